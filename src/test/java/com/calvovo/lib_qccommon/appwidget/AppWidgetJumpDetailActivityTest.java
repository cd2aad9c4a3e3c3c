/*
 * Checks that the habit widget's tap screen with appletId "54" starts HabitMainActivity, and that
 * it starts LoginNumberActivity instead once a number lock covers applet "54". Each tap builds a
 * new screen through tapWidget, and nextScreen reads the intent it asked for. The lock must be
 * saved through GestrueUtils before the second tap. The lock screen's approval is then simulated
 * by storing the unlock time and delivering RESULT_OK to the waiting screen.
 */
package com.calvovo.lib_qccommon.appwidget;

import static com.calvovo.host.SignedInUser.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.calvovo.host.ShadowClassUtils;
import com.calvovo.lib_qccommon.QcCommonTestApp;
import com.calvovo.lib_qccommon.model.SafeCenterBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.GestrueUtils;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.module_habit.HabitMainActivity;
import com.calvovo.module_user.ui.safe.privacypass.LoginNumberActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;


/**
 * A tap on the habit launcher widget opens the habit app, behind the app's number lock when the user locked it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = QcCommonTestApp.class, shadows = ShadowClassUtils.class)
public class AppWidgetJumpDetailActivityTest {

    @Before
    public void setUp() {
        // A token and user id are stored before each test, so the app treats the user as signed
        // in.
        UserInfoPref.getInstance().putToken("token").putuserId("u32");
    }


    private static Activity tapWidget() {
        // "54" is the applet id the lock below covers.
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), AppWidgetJumpDetailActivity.class).putExtra("appletId", "54");
        return Robolectric.buildActivity(AppWidgetJumpDetailActivity.class, tap).setup().get();
    }

    @Test
    public void tapOpensTheHabitAppBehindItsLock() {
        tapWidget();
        assertEquals(HabitMainActivity.class.getName(), nextScreen().getComponent().getClassName());

        SafeCenterBean lock = GestrueUtils.getSafeCenterBean();
        lock.setPassType(3);
        // The lock names the same applet id that tapWidget passes, and its number is "1234".
        lock.setApplicationId(Collections.singletonList("54"));
        lock.setPasswordType(2);
        lock.setNumPassString("1234");
        GestrueUtils.saveSafeCenterList(lock);
        Activity screen = tapWidget();
        Intent asked = nextScreen();
        assertEquals(LoginNumberActivity.class.getName(), asked.getComponent().getClassName());

        // The lock screen, once the number is right, notes the unlock time and answers OK.
        BaseApplication.getInstance().putValue("54", System.currentTimeMillis());
        // The result goes to the screen that asked, and that screen then starts the habit app.
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, null);
        assertEquals(HabitMainActivity.class.getName(), nextScreen().getComponent().getClassName());
    }
}
