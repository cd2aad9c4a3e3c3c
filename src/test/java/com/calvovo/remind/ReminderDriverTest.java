/*
 * Tests both reminder drivers. One arms a system alarm for the earliest of a list of reminders and
 * removes it on reset. The other is an in-process loop that runs each posted task once its time
 * comes, in any posting order.
 */
package com.calvovo.remind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;

import com.calvovo.remind.alarmmanager.AlarmManagerRemind;
import com.calvovo.remind.entity.RemindEntity;
import com.calvovo.remind.epoll.Epoller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The reminder drivers: the system alarm for the earliest reminder, and the in-process waiting loop. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReminderDriverTest {

    @Test
    public void alarmIsArmedForTheEarliestReminderAndCancelledOnReset() {
        Application app = RuntimeEnvironment.getApplication();
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // One minute ahead, so the alarm is in the future.
        long at = System.currentTimeMillis() + 60000;
        AlarmManagerRemind remind = AlarmManagerRemind.getInstance(app);
        // The later reminder is listed first, so the check proves the earliest is chosen and not
        // the first in the list.
        remind.postRemindInfoList(Arrays.asList(new RemindEntity(at + 60000, () -> { }), new RemindEntity(at, () -> { })));
        assertEquals(at, shadowOf(alarmManager).peekNextScheduledAlarm().getTriggerAtMs());

        remind.resetRemind();
        // After reset no alarm is left scheduled.
        assertNull(shadowOf(alarmManager).peekNextScheduledAlarm());
    }

    @Test
    public void waitingLoopRunsRemindersWhenDue() throws Exception {
        // Counts down once per reminder, so the wait only succeeds when both have run.
        CountDownLatch ran = new CountDownLatch(2);
        Epoller epoller = Epoller.getInstance(RuntimeEnvironment.getApplication());
        long now = System.currentTimeMillis();
        // Posted out of time order, 300 ms and then 100 ms ahead; the five-second wait bounds the
        // test.
        epoller.postRemindInfo(ran::countDown, now + 300);
        epoller.postRemindInfo(ran::countDown, now + 100);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
    }
}
