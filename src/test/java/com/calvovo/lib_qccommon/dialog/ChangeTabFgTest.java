/*
 * Tests ChangeTabFg, the sheet that swaps a home tab for another app. openOnTabAndTapBills shows
 * the sheet on a TestActivity with the current tab id and applets 10 and 36. It lays out the grid
 * and taps position 1. Outcomes are read from CustomTabUtil's cached home tabs and from
 * UpdateTabEvents, collected only while the test is registered on EventBus. The stored register
 * time decides between swapping and opening the membership video.
 */
package com.calvovo.lib_qccommon.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvovo.host.ShadowClassUtils;
import com.calvovo.lib_qccommon.QcCommonTestApp;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.bean.UpdateTabEvent;
import com.calvovo.lib_qccommon.model.HomeTab;
import com.calvovo.lib_qccommon.model.MyApplicationItemBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.ui.debug.TestActivity;
import com.calvovo.lib_qccommon.utils.CustomTabUtil;
import com.calvovo.module_user.ui.remembership.VipVedioActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The swap sheet (built as showChangeFg builds it from the server's app list) puts the chosen app in place of
 * the current home tab for a user in the first day; an unpaid user past the first day gets the membership video and
 * keeps the tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = QcCommonTestApp.class, shadows = ShadowClassUtils.class)
public class ChangeTabFgTest {

    /**
     * Filled by onUpdate while registered; compared as a whole list, so duplicate or extra events
     * fail the test.
     */
    private final List<UpdateTabEvent> updates = new ArrayList<>();

    @Subscribe
    public void onUpdate(UpdateTabEvent event) {
        updates.add(event);
    }

    @Before
    public void setUp() {
        // Every test runs as signed in and not a member, so only the register time and the current
        // tab choose the path.
        UserInfoPref.getInstance().putToken("token");
        UserInfoPref.getInstance().putIsVip(false);
    }

    /** Opens the sheet on the "all habits" tab with the server's apps 36 and 10, and taps 10 (second in the grid). */
    private static void swapAllHabitsForBills() throws InterruptedException {
        openOnTabAndTapBills(HomeTab.APP_HABIT_ALL.appId);
    }

    /**
     * The sheet reads the current tab from "appid" and its choices from "applets". Position 1 is
     * the second tile of the grid as laid out.
     */
    private static TestActivity openOnTabAndTapBills(String currentTab) throws InterruptedException {
        TestActivity host = Robolectric.buildActivity(TestActivity.class).setup().get();
        ArrayList<MyApplicationItemBean> applets = new ArrayList<>();
        for (int id : new int[]{10, 36}) {
            MyApplicationItemBean applet = new MyApplicationItemBean();
            applet.setAppletId(id);
            applets.add(applet);
        }
        Bundle args = new Bundle();
        args.putString("appid", currentTab);
        args.putSerializable("applets", applets);
        ChangeTabFg sheet = new ChangeTabFg();
        sheet.setArguments(args);
        sheet.show(host);
        shadowOf(Looper.getMainLooper()).idle();

        // The grid is measured and laid out by hand, since Robolectric does no layout pass that
        // would bind the tiles.
        RecyclerView grid = sheet.getBinding().qcRv;
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 800);
        Thread.sleep(600); // taps closer than 500 ms apart count as one
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /**
     * Reads the cached tab ids in display order.
     */
    private static List<String> tabs() {
        List<String> ids = new ArrayList<>();
        for (HomeTab tab : CustomTabUtil.getDynamicHomeTabCompatibleOldVersion()) ids.add(tab.appId);
        return ids;
    }

    @Test
    public void aNewUserSwapsTheCurrentTabAndAnUnpaidUserPastTheFirstDayIsOfferedMembership() throws Exception {
        // Registered just now, so the user is within the first day.
        UserInfoPref.getInstance().putRegisterTime(System.currentTimeMillis());
        EventBus.getDefault().register(this);
        swapAllHabitsForBills();
        EventBus.getDefault().unregister(this);
        // Of the defaults 5402, 5401, 9999, the all-habits tab 5401 is replaced by 10 in the same
        // position. One UpdateTabEvent(true, "10") is posted.
        assertEquals(List.of("5402", "10", "9999"), tabs());
        assertEquals(List.of(new UpdateTabEvent(true, "10")), updates);

        // Restores the default tabs so the second pass starts from the same three.
        CustomTabUtil.cacheDynamicTab(HomeTab.getDefaultHomeTabs());
        // Two days earlier, 2 × 86400000 ms = 48 h, is past the first day. The tap then opens the
        // video and leaves the tabs as they were.
        UserInfoPref.getInstance().putRegisterTime(System.currentTimeMillis() - 2 * 86400000L);
        swapAllHabitsForBills();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VipVedioActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(List.of("5402", "5401", "9999"), tabs());
    }

    @Test
    public void removingTheCurrentTabAsksFirst() throws Exception {
        // App 10 is already a tab and is also the current tab, so tapping it means removing that
        // tab, which a TipDialog confirms first.
        CustomTabUtil.cacheDynamicTab(List.of(HomeTab.APP_HABIT_TODAY, HomeTab.APP_BILL, HomeTab.APP_ME));
        EventBus.getDefault().register(this);
        TestActivity host = openOnTabAndTapBills(HomeTab.APP_BILL.appId);
        assertEquals("nothing changes before the answer", List.of("5402", "10", "9999"), tabs());

        Thread.sleep(600); // taps closer than 500 ms apart count as one
        ((TipDialog) host.getSupportFragmentManager().findFragmentByTag("TipDialog")).requireView().findViewById(R.id.qc_tv_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getDefault().unregister(this);
        assertEquals(List.of("5402", "9999"), tabs());
        // Removal posts UpdateTabEvent(false, "") and leaves 5402 and 9999.
        assertEquals(List.of(new UpdateTabEvent(false, "")), updates);
    }
}
