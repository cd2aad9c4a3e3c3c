package com.calvovo.module_user.bean

/**
 * @name ConfirmPreviewResp
 * @packe com.calvovo.module_user.bean
 * @description 返回概览数据
 */

data class ConfirmPreviewResp(
    var billCount: Int,
    var billEndTime: String,
    var billExceptionCount: Int,
    var billSeletedCount: Int,
    var billStartTime: String
)
