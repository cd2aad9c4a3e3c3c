/*
 * Checks how BaseSubscriber turns failed Retrofit calls into ExceptionHandle.ResponeThrowable
 * values, against a local MockWebServer. Each test queues canned responses, then builds a client
 * with the RxJava call adapter and the JSON converter through api. It hands the call to errorOf,
 * which subscribes and returns the one error that reached onError. The server answers in the order
 * responses were queued, so the 401 and 500 checks depend on their two item() calls running one
 * after the other.
 */
package com.calvovo.library.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.calladapter.RxJavaCallAdapterFactory;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.net.factory.JsonConverterFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import rx.Observable;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseSubscriberTest {

    interface Api {
        @GET("item")
        Observable<Map<String, Object>> item();
    }

    /**
     * A new server per test instance; setUp starts it and tearDown shuts it down, so responses
     * queued in one test never reach another.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and server.url carries that port into the
        // Retrofit base URL.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Reads the error right after subscribe returns, without waiting, so the test relies on the
     * error being delivered during subscribe. The one-element array lets the anonymous subscriber
     * store a value this method can read. If the call succeeds, or reports its error later,
     * assertNotNull fails.
     */
    private ExceptionHandle.ResponeThrowable errorOf(Observable<?> call) {
        final ExceptionHandle.ResponeThrowable[] error = new ExceptionHandle.ResponeThrowable[1];
        call.subscribe(new BaseSubscriber<Object>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                error[0] = e;
            }

            @Override
            public void onNext(Object o) {
            }
        });
        assertNotNull("no error reached the subscriber", error[0]);
        return error[0];
    }

    /**
     * Builds a new client on every call so each test sets its own read timeout; the timeout test
     * passes 300 ms, the others 5000 ms.
     */
    private Api api(long readTimeoutMillis) {
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS).build();
        return new Retrofit.Builder().baseUrl(server.url("/")).client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(JsonConverterFactory.create())
                .build().create(Api.class);
    }

    @Test
    public void httpErrorsKeepTheirStatusAsCode() {
        // Both responses are queued up front: the first item() call gets 401 and the second gets
        // 500.
        server.enqueue(new MockResponse().setResponseCode(401).setBody("{}"));
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{}"));

        ExceptionHandle.ResponeThrowable unauthorized = errorOf(api(5000).item());
        assertEquals(401, unauthorized.code);
        assertEquals("登录过期，请重新登录", unauthorized.getMessage());

        ExceptionHandle.ResponeThrowable serverError = errorOf(api(5000).item());
        assertEquals(500, serverError.code);
        assertEquals("网络错误", serverError.getMessage());
    }

    @Test
    public void timeoutBecomesTimeoutError() {
        // NO_RESPONSE keeps the connection open without sending anything, so the 300 ms read
        // timeout set by api(300) fires.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE));

        ExceptionHandle.ResponeThrowable timeout = errorOf(api(300).item());
        assertEquals(ExceptionHandle.ERROR.TIMEOUT_ERROR, timeout.code);
        assertEquals("访问超时", timeout.getMessage());
    }

    @Test
    public void malformedJsonBecomesParseError() {
        // The body stops after the colon, so converting it to a map fails; the status is the
        // default 200, and the error code comes out as PARSE_ERROR.
        server.enqueue(new MockResponse().setBody("{\"name\": "));

        assertEquals(ExceptionHandle.ERROR.PARSE_ERROR, errorOf(api(5000).item()).code);
    }
}
