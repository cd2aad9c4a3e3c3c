/*
 * Wallet data that also serves as a row for the library's multi-type list adapter.
 */
package com.calvovo.module_user.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class Wallet(
        var id: String,
        var linkedType: String,
        var logoUrl: String,
        var name: String,
        var type: String?
) : MultiItemEntity{
    /**
     * The constant 2 picks this row's layout; WalletRelation returns 0 and the title returns 3.
     */
    override fun getItemType(): Int {
        return 2;
    }
}
