/*
 * Runs the settings logout and the home screen's handling of an ended session against a
 * SignedInUser, whose server the test calls directly with that user's session. Setup stores a user
 * id and subscribes to EventBus action events; teardown unsubscribes and stops the server. Each
 * test acts through the UI, then polls the main looper until the screen is finishing. It then
 * checks the server's answer, the kept token, the gesture lock, the events, the broadcasts and the
 * activities started.
 */
package com.calvovo.lib_qccommon.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.calvovo.host.ShadowClassUtils;
import com.calvovo.host.SignedInUser;
import com.calvovo.lib_qccommon.QcCommonTestApp;
import com.calvovo.lib_qccommon.model.SafeCenterBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_qccommon.utils.GestrueUtils;
import com.calvovo.module_habit.appwidget.HabitAppWidget;
import com.calvovo.module_login.LoginSGActivity;
import com.calvovo.module_main.ui.main.HomeActivity;
import com.calvovo.module_user.R;
import com.calvovo.module_user.ui.setting.MySettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

/**
 * A token the server no longer knows ends the session: the app clears it and home opens the login screen.
 * Logging out from the settings screen ends the session on the server, clears the kept token and the privacy
 * gesture lock, tells the app and the launcher widgets to leave the signed-in state and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = QcCommonTestApp.class, shadows = ShadowClassUtils.class)
public class LoginManagerTest {

    private SignedInUser user;
    /**
     * Holds action keys in arrival order; a new list is made for each test instance.
     */
    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventActionBean event) {
        events.add(event.getAction_key());
    }

    @Before
    public void setUp() throws Exception {
        user = new SignedInUser("13800000017");
        UserInfoPref.getInstance().putuserId("u17");
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        user.server.stop();
    }

    @Test
    public void loggingOutEndsTheSessionEverywhere() throws Exception {
        // The gesture lock is turned on and saved first, so the later check that it is off shows
        // logout cleared it.
        SafeCenterBean lock = GestrueUtils.getSafeCenterBean();
        lock.setGesturePassLock(true);
        GestrueUtils.saveSafeCenterList(lock);
        MySettingActivity screen = Robolectric.buildActivity(MySettingActivity.class).setup().get();

        // The exit tap opens a confirm dialog, and idling lets it appear before getLatestDialog
        // reads it. The confirm button's id comes from lib_qccommon's R, not module_user's.
        screen.findViewById(R.id.exit_linear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(com.calvovo.lib_qccommon.R.id.tv_confirm).performClick();
        // Waits up to 300 × 10 ms for the screen to finish, which the confirmed logout is expected
        // to cause.
        for (int i = 0; i < 300 && !screen.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // After logout, a request made through user is answered with code "401", which shows the
        // server dropped the session.
        assertEquals("the server no longer knows the token", "401", user.post("/base/user/getUserInfo", "{}").get("code").getAsString());
        assertEquals("", UserInfoPref.getInstance().getToken());
        assertFalse("the gesture lock is off", GestrueUtils.getSafeCenterBean().isGesturePassLock());
        assertTrue(events.contains(EventActionBean.EXIT_ACTION));
        boolean widgetTold = false;
        // getBroadcastIntents records every broadcast sent so far. The OR keeps the result true
        // once any broadcast carries the widget's exit action.
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            widgetTold |= HabitAppWidget.ACTION_EXIT_LOGIN.equals(sent.getAction());
        }
        assertTrue("the habit launcher widget leaves the signed-in state", widgetTold);
    }

    @Test
    public void anExpiredTokenOnHomeClearsTheSessionAndOpensLogin() throws Exception {
        user.post("/base/user/updateUserInfo", "{\"gender\":\"1\",\"job\":\"03\",\"birthDay\":19900101}");
        // from_login is present but empty.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("from_login", "")).setup().get();
        // 600 ms of looper time lets delayed startup work on home run before the session is ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        user.post("/base/user/logout", "{}"); // the session ends on the server, e.g. signed in on another phone
        ((ViewGroup) home.findViewById(com.calvovo.module_main.R.id.qc_ll_tab_parent)).getChildAt(2).performClick(); // "mine" loads the profile
        for (int i = 0; i < 300 && !home.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue("home closes", home.isFinishing());
        assertEquals("", UserInfoPref.getInstance().getToken());
        boolean loginShown = false;
        // Drains every queued started activity, since home may start others before login. Each one
        // is matched by component class name.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            loginShown |= next.getComponent() != null && LoginSGActivity.class.getName().equals(next.getComponent().getClassName());
        }
        assertTrue("the login screen opens", loginShown);
    }
}
