/*
 * Detects when the soft keyboard shows or hides by adding a global layout listener to a view (a
 * fragment's root, an activity's content view, or any view) and comparing its height with the
 * window's visible frame. The callback fires only on a change of state, tracked by
 * keyboardVisible, and receives the measured height difference. On each show, the height minus the
 * status bar is saved to UserInfoPref. An instance holds one layout listener at a time, so
 * registering again replaces the stored reference, and the unregister methods remove only the most
 * recent one.
 */
package com.calvovo.lib_qccommon.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.fragment.app.Fragment;

import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.library.utils.DpPxConvertUtil;

import java.lang.reflect.Field;

public class SoftKeyboardListener {
    public interface KeyboardVisibilityListener {
        void onVisibilityChanged(boolean keyboardVisible, int keyboardSize);
    }

    public interface InterceptKeyboardListener {
        boolean onInterceptKeyboard();
    }


    private KeyboardVisibilityListener mVisibilityListener;
    private boolean keyboardVisible = false;
    /**
     * This threshold is static, so it is shared by every instance. 70dp becomes 210 px at density
     * 3.
     */
    private static int SOFT_KEY_BOARD_MIN_HEIGHT = (int) DpPxConvertUtil.dip2pxFloat(70);
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;


    public SoftKeyboardListener registerFragment(Fragment fragment) {
        return registerView(fragment.getView());
    }

    /**
     * fragment.getView() must still be non-null here, so call this before the fragment's view is
     * destroyed.
     */
    public void unregisterFragment(Fragment fragment) {
        if (onGlobalLayoutListener != null) {
            fragment.getView().getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        }
    }


    public SoftKeyboardListener registerActivity(Activity ativity) {
        final View rootView = ativity.getWindow().getDecorView();
        final View parentLayout = rootView.findViewById(Window.ID_ANDROID_CONTENT);
        return registerView(parentLayout);
    }

    public SoftKeyboardListener registerActivityV2(Activity ativity) {
        final View rootView = ativity.getWindow().getDecorView();
        final View parentLayout = rootView.findViewById(Window.ID_ANDROID_CONTENT);
        return registerViewV2(parentLayout);
    }

    /**
     * Removes the listener from the activity's content view, matching where registerActivity and
     * registerActivityV2 attached it.
     */
    public void unregisterActivity(Activity activity){
        if(activity == null){
            return;
        }
        View rootView = activity.getWindow().getDecorView();
        View parentLayout = rootView.findViewById(Window.ID_ANDROID_CONTENT);
        parentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
    }


    /**
     * Uses the view's own height minus the bottom of the visible frame. For example, with a 2000
     * px view and the frame ending at 1200, the difference is 800, above 210, so the keyboard
     * counts as shown.
     */
    public SoftKeyboardListener registerView(final View parentLayout) {
        onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();   //r是这个布局可见的区域
                parentLayout.getWindowVisibleDisplayFrame(r);

                // 布局高度与可见区域底部之差
                int heightDiff = parentLayout.getHeight() - r.bottom;

                // Because keyboardVisible is checked, repeated layout passes in the same state do
                // not fire the callback again.
                if (heightDiff > SOFT_KEY_BOARD_MIN_HEIGHT) {
                    if (!keyboardVisible) {
                        recordKeyboardHeight(heightDiff, parentLayout);
                        keyboardVisible = true;
                        if (mVisibilityListener != null) {
                            mVisibilityListener.onVisibilityChanged(true, heightDiff);
                        }
                    }
                } else {
                    if (keyboardVisible) {
                        keyboardVisible = false;
                        if (mVisibilityListener != null) {
                            // On hide, the callback gets the current small difference, not the
                            // keyboard's earlier height.
                            mVisibilityListener.onVisibilityChanged(false, heightDiff);
                        }
                    }
                }
            }
        };
        parentLayout.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        return this;
    }

    /**
     * 监听软键盘显隐，Android 9.0 及以上使用更大的判定阈值
     *
     * @param parentLayout
     */
    public SoftKeyboardListener registerViewV2(final View parentLayout) {

        // This changes the static threshold and never resets it, so on API 28 and above every
        // instance and later registerView calls also use 110dp, which is 330 px at density 3.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            SOFT_KEY_BOARD_MIN_HEIGHT = (int) DpPxConvertUtil.dip2pxFloat(110);
        }
        onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                // 当前界面可视区域大小
                Rect r = new Rect();
                parentLayout.getWindowVisibleDisplayFrame(r);


                // 屏幕高度
                int droidScreenHeight = parentLayout.getRootView().getHeight();
                // 可视区域高度
                int listViewTop = r.bottom - r.top;
                // Root view height minus visible height, so the status bar is part of the
                // difference. For example, root 2340 with frame top 80 and bottom 1400 gives 2340
                // minus 1320, which is 1020.
                int heightDiff = droidScreenHeight - listViewTop;


                if (heightDiff > SOFT_KEY_BOARD_MIN_HEIGHT) {
                    if (!keyboardVisible) {
                        recordKeyboardHeight(heightDiff, parentLayout);
                        keyboardVisible = true;
                        if (mVisibilityListener != null) {
                            mVisibilityListener.onVisibilityChanged(true, heightDiff);
                        }
                    }


                } else {
                    if (keyboardVisible) {
                        keyboardVisible = false;
                        if (mVisibilityListener != null) {
                            mVisibilityListener.onVisibilityChanged(false, heightDiff);
                        }
                    }
                }
            }
        };
        parentLayout.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        return this;
    }


    /**
     * Reads the platform status_bar_height dimension through reflection. If any step fails,
     * statusBarHeight stays 0 and the full difference is stored.
     */
    private void recordKeyboardHeight(int height, View parentView) {
        int statusBarHeight = 0;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object obj = clazz.newInstance();
            Field field = clazz.getField("status_bar_height");
            int statusBarHeightId = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = parentView.getContext().getResources().getDimensionPixelSize(statusBarHeightId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // For example, a difference of 1020 with an 80 px status bar stores 940.
        UserInfoPref.getInstance().putSoftKeyBoardHeight(height - statusBarHeight);
    }

    /**
     * The listener is read when the layout callback runs, so it can be set before or after
     * registering. It returns this for chaining.
     */
    public SoftKeyboardListener setmVisibilityListener(KeyboardVisibilityListener mVisibilityListener) {
        this.mVisibilityListener = mVisibilityListener;
        return this;
    }
}
