package com.calvovo.lib_qccommon.model.event

import com.calvovo.lib_qccommon.model.account.BillClassifyBean

/**
 * 账本分类选中
 */
data class BillClassifySelectedEvent(var data: BillClassifyBean)
