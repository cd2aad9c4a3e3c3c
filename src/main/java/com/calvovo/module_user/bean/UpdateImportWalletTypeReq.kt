/*
 * Mutable data holder for three non-null strings: id, linkedType and walletType.
 */
package com.calvovo.module_user.bean

data class UpdateImportWalletTypeReq(
        var id: String,
        var linkedType: String,
        var walletType: String
)
