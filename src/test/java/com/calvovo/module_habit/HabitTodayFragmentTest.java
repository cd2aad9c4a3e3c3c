/*
 * Tests HabitTodayFragment against the signed-in user's server. Habits are created over HTTP
 * before the fragment opens. The fragment is hosted in a bare AppCompatActivity, and the tests
 * poll the view tree with waitForText until the server's data appears. A check-off is confirmed by
 * polling the dayHabit endpoint until it reports the habit finished. The ten-habit limit is
 * confirmed by the missing sheet fragment and an unchanged habit count.
 */
package com.calvovo.module_habit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovo.host.ShadowClassUtils;
import com.calvovo.host.SignedInUser;
import com.calvovo.library.LibraryTestApplication;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Today's page of the habit build's first tab (/habit/today) lists the habits the server holds for today,
 * a tap checks one off on the server, and an unpaid user who holds ten habits gets no add sheet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class, shadows = ShadowClassUtils.class)
public class HabitTodayFragmentTest {

    /**
     * Shared prefix of the habit endpoints; "add", "dayHabit" and "list" are appended to it.
     */
    private static final String HABITS = "/future/record/habit/v1/";
    private SignedInUser user;

    @Before
    public void setUp() throws Exception {
        user = new SignedInUser("13800000001");
    }

    @After
    public void tearDown() {
        user.server.stop();
    }

    private void addHabit(String name) throws Exception {
        // Every habit gets the same icon, icon type and colour; only the name differs.
        user.post(HABITS + "add", "{\"name\":\"" + name + "\",\"icon\":\"习\",\"iconType\":\"text\",\"color\":\"#FF4BA2F3\"}");
    }

    private AppCompatActivity openTodayTab() {
        // A plain AppCompatActivity is the host, and the fragment goes straight into
        // android.R.id.content.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist once this method
        // returns.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new HabitTodayFragment()).commitNow();
        return activity;
    }

    /**
     * Depth-first search, in child order, for a shown TextView whose text equals text.
     * contentEquals compares the CharSequence itself, so styled text still matches. It returns the
     * first hit, or null.
     */
    static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static TextView waitForText(AppCompatActivity activity, String text) throws InterruptedException {
        // Up to 300 rounds. Each round idles the main looper, then really sleeps 20 ms so that
        // server replies on other threads can arrive. Together this gives roughly six seconds
        // before it returns null.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            TextView found = findText(activity.getWindow().getDecorView(), text);
            if (found != null) return found;
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void tappingTodaysHabitChecksItOffOnTheServer() throws Exception {
        addHabit("读书");
        AppCompatActivity activity = openTodayTab();
        View cell = waitForText(activity, "读书");
        assertNotNull("today's list shows the server's habit", cell);
        while (!(cell.getParent() instanceof RecyclerView)) cell = (View) cell.getParent();
        cell.performClick();

        boolean done = false;
        // Stops as soon as the server reports the habit done. Each round re-reads the first habit
        // of the first period; index 0 is the only habit this test added.
        for (int i = 0; i < 300 && !done; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            JsonObject habit = user.post(HABITS + "dayHabit", "{}").getAsJsonObject("data")
                    .getAsJsonArray("finishPeriodList").get(0).getAsJsonObject().getAsJsonArray("habitList").get(0).getAsJsonObject();
            done = habit.getAsJsonObject("dayFinishInfo").get("finishState").getAsBoolean();
        }
        assertTrue("the check-off is recorded on the server", done);
    }

    @Test
    public void unpaidUserWithTenHabitsGetsNoAddSheet() throws Exception {
        // Ten habits exist before the fragment loads. Waiting for "习惯10", the last one added,
        // shows that the whole list has arrived.
        for (int i = 1; i <= 10; i++) addHabit("习惯" + i);
        AppCompatActivity activity = openTodayTab();
        assertNotNull(waitForText(activity, "习惯10"));

        activity.findViewById(R.id.habit_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A null result for the sheet's tag means the add sheet was never shown.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("HabitAddBottomSheetFragment"));
        // The count is still 10, so the click created nothing on the server.
        assertEquals(10, user.post(HABITS + "list", "{}").getAsJsonObject("data").get("habitCount").getAsInt());
    }
}
