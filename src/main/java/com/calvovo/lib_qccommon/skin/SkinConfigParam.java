package com.calvovo.lib_qccommon.skin;

import java.io.Serializable;

public class SkinConfigParam implements Serializable {
    // 该参数表示请求的APP内置签数据 需要传入 present
    // 该参数表示请求的版本数据 需要传入 history
    public String typeKey;
    // 需要根据请求版本 传入参数不同
    // 请求历史版本 则key = version 且不传入过滤参数
    // 请求内置 则 key = present 传入参数过滤参数
    public String configKey;
    // appletId 过滤获取弹窗皮肤配置
    public FilterParams filterParams;

    /**
     * These filters are sent only for built-in (present) requests and left null for history
     * requests.
     */
    public static class FilterParams{
        public String appletId;// 一级页面ID 24/25
        public String version; // 弹窗类型 0/1
    }
}
