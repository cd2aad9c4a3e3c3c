package com.calvovo.lib_qccommon.perf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.calvovo.lib_qccommon.utils.LoginUtils;
import com.calvovo.library.LibraryTestApplication;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class)
public class UserInfoPrefTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        MMKV.initialize(context);
    }

    @Test
    public void keepsTheSignedInUsersTokenAndVipFlagUntilSignOut() {
        UserInfoPref.getInstance().putToken("token-42").putuserId("42");
        UserInfoPref.getInstance().putIsVip(true);

        // Another instance over the store (as the per-name instances are) reads the same user.
        UserInfoPref other = UserInfoPref.getInstance("user");
        assertEquals("token-42", other.getToken());
        assertEquals("42", other.getuserId());
        assertTrue(other.isVip());
        assertTrue(LoginUtils.isLoginNoJumpActivity(context));

        UserInfoPref.getInstance().putToken("");
        UserInfoPref.getInstance().putIsVip(false);
        assertFalse(LoginUtils.isLoginNoJumpActivity(context));
        assertFalse(other.isVip());
    }
}
