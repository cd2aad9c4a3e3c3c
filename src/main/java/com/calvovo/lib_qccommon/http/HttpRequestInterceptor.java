/*
 * OkHttp interceptor that copies a shared set of headers onto each outgoing request. Before
 * copying, it compares its token and access-credential entries with the values now stored in
 * UserInfoPref and overwrites its own entries when they differ. This lets a token saved after the
 * client was built reach later requests. Entries whose value is null or empty are left off.
 * HttpUtils creates one per project client builder and fills it through addHeader before any
 * request runs.
 */
package com.calvovo.lib_qccommon.http;

import android.text.TextUtils;

import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.perf.UserInfoPref;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpRequestInterceptor implements Interceptor {

    /**
     * Maps header name to value. Values may be null until a login stores a token, and intercept
     * updates the map in place.
     */
    private Map<String, String> headers;

    public HttpRequestInterceptor() {
        // Synchronized because addHeader and concurrent intercept calls on OkHttp threads share
        // the same map.
        headers = Collections.synchronizedMap(new HashMap<String, String>());
    }

    public void addHeader(String key, String value) {
        headers.put(key, value);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        Request.Builder builder = request.newBuilder();
        if (headers != null) synchronized (headers) { // iterating a synchronized map takes its lock
            for (Map.Entry<String, String> next : headers.entrySet()) {
                // If the stored token is non-null and differs, ignoring case, from this entry, the
                // entry is rewritten. Replacing the value of an existing key does not change the
                // map's structure, so the iteration carries on.
                if (Constant.TOKEN_KEY.equalsIgnoreCase(next.getKey())
                        && UserInfoPref.getInstance().getToken() != null
                        && !UserInfoPref.getInstance().getToken()
                        .equalsIgnoreCase(next.getValue())) {

                    headers.put(Constant.TOKEN_KEY,
                            UserInfoPref.getInstance().getToken());

                    next.setValue(UserInfoPref.getInstance().getToken());

                }

                if (Constant.TOKEN_KEY_ACCESS_CREDENTIAL.equalsIgnoreCase(next
                        .getKey())
                        && UserInfoPref.getInstance()
                        .getTokenAccessCredebtial() != null
                        && !UserInfoPref.getInstance()
                        .getTokenAccessCredebtial()
                        .equalsIgnoreCase(next.getValue())) {


                    headers.put(Constant.TOKEN_KEY_ACCESS_CREDENTIAL,
                            UserInfoPref.getInstance()
                                    .getTokenAccessCredebtial());

                    next.setValue(UserInfoPref.getInstance()
                            .getTokenAccessCredebtial());
                }

                // A header that still holds null or an empty string, such as the token before
                // login, is dropped rather than sent blank.
                if (!TextUtils.isEmpty(next.getValue())) {
                    builder.addHeader(next.getKey(), next.getValue());
                }
            }

            // This runs after the loop, so the new log id goes out on the next request through
            // this interceptor. The first request carries no log id unless a LOG_ID header was
            // added earlier.
            headers.put(Constant.LOG_ID, HttpUtils.getRandomStr());

        }

        // The URL is the same as the original; only the headers differ.
        Response response = chain
                .proceed(builder.url(url).build());
        return response;
    }


}
