package com.calvovo.tracker.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import com.calvovo.tracker.TrackerExecutor;
import com.calvovo.tracker.bean.RequestLogEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestLogSourceTest {

    private TrackerDatabase database;
    private IRequestLogSource source;

    @Before
    public void openTable() {
        database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), TrackerDatabase.class, TrackerDatabase.DB_NAME).build();
        // Callbacks run on the table's own thread here, so the test can wait for them.
        source = new RequestLogSourceImp(database.requestLogDao(), new TrackerExecutor(Executors.newSingleThreadExecutor(), Runnable::run));
    }

    @After
    public void close() {
        database.close();
    }

    private static RequestLogEntity log(String url, int status, String body) {
        RequestLogEntity entity = new RequestLogEntity();
        entity.setUrl(url);
        entity.setHttpStatusCode(status);
        entity.setRequestBody(body);
        entity.setStartDateTime(1000L);
        entity.setEndDateTime(1250L);
        return entity;
    }

    /** The rows, or null when the table answers that it has none. */
    private List<RequestLogEntity> rows() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<List<RequestLogEntity>> result = new AtomicReference<>();
        source.getRequestLogList(new IRequestLogSource.LoadRequestLogsCallBack() {
            @Override
            public void onLoadSuccess(List<RequestLogEntity> list) {
                result.set(list);
                done.countDown();
            }

            @Override
            public void onDataNoAvailable() {
                done.countDown();
            }
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        return result.get();
    }

    @Test
    public void failedRequestsAreKeptUntilDeleted() throws InterruptedException {
        source.addRequestLog(log("https://api.example/a", 500, "{\"id\":1}"));
        source.addRequestLog(log("https://api.example/b", -1, null));

        List<RequestLogEntity> rows = rows();
        assertEquals(2, rows.size());
        RequestLogEntity first = rows.get(0);
        assertEquals("https://api.example/a", first.getUrl());
        assertEquals(500, first.getHttpStatusCode());
        assertEquals("{\"id\":1}", first.getRequestBody());
        assertEquals(250L, first.getEndDateTime() - first.getStartDateTime());
        assertNull(rows.get(1).getRequestBody());

        CountDownLatch deleted = new CountDownLatch(1);
        source.deleteRequestLogByUrl("https://api.example/a", deleted::countDown);
        assertTrue(deleted.await(5, TimeUnit.SECONDS));
        rows = rows();
        assertEquals(1, rows.size());
        assertEquals("https://api.example/b", rows.get(0).getUrl());

        source.deleteRequestLog(rows.get(0));
        assertNull(rows());
    }
}
