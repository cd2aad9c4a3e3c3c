/*
 * Static helpers for the status bar of an activity's window. translucent lets content draw under a
 * transparent bar. setStatusBarLightMode and setStatusBarDarkMode switch the bar's icon colour
 * through WindowCompat's insets controller. getStatusbarHeight gives the height that content must
 * leave free, and falls back to 25dp when the system value is missing.
 */
package com.calvovo.widget.base.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;

import com.calvovo.lib_skinsupport.utils.SkinDynamicUtil;

/**
 * Status bar helpers: its height, a see-through status bar, and dark or light status bar text.
 */
public class QCStatusBarHelper {

    /**
     * Used only when the system dimension cannot be read.
     */
    private static final float DEFAULT_STATUS_BAR_HEIGHT_DP = 25f;

    /**
     * Whether the status bar can be made see-through on this system.
     */
    public static boolean supportTranslucent() {
        // API 21 is the level where Window.setStatusBarColor and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // exist.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Lays the activity out under a transparent status bar.
     */
    public static void translucent(Activity activity) {
        if (!supportTranslucent()) {
            return;
        }
        Window window = activity.getWindow();
        // A translucent-status flag left set would override the transparent colour set below.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Without this flag the window does not paint the status bar with the colour from
        // setStatusBarColor.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // ORs onto the current flags so other system UI settings survive. LAYOUT_FULLSCREEN puts
        // content under the status bar, and LAYOUT_STABLE keeps the insets fixed as bars show and
        // hide.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Dark status bar text and icons, for light backgrounds. Returns false when context is not an
     * activity.
     */
    public static boolean setStatusBarLightMode(Context context) {
        return setLightStatusBar(context, true);
    }

    /**
     * Light status bar text and icons, for dark backgrounds.
     */
    public static boolean setStatusBarDarkMode(Context context) {
        return setLightStatusBar(context, false);
    }

    private static boolean setLightStatusBar(Context context, boolean light) {
        // Only an activity has a window here; any other context, such as the application, gets
        // false.
        if (!(context instanceof Activity) || ((Activity) context).getWindow() == null) {
            return false;
        }
        Window window = ((Activity) context).getWindow();
        // true asks for dark icons, the appearance meant for a light bar background.
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(light);
        return true;
    }

    public static int getStatusbarHeight(Context context) {
        // Looks the height up in the framework's own resources; an id of 0 means the name was not
        // found.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            int height = context.getResources().getDimensionPixelSize(id);
            // A zero size is treated like a missing one.
            if (height > 0) {
                return height;
            }
        }
        // Converted to pixels for this context's density.
        return SkinDynamicUtil.dip2px(context, DEFAULT_STATUS_BAR_HEIGHT_DP);
    }
}
