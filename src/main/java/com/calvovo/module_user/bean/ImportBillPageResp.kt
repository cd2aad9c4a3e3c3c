/*
 * Wraps one fetched page of ImportBillPageItem entries in rows.
 */
package com.calvovo.module_user.bean

data class ImportBillPageResp(var rows: List<ImportBillPageItem>)
