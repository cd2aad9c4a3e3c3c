/*
 * Paged import-log query with keyword, linked item and stage filters, no defaults.
 */
package com.calvovo.module_user.bean

data class ImportBillPageRep(
    var currentPage: Int,
    var importBillLogId: String,
    var keyword: String,
    var linkedId: String,
    var linkedType: String,
    var pageSize: Int,
    var stage: Int
)
