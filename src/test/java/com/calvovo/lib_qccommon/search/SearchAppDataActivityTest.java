/*
 * Points HttpUtils at a local MockWebServer, stores a token, and opens SearchAppDataActivity with
 * an appletId extra. Each test queues one canned response for the single search request. After
 * typing, it idles 900 ms of looper time so a delayed search can fire. It then polls until the
 * adapter holds a header plus one item and checks the request sent and the row shown.
 */
package com.calvovo.lib_qccommon.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.habit.HabitBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.search.ui.SearchAppDataActivity;
import com.calvovo.library.LibraryTestApplication;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Searching habits (/util/search_applet_data with appletId 54) sends the typed word to the
 * server's global search and lists the habits it answers under a header.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class)
public class SearchAppDataActivityTest {

    /**
     * A new server for each test instance, started in setUp and shut down in tearDown.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        // Port 0 makes the server pick a free port on loopback, so server.url gives the real
        // address.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // The base URL is set before the screen is built, so its requests go to this server.
        HttpUtils.setBaseUrl(server.url("/").toString());
        // MMKV is initialised before UserInfoPref writes the token.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        UserInfoPref.getInstance().putToken("token");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void typedWordIsSearchedAndTheHabitsFoundAreListed() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"habitInfo\":["
                + "{\"id\":\"h1\",\"name\":\"晨跑\",\"color\":\"#FF4BA2F3\",\"icon\":\"跑\",\"iconType\":\"text\",\"finishDayCount\":3}]}}"));
        SearchAppDataActivity screen = Robolectric.buildActivity(SearchAppDataActivity.class,
                new Intent().putExtra("appletId", "54")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        EditText word = screen.findViewById(R.id.et_search);
        word.setText("跑");
        // Typing alone does not send the request in this test; only after 900 ms of looper time is
        // the request expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));

        // Waits up to 5 seconds for the one request the screen sent.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/service/applet/globalSearch", request.getPath());
        String body = request.getBody().readUtf8();
        // The body is passed as the assertion text, so a mismatch shows exactly what was sent.
        assertTrue(body, body.contains("\"applet\":\"habit\"") && body.contains("\"keyWord\":\"跑\""));

        RecyclerView list = screen.findViewById(R.id.listview);
        // The target count is 2: a header at position 0 and the one habit at position 1. The wait
        // is up to 200 × 10 ms.
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, list.getAdapter().getItemCount());
        HabitBean found = (HabitBean) ((com.calvovo.lib_qccommon.search.ui.DiarySearchAdapter) list.getAdapter()).getItem(1);
        assertEquals("晨跑", found.getName());
        // The habit row uses item type 8.
        assertEquals(8, found.getItemType());
    }

    @Test
    public void aSingleGoalWithoutARuleIsListedWithItsProgress() throws Exception {
        // The goal's progress has actualQuantifiedValue 3 and needQuantifiedValue 10, while
        // percent is 30.
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"goalInfo\":["
                + "{\"id\":\"g1\",\"name\":\"跑步\",\"color\":\"#FF4BA2F3\",\"goalType\":\"single\",\"startDate\":20240101,\"endDate\":20241231,"
                + "\"totalProcess\":{\"percent\":\"30\",\"actualQuantifiedValue\":\"3\",\"needQuantifiedValue\":\"10\"}}]}}"));
        SearchAppDataActivity screen = Robolectric.buildActivity(SearchAppDataActivity.class,
                new Intent().putExtra("appletId", "58")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) screen.findViewById(R.id.et_search)).setText("跑");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        server.takeRequest(5, TimeUnit.SECONDS);

        RecyclerView list = screen.findViewById(R.id.listview);
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, list.getAdapter().getItemCount());
        TextView detail = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_detail);
        // The detail shows actual over needed, "3/10", not the percent "30".
        assertEquals("3/10", detail.getText().toString());
    }
}
