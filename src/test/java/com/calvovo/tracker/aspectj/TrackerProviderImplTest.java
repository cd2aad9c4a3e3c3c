/*
 * Checks the request tracker against a mock collection server. A failed HTTP response is handed to
 * the tracker and recorded as a row. An upload then posts that row with its URL, status, timing
 * and body, and a second upload sends nothing. The tracker's work runs on the main looper, so
 * every wait also idles it.
 */
package com.calvovo.tracker.aspectj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calvovo.lib_qccommon.http.HttpConfig;
import com.calvovo.library.LibraryTestApplication;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class)
public class TrackerProviderImplTest {

    /**
     * Started only inside the test, after its replies are queued, and shut down after each test.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws IOException {
        server.shutdown();
    }

    /**
     * Alternates idling the main looper with a 20 ms wait for a request, for about millis/20
     * rounds. It returns null if the server received nothing in that time.
     */
    private RecordedRequest awaitRequest(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 20) {
            shadowOf(Looper.getMainLooper()).idle();
            RecordedRequest request = server.takeRequest(20, TimeUnit.MILLISECONDS);
            if (request != null) {
                return request;
            }
        }
        return null;
    }

    @Test
    public void failedRequestIsLoggedThenUploadedOnce() throws Exception {
        // Two success replies are queued, but the test expects only one upload to arrive.
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"success\",\"data\":null}"));
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"success\",\"data\":null}"));
        server.start();
        // MMKV must be initialised before the tracker is set up.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // Points tracker uploads at the mock server; this is set before the tracker is created and
        // initialised.
        HttpConfig.TRACKER_IP = server.url("/").toString();
        TrackerProviderImpl tracker = new TrackerProviderImpl();
        tracker.init(RuntimeEnvironment.getApplication());

        // The URL and JSON body are what the uploaded row must echo back.
        Request request = new Request.Builder().url("https://api.service.example/base/habit/add")
                .post(RequestBody.create("{\"name\":\"run\"}", MediaType.get("application/json"))).tag(1000L).build();
        // A 502 sent at 1000 ms and received at 1300 ms, so the row's duration should be 1300 -
        // 1000 = 300.
        tracker.updateTracherRespone(new Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
                .code(502).message("Bad Gateway").sentRequestAtMillis(1000L).receivedResponseAtMillis(1300L).build());
        tracker.uploadRequestTracher();

        RecordedRequest upload = awaitRequest(5000);
        assertEquals("/collectionanalysis/request/log", upload.getPath());
        JsonObject row = JsonParser.parseString(upload.getBody().readUtf8()).getAsJsonObject()
                .getAsJsonArray("requestList").get(0).getAsJsonObject();
        assertEquals("https://api.service.example/base/habit/add", row.get("url").getAsString());
        assertEquals(502, row.get("httpStatusCode").getAsInt());
        assertEquals(300, row.get("endDateTime").getAsLong() - row.get("startDateTime").getAsLong());
        assertEquals("{\"name\":\"run\"}", row.get("requestBody").getAsString());

        // Uploaded rows are gone: the next upload has nothing to send.
        for (int i = 0; i < 15; i++) {
            // About 300 ms of idling lets the tracker finish handling the first upload's reply
            // before the second upload starts.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        tracker.uploadRequestTracher();
        // No request within one second means nothing was left to send.
        assertNull(awaitRequest(1000));
    }
}
