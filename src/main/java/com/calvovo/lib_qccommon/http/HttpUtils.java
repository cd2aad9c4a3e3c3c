/*
 * Builds the Retrofit services and the OkHttp client used for API calls. Each createRetrofit call
 * builds a new Retrofit with the RxJava call adapter and JSON converter. The OkHttpClient,
 * however, is cached in a static field: whichever call builds it first fixes its timeout and
 * headers, and later calls reuse it until clearCache or setClient replaces it. Client builders get
 * timeouts, an allowlisted trust manager on Android N and later, and a LoginInterceptor. The
 * project variant also places a HttpRequestInterceptor first, carrying token, channel, version and
 * language headers.
 */
package com.calvovo.lib_qccommon.http;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.calvovo.dros.nativepackage.CXXOperateHelper;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.http.ssl.AndroidAllowlistedTrustManager;
import com.calvovo.lib_qccommon.http.ssl.AndroidAllowlistedTrustManagerKt;
import com.calvovo.lib_qccommon.http.ssl.HostNameVerifier;
import com.calvovo.lib_qccommon.http.ssl.HttpSSLContext;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.AppUtils;
import com.calvovo.lib_qccommon.utils.TraceTimeUtil;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.net.calladapter.RxJavaCallAdapterFactory;
import com.calvovo.library.net.factory.JsonConverterFactory;

import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.OkHttpClient.Builder;

import retrofit2.Retrofit;

public class HttpUtils {

    /**
     * Holds the Retrofit from the most recent createRetrofit call; each call overwrites it.
     */
    public static Retrofit retrofit;
    /**
     * Copied from HttpConfig.IP when this class initializes. Later changes to HttpConfig.IP do not
     * reach it; only setBaseUrl does.
     */
    public static String BASE_URL = HttpConfig.IP;

    public static String NATIVE_BASE_URL = "http://127.0.0.1:";

    public static String getNativeUrl(){
        return NATIVE_BASE_URL+ CXXOperateHelper.getHttpPort();

    }
    public static void setBaseUrl(String url) {
        BASE_URL = url;
    }

    public static <T> T createRetrofit(Context context, Class<T> cls) {
        return createRetrofit(context, BASE_URL, cls);
    }

    public static <T> T createRetrofit(Context context, String baseUrl,
                                       Class<T> cls) {
        return createRetrofit(context, baseUrl, HttpConfig.HTTP_TIMEOUT, cls);
    }
    public static <T> T createRetrofit(Context context,int timeOut,
                                       Class<T> cls) {
        return createRetrofit(context, BASE_URL, timeOut, cls);
    }
    /**
     * Once created, shared by every Retrofit built here. Null means the next createProjectClient
     * call builds a new one.
     */
    private static OkHttpClient client;
    private static String TAG="HttpUtils";

    /**
     * Clearing both references makes the next createRetrofit build a fresh client, which reads the
     * current token and timeout values.
     */
    public static void clearCache() {
        client = null;
        retrofit = null;
    }

    /**
     * A null or empty baseUrl falls back to BASE_URL. The timeOut argument takes effect only if no
     * client is cached yet. For example, after a client is built with 15 seconds, a later call
     * passing 60 still gets 15.
     */
    public static <T> T createRetrofit(Context context, String baseUrl,
                                       int timeOut, Class<T> cls) {
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = BASE_URL;
        }
        TraceTimeUtil.startTime("createRetrofit:" + (cls.getName()));
        T retrofitCreater = (retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(createProjectClient(context, timeOut, baseUrl))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(JsonConverterFactory.create())
                .build()).create(cls);
        TraceTimeUtil.stopTime("createRetrofit:" + (cls.getName()));
        return retrofitCreater;
    }

    public static Builder createProjectClientBuilder(Context context) {
        return createProjectClientBuilder(context, BASE_URL);
    }

    public static Builder createProjectClientBuilder(String baseurl) {
        return createProjectClientBuilder(BaseApplication.getInstance(),
                BASE_URL);
    }

    private static Builder createProjectClientBuilder(Context context, String baseUrl) {
        return createProjectClientBuilder(context, HttpConfig.HTTP_TIMEOUT,
                baseUrl);
    }

    private static Builder createProjectClientBuilder(Context context,
                                                      int timeOut, String baseUrl) {
        // Passes an empty certificate file name, so only the platform-based allowlisted trust
        // manager applies, and only on Android N and later.
        Builder builder = createClientBuilder(context, timeOut, true, "");
        HttpRequestInterceptor interceptor = new HttpRequestInterceptor();
        // Token values are read at build time and may be null. HttpRequestInterceptor refreshes
        // them on each request and skips empty ones.
        interceptor.addHeader(Constant.TOKEN_KEY,
                UserInfoPref.getInstance().getToken());
        interceptor.addHeader(Constant.TOKEN_KEY_ACCESS_CREDENTIAL,
                UserInfoPref.getInstance().getTokenAccessCredebtial());
        interceptor.addHeader(Constant.CHANNEL_TYPE, "HABIT");
        interceptor.addHeader(Constant.APP_VERSION, AppUtils.getAppVersionName());
        // toLanguageTag exists from API 21. Older devices send only the language code, for example
        // "zh" instead of "zh-CN".
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            interceptor.addHeader(Constant.ACCEPT_LANGUAGE, Locale.getDefault().toLanguageTag());
        }else {
            interceptor.addHeader(Constant.ACCEPT_LANGUAGE, Locale.getDefault().getLanguage());
        }
        // Inserted at index 0 so it runs before the LoginInterceptor that createClientBuilder
        // added. That interceptor therefore sees the request with these headers already set.
        builder.interceptors().add(0, interceptor);
        return builder;
    }

    /**
     * Current time in milliseconds, an underscore, then a random UUID; used as the per-request log
     * id.
     */
    public static String getRandomStr() {
        return System.currentTimeMillis() + "_" + UUID.randomUUID().toString();
    }
    /**
     * Returns the cached client if one exists. Otherwise it builds one with the default timeout
     * and caches it.
     */
    public static OkHttpClient createProjectClient(String baseUrl) {
        if (null == client) {
            client = createProjectClientBuilder(BaseApplication.getInstance(),HttpConfig.HTTP_TIMEOUT, baseUrl).build();
        }
        return client;
    }
    private static OkHttpClient createProjectClient(Context context,
                                                    int timeOut, String baseUrl) {
        if (client == null) {
            TraceTimeUtil.startTime("builder OkHttpClient");
            client = createProjectClientBuilder(context, timeOut, baseUrl)
                    .build();
            TraceTimeUtil.stopTime("builder OkHttpClient");
        }
        return client;
    }

    /**
     * Builds and caches the client before the first createRetrofit call. It does nothing if a
     * client is already cached.
     */
    public static void initOkHttpClient(Context context) {
        createProjectClient(context, HttpConfig.HTTP_TIMEOUT, BASE_URL);
    }

    /**
     * A client set here is used as given by every later createRetrofit call until clearCache.
     * Nothing here adds headers or interceptors to it.
     */
    public static void setClient(OkHttpClient client){
        HttpUtils.client=client;
    }


    public static Builder createClientBuilder(Context context) {
        return createClientBuilder(context, HttpConfig.HTTP_TIMEOUT, true, "");
    }

    public static Builder createClientBuilder(Context context, int timeOut,
                                              boolean isSSL, String acFileName) {
        Builder builder = new Builder();
        // A timeout of zero or less keeps OkHttp's default timeouts.
        if (timeOut > 0) {
            builder.connectTimeout(timeOut, TimeUnit.SECONDS)
                    .readTimeout(timeOut, TimeUnit.SECONDS)
                    .writeTimeout(timeOut, TimeUnit.SECONDS);
        }
        if (isSSL) {
            // Below Android N no socket factory is set here, so the platform default applies.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    final X509TrustManager trustManager = AndroidAllowlistedTrustManagerKt.platformTrustManager();
                    final AndroidAllowlistedTrustManager customTrustManager =
                           new AndroidAllowlistedTrustManager(trustManager, "https://api.service.example");

                   builder.sslSocketFactory(AndroidAllowlistedTrustManagerKt.getSSLSocketFactory(customTrustManager),
                                customTrustManager);
             }
        }

        // A non-empty asset certificate name replaces the socket factory set above and installs a
        // custom hostname verifier.
        if (!TextUtils.isEmpty(acFileName)) {
            builder.sslSocketFactory(HttpSSLContext
                            .getSingleSocketFactoryByAssets(context, acFileName));
            builder.hostnameVerifier(new HostNameVerifier());
        }

        // Added with logging turned off. createProjectClientBuilder later inserts its header
        // interceptor ahead of it.
        LoginInterceptor interceptor=new LoginInterceptor(BaseResult.class);
        interceptor.setEnableLog(false);
        builder.addInterceptor(interceptor);
        return builder;
    }

}
