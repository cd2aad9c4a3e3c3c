/*
 * Static helpers: getTopActivity asks BaseApplication for its current activity, and
 * isActivityAlive returns false for null, finishing or destroyed activities.
 */
package com.calvovo.lib_qccommon.utils;

import android.app.Activity;

import com.calvovo.library.base.BaseApplication;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static Activity getTopActivity() {
        return BaseApplication.getInstance().getCurActivity();
    }

    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
