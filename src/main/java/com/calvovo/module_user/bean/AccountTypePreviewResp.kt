/*
 * Expense and income account types with their counts; each list may be null.
 */
package com.calvovo.module_user.bean

data class AccountTypePreviewResp (
    var expendAccountTypeCount: Int,
    var incomeAccountTypeCount: Int,
    var expendAccountTypes: List<Account>?,
    var incomeAccountTypes: List<Account>?,
    var totalAccountTypeCount: Int
)
