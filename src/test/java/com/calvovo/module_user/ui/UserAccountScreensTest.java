/*
 * Runs one Robolectric case per row of a parameter table, where each row names an activity class,
 * a view id its layout must contain, and an optional extra key. Each case signs in a fresh
 * SignedInUser before it runs and stops that user's server afterwards, so rows never share server
 * state. intent() turns the row's extra key into a concrete Intent extra. opensWithItsLayout
 * builds the activity through its whole lifecycle, drains the main looper and then looks the view
 * up in the window.
 */
package com.calvovo.module_user.ui;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.calvovo.host.ShadowClassUtils;
import com.calvovo.library.LibraryTestApplication;
import com.calvovo.module_user.R;
import com.calvovo.host.SignedInUser;
import com.calvovo.module_user.ui.backup.BackupActivity;
import com.calvovo.module_user.ui.backup.BackupHistoryActivity;
import com.calvovo.module_user.ui.datapullout.DataBackUpActivity;
import com.calvovo.module_user.ui.datapullout.DataBackUpOrPullOutActivity;
import com.calvovo.module_user.ui.datapullout.export.DataExportActivity;
import com.calvovo.module_user.ui.datapullout.export.DataExportHistoryActivity;
import com.calvovo.module_user.ui.export.ExportActivity;
import com.calvovo.module_user.ui.personmessage.ClipHeadImgActivity;
import com.calvovo.module_user.ui.personmessage.PersonMessageActivity;
import com.calvovo.module_user.ui.personmessage.PersonalSignatureActivity;
import com.calvovo.module_user.ui.safe.*;
import com.calvovo.module_user.ui.safe.privacypass.*;
import com.calvovo.module_user.ui.setting.AboutUsActivity;
import com.calvovo.module_user.ui.setting.BillSettingActivity;
import com.calvovo.module_user.ui.setting.MySettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

/**
 * Each screen of module_user's account, safety, settings, export and backup packages opens, with
 * the extras its callers pass, for a signed-in user, and shows its layout.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class, shadows = ShadowClassUtils.class)
public class UserAccountScreensTest {

    /**
     * The pattern "{0}" labels each case with the row's first element, which is the Class object,
     * so a failing case is named after its activity.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        // Each row is {activity class, view id, extra key or null}. The runner passes the row to
        // the constructor by position, so this order must match its parameters. In intent(), the
        // key "type" gets a number or text, "image_list" gets a real picture path, any other key
        // gets the text "1", and null adds no extra.
        return Arrays.asList(new Object[][]{
                {RecordAddDefaultSettingActivity.class, R.id.clDefaultPrior, null},
                {RecordAddSettingActivity.class, R.id.cl_record_default_container, null},
                {RecordQuickAddSettingActivity.class, R.id.llFloatBallContainer, null},
                {VoiceAndRemindSettingActivity.class, R.id.clFinishRingContainer, null},
                {BackupActivity.class, R.id.submit_tv, null},
                {BackupHistoryActivity.class, R.id.base_titleBar, null},
                {DataBackUpActivity.class, R.id.tv_backup, null},
                {DataBackUpOrPullOutActivity.class, R.id.pullout_linear, null},
                {DataExportActivity.class, R.id.btn_export, null},
                {DataExportHistoryActivity.class, R.id.rv_list, null},
                {ExportActivity.class, R.id.export_cl1, null},
                {PersonMessageActivity.class, R.id.ll_image, null},
                {PersonalSignatureActivity.class, R.id.edt_personal_signature, "signature_content"},
                {ClipHeadImgActivity.class, R.id.clipview, "image_list"},
                {BandEmailActivity.class, R.id.login_code, null},
                {ClearInfoActivity.class, R.id.logout_title_tv, null},
                {EmailActivity.class, R.id.mobile_check, null},
                {ImportAccount2Activity.class, R.id.user_cl_choose_platform, null},
                {ImportAccoutActivity.class, R.id.cl_choice_file, null},
                {ImportAccoutHistoryActivity.class, R.id.tv_empty, null},
                {ImportAccoutResultActivity.class, R.id.ll_new_accout, "id"},
                {ImportCheckActivity.class, R.id.user_cl_guide, null},
                {ImportDataActivity.class, R.id.rl_schedule, null},
                {ImportDetectFileActivity.class, R.id.user_pb_detect_progress, null},
                {LogoutInfoActivity.class, R.id.logout_title_tv, null},
                {MobileActivity.class, R.id.tv_mobile, null},
                {ModifyEmailActivity.class, R.id.bt_next, "type"},
                {ModifyEmailNextActivity.class, R.id.bt_next, null},
                {ModifyLoginPassActivity.class, R.id.new_pass, null},
                {ModifyMobileActivity.class, R.id.bt_next, "type"},
                {ModifyMobileNextActivity.class, R.id.bt_next, null},
                {MofifyMobileTypeActivity.class, R.id.ll_email, "type"},
                {NeedPassActivity.class, R.id.btn_0, null},
                {RestoreFactorySettingCheckActivity.class, R.id.bt_next, null},
                {SafeActivity.class, R.id.gestrue_pass, null},
                {SetLoginPassActivity.class, R.id.ev_code, null},
                {WeixinActivity.class, R.id.tv_mobile, "type"},
                {CreateGestureActivity.class, R.id.gesture_detail, null},
                {CreateNumberActivity.class, R.id.edit_text_view, null},
                {GestureIdentifyActivity.class, R.id.gesture_subTitle, null},
                {LoginGestureActivity.class, R.id.gesture_subTitle, null},
                {LoginNumberActivity.class, R.id.edit_text_view, null},
                {NumberIdentifyActivity.class, R.id.edit_text_view, null},
                {PrivacyPasswordActivity.class, R.id.fail_svgaimageview, null},
                {AboutUsActivity.class, R.id.fuwu_linear, null},
                {BillSettingActivity.class, R.id.user_set_rv, null},
                {MySettingActivity.class, R.id.about_linear, null},
        });
    }

    private final Class<? extends Activity> screen;
    private final int view;
    private final String extra;
    /**
     * Assigned anew in setUp for every row and read by tearDown, which stops its server.
     */
    private SignedInUser user;

    public UserAccountScreensTest(Class<? extends Activity> screen, int view, String extra) {
        this.screen = screen;
        this.view = view;
        this.extra = extra;
    }

    @Before
    public void setUp() throws Exception {
        // Every row signs in with the same mobile, so the screens that read user state find a
        // signed-in account.
        user = new SignedInUser("13800000017");
    }

    @After
    public void tearDown() {
        // Stops the server this case's SignedInUser started, so the next row's setUp can start its
        // own.
        user.server.stop();
    }

    /** The extra the screen's callers put: a type number, a type name, a picture path or a text. */
    private Intent intent() throws Exception {
        // Explicit component intent against the Robolectric application, aimed at this row's
        // activity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if ("type".equals(extra)) {
            // WeixinActivity gets "type" as the String "0", and every other "type" screen gets the
            // int 1. A Bundle keeps the two kinds apart, so a screen reading the other kind would
            // not find this value.
            if (screen == WeixinActivity.class) intent.putExtra("type", "0"); else intent.putExtra("type", 1);
        } else if ("image_list".equals(extra)) {
            // Writes a real 200×200 PNG into the cache directory, so the clip screen receives a
            // path to a decodable file. Every such case overwrites the same "picked.png".
            File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            intent.putExtra("image_list", picture.getPath());
        } else if (extra != null) {
            // Covers keys such as "signature_content" and "id", which each get the String "1".
            intent.putExtra(extra, "1");
        }
        return intent;
    }

    @Test
    public void opensWithItsLayout() throws Exception {
        // setup() drives create, start, post-create, resume and visible, so the layout is inflated
        // and attached to the window.
        Activity activity = Robolectric.buildActivity(screen, intent()).setup().get();
        // Runs work that was posted to the main looper during setup, so views filled in by posted
        // tasks exist before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        // Searches the whole window's decor view, and uses the activity's simple name as the
        // failure message so the failing screen is obvious.
        assertNotNull(screen.getSimpleName(), activity.getWindow().getDecorView().findViewById(view));
    }
}
