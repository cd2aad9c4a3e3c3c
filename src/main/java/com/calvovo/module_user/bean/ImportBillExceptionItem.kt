/*
 * Holds one imported bill row as a list entry for a multi-type adapter, with its amount, wallet,
 * time and the check, income and duplicate flags.
 */
package com.calvovo.module_user.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ImportBillExceptionItem(
    var check: Boolean,
    var color: String,
    var id: String,
    var importBillDataType: String,
    var logoSelectedUrl: String? = "",
    var money: Float,
    var subTitle: String,
    var title: String,
    var useTime: String,
    var walletName: String,
    var type: String?,
    var isIncome: Boolean,
    var duplicated: Boolean,
    var parentId: String,
    var linkedType: String
):MultiItemEntity{
    /**
     * Every instance reports view type 1, so an adapter binds each of these rows with the layout
     * registered for type 1.
     */
    override fun getItemType(): Int {
        return 1
    }
}
