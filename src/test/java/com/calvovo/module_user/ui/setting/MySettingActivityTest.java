/*
 * Covers three entries of MySettingActivity. Clearing the cache is checked against a file written
 * into the image disk cache. Logging out is checked against the local token and against a server
 * call made with the old session. The about page is checked for its version label and its update
 * check. setUp initializes MMKV and stores a token before any screen is built. Asynchronous
 * results are awaited by polling a label, a toast count or isFinishing.
 */
package com.calvovo.module_user.ui.setting;

import static com.calvovo.host.SignedInUser.openNext;
import static com.calvovo.host.SignedInUser.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.calvovo.host.ShadowClassUtils;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.library.LibraryTestApplication;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.module_user.R;
import com.calvovo.host.SignedInUser;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * In the settings hub, clearing the cache asks first, and once confirmed empties the image
 * caches and shows a zero size; logging out, once confirmed, ends the session in the app and on the
 * server; the about page shows the version, and its update check finds none newer on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class, shadows = ShadowClassUtils.class)
public class MySettingActivityTest {

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        UserInfoPref.getInstance().putToken("token");
    }

    @Test
    public void clearingTheCacheAsksThenShowsZero() throws Exception {
        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache");
        cache.mkdirs();
        // Writes a 300 KiB file into the image disk cache, so the shown size starts above zero.
        Files.write(new File(cache, "cached.0").toPath(), new byte[300 * 1024]);
        MySettingActivity screen = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        TextView size = screen.findViewById(R.id.cashe_size);
        screen.findViewById(R.id.clearcashe_linear).performClick();
        // Idling the main looper lets the confirmation dialog appear before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog ask = ShadowDialog.getLatestDialog();
        // Before the confirmation, the size must not start with 0.0. On failure, the message shows
        // the text that was found.
        assertFalse(size.getText().toString(), size.getText().toString().startsWith("0.0"));

        ask.findViewById(com.calvovo.lib_qccommon.R.id.tv_confirm).performClick();
        // Clearing finishes asynchronously, so wait for the label to read 0.0M.
        waitUntil(() -> "0.0M".contentEquals(size.getText()));
        assertEquals("0.0M", size.getText().toString());
    }

    @Test
    public void loggingOutEndsTheSessionHereAndOnTheServer() throws Exception {
        SignedInUser user = new SignedInUser("13800000122");
        MySettingActivity screen = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        screen.findViewById(R.id.exit_linear).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.calvovo.lib_qccommon.R.id.tv_confirm).performClick();
        waitUntil(screen::isFinishing);
        assertEquals("", UserInfoPref.getInstance().getToken());
        // The server answers 401 to a call made with the ended session.
        assertEquals("401", user.post("/base/user/getUserInfo", "{}").get("code").getAsString());
        user.server.stop();
    }

    @Test
    public void aboutShowsTheVersionAndTheServerKnowsNoNewerOne() throws Exception {
        SignedInUser user = new SignedInUser("13800000222");
        MySettingActivity screen = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        screen.findViewById(R.id.about_linear).performClick();
        AboutUsActivity about = openNext(AboutUsActivity.class);
        TextView version = about.findViewById(R.id.publish_metting_show);
        // The label is the fixed prefix followed by the version name that AppUtil reads from the
        // app.
        assertEquals("版本号 " + AppUtil.getVersionName(about), version.getText().toString());
        int toasts = ShadowToast.shownToastCount();
        about.findViewById(R.id.update_linear).performClick();
        // The update check reports by toast, so wait for a new toast instead of a fixed delay.
        waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        // The update text must not start with "最新版本" after the check.
        assertFalse(((TextView) about.findViewById(R.id.update_text)).getText().toString().startsWith("最新版本"));
        user.server.stop();
    }
}
