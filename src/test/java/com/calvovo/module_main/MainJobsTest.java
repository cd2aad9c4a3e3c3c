/*
 * Exercises the main module end to end with a signed-in user whose server answers every request.
 * It covers the daily quote's collect toggle and countdown, home's tabs, update offer and
 * membership check, and copied text turned into a to-do in the native store. It also covers focus
 * and tomato countdowns resumed from cache, and the applet management, more-applications and
 * schedule-row screens. Most tests share a polling helper that advances the main looper's clock
 * and sleeps, so replies from other threads can land. Results are read back from the server's list
 * endpoints, from UserInfoPref, or from views found by their text.
 */
package com.calvovo.module_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calvovo.dros.nativepackage.CXXOperateHelper;
import com.calvovo.dros.nativepackage.callback.QueryScheduleCallBack;
import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.host.ShadowClassUtils;
import com.calvovo.host.SignedInUser;
import com.calvovo.lib_qccommon.model.FoucesFinish;
import com.calvovo.lib_qccommon.model.MyApplicationItemBean;
import com.calvovo.lib_qccommon.model.SuspendList;
import com.calvovo.lib_qccommon.model.TomotoSet;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.FoucesClockCacheUtil;
import com.calvovo.library.LibraryTestApplication;
import com.calvovo.library.base.BaseTitleActivityTest;
import com.calvovo.library.widght.SwitchButton;
import com.calvovo.module_login.LoginOneSGActivity;
import com.calvovo.module_main.ui.adapter.FastApplicationManagerAdapterV2;
import com.calvovo.module_main.ui.loading.DailyLoadingActivity;
import com.calvovo.module_main.ui.loading.LoadingActivity;
import com.calvovo.module_main.ui.main.HomeActivity;
import com.calvovo.module_main.ui.main.MoreApplicationActivity;
import com.calvovo.module_main.ui.main.MyAppManagementActivity;
import com.calvovo.module_main.ui.main.ShowManagerActivity;
import com.calvovo.dros.nativepackage.Http2CXXHelper;
import com.calvovo.nativepackage.HttpNativeHelper;
import com.calvovo.module_main.utils.FocuesCountDownUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The daily quote, home, clipboard text to a to-do, the focus countdown and my day's applets: a logged-in user against the server stand-in and the native core. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class, shadows = ShadowClassUtils.class)
public class MainJobsTest {

    /**
     * A fresh signed-in user for each test, whose server is stopped in tearDown.
     */
    private SignedInUser user;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        user = new SignedInUser("13800000031");
        // Every test starts with gender, job and birthday saved for the user; birthDay is sent as
        // the number 19900101, not a string.
        user.post("/base/user/updateUserInfo", "{\"gender\":\"1\",\"job\":\"03\",\"birthDay\":19900101}");
    }

    @After
    public void tearDown() {
        user.server.stop();
    }

    /** Lets the app run (main thread, its clock, replies from other threads) until {@code done} holds. */
    private static void until(String what, Callable<Boolean> done) throws Exception {
        // Up to 400 rounds of 50 ms looper time plus a 10 ms real sleep give 20 s of app time and
        // at least 4 s of wall time. The condition is checked after each idle step, so even a
        // condition already true costs one step.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.call()) return;
            Thread.sleep(10);
        }
        // On timeout the failure names what was awaited, along with the latest toast text.
        fail(what + "; last toast: " + ShadowToast.getTextOfLatestToast());
    }

    private static boolean started(Class<?> screen) {
        // Drains the application's queue of started intents and returns true at the first whose
        // component class matches. Intents it reads are consumed, so a later call sees only
        // activities started after that point. Intents without a component are skipped.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) return true;
        }
        return false;
    }

    private JsonArray rows(String family) throws Exception {
        // Posts an empty filter to the family's list path, the prefix with /list appended, and
        // returns data.rows.
        return user.post(family + "/list", "{}").getAsJsonObject("data").getAsJsonArray("rows");
    }

    @Test
    public void dailyQuoteIsCollectedAndUncollectedThenCountsDownToHome() throws Exception {
        // The cached quote carries today's date as yyyyMMdd000000 and beCollected 1; after the
        // first tap the cache must hold 2.
        UserInfoPref.getInstance().putDailyLoadingType(0);
        UserInfoPref.getInstance().putDailyLoadingCache("[{\"beCollected\":\"1\",\"everyDayMottoTemplate\":{\"id\":\"t1\",\"content\":\"日日是好日\","
                + "\"mottoDate\":\"" + DateTime.now().toString("yyyyMMdd") + "000000\"}}]");
        DailyLoadingActivity daily = Robolectric.buildActivity(DailyLoadingActivity.class).setup().get();
        assertEquals("日日是好日", ((TextView) daily.findViewById(R.id.qc_tv_content)).getText().toString());

        daily.findViewById(R.id.qc_img_collect).performClick();
        // The first tap collects the quote: the server's list then holds one row whose templateId
        // is t1, the cached quote's id.
        until("the quote is kept on the server", () -> rows("/base/user/everyday_motto").size() == 1);
        assertEquals("t1", rows("/base/user/everyday_motto").get(0).getAsJsonObject().get("templateId").getAsString());
        until("the cached quote shows as collected", () -> UserInfoPref.getInstance().getDailyLoadingCache().contains("\"beCollected\":\"2\""));

        // The second tap uncollects, emptying the list; the looper then keeps running until the
        // screen's countdown starts home.
        daily.findViewById(R.id.qc_img_collect).performClick();
        until("the quote is dropped on the server", () -> rows("/base/user/everyday_motto").size() == 0);
        until("the countdown opens home", () -> started(HomeActivity.class));
    }

    @Test
    public void homeShowsTheHabitBuildsTabsOffersTheUpdateAndTurnsTheDailyQuoteOffForAnUnpaidUser() throws Exception {
        UserInfoPref.getInstance().putDailyLoadingType(0);
        // the server publishes a newer version (its stand-in answers the update check with this state)
        user.post("/base/user/set_version", "{\"needUpdate\":true,\"versionName\":\"9.9.9\",\"title\":\"新版本\",\"updateNotice\":\"修复了一些问题\"}");
        // from_login is passed empty; tab names are read from each child's name view, in child
        // order.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("from_login", "")).setup().get();
        ViewGroup tabs = home.findViewById(R.id.qc_ll_tab_parent);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) names.add(((TextView) tabs.getChildAt(i).findViewById(R.id.qc_tv_name)).getText().toString());
        assertEquals("[今日, 全部, 我的]", names.toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // home selects its first page; a tap comes later
        // Child 2 is the third tab, 我的. The pager must be at index 2, with both the today host and
        // the mine fragment attached.
        tabs.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((ViewPager) home.findViewById(R.id.appcenter_viewpager)).getCurrentItem());
        List<String> pages = new ArrayList<>();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) pages.add(f.getClass().getSimpleName());
        assertTrue(pages.toString(), pages.contains("HabitTabTodayHostFragment") && pages.contains("MineFragment"));

        // Any dialog still showing whose detail text equals the posted update notice counts;
        // dialogs shown earlier but since closed are passed over.
        until("the update check offers the new version", () -> {
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                TextView notice = shown.findViewById(R.id.tv_detail);
                if (shown.isShowing() && notice != null && "修复了一些问题".contentEquals(notice.getText())) return true;
            }
            return false;
        });
        // The user has no membership, so the daily loading type goes from 0 to 2 and isVip stays
        // false.
        until("the membership check turns the daily quote off", () -> UserInfoPref.getInstance().getDailyLoadingType() == 2);
        assertFalse(UserInfoPref.getInstance().isVip());
    }

    @Test
    public void copiedTextBecomesAToDoInTheNativeStore() throws Exception {
        // The copied-text offer is switched on and the clipboard filled before home starts.
        UserInfoPref.getInstance().putIsshowGuessYouAdd(true);
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", "买两斤苹果"));
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("from_login", "")).setup();
        // Window focus is given and the looper run, after which the latest dialog is the offer
        // showing the copied text.
        home.windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog guess = ShadowDialog.getLatestDialog();
        assertEquals("买两斤苹果", ((TextView) guess.findViewById(R.id.tv_detail)).getText().toString());

        guess.findViewById(R.id.tv_confirm).performClick();
        List<ScheduleEntity> todos = new ArrayList<>();
        // Queries the native store on every poll. The callback replaces the list's contents, which
        // stay empty until the confirmed to-do is stored.
        until("the to-do is in the native store", () -> {
            CXXOperateHelper.queryTodo(-1, 0, 0, new QueryScheduleCallBack() {
                @Override public void onSuccess(ArrayList<ScheduleEntity> found) { todos.clear(); todos.addAll(found); }
                @Override public void onFail(String msg) { }
            });
            return !todos.isEmpty();
        });
        assertEquals("买两斤苹果", todos.get(0).getTitle());
        // Focus is lost and regained with the clipboard unchanged, and the earlier dialog must
        // stay dismissed.
        home.windowFocusChanged(false);
        home.windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("the same text is not offered again", guess.isShowing());
    }

    @Test
    public void homeTakesUpTheGuessYouWantSettingTheUserSaved() throws Exception {
        // The local flag starts off while the server holds guessyouwant set to 1, so home must
        // read the saved setting and turn the flag on.
        UserInfoPref.getInstance().putIsshowGuessYouAdd(false);
        user.post("/base/user/custom/update", "{\"customType\":\"guessyouwant\",\"customValue\":\"1\"}");
        Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("from_login", "")).setup();
        until("home turns the copied-text offer on", () -> UserInfoPref.getInstance().getIsshowGuessYouAdd());
    }

    @Test
    public void focusCountdownResumesAfterARestartAndReportsTheFinishedSession() throws Exception {
        // Full time 1 with 58 s used leaves 2 s, which the resume below shows as 00:02.
        FoucesFinish session = new FoucesFinish();
        session.setFocusType(FocuesCountDownUtil.FOUCES_TYPE_COUNTDOWN);
        session.setFullTime(1);
        session.setStart(true);
        session.setStartTime(System.currentTimeMillis() - 58_000);
        session.setTitle("读书");
        TextView clock = new TextView(app);
        // Both utilities write to the same clock view, so the resumed one overwrites the first
        // one's text.
        FocuesCountDownUtil first = new FocuesCountDownUtil(app, session, clock, new ImageView(app));
        first.setOnCountDownCallBackListener(seconds -> { });
        first.startAnimate();
        until("the countdown runs", () -> "00:59".contentEquals(clock.getText()));
        // The first utility is destroyed before the resume, so only one countdown writes to the
        // clock.
        first.onDestroy();

        // the app restarts with the session 58 s in, kept in the focus cache
        session.setUseTimeSeconds(58);
        FoucesClockCacheUtil.putFoucesCache(session);
        FocuesCountDownUtil resumed = new FocuesCountDownUtil(app, FoucesClockCacheUtil.getFoucesCache(), clock, new ImageView(app));
        resumed.setOnCountDownCallBackListener(seconds -> { });
        // The clock is set at once from the cached used time: 60 − 58 = 2 s, read as 00:02 before
        // the looper runs.
        resumed.resumeFouces();
        assertEquals("00:02", clock.getText().toString());

        // Polling runs the looper past the last 2 s. The finished session then appears as one
        // focus row whose useTime is 1, and the focus cache is emptied.
        until("the finished session reaches the server", () -> rows("/base/focus/v2").size() == 1);
        assertEquals("00:00", clock.getText().toString());
        assertEquals(1, rows("/base/focus/v2").get(0).getAsJsonObject().get("useTime").getAsInt());
        until("the focus cache is cleared", () -> UserInfoPref.getInstance().getFoucesCache().isEmpty());
    }

    /** A tomato session of two 1-minute tomatoes, resumed 58 s in, rests 1 minute after the first and then runs the second. */
    @Test
    public void tomatoSessionRunsItsSecondTomatoAfterTheRest() throws Exception {
        FoucesFinish session = new FoucesFinish();
        session.setFocusType(FocuesCountDownUtil.FOUCES_TYPE_TOMOTO);
        // 1-minute tomatoes, 1-minute rests, two tomatoes, and automatic rest.
        session.setTomotoSet(new Gson().fromJson("{\"foucesTime\":1,\"restMinute\":1,\"tomotoNum\":2,\"autoRest\":true}", TomotoSet.class));
        session.setStart(true);
        session.setStartTime(System.currentTimeMillis() - 58_000);
        // 58 s of a 60 s tomato are used, so the first tomato ends about 2 s after the resume and
        // the rest begins.
        session.setUseTimeSeconds(58);
        session.setTitle("读书");
        FoucesClockCacheUtil.putFoucesCache(session);
        FocuesCountDownUtil tomato = new FocuesCountDownUtil(app, session, new TextView(app), new ImageView(app));
        tomato.setOnCountDownCallBackListener(seconds -> { });
        tomato.resumeFouces();
        until("the first tomato ends and the rest begins", tomato::isRest);

        // 61 s of looper time covers the 60 s rest with a second to spare, so the second tomato
        // has begun.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        List<String> events = new ArrayList<>();
        for (SuspendList event : session.getEventList()) events.add(event.getContent());
        // The session's event list records the finish, the rest start and the next tomato's start,
        // in that order.
        assertEquals("[完成：第1个番茄钟, 开始：第1次休息, 开始：第2个番茄钟]", events.toString());
        assertFalse("the second tomato runs, not another rest", tomato.isRest());
    }

    @Test
    public void hidingAnAppletFromMyDayIsKeptByTheNativeCore() throws Exception {
        // The native HTTP helper is pointed at the user's server, started on the app's database
        // path, and entered with the user's id, all before the screen opens.
        HttpNativeHelper.getInstance().setBaseUrl(user.server.getUrl() + "/");
        HttpNativeHelper.getInstance().initHttp4CXX(Http2CXXHelper.getSqlPathPath(app));
        HttpNativeHelper.enterAppWrapper(UserInfoPref.getInstance().getuserId());
        ShowManagerActivity screen = Robolectric.buildActivity(ShowManagerActivity.class,
                new Intent().putExtra("KEY_SHOW_MANAGER_TYPE", 112)).setup().get();
        RecyclerView shown = screen.findViewById(R.id.qc_rv_show);
        // Waits for three shown rows, then taps the op button on the row titled 习惯打卡; the hidden
        // list must then hold one item.
        until("my day lists the build's applets", () -> shown.getChildCount() == 3);
        for (int i = 0; i < shown.getChildCount(); i++) {
            View row = shown.getChildAt(i);
            if ("习惯打卡".contentEquals(((TextView) row.findViewById(R.id.qc_tv_title)).getText())) row.findViewById(R.id.qc_img_op).performClick();
        }
        until("the habit applet moves to the hidden list", () -> ((RecyclerView) screen.findViewById(R.id.qc_rv_hide)).getAdapter().getItemCount() == 1);

        // Back saves the choice and closes the screen. Only then is the native core's local server
        // asked for the DAY display status.
        screen.onBackPressed();
        until("the switch is saved and the screen closes", screen::isFinishing);
        // The native core serves HTTP on localhost at the port it reports.
        Request status = new Request.Builder().url("http://127.0.0.1:" + CXXOperateHelper.getHttpPort() + "/localServer/displayStatus")
                .post(RequestBody.create("{\"viewType\":\"DAY\"}", MediaType.get("application/json"))).build();
        try (Response reply = new OkHttpClient().newCall(status).execute()) {
            JsonObject data = JsonParser.parseString(reply.body().string()).getAsJsonObject().getAsJsonObject("data");
            assertEquals("false", data.get("54").getAsString());
        }
        List<String> kept = new ArrayList<>();
        // The server's DAY rows are read back as name and state pairs, in the order the server
        // returns them.
        for (JsonElement row : user.post("/base/manage/v2/viewDisplay/list", "{\"viewType\":\"DAY\"}").getAsJsonObject("data").getAsJsonArray("rows")) {
            kept.add(row.getAsJsonObject().get("appletName").getAsString() + " " + row.getAsJsonObject().get("state").getAsBoolean());
        }
        assertEquals("the server keeps my day's choice", "[习惯打卡 false, 我的百科 true, 万年历 true]", kept.toString());
    }

    @Test
    public void aLoggedInStartShowsTheDailyQuoteOnceADayEvenWhenTheConfigRequestFails() throws Exception {
        // The user info is stored locally before the server stops, so LoadingActivity sees a
        // logged-in user.
        UserInfoPref.getInstance().putUserMessage(user.post("/base/user/getUserInfo", "{}").get("data").toString());
        UserInfoPref.getInstance().putDailyLoadingType(0);
        user.server.stop(); // every request fails, the config request among them
        Robolectric.buildActivity(LoadingActivity.class).setup();
        // started() consumes intents, so the wait for home sees only intents from the second
        // start, made the same day.
        until("the first start of the day opens the daily quote", () -> started(DailyLoadingActivity.class));
        Robolectric.buildActivity(LoadingActivity.class).setup();
        until("a later start the same day goes home", () -> started(HomeActivity.class));
        assertFalse("the logged-in user is not sent to log in", started(LoginOneSGActivity.class));
    }

    /** The management screen lists the build's applets; one added there is the user's on the next visit. */
    @Test
    public void appletAddedOnTheManagementScreenIsKept() throws Exception {
        HttpNativeHelper.getInstance().setBaseUrl(user.server.getUrl() + "/");
        HttpNativeHelper.getInstance().initHttp4CXX(Http2CXXHelper.getSqlPathPath(app));
        HttpNativeHelper.enterAppWrapper(UserInfoPref.getInstance().getuserId());
        // visible() attaches the window so the lists lay out their rows and tile() can find them
        // by text.
        MyAppManagementActivity screen = Robolectric.buildActivity(MyAppManagementActivity.class).setup().visible().get();
        // Both lists must be filled: 万年历 offered under more, and 习惯打卡 already among mine.
        until("the more list offers the calendar", () -> tile(screen.findViewById(R.id.qc_rv_more_app), "万年历") != null
                && tile(screen.findViewById(R.id.qc_rv_my_app), "习惯打卡") != null);
        tile(screen.findViewById(R.id.qc_rv_more_app), "万年历").findViewById(R.id.qc_img_op).performClick();
        screen.onBackPressed();
        until("the choice is saved and the screen closes", screen::isFinishing);

        // A new screen instance reads the saved choice back.
        MyAppManagementActivity again = Robolectric.buildActivity(MyAppManagementActivity.class).setup().visible().get();
        until("my applets hold the calendar", () -> tile(again.findViewById(R.id.qc_rv_my_app), "万年历") != null);
    }

    /** More applications lists the user's own applets, in their order. */
    @Test
    public void moreApplicationsListsMyApplets() throws Exception {
        // After subscribing, the list must show both applets in the order 万年历, 习惯打卡.
        user.post("/base/manage/v1/applet/subscribe", "{\"ids\":[\"46\",\"54\"]}");
        MoreApplicationActivity screen = Robolectric.buildActivity(MoreApplicationActivity.class).setup().visible().get();
        RecyclerView list = screen.findViewById(R.id.qc_rv_app);
        until("the list shows my two applets", () -> list.getChildCount() == 2);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) names.add(((TextView) list.getChildAt(i).findViewById(R.id.qc_tv_app_name)).getText().toString());
        assertEquals("[万年历, 习惯打卡]", names.toString());
    }

    /** On the schedule row (49) a count picked in its first sub widget's section is kept under that widget's id, which the section reads. */
    @Test
    public void scheduleRowKeepsTheCountPickedForItsFirstSubWidget() throws Exception {
        RecyclerView list = shownScheduleRow(50, 51);
        // Tapping the first radio button in the row's option group stores 3 for sub widget 50, the
        // first one.
        list.getChildAt(0).findViewById(R.id.lv_opt).findViewById(R.id.qc_rb_1).performClick();
        assertEquals(3, UserInfoPref.getInstance().getScheduleAllWidgetShowCount(50));
    }

    /** Showing the schedule row (49) leaves the count stored for its first sub widget as it was. */
    @Test
    public void scheduleRowShownKeepsItsFirstSubWidgetsStoredCount() throws Exception {
        // The count for 51 is stored before the row is built and must survive the adapter binding
        // it.
        UserInfoPref.getInstance().putScheduleAllWidgetShowCount(51, 3);
        shownScheduleRow(51, 52);
        assertEquals(3, UserInfoPref.getInstance().getScheduleAllWidgetShowCount(51));
    }

    /** A schedule switch the server refuses goes back to where it was. */
    @Test
    public void scheduleSwitchTheServerRefusesGoesBack() throws Exception {
        RecyclerView list = shownScheduleRow(50, 51);
        // Signed out, the server refuses the change.
        UserInfoPref.getInstance().putToken("");
        SwitchButton allSwitch = list.getChildAt(0).findViewById(R.id.qc_schedule_allSwitch);
        // The toast count is taken before the tap, so the wait sees only the answer to this click.
        int toasts = ShadowToast.shownToastCount();
        allSwitch.performClick();
        until("the server's answer is shown", () -> ShadowToast.shownToastCount() > toasts);
        assertFalse(allSwitch.isChecked());
    }

    /** The schedule row (49) with its two sub widgets, shown in a list. */
    private static RecyclerView shownScheduleRow(int firstSubWidget, int secondSubWidget) {
        // Row 49 holds its two sub widgets in order; the first is the one whose stored count is
        // checked.
        MyApplicationItemBean row = new MyApplicationItemBean(), all = new MyApplicationItemBean(), four = new MyApplicationItemBean();
        row.setAppletId(49);
        all.setAppletId(firstSubWidget);
        four.setAppletId(secondSubWidget);
        row.setSubWidgetList(Arrays.asList(all, four));
        BaseTitleActivityTest.ListScreen screen = Robolectric.buildActivity(BaseTitleActivityTest.ListScreen.class).setup().get();
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        // The row list is wrapped in an ArrayList so the adapter gets a modifiable list.
        list.setAdapter(new FastApplicationManagerAdapterV2(new ArrayList<>(Arrays.asList(row)), true));
        screen.setContentView(list);
        // Measuring and laying out at 1080×5000 makes the list bind and attach its rows, so
        // getChildAt works without a drawn frame.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    /** The applet tile (its adapter tags it "1") showing the name, under the view. */
    private static View tile(View root, String name) {
        // A depth-first search for a TextView showing exactly the name. From there it climbs the
        // parents to the first view tagged "1", or gives null if there is none.
        if (root instanceof TextView && name.contentEquals(((TextView) root).getText())) {
            View tile = root;
            while (tile != null && !"1".equals(tile.getTag())) tile = (View) tile.getParent();
            return tile;
        }
        // Children are searched in order and the first match wins, so a name shown twice yields
        // the earlier tile.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = tile(((ViewGroup) root).getChildAt(i), name);
            if (found != null) return found;
        }
        return null;
    }
}
