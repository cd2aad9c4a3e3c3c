/*
 * Holds a source string and two nullable lists: keyword mappings and unknowBanks wallets.
 */
package com.calvovo.module_user.bean

data class WalletMapResp(
        var importWalletMappings: List<WalletMapping>?,
        var source: String,
        var unknowBanks: List<Wallet>?
) {
}
