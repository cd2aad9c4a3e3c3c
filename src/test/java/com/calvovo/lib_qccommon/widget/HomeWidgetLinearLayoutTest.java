package com.calvovo.lib_qccommon.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.host.ShadowClassUtils;
import com.calvovo.host.SignedInUser;
import com.calvovo.lib_qccommon.QcCommonTestApp;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.widget.config.View.HomeWidgetLinearLayout;
import com.calvovo.module_calender.widget.CalendarHomeWidget;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J30: the home widget column shows the cards of the apps the server lists for the user (each path opens its
 * card through ARouter) and keeps the list for the next start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = QcCommonTestApp.class, shadows = ShadowClassUtils.class)
public class HomeWidgetLinearLayoutTest {

    private SignedInUser user;

    @Before
    public void setUp() throws Exception {
        user = new SignedInUser("13800000030");
    }

    @After
    public void tearDown() {
        user.server.stop();
    }

    @Test
    public void columnShowsTheCardsOfTheServersList() throws Exception {
        user.post("/base/manage/v1/fastApplet/add", "{\"path\":\"/particular/calendar_widget\",\"appletIcon\":\"\"}");
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeWidgetLinearLayout column = new HomeWidgetLinearLayout(home);
        home.setContentView(column);

        column.loadWidget();
        for (int i = 0; i < 300 && column.getChildCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        CalendarHomeWidget card = (CalendarHomeWidget) ARouter.getInstance().build("/particular/calendar_widget").navigation();
        assertEquals(card.getView(), column.getChildAt(0));
        assertTrue(UserInfoPref.getInstance().getHomeWidgetListCache().contains("/particular/calendar_widget"));
    }
}
