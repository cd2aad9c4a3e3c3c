/*
 * Converts between dp and pixels; px2dp uses the system-wide density rather than the density of
 * any one window.
 */
package com.calvovo.lib_qccommon.utils;

import android.content.res.Resources;

import com.calvovo.ui.util.ViewUtil;

/**
 * dp conversion with the system's display metrics.
 */
public final class SizeUtils {

    private SizeUtils() {
    }

    public static int dp2px(float dpValue) {
        return ViewUtil.dp2px(dpValue);
    }

    public static int px2dp(float pxValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest value: at density 3, 100 px gives
        // 33.83, which becomes 33.
        return (int) (pxValue / scale + 0.5f);
    }
}
