package com.calvovo.module_user.bean

/**
 * @name CheckReq
 * @packe com.calvovo.module_user.bean
 */

data class CheckReq(
    var id: String,
    var check: Boolean
)
