/*
 * Request fields for adding a folder; color and superFolderId may be null.
 */
package com.calvovo.lib_qccommon.model

data class BillAddForderReq(
    val accountBookId: String,
    val accountTypeId: Long,
    val color: String?,
    val iconType: String,
    val name: String,
    val superFolderId: Long?
)
