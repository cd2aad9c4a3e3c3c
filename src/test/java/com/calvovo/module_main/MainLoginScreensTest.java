/*
 * Opens every listed module_main and module_login activity with the extras its callers pass and
 * checks that a view id from its layout is present. Each screen is tried on its own and failures
 * are collected, so one broken screen does not hide the others. A stack trace is cut to 3000
 * characters, and one final assertion reports every failure together. The user is created inside
 * the test, and tearDown stops its server.
 */
package com.calvovo.module_main;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.calvovo.host.ShadowClassUtils;
import com.calvovo.host.SignedInUser;
import com.calvovo.library.LibraryTestApplication;
import com.calvovo.module_login.BandPhoneSGActivity;
import com.calvovo.module_login.ForgetPassSGActivity;
import com.calvovo.module_login.LoginOneSGActivity;
import com.calvovo.module_login.LoginSGActivity;
import com.calvovo.module_login.RegisterMobileSGActivity;
import com.calvovo.module_login.RegisterSGActivity;
import com.calvovo.module_login.SGXAppGuideActivity;
import com.calvovo.module_main.ui.loading.DailyLoadingActivity;
import com.calvovo.module_main.ui.loading.LoadingActivity;
import com.calvovo.module_main.ui.main.FastApplicationManagementActivity;
import com.calvovo.module_main.ui.main.HomeActivity;
import com.calvovo.module_main.ui.main.MoreApplicationActivity;
import com.calvovo.module_main.ui.main.MyAppManagementActivity;
import com.calvovo.module_main.ui.main.SelectApplicationGuideActivity;
import com.calvovo.module_main.ui.main.ShowManagerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.PrintWriter;
import java.io.StringWriter;

/** Each module_main / module_login activity of the manifest opens, with the extras its callers pass, and shows its layout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class, shadows = ShadowClassUtils.class)
public class MainLoginScreensTest {

    /**
     * Assigned inside the test rather than in a setup method; tearDown stops its server.
     */
    private SignedInUser user;

    @After
    public void tearDown() {
        user.server.stop();
    }

    @Test
    public void eachScreenOpensWithItsLayout() throws Exception {
        user = new SignedInUser("13800000011");
        // The login screens given this intent read the phone number from the user_message extra.
        Intent phone = new Intent().putExtra("user_message", "13800000011");
        // Each row holds the activity class, the intent to start it with, and a view id that must
        // be found once it has opened.
        Object[][] screens = {
                {LoadingActivity.class, new Intent(), R.id.ll_container},
                {DailyLoadingActivity.class, new Intent(), R.id.qc_v_line},
                {HomeActivity.class, new Intent().putExtra("from_login", ""), R.id.qc_dv},
                {MyAppManagementActivity.class, new Intent(), R.id.qc_rv_my_app},
                {FastApplicationManagementActivity.class, new Intent(), R.id.rv_app},
                {MoreApplicationActivity.class, new Intent(), R.id.qc_hll},
                {ShowManagerActivity.class, new Intent().putExtra("KEY_SHOW_MANAGER_TYPE", 112), R.id.qc_tv_title},
                {SelectApplicationGuideActivity.class, new Intent(), R.id.guide_rv},
                {LoginOneSGActivity.class, new Intent(), R.id.login_loginlayout},
                {LoginSGActivity.class, phone, R.id.login_pass},
                {RegisterSGActivity.class, phone, R.id.login_code},
                {ForgetPassSGActivity.class, phone, R.id.login_loginlayout},
                {RegisterMobileSGActivity.class, phone, R.id.login_name},
                {BandPhoneSGActivity.class, new Intent().putExtra("unionid", "wx-1").putExtra("type", "1"), R.id.ll_band},
                {SGXAppGuideActivity.class, new Intent(), R.id.svg_bg},
        };
        StringBuilder failures = new StringBuilder();
        for (Object[] s : screens) {
            try {
                // setup() runs the activity through create, start and resume; asSubclass and the
                // casts fail with an exception if a row is malformed, and that exception is caught
                // below like any other.
                Activity screen = Robolectric.buildActivity(((Class<?>) s[0]).asSubclass(Activity.class), (Intent) s[1]).setup().get();
                if (screen.findViewById((Integer) s[2]) == null) failures.append(s[0]).append(": layout not shown\n");
            } catch (Throwable e) {
                StringWriter trace = new StringWriter();
                e.printStackTrace(new PrintWriter(trace));
                // Only the first 3000 characters of each trace are kept, so many failures still
                // give a readable message.
                failures.append(s[0]).append(": ").append(trace.toString(), 0, Math.min(3000, trace.toString().length())).append('\n');
            }
        }
        // An empty builder means every screen opened and showed its view.
        assertTrue(failures.toString(), failures.length() == 0);
    }
}
