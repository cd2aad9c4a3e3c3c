package com.calvovo.lib_qccommon.skin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.calvovo.host.ShadowClassUtils;
import com.calvovo.lib_qccommon.QcCommonTestApp;
import com.calvovo.lib_qccommon.model.HomeTab;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.ui.debug.TestActivity;
import com.calvovo.lib_qccommon.utils.CustomTabUtil;
import com.calvovo.library.widght.SwitchButton;
import com.calvovo.module_main.R;
import com.calvovo.module_main.ui.main.AppQuickSettingDialogFragment;
import com.calvovo.module_user.ui.remembership.VipVedioActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J30: adding an app to the home tabs (CustomAppUtil) from its quick settings is for members; an unpaid user who
 * turns the switch on gets the membership video, and the tabs and the switch stay as they were.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = QcCommonTestApp.class, shadows = ShadowClassUtils.class)
public class CustomAppTabTest {

    @Test
    public void anUnpaidUserCannotAddAnAppToTheTabs() {
        UserInfoPref.getInstance().putToken("token");
        UserInfoPref.getInstance().putIsVip(false);
        TestActivity host = Robolectric.buildActivity(TestActivity.class).setup().get();
        AppQuickSettingDialogFragment settings = new AppQuickSettingDialogFragment();
        Bundle args = new Bundle();
        args.putString("app_id", HomeTab.APP_BILL.appId);
        settings.setArguments(args);
        settings.show(host.getSupportFragmentManager(), "AppQuickSettingDialogFragment");
        shadowOf(Looper.getMainLooper()).idle();

        SwitchButton addToTab = settings.requireView().findViewById(R.id.qc_sb_add_to_tab);
        addToTab.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VipVedioActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("applet_quick_tab_add", started.getStringExtra("Tracker"));
        assertFalse(CustomTabUtil.isOnHomeTab(HomeTab.APP_BILL.appId));
        assertFalse(addToTab.isChecked());
    }
}
