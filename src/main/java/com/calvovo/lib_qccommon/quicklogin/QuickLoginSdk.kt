/*
 * Defines a one-click login provider created from an app id and key. Subclasses supply token,
 * phone-prefetch, authorization-page and close calls, while the open methods default to enabled,
 * prefetch allowed, no loading dialog and no-ops.
 */
package com.calvovo.lib_qccommon.quicklogin

import android.app.Activity

abstract class QuickLoginSdk(val appId: String, val appKey: String) {
    /**
     * Milliseconds; the manager waits this plus 1000 before reporting a prefetch timeout.
     */
    var TIME_OUT = 3000
    /**
     * Set by the manager's checkbox listener on the authorization page.
     */
    var isChecked = false
    open fun quickLoginEnable(): Boolean {
        return true
    }

    abstract fun getToken(callback: QLGetTokenCallback?)

    abstract fun getPhoneInfo(callback: QLGetPhoneCallback?)

    abstract fun loginAuth(uiConfig: UiConfigBuilder, callback: QLLoginAuthCallback?)

    abstract fun quitAuthActivity()

    open fun canPrefetchMobileNumber(): Boolean {
        return true
    }

    open fun resetViewParams(activity: Activity) {
    }

    open fun loadingDialog(): Boolean {
        return false
    }

    open fun checkEnvAvailable() {

    }
}
