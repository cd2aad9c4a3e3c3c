package com.calvovo.module_skin.logic.list;

import com.calvovo.lib_qccommon.model.SkinMainBean;
import com.calvovo.module_skin.listener.ISkin;

/**
 * 接口回调
 *
 */
public interface SkinDataListener extends ISkin {

    /**
     * 获取皮肤数据
     *
     * @param list
     */
    void onSuccess(SkinMainBean.SkinList list);

    /**
     * 获取数据失败
     */
    void onError(String msg);
}
