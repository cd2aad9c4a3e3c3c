/*
 * Robolectric tests drive the push path from its entry points: the token callback of
 * HWMessageService, the click broadcast of PushClickBroadcast, and JumpUtils.pushRemind. Each test
 * reads the outcome from UserInfoPref, from the paths that have reached the signed-in user's
 * server, or from the next activity the shadowed application recorded as started. Asynchronous
 * work is awaited by sleeping and then idling the main looper in a loop. Each test gets a fresh
 * SignedInUser, whose server is stopped after the test.
 */
package com.calvovo.module_remind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.calvovo.dros.nativepackage.entity.PushEntity;
import com.calvovo.host.ShadowClassUtils;
import com.calvovo.host.SignedInUser;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.JumpUtils;
import com.calvovo.lib_qccommon.utils.Utils;
import com.calvovo.library.LibraryTestApplication;
import com.calvovo.module_remind.broadcast.PushClickBroadcast;
import com.calvovo.module_remind.service.HWMessageService;
import com.calvovo.module_remind.ui.ScheduleNoticeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

/** The push service's token is kept as this phone's push key and synced to the server; a tapped reminder notification opens the reminder screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class, shadows = ShadowClassUtils.class)
public class PushTest {

    /**
     * Shared by every test, both as the Utils context and as the shadowed application whose
     * started activities are inspected.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private SignedInUser user;

    @Before
    public void setUp() throws Exception {
        // A new signed-in user per test, so the paths its server records belong to this test
        // alone.
        user = new SignedInUser("13800000005");
        // Utils is initialised before any push code runs.
        Utils.init(app);
    }

    @After
    public void tearDown() {
        user.server.stop();
    }

    @Test
    public void huaweiTokenBecomesThePushKeyAndReachesTheServer() throws Exception {
        // Brand and manufacturer are set before the service is created, and the test then expects
        // the same string back as the stored push channel.
        ShadowBuild.setBrand("HUAWEI");
        ShadowBuild.setManufacturer("HUAWEI");
        // The service is built and created through Robolectric so that onNewToken runs inside a
        // created Service, as the platform would call it.
        Robolectric.buildService(HWMessageService.class).create().get().onNewToken("hw-token-1");

        assertEquals("hw-token-1", UserInfoPref.getInstance().getThirdPushToken());
        assertEquals("HUAWEI", UserInfoPref.getInstance().getPushChannel());
        // Polls for up to 500 × 20 ms, about 10 s, and idles the main looper each round so posted
        // callbacks can send the sync request; it stops early once the path has arrived.
        for (int i = 0; i < 500 && !user.received("/base/user/deviceActivity"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the device's push key is synced", user.received("/base/user/deviceActivity"));
    }

    @Test
    public void tappedHabitReminderOpensTheReminderScreen() throws Exception {
        // Marks the app as being in front before the click, because this test expects the click to
        // go straight to the reminder screen.
        UserInfoPref.getInstance().putIsAtFront(true);
        PushEntity push = new PushEntity();
        push.setPushType(PushEntity.HABIT);
        push.setShorttitle("喝水");
        // The click of the reminder notification (PushNoticeUtils.sendNotification).
        app.sendBroadcast(new Intent(app, PushClickBroadcast.class).setAction(PushClickBroadcast.PUSHCLICKACTION)
                .addCategory(PushClickBroadcast.PUSHCLICKCATEGORY).putExtra("push_data", push));

        Intent shown = null;
        // Polls like the token test; getNextStartedActivity consumes the recorded intent, so the
        // loop ends on the first one that appears.
        for (int i = 0; i < 500 && shown == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            shown = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the reminder screen opens", shown);
        assertEquals(ScheduleNoticeActivity.class.getName(), shown.getComponent().getClassName());
        // The started intent carries the same entity, so its short title survives the hop from the
        // broadcast to the screen.
        assertEquals("喝水", ((PushEntity) shown.getSerializableExtra("push_data")).getShorttitle());
    }

    @Test
    public void menstruationReminderOpensTheReminderScreen() {
        UserInfoPref.getInstance().putIsAtFront(true);
        PushEntity push = new PushEntity();
        push.setPushType(PushEntity.AUNT);
        push.setShorttitle("姨妈");
        // Calls the jump directly, with no broadcast, so a single idle of the main looper is
        // enough before the started intent is checked.
        JumpUtils.pushRemind(push);
        shadowOf(Looper.getMainLooper()).idle();

        Intent shown = shadowOf(app).getNextStartedActivity();
        assertNotNull("the reminder screen opens", shown);
        assertEquals(ScheduleNoticeActivity.class.getName(), shown.getComponent().getClassName());
    }
}
