/*
 * Budget figures for an account book. Only expend and remainingBudgetSymbol lack defaults, so
 * every construction must supply them.
 */
package com.calvovo.lib_qccommon.model

data class AccountBookBudgetInfo constructor(
        var budget: Double = 0.0,
        var budgetPercent:Float = 0f,
        var budgetType:String ="",
        var expend: Float,
        var remainingBudget: Float = 0f,
        var remainingBudgetSymbol:String,
        var spendQuantity: Int = 0,
        var depth: Int = 1
)
