/*
 * Builds a fixed CustomAppDetailBean for the given applet id, with a preset name, an unselected
 * state and a preview image address, without making any network call.
 */
package com.calvovo.module_user.net;

import com.calvovo.lib_qccommon.model.CustomAppDetailBean;

public class UserMocker {

    public static CustomAppDetailBean mockAppDetailBean(String id){
        CustomAppDetailBean bean = new CustomAppDetailBean();
        bean.appletId = id;
        bean.appletName = "发现";
        bean.selected = false;
        bean.tabPreviewImgs="http://images.example/images/applet/tabPreviewImgs/customize_preview_30.png";
        return bean;
    }
}
