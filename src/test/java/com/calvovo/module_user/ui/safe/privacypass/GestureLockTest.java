/*
 * Exercises the gesture lock by sending synthetic touches to the pattern view. draw maps dot
 * indices to coordinates inside the view and sends one DOWN, a MOVE for each further dot, and then
 * an UP. It then idles the main looper so the activity reacts before the asserts run. The test
 * draws the same pattern twice to create the lock. It then checks that the lock screen refuses a
 * different pattern and counts the error, and that the right pattern finishes the screen and
 * resets the count.
 */
package com.calvovo.module_user.ui.safe.privacypass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.GestrueUtils;
import com.calvovo.library.LibraryTestApplication;
import com.calvovo.module_user.R;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A gesture lock drawn twice on the create screen unlocks the lock screen; a different
 * gesture is refused and counted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class)
public class GestureLockTest {

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        UserInfoPref.getInstance().putuserId("u1");
    }

    /** Draws through the dots of the 3 x 3 grid (0 top left, 8 bottom right) with one finger. */
    private static void draw(Activity screen, int... dots) {
        View grid = screen.findViewById(R.id.lockPatternView);
        // The usable area is the view minus its padding. The grid is a square with side min(width,
        // height), centred in that area.
        float width = grid.getWidth() - grid.getPaddingLeft() - grid.getPaddingRight();
        float height = grid.getHeight() - grid.getPaddingTop() - grid.getPaddingBottom();
        float cell = Math.min(width, height) / 3;
        long start = SystemClock.uptimeMillis();
        // The loop runs one step past the last dot: step n repeats the last dot's position as the
        // UP. So four dots give DOWN, MOVE, MOVE, MOVE, UP.
        for (int i = 0; i <= dots.length; i++) {
            int dot = dots[Math.min(i, dots.length - 1)];
            // The column is dot % 3 and the row is dot / 3, each taken at the cell centre. For
            // example, with a 900-pixel square and no padding, dot 7 is column 1, row 2, which
            // lands at (450, 750).
            float x = grid.getPaddingLeft() + (width - 3 * cell) / 2 + cell * (dot % 3 + 0.5f);
            float y = grid.getPaddingTop() + (height - 3 * cell) / 2 + cell * (dot / 3 + 0.5f);
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == dots.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // All events share one down time, and their event times advance by 20 ms per step.
            grid.dispatchTouchEvent(MotionEvent.obtain(start, start + 20L * i, action, x, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void gestureDrawnTwiceUnlocksAndADifferentOneIsRefused() {
        Activity create = Robolectric.buildActivity(CreateGestureActivity.class).setup().get();
        // The first drawing is only recorded, so the screen stays open until the repeat.
        draw(create, 0, 3, 6, 7);
        assertFalse(create.isFinishing());
        draw(create, 0, 3, 6, 7);
        assertTrue(create.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        // After a gesture is saved the password type is 1; the number lock test expects 2.
        assertEquals(1, GestrueUtils.getSafeCenterBean().getPasswordType());

        Activity login = Robolectric.buildActivity(LoginGestureActivity.class,
                new Intent().putExtra("auto_jump_app", false)).setup().get();
        // 0, 1, 2, 5 starts on the same dot as the saved pattern but differs after it, so it must
        // be refused.
        draw(login, 0, 1, 2, 5);
        assertFalse(login.isFinishing());
        assertEquals(1, UserInfoPref.getInstance().getGesturePassErrorCount());

        draw(login, 0, 3, 6, 7);
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals(0, UserInfoPref.getInstance().getGesturePassErrorCount());
    }
}
