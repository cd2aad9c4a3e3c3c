/*
 * Checks the Mine tab end to end against a per-test signed-in user. setUp writes a profile and a
 * stale local membership flag. The test opens the routed fragment, waits until the server's
 * answers replace both, and then follows the avatar tap. tearDown stops the user's server after
 * every test.
 */
package com.calvovo.module_user.widght;

import static com.calvovo.host.SignedInUser.nextScreen;
import static com.calvovo.host.SignedInUser.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.host.ShadowClassUtils;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.library.LibraryTestApplication;
import com.calvovo.module_user.R;
import com.calvovo.host.SignedInUser;
import com.calvovo.module_user.ui.MineFragment;
import com.calvovo.module_user.ui.personmessage.PersonMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Mine tab (/mine/fragment, its HomePersonalView) loads the signed-in user's profile and membership from the
 * server: the nickname shows, an unpaid user sees the not-opened membership entry, and the avatar opens the profile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class, shadows = ShadowClassUtils.class)
public class HomePersonalViewTest {

    /**
     * Set up fresh for each test; setUp, the test and tearDown all use it, and the test reaches
     * its server only through this field.
     */
    private SignedInUser user;

    @Before
    public void setUp() throws Exception {
        user = new SignedInUser("13800000217");
        // The profile must be written before the fragment loads it, because the test later waits
        // for exactly this nickname to appear.
        user.post("/base/user/updateUserInfo", "{\"userName\":\"小明\",\"signature\":\"早睡早起\"}");
        // Seeds the stored flag as true so the later false can only come from the membership load;
        // with false seeded, assertFalse would pass even if nothing loaded.
        UserInfoPref.getInstance().putIsVip(true);
    }

    @After
    public void tearDown() {
        // Runs even when the test fails, so each test's server is stopped.
        user.server.stop();
    }

    @Test
    public void profileAndUnpaidMembershipShow() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Built through the router by path rather than constructed, so the class assertion also
        // checks the path's mapping.
        Fragment mine = (Fragment) ARouter.getInstance().build("/mine/fragment").navigation();
        assertEquals(MineFragment.class, mine.getClass());
        // commitNow attaches the fragment synchronously, so the view lookups below find its views.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();

        TextView name = host.findViewById(R.id.nickname_tv);
        View notVip = host.findViewById(R.id.qc_fl_not_vip);
        // All three conditions must hold together: the loaded nickname, the shown not-opened
        // entry, and the stored flag overwritten from true to false.
        waitUntil(() -> "小明".contentEquals(name.getText()) && notVip.getVisibility() == View.VISIBLE
                && !UserInfoPref.getInstance().isVip());
        assertFalse(UserInfoPref.getInstance().isVip());

        // Tapping the avatar starts a screen; nextScreen yields its Intent, and only the
        // component's class name is compared.
        host.findViewById(R.id.icon_iv).performClick();
        Intent profile = nextScreen();
        assertEquals(PersonMessageActivity.class.getName(), profile.getComponent().getClassName());
    }
}
