package com.calvovo.module_skin.listener;

/**
 * 数据获取接口，泛型类型为回调接口
 *
 */

public interface ISkinLogic<T extends ISkin> {

    /**
     * 设置监听
     *
     * @param listener
     */
    void setListener(T listener);


    /**
     * 请求数据
     *
     * @param args
     */

    void getDate(String... args);
}
