/*
 * Holds the single helper object through which the native core reaches the app. It is recorded
 * whenever a subclass is constructed or initHttp4CXX runs, and the core reads it through
 * instance(). initHttp4CXX sets the database folder and enterApp sets the user, and both start the
 * local server; NativeStore will not open until both have run. doGetRequest and doPostRequest go
 * through execute, which turns every failure into an empty string. syncData runs a background
 * record sync and reports its steps to the instance's syncCallBack.
 */
package com.calvovo.dros.nativepackage;

import android.content.Context;

import com.calvovo.dros.nativepackage.entity.ScheduleEntity;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app side of the native core: where the per-user stores live, which user is in, and how the
 * core reaches the app's server (doPostRequest / doGetRequest, which the app may override) and
 * reports sync progress (syncCallBack: "begin", the changed type ids, then "end" or "enderror").
 */
public abstract class Http2CXXHelper {
    /** The core asks the app for local facts ({"type":"location"} or {"type":"apiVersion"}). */
    public interface OnLocalRequestListener {
        String onLocalRequest(String jsonBody);
    }

    /**
     * Volatile so that the sync and server threads see a helper set on another thread; the last
     * subclass constructed or the last initHttp4CXX caller is the one the core uses.
     */
    private static volatile Http2CXXHelper instance;
    private int weekStart = 1;
    /**
     * Empty by default, so until setBaseUrl is called the two-argument requests build their URL
     * from the relative path alone.
     */
    private String baseUrl = "";
    private OnLocalRequestListener localRequestListener;
    private OkHttpClient okHttpClient;

    protected Http2CXXHelper() {
        // Each construction replaces the shared instance, so the core only ever reaches the newest
        // helper.
        instance = this;
    }

    static Http2CXXHelper instance() {
        return instance;
    }

    /** The folder of the per-user databases (&lt;userId&gt;.db). */
    public static String getSqlPathPath(Context context) {
        // The parent of a database path named "native" is the app's databases folder, where
        // NativeStore opens <userId>.db. It is created here because it may not exist before any
        // database has been opened.
        File dir = context.getDatabasePath("native").getParentFile();
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** Opens the store of the user (appType names the app) and starts the local server. */
    public static void enterApp(String userId, String appType) {
        // Entering the same user again keeps the open database; a different user closes it, so the
        // next access opens that user's file.
        NativeStore.setUser(userId);
        LocalServer.port();
    }

    /** Syncs the records with the server in the background, reporting through syncCallBack. */
    public static void syncData() {
        // The second callback receives a message and reports "enderror", so the app sees the same
        // end signal for a thrown failure as for a failed sync.
        CXXOperateHelper.post(() -> {
            // Read once into a local so that every callback of one sync goes to the same helper,
            // even if the instance is replaced meanwhile.
            Http2CXXHelper helper = instance;
            if (helper == null) {
                return;
            }
            helper.syncCallBack("begin");
            // Only the record type is synced; on success its type id is reported between "begin"
            // and "end".
            if (SyncEngine.sync(ScheduleEntity.RECORD)) {
                helper.syncCallBack(ScheduleEntity.RECORD);
                helper.syncCallBack("end");
            } else {
                helper.syncCallBack("enderror");
            }
        }, msg -> {
            if (instance != null) {
                instance.syncCallBack("enderror");
            }
        });
    }

    public void initHttp4CXX(String sqlPath, String appName) {
        instance = this;
        NativeStore.setSqlDir(sqlPath);
        // Starts the server now so that its port is ready before the core's first call; later
        // calls return the same port.
        LocalServer.port();
    }

    /** First day of the week: 1 Monday, 6 Saturday, 7 Sunday. */
    public void setWeekStart(int weekStart) {
        this.weekStart = weekStart;
    }

    public int getWeekStart() {
        return weekStart;
    }

    public void setOnLocalRequestListener(OnLocalRequestListener listener) {
        this.localRequestListener = listener;
    }

    String localRequest(String jsonBody) {
        // Without a listener the core gets an empty string, not null.
        return localRequestListener == null ? "" : localRequestListener.onLocalRequest(jsonBody);
    }

    public void setOkHttpClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** Sync progress; the app overrides it. */
    public void syncCallBack(String message) {
    }

    /** An applet's data to upload; the app overrides it. */
    public void uploadAppData(String specialType, String info) {
    }

    public String doGetRequest(String relativePath, String bodyJson) {
        return doGetRequest(baseUrl, relativePath, bodyJson);
    }

    public String doPostRequest(String relativePath, String bodyJson) {
        return doPostRequest(baseUrl, relativePath, bodyJson);
    }

    public String doGetRequest(String baseUrl, String relativePath, String bodyJson) {
        return execute(new Request.Builder().url(baseUrl + relativePath).get().build());
    }

    protected String doPostRequest(String baseUrl, String relativePath, String bodyJson) {
        // A null body is sent as an empty JSON-typed body because RequestBody.create takes a
        // non-null string.
        RequestBody body = RequestBody.create(bodyJson == null ? "" : bodyJson, MediaType.parse("application/json"));
        return execute(new Request.Builder().url(baseUrl + relativePath).post(body).build());
    }

    /** The answer's body, or "" when the call fails. */
    private String execute(Request request) {
        // A default client is built per call when the app has set none, so requests work before
        // setOkHttpClient is called.
        OkHttpClient client = okHttpClient != null ? okHttpClient : new OkHttpClient();
        // The try-with-resources closes the response on every path. A non-2xx status, a missing
        // body or any exception all yield "", which LocalServer.forward reads as an unreachable
        // server.
        try (Response response = client.newCall(request).execute()) {
            return response.isSuccessful() && response.body() != null ? response.body().string() : "";
        } catch (Exception e) {
            return "";
        }
    }
}
