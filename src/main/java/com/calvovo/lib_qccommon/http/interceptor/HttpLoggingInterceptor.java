/*
 * Wraps each OkHttp call: it stamps the request with a millisecond timestamp tag, optionally logs
 * the request and response, and reports thrown errors and non-2xx responses to a tracker service
 * looked up through ARouter. It then hands a Gson-parsed copy of the body, and the response
 * headers, to hooks that subclasses implement. Logging runs only when isEnableLog returns true,
 * and Level decides whether headers and bodies are logged as well. Bodies are buffered in full and
 * read from clones, so the response returned down the chain can still be read. The Class
 * constructor supplies the type T that the body is parsed into.
 */
package com.calvovo.lib_qccommon.http.interceptor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.impl.TrackerProvider;
import com.calvovo.lib_qccommon.utils.LogUtils;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.GsonUtils;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * Http日志拦截器
 *
 *
 * 日志打印说明：
 * V:显示所有日志消息；
 * D:显示调试输出；
 * I:显示有用的信息;
 * W:显示警告信息；
 * E:显示错误信息等。
 *
 */
public abstract class HttpLoggingInterceptor<T> implements Interceptor {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Shared formatter behind date2String; it uses the device's default locale.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * 日志输出级别
     */
    public enum Level {
        /**
         * 输出简单日志.
         */
        BASIC,

        /**
         * 输出完整请求信息.
         */
        FULL
    }

    /**
     * 日志输出级别,默认 FULL
     */
    private volatile Level level = Level.FULL;
    private boolean enableLog = true;

    /**
     * Sets the level; a null level throws a NullPointerException.
     */
    public HttpLoggingInterceptor(Level level) {
        Objects.requireNonNull(level, "参数level不能为空.");
        this.level = level;
    }

    public HttpLoggingInterceptor(Level level, String tag) {
        Objects.requireNonNull(level, "参数level不能为空.");
        Objects.requireNonNull(tag, "参数tag不能为空.");
        this.level = level;
    }

    /**
     * Only checks tag for null, and level keeps its FULL default.
     */
    public HttpLoggingInterceptor(String tag) {
        Objects.requireNonNull(tag, "参数tag不能为空.");
    }

    /**
     * 设定日志输出级别
     *
     * @param level 不能为空
     */
    public HttpLoggingInterceptor setLevel(final Level level) {
        // Rejects null and returns this, so calls can be chained.
        Objects.requireNonNull(level, "参数level不能为空.");

        this.level = level;
        return this;
    }

    /**
     * 设定日志TAG
     *
     * @param tag 不能为空
     */
    public HttpLoggingInterceptor setTag(final String tag) {
        Objects.requireNonNull(tag, "参数tag不能为空.");
        return this;
    }

    /**
     * 设定是否开启日志打印
     *
     * @param enableLog 是否开启
     */
    public HttpLoggingInterceptor setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
        return this;
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        // The tag holds the current wall-clock milliseconds; the rebuilt request, not the
        // original, is the one sent, logged and reported.
        Request request = chain.request().newBuilder().tag(System.currentTimeMillis()).build();
        Connection connection = chain.connection();

        if (isEnableLog()) {
            logRequest(request, connection);
        }

        // Timing starts after request logging, so tookMs covers chain.proceed and any tracker
        // reporting for a failed status.
        long startTime = System.nanoTime();

        Response response = null;
        // 要处理异常
        try {
            //使用链式调用,继续请求
            response = chain.proceed(request);
        } catch (Exception e) {
            if (isEnableLog()) {
                LogUtils.e("HTTP请求出错 \n" + e.toString());
            }
            e.printStackTrace();
            // The tracker is looked up on each failure; a null result from navigation skips
            // reporting.
            TrackerProvider service = (TrackerProvider) ARouter.getInstance().build("/tracker/update").navigation();
            if (service != null){
                service.updateTracherThrowable(e,request);
            }
            // Rethrowing keeps the failure visible to the caller after it has been logged and
            // reported.
            throw e;
        }

        // isSuccessful is false for codes outside 200–299, so a 404 or 500 is reported here while
        // a 200 is not.
        if (response != null && !response.isSuccessful()){
            TrackerProvider service = (TrackerProvider) ARouter.getInstance().build("/tracker/update").navigation();
            if (service != null){
                service.updateTracherRespone(response);
            }
        }

        long endTime = System.nanoTime();
        // Example: a start of 1,000,000 ns and an end of 251,000,000 ns give 250 ms.
        long tookMs = TimeUnit.NANOSECONDS.toMillis(endTime - startTime);
        String requestUrl = request.url().toString();
        if (isEnableLog()) {
            logResponse(requestUrl, response, tookMs);
        }

        // Parsing reads a buffered clone of the body, so whoever consumes the returned response
        // can still read it; null is passed on when the body could not be read or parsed as T.
        isIntercept(parseTargetObject(response));
        if (null != response) {
            parseHeaders(response.headers());
        }

        return response;
    }

    /**
     * Receives the parsed body, or null when parsing failed.
     */
    public abstract void isIntercept(T result);
    public abstract void parseHeaders(Headers headers);
    /**
     * Logging in intercept happens only when a subclass overrides this to return true.
     */
    public boolean isEnableLog() {
        return false;
    }

    /**
     * 打印请求日志
     */
    private void logRequest(final Request request, final Connection connection) throws IOException {
        final RequestBody requestBody = request.body();
        // Requests such as GET usually carry no body, so hasBody decides the Content-Length and
        // Content-Type text; a body of unknown length shows -1.
        final boolean hasBody = requestBody != null;

        //打印请求头信息
        StringBuilder requestBuilder = new StringBuilder()
                .append("Request URL:" + request.url()).append("\n")
                .append("Request Time:" + date2String(new Date())).append("\n")
                .append("Request Method:" + request.method()).append("\n")
                .append("Protocol:" + ((connection != null) ? " " + connection.protocol() : ""))
                .append("\n")
                .append("Content-Length:"
                        + ((hasBody) ? " " + requestBody.contentLength() : "0"))
                .append("\n")
                .append("Content-Type:" + ((hasBody) ? requestBody.contentType() : ""))
                .append("\n");

        LogUtils.d(requestBuilder.toString());
        // Headers and body are logged only at FULL; BASIC stops at the summary above.
        if (Level.FULL == level) {
            LogUtils.i("  Request Headers: \n" + request.headers().toString());
            if (hasBody) {
                //请求body
                logRequestBody(requestBody);
            }
        }
    }

    /**
     * 打印请求Body的日志
     */
    private void logRequestBody(final RequestBody requestBody) throws IOException {
        // Writing into a fresh Buffer lets the text be read out and consumed without reading from
        // the request object.
        Buffer buffer = new Buffer();
        requestBody.writeTo(buffer);

        Charset charset = UTF8;
        MediaType contentType = requestBody.contentType();
        if (contentType != null) {
            charset = contentType.charset(UTF8);
        }

        // Binary bodies are not printed; see isPlaintext.
        if (isPlaintext(buffer)) {
            LogUtils.i(buffer.readString(charset));
        }
    }

    /**
     * 打印响应日志
     */
    private void logResponse(final Response response
            , final long tookMs)
            throws IOException {

        Response endResponse = response.newBuilder().build();
        ResponseBody responseBody = endResponse.body();

        LogUtils.i("Response");
        LogUtils.i(
                "Response Status:"
                        + endResponse.code()
                        + " "
                        + (endResponse.message().isEmpty() ? "" : endResponse.message()));


        LogUtils.i("Response Time:" + date2String(new Date()));
        LogUtils.i("请求所发时间:" + tookMs + "ms");

        if (Level.FULL == level) {
            //打印响应头信息
            logResposneHeaders(endResponse);
            //打印响应体信息
            logResponseBody(responseBody);
        }

    }

    /**
     * 打印响应日志
     */
    private void logResponse(final String requestUrl, final Response response
            , final long tookMs)
            throws IOException {

        // Without a response there is nothing to log.
        if (response == null) {
            return;
        }
        // newBuilder().build() gives a copy that refers to the same body object, so buffering
        // below affects the real response.
        Response endResponse = response.newBuilder().build();
        ResponseBody responseBody = endResponse.body();

        StringBuilder responseBuilder =
                new StringBuilder()
                        .append("Response")
                        .append("\n")
                        .append(
                                "Response Status:"
                                        + endResponse.code()
                                        + " "
                                        + (endResponse.message().isEmpty() ? "" : endResponse.message()))
                        .append("\n")
                        .append("Response Time:" + date2String(new Date())).append("\n")
                        .append("请求所发时间:" + tookMs + "ms").append("\n");

        LogUtils.i(responseBuilder.toString());

        if (Level.FULL == level) {
            //打印响应头信息
            logResposneHeaders(endResponse);
            //打印响应体信息
            logResponseBody(requestUrl, responseBody);
        }

    }


    /**
     * 打印响应头
     */
    private void logResposneHeaders(final Response response) throws IOException {
        LogUtils.i("Response Headers \n " + response.headers().toString());
    }

    /**
     * 打印响应体
     */
    private void logResponseBody(final ResponseBody responseBody) throws IOException {

        if (responseBody == null) {
            return;
        }
        BufferedSource source = responseBody.source();
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.buffer();

        Charset charset = UTF8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            charset = contentType.charset(UTF8);
        }

        long contentLength = responseBody.contentLength();

        if (isPlaintext(buffer) && contentLength != 0) {
            LogUtils.i(buffer.clone().readString(charset));
        }

    }

    private void logResponseBody(final String requestUrl, final ResponseBody responseBody) throws IOException {

        if (responseBody == null) {
            return;
        }
        // request(Long.MAX_VALUE) pulls the whole body into the source's buffer; reading from
        // buffer.clone() leaves those bytes in place for later readers.
        BufferedSource source = responseBody.source();
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.buffer();

        Charset charset = UTF8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            charset = contentType.charset(UTF8);

        }
        // A length of -1 (unknown, as with chunked bodies) still logs; only an explicit zero is
        // skipped.
        long contentLength = responseBody.contentLength();
        if (isPlaintext(buffer) && contentLength != 0) {
            LogUtils.i(buffer.clone().readString(charset) + " from url:( "+requestUrl+")");
        }

    }

    /**
     * 获取当前活动网络信息
     *
     * @return NetworkInfo
     */
    private static NetworkInfo getActiveNetworkInfo() {
        // Gets the connectivity service from the application instance; a null manager makes the
        // method return null.
        ConnectivityManager cm =
                (ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return null;
        return cm.getActiveNetworkInfo();
    }

    /**
     * 判断网络是否连接
     *
     * @return boolean
     */
    public static boolean isConnected() {
        NetworkInfo info = getActiveNetworkInfo();
        // Having no active network counts as disconnected.
        return info != null && info.isConnected();
    }

    /**
     * Samples at most the first 64 bytes and 16 code points. A control character that is not
     * whitespace, such as NUL, marks the body as binary, while tab and newline are allowed.
     * Example: {"a":1} copies 7 bytes and reads 7 printable code points. The prefix is then
     * exhausted, so the method returns true.
     */
    static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    public String date2String(Date date) {
        return simpleDateFormat.format(date);
    }
    /**
     * Target type for parseTargetObject; only the Class constructor sets it.
     */
    private Class<T> clz;

    public HttpLoggingInterceptor(Class<T> clz) {
        this.clz = clz;
    }

    /**
     * Any failure, including a null response or malformed JSON, yields null instead of an
     * exception.
     */
    public T parseTargetObject(Response response) {
        try {
            String body = readBody(response.body());
           return GsonUtils.getInstance().getGson().fromJson(body,clz);
        } catch (Exception e) {
            return null;
        }
    }

    private String readBody(ResponseBody responseBody) {
        String result = "";
        Charset UTF8 = Charset.forName("UTF-8");
        // The length is read before buffering, and -1 for an unknown length still lets the body be
        // decoded.
        long contentLength = responseBody.contentLength();
        BufferedSource source = responseBody.source();
        try {
            // An I/O failure while buffering is printed, and whatever bytes did arrive are still
            // decoded.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
        } catch (IOException e) {
            e.printStackTrace();
        }
        Buffer buffer = source.buffer();
        Charset charset = UTF8;
        MediaType contentType = responseBody.contentType();
        try {
            if (contentType != null) {
                charset = contentType.charset(UTF8);
            }
        } catch (UnsupportedCharsetException e) {
            return result;
        }
        // A declared length of zero returns the empty string.
        if (contentLength != 0) {
            result = buffer.clone().readString(charset);
        }
        return result;
    }
}
