package com.calvovo.library.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calvovo.library.LibraryTestApplication;
import com.calvovo.library.net.calladapter.RxJavaCallAdapterFactory;
import com.calvovo.library.net.factory.JsonConverterFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.POST;

@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class)
public class NetObservableTest {

    static class Habit {
        String name;
        int days;
    }

    interface Api {
        @POST("habit")
        NetObservable<Habit> save(@Body Habit habit);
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

    @Test
    public void deliversTheServersResultOnTheMainThread() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"name\":\"read\",\"days\":21}"));
        Api api = new Retrofit.Builder().baseUrl(server.url("/"))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(JsonConverterFactory.create())
                .build().create(Api.class);
        Habit sent = new Habit();
        sent.name = "read";

        final AtomicReference<Habit> result = new AtomicReference<>();
        final AtomicReference<Thread> thread = new AtomicReference<>();
        api.save(sent).subscribe(new NetObservable.OnNext<Habit>() {
            @Override
            public void onNext(Habit response) {
                thread.set(Thread.currentThread());
                result.set(response);
            }
        });
        for (int i = 0; i < 200 && result.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotNull("no result delivered", result.get());
        assertEquals("read", result.get().name);
        assertEquals(21, result.get().days);
        assertEquals(Looper.getMainLooper().getThread(), thread.get());
        RecordedRequest request = server.takeRequest();
        assertTrue(request.getBody().readUtf8().contains("\"name\":\"read\""));
    }
}
