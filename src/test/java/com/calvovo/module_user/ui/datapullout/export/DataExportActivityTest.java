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

import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.library.LibraryTestApplication;
import com.calvovo.module_user.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * J23: exporting data by email is a member's feature; for an unpaid user, confirming a date range
 * stops at the VIP check and never asks the server whether there is data to export; its export
 * history lists nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class)
public class DataExportActivityTest {

    private final MockWebServer server = new MockWebServer();
    private final List<String> paths = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                paths.add(path);
                if (path.startsWith("/base/user/data/export/button_2_0")) {
                    return new MockResponse().setBody("{\"code\":\"200\",\"data\":{\"rows\":["
                            + "{\"type\":\"record\",\"title\":\"记录\",\"enabled\":true}]}}");
                }
                if (path.startsWith("/base/plan/export/recommend-section-record-data")) {
                    return new MockResponse().setBody("{\"code\":\"200\",\"data\":{\"useableTimes\":"
                            + "{\"beginTime\":1600000000000,\"endTime\":1700000000000},\"rows\":["
                            + "{\"beginTime\":1690000000000,\"endTime\":1700000000000}]}}");
                }
                if (path.startsWith("/base/user/data/export/history")) {
                    return new MockResponse().setBody("{\"code\":\"200\",\"data\":{\"rows\":[]}}");
                }
                return new MockResponse().setBody("{\"code\":\"200\",\"data\":{}}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        HttpUtils.setBaseUrl(server.url("/").toString());
        MMKV.initialize(RuntimeEnvironment.getApplication());
        UserInfoPref.getInstance().putToken("token");
        UserInfoPref.getInstance().putUserMessage("{\"email\":\"me@example.com\"}");
        UserInfoPref.getInstance().putIsVip(false);
        // No membership video list, so the unpaid branch opens no route (ARouter is not set up here).
        UserInfoPref.getInstance().putVIPFunctionsJson("[]");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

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
        buttons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_date_pick).performClick();

        Dialog picker = null;
        for (int i = 0; i < 300 && (picker == null || picker.findViewById(R.id.rv_list) == null); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            picker = ShadowDialog.getLatestDialog(); // the loading dialog shows first
        }
        assertNotNull(picker);
        RecyclerView ranges = picker.findViewById(R.id.rv_list);
        waitFor(ranges);
        ranges.findViewHolderForAdapterPosition(0).itemView.performClick();
        picker.findViewById(R.id.btn_confirm).performClick();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(paths.toString(), paths.stream().anyMatch(p -> p.startsWith("/base/plan/export/recommend-section-record-data")));
        assertEquals(paths.toString(), 0, paths.stream().filter(p -> p.contains("has-record-data")).count());
    }

    @Test
    public void historyOfAnUnpaidUserShowsNoExports() throws Exception {
        DataExportActivity screen = Robolectric.buildActivity(DataExportActivity.class).setup().get();
        screen.findViewById(R.id.right_text).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DataExportHistoryActivity.class.getName(), next.getComponent().getClassName());
        DataExportHistoryActivity history = Robolectric.buildActivity(DataExportHistoryActivity.class, next).setup().get();
        for (int i = 0; i < 300 && !paths.contains("/base/user/data/export/history"); i++) {
            Thread.sleep(10);
        }
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(history.isFinishing());
        assertTrue(((BaseQuickAdapter<?, ?>) ((RecyclerView) history.findViewById(R.id.rv_list)).getAdapter()).getData().isEmpty());
    }
}
