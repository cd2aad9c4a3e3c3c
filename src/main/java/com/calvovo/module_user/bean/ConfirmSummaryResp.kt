/*
 * Carries bill, wallet and account-type counts plus nullable bill times that default to empty.
 */
package com.calvovo.module_user.bean

data class ConfirmSummaryResp (
    var billCount: Int,
    var billEndTime: String? = "",
    var expendAccountTypeCount: Int,
    var incomeAccountTypeCount: Int,
    var walletCount: Int,
    var billStartTime: String? = ""
)
