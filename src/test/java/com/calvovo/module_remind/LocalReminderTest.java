/*
 * Tests the reminder path under Robolectric: a stored schedule becomes a system alarm, the alarm
 * opens the reminder screen, and the screen talks to the server. The first two tests sign in a
 * user, add a schedule two minutes ahead through CXXOperateHelper.addSchedule and block on a
 * CompletableFuture until its callback runs. They then call LocalReminder.getInstance().init() and
 * read the armed alarm. The helpers nextAlarm and fire read the shadow AlarmManager and start
 * AlarmService to reach ScheduleNoticeActivity. The third test works the customization screen's
 * switch and reads the shadow NotificationManager. Every test stops user.server as its last step.
 */
package com.calvovo.module_remind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import android.widget.TextView;

import com.calvovo.dros.nativepackage.CXXOperateHelper;
import com.calvovo.dros.nativepackage.callback.AddOrUpdateScheduleCallBack;
import com.calvovo.dros.nativepackage.callback.OperateCallBack;
import com.calvovo.dros.nativepackage.entity.DateScheduleEntity;
import com.calvovo.dros.nativepackage.entity.PushEntity;
import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.host.ShadowClassUtils;
import com.calvovo.host.SignedInUser;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.Utils;
import com.calvovo.library.LibraryTestApplication;
import com.calvovo.module_remind.remind.LocalReminder;
import com.calvovo.module_remind.ui.ScheduleNoticeActivity;
import com.calvovo.module_user.ui.customization.CustomizationActivity;
import com.calvovo.nativepackage.HttpNativeHelper;
import com.calvovo.nativepackage.util.ScheduleHelperUtils;
import com.calvovo.remind.alarmmanager.AlarmManagerRemind;
import com.calvovo.remind.alarmmanager.AlarmService;

import org.joda.time.DateTimeUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * A schedule's reminder is armed as a system alarm and, when the alarm fires, opens the reminder screen,
 * whose 15-minute snooze brings it back then with its new time, and whose "I know" reaches the server; the notification-bar switch shows the resident notification.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class, shadows = ShadowClassUtils.class)
public class LocalReminderTest {

    @Test
    public void dueReminderIsArmedOpensTheReminderScreenSnoozesAndIKnowReachesTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignedInUser user = new SignedInUser("13800000004");
        Utils.init(app);
        HttpNativeHelper.firstLoadNative();

        // Rounds now down to a whole minute and adds two minutes, so the due time has zero seconds
        // and is still ahead when the alarm is armed. For example, 10:03:41.500 becomes
        // 10:05:00.000.
        long at = System.currentTimeMillis() / 60000 * 60000 + 120000;
        DateScheduleEntity schedule = new DateScheduleEntity();
        schedule.setTitle("看医生");
        schedule.setTodotime(Long.parseLong(new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date(at))));
        schedule.setTodotype(ScheduleEntity.TYPE_SCHEDULE);
        schedule.setTodosubtype("s");
        // One reminder with offset 0, so the alarm is expected exactly at the due time, as
        // assertEquals(at, nextAlarm()) below checks.
        schedule.setAheadtype("[{\"offset\":0}]");
        CompletableFuture<Boolean> added = new CompletableFuture<>();
        // The future turns the callback into a blocking wait. onFail completes it with an
        // AssertionError, which get rethrows inside an ExecutionException, so the test fails with
        // the store's error text.
        CXXOperateHelper.addSchedule(new ArrayList<>(Collections.singletonList(schedule)), new AddOrUpdateScheduleCallBack() {
            @Override
            public void onSuccess(ArrayList<ScheduleEntity> entities, String json) {
                added.complete(true);
            }

            @Override
            public void onFail(String error) {
                added.completeExceptionally(new AssertionError(error));
            }
        });
        // Waits at most 10 seconds; if neither callback runs, get throws TimeoutException and the
        // test ends.
        added.get(10, TimeUnit.SECONDS);

        // Runs only after the schedule is stored; the alarm must then be armed at exactly the due
        // time.
        LocalReminder.getInstance().init();
        assertEquals(at, nextAlarm());
        ScheduleNoticeActivity screen = fire();
        // The screen gets the reminder as a PushEntity under push_data, and its short title must
        // be the schedule title.
        assertEquals("看医生", ((PushEntity) screen.getIntent().getSerializableExtra("push_data")).getShorttitle());

        DateTimeUtils.setCurrentMillisFixed(at + 1000); // it rang a second ago
        screen.findViewById(R.id.schedule_later).performClick();
        // tapped is real wall-clock time, which the fixed Joda clock does not change.
        long tapped = System.currentTimeMillis();
        screen.findViewById(R.id.time_15).performClick();
        long later = nextAlarm();
        // The fixed Joda clock is global static state, so it goes back to the system clock before
        // the bounds are checked and before later tests run.
        DateTimeUtils.setCurrentMillisSystem();
        // The snooze must fall roughly 15 minutes from now. For example, a tap at 10:03:42 needs
        // later after 10:17:42, and no later than 15 minutes past the time of this check; the
        // minute of slack below allows for rounding to the minute.
        assertTrue("snoozed for 15 minutes", later > tapped + 14 * 60000 && later <= System.currentTimeMillis() + 15 * 60000);
        // A second fire opens a fresh screen, which must show the snoozed time in yyyy/MM/dd HH:mm
        // rather than the first due time.
        screen = fire();
        assertFalse("the snoozed reminder shows again", screen.isFinishing());
        assertEquals(new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA).format(new Date(later)),
                ((TextView) screen.findViewById(R.id.schedule_time)).getText().toString());

        screen.findViewById(R.id.schedule_close).performClick();
        // Polls for up to 250 × 20 ms = 5 seconds, idling the main looper each round so work
        // posted back after the server call can run and finish the screen.
        for (int i = 0; i < 250 && !screen.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("I know reaches the server", user.received("/base/plan/iKnow"));
        assertTrue("and closes the reminder", screen.isFinishing());
        user.server.stop();
    }

    @Test
    public void deletingTheLastScheduleDisarmsItsReminder() throws Exception {
        SignedInUser user = new SignedInUser("13800000007");
        Utils.init(RuntimeEnvironment.getApplication());
        HttpNativeHelper.firstLoadNative();
        HttpNativeHelper.enterAppWrapper(UserInfoPref.getInstance().getuserId()); // this user's store, as home enters it
        long at = System.currentTimeMillis() / 60000 * 60000 + 120000;
        DateScheduleEntity schedule = new DateScheduleEntity();
        schedule.setTitle("看牙");
        schedule.setTodotime(Long.parseLong(new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date(at))));
        schedule.setTodotype(ScheduleEntity.TYPE_SCHEDULE);
        schedule.setTodosubtype("s");
        schedule.setAheadtype("[{\"offset\":0}]");
        CompletableFuture<ScheduleEntity> added = new CompletableFuture<>();
        CXXOperateHelper.addSchedule(new ArrayList<>(Collections.singletonList(schedule)), new AddOrUpdateScheduleCallBack() {
            @Override
            public void onSuccess(ArrayList<ScheduleEntity> entities, String json) {
                added.complete(entities.get(0));
            }

            @Override
            public void onFail(String error) {
                added.completeExceptionally(new AssertionError(error));
            }
        });
        ScheduleEntity stored = added.get(10, TimeUnit.SECONDS);
        LocalReminder.getInstance().init();
        AlarmManagerRemind alarm = AlarmManagerRemind.getInstance(RuntimeEnvironment.getApplication());
        // The alarm must first hold this schedule's due time, so the later null check shows the
        // deletion disarmed it, not that nothing was ever armed.
        SignedInUser.waitUntil(() -> alarm.getCurrentEntity() != null && alarm.getCurrentEntity().time == at);

        // A one-element array lets the anonymous callback set a flag the waiting lambda reads,
        // since captured locals must be effectively final.
        boolean[] deleted = new boolean[1];
        ScheduleHelperUtils.deleteSchedule(stored, new OperateCallBack() {
            @Override
            public void onSuccess(ScheduleEntity entity) {
                deleted[0] = true;
            }

            @Override
            public void onFail(String error) {
            }
        });
        SignedInUser.waitUntil(() -> deleted[0]);
        // init runs again after the deletion; the current alarm entity must then become null.
        LocalReminder.getInstance().init();
        SignedInUser.waitUntil(() -> alarm.getCurrentEntity() == null); // the alarm rings nothing
        user.server.stop();
    }

    /** The time of the alarm the app arms next, once armed (anew after each change). */
    private static long nextAlarm() throws InterruptedException {
        AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        // before is the trigger time already pending, or 0 when none, so the wait ends only once
        // an alarm with a different trigger time is scheduled.
        long before = shadowOf(alarms).peekNextScheduledAlarm() == null ? 0 : shadowOf(alarms).peekNextScheduledAlarm().getTriggerAtMs();
        SignedInUser.waitUntil(() -> shadowOf(alarms).peekNextScheduledAlarm() != null
                && shadowOf(alarms).peekNextScheduledAlarm().getTriggerAtMs() != before);
        return shadowOf(alarms).peekNextScheduledAlarm().getTriggerAtMs();
    }

    /** The alarm goes off: the reminder screen the app opens. */
    private static ScheduleNoticeActivity fire() throws InterruptedException {
        // Creates AlarmService and starts it with flags 0 and start id 1, as the alarm would, then
        // takes the next started ScheduleNoticeActivity.
        Robolectric.buildService(AlarmService.class).create().startCommand(0, 1);
        return SignedInUser.openNext(ScheduleNoticeActivity.class);
    }

    @Test
    public void notificationBarSwitchShowsTodaysHabitsInAnOngoingNotification() throws Exception {
        SignedInUser user = new SignedInUser("13800000006");
        // The habit 读书 is created on the server first, so today's habit text has a name to show.
        user.post("/future/record/habit/v1/add", "{\"name\":\"读书\",\"icon\":\"习\",\"iconType\":\"text\",\"color\":\"#FF4BA2F3\"}");
        CustomizationActivity screen = Robolectric.buildActivity(CustomizationActivity.class).setup().get();
        screen.findViewById(com.calvovo.module_user.R.id.qc_switchFestival2).performClick();

        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Waits for exactly one notification, so get(0) below is that one.
        SignedInUser.waitUntil(() -> shadowOf(manager).size() == 1);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("今日习惯：读书", shadowOf(shown).getContentText().toString());
        // FLAG_ONGOING_EVENT marks a notification the user cannot swipe away.
        assertTrue("it stays", (shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        user.server.stop();
    }
}
