/*
 * Kinds of content a share carries; ShareDataBean parcels them by ordinal, so their order matters.
 */
package com.calvovo.lib_qccommon.ui.share;

public enum ShareType {
    /**
     * 只分享内容，点击后取链接分享
     */
    SHARE_URL,
    /**
     * 分享图片
     */
    SHARE_IMAGE,
    /**
     * 分享音乐
     */
    SHARE_MUSIC,
    /**
     * 分享视频
     */
    SHARE_VIDEO,

    SHARE_WEIXIN_MINI,




}
