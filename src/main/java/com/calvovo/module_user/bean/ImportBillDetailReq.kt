/*
 * Pairs an id with an importBillDataType; both are required, non-null strings.
 */
package com.calvovo.module_user.bean

data class ImportBillDetailReq(val id:String,val importBillDataType:String)
