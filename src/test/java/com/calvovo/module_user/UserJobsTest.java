/*
 * Drives module_user screens under Robolectric for a signed-in user, then checks the outcome both
 * on screen and by querying the server through user.data and user.post. signIn runs before each
 * test and stop runs after it, so each test gets its own user and server. Screens are opened
 * through ARouter and picked up with openNext, or built directly with Robolectric. They are then
 * worked with tap, while waitUntil polls for results that arrive asynchronously from the native
 * core.
 */
package com.calvovo.module_user;

import static com.calvovo.host.SignedInUser.openNext;
import static com.calvovo.host.SignedInUser.tap;
import static com.calvovo.host.SignedInUser.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.dros.nativepackage.Http2CXXHelper;
import com.calvovo.host.ShadowClassUtils;
import com.calvovo.host.SignedInUser;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.impl.IUserServiceProvider;
import com.calvovo.lib_qccommon.model.TimezoneBean;
import com.calvovo.lib_qccommon.model.VideoSpanItemBean;
import com.calvovo.lib_qccommon.model.VipCenter;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.skin.SkinWrapBean;
import com.calvovo.lib_qccommon.utils.TimeUtils;
import com.calvovo.lib_skinsupport.content.res.SkinBean;
import com.calvovo.library.LibraryTestApplication;
import com.calvovo.library.widght.LoadingDialog;
import com.calvovo.library.widght.SwitchButton;
import com.calvovo.module_user.ui.customization.CustomizationActivity;
import com.calvovo.module_user.ui.programshow.ProgramShowActivity;
import com.calvovo.module_user.ui.remembership.RememberShipActivity;
import com.calvovo.module_user.ui.remembership.VipSnActivity;
import com.calvovo.module_user.ui.remembership.VipVedioActivity;
import com.calvovo.module_user.ui.remind.RemindActivity;
import com.calvovo.module_user.ui.ringsetting.FinishRingActivity;
import com.calvovo.module_user.ui.ringsetting.PushRingSettingActivity;
import com.calvovo.module_user.ui.safe.ImportAccount2Activity;
import com.calvovo.module_user.ui.safe.ImportAccoutHistoryActivity;
import com.calvovo.module_user.ui.safe.ImportDataActivity;
import com.calvovo.module_user.ui.skin.CustomAppActivity;
import com.calvovo.module_user.ui.skin.NewSkinPreviewActivity;
import com.calvovo.module_user.ui.skin.SkinSettingActivity;
import com.calvovo.module_user.ui.skin.UserSkinThemeActivity;
import com.calvovo.module_user.ui.suggeust.SuggestionActivityNew;
import com.calvovo.module_user.widght.PaySelectDialog;
import com.calvovo.module_user.widght.VipShipView;
import com.calvovo.nativepackage.HttpNativeHelper;
import com.calvovo.ui.dialog.time.TimeSimpleDayDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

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

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.TimeZone;

import tv.danmaku.ijk.media.player.IjkVideoActivity;
import tv.danmaku.ijk.media.player.IjkVideoView;

/**
 * The screens of module_user as the app opens them, for a user signed in on the
 * server stand-in, with the native core (its loopback server) entered for that user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class, shadows = ShadowClassUtils.class)
public class UserJobsTest {

    /**
     * Made anew in signIn for each test; stop ends its server afterwards.
     */
    private SignedInUser user;
    private Application app;

    @Before
    public void signIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        user = new SignedInUser("13800000203");
        // Every test starts as an unpaid user whose VIP function list holds only id 2, 个性定制.
        UserInfoPref.getInstance().putIsVip(false);
        UserInfoPref.getInstance().putVIPFunctionsJson("[{\"id\":\"2\",\"listTitle\":\"个性定制\"}]");
        // The native HTTP layer is pointed at this test's server, then initialised on the app's
        // SQL path, then entered for the signed-in user id. All three happen in that order, before
        // any screen opens.
        HttpNativeHelper.getInstance().setBaseUrl(user.server.getUrl() + "/");
        HttpNativeHelper.getInstance().initHttp4CXX(Http2CXXHelper.getSqlPathPath(app));
        HttpNativeHelper.enterAppWrapper(UserInfoPref.getInstance().getuserId());
    }

    @After
    public void stop() {
        // JUnit runs this after each test, also after a failure, so no server outlives its test.
        user.server.stop();
    }

    /** Past bill imports show in the history opened from the bill import screen; one is taken back. */
    @Test
    public void billImportHistoryTakesAnImportBack() throws Exception {
        // Two import records are seeded on the server, so the history list starts with two rows.
        user.post("/base/export/bill/addImportHistory", "{\"title\":\"微信账单\",\"subTitle\":\"导入12条\"}");
        user.post("/base/export/bill/addImportHistory", "{\"title\":\"支付宝账单\",\"subTitle\":\"导入3条\"}");
        ARouter.getInstance().build("/mine/data_import").navigation(app);
        tap(openNext(ImportDataActivity.class).findViewById(R.id.tv_import_bookkeeping));
        ImportAccount2Activity bills = openNext(ImportAccount2Activity.class);
        // Waits until the bill screen has recorded that history exists before its right_text entry
        // is tapped.
        waitUntil(() -> UserInfoPref.getInstance().getHasBillImportHistory());

        tap(bills.findViewById(R.id.right_text));
        RecyclerView list = openNext(ImportAccoutHistoryActivity.class).findViewById(R.id.recycleView);
        waitUntil(() -> list.getChildCount() == 2);
        // Tapping the first row, 微信账单, opens a confirm dialog; confirming takes that import back.
        tap(list.getChildAt(0));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();

        waitUntil(() -> list.getChildCount() == 1);
        assertEquals("支付宝账单", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // The server too must be left with just one record, not only the list on screen.
        assertEquals(1, user.data("/base/export/bill/getImportHistory").getAsJsonArray("rows").size());
    }

    /** The member centre offers the server's plans; buying one for an unpaid user ends at the server's refusal; nothing is granted. */
    @Test
    public void buyingMembershipIsRefusedAndGrantsNothing() throws Exception {
        ARouter.getInstance().build("/mine/vip_home").navigation(app);
        RememberShipActivity page = openNext(RememberShipActivity.class);
        // btn_buy appearing is the sign that the page has loaded.
        waitUntil(() -> page.findViewById(R.id.btn_buy) != null);

        page.findViewById(R.id.btn_vip_bottom).performClick();
        // The dialog's own text is the failure message, so a wrong dialog type names itself.
        assertTrue(String.valueOf(ShadowDialog.getLatestDialog()), ShadowDialog.getLatestDialog() instanceof PaySelectDialog);
        // Picks an option in the pay dialog, then submits with btn_suggest.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sunday).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_suggest).performClick();

        // The refusal arrives as a toast; afterwards neither the local flag nor the server's
        // getUserVip may say VIP.
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("会员与支付在本机服务上不可用", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertFalse(UserInfoPref.getInstance().isVip());
        assertFalse(user.data("/base/user/vip/getUserVip").get("isVip").getAsBoolean());
    }

    /** A sign that the server takes, with a sign ad of a source this build skips: the loading shown for the ad goes away. */
    @Test
    public void signingWithASkippedSignAdEndsTheLoading() throws Exception {
        ARouter.getInstance().build("/mine/vip_home").navigation(app);
        RememberShipActivity page = openNext(RememberShipActivity.class);
        waitUntil(() -> page.findViewById(R.id.btn_buy) != null);
        // The ad list is stored only after the page has loaded, with one SIGN-position entry from
        // source TENCENT, so the sign handler finds it when called.
        UserInfoPref.getInstance().putUserAdList("[{\"adPosition\":\"SIGN\",\"adThirdpartyType\":\"HENGFU\",\"adThirdpartySource\":\"TENCENT\",\"id\":\"7\"}]");

        // The private vipViewListener field is read by reflection, so signSuccess can be called
        // directly as if a sign had just succeeded.
        Field listener = RememberShipActivity.class.getDeclaredField("vipViewListener");
        listener.setAccessible(true);
        ((VipShipView.OnVipViewListener) listener.get(page)).signSuccess(false, true, new VipCenter.AcquisitionListBean());
        // Advances the main looper by one second so delayed posts run before the dialog is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The latest dialog must still be the LoadingDialog, now hidden.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Saving a customised home screen stops at the VIP check for an unpaid user and opens the membership tour. */
    @Test
    public void savingTheCustomHomeStopsAtTheVipCheck() throws Exception {
        ARouter.getInstance().build("/user/skin_choose").withString("KEY_SKIN_KEY", "999").navigation(app);
        Activity custom = openNext(CustomAppActivity.class);
        tap(custom.findViewById(R.id.qc_img_save));

        // getNextStartedActivity pops the intent the save started. It must target VipVedioActivity
        // with Tracker customize_app_save, while the custom screen stays open.
        Intent tour = shadowOf(app).getNextStartedActivity();
        assertEquals(VipVedioActivity.class.getName(), tour.getComponent().getClassName());
        assertEquals("customize_app_save", tour.getStringExtra("Tracker"));
        assertFalse(custom.isFinishing());
    }

    /** Hiding notification details is saved through the core to the server and read back by a new settings screen. */
    @Test
    public void hidingNotificationDetailsIsSavedAndReadBack() throws Exception {
        CustomizationActivity settings = Robolectric.buildActivity(CustomizationActivity.class).setup().get();
        tap(settings.findViewById(R.id.qc_switch_hide_detail));
        waitUntil(() -> UserInfoPref.getInstance().isHideNotification());
        // The server's sw_push_privacy value must be exactly the JSON {"49":"1"}.
        assertEquals("{\"49\":\"1\"}", user.post("/base/user/custom/get", "{\"customType\":\"sw_push_privacy\"}")
                .getAsJsonObject("data").get("customValue").getAsString());

        // The local flag is cleared first, so the new screen can only show the switch on, and set
        // the flag true again, by reading the server's value.
        UserInfoPref.getInstance().putHideNotification(false);
        CustomizationActivity again = Robolectric.buildActivity(CustomizationActivity.class).setup().get();
        waitUntil(() -> again.findViewById(R.id.qc_switch_hide_detail).isSelected());
        assertTrue(UserInfoPref.getInstance().isHideNotification());
    }

    /** The reminder settings screen for a user whose reminders are on at the server, once it shows so. */
    private RemindActivity remindersOn() throws Exception {
        // Master reminders are set on at the server before the screen is built. The helper returns
        // only once the switch shows checked, so callers start from a known on state.
        user.post("/base/manage/v1/appRemind/setMasterRemind", "{\"masterReminded\":true}");
        RemindActivity remind = Robolectric.buildActivity(RemindActivity.class).setup().get();
        waitUntil(((SwitchButton) remind.findViewById(R.id.qc_switch))::isChecked);
        return remind;
    }

    /** The master reminder switch is saved through the native core's loopback server and shows on a new screen. */
    @Test
    public void masterReminderSwitchIsSavedThroughTheCore() throws Exception {
        RemindActivity remind = remindersOn();
        SwitchButton master = remind.findViewById(R.id.qc_switch);

        tap(master);
        // remind_rv turning GONE is the sign that the off state was taken.
        waitUntil(() -> remind.findViewById(R.id.remind_rv).getVisibility() == View.GONE);
        assertFalse(user.data("/base/manage/v1/appRemind/queryMyAppReMindListWithMaster").get("masterReminded").getAsBoolean());
        // A freshly built screen must load the off state as well.
        SwitchButton reopened = Robolectric.buildActivity(RemindActivity.class).setup().get().findViewById(R.id.qc_switch);
        waitUntil(() -> !reopened.isChecked());
    }

    /** With the server out of reach the core does not take the switch, and the reminder list stays. */
    @Test
    public void masterReminderSwitchIsNotTakenWithoutTheServer() throws Exception {
        RemindActivity remind = remindersOn();
        SwitchButton master = remind.findViewById(R.id.qc_switch);
        // The server is stopped before the tap, so the save cannot reach it; the screen must show
        // the network-error toast and keep the list visible.
        user.server.stop();

        tap(master);
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("网络异常，请稍后重试", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertEquals(View.VISIBLE, remind.findViewById(R.id.remind_rv).getVisibility());
    }

    /** A feedback message typed in the chat reaches the server. */
    @Test
    public void feedbackMessageReachesTheServer() throws Exception {
        ARouter.getInstance().build("/mine/suggestion").navigation(app);
        Activity chat = openNext(SuggestionActivityNew.class);
        ((EditText) chat.findViewById(R.id.qc_et_input)).setText("提醒没有响");
        tap(chat.findViewById(R.id.qc_img_op));

        // The server's chat list must hold exactly one message, whose content is the typed text.
        waitUntil(() -> user.data("/base/qa/advice/getAdviceChatList").getAsJsonArray("rows").size() == 1);
        assertEquals("提醒没有响", user.data("/base/qa/advice/getAdviceChatList").getAsJsonArray("rows")
                .get(0).getAsJsonObject().get("content").getAsString());
    }

    /** A video opened from the feedback chat at its place in the list plays; swiping to another video pauses it. */
    @Test
    public void swipingAwayFromAPlayingVideoPausesIt() throws Exception {
        ArrayList<VideoSpanItemBean> videos = new ArrayList<>();
        for (String name : new String[]{"a", "b", "c"}) {
            // Three video URLs on the test server, a, b and c; each bean gets the same URL twice.
            String url = user.server.getUrl() + "/advice/" + name + ".mp4";
            videos.add(new VideoSpanItemBean(url, url));
        }
        // Opens the player at index 2, video c; visible() attaches the window so the pager lays
        // out its pages.
        IjkVideoActivity screen = Robolectric.buildActivity(IjkVideoActivity.class, IjkVideoActivity.newIntent(app, videos, 2, false)).setup().visible().get();
        ViewPager2 pager = screen.findViewById(R.id.mViewPager);
        // ViewPager2's first child is its inner RecyclerView, and a holder at position 2 means the
        // opening page is bound.
        waitUntil(() -> ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(2) != null);
        View page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(2).itemView;
        IjkVideoView video = page.findViewById(R.id.video_view);
        waitUntil(() -> true);
        tap(page.findViewById(R.id.btn_start));
        assertTrue(video.isPlaying());

        // Moving to item 1 must pause the video started on item 2.
        pager.setCurrentItem(1);
        waitUntil(() -> pager.getCurrentItem() == 1);
        assertFalse(video.isPlaying());
    }

    /** When the device's time zone changes, the broadcast receiver stores and uploads the new zone. */
    @Test
    public void timeZoneChangeIsSyncedToTheServer() throws Exception {
        // The server starts at GMT+08:00, so the move to Asia/Tokyo, GMT+09:00, is a real change
        // to upload.
        user.post("/base/user/setTimeZone", "{\"code\":\"GMT+08:00\"}");
        TimeZone before = TimeZone.getDefault();
        try {
            // The JVM default zone is global, so it is swapped here and restored in finally,
            // keeping later tests on the original zone even if this one fails.
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
            // The zone-change broadcast is sent by hand, as the system would send it.
            app.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
            waitUntil(() -> "GMT+09:00".equals(user.data("/base/user/getTimeZone").get("code").getAsString()));
            assertEquals("GMT+09:00", UserInfoPref.getInstance().getUserTimezone().getCode());
        } finally {
            TimeZone.setDefault(before);
        }
    }

    /** While the device stays in the zone the server holds, the zone the user chose is kept. */
    @Test
    public void unchangedTimeZoneKeepsTheChosenZone() throws Exception {
        // The server holds the device's own current offset, while the stored choice is 中国（北京）;
        // with no difference to sync, the chosen name must survive.
        String here = TimeUtils.getGmtOffsetString();
        user.post("/base/user/setTimeZone", "{\"code\":\"" + here + "\"}");
        UserInfoPref.getInstance().putUserTimezone(new TimezoneBean("中国（北京）", "1", "GMT+08:00", "+08:00"));
        // A one-element array so the sync callback can set the flag that the wait below reads.
        boolean[] done = new boolean[1];
        ((IUserServiceProvider) ARouter.getInstance().build("/user/service_provider").navigation()).syncUserTimezone(app, () -> done[0] = true);

        waitUntil(() -> done[0]);
        assertEquals("中国（北京）", UserInfoPref.getInstance().getUserTimezone().getName());
    }

    /** The finish rings are the server's dictionary; one is downloaded from the server and chosen. */
    @Test
    public void finishRingIsDownloadedAndChosen() throws Exception {
        // Storage permission is granted so the download can write its file.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FinishRingActivity screen = Robolectric.buildActivity(FinishRingActivity.class).setup().visible().get();
        RecyclerView rings = screen.findViewById(R.id.recycle_dowload);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) rings.getAdapter();
        waitUntil(() -> rows.getData().size() == 4);
        // The list is measured and laid out at 1080×1920 by hand, so its view holders exist to be
        // found.
        rings.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rings.layout(0, 0, 1080, 1920);
        // Adapter positions count header views first, so data row 1 sits at getHeaderLayoutCount()
        // + 1; with one header that is position 2.
        View bell = rings.findViewHolderForAdapterPosition(rows.getHeaderLayoutCount() + 1).itemView;
        assertEquals("清铃", ((TextView) bell.findViewById(R.id.tv_name)).getText().toString());
        tap(bell.findViewById(R.id.tv_download));
        // The download must land as ring_bell.wav in INDIVIDUATION_VOICE_SAVE_DIC, and a non-zero
        // length means bytes were written.
        File sound = new File(Constant.INDIVIDUATION_VOICE_SAVE_DIC, "ring_bell.wav");
        waitUntil(() -> sound.length() > 0);

        // Use, then confirm: the chosen finish ring is stored as JSON holding code ring_bell.
        tap(bell.findViewById(R.id.tv_use));
        tap(screen.findViewById(R.id.qc_tv_confirm));
        assertTrue(UserInfoPref.getInstance().getFinishSelelctMusic().contains("\"code\":\"ring_bell\""));
    }

    /** The reminder list holds the habit applet; turning its reminders on reaches the server through the core. */
    @Test
    public void appletReminderIsTurnedOn() throws Exception {
        RecyclerView applets = remindersOn().findViewById(R.id.remind_rv);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) applets.getAdapter();
        waitUntil(() -> rows.getData().size() == 1);
        applets.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        applets.layout(0, 0, 1080, 1920);
        // The first data row follows any headers, so its position is the header count.
        View habit = applets.findViewHolderForAdapterPosition(rows.getHeaderLayoutCount()).itemView;
        assertEquals("习惯打卡", ((TextView) habit.findViewById(R.id.tv1)).getText().toString());

        // After the tap, the first entry of the server's remindList must read reminded true.
        tap(habit.findViewById(R.id.qc_switchFestival));
        waitUntil(() -> user.data("/base/manage/v1/appRemind/queryMyAppReMindListWithMaster").getAsJsonArray("remindList")
                .get(0).getAsJsonObject().get("reminded").getAsBoolean());
    }

    /** The theme library lists the server's themes; one downloaded there is added to my themes. */
    @Test
    public void themeDownloadedFromTheLibraryIsAddedToMyThemes() throws Exception {
        UserSkinThemeActivity themes = Robolectric.buildActivity(UserSkinThemeActivity.class).setup().visible().get();
        tap(themes.findViewById(R.id.skin_main_mate_libs_tv));
        RecyclerView[] grid = new RecyclerView[1];
        // The grid inside skin_main_fl is looked up anew on each poll, since the tab switch may
        // put a new one there. It is kept in grid[0] for the steps after the wait.
        waitUntil(() -> (grid[0] = themes.findViewById(R.id.skin_main_fl).findViewById(R.id.qc_grid_rv)) != null && grid[0].getChildCount() == 2);
        View salt = grid[0].getChildAt(0);
        assertEquals("海盐", ((TextView) salt.findViewById(R.id.qc_tv_title)).getText().toString());

        tap(salt.findViewById(R.id.qc_skin_download_iv));
        // The server's my-theme list must then hold exactly one theme.
        waitUntil(() -> user.data("/base/manage/v1/skin/theme/myList").getAsJsonArray("mySkinThemeList").size() == 1);
        tap(themes.findViewById(R.id.skin_main_mybg_tv));
        // After switching to the my-themes tab, the grid is again looked up on each poll until it
        // shows just 海盐.
        waitUntil(() -> {
            RecyclerView mine = themes.findViewById(R.id.skin_main_fl).findViewById(R.id.qc_grid_rv);
            return mine != null && mine.getChildCount() == 1
                    && "海盐".contentEquals(((TextView) mine.getChildAt(0).findViewById(R.id.qc_tv_title)).getText());
        });
    }

    /** The membership number screen lists the numbers around the one typed, free to pick, to an unpaid user too. */
    @Test
    public void membershipNumbersAroundTheTypedOneAreListed() throws Exception {
        VipSnActivity screen = Robolectric.buildActivity(VipSnActivity.class).setup().visible().get();
        ((EditText) screen.findViewById(R.id.qc_et_sn)).setText("1000020");
        tap(screen.findViewById(R.id.qc_img_confirm));
        // Searching 1000020 must fill the list with 41 numbers, and the pick button must read 领取
        // even for an unpaid user.
        waitUntil(() -> ((RecyclerView) screen.findViewById(R.id.qc_rv_vip_sn)).getAdapter().getItemCount() == 41);
        assertEquals("领取", ((TextView) screen.findViewById(R.id.qc_tv_pick_vip_id)).getText().toString());
    }

    /** The skin settings screen previews a colour, then a wallpaper; the wallpaper previews as a wallpaper, not as a colour. */
    @Test
    public void aWallpaperOpenedAfterAColourPreviewsAsAWallpaper() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        SkinSettingActivity screen = Robolectric.buildActivity(SkinSettingActivity.class,
                new Intent(app, SkinSettingActivity.class).putExtra("KEY_SKIN_KEY", "999")).setup().get();
        waitUntil(() -> true);
        // Both beans use item type 11; the colour bean carries only a colour, the wallpaper bean
        // only a photo path.
        SkinWrapBean colour = new SkinWrapBean();
        colour.setItemType(11);
        colour.skinBean = new SkinBean();
        colour.skinBean.id = "c1";
        colour.skinBean.color = "#3366ff";
        // A real 20×30 PNG is written to the app's external files, so the wallpaper path points at
        // a readable image.
        File picture = new File(app.getExternalFilesDir(""), "wall.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SkinWrapBean wallpaper = new SkinWrapBean();
        wallpaper.setItemType(11);
        wallpaper.skinBean = new SkinBean();
        wallpaper.skinBean.id = "p1";
        wallpaper.skinBean.setPhotoUrl(picture.getPath());
        BaseQuickAdapter colours = (BaseQuickAdapter) ((RecyclerView) screen.findViewById(R.id.qc_rv_color)).getAdapter();
        BaseQuickAdapter wallpapers = (BaseQuickAdapter) ((RecyclerView) screen.findViewById(R.id.qc_rv_photo)).getAdapter();
        // Each adapter gets exactly one item, replacing whatever the screen had loaded.
        colours.setNewData(new ArrayList<>(Collections.singletonList(colour)));
        wallpapers.setNewData(new ArrayList<>(Collections.singletonList(wallpaper)));

        // setOnItemClick(null, 0) runs the adapter's click handling for position 0 without a view.
        // The colour goes first, so the wallpaper click comes right after a colour preview.
        colours.setOnItemClick(null, 0);
        // Each getNextStartedActivity pops the next intent, so these checks read the colour
        // preview, then the wallpaper preview.
        assertTrue(shadowOf(app).getNextStartedActivity().getBooleanExtra("isColorChange", false));
        wallpapers.setOnItemClick(null, 0);
        Intent wallpaperPreview = shadowOf(app).getNextStartedActivity();
        assertEquals(NewSkinPreviewActivity.class.getName(), wallpaperPreview.getComponent().getClassName());
        assertFalse(wallpaperPreview.getBooleanExtra("isColorChange", false));
    }

    /** The day range picked for the calendar on the display settings is the range saved and shown. */
    @Test
    public void calendarDayRangeIsSavedAsPicked() throws Exception {
        // The server starts with a 7-day range, which the screen must show as 7天.
        user.post("/base/user/custom/update", "{\"customType\":\"clockviewday\",\"customValue\":\"7\"}");
        ProgramShowActivity screen = Robolectric.buildActivity(ProgramShowActivity.class).setup().visible().get();
        TextView days = screen.findViewById(R.id.tv_length);
        waitUntil(() -> "7天".contentEquals(days.getText()));
        // The local value is cleared, so a non-empty value after the pick shows the dialog's save
        // wrote it.
        UserInfoPref.getInstance().putClockViewDay("");

        tap(screen.findViewById(R.id.ll_clock));
        assertTrue(String.valueOf(ShadowDialog.getLatestDialog()), ShadowDialog.getLatestDialog() instanceof TimeSimpleDayDialog);
        // Confirms the dialog with its selection unchanged, so 7 is what must be saved.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.qc_dialog_header_right_btn));
        waitUntil(() -> !UserInfoPref.getInstance().getClockViewDay().isEmpty());
        assertEquals("7", user.post("/service/aggregation/custom/v1_4/list", "{\"customs\":[\"clockviewday\"]}")
                .getAsJsonObject("data").get("clockviewday").getAsString());
        assertEquals("7天", days.getText().toString());
    }

    /** The device's own sounds, as MediaStore lists them. */
    public static class DeviceSounds extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            // Each query builds a fresh in-memory database with two rows, ding.ogg with duration
            // 2000 and dong.ogg with 3000. It returns the asked columns in the asked order; the
            // URI, selection and its arguments are ignored.
            SQLiteDatabase db = SQLiteDatabase.create(null);
            db.execSQL("create table audio(_display_name text, _data text, duration integer)");
            db.execSQL("insert into audio values('ding.ogg', '/system/media/audio/ding.ogg', 2000), ('dong.ogg', '/system/media/audio/dong.ogg', 3000)");
            return db.query("audio", columns, null, null, null, null, order);
        }
        /**
         * The provider only answers queries: the other operations change nothing and return null
         * or 0.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    /** The notification rings, the device's sounds among them, are listed again when the user comes back to the screen. */
    @Test
    public void notificationRingsAreListedAgainOnReturn() throws Exception {
        // Registers DeviceSounds under MediaStore's authority, so the screen's MediaStore queries
        // reach it.
        Robolectric.setupContentProvider(DeviceSounds.class, MediaStore.AUTHORITY);
        ActivityController<PushRingSettingActivity> screen = Robolectric.buildActivity(PushRingSettingActivity.class).setup().visible();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) screen.get().findViewById(R.id.recycle_dowload)).getAdapter();
        waitUntil(() -> rows.getData().size() > 0);
        // The count before leaving, against which the count after returning is compared.
        int listed = rows.getData().size();

        // Takes the screen away and back; the list must then hold the same count, neither doubled
        // nor emptied.
        screen.pause().stop().restart().start().resume();
        waitUntil(() -> true);
        assertEquals(listed, rows.getData().size());
    }
}
