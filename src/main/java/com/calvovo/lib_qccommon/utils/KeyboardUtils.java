/*
 * Shows and hides the soft keyboard through InputMethodManager, closes it when a touch lands
 * outside the focused EditText, and reports keyboard height changes on global layout passes. The
 * height is taken as the part of the decor view below the visible window frame. Each activity
 * holds at most one height listener, kept in a WeakHashMap, and unregistering removes it from the
 * view tree as well.
 */
package com.calvovo.lib_qccommon.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.WeakHashMap;

/**
 * Soft keyboard: show, hide, hide on a touch outside the focused field, and hear height changes.
 */
public final class KeyboardUtils {

    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }

    /**
     * Keyed by activity, so registering again replaces the old listener instead of adding a second
     * one.
     */
    private static final WeakHashMap<Activity, ViewTreeObserver.OnGlobalLayoutListener> LISTENERS = new WeakHashMap<>();

    private KeyboardUtils() {
    }

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void showSoftInput(Activity activity, View view) {
        showSoftInput(view, activity);
    }

    public static void showSoftInput(View view, Context context) {
        // The view is made focusable and focused first, because the keyboard opens only for the
        // view that holds focus.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = imm(context);
        if (imm != null) {
            // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, for example through
            // hideSoftInput.
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With no focused view, the decor view's window token is used, which still lets the
            // keyboard for this window be closed.
            view = activity.getWindow().getDecorView();
        }
        hideSoftInput(view, activity);
    }

    public static void hideSoftInput(View view, Context context) {
        InputMethodManager imm = imm(context);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** On a touch outside the focused text field, closes the keyboard. */
    public static void hideInputWhenTouchOtherViews(Activity activity, MotionEvent ev) {
        // Only the first touch of a gesture is checked, so a drag that starts inside the field
        // keeps the keyboard open.
        if (ev.getAction() != MotionEvent.ACTION_DOWN) {
            return;
        }
        View focus = activity.getCurrentFocus();
        if (focus instanceof EditText) {
            int[] location = new int[2];
            focus.getLocationOnScreen(location);
            // The field's bounds are built in screen coordinates so they can be compared with the
            // raw touch position, which is in screen coordinates too.
            Rect rect = new Rect(location[0], location[1], location[0] + focus.getWidth(), location[1] + focus.getHeight());
            if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                hideSoftInput(focus, activity);
            }
        }
    }

    public static void registerSoftInputChangedListener(Activity activity, OnSoftInputChangedListener listener) {
        final View root = activity.getWindow().getDecorView();
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts at -1 so the first layout always reports, even a height of 0.
            private int last = -1;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                // Decor height minus the bottom of the visible frame. A 2000 px tall decor whose
                // visible frame ends at 1200 gives 800. The result is clamped so it is never
                // negative.
                int height = Math.max(0, root.getHeight() - visible.bottom);
                // Global layout fires on every layout pass, so the listener is called only when
                // the height changes.
                if (height != last) {
                    last = height;
                    listener.onSoftInputChanged(height);
                }
            }
        };
        // Any earlier listener for this activity is dropped before the new one is added, so one
        // activity never gets two callbacks for one change.
        unregisterSoftInputChangedListener(activity);
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        LISTENERS.put(activity, layoutListener);
    }

    public static void unregisterSoftInputChangedListener(Activity activity) {
        if (activity == null) {
            return;
        }
        // The map keeps the exact listener instance because the observer can only remove that same
        // object.
        ViewTreeObserver.OnGlobalLayoutListener old = LISTENERS.remove(activity);
        if (old != null) {
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(old);
        }
    }
}
