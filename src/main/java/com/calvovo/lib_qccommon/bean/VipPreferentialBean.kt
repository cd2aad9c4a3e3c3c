package com.calvovo.lib_qccommon.bean

//vip详情
data class VipPreferentialBean(
    var desc1: String?,
    var desc2: String?,
    var exist: Boolean = false,
    var id: String?,
    var img: String?,
    var link: String?,
    var subList: MutableList<VipPreferentialBean>?
)
