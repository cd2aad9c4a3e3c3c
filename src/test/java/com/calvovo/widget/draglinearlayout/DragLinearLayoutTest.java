/*
 * Drives DragLinearLayout under Robolectric with synthetic touch events and checks how a drag
 * reorders its children. A vertical layout of three 100px children is attached to an activity and
 * laid out, and two of them are made draggable. A listener counts onSwap calls and records the
 * positions passed to onLastSwap. Each drag is one ACTION_DOWN, a run of ACTION_MOVE events in
 * 10px steps and one ACTION_UP, all dispatched to the layout itself, so the layout's own
 * hit-testing picks the child.
 */
package com.calvovo.widget.draglinearlayout;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DragLinearLayoutTest {

    @Test
    public void draggingAChildPastItsNeighbourSwapsThemOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DragLinearLayout layout = new DragLinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        View[] views = new View[3];
        for (int i = 0; i < 3; i++) {
            views[i] = new View(activity);
            layout.addView(views[i], new LinearLayout.LayoutParams(100, 100));
        }
        activity.setContentView(layout);
        // Running the main looper lets the layout pass happen, so the children get their bounds (y
        // 0 to 100, 100 to 200 and 200 to 300) before any touch is hit-tested against them.
        ShadowLooper.idleMainLooper();
        // As in the bookmark bar, the first child stays put.
        layout.setViewDraggable(views[1], views[1]);
        layout.setViewDraggable(views[2], views[2]);
        // These are one-element arrays so the anonymous listener can change them; last stays at
        // -1, -1 until onLastSwap is called.
        int[] swaps = {0};
        int[] last = {-1, -1};
        layout.setOnViewSwapListener(new DragLinearLayout.OnViewSwapListener() {
            @Override
            public void onSwap(View firstView, int firstPosition, View secondView, int secondPosition) {
                swaps[0]++;
            }

            @Override
            public void onLastSwap(int firstPosition, int lastPosition) {
                last[0] = firstPosition;
                last[1] = lastPosition;
            }
        });

        // The middle child is dragged down 130px: past the last child's middle, then released.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 150, 0));
        // The DOWN at y 150 lands on views[1], which fills 100 to 200; the moves then go from 160
        // to 280, which is 13 events.
        for (int y = 160; y <= 280; y += 10) {
            layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 50, 280, 0));

        // Exactly one onSwap is expected, even though 13 move events came in, and onLastSwap
        // reports the move from index 1 to index 2.
        assertEquals(1, swaps[0]);
        assertArrayEquals(new int[]{1, 2}, last);
        assertEquals(2, layout.indexOfChild(views[1]));
        // After release the dragged view is expected to sit in its new slot with no translation
        // left over.
        assertEquals(0f, views[1].getTranslationY(), 0f);

        // Dragging it up past the first child, which is not draggable, moves nothing.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 250, 0));
        // The press at y 250 lands on views[1], which now fills 200 to 300, and the drag runs
        // upward to the top edge.
        for (int y = 240; y >= 0; y -= 10) {
            layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 50, 0, 0));
        // The view still swaps with views[2], which now sits at index 1, so onLastSwap reports a
        // move from 2 to 1.
        assertArrayEquals(new int[]{2, 1}, last);
        // views[0] keeps index 0, so the drag stopped before it.
        assertEquals(0, layout.indexOfChild(views[0]));
    }
}
