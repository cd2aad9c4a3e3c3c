/*
 * Drives the habit module's screens as a user would, against the server of a SignedInUser, and
 * checks the outcome both on screen and by asking the server directly through user.post. Helpers
 * set up or read state over HTTP (addHabit, habit, habitCount, runningNames) and open screens
 * (open for activities, host for fragments). They find text in the topmost window showing it
 * (windows, shown) and act on it (tap, drag, tapToday). Every wait goes through waitUntil, which
 * idles the Robolectric main looper between polls, because UI updates and network callbacks both
 * run there. setUp gives each test a new user whose server the native HTTP helper is pointed at,
 * and tearDown stops that server.
 */
package com.calvovo.module_habit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.host.ShadowClassUtils;
import com.calvovo.host.SignedInUser;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.search.ui.SearchAppDataActivity;
import com.calvovo.lib_qccommon.utils.Utils;
import com.calvovo.lib_qccommon.widget.dragframe.DragParentFrameLayout;
import com.calvovo.lib_qccommon.widget.config.base.BaseHomeWidgetViewHolder;
import com.calvovo.lib_qccommon.widget.config.base.IHomeWidget;
import com.calvovo.library.LibraryTestApplication;
import com.calvovo.library.widght.SwitchButton;
import com.calvovo.module_habit.appwidget.HabitAppWidget;
import com.calvovo.module_habit.appwidget.HabitGridViewService;
import com.calvovo.module_habit.calender.HabitMonthCalender;
import com.calvovo.module_habit.calender.HabitMonthView;
import com.calvovo.module_habit.detail.HabitDetailActivity;
import com.calvovo.module_habit.guide.GuideActivity;
import com.calvovo.module_habit.setting.HabitSettingActivity;
import com.calvovo.module_habit.setting.HabitSettingRemindActivity;
import com.calvovo.nativepackage.HttpNativeHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.necer.ncalendar.utils.Attrs;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The habit screens as the app opens them, against the server stand-in: all habits, the add / edit
 * sheet, the detail screen, statistics, the paused list, starter templates, the reminder switch, and the two
 * widgets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class, shadows = ShadowClassUtils.class)
public class HabitJobsTest {

    /**
     * Path prefix of the habit API; endpoint names such as add, list, simpleDetail and
     * updateStatus are appended to it.
     */
    private static final String HABITS = "/future/record/habit/v1/";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A new user for every test, so each test starts with no habits.
     */
    private SignedInUser user;

    @Before
    public void setUp() throws Exception {
        user = new SignedInUser("13800000003");
        Utils.init(app);
        // The native helper is loaded first, then its base URL is set to this test's server.
        HttpNativeHelper.firstLoadNative();
        HttpNativeHelper.getInstance().setBaseUrl(user.server.getUrl() + "/");
    }

    @After
    public void tearDown() {
        user.server.stop();
    }

    /**
     * Posts a habit with a text icon and a fixed colour and returns data.habit.id from the reply.
     * The name is put into the JSON as it is, without escaping, so it must not contain a quote.
     */
    private String addHabit(String name) throws Exception {
        return user.post(HABITS + "add", "{\"name\":\"" + name + "\",\"icon\":\"习\",\"iconType\":\"text\",\"color\":\"#FF4BA2F3\"}")
                .getAsJsonObject("data").getAsJsonObject("habit").get("id").getAsString();
    }

    /** The habit as the server holds it today (status, finishState, name). */
    private JsonObject habit(String id) throws Exception {
        return user.post(HABITS + "simpleDetail", "{\"id\":\"" + id + "\"}").getAsJsonObject("data");
    }

    /**
     * Reads data.habitCount from the list reply; tests use it to count what the server holds after
     * adding or deleting.
     */
    private int habitCount() throws Exception {
        return user.post(HABITS + "list", "{}").getAsJsonObject("data").get("habitCount").getAsInt();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent extras) {
        // Copies the extras onto an explicit intent for the class; visible attaches the window, so
        // windows, shown and tap can reach the screen.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras)).setup().visible().get();
    }

    private static AppCompatActivity host(Fragment fragment) {
        // A bare activity hosts the fragment; commitNow adds it at once, so its views exist when
        // host returns.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    private static void waitUntil(String what, Callable<Boolean> done) throws Exception {
        // At most 500 rounds of 20 ms, about 10 s. The looper is idled before each check, so
        // posted UI work and network callbacks run. On timeout it throws an AssertionError
        // carrying the description.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) return;
            Thread.sleep(20);
        }
        throw new AssertionError(what);
    }

    /** The windows on screen (screens, dialogs, sheets), topmost first. */
    private static List<View> windows() {
        // WindowManagerGlobal keeps attached root views in mViews in the order they were added; a
        // reversed copy puts the topmost window first.
        List<View> roots = new ArrayList<>(ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews"));
        Collections.reverse(roots);
        return roots;
    }

    /** The view showing the text in the topmost window that shows it. */
    private static View shown(String text) {
        // Windows are searched from the top, so a text that also appears on a screen under a
        // dialog resolves to the dialog's view.
        for (View root : windows()) {
            // The search within one window is left to HabitTodayFragmentTest.findText.
            View found = HabitTodayFragmentTest.findText(root, text);
            if (found != null) return found;
        }
        return null;
    }

    /** Waits for the text and clicks it (or the row holding it), as a finger would. */
    private static void tap(String text) throws Exception {
        waitUntil("shows " + text, () -> shown(text) != null);
        // The view is looked up again after the wait; the loop below then climbs to the first
        // clickable ancestor, because the text often sits inside the row that takes the click.
        View view = shown(text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void allHabitsListsRunningAndPausedHabits() throws Exception {
        addHabit("晨跑");
        // The second habit is added and paused in one step, its new id passed straight to
        // updateStatus.
        user.post(HABITS + "updateStatus", "{\"id\":\"" + addHabit("午睡") + "\",\"status\":\"suspend\"}");
        // The fragment comes from its ARouter route and is hosted directly.
        host((Fragment) ARouter.getInstance().build("/habit/all").navigation());
        waitUntil("the running page lists the running habit", () -> shown("晨跑") != null);
        // Switches to the paused page.
        tap("已暂停");
        waitUntil("the paused page lists the paused habit", () -> shown("午睡") != null);
    }

    /**
     * Long-presses the row showing the text, then moves the finger in its list's drag frame (one row down, or
     * onto the delete zone that slid in) and lets go.
     */
    private static void drag(String text, boolean toDeleteZone) throws InterruptedException {
        Thread.sleep(400); // the drag helper takes no new drag within 300 ms (wall clock) of the last drop
        // The loop below climbs from the text to the row, the RecyclerView's direct child.
        View row = shown(text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // The loop below climbs on to the enclosing drag frame, where all touches are sent.
        ViewGroup frame = (ViewGroup) row.getParent();
        while (!(frame instanceof DragParentFrameLayout)) frame = (ViewGroup) frame.getParent();
        int[] at = new int[2];
        int[] rowAt = new int[2];
        frame.getLocationInWindow(at);
        row.getLocationInWindow(rowAt);
        // x and y are the row's centre in frame coordinates: the row's position in the window,
        // minus the frame's, plus half the row. For example, a row at y 300 in a frame at y 100,
        // with the row 120 high, gives y 260.
        float x = rowAt[0] - at[0] + row.getWidth() / 2f;
        float y = rowAt[1] - at[1] + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        frame.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding for the long-press timeout plus 400 ms of looper time starts the drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 400));
        float dx = 0;
        // By default the finger moves down one row height, which moves the row below the next one.
        float dy = row.getHeight();
        if (toDeleteZone) {
            // The parent of flCircle is taken as the delete zone.
            View zone = (View) frame.findViewById(R.id.flCircle).getParent();
            // The frame's last child is taken as the dragged view.
            View dragged = frame.getChildAt(frame.getChildCount() - 1);
            // Moves the dragged view so that its left edge ends 0.7 of its width before the zone's
            // right edge. For example, a zone at x 300 that is 100 wide and a 200-wide view at x
            // 50 give dx 210, so the view's new left edge is at 260. dy does the same vertically,
            // measured from the zone's y plus its width.
            dx = zone.getX() + zone.getWidth() - dragged.getX() - 0.7f * dragged.getWidth();
            dy = zone.getY() + zone.getWidth() - dragged.getY() - 0.7f * dragged.getHeight();
        }
        long now = SystemClock.uptimeMillis();
        // A move at the starting point, then one to the target, then the release there; all three
        // events share the down time.
        frame.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_MOVE, x, y, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        // The drop settles and the drag frame lets go of touches a second after.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Names of the running habits in server order, separated by spaces, so an order check compares
     * a single string.
     */
    private String runningNames() throws Exception {
        StringBuilder names = new StringBuilder();
        for (JsonElement habit : user.post(HABITS + "list", "{}").getAsJsonObject("data").getAsJsonArray("runningList")) {
            names.append(habit.getAsJsonObject().get("name").getAsString()).append(' ');
        }
        return names.toString().trim();
    }

    /** On a phone-sized screen, so that a row dragged one down stays clear of the delete zone in the corner. */
    @Test
    @Config(qualifiers = "w400dp-h900dp")
    public void allHabitsAreSortedAndDeletedByDragging() throws Exception {
        addHabit("早起");
        addHabit("早睡");
        host((Fragment) ARouter.getInstance().build("/habit/all").navigation());
        waitUntil("the running page lists both", () -> shown("早起") != null && shown("早睡") != null);

        // Moves 早起 one row down, below 早睡.
        drag("早起", false);
        // The new order is checked on the server, so the sort must have been saved, not just
        // redrawn.
        waitUntil("the new order reaches the server", () -> "早睡 早起".equals(runningNames()));

        // Waits for the list to redraw, so that shown finds the row at its new place.
        waitUntil("the list shows the new order", () -> shown("早起") != null);
        // Dropped on the delete zone, the habit is deleted, which leaves 早睡 alone.
        drag("早起", true);
        waitUntil("the dropped habit is deleted on the server", () -> "早睡".equals(runningNames()));
    }

    @Test
    public void hidingFinishedHabitsDropsTheCheckedOffOneFromToday() throws Exception {
        String id = addHabit("读书");
        addHabit("写字");
        // 读书 is checked off for today on the server before today's list loads.
        user.post(HABITS + "addNormalAndGoalFinish", "{\"habitId\":\"" + id + "\",\"finishState\":true}");
        AppCompatActivity today = host((Fragment) ARouter.getInstance().build("/habit/today").navigation());
        waitUntil("today lists both", () -> shown("读书") != null && shown("写字") != null);
        // im_more turns on hiding finished habits; the setting is also stored in UserInfoPref, as
        // checked below.
        today.findViewById(R.id.im_more).performClick();
        waitUntil("the finished habit is hidden", () -> shown("读书") == null && shown("写字") != null);
        assertTrue(UserInfoPref.getInstance().getHabitHideFinish());
    }

    @Test
    public void addSheetAddsAHabitAndTheDetailMenuEditsIt() throws Exception {
        addHabit("早读");
        AppCompatActivity today = host(new HabitTodayFragment());
        waitUntil("today's list is loaded", () -> shown("早读") != null);
        today.findViewById(R.id.habit_add).performClick();
        // The sheet opens as a new topmost window; its name field can be found once it is
        // attached.
        waitUntil("the add sheet opens", () -> windows().get(0).findViewById(R.id.name_et) != null);
        ((EditText) windows().get(0).findViewById(R.id.name_et)).setText("冥想");
        tap("完成");
        // A count of 2 means the sheet's save reached the server.
        waitUntil("the server holds the new habit", () -> habitCount() == 2);
        // The new habit is second in the running list, after 早读.
        JsonObject added = user.post(HABITS + "list", "{}").getAsJsonObject("data").getAsJsonArray("runningList").get(1).getAsJsonObject();
        assertEquals("冥想", added.get("name").getAsString());
        String id = added.get("id").getAsString();

        HabitDetailActivity detail = open(HabitDetailActivity.class, new Intent().putExtra("habitId", id));
        // right_button3 opens the detail's menu; its 编辑 item opens the sheet.
        detail.findViewById(R.id.right_button3).performClick();
        tap("编辑");
        // The sheet is ready once the name shows in an editable field, not only as the detail's
        // text.
        waitUntil("the sheet shows the habit's name", () -> shown("冥想") instanceof EditText);
        ((EditText) shown("冥想")).setText("冥想十分钟");
        tap("完成");
        waitUntil("the server holds the new name", () -> "冥想十分钟".equals(habit(id).get("name").getAsString()));
    }


    @Test
    public void dailyGoalSetFromItsRowIsSavedWithTheHabit() throws Exception {
        AppCompatActivity today = host(new HabitTodayFragment());
        // The empty-list text shows that loading finished with no habits.
        waitUntil("today's list is loaded", () -> shown("还没有习惯，点击右下角添加一个吧～") != null);
        today.findViewById(R.id.habit_add).performClick();
        waitUntil("the add sheet opens", () -> windows().get(0).findViewById(R.id.name_et) != null);
        ((EditText) windows().get(0).findViewById(R.id.name_et)).setText("喝水");
        // ly_target opens the goal dialog over the sheet.
        windows().get(0).findViewById(R.id.ly_target).performClick();
        waitUntil("the goal dialog opens", () -> windows().get(0).findViewById(R.id.ed_plan_day) != null);
        // The dialog's window is kept before its fields are filled, because windows().get(0)
        // changes once the dialog closes.
        View goal = windows().get(0);
        ((EditText) goal.findViewById(R.id.ed_type)).setText("杯");
        ((EditText) goal.findViewById(R.id.ed_plan_day)).setText("8");
        ((EditText) goal.findViewById(R.id.ed_plan_single)).setText("1");
        // Confirms the goal: unit 杯, 8 a day, 1 per check-off. The server should then store the
        // switch as on and dayFinishGoalTotal as the string 8.
        goal.findViewById(R.id.qc_img_ok).performClick();
        tap("完成");
        waitUntil("the server holds the habit", () -> habitCount() == 1);
        JsonObject rule = user.post(HABITS + "list", "{}").getAsJsonObject("data").getAsJsonArray("runningList")
                .get(0).getAsJsonObject().getAsJsonObject("currentHabitRule");
        assertTrue(rule.get("dayFinishGoalSwitch").getAsBoolean());
        assertEquals("8", rule.get("dayFinishGoalTotal").getAsString());
    }

    @Test
    public void todayHeaderMenuOpensThePausedListAndTheSettings() throws Exception {
        AppCompatActivity today = host((Fragment) ARouter.getInstance().build("/habit/today").navigation());
        // Each menu pick starts an activity; getNextStartedActivity removes it from the started
        // list, so the second assertion sees only the settings screen.
        tap("更多");
        tap("已暂停习惯");
        assertEquals(HabitPauseListActivity.class.getName(), shadowOf(today).getNextStartedActivity().getComponent().getClassName());
        tap("更多");
        tap("设置");
        assertEquals(HabitSettingActivity.class.getName(), shadowOf(today).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps today's cell of the month calendar where the calendar drew it. */
    private static void tapToday(HabitMonthCalender calendar) {
        // The month view is drawn once into a bitmap sized to it, so its days are drawn before it
        // is touched.
        HabitMonthView month = calendar.getCurrectCustomMonthView();
        int width = month.getWidth();
        month.draw(new Canvas(Bitmap.createBitmap(width, Math.max(1, month.getHeight()), Bitmap.Config.ARGB_8888)));
        // The same day list the calendar library builds for this month from the first day of the
        // week; the loop sets i to today's index in it.
        List<DateTime> days = com.necer.ncalendar.utils.Utils.getMonthCalendarByType(DateTime.now(), Attrs.firstDayOfWeek).dateTimeList;
        int i = 0;
        while (!days.get(i).toLocalDate().equals(LocalDate.now())) i++;
        // Rows in the month grid: for example, 42 days give 6 rows.
        int rows = days.size() / 7;
        // Grid height is the width minus 10 dp, divided by 7 for one cell's height, times the
        // rows. For example, width 1080 with 10 dp as 30 px gives 1050 / 7 = 150, and 150 × 6 =
        // 900.
        int height = (int) (width - com.necer.ncalendar.utils.Utils.dp2px(calendar.getContext(), 10)) / 7 * rows;
        // Centre of today's cell, in column i % 7 and row i / 7. For example, i = 17 with 6 rows
        // of 150 px gives column 3, x = 1080 × 3 / 7 + 1080 / 14 ≈ 540, and row 2, y = 900 × 2 / 6
        // + 75 = 375.
        float x = width * (i % 7) / 7f + width / 14f;
        float y = height * (i / 7) / (float) rows + height / (2f * rows);
        long down = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same spot make a tap.
        month.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void detailChecksOffTodayPausesResumesAndDeletes() throws Exception {
        String id = addHabit("跑步");
        HabitDetailActivity detail = open(HabitDetailActivity.class, new Intent().putExtra("habitId", id));
        waitUntil("the detail shows the habit", () -> shown("跑步") != null);

        // Tapping today's cell checks the habit off for today.
        tapToday(detail.findViewById(R.id.calendar));
        waitUntil("today is checked off on the server", () -> habit(id).get("finishState").getAsBoolean());

        detail.findViewById(R.id.right_button3).performClick();
        // Pausing asks for confirmation before the status changes.
        tap("暂停");
        tap("确认");
        waitUntil("the habit is paused", () -> "suspend".equals(habit(id).get("status").getAsString()));
        // iv_habit_status shows while the habit is paused and is gone once it runs again.
        waitUntil("the detail shows it paused", () -> detail.findViewById(R.id.iv_habit_status).getVisibility() == View.VISIBLE);

        detail.findViewById(R.id.right_button3).performClick();
        tap("取消暂停");
        waitUntil("the habit runs again", () -> "running".equals(habit(id).get("status").getAsString()));
        waitUntil("the detail shows it running", () -> detail.findViewById(R.id.iv_habit_status).getVisibility() == View.GONE);

        detail.findViewById(R.id.right_button3).performClick();
        tap("删除");
        tap("确认");
        // Deleting closes the detail; afterwards the server holds no habits.
        waitUntil("the detail closes", detail::isFinishing);
        assertEquals(0, habitCount());
    }

    @Test
    public void statisticsListTheHabitCheckedOffToday() throws Exception {
        String id = addHabit("拉伸");
        // One check-off today must show up as 1天 in the statistics.
        user.post(HABITS + "addNormalAndGoalFinish", "{\"habitId\":\"" + id + "\",\"finishState\":true}");
        open(HabitStatisticalActivity.class, new Intent());
        waitUntil("the most-finished list shows the habit with one day", () -> shown("拉伸") != null && shown("1天") != null);
    }

    @Test
    public void pausedListShowsThePausedHabit() throws Exception {
        addHabit("跳绳");
        // Only the paused 练字 may appear; the running 跳绳 must not.
        user.post(HABITS + "updateStatus", "{\"id\":\"" + addHabit("练字") + "\",\"status\":\"suspend\"}");
        open(HabitPauseListActivity.class, new Intent());
        waitUntil("the paused habit is listed, the running one not", () -> shown("练字") != null && shown("跳绳") == null);
    }

    @Test
    public void starterTemplatesAddTheChosenHabits() throws Exception {
        GuideActivity guide = open(GuideActivity.class, new Intent());
        // Picks two starter templates; tv_next adds both and closes the guide.
        tap("喝水");
        tap("阅读");
        guide.findViewById(R.id.tv_next).performClick();
        waitUntil("the two chosen habits are added", () -> habitCount() == 2);
        waitUntil("the guide closes", guide::isFinishing);
    }

    @Test
    public void reminderSwitchOfTheSettingsIsKeptForTheNextVisit() throws Exception {
        HabitSettingActivity settings = open(HabitSettingActivity.class, new Intent());
        settings.findViewById(R.id.btn_remind).performClick();
        // The remind button starts the reminder screen, and that intent is used to build it as the
        // app would.
        Intent next = shadowOf(settings).getNextStartedActivity();
        SwitchButton remind = Robolectric.buildActivity(HabitSettingRemindActivity.class, next).setup().visible().get().findViewById(R.id.sw_short);
        // The switch starts off, matching the server's setting, before it is turned on.
        waitUntil("the switch shows the server's setting", () -> !remind.isChecked());
        remind.performClick();
        // Each poll opens a new reminder screen, which reads the stored setting; the wait ends
        // when one shows it on.
        waitUntil("a second visit shows it on", () -> ((SwitchButton) open(HabitSettingRemindActivity.class, new Intent())
                .findViewById(R.id.sw_short)).isChecked());
    }

    @Test
    public void launcherWidgetChecksOffTheTappedHabit() throws Exception {
        String id = addHabit("喝水");
        // An update broadcast addressed to the widget makes it load today's habits.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(new ComponentName(app, HabitAppWidget.class)));
        waitUntil("the widget lists today's habit", () -> HabitAppWidget.getCurLisViewData().size() == 1);

        // The widget's rows come from the factory of its service, the one a launcher would ask for
        // them.
        RemoteViewsService.RemoteViewsFactory rows = Robolectric.buildService(HabitGridViewService.class).create().get()
                .onGetViewFactory(new Intent());
        RemoteViews row = rows.getViewAt(0);
        // The launcher's list marks each row as a collection child, which lets a tap carry the row's fill-in intent.
        ReflectionHelpers.callInstanceMethod(row, "addFlags", ReflectionHelpers.ClassParameter.from(int.class,
                ReflectionHelpers.getStaticField(RemoteViews.class, "FLAG_WIDGET_IS_COLLECTION_CHILD")));
        // The row is inflated into a real view, so the fill-in intent stored on ll_parent can be
        // read.
        View item = row.apply(app, new FrameLayout(app));
        // The tag key under which the platform stores a collection child's fill-in intent.
        int fillIn = (int) ReflectionHelpers.getStaticField(Class.forName("com.android.internal.R$id"), "fillInIntent");
        Intent tapped = new Intent(app, HabitAppWidget.class).setAction(HabitAppWidget.ACTION_CLICK);
        // The broadcast carries the widget's click action, filled with the row's extras the way a
        // launcher builds it.
        tapped.fillIn(ReflectionHelpers.getField(item.findViewById(R.id.ll_parent).getTag(fillIn), "mFillIntent"), 0);
        app.sendBroadcast(tapped);
        waitUntil("the tap checks the habit off on the server", () -> habit(id).get("finishState").getAsBoolean());
    }

    @Test
    public void homeCardChecksOffTheTappedHabit() throws Exception {
        String id = addHabit("散步");
        // The card column of the home screen: the card is made while a screen of the app is current.
        Activity home = open(HabitSettingActivity.class, new Intent());
        // The card comes from its route, with the open activity as its context.
        IHomeWidget card = (IHomeWidget) ARouter.getInstance().build("/habit/habit_widget").navigation(home);
        BaseHomeWidgetViewHolder holder = card.getViewHolder();
        holder.setContext(home);
        // The card's content is built before its view is added, so tap can find the habit in it.
        holder.invokeInitContentView();
        // Adding the card to the open activity puts it in a visible window, where shown searches.
        home.addContentView(card.getView(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        tap("散步");
        waitUntil("the tap checks the habit off on the server", () -> habit(id).get("finishState").getAsBoolean());
    }

    /**
     * Native graphics mode gives real bitmap decoding, which the guide's hint images need.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void goalHabitChecksOffThroughTheFinishSheetAndItsFirstGuide() throws Exception {
        // The habit repeats on all seven weekdays, with a daily goal of one 杯 and one per
        // check-off.
        String id = user.post(HABITS + "add", "{\"name\":\"喝水\",\"icon\":\"习\",\"iconType\":\"text\",\"color\":\"#FF4BA2F3\","
                + "\"rule\":{\"finishType\":\"week_fixed\",\"fixedRuleDayList\":[\"1\",\"2\",\"3\",\"4\",\"5\",\"6\",\"7\"],"
                + "\"dayFinishGoalSwitch\":true,\"dayFinishGoalTotal\":\"1\",\"dayFinishGoalUnit\":\"杯\",\"dayFinishGoalPerTime\":\"1\"}}")
                .getAsJsonObject("data").getAsJsonObject("habit").get("id").getAsString();
        host(new HabitTodayFragment());
        tap("喝水");
        // The goal's sheet shows its first-time guide after 300 ms, with three hint images decoded from the app's art.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        View sheet = windows().get(0);
        // hintDrawBitmaps is read by reflection; three entries show the guide decoded its images.
        assertEquals(3, ((List<?>) ReflectionHelpers.getField(sheet.findViewById(R.id.guideView), "hintDrawBitmaps")).size());
        // One add reaches the goal of 1, and ok_btn records the check-off.
        sheet.findViewById(R.id.btn_target_add).performClick();
        sheet.findViewById(R.id.ok_btn).performClick();
        waitUntil("the goal's check-off is recorded on the server", () -> habit(id).get("finishState").getAsBoolean());
    }

    /**
     * Searching lists the user's habits whose name holds the word, and a tapped one opens its detail; a word
     * none holds shows the empty view.
     */
    @Test
    public void searchListsTheHabitsWhoseNameHoldsTheWord() throws Exception {
        String id = addHabit("读书");
        addHabit("读报");
        addHabit("跑步");
        SearchAppDataActivity search = open(SearchAppDataActivity.class, new Intent().putExtra("appletId", "54"));
        ((EditText) search.findViewById(R.id.et_search)).setText("读");
        // 900 ms of looper time pass after typing before the results are awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        waitUntil("both habits with the word are listed", () -> shown("读书") != null && shown("读报") != null);
        assertNull(shown("跑步"));
        tap("读书");
        // The tap must start HabitDetailActivity with this habit's id as habitId.
        waitUntil("the habit's detail opens", () -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            return next != null && HabitDetailActivity.class.getName().equals(next.getComponent().getClassName())
                    && id.equals(next.getStringExtra("habitId"));
        });

        ((EditText) search.findViewById(R.id.et_search)).setText("游泳");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        // With no match, the empty view shows and the result frame is gone.
        waitUntil("the empty view shows", () -> search.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE
                && search.findViewById(R.id.ff_layout).getVisibility() == View.GONE);
    }

    /** The add sheet's library offers the template habits, and one picked there names the new habit. */
    @Test
    public void habitPickedFromTheLibraryNamesTheNewHabit() throws Exception {
        AppCompatActivity today = host(new HabitTodayFragment());
        // The add button answers once the day has loaded.
        waitUntil("the add sheet opens", () -> {
            // The click is repeated on every poll until the sheet with the library button appears.
            today.findViewById(R.id.habit_add).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return windows().get(0).findViewById(R.id.all_habit_btn) != null;
        });
        windows().get(0).findViewById(R.id.all_habit_btn).performClick();
        // Picks the 喝水 template from the library, which fills it into the sheet's name field.
        tap("喝水");
        waitUntil("the sheet takes the picked habit", () -> shown("喝水") instanceof EditText);
        tap("完成");
        waitUntil("the server holds the picked habit", () -> "喝水".equals(runningNames()));
    }

    /** The detail names the frequency of the habit's rule as the app words it. */
    @Test
    public void detailShowsTheFrequencyOfTheRule() throws Exception {
        // The habit repeats weekly on days 1 and 3, which the detail words as 每周一、三.
        String id = user.post(HABITS + "add", "{\"name\":\"游泳\",\"icon\":\"游\",\"iconType\":\"text\",\"color\":\"#FF4BA2F3\","
                + "\"rule\":{\"finishType\":\"week_fixed\",\"fixedRuleDayList\":[\"1\",\"3\"]}}")
                .getAsJsonObject("data").getAsJsonObject("habit").get("id").getAsString();
        HabitDetailActivity detail = open(HabitDetailActivity.class, new Intent().putExtra("habitId", id));
        waitUntil("the detail shows the frequency", () -> "每周一、三".contentEquals(((TextView) detail.findViewById(R.id.detail_item_tv2)).getText()));
    }

    /** A habit with a daily goal of 2 is not done at 1 (today is not all done), and is once the day's amount reaches 2. */
    @Test
    public void goalHabitIsDoneOnlyWhenTheDaysAmountReachesTheGoal() throws Exception {
        String id = user.post(HABITS + "add", "{\"name\":\"喝水\",\"icon\":\"水\",\"iconType\":\"text\",\"color\":\"#FF4BA2F3\","
                + "\"rule\":{\"dayFinishGoalSwitch\":true,\"dayFinishGoalTotal\":\"2\",\"dayFinishGoalUnit\":\"杯\",\"dayFinishGoalPerTime\":\"1\"}}")
                .getAsJsonObject("data").getAsJsonObject("habit").get("id").getAsString();
        host(new HabitTodayFragment());
        // Two rounds, each of which opens the goal sheet, adds one and saves; the habit counts as
        // done only after the second.
        for (String amount : new String[]{"1/2杯", "2/2杯"}) {
            tap("喝水");
            waitUntil("the goal's sheet opens", () -> windows().get(0).findViewById(R.id.btn_target_add) != null);
            windows().get(0).findViewById(R.id.btn_target_add).performClick();
            windows().get(0).findViewById(R.id.ok_btn).performClick();
            waitUntil("today shows " + amount, () -> shown(amount) != null);
            // Only the 2/2 round counts as done, and the server's finishState and the all-done
            // banner must agree with it.
            boolean done = amount.startsWith("2");
            assertEquals(done, habit(id).get("finishState").getAsBoolean());
            assertEquals(done, shown("今日习惯已全部完成") != null);
        }
    }

    /** The remark sheet after a check-off: skipping it turns remarks off, and its closing does not turn them back on. */
    @Test
    public void skippingTheRemarkSheetKeepsRemarksOff() throws Exception {
        // With finishRemarkOpen set, a remark sheet follows each check-off.
        String id = user.post(HABITS + "add", "{\"name\":\"散步\",\"icon\":\"习\",\"iconType\":\"text\",\"color\":\"#FF4BA2F3\",\"finishRemarkOpen\":true}")
                .getAsJsonObject("data").getAsJsonObject("habit").get("id").getAsString();
        host(new HabitTodayFragment());
        tap("散步");
        waitUntil("the remark sheet opens", () -> windows().get(0).findViewById(R.id.tips_btn) != null);
        // tips_btn skips the remark and turns remarks off for the habit.
        windows().get(0).findViewById(R.id.tips_btn).performClick();
        waitUntil("the skip turns remarks off", () -> !habit(id).get("finishRemarkOpen").getAsBoolean()
                && windows().get(0).findViewById(R.id.tips_btn) == null);
        // Lets the sheet's closing finish, in looper time and in wall-clock time, before checking
        // once more that remarks stayed off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(habit(id).get("finishRemarkOpen").getAsBoolean());
    }
}
