/*
 * Immutable pair of tip texts, one plain and one confirmation message.
 */
package com.calvovo.lib_qccommon.model

data class LogOffTip(
    val emptyConfirmTip: String,
    val emptyTip: String,
)
