/*
 * Shows or hides the soft keyboard through InputMethodManager and works out from the window layout
 * whether the keyboard is up. attachV2 adds a global layout listener to the activity's decor view.
 * After each layout pass, the listener compares the bottom of the visible frame with the view's
 * height.
 */
package com.calvovo.lib_qccommon.utils.keybord;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Opens and closes the soft keyboard for one field, and tells when it shows.
 */
public final class KeyboardUtil {

    public interface OnKeyboardShowingListener {
        void onKeyboardShowing(boolean isShowing);
    }

    private KeyboardUtil() {
    }

    public static void showKeyboard(EditText editText) {
        // Making the field focusable first lets requestFocus succeed on a field that was not
        // focusable, and showSoftInput acts on the focused view.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The window token ties the hide request to the view's window.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        view.clearFocus();
    }

    /**
     * Watches the activity's window: the listener hears each change between keyboard shown
     * (more than a quarter of the window covered) and hidden.
     */
    public static void attachV2(Context context, KeybordFrameLayout frameLayout, OnKeyboardShowingListener listener) {
        if (!(context instanceof Activity)) {
            // Other kinds of context have no window to watch, so nothing is attached.
            return;
        }
        final View root = ((Activity) context).getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts false, so the listener is first called when the keyboard first appears.
            private boolean showing;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                int height = root.getHeight();
                // A height of 2000 with a visible bottom of 1200 leaves 800 covered, which is
                // above 500, so the keyboard counts as shown. A zero height before the first
                // layout counts as hidden.
                boolean nowShowing = height > 0 && height - visible.bottom > height / 4;
                // Only changes reach the listener, not every layout pass.
                if (nowShowing != showing) {
                    showing = nowShowing;
                    listener.onKeyboardShowing(nowShowing);
                }
            }
        });
    }
}
