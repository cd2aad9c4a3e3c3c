/*
 * Resizes an activity's content view as the soft keyboard opens or closes. It listens for global
 * layout changes and compares the window's visible bottom with the root view height minus any
 * navigation bar. The instance made by assistActivity is held only through its layout listener.
 * The navigation bar height counts only when four checks agree: a system config flag with an
 * emulator property override, a gap between real and app display size, a navigationBarBackground
 * child in the decor view, and a gap between real and app metrics.
 */
package com.calvovo.lib_qccommon.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

public class InputWebViewUtil {
    private static final String NAVIGATION = "navigationBarBackground";

    /**
     * Call after setContentView, because the constructor takes the first child of the content
     * frame and casts its params to FrameLayout.LayoutParams.
     */
    public static void assistActivity(Activity activity) {
        new InputWebViewUtil(activity);
    }

    private View mChildOfContent;
    /**
     * Starts at 0, so the first layout pass always recomputes the height.
     */
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;

    private Activity activity;

    private InputWebViewUtil(Activity activity) {
        this.activity = activity;
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight()-getNavigationBarHeight(); // 不添加StatusBar的高度差
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // More than a quarter of the usable height being hidden is treated as a keyboard.
            // Example: root 2340px, no bar, visible bottom 1400 gives a difference of 940, which
            // is over 585, so the height becomes 1400. With a visible bottom of 2340 the
            // difference is 0 and the full 2340 is restored.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // keyboard probably just became visible
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // keyboard probably just became hidden
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            // requestLayout causes another layout pass, but the stored previous height stops the
            // same frame from being handled twice.
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // Only the bottom edge is used, so the height is measured from the top of the screen with
        // the status bar included.
        return r.bottom;
    }

    /**
     * 获得底部虚拟按键（navigationBar）的高度;
     */
    public int getNavigationBarHeight() {
        // If any one check fails the result is 0, and the full root height is used.
        if (checkDeviceHasNavigationBar(activity) && isNavigationBarShow() && isNavigationBarExist(activity) && isNavigationBarShow(activity)) {
            Resources resources = activity.getResources();
            int height = resources.getDimensionPixelSize(resources.getIdentifier("navigation_bar_height", "dimen", "android"));
            return height;
        }
        return 0;
    }


    public boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            // Read through reflection on android.os.SystemProperties. A value of 1 forces no bar
            // and 0 forces a bar; any other value or a failed lookup keeps the config resource
            // result.
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {

        }
        return hasNavigationBar;

    }

    public boolean isNavigationBarShow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            Point realSize = new Point();
            display.getSize(size);
            display.getRealSize(realSize);
            // On API 17+ a bar is assumed when the real screen is taller than the app display
            // area. Earlier versions assume one only when the device has neither a permanent menu
            // key nor a back key.
            return realSize.y != size.y;
        } else {
            boolean menu = ViewConfiguration.get(activity).hasPermanentMenuKey();
            boolean back = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            if (menu || back) {
                return false;
            } else {
                return true;
            }
        }
    }

    public static boolean isNavigationBarExist(Activity activity) {
        ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
        if (vp != null) {
            for (int i = 0; i < vp.getChildCount(); i++) {
                vp.getChildAt(i).getContext().getPackageName();
                // Children without an id (-1) are skipped before their id is passed to
                // getResourceEntryName.
                if (vp.getChildAt(i).getId() != -1) {
                    String id = activity.getResources().getResourceEntryName(vp.getChildAt(i).getId());
                    if (NAVIGATION.equals(id)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    public boolean isNavigationBarShow(Activity activity) {


        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        display.getRealMetrics(realDisplayMetrics);
        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        // Compares both dimensions, so a bar on the side in landscape also counts.
        return (realHeight - displayHeight) > 0 || (realWidth - displayWidth) > 0;
    }
}
