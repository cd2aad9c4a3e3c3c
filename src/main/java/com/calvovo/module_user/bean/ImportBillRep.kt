package com.calvovo.module_user.bean

/**
 * Reply of importBill: the id of the import it started (null when none was made).
 */
data class ImportBillRep(val id: String?)
