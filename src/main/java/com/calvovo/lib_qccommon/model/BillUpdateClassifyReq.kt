/*
 * Request payload for updating a classify entry; only superFolderId can be reassigned after
 * construction.
 */
package com.calvovo.lib_qccommon.model

data class BillUpdateClassifyReq(
    val id: Long,
    val budget: String?,
    val accountTypeId: Long,
    val color: String?,
    val iconType: String,
    val name: String,
    var superFolderId: Long?,
)
