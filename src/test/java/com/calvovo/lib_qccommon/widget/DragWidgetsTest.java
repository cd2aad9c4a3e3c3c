/*
 * Checks two drag widgets in a bare Activity: DragMainIPView grows to the display size after a
 * long press, and DragExpandView still passes a plain tap to its click listener. The show helper
 * wraps each view at wrap_content in a FrameLayout and idles the looper, so the view is laid out
 * before any touch.
 */
package com.calvovo.lib_qccommon.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.calvovo.host.ShadowClassUtils;
import com.calvovo.lib_qccommon.QcCommonTestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = QcCommonTestApp.class, shadows = ShadowClassUtils.class)
public class DragWidgetsTest {

    @Test
    public void aLongPressGrowsTheButtonToTheDisplaySize() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DragMainIPView view = show(activity, new DragMainIPView(activity));

        long now = SystemClock.uptimeMillis();
        // Calls processLongPress directly with a down event at (10, 10) instead of waiting out the
        // long-press timeout.
        view.processLongPress(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Idling lets the resize apply before the size is read.
        shadowOf(Looper.getMainLooper()).idle();

        Point display = new Point();
        // The expected size comes from the window manager's default display.
        activity.getWindowManager().getDefaultDisplay().getSize(display);
        assertEquals(display.x, view.getWidth());
        assertEquals(display.y, view.getHeight());
    }

    @Test
    public void aTapReachesTheExpandViewsClickListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DragExpandView view = show(activity, new DragExpandView(activity));
        // A one-element array so the lambda can count clicks.
        int[] clicks = {0};
        view.setOnClickListener(v -> clicks[0]++);

        long now = SystemClock.uptimeMillis();
        // The tap lands at the view's centre, and the up event comes 50 ms later at the same
        // point, so there is no movement to read as a drag.
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));

        assertEquals(1, clicks[0]);
    }

    /** The view at its own size in the activity, laid out. */
    private static <V extends View> V show(Activity activity, V view) {
        FrameLayout root = new FrameLayout(activity);
        root.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }
}
