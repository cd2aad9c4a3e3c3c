package com.calvovo.lib_qccommon.model

/**
 * One bill of a batch update (see [BillBatchUpdateReq]).
 */
class BatchUpdateId
