/*
 * Adds the floating assistant from the debug screen for a signed-in user who is not a member. It
 * taps the assistant to open an AIBottomDialogFragment, then clicks that sheet's voice button. The
 * only activity started should be VipVedioActivity, with Tracker set to xiaoxu.
 */
package com.calvovo.lib_qccommon.xiaoxu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.calvovo.host.ShadowClassUtils;
import com.calvovo.lib_qccommon.QcCommonTestApp;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.ui.debug.TestActivity;
import com.calvovo.lib_qccommon.xiaoxu.ui.AIBottomDialogFragment;
import com.calvovo.module_user.ui.remembership.VipVedioActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The floating assistant (added from the debug screen, as the habit build shows it) opens its input sheet on a
 * tap; an unpaid user who taps voice input is sent to the membership video at the assistant's entry, and nothing
 * parses the command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = QcCommonTestApp.class, shadows = ShadowClassUtils.class)
public class AIAssistantTest {

    @Before
    public void setUp() {
        UserInfoPref.getInstance().putToken("token");
        // isVip false makes this user unpaid, which sends voice input to the membership video.
        UserInfoPref.getInstance().putIsVip(false);
        UserInfoPref.getInstance().putXiaoxuShow(true);
    }

    /**
     * A down and an up at the same point 50 ms apart, with no move, so the assistant receives a
     * tap rather than a drag.
     */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void voiceInputOfAnUnpaidUserOpensTheMembershipVideo() {
        TestActivity screen = Robolectric.buildActivity(TestActivity.class).setup().get();
        screen.findViewById(R.id.add_ip).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        tap(screen.getWindow().getDecorView().findViewById(R.id.qc_dv));
        // The sheet is found among the screen's fragments. If none is shown, sheet stays null and
        // the click below throws.
        AIBottomDialogFragment sheet = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof AIBottomDialogFragment) sheet = (AIBottomDialogFragment) f;
        }
        // Activities started before the voice click are cleared, so the next lines see only what
        // the click started.
        shadowOf(screen).clearNextStartedActivities();
        sheet.requireView().findViewById(R.id.xiaoxu_main_audio_svgaiv).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VipVedioActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("xiaoxu", started.getStringExtra("Tracker"));
        // A second read returning null shows the click started exactly one screen.
        assertNull("no second screen", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
