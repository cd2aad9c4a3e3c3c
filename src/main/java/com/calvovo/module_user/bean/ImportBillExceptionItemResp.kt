/*
 * Wraps a nullable, mutable list of imported bill exception rows.
 */
package com.calvovo.module_user.bean

data class ImportBillExceptionItemResp(
    var rows: MutableList<ImportBillExceptionItem>?
)
