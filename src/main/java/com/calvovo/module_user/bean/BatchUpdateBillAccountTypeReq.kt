package com.calvovo.module_user.bean

/**
 * @name BatchUpdateBillAccountTypeReq
 * @package com.calvovo.module_user.bean
 * @description 批量移动账本请求
 */

data class BatchUpdateBillAccountTypeReq(
    var importBillLogId: String,
    var newAccountTypeId: String,
    var billIdList: List<String>
)
