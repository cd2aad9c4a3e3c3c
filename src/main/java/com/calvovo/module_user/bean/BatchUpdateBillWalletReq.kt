package com.calvovo.module_user.bean

/**
 * @name BatchUpdateBillWalletReq
 * @packe com.calvovo.module_user.bean
 * @description 批量移动钱包请求
 */

data class BatchUpdateBillWalletReq(
    var importBillLogId: String,
    var newWalletId: String,
    var billIdList: List<String>
)
