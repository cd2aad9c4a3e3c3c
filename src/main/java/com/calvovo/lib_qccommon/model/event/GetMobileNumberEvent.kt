package com.calvovo.lib_qccommon.model.event

/**
 * 获取手机号事件
 */
data class GetMobileNumberEvent(val isSuccess: Boolean, val mobileNumber: String? = "")
