/*
 * Pairs a keyword string with the non-null Wallet it maps to.
 */
package com.calvovo.module_user.bean

data class WalletMapping(
        var keyword: String,
        var toWallet: Wallet
) {
}
