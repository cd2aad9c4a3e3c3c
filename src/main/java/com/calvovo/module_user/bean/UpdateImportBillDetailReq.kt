/*
 * Mutable holder of one imported bill entry's fields, with Int ids and a Float money amount.
 */
package com.calvovo.module_user.bean

data class UpdateImportBillDetailReq(
    var accountTypeId: Int,
    var id: Int,
    var importBillDataType: String,
    var money: Float,
    var remark: String,
    var showMinute: Boolean,
    var useTime: String,
    var walletId: Int
)
