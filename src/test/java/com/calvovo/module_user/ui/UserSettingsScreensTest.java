/*
 * Runs the same per-screen layout check as the account-screen test, but row() packs alternating
 * key and value arguments into a Bundle for each screen. Before each case, a signed-in user is
 * created, HttpNativeHelper is pointed at that user's server, and the native core is entered with
 * the user id stored in UserInfoPref. screens() builds shared fixture objects once, namely an
 * AppLetList, a default SkinWrapBean and a Gson-parsed VipCenter.PrerogativeListBean list, and
 * passes them to the rows that need them. Each case copies its row's Bundle into an Intent, builds
 * the activity and checks one view id in its window.
 */
package com.calvovo.module_user.ui;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.calvovo.dros.nativepackage.Http2CXXHelper;
import com.calvovo.host.ShadowClassUtils;
import com.calvovo.lib_qccommon.model.AppLetList;
import com.calvovo.lib_qccommon.model.VipCenter;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_skinsupport.content.res.SkinBean;
import com.calvovo.lib_qccommon.skin.SkinWrapBean;
import com.calvovo.library.LibraryTestApplication;
import com.calvovo.module_user.R;
import com.calvovo.host.SignedInUser;
import com.calvovo.module_user.ui.applist.AppListActivity;
import com.calvovo.module_user.ui.customization.CustomizationActivity;
import com.calvovo.module_user.ui.customization.FinishNoticeActivity;
import com.calvovo.module_user.ui.dailyloading.DailyLoadingContentSettingActivity;
import com.calvovo.module_user.ui.dailyloading.DailyLoadingSettingActivity;
import com.calvovo.module_user.ui.forum.ForumActivity;
import com.calvovo.module_user.ui.multiplatform.MultiPlatformInfoActivity;
import com.calvovo.module_user.ui.multiplatform.MultiPlatformInfoAppActivity;
import com.calvovo.module_user.ui.noticesetting.NoticeSettingActivity;
import com.calvovo.module_user.ui.noticesetting.defaultremind.DefaultAheadTimeActivity;
import com.calvovo.module_user.ui.noticesetting.noticetype.NoticeTypeActivity;
import com.calvovo.module_user.ui.noticesetting.noticetype.PhoneOrSmsNoticeActivity;
import com.calvovo.module_user.ui.noticesetting.noticetype.WeixinNoticeActivity;
import com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice.AppStabilityActivity;
import com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice.AppWebHelpActivity;
import com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice.PermissionsNoticeActivity;
import com.calvovo.module_user.ui.programshow.ProgramShowActivity;
import com.calvovo.module_user.ui.recyclebin.RecycleBinActivity;
import com.calvovo.module_user.ui.remembership.RememberShipActivity;
import com.calvovo.module_user.ui.remembership.VipGetRecordActivity;
import com.calvovo.module_user.ui.remembership.VipSnActivity;
import com.calvovo.module_user.ui.remembership.VipSnShowActivity;
import com.calvovo.module_user.ui.remembership.VipVedioActivity;
import com.calvovo.module_user.ui.remind.LittleProgramRemindActivity;
import com.calvovo.module_user.ui.remind.RemindActivity;
import com.calvovo.module_user.ui.remind.detail.OtherRemindActivity;
import com.calvovo.module_user.ui.ringsetting.FinishRingActivity;
import com.calvovo.module_user.ui.ringsetting.PushRingSettingActivity;
import com.calvovo.module_user.ui.ringsetting.RingSettingActivity;
import com.calvovo.module_user.ui.sgximport.SgxDataImportActivity;
import com.calvovo.module_user.ui.skin.CustomAppActivity;
import com.calvovo.module_user.ui.skin.NewSkinPreviewActivity;
import com.calvovo.module_user.ui.skin.SkinSettingActivity;
import com.calvovo.module_user.ui.skin.SkinWarehouseActivity;
import com.calvovo.module_user.ui.skin.UserSkinThemeActivity;
import com.calvovo.module_user.ui.statistics.StatisticsActivity;
import com.calvovo.module_user.ui.suggeust.ImageBrowseActivity;
import com.calvovo.module_user.ui.suggeust.SuggestionActivityNew;
import com.calvovo.module_user.ui.suggeust.SuggestionSettingActivity;
import com.calvovo.module_user.ui.systemsyn.SystemSyncSettingActivity;
import com.calvovo.nativepackage.HttpNativeHelper;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;


/**
 * Each module_user screen of the settings, membership, skin, reminder and support packages opens
 * under Robolectric with the extras its callers pass (a signed-in user on the server stand-in, the
 * native core entered) and shows its layout.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class, shadows = ShadowClassUtils.class)
public class UserSettingsScreensTest {

    /**
     * Set from the row by the constructor and read only by opensWithItsLayout.
     */
    private final Class<? extends Activity> screen;
    /**
     * Each row owns its own Bundle, built in row(), so cases never share mutable extras.
     */
    private final Bundle extras;
    private final int viewId;
    private SignedInUser user;

    /**
     * name is accepted only so the "{0}" pattern can label cases with the simple class name; the
     * constructor ignores it.
     */
    public UserSettingsScreensTest(String name, Class<? extends Activity> screen, Bundle extras, int viewId) {
        this.screen = screen;
        this.extras = extras;
        this.viewId = viewId;
    }

    /**
     * extras alternates key and value, so ("type", 0) becomes putInt("type", 0). An odd count
     * throws ArrayIndexOutOfBoundsException at extras[i + 1], and a non-String key throws
     * ClassCastException. Values are dispatched in order: Integer goes to putInt, String to
     * putString, an empty ArrayList to putParcelableArrayList, and anything else to
     * putSerializable, where a value that is not Serializable throws ClassCastException.
     */
    private static Object[] row(Class<? extends Activity> screen, int viewId, Object... extras) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < extras.length; i += 2) {
            Object value = extras[i + 1];
            if (value instanceof Integer) bundle.putInt((String) extras[i], (Integer) value);
            else if (value instanceof String) bundle.putString((String) extras[i], (String) value);
            else if (value instanceof ArrayList && ((ArrayList<?>) value).isEmpty()) bundle.putParcelableArrayList((String) extras[i], new ArrayList<>());
            else bundle.putSerializable((String) extras[i], (java.io.Serializable) value);
        }
        // The element order (name, class, Bundle, view id) must match the constructor's parameter
        // order.
        return new Object[]{screen.getSimpleName(), screen, bundle, viewId};
    }

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        // One AppLetList serves both LittleProgramRemindActivity and OtherRemindActivity under
        // "extras_plan_data". It goes through putSerializable, so it must be Serializable, or
        // parameter collection fails before any case runs.
        AppLetList applet = new AppLetList();
        applet.setAppletId(8);
        applet.setAppletName("习惯");
        // A default skin with an empty SkinBean, handed to NewSkinPreviewActivity as "bean"
        // through putSerializable, alongside the text key "KEY_SKIN_KEY".
        SkinWrapBean skin = new SkinWrapBean();
        skin.skinBean = new SkinBean();
        skin.isDefault = true;
        // Most rows pass no extras and therefore get an empty Bundle. PhoneOrSmsNoticeActivity
        // gets int "type" 0, ImageBrowseActivity gets an empty "image_list" plus int "choose_pos"
        // 0, and the two skin screens get "KEY_SKIN_KEY" as the String "999".
        return Arrays.asList(
                row(AppListActivity.class, R.id.main_page),
                row(CustomizationActivity.class, R.id.base_titleBar),
                row(FinishNoticeActivity.class, R.id.ll_ring),
                row(DailyLoadingContentSettingActivity.class, R.id.qc_rv_custom_daily_loading),
                row(DailyLoadingSettingActivity.class, R.id.qc_ll_content_type),
                row(ForumActivity.class, R.id.mRecylcerView),
                row(MultiPlatformInfoActivity.class, R.id.ll_weixin),
                row(MultiPlatformInfoAppActivity.class, R.id.tv_web_url),
                row(NoticeSettingActivity.class, R.id.phone_linear),
                row(DefaultAheadTimeActivity.class, R.id.ll_edit),
                row(NoticeTypeActivity.class, R.id.program_linear),
                row(PhoneOrSmsNoticeActivity.class, R.id.ff_1, "type", 0),
                row(WeixinNoticeActivity.class, R.id.ll_bandWeixin),
                row(AppStabilityActivity.class, R.id.notice_top_bg),
                row(AppWebHelpActivity.class, R.id.btn_action),
                row(PermissionsNoticeActivity.class, R.id.notice_top_bg),
                row(ProgramShowActivity.class, R.id.imv_switch_guess),
                row(RecycleBinActivity.class, R.id.recycle_bin_viewPager),
                row(RememberShipActivity.class, R.id.back_view),
                row(VipGetRecordActivity.class, R.id.rv_record),
                row(VipSnActivity.class, R.id.qc_et_sn),
                row(VipSnShowActivity.class, R.id.qc_fl_star),
                row(VipVedioActivity.class, R.id.clVipVideoBottomContainer, "videoPath", new ArrayList<>(Collections.singletonList(
                        new Gson().fromJson("{\"listTitle\":\"提醒\"}", VipCenter.PrerogativeListBean.class)))),
                row(LittleProgramRemindActivity.class, R.id.qc_sb_remind, "extras_plan_data", applet),
                row(RemindActivity.class, R.id.remind_rv),
                row(OtherRemindActivity.class, R.id.ll_push_ring, "extras_plan_data", applet),
                row(FinishRingActivity.class, R.id.recycle_dowload),
                row(PushRingSettingActivity.class, R.id.recycle_dowload),
                row(RingSettingActivity.class, R.id.push_linear),
                row(SgxDataImportActivity.class, R.id.rv_importdata),
                row(CustomAppActivity.class, R.id.qc_fl_nameplate),
                row(NewSkinPreviewActivity.class, R.id.qc_bg, "bean", skin, "KEY_SKIN_KEY", "999"),
                row(SkinSettingActivity.class, R.id.qc_img_bg, "KEY_SKIN_KEY", "999"),
                row(SkinWarehouseActivity.class, R.id.skin_main_content_fl),
                row(UserSkinThemeActivity.class, R.id.skin_main_content_fl),
                row(StatisticsActivity.class, R.id.chart1),
                row(ImageBrowseActivity.class, R.id.im_num, "image_list", new ArrayList<>(), "choose_pos", 0),
                row(SuggestionActivityNew.class, R.id.qc_et_input),
                row(SuggestionSettingActivity.class, R.id.qc_rv_qq),
                row(SystemSyncSettingActivity.class, R.id.imv_switch));
    }

    @Before
    public void signIn() throws Exception {
        // Must come first: the native setup below reads the server URL from user.server and the
        // user id from UserInfoPref.
        user = new SignedInUser("13800000202");
        // The trailing slash makes the helper's relative request paths append to the server's
        // root.
        HttpNativeHelper.getInstance().setBaseUrl(user.server.getUrl() + "/");
        // Initialises the native HTTP layer with the database path Http2CXXHelper derives for the
        // application.
        HttpNativeHelper.getInstance().initHttp4CXX(Http2CXXHelper.getSqlPathPath(RuntimeEnvironment.getApplication()));
        // Reads the id at call time, so it runs after SignedInUser has signed in and the native
        // layer is initialised.
        HttpNativeHelper.enterAppWrapper(UserInfoPref.getInstance().getuserId());
    }

    @After
    public void stop() {
        // Stops the server the signed-in user started, so each case starts from a fresh one.
        user.server.stop();
    }

    @Test
    public void opensWithItsLayout() {
        // putExtras copies the row's Bundle into the Intent; an empty Bundle adds nothing.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
        // No looper idle follows, unlike the account-screen test, so the checked view must already
        // exist when setup() returns.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        assertNotNull(screen.getSimpleName(), activity.getWindow().getDecorView().findViewById(viewId));
    }
}
