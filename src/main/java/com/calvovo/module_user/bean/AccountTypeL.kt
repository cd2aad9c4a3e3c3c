/*
 * Pairs an account type id with its linked type string.
 */
package com.calvovo.module_user.bean

data class AccountTypeL (
    var id: String,
    var linkedType: String
)
