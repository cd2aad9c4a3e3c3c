/*
 * Bundles one source with its type mappings; the mapping list may be null.
 */
package com.calvovo.module_user.bean

data class AccountTypeMappingReq (
    var source: String,
    var importAccountTypeMappings: List<AccountTypeMapping>?
)
