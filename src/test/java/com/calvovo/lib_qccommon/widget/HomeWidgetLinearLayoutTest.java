/*
 * Covers HomeWidgetLinearLayout.loadWidget. The first test registers two fast applets and two wiki
 * tags on the test server, loads the column in an app screen, waits for the cards, then checks
 * their order, the cached path list and each card's text. The second test injects a provider route
 * with no view holder into ARouter's route table, plus a cached list that names it first, and
 * checks that the column skips it. setUp signs in a user per test, and tearDown stops its server.
 */
package com.calvovo.lib_qccommon.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.host.ShadowClassUtils;
import com.calvovo.host.SignedInUser;
import com.calvovo.lib_qccommon.QcCommonTestApp;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.widget.config.View.HomeWidgetLinearLayout;
import com.calvovo.lib_qccommon.widget.config.base.BaseHomeWidgetViewHolder;
import com.calvovo.lib_qccommon.widget.config.base.IHomeWidget;
import com.calvovo.library.base.BaseTitleActivityTest;
import com.calvovo.module_baike.widget.WikiHomeWidget;
import com.calvovo.module_calender.widget.CalendarHomeWidget;
import com.calvovo.smarttool.habit.R;
import com.necer.ncalendar.model.Lunar;
import com.necer.ncalendar.utils.LunarCalendarUtils;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The home widget column shows the cards of the apps the server lists for the user (each path opens its
 * card through ARouter) and keeps the list for the next start; the calendar's card shows today's lunar day, the
 * wiki's the tags the user chose.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = QcCommonTestApp.class, shadows = ShadowClassUtils.class)
public class HomeWidgetLinearLayoutTest {

    /**
     * Created in setUp and stopped in tearDown for each test.
     */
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
        // The wiki applet is added first and the calendar second, yet the column below shows the
        // calendar card first.
        user.post("/base/manage/v1/fastApplet/add", "{\"path\":\"/baike/baike_widget\",\"appletIcon\":\"\"}");
        user.post("/base/manage/v1/fastApplet/add", "{\"path\":\"/particular/calendar_widget\",\"appletIcon\":\"\"}");
        // These two tags are what the wiki card's two text views must show, in this order.
        user.post("/base/encyclopedias/v1/savePersonalComment", "{\"comments\":[\"乐观开朗\",\"认真负责\"]}");
        // A screen of the app's (a BaseActivity, as home is): the cards inflate in the current one.
        Activity home = Robolectric.buildActivity(BaseTitleActivityTest.ListScreen.class).setup().get();
        // The column is set as the whole content view of an app screen, so the cards inflate in
        // that screen.
        HomeWidgetLinearLayout column = new HomeWidgetLinearLayout(home);
        home.setContentView(column);

        column.loadWidget();
        // Waits until loadWidget's server round trip adds at least one card.
        SignedInUser.waitUntil(() -> column.getChildCount() > 0);

        // ARouter caches provider instances, so navigating to the path again returns the same card
        // the column used. Its view can then be compared by identity.
        CalendarHomeWidget card = (CalendarHomeWidget) ARouter.getInstance().build("/particular/calendar_widget").navigation();
        WikiHomeWidget wiki = (WikiHomeWidget) ARouter.getInstance().build("/baike/baike_widget").navigation();
        assertEquals(card.getView(), column.getChildAt(0));
        assertEquals(wiki.getView(), column.getChildAt(1));
        // The kept list must contain the calendar path, so the next start can draw it from the
        // cache.
        assertTrue(UserInfoPref.getInstance().getHomeWidgetListCache().contains("/particular/calendar_widget"));

        // The expected text uses the same lunar utilities on the current date, so the check holds
        // on any day.
        Lunar today = LunarCalendarUtils.solarToLunar(LunarCalendarUtils.parseSolarModel(DateTime.now()));
        // The card bodies fill in later than the cards themselves, so the test waits for both.
        SignedInUser.waitUntil(() -> card.getView().findViewById(R.id.tv_lunarday) != null
                && wiki.getView().findViewById(R.id.qc_tv_e2) != null);
        // The calendar card shows the 农历 prefix followed by the lunar month and day.
        assertEquals("农历" + today.getLunarMonthShow() + today.getLunarDayShow(),
                ((TextView) card.getView().findViewById(R.id.tv_lunarday)).getText().toString());
        assertEquals("乐观开朗", ((TextView) wiki.getView().findViewById(R.id.qc_tv_e1)).getText().toString());
        assertEquals("认真负责", ((TextView) wiki.getView().findViewById(R.id.qc_tv_e2)).getText().toString());
    }

    /** A card provider that has no view holder (nor view). */
    public static class HolderlessWidget implements IHomeWidget {
        @Override public View getView() { return null; }
        @Override public BaseHomeWidgetViewHolder getViewHolder() { return null; }
        @Override public void init(Context context) { }
    }

    /** A kept card without a view holder is passed over; the cards after it still show. */
    @Test
    @SuppressWarnings("unchecked")
    public void columnPassesOverACardWithoutAViewHolder() throws Exception {
        // Reaches ARouter's static route map by reflection, so the test route is registered
        // without annotation processing.
        Field routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        routes.setAccessible(true);
        ((Map<String, RouteMeta>) routes.get(null)).put("/test/holderless_widget",
                RouteMeta.build(RouteType.PROVIDER, HolderlessWidget.class, "/test/holderless_widget", "test", null, -1, Integer.MIN_VALUE));
        // The cached list puts the holderless route first and the calendar second.
        UserInfoPref.getInstance().putHomeWidgetListCache("[{\"path\":\"/test/holderless_widget\"},{\"path\":\"/particular/calendar_widget\"}]");
        Activity home = Robolectric.buildActivity(BaseTitleActivityTest.ListScreen.class).setup().get();
        HomeWidgetLinearLayout column = new HomeWidgetLinearLayout(home);
        home.setContentView(column);

        try {
            column.loadWidget(); // draws the kept list at once
            column.onResume();
        } finally {
            // Clearing the cache in finally keeps later tests from starting with this list.
            UserInfoPref.getInstance().putHomeWidgetListCache("");
        }

        // With the holderless card passed over, the calendar card takes the first slot.
        assertEquals(((CalendarHomeWidget) ARouter.getInstance().build("/particular/calendar_widget").navigation()).getView(), column.getChildAt(0));
    }
}
