package com.calvovo.lib_qccommon.sort;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.sort.controller.TodoSortController;
import com.calvovo.library.LibraryTestApplication;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.ServerUser;

/**
 * J37: a to-do moved while the server cannot be reached stays queued, and the next start sends the queued moves
 * to the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class)
public class TodoSortControllerTest {

    private ServerUser user;

    @Before
    public void setUp() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        user = new ServerUser().register("13800000037");
        UserInfoPref.getInstance().putToken(user.token);
    }

    @After
    public void tearDown() {
        user.server.stop();
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void movesMadeOfflineReachTheServerAfterARestart() throws Exception {
        HttpUtils.setBaseUrl("http://127.0.0.1:9/");
        HttpUtils.clearCache();
        TodoSortController offline = new TodoSortController();
        offline.addSortBeans(java.util.Arrays.asList(1L, 2L, 3L));
        offline.updateSortList(3, 1);
        settle();

        HttpUtils.setBaseUrl(user.server.getUrl() + "/");
        HttpUtils.clearCache();
        new TodoSortController().updateSortListToService();
        settle();

        JsonArray sent = user.post("/base/plan/checklist/getsort", "{}").getAsJsonObject("data").getAsJsonArray("sorts");
        assertEquals(1, sent.size());
        JsonObject move = sent.get(0).getAsJsonObject();
        assertEquals(3, move.get("addNode").getAsLong());
        assertEquals(1, move.get("afterNode").getAsLong());
    }
}
