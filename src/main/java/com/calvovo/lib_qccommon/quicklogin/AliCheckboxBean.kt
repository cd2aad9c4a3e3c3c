/*
 * Immutable holder of a checkbox's checked state, unchecked by default.
 */
package com.calvovo.lib_qccommon.quicklogin

data class AliCheckboxBean(
    val isChecked: Boolean = false
)
