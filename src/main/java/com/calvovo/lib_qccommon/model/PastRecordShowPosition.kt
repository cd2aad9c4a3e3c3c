/*
 * Enum of two show positions, resolved from a stored name string.
 */
package com.calvovo.lib_qccommon.model

enum class PastRecordShowPosition {
    TOP,
    BOTTOM;

    companion object {
        // 非 BOTTOM 的名称都按 TOP 处理
        fun getByName(name: String): PastRecordShowPosition {
            return when (name) {
                // Matching is exact and case-sensitive, so "bottom" resolves to TOP.
                PastRecordShowPosition.BOTTOM.name -> BOTTOM
                else -> TOP
            }
        }
    }
}
