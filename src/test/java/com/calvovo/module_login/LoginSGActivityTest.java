package com.calvovo.module_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.host.ShadowClassUtils;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_skinsupport.SkinCompatManager;
import com.calvovo.library.LibraryTestApplication;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.ServerUser;

/** J7: an account holder logs in with the phone number and password the server knows, and lands on home. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class, shadows = ShadowClassUtils.class)
public class LoginSGActivityTest {

    private ServerUser user;

    @Before
    public void setUp() throws Exception {
        user = new ServerUser().register("13800000002");
        // A profile with gender, job and birthday goes straight home (else the profile guide opens).
        user.post("/base/user/updateUserInfo", "{\"gender\":\"1\",\"job\":\"学生\",\"birthDay\":19900101}");
        HttpUtils.setBaseUrl(user.server.getUrl() + "/");
        HttpUtils.clearCache();
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        SkinCompatManager.withoutActivity(app);
        ARouter.init(app);
        UserInfoPref.getInstance().putToken("");
    }

    @After
    public void tearDown() {
        user.server.stop();
    }

    @Test
    public void passwordLoginKeepsTheServersTokenAndOpensHome() throws Exception {
        LoginSGActivity screen = Robolectric.buildActivity(LoginSGActivity.class,
                new Intent().putExtra("user_message", "13800000002")).setup().get();
        ((EditText) screen.findViewById(R.id.login_name)).setText("13800000002");
        ((EditText) screen.findViewById(R.id.login_pass)).setText("pw123456");
        ((CheckBox) screen.findViewById(R.id.mobile_check)).setChecked(true);
        screen.findViewById(R.id.login).performClick();

        Intent home = null;
        for (int i = 0; i < 300 && home == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            home = shadowOf(screen).getNextStartedActivity();
        }
        assertNotNull("a screen opens after login", home);
        assertEquals("com.calvovo.module_main.ui.main.HomeActivity", home.getComponent().getClassName());
        user.token = UserInfoPref.getInstance().getToken();
        assertEquals("the kept token is one the server handed out", "200",
                user.post("/base/user/getUserInfo", "{}").get("code").getAsString());
    }
}
