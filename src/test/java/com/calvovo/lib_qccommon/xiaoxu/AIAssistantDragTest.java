/*
 * Adds the floating assistant from the debug screen, then drags it twice with synthetic touch
 * events, each followed by half a second of looper time so it can settle. It checks that
 * UserInfoPref stores the view's settled Y: the drop height for a mid-screen release, and zero
 * after a release near the top snaps it there.
 */
package com.calvovo.lib_qccommon.xiaoxu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.calvovo.host.ShadowClassUtils;
import com.calvovo.lib_qccommon.QcCommonTestApp;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.ui.debug.TestActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The floating assistant (added from the debug screen, as in AIAssistantTest) keeps the height it settles at after a
 * drag, so it comes back there. A class of its own, as each class gets a fresh JVM (pom.xml) and AIAssistantTest's
 * case does not hold after another start of the debug screen in the same JVM.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = QcCommonTestApp.class, shadows = ShadowClassUtils.class)
public class AIAssistantDragTest {

    @Before
    public void setUp() {
        // A token and the assistant-shown flag are stored before the screen is built.
        UserInfoPref.getInstance().putToken("token");
        UserInfoPref.getInstance().putXiaoxuShow(true);
    }

    /**
     * A down, one move and an up at the same x, 50 ms apart. Then 500 ms of looper time runs any
     * settling animation and the save of the final height.
     */
    private static void drag(View view, float x, float fromY, float toY) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, toY, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void theAssistantIsKeptWhereItSettlesAfterADrag() {
        TestActivity screen = Robolectric.buildActivity(TestActivity.class).setup().get();
        screen.findViewById(R.id.add_ip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View assistant = screen.getWindow().getDecorView().findViewById(R.id.qc_dv);
        // x is one pixel inside the parent's right edge; the parent's height positions the first
        // drag at mid-screen.
        float right = ((View) assistant.getParent()).getWidth() - 1;
        int parentHeight = ((View) assistant.getParent()).getHeight();

        // Let go in the middle: it stays at the height it was dropped at.
        drag(assistant, right, parentHeight / 2f - 20, parentHeight / 2f);
        // Within half a pixel, the stored height equals where the view now sits.
        assertEquals(assistant.getY(), UserInfoPref.getInstance().getIpviewY(), 0.5f);

        // Let go near the top: it snaps to the top, and that is the height kept.
        drag(assistant, right, assistant.getHeight() / 2f + 15, assistant.getHeight() / 2f);
        assertEquals(0f, assistant.getY(), 0.5f);
        assertEquals(0f, UserInfoPref.getInstance().getIpviewY(), 0.5f);
    }
}
