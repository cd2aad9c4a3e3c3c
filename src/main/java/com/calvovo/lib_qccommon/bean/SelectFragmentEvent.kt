package com.calvovo.lib_qccommon.bean

/**
 * 选中的页签发布事件的具体内容
 */
data class SelectFragmentEvent(
    var path: String? = ""
)
