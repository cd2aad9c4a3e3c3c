package com.calvovo.lib_qccommon.model

/**
 * 领取成功后返回的数据
 */
data class CheckFreeVipInfo(
    var freeFlag: Boolean, // 标识免费获取成功
    var freeVipInfo: VipCenter.PayDataItem? // VIP信息
)
