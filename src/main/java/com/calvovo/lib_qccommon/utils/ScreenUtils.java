/*
 * Gives the screen's pixel size and converts dp to pixels. The conversion and the navigation-bar
 * checks come from the UI kit's ScreenUtils, and the sizes come from the context's display
 * metrics.
 */
package com.calvovo.lib_qccommon.utils;

import android.content.Context;

/**
 * Screen sizes and dp conversion; the navigation bar checks are those of com.calvovo.ui.util.ScreenUtils.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int dip2px(Context context, float dpValue) {
        return com.calvovo.ui.util.ScreenUtils.dip2px(context, dpValue);
    }

    public static int dip2px(Context context, int dpValue) {
        // Widens the int, so both overloads round the same way.
        return dip2px(context, (float) dpValue);
    }

    public static int getScreenWidth(Context context) {
        // Follows the current orientation, so width and height swap on rotation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getVirtualBarHeigh(Context context) {
        return com.calvovo.ui.util.ScreenUtils.getVirtualBarHeigh(context);
    }

    /**
     * Its callers ask only on MIUI ({@link RomUtils#isMiui()}).
     */
    public static boolean isHasMIUIBar(Context context) {
        return com.calvovo.ui.util.ScreenUtils.isHasMIUIBar(context);
    }
}
