/*
 * Makes the same date-range query with no account book id, and by default all data.
 */
package com.calvovo.lib_qccommon.model.account

data class SearchBillByRangeDateReq2(
    var isAllData: Boolean = true,
    var queryBeginDate: String,
    var queryEndDate: String,
    var startDay: String
)
