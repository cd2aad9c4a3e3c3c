/*
 * Holds five mutable non-null strings; as a data class it gets equals, hashCode and copy.
 */
package com.calvovo.module_user.bean

data class UpdateImportWalletMappingReq(
        var id: String,
        var importBillLogId: String,
        var keyword: String,
        var linkedType: String,
        var newWalletId: String
) {
}
