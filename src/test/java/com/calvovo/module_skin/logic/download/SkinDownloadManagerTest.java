/*
 * A real SkinDownloadManager downloads from an OkHttp MockWebServer, and the listener callbacks
 * are recorded as strings in one list. The download helper starts a download and then idles the
 * main looper until the list holds "success" or "error". The tests read that list, the FileInfo
 * passed to onSuccess, and the file written under the skin external dir. JUnit builds a new
 * instance for each test, so the list and the server start out empty every time.
 */
package com.calvovo.module_skin.logic.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calvovo.lib_skinsupport.utils.SkinFileUtils;
import com.calvovo.library.LibraryTestApplication;
import com.calvovo.library.net.models.FileInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class)
public class SkinDownloadManagerTest {

    /**
     * The server is started inside each test only after its response is enqueued, and it is shut
     * down after the test.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Records callbacks in arrival order, for example "progress 100" and then "success", so the
     * tests can check both what arrived and what came last.
     */
    private final List<String> events = new ArrayList<>();
    private FileInfo downloaded;

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /**
     * Fields are initialised in textual order, so events and downloaded already exist when this
     * listener is built; its callbacks write to them through the enclosing instance.
     */
    private final SkinDownloadListener listener = new SkinDownloadListener() {
        @Override
        public void onSuccess(FileInfo fileInfo) {
            downloaded = fileInfo;
            events.add("success");
        }

        @Override
        public void onError() {
            events.add("error");
        }

        @Override
        public void onProgress(int progress) {
            events.add("progress " + progress);
        }
    };

    /**
     * Returns without failing on a timeout; the caller's assertions report a download that never
     * finished.
     */
    private void download(String url) throws InterruptedException {
        SkinDownloadManager manager = new SkinDownloadManager(RuntimeEnvironment.getApplication());
        manager.setListener(listener);
        manager.getDate(url);
        // Waits up to 250 × 20 ms, about 5 s, for either outcome and idles the main looper so
        // main-thread callbacks are delivered.
        for (int i = 0; i < 250 && !events.contains("success") && !events.contains("error"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle after the loop lets callbacks posted alongside the outcome run before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void skinIsDownloadedIntoTheSkinsFolder() throws Exception {
        // Filling with (byte) i wraps every 256 values, so i = 300 stores 44, which gives a
        // non-uniform body that a truncated or shifted copy would not match.
        byte[] skin = new byte[20000];
        for (int i = 0; i < skin.length; i++) {
            skin[i] = (byte) i;
        }
        server.enqueue(new MockResponse().setBody(new Buffer().write(skin)));
        server.start();

        // The test expects the file name to come from the last URL segment, "night.skin".
        download(server.url("/skins/night.skin").toString());

        // events.toString() is the failure message, so a failed run shows everything the listener
        // received.
        assertTrue(events.toString(), events.contains("success"));
        assertTrue(events.contains("progress 100"));
        File file = new File(SkinFileUtils.getSkinExternalDir(RuntimeEnvironment.getApplication()), "night.skin");
        assertEquals(file.getAbsolutePath(), new File(downloaded.getFilePath()).getAbsolutePath());
        assertArrayEquals(skin, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void failedDownloadReportsAnError() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404));
        server.start();

        download(server.url("/skins/missing.skin").toString());

        // Only the last event is checked, so progress events received before the 404 outcome do
        // not fail the test.
        assertEquals("error", events.get(events.size() - 1));
    }
}
