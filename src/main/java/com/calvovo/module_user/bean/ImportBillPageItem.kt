/*
 * Describes one imported bill row; unlike the exception item, its id is an Int and its logo URL is
 * non-null.
 */
package com.calvovo.module_user.bean

data class ImportBillPageItem(
    var check: Boolean,
    var color: String,
    var id: Int,
    var importBillDataType: String,
    var logoSelectedUrl: String,
    var money: Float,
    var subTitle: String,
    var title: String,
    var useTime: String,
    var walletName: String
)
