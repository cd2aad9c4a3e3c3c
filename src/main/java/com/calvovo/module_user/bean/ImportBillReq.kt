/*
 * Names a file by URL, its account book and import source type.
 */
package com.calvovo.module_user.bean

data class ImportBillReq(
    val accountBookId: String,
    val fileName : String,
    val fileUrl : String,
    val importSourceType : String)
