package com.calvovo.module_user.bean

/**
 * @name BatchUpdateWalletReq
 * @packe com.calvovo.module_user.bean
 * @description 批量设置钱包
 */

data class BatchUpdateWalletReq(
    var importBillLogId: String,
    var newWalletId: String,
    var walletList: List<AccountTypeL>
)
