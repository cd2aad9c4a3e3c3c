/*
 * Callback for statistics queries; success may get null, fail gets nothing.
 */
package com.calvovo.lib_qccommon.impl

import com.calvovo.lib_qccommon.model.BillStatisticsBillBean

interface GetStatisticsInfoListener {
    fun success(bean:BillStatisticsBillBean?)
    fun fail()
}
