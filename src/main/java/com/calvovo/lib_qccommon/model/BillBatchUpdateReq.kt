/*
 * Mutable batch-update request whose four fields all start as null.
 */
package com.calvovo.lib_qccommon.model

class BillBatchUpdateReq {

    var batchUpdateIds: List<BatchUpdateId>? = null
    var updateId: String? = null
    var updateClassifyId: String? = null
    var needNew:Boolean? = null
}
