/*
 * Requests one account book's bills between two dates, and by default not all data.
 */
package com.calvovo.lib_qccommon.model.account

data class SearchBillByRangeDateReq(
    var accountBookId: String,
    var isAllData: Boolean = false,
    var queryBeginDate: String,
    var queryEndDate: String,
    var startDay: String
)
