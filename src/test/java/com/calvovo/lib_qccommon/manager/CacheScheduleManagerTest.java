/*
 * Drives CacheScheduleManager's offline cache and its sync into the native core for a fresh random
 * user per test, with the native layer loaded and entered for that user. The test instance
 * subscribes to the default EventBus and collects each upload status in arrival order. It polls
 * the main looper until UPLOAD_FINISHED shows up or about five seconds pass. The cache count and
 * the titles the native core returns through query callbacks then show what was sent. One test
 * checks that a sync without a token sends nothing and that a sync with a token sends each entry
 * once; the other checks that a single-entry upload followed by a full sync leaves exactly one
 * copy.
 */
package com.calvovo.lib_qccommon.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calvovo.dros.nativepackage.callback.QueryScheduleCallBack;
import com.calvovo.dros.nativepackage.CXXOperateHelper;
import com.calvovo.dros.nativepackage.entity.DateScheduleEntity;
import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.dros.nativepackage.entity.TodoEntity;
import com.calvovo.host.ShadowClassUtils;
import com.calvovo.lib_qccommon.QcCommonTestApp;
import com.calvovo.lib_qccommon.bean.CacheScheduleUploadEvent;
import com.calvovo.lib_qccommon.bean.CacheScheduleUploadStatus;
import com.calvovo.lib_qccommon.bean.QueryItem;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.nativepackage.HttpNativeHelper;
import com.calvovo.nativepackage.util.ScheduleHelperUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

/**
 * Schedules and to-dos kept while offline wait in the user's cache; signed in, a sync hands each to the native
 * core, reports its progress, and empties the cache.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = QcCommonTestApp.class, shadows = ShadowClassUtils.class)
public class CacheScheduleManagerTest {

    /**
     * JUnit makes a new instance for each test, so each test starts with an empty list.
     */
    private final List<CacheScheduleUploadStatus> progress = new ArrayList<>();

    /**
     * EventBus calls this for every CacheScheduleUploadEvent posted while the instance is
     * registered. With the default thread mode, it runs on the posting thread.
     */
    @Subscribe
    public void onUpload(CacheScheduleUploadEvent event) {
        progress.add(event.getUploadStatus());
    }

    @Before
    public void enter() {
        // The same new id goes to the prefs, the native layer and the manager, so all three agree
        // on whose cache and data are used.
        String user = UUID.randomUUID().toString();
        UserInfoPref.getInstance().putuserId(user);
        // The native library is loaded before the user is entered into it.
        HttpNativeHelper.firstLoadNative();
        HttpNativeHelper.enterAppWrapper(user);
        CacheScheduleManager.INSTANCE.setLastUserid(user);
    }

    private static ScheduleEntity offline(ScheduleEntity entity, String title, String type, long createtime) {
        entity.setTitle(title);
        entity.setTodotype(type);
        entity.setTodotime(20260105090000L);
        entity.setCreatetime(createtime);
        return entity;
    }

    private static int cached() {
        // Counts the entries a default QueryItem returns. Zero means the sync emptied the cache.
        return CacheScheduleManager.INSTANCE.getAllCacheSchedule(new QueryItem()).size();
    }

    @Test
    public void offlineEntriesReachTheNativeCoreOnceSignedIn() throws Exception {
        CacheScheduleManager.INSTANCE.saveOrUpdateSchedule(offline(new DateScheduleEntity(), "体检", ScheduleEntity.TYPE_SCHEDULE, 202601010800L));
        CacheScheduleManager.INSTANCE.saveOrUpdateSchedule(offline(new TodoEntity(), "交房租", ScheduleEntity.TYPE_TODO, 202601010900L));
        // Registered after the saves, so only events from the syncs are captured.
        EventBus.getDefault().register(this);

        // No token is set yet, so both entries must stay cached.
        CacheScheduleManager.INSTANCE.synchToServer();
        assertEquals("signed out, nothing is sent", 2, cached());

        UserInfoPref.getInstance().putToken("token");
        CacheScheduleManager.INSTANCE.synchToServer();
        // Polls up to 500 times at 10 ms, idling the main looper so posted events reach onUpload.
        // It stops as soon as UPLOAD_FINISHED is seen.
        for (int i = 0; i < 500 && !progress.contains(CacheScheduleUploadStatus.UPLOAD_FINISHED); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        EventBus.getDefault().unregister(this);

        // The expected sequence is one UPLOADING and UPLOAD_SUCCESS pair per entry, then a single
        // UPLOAD_FINISHED. Any extra or missing status fails the equality.
        assertEquals(List.of(CacheScheduleUploadStatus.UPLOADING, CacheScheduleUploadStatus.UPLOAD_SUCCESS,
                CacheScheduleUploadStatus.UPLOADING, CacheScheduleUploadStatus.UPLOAD_SUCCESS,
                CacheScheduleUploadStatus.UPLOAD_FINISHED), progress);
        assertEquals(0, cached());
        assertTrue(titles(cb -> ScheduleHelperUtils.queryScheduleForStartDate(20260105000000L, 20260105235959L, cb)).contains("体检"));
        assertTrue(titles(cb -> CXXOperateHelper.queryTodo(-1, 0, 0, cb)).contains("交房租"));
    }

    @Test
    public void anEntryTappedToUploadIsNotSentAgainByTheFullSync() throws Exception {
        CacheScheduleManager.INSTANCE.saveOrUpdateSchedule(offline(new DateScheduleEntity(), "体检", ScheduleEntity.TYPE_SCHEDULE, 202601010800L));
        UserInfoPref.getInstance().putToken("token");
        EventBus.getDefault().register(this);

        // clickToSyn is given the createtime of the only entry, and the full sync starts right
        // after it.
        CacheScheduleManager.INSTANCE.clickToSyn(202601010800L);
        CacheScheduleManager.INSTANCE.synchToServer();
        for (int i = 0; i < 500 && !progress.contains(CacheScheduleUploadStatus.UPLOAD_FINISHED); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        EventBus.getDefault().unregister(this);

        assertEquals(0, cached());
        // List.of equality requires exactly one matching title, so a second upload of the same
        // entry would fail here.
        assertEquals(List.of("体检"), titles(cb -> ScheduleHelperUtils.queryScheduleForStartDate(20260105000000L, 20260105235959L, cb)));
    }

    /** Titles the native core answers to a query. */
    private static List<String> titles(Consumer<QueryScheduleCallBack> query) throws Exception {
        // The future carries the callback's answer to the test thread. onFail completes it
        // exceptionally with an AssertionError, so found.get() throws an ExecutionException
        // wrapping the native error text.
        CompletableFuture<ArrayList<ScheduleEntity>> found = new CompletableFuture<>();
        query.accept(new QueryScheduleCallBack() {
            @Override
            public void onSuccess(ArrayList<ScheduleEntity> entities) {
                found.complete(entities);
            }

            @Override
            public void onFail(String error) {
                found.completeExceptionally(new AssertionError(error));
            }
        });
        // Idling while waiting lets callbacks posted to the main looper run.
        for (int i = 0; i < 500 && !found.isDone(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> titles = new ArrayList<>();
        for (ScheduleEntity e : found.get()) titles.add(e.getTitle());
        return titles;
    }
}
