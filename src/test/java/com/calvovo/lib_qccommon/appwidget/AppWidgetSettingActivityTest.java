package com.calvovo.lib_qccommon.appwidget;

import static com.calvovo.host.SignedInUser.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.widget.SeekBar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.host.ShadowClassUtils;
import com.calvovo.host.SignedInUser;
import com.calvovo.lib_qccommon.QcCommonTestApp;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J32: the habit launcher widget's settings (opened by the widget at /util/app_widget_set) save a new transparency
 * on the server and for the widget.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = QcCommonTestApp.class, shadows = ShadowClassUtils.class)
public class AppWidgetSettingActivityTest {

    private SignedInUser user;

    @Before
    public void setUp() throws Exception {
        user = new SignedInUser("13800000032");
        UserInfoPref.getInstance().putuserId("u32");
    }

    @After
    public void tearDown() {
        user.server.stop();
    }


    @Test
    public void widgetSettingsSaveTheTransparencyForServerAndWidget() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("className", "HabitAppWidget");
        extras.putSerializable("appwidget_type_key", AppWidgetSettingActivity.THEME_HABIT_TYPE);
        ARouter.getInstance().build("/util/app_widget_set").with(extras).navigation();
        Activity screen = Robolectric.buildActivity(AppWidgetSettingActivity.class, nextScreen()).setup().get();

        ((SeekBar) screen.findViewById(R.id.appwidget_setting_progress_sb)).setProgress(60);
        screen.findViewById(R.id.right_text).performClick();
        for (int i = 0; i < 300 && !screen.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        String saved = user.post("/base/user/custom/get", "{\"customType\":\"habitComponentTheme\"}")
                .getAsJsonObject("data").get("customValue").getAsString();
        assertEquals("60", JsonParser.parseString(saved).getAsJsonObject().get("transparency").getAsString());
        assertEquals(saved, UserInfoPref.getInstance().getHabitAppWidgetThemesStr());
        assertTrue(screen.isFinishing());
    }

}
