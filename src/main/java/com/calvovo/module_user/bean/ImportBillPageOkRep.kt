/*
 * Page request for one import log; stage defaults to 3 when omitted.
 */
package com.calvovo.module_user.bean

data class ImportBillPageOkRep(
    var currentPage: Int,
    var importBillLogId: String,
    var pageSize: Int,
    var stage: Int = 3
)
