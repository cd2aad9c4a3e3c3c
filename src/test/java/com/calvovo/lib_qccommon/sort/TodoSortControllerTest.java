package com.calvovo.lib_qccommon.sort;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calvovo.dros.nativepackage.entity.TodoEntity;
import com.calvovo.lib_qccommon.QcCommonTestApp;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.todo.TodoModel;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.sort.controller.TodoSortController;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.ServerUser;

/**
 * A to-do moved while the server cannot be reached stays queued, and the next start sends the queued moves
 * to the server; the list shows open to-dos in the moved order and finished ones after them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = QcCommonTestApp.class)
public class TodoSortControllerTest {

    /**
     * A freshly registered stub-server user for each test; tearDown stops its server.
     */
    private ServerUser user;

    @Before
    public void setUp() throws Exception {
        user = new ServerUser().register("13800000037");
        UserInfoPref.getInstance().putToken(user.token);
        // A fresh install: no order and no queued moves kept (the store outlives a test).
        UserInfoPref.getInstance().putTodoSortData("");
        UserInfoPref.getInstance().putTodoSortRequestData("");
    }

    @After
    public void tearDown() {
        user.server.stop();
    }

    /**
     * Runs 100 rounds of a 10 ms sleep followed by draining the main looper, about one second in
     * all. It waits a fixed time rather than for a condition, so slower requests would not be
     * covered.
     */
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
        // This controller's move of 3 after 1 cannot reach a server, so it must survive in the
        // stored queue for a second controller to find.
        TodoSortController offline = new TodoSortController();
        offline.addSortBeans(java.util.Arrays.asList(1L, 2L, 3L));
        offline.updateSortList(3, 1);
        settle();

        HttpUtils.setBaseUrl(user.server.getUrl() + "/");
        HttpUtils.clearCache();
        // A new controller acts as the next start: it has only what the first one left in the
        // preference store to send.
        new TodoSortController().updateSortListToService();
        settle();

        // getsort returns the moves the stub server received. Exactly one entry, with addNode 3
        // and afterNode 1, shows the queued move was sent once and not doubled.
        JsonArray sent = user.post("/base/plan/checklist/getsort", "{}").getAsJsonObject("data").getAsJsonArray("sorts");
        assertEquals(1, sent.size());
        JsonObject move = sent.get(0).getAsJsonObject();
        assertEquals(3, move.get("addNode").getAsLong());
        assertEquals(1, move.get("afterNode").getAsLong());
    }

    /**
     * Any positive finishedAt marks the to-do finished and stores that value as its finish time;
     * zero leaves it open.
     */
    private static TodoModel todo(long id, long finishedAt) {
        TodoEntity entity = new TodoEntity(id, 0);
        entity.setFinishstate(finishedAt > 0 ? 1 : 0);
        entity.setFinishtime(finishedAt);
        return new TodoModel(entity);
    }

    @Test
    public void openToDosFollowTheMovesNewOnesFirstAndFinishedOnesLastNewestFirst() {
        HttpUtils.setBaseUrl("http://127.0.0.1:9/");
        HttpUtils.clearCache();
        TodoSortController controller = new TodoSortController();
        controller.addSortBeans(java.util.Arrays.asList(1L, 2L, 3L));
        controller.updateSortList(3, 1);

        List<String> order = new ArrayList<>();
        // Trace of the expected order. 1, 2 and 3 are known, and the move puts 3 after 1, giving
        // 1, 3, 2. To-do 4 has no place in the stored order and goes first. 5 and 6 are finished
        // and go last, the larger finish time first, so 6 comes before 5.
        for (TodoModel m : controller.sortAllList(new ArrayList<>(List.of(todo(1, 0), todo(2, 0), todo(3, 0), todo(4, 0),
                todo(5, 20260101080000L), todo(6, 20260102080000L))))) {
            order.add(m.getFromId());
        }
        assertEquals(List.of("4", "1", "3", "2", "6", "5"), order);
    }
}
