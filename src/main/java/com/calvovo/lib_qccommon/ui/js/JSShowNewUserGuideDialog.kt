/*
 * Lets WebView JavaScript run the supplied block, which is posted to the UI thread because WebView
 * calls bridge methods off it.
 */
package com.calvovo.lib_qccommon.ui.js

import android.webkit.JavascriptInterface
import com.calvovo.lib_qccommon.utils.ThreadUtils

class JSShowNewUserGuideDialog(val block: () -> Unit) {
    @JavascriptInterface
    fun showNewUserGuideDialog() {
        ThreadUtils.runOnUiThread {
            block()
        }
    }
}
