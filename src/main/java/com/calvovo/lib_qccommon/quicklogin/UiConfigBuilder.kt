/*
 * Carries the button text, third-party login switch and listeners for the quick login screen; only
 * backClick can be reassigned after construction.
 */
package com.calvovo.lib_qccommon.quicklogin

import android.view.View
import android.widget.CompoundButton

data class UiConfigBuilder(
    val btnText: String = "",
    val isThreeLogin: Boolean = false,
    val qqClick: View.OnClickListener? = null,
    val wxClick: View.OnClickListener? = null,
    val otherClick: View.OnClickListener? = null,
    val checkBoxListener: CompoundButton.OnCheckedChangeListener? = null,
    val loginClick: View.OnClickListener? = null,
    var backClick: View.OnClickListener? = null
)
