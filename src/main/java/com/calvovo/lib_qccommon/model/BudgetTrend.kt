/*
 * Mutable point pairing a date string with expend, remaining budget and total expend floats.
 */
package com.calvovo.lib_qccommon.model

data class BudgetTrend(
    var date: String,
    var expend: Float,
    var remainingBudget: Float,
    var totalExpend: Float
)
