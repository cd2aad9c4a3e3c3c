/*
 * Screen helpers: dp conversion handed to SkinDynamicUtil, a global setting that tells whether the
 * navigation bar shows, and the bar height taken from display metrics.
 */
package com.calvovo.ui.util;

import android.content.Context;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.calvovo.lib_skinsupport.utils.SkinDynamicUtil;

public class ScreenUtils {

    public static int dip2px(Context context, float dpValue) {
        return SkinDynamicUtil.dip2px(context, dpValue);
    }

    /** MIUI keeps "force_fsg_nav_bar" at 0 while its navigation bar shows (1 means gestures). */
    public static boolean isHasMIUIBar(Context context) {
        // A missing setting reads as 0, so a device without it counts as showing the bar.
        return Settings.Global.getInt(context.getContentResolver(), "force_fsg_nav_bar", 0) == 0;
    }

    /** Height of the navigation bar: the real display height less the usable one. */
    public static int getVirtualBarHeigh(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return 0;
        }
        DisplayMetrics real = new DisplayMetrics();
        // getRealMetrics includes the system bars and getMetrics does not, so e.g. 2340 − 2210
        // gives 130px. The result is 0 when no bar takes vertical space, for example when it sits
        // at the side.
        windowManager.getDefaultDisplay().getRealMetrics(real);
        DisplayMetrics usable = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(usable);
        return real.heightPixels - usable.heightPixels;
    }
}
