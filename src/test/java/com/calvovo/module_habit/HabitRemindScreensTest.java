/*
 * Starts each habit and reminder screen under Robolectric with the extras its callers pass, then
 * checks that a view from its layout exists once the main looper has drained. setUp signs in a
 * fresh user and initialises Utils before any screen opens. tearDown stops that user's server, so
 * no test reuses it. open builds an activity through its whole lifecycle and idles the looper;
 * opensWith and pushLandingScreens assert on what it returns.
 */
package com.calvovo.module_habit;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calvovo.dros.nativepackage.entity.PushEntity;
import com.calvovo.host.ShadowClassUtils;
import com.calvovo.host.SignedInUser;
import com.calvovo.lib_qccommon.utils.Utils;
import com.calvovo.library.LibraryTestApplication;
import com.calvovo.module_habit.detail.HabitDetailActivity;
import com.calvovo.module_habit.guide.GuideActivity;
import com.calvovo.module_habit.setting.HabitSettingActivity;
import com.calvovo.module_habit.setting.HabitSettingRemindActivity;
import com.calvovo.module_remind.ui.HWRouterActivity;
import com.calvovo.module_remind.ui.MobRouterActivity;
import com.calvovo.module_remind.ui.MzRouterActivity;
import com.calvovo.module_remind.ui.OppoRouterActivity;
import com.calvovo.module_remind.ui.ScheduleNoticeActivity;
import com.calvovo.module_remind.ui.VivoRouterActivity;
import com.calvovo.module_remind.ui.XiaoMiRouterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** Each module_habit and module_remind screen of the manifest opens with the extras its callers pass and shows its layout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class, shadows = ShadowClassUtils.class)
public class HabitRemindScreensTest {

    /**
     * Replaced in every setUp; its server is stopped in tearDown.
     */
    private SignedInUser user;

    @Before
    public void setUp() throws Exception {
        user = new SignedInUser("13800000002");
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        user.server.stop();
    }

    private static Activity open(Class<? extends Activity> screen, Intent extras) {
        // setup() runs the activity through create, start and resume. The explicit component
        // intent carries the given extras, so the screen finds them in getIntent() as it would
        // when a caller starts it.
        Activity activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras)).setup().get();
        // Runs the work the screen posted to the main thread while it was created, before the
        // caller looks at any views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void opensWith(Class<? extends Activity> screen, Intent extras, int viewId) {
        // The lookup starts at the decor view, so a view anywhere in the window counts. A null
        // result fails with the screen's class name.
        assertNotNull(screen.getSimpleName() + " shows its layout", open(screen, extras).getWindow().getDecorView().findViewById(viewId));
    }

    @Test
    public void habitScreens() {
        opensWith(HabitMainActivity.class, new Intent(), R.id.common_empty_content_fl);
        opensWith(HabitPauseListActivity.class, new Intent(), R.id.mRecylcerView);
        opensWith(HabitStatisticalActivity.class, new Intent(), R.id.ly_day_list);
        // This is the only habit screen given an extra: a habitId of "1".
        opensWith(HabitDetailActivity.class, new Intent().putExtra("habitId", "1"), R.id.calendar);
        opensWith(GuideActivity.class, new Intent(), R.id.rv_menu);
        opensWith(HabitSettingActivity.class, new Intent(), R.id.sw_short);
        opensWith(HabitSettingRemindActivity.class, new Intent(), R.id.sw_short);
    }

    @Test
    public void reminderScreen() {
        PushEntity push = new PushEntity();
        push.setShorttitle("看医生");
        push.setPushType(PushEntity.SCHEDULE);
        push.setTodoTime(20261214090000L);
        opensWith(ScheduleNoticeActivity.class, new Intent().putExtra("push_data", push), R.id.schedule_title);
    }

    /** The phone makers' push landing screens show their plain frame (no push in the intent). */
    @Test
    public void pushLandingScreens() {
        for (Class<? extends Activity> screen : Arrays.asList(HWRouterActivity.class, MobRouterActivity.class,
                MzRouterActivity.class, OppoRouterActivity.class, VivoRouterActivity.class, XiaoMiRouterActivity.class)) {
            // These screens are only checked for a FrameLayout as the first child of the content
            // frame, so a missing id cannot fail the test.
            ViewGroup content = open(screen, new Intent()).findViewById(android.R.id.content);
            assertTrue(screen.getSimpleName() + " shows its layout", content.getChildAt(0) instanceof FrameLayout);
        }
    }
}
