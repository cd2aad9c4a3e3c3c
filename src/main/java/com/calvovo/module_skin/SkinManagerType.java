package com.calvovo.module_skin;

/**
 * 皮肤操作类型
 *
 */

public enum SkinManagerType {
    /*
    获取皮肤列表数据
     */
    LIST,

    /*
    下载皮肤数据
     */
    DOWNLOAD
}
