package com.calvovo.lib_qccommon.ui.share;

/**
 * Parcelled by ordinal in ShareDataBean, so add new constants only at the end.
 */
public enum ImageType {

    // 数组类型的图片
    IMAGE_BYTE,
    //  图片资源id
    IMAGE_RES,
    // 图片的file
    IMAGE_FILE,
    // 图片的网络URL
    IMAGE_NET_URL,

}
