package com.calvovo.module_user.bean

/**
 * @name BatchUpdateExceptionBillReq
 * @package com.calvovo.module_user.bean
 * @description 设置异常账单的账本请求
 */

data class BatchUpdateExceptionBillReq(
    var accountType: String,
    var importBillLogId: String,
    var ids: List<String>
)
