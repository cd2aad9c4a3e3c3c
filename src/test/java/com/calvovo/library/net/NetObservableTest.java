/*
 * Exercises NetObservable, the return type of Retrofit calls made through the library's call
 * adapter and JSON converter, against a local MockWebServer. One test subscribes through
 * subscribeCache three times with the same cache key and checks which results reach onNext. The
 * other posts a body and checks that the parsed reply arrives on the main thread. Results are
 * delivered through the Robolectric main looper, so every wait loop idles it between short sleeps.
 */
package com.calvovo.library.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calvovo.library.LibraryTestApplication;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.calladapter.RxJavaCallAdapterFactory;
import com.calvovo.library.net.factory.JsonConverterFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class)
public class NetObservableTest {

    /**
     * Converted to and from JSON by field name: name and days match the keys in the queued bodies.
     */
    static class Habit {
        String name;
        int days;
    }

    interface Api {
        @POST("habit")
        NetObservable<Habit> save(@Body Habit habit);

        @GET("habit")
        NetObservable<Habit> load();
    }

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private Api api() {
        return new Retrofit.Builder().baseUrl(server.url("/"))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(JsonConverterFactory.create())
                .build().create(Api.class);
    }

    /**
     * Subscribes with the cache and collects the days of each result delivered once the server has
     * answered the given number of requests in all.
     */
    private List<Integer> loadCached(int requests) throws InterruptedException {
        // Filled only on the main looper, when the loops below idle it.
        final List<Integer> days = new ArrayList<>();
        // All three calls in the cache test use the key "habit", so each call finds what the
        // previous one stored.
        api().load().subscribeCache("habit", Habit.class, new BaseSubscriber<Habit>() {
            @Override
            public void onNext(Habit habit) {
                days.add(habit.days);
            }
        });
        // Polls at most 200 times at 20 ms, about 4 s, until the server has served the given total
        // of requests and at least one result has arrived.
        for (int i = 0; i < 200 && (server.getRequestCount() < requests || days.isEmpty()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Another 200 ms of idling gives a second onNext time to arrive after the first, so a
        // changed result shows up as a second element.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return days;
    }

    @Test
    public void cachedCallShowsTheStoredResultThenOnlyAChangedOne() throws Exception {
        // Three responses for three calls: the second matches the first, and the third has a
        // different days value.
        server.enqueue(new MockResponse().setBody("{\"name\":\"read\",\"days\":1}"));
        server.enqueue(new MockResponse().setBody("{\"name\":\"read\",\"days\":1}"));
        server.enqueue(new MockResponse().setBody("{\"name\":\"read\",\"days\":2}"));

        // First call: nothing is stored under the key yet, so only the server's 1 is delivered.
        assertEquals(Arrays.asList(1), loadCached(1));
        // Second call: the stored 1 is delivered, and the server's identical 1 is not delivered
        // again, so the list stays [1].
        assertEquals(Arrays.asList(1), loadCached(2));
        // Third call: the stored 1 comes first, then the server's changed 2.
        assertEquals(Arrays.asList(1, 2), loadCached(3));
    }

    @Test
    public void deliversTheServersResultOnTheMainThread() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"name\":\"read\",\"days\":21}"));
        Api api = api();
        Habit sent = new Habit();
        sent.name = "read";

        final AtomicReference<Habit> result = new AtomicReference<>();
        final AtomicReference<Thread> thread = new AtomicReference<>();
        // The OnNext overload takes only the success callback.
        api.save(sent).subscribe(new NetObservable.OnNext<Habit>() {
            @Override
            public void onNext(Habit response) {
                thread.set(Thread.currentThread());
                result.set(response);
            }
        });
        // Waits up to about 4 s; the callback runs only when the main looper is idled.
        for (int i = 0; i < 200 && result.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotNull("no result delivered", result.get());
        assertEquals("read", result.get().name);
        assertEquals(21, result.get().days);
        // The result must be delivered on the main looper's thread, not on the thread that did the
        // network call.
        assertEquals(Looper.getMainLooper().getThread(), thread.get());
        // takeRequest returns the one recorded POST; its body shows the Habit was serialised with
        // its name field.
        RecordedRequest request = server.takeRequest();
        assertTrue(request.getBody().readUtf8().contains("\"name\":\"read\""));
    }
}
