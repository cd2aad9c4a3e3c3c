/*
 * Holds one non-null list of BillMonthlyBeanV2 entries.
 */
package com.calvovo.lib_qccommon.model

data class BillHomeData(
    var monthList: List<BillMonthlyBeanV2>
)
