/*
 * A single test prepares an onboarding of type TYPE_NEW and opens the welcome dialog from
 * TestActivity's debug button. It waits out the tap guard and registers for GuideEndEvent only
 * around the tap on tvGoGuide. It then checks that the guide is marked ended, that exactly one end
 * event came, and that the membership screen started with the "newbie_guide" tracker.
 */
package com.calvovo.lib_qccommon.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.calvovo.host.ShadowClassUtils;
import com.calvovo.lib_qccommon.QcCommonTestApp;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.bean.GuideEndEvent;
import com.calvovo.lib_qccommon.ui.debug.TestActivity;
import com.calvovo.module_user.ui.remembership.RememberShipActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;


/**
 * In the habit build the welcome (from the debug screen) ends the onboarding at once and offers membership.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = QcCommonTestApp.class, shadows = ShadowClassUtils.class)
public class NewUserGuideWelcomeDialogTest {

    /**
     * Filled by onEnd only while the test is registered, so its size counts the events caused by
     * the go-guide tap.
     */
    private final List<GuideEndEvent> ends = new ArrayList<>();

    @Subscribe
    public void onEnd(GuideEndEvent event) {
        ends.add(event);
    }

    @Before
    public void setUp() {
        // The guide type is saved before each test, so isGuideEnd becoming true afterwards comes
        // from the tap.
        NewUserGuideManager.saveType(NewUserGuideManager.TYPE_NEW);
    }

    @Test
    public void welcomeEndsTheGuideAndOffersMembership() throws Exception {
        TestActivity debug = Robolectric.buildActivity(TestActivity.class).setup().get();
        debug.findViewById(R.id.btnWelComeDialog).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(600); // taps closer than 500 ms apart count as one
        // Registered after the dialog is shown, so nothing posted while it opened is counted.
        EventBus.getDefault().register(this);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvGoGuide).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getDefault().unregister(this);

        assertTrue(NewUserGuideManager.isGuideEnd());
        assertEquals(1, ends.size());
        // The membership screen is started on the application, so it is read from the
        // application's shadow, not the activity's.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RememberShipActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("newbie_guide", started.getStringExtra("Tracker"));
    }
}
