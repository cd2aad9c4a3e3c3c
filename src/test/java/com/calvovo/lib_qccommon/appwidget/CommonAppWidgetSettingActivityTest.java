/*
 * Tests the title-bar choice of CommonAppWidgetSettingActivity for the habit widget. The screen is
 * opened straight from an intent. The chooser dialog is opened from the fast-op row, one entry is
 * toggled through its adapter, and OK confirms. The test then checks the JSON kept per widget
 * class name, and that a freshly opened screen shows the same summary. items() reads that summary,
 * whose entries are joined by "、".
 */
package com.calvovo.lib_qccommon.appwidget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvovo.host.ShadowClassUtils;
import com.calvovo.lib_qccommon.CommonAppWidgetSettingActivity;
import com.calvovo.lib_qccommon.QcCommonTestApp;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A widget's title-bar items (logo, title, refresh; all shown until chosen) are chosen in its settings, kept
 * for the widget and shown again on the next visit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = QcCommonTestApp.class, shadows = ShadowClassUtils.class)
public class CommonAppWidgetSettingActivityTest {

    /**
     * Built directly rather than routed; the extras use the same keys and habit type as
     * AppWidgetSettingActivityTest.
     */
    private static CommonAppWidgetSettingActivity open() {
        return Robolectric.buildActivity(CommonAppWidgetSettingActivity.class, new Intent().putExtra("className", "HabitAppWidget")
                .putExtra("appwidget_type_key", AppWidgetSettingActivity.THEME_HABIT_TYPE)).setup().get();
    }

    private static String items(CommonAppWidgetSettingActivity screen) {
        return ((TextView) screen.findViewById(R.id.qc_tv_fast_op)).getText().toString();
    }

    @Test
    public void titleBarWithoutRefreshIsKept() {
        UserInfoPref.getInstance().putToken("token");
        CommonAppWidgetSettingActivity screen = open();
        assertEquals("logo、标题、刷新", items(screen));

        screen.findViewById(R.id.qc_ll_fast_op).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog choose = ShadowDialog.getLatestDialog();
        ((BaseQuickAdapter<?, ?>) ((RecyclerView) choose.findViewById(R.id.qc_rv_data)).getAdapter()).setOnItemClick(null, 2);
        choose.findViewById(R.id.qc_v_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The choice is kept under the widget's class name as a JSON array of the items still
        // shown.
        assertEquals("[\"Logo\",\"title\"]", UserInfoPref.getInstance().getAppwidgetTitleBarJson("HabitAppWidget"));
        // A second screen opened afterwards must read the kept choice rather than the all-shown
        // default.
        assertEquals(items(screen), items(open()));
        assertEquals(2, items(screen).split("、").length);
    }
}
