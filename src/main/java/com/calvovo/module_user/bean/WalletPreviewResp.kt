/*
 * The count is its own field and is not derived from the nullable wallets list.
 */
package com.calvovo.module_user.bean

data class WalletPreviewResp(
        var totalWalletCount: Int,
        var wallets: List<Wallet>?
)
