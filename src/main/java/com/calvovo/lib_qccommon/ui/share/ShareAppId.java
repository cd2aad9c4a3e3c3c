package com.calvovo.lib_qccommon.ui.share;

/***
 * 分享对应的来源appId
 */
public enum  ShareAppId {

    /***健康的appId**/
    SHARE_HEALTH,
}
