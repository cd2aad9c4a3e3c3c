/*
 * Groups imported bill rows under one string id, in a non-null, read-only list.
 */
package com.calvovo.module_user.bean

data class ImportBillPageItems(
    var id: String,
    var rows: List<ImportBillExceptionItem>
)
