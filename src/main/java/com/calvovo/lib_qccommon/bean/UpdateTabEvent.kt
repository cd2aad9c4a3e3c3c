package com.calvovo.lib_qccommon.bean

/**
 * 订阅事件变化
 */
data class UpdateTabEvent(
    var isUpdate: Boolean,
    var appId: String
)
