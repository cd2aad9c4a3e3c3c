/*
 * Drives DataExportActivity against a SignedInUser's server and checks which request paths the
 * server received. setUp gives the user a habit and an email and marks the user as not VIP.
 * waitFor and the dialog polling loop give the screen time for background responses and then force
 * a layout, so that view holders can be reached by position. The history case follows the screen's
 * own navigation into DataExportHistoryActivity and builds that activity from the captured Intent.
 */
package com.calvovo.module_user.ui.datapullout.export;

import static com.calvovo.host.SignedInUser.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvovo.host.SignedInUser;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.library.LibraryTestApplication;
import com.calvovo.module_user.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Exporting data by email is a member's feature; for an unpaid user with habits, confirming a
 * date range the server offers stops at the VIP check and never asks the server whether there is
 * data to export; its export history lists nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class)
public class DataExportActivityTest {

    /**
     * Created per test; its server records which paths were requested, which the assertions read.
     */
    private SignedInUser user;

    @Before
    public void setUp() throws Exception {
        user = new SignedInUser("13800000231");
        // Adds one habit through the server, so the export screen has record data to offer.
        user.post("/future/record/habit/v1/add", "{\"name\":\"读书\"}");
        // Stores a user message carrying an email address in UserInfoPref for the export screen to
        // read.
        UserInfoPref.getInstance().putUserMessage("{\"email\":\"me@example.com\"}");
        // Unpaid, and (as the signed-in user starts) no membership video list, so the unpaid branch opens no route.
        UserInfoPref.getInstance().putIsVip(false);
    }

    @After
    public void tearDown() {
        user.server.stop();
    }

    /**
     * Waits until the adapter has at least one row, then measures and lays the list out at
     * 1080×1920. Without the layout pass no children are bound, and
     * findViewHolderForAdapterPosition returns null.
     */
    private static void waitFor(RecyclerView list) throws InterruptedException {
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void unpaidUserStopsAtTheVipCheck() throws Exception {
        DataExportActivity screen = Robolectric.buildActivity(DataExportActivity.class).setup().get();
        RecyclerView buttons = screen.findViewById(R.id.rv_export_btns);
        waitFor(buttons);
        // Taps the date picker of the first export button.
        buttons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_date_pick).performClick();

        Dialog picker = null;
        // Polls up to 300 times at 10 ms (about 3 s), running the main looper each round, until
        // the latest dialog contains rv_list. The loading dialog is the latest one at first and
        // has no such list.
        for (int i = 0; i < 300 && (picker == null || picker.findViewById(R.id.rv_list) == null); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            picker = ShadowDialog.getLatestDialog(); // the loading dialog shows first
        }
        assertNotNull(picker);
        RecyclerView ranges = picker.findViewById(R.id.rv_list);
        waitFor(ranges);
        // Picks the first offered range, then confirms it.
        ranges.findViewHolderForAdapterPosition(0).itemView.performClick();
        picker.findViewById(R.id.btn_confirm).performClick();
        // The sleep lets background replies arrive, and idle then runs the callbacks they posted
        // to the main thread.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        // The range list came from the server, but the VIP check stopped the flow before the
        // data-exists query.
        assertTrue(user.received("/base/plan/export/recommend-section-record-data"));
        assertFalse(user.received("/base/plan/export/has-record-data"));
    }

    @Test
    public void historyOfAnUnpaidUserShowsNoExports() throws Exception {
        DataExportActivity screen = Robolectric.buildActivity(DataExportActivity.class).setup().get();
        // The title bar's right text is the entry to the export history.
        screen.findViewById(R.id.right_text).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Only the started Intent is captured, so the history screen is built by hand from it.
        assertEquals(DataExportHistoryActivity.class.getName(), next.getComponent().getClassName());
        DataExportHistoryActivity history = Robolectric.buildActivity(DataExportHistoryActivity.class, next).setup().get();
        // The history request has been sent; the sleep and idle let its reply be handled on the
        // main thread before the assertions.
        waitUntil(() -> user.received("/base/user/data/export/history"));
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        // An empty history must not close the screen.
        assertFalse(history.isFinishing());
        assertTrue(((BaseQuickAdapter<?, ?>) ((RecyclerView) history.findViewById(R.id.rv_list)).getAdapter()).getData().isEmpty());
    }
}
