/*
 * Runs the core on the JVM under Robolectric. Before each test a StubServer starts, an account is
 * registered through the helper, a token header is installed, the store is initialised and a
 * random user is entered. CXXOperateHelper answers through callbacks, and the small adapters below
 * complete those into CompletableFutures that await blocks on, so each test reads as straight-line
 * calls and assertions.
 */
package com.calvovo.dros.nativepackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.calvovo.dros.nativepackage.callback.AddOrUpdateScheduleCallBack;
import com.calvovo.dros.nativepackage.callback.OperateJsonCallBack;
import com.calvovo.dros.nativepackage.callback.QueryPushEntityCallBack;
import com.calvovo.dros.nativepackage.callback.QueryScheduleCallBack;
import com.calvovo.dros.nativepackage.entity.DateScheduleEntity;
import com.calvovo.dros.nativepackage.entity.DeleteEntity;
import com.calvovo.dros.nativepackage.entity.PushEntity;
import com.calvovo.dros.nativepackage.entity.RepeatEntity;
import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.dros.nativepackage.entity.SchoolAppletEntity;
import com.calvovo.dros.nativepackage.entity.SchoolCourseEntity;
import com.calvovo.dros.nativepackage.entity.TodoEntity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;

/** The native core as the app calls it: CXXOperateHelper over the entered user's store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeCoreTest {
    /** The app's side of the core: sync progress kept; requests go to the server stand-in with the user's token. */
    static class AppHelper extends Http2CXXHelper {
        /**
         * Every message the core passes to syncCallBack, in order; the sync test compares it with
         * the expected begin, record type and end.
         */
        final List<String> progress = new ArrayList<>();

        @Override
        public void syncCallBack(String message) {
            progress.add(message);
        }
    }

    /**
     * Collects everything the server prints; register reads the sent code from it.
     */
    private final ByteArrayOutputStream serverLog = new ByteArrayOutputStream();
    private StubServer server;
    private AppHelper helper;

    @Before
    public void enter() throws Exception {
        // The log stream autoflushes, so text reaches serverLog as soon as the server prints it.
        server = new StubServer(0, new PrintStream(serverLog, true, "UTF-8"));
        Application app = RuntimeEnvironment.getApplication();
        helper = new AppHelper();
        // The base URL must be set before register, because register posts through the helper.
        helper.setBaseUrl(server.getUrl() + "/");
        String token = register();
        // The token is known only after registering, so the client that adds it to every request
        // is installed afterwards and the registration requests go out without it.
        helper.setOkHttpClient(new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("token", token).build())).build());
        // The store is initialised under the app's SQL path before any user is entered; each test
        // enters with a new random UUID.
        helper.initHttp4CXX(Http2CXXHelper.getSqlPathPath(app), "test");
        Http2CXXHelper.enterApp(UUID.randomUUID().toString(), "HABIT");
    }

    @After
    public void stop() {
        // Stopping the server after each test lets the next test start its own.
        server.stop();
    }

    /** Registers a phone number with the code the server logs; the account's token. */
    private String register() throws Exception {
        // The JSON is left open so each request can add its own fields: the SMS request closes it
        // with }, while the registration adds code and password first.
        String phone = "{\"mobile\":\"13800000001\",\"areaCode\":\"86\"";
        post("web/thirdparty/sendSmsMessage", phone + "}");
        // Expects the log to hold "code " followed by four digits and a space; the test fails here
        // if no code was logged.
        Matcher sent = Pattern.compile("code (\\d{4}) ").matcher(serverLog.toString("UTF-8"));
        assertTrue(sent.find());
        // The token is taken from data.token in the registration reply.
        return post("base/user/v2/register", phone + ",\"code\":\"" + sent.group(1) + "\",\"password\":\"pw\"}")
                .getAsJsonObject("data").get("token").getAsString();
    }

    private JsonObject post(String path, String json) {
        // doPostRequest returns the body synchronously; the body must be a JSON object or parsing
        // fails.
        return JsonParser.parseString(helper.doPostRequest(path, json)).getAsJsonObject();
    }

    private static <T> T await(CompletableFuture<T> future) throws Exception {
        // Blocks for at most 10 seconds. A timeout throws TimeoutException, and an onFail arrives
        // as an ExecutionException around the AssertionError; both fail the test.
        return future.get(10, TimeUnit.SECONDS);
    }

    private static QueryScheduleCallBack into(CompletableFuture<ArrayList<ScheduleEntity>> future) {
        // Adapters like this one let the asynchronous core be used with await, and failures keep
        // the core's error text.
        return new QueryScheduleCallBack() {
            @Override
            public void onSuccess(ArrayList<ScheduleEntity> entities) {
                future.complete(entities);
            }

            @Override
            public void onFail(String error) {
                future.completeExceptionally(new AssertionError(error));
            }
        };
    }

    private static OperateJsonCallBack intoJson(CompletableFuture<JsonObject> future) {
        return new OperateJsonCallBack() {
            @Override
            public void onSuccess(String json) {
                future.complete(JsonParser.parseString(json).getAsJsonObject());
            }

            @Override
            public void onFail(String error) {
                future.completeExceptionally(new AssertionError(error));
            }
        };
    }

    private static AddOrUpdateScheduleCallBack intoAdded(CompletableFuture<ArrayList<ScheduleEntity>> future) {
        return new AddOrUpdateScheduleCallBack() {
            @Override
            public void onSuccess(ArrayList<ScheduleEntity> entities, String json) {
                future.complete(entities);
            }

            @Override
            public void onFail(String error) {
                future.completeExceptionally(new AssertionError(error));
            }
        };
    }

    private static ArrayList<ScheduleEntity> query(long start, long end) throws Exception {
        CompletableFuture<ArrayList<ScheduleEntity>> found = new CompletableFuture<>();
        CXXOperateHelper.queryScheduleForStartDate(start, end, into(found));
        return await(found);
    }

    private static JsonObject json(java.util.function.Consumer<OperateJsonCallBack> call) throws Exception {
        CompletableFuture<JsonObject> result = new CompletableFuture<>();
        call.accept(intoJson(result));
        JsonObject json = await(result);
        // Every reply used through this helper must carry code "200", so a rejected operation
        // fails here and not in later assertions.
        assertEquals("200", json.get("code").getAsString());
        return json;
    }

    private static DateScheduleEntity addSchedule(String title, long todotime, String aheadType) throws Exception {
        DateScheduleEntity schedule = new DateScheduleEntity();
        schedule.setTitle(title);
        schedule.setTodotime(todotime);
        schedule.setTodotype(ScheduleEntity.TYPE_SCHEDULE);
        // The reminder offsets are passed as a JSON array, or null for none.
        schedule.setAheadtype(aheadType);
        CompletableFuture<ArrayList<ScheduleEntity>> added = new CompletableFuture<>();
        CXXOperateHelper.addSchedule(new ArrayList<>(Collections.singletonList(schedule)), intoAdded(added));
        // Only one entity is sent, so the first one returned is that entity; the cast expects the
        // core to return a DateScheduleEntity.
        return (DateScheduleEntity) await(added).get(0);
    }

    @Test
    public void todoIsAddedReadBackAndCheckedOff() throws Exception {
        TodoEntity todo = new TodoEntity(0, 0);
        todo.setTitle("买牛奶");
        TodoEntity child = new TodoEntity();
        child.setTitle("去超市");
        child.setTodotype(ScheduleEntity.TYPE_SUBTASK);
        // The subtask travels inside the parent's sonlist, so one addTodo call stores both.
        todo.setSonlist(new ArrayList<>(Collections.singletonList(child)));
        CompletableFuture<ArrayList<ScheduleEntity>> added = new CompletableFuture<>();
        CXXOperateHelper.addTodo(Collections.singletonList(todo), intoAdded(added));
        long id = ((TodoEntity) await(added).get(0)).getId();

        CompletableFuture<ArrayList<ScheduleEntity>> all = new CompletableFuture<>();
        CXXOperateHelper.queryTodo(-1, 0, 20991231235959L, into(all));
        TodoEntity read = (TodoEntity) await(all).get(0);
        assertEquals(id, read.getId());
        assertEquals("买牛奶", read.getTitle());
        long childId = ((TodoEntity) read.getSonlist().get(0)).getId();

        // Checking childId finishes only the subtask: the parent's finishState must stay UNFINISH
        // while its first taskFinishs entry becomes FINISH.
        JsonObject checked = json(cb -> CXXOperateHelper.checkTodo(id, childId, ScheduleEntity.FINISH, cb));
        JsonObject info = checked.getAsJsonObject("data").getAsJsonArray("personalizedInfo").get(0).getAsJsonObject();
        assertEquals(ScheduleEntity.UNFINISH, info.get("finishState").getAsInt());
        assertEquals(ScheduleEntity.FINISH, info.getAsJsonArray("taskFinishs").get(0).getAsJsonObject().get("finishState").getAsInt());

        // A child id of -1 checks the parent itself, which the query by id then reads back as
        // FINISH.
        json(cb -> CXXOperateHelper.checkTodo(id, -1, ScheduleEntity.FINISH, cb));
        CompletableFuture<ArrayList<ScheduleEntity>> byId = new CompletableFuture<>();
        CXXOperateHelper.queryTodo(id, 0, 0, into(byId));
        assertEquals(ScheduleEntity.FINISH, await(byId).get(0).getFinishstate());
    }

    @Test
    public void monthlyRepeatOnTheLastDayFallsOnShortMonthsEnd() {
        RepeatEntity repeat = new RepeatEntity();
        repeat.setRepeatType(RepeatEntity.TYPE_M);
        repeat.setStarttime(20260131080000L);
        repeat.setEndtime(20260430000000L);
        // Times are yyyyMMddHHmmss numbers. Starting on the 31st, each monthly occurrence falls on
        // the month's last day, at 28, 31 and 30 for the following months. The last one is
        // expected even though endtime is 00:00 of that day, so the end bound covers that whole
        // day.
        assertEquals(Arrays.asList(20260131080000L, 20260228080000L, 20260331080000L, 20260430080000L),
                RepeatExpander.occurrences(repeat, 20260101000000L, 20261231235959L, null));
    }

    @Test
    public void deletedScheduleGoesToTrashAndComesBack() throws Exception {
        long id = addSchedule("开会", 20260301100000L, null).getSid();
        // A DeleteEntity carrying only the id moves the whole schedule to the trash: the day query
        // no longer finds it, but the trash lists it.
        json(cb -> CXXOperateHelper.deleteSchedules(Collections.singletonList(new DeleteEntity(id, null, null)), cb));
        assertTrue(query(20260301000000L, 20260301235959L).isEmpty());
        CompletableFuture<ArrayList<ScheduleEntity>> trash = new CompletableFuture<>();
        CXXOperateHelper.queryInTrashSchedule(into(trash));
        assertEquals(1, await(trash).size());

        // batchStatusWithSchedules brings it back to its day; batchDeleteWithSchedules then
        // removes it from the trash for good, leaving it in neither place.
        json(cb -> CXXOperateHelper.batchStatusWithSchedules(new long[]{id}, cb));
        assertEquals(1, query(20260301000000L, 20260301235959L).size());
        json(cb -> CXXOperateHelper.batchDeleteWithSchedules(new long[]{id}, cb));
        trash = new CompletableFuture<>();
        CXXOperateHelper.queryInTrashSchedule(into(trash));
        assertTrue(await(trash).isEmpty());
        assertTrue(query(20260301000000L, 20260301235959L).isEmpty());
    }

    @Test
    public void pushListHasTheDueRemindersInOrder() throws Exception {
        long now = RepeatExpander.now();
        // All times are relative to now, so the test holds on any day; at is two hours ahead.
        long at = RepeatExpander.plusSeconds(now, 7200);
        // Offsets are in seconds before the due time: 600 gives a push ten minutes early and 0
        // gives one at the time itself.
        DateScheduleEntity due = addSchedule("看医生", at, "[{\"offset\":600},{\"offset\":0}]");
        DateScheduleEntity done = addSchedule("已完成", at, "[{\"offset\":0}]");
        // A finished schedule and one already in the past must both be left out of the push list.
        json(cb -> CXXOperateHelper.checkSchedule(done.getSid(), at, 0, 0, ScheduleEntity.FINISH, false, cb));
        addSchedule("过去的", RepeatExpander.plusSeconds(now, -7200), "[{\"offset\":0}]");

        CompletableFuture<ArrayList<PushEntity>> pushes = new CompletableFuture<>();
        QueryPushEntityCallBack callBack = new QueryPushEntityCallBack() {
            @Override
            public void onSuccess(ArrayList<PushEntity> list) {
                pushes.complete(list);
            }

            @Override
            public void onFail(String error) {
                pushes.completeExceptionally(new AssertionError(error));
            }
        };
        // Only the unfinished future schedule counts; its two reminders come back sorted by push
        // time, with at minus 600 s first.
        CXXOperateHelper.queryPushList(now, 50, callBack, false);
        List<PushEntity> list = await(pushes);
        assertEquals(2, list.size());
        assertEquals(due.getSid(), list.get(0).getRecordId());
        assertEquals(RepeatExpander.plusSeconds(at, -600), list.get(0).getPushTime());
        assertEquals(at, list.get(1).getPushTime());
        assertEquals(PushEntity.SCHEDULE, list.get(0).getPushType());
    }

    @Test
    public void coursesShowInTheirWeeksAndClashesAreNamed() throws Exception {
        SchoolCourseEntity math = NativeStore.GSON.fromJson(
                "{\"coursename\":\"数学\",\"weekDay\":2,\"beginLessonNo\":1,\"endLessonNo\":2,\"weeks\":\"[1,2]\"}", SchoolCourseEntity.class);
        // The first course is on weekDay 2, lessons 1 to 2, in weeks 1 and 2.
        json(cb -> CXXOperateHelper.addCourses(Collections.singletonList(math), 1, 1, 2026, cb));
        SchoolCourseEntity clash = NativeStore.GSON.fromJson(
                "{\"coursename\":\"语文\",\"weekDay\":2,\"beginLessonNo\":2,\"endLessonNo\":3,\"weeks\":\"[2,3]\"}", SchoolCourseEntity.class);
        CompletableFuture<String> conflicts = new CompletableFuture<>();
        // The second course shares lesson 2 in week 2 with the first, so the conflict check names
        // the first course.
        CXXOperateHelper.isConfilcWithCourses(Collections.singletonList(clash), 1, 1, conflicts::complete);
        assertEquals("数学", await(conflicts));

        CompletableFuture<ArrayList<ScheduleEntity>> thisWeek = new CompletableFuture<>();
        // Counting from now, the current week is week 1 and holds the first course; 14 days later
        // is week 3, where that course has no lessons.
        CXXOperateHelper.querySchoolWithWeek(RepeatExpander.now(), 0, into(thisWeek));
        SchoolAppletEntity course = (SchoolAppletEntity) await(thisWeek).get(0);
        assertEquals("数学", course.getCoursename());
        assertEquals(1, course.getWeek());
        CompletableFuture<ArrayList<ScheduleEntity>> thirdWeek = new CompletableFuture<>();
        CXXOperateHelper.querySchoolWithWeek(RepeatExpander.plusDays(RepeatExpander.now(), 14), 0, into(thirdWeek));
        assertTrue(await(thirdWeek).isEmpty());
    }

    @Test
    public void loopbackServerAnswersLocallyAndHandsTheRestOn() throws Exception {
        OkHttpClient client = new OkHttpClient();
        // These requests go straight to the core's own HTTP port on the loopback address, without
        // the helper's token client.
        String base = "http://127.0.0.1:" + CXXOperateHelper.getHttpPort();
        MediaType type = MediaType.parse("application/json");
        String modify = "{\"appletList\":[{\"appletId\":14,\"state\":true},{\"appletId\":54,\"state\":false}],\"viewType\":\"DAY\"}";
        try (Response response = client.newCall(new Request.Builder().url(base + "/base/manage/v1/viewDisplay/modifySwitch")
                .post(RequestBody.create(modify, type)).build()).execute()) {
            assertEquals("200", JsonParser.parseString(response.body().string()).getAsJsonObject().get("code").getAsString());
        }
        // The switch is kept here and handed on: the server holds it too.
        JsonObject shown = post("base/manage/v2/viewDisplay/list", "{\"viewType\":\"DAY\"}").getAsJsonObject("data")
                .getAsJsonArray("rows").get(0).getAsJsonObject();
        // Only the second switch is checked: applet 54 with state false must be the first row the
        // server lists.
        assertEquals("54 false", shown.get("appletId").getAsString() + " " + shown.get("state").getAsString());
        try (Response response = client.newCall(new Request.Builder().url(base + "/localServer/displayHealthStatus")
                .post(RequestBody.create("{\"dataVersion\":\"SGX_V20\"}", type)).build()).execute()) {
            JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertEquals("200", json.get("code").getAsString());
            // This path is answered by the local server itself, and for the given dataVersion the
            // test expects display "1".
            assertEquals("1", json.getAsJsonObject("data").get("display").getAsString());
        }
    }

    @Test
    public void syncSendsChangesAndAnotherDeviceReadsThemBack() throws Exception {
        addSchedule("同步我", 20260401090000L, null);
        Http2CXXHelper.syncData();
        query(0, 0); // the core runs one job at a time: this waits for the sync
        // The progress list must hold exactly begin, the RECORD type and end.
        assertEquals(Arrays.asList("begin", ScheduleEntity.RECORD, "end"), helper.progress);

        // The test re-enters with a new UUID and expects the schedule to come back only through
        // the syncDataByType call that follows.
        Http2CXXHelper.enterApp(UUID.randomUUID().toString(), "HABIT");
        CompletableFuture<Boolean> synced = new CompletableFuture<>();
        CXXOperateHelper.syncDataByType(49, synced::complete);
        assertTrue(await(synced));
        List<ScheduleEntity> list = query(20260401000000L, 20260401235959L);
        assertEquals(1, list.size());
        assertEquals("同步我", list.get(0).getTitle());
        // A non-zero RECORD version shows that the sync recorded how far it got.
        assertFalse(SyncEngine.version(ScheduleEntity.RECORD) == 0);
    }
}
