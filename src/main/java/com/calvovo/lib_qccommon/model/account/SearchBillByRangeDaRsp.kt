/*
 * Carries the per-month bills found by a date-range search, or null when there are none.
 */
package com.calvovo.lib_qccommon.model.account

import com.calvovo.lib_qccommon.model.BillMonthlyBeanV2

data class SearchBillByRangeDaRsp (
    var monthList: List<BillMonthlyBeanV2>? = null
)
