/*
 * Called by the dialog on cancel, on confirming a move target, or on confirming clear-all.
 */
package com.calvovo.lib_qccommon.dialog

interface OnSelectListener {
    fun onCancel()

    fun onMoveTo(selectBean : ICommonDeleteBean)

    fun onClearAll()
}
