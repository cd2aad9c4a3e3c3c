/*
 * Adapter row that links a from string to a target Wallet.
 */
package com.calvovo.module_user.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class WalletRelation(
        var from: String,
        var to: Wallet
) : MultiItemEntity {
    /**
     * View type 0 keeps these rows apart from Wallet's 2 and the title's 3.
     */
    override fun getItemType(): Int {
        return 0;
    }
}
