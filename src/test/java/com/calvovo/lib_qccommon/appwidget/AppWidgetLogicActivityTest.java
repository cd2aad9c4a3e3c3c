/*
 * Checks that the quick summary entry keeps a draft when closed and sends a saved entry to the
 * server. Before each test a freshly registered user with its own stub server is set up, and the
 * server is stopped afterwards. The test types and cancels on one screen, destroys it, and expects
 * the content on a second screen. It saves there and waits for that screen to finish. It then
 * reads the server's summary list and opens a third screen to see the draft gone.
 */
package com.calvovo.lib_qccommon.appwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.calvovo.host.ShadowClassUtils;
import com.calvovo.host.SignedInUser;
import com.calvovo.lib_qccommon.QcCommonTestApp;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.ui.AppWidgetLogicActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The daily summary widget's quick entry keeps what was typed as a draft when closed, and saving sends the
 * entry to the server and clears the draft.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = QcCommonTestApp.class, shadows = ShadowClassUtils.class)
public class AppWidgetLogicActivityTest {

    private SignedInUser user;

    @Before
    public void setUp() throws Exception {
        user = new SignedInUser("13800000036");
    }

    @After
    public void tearDown() {
        user.server.stop();
    }

    private static ActivityController<AppWidgetLogicActivity> openQuickSummary() {
        // app_id "36" together with LOGIC_ACTION_LAYOUT opens the quick summary form, and setup
        // runs create, start and resume.
        return Robolectric.buildActivity(AppWidgetLogicActivity.class, new Intent().putExtra("app_id", "36")
                .putExtra("KEY_ACTION", AppWidgetLogicActivity.LOGIC_ACTION_LAYOUT)).setup();
    }

    private static String text(AppWidgetLogicActivity screen, int id) {
        return ((EditText) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aClosedEntryStaysAsDraftAndASavedOneReachesTheServer() throws Exception {
        ActivityController<AppWidgetLogicActivity> first = openQuickSummary();
        ((EditText) first.get().findViewById(R.id.qc_et_title)).setText("周总结");
        ((EditText) first.get().findViewById(R.id.qc_et_content)).setText("跑步三次");
        first.get().findViewById(R.id.qc_tv_cancel).performClick();
        // Runs the rest of the lifecycle, so whatever the screen does on closing has happened
        // before it is opened again.
        first.pause().stop().destroy();

        ActivityController<AppWidgetLogicActivity> second = openQuickSummary();
        // Only the content is checked as the kept draft; the title is not asserted here.
        assertEquals("跑步三次", text(second.get(), R.id.qc_et_content));
        second.get().findViewById(R.id.qc_tv_ok).performClick();
        // The save answers on another thread. The screen finishing is the sign that it is done,
        // with up to 300 rounds of 10 ms allowed.
        for (int i = 0; i < 300 && !second.get().isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(second.get().isFinishing());
        second.pause().stop().destroy();

        // The user is registered fresh for this test, so the first row of the server's list is
        // taken as the entry just saved.
        JsonObject saved = user.post("/base/summary/v2/list", "{}").getAsJsonObject("data").getAsJsonArray("rows").get(0).getAsJsonObject();
        assertEquals("周总结", saved.get("title").getAsString());
        assertEquals("跑步三次", saved.get("plainTextContent").getAsString());
        // A third screen opened after the save must show empty content.
        assertEquals("the draft is gone", "", text(openQuickSummary().get(), R.id.qc_et_content));
    }
}
