/*
 * init must run first: it keeps the application context that newRequestLog needs, creates the Room
 * database and builds requestLogSource. The event methods build a parameter map, add a fixed event
 * type and pass both to TrackerRemoter. updateTracherRespone and updateTracherThrowable turn each
 * network result into a RequestLogEntity carrying request, device and network details, and store
 * it through requestLogSource. uploadRequestTracher loads the stored rows, sends them as one
 * batch, and deletes them only when the upload succeeds.
 */
package com.calvovo.tracker.aspectj;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.room.Room;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calvovo.dros.nativepackage.callback.CommonCallBack;
import com.calvovo.lib_qccommon.impl.TrackerProvider;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.tracker.TrackerExecutor;
import com.calvovo.tracker.bean.RequestLogEntity;
import com.calvovo.tracker.db.IRequestLogSource;
import com.calvovo.tracker.db.RequestLogSourceImp;
import com.calvovo.tracker.db.TrackerDatabase;
import com.calvovo.tracker.remote.TrackerRemoter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * The tracker at "/tracker/update": events go to the server at once through TrackerRemoter;
 * failed requests are kept in SGX_RequestLog until uploadRequestTracher sends and removes them.
 */
@Route(path = "/tracker/update")
public class TrackerProviderImpl implements TrackerProvider {

    private Context context;
    private IRequestLogSource requestLogSource;

    @Override
    public void init(Context context) {
        this.context = context.getApplicationContext();
        // Building the database does not open it. Room opens it on first use, which happens on the
        // disk thread.
        TrackerDatabase database = Room.databaseBuilder(this.context, TrackerDatabase.class, TrackerDatabase.DB_NAME).build();
        // The source does its disk work on TrackerExecutor's single background thread and delivers
        // results on the main thread.
        requestLogSource = new RequestLogSourceImp(database.requestLogDao(), new TrackerExecutor());
    }

    @Override
    public void updateTracherInfo(String eventId) {
        TrackerRemoter.update(eventId);
    }

    @Override
    public void updateTracherInfo(String eventId, String value) {
        TrackerRemoter.update(eventId, value);
    }

    @Override
    public void updateTracherInfoV2(String eventType, String eventName, Map<String, Object> contextData, String path) {
        TrackerRemoter.updateV2(eventName, eventType, contextData, path);
    }

    @Override
    public void updateTracherClickFunctionEvent(String eventName, String sourceName, String path) {
        // A click event carries only sourceName as its data.
        Map<String, Object> params = new HashMap<>();
        params.put("sourceName", sourceName);
        TrackerRemoter.updateV2(eventName, "ClickFunctionEvent", params, path);
    }

    @Override
    public void updateTracherViewPageEvent(String eventName, Map<String, Object> contextData, String path) {
        TrackerRemoter.updateV2(eventName, "ViewPageEvent", contextData, path);
    }

    @Override
    public void updateTracherSetSwitchEvent(String eventName, Map<String, Object> contextData, String path) {
        TrackerRemoter.updateV2(eventName, "SetSwitchEvent", contextData, path);
    }

    @Override
    public void updateTracherOperationEvent(String eventName, int operationType, String sourceName, Map<String, Object> contextData, String path) {
        // Copies contextData so the caller's map is not changed. operationType and sourceName
        // overwrite any keys of the same name in it.
        Map<String, Object> params = new HashMap<>();
        if (contextData != null) {
            params.putAll(contextData);
        }
        params.put("operationType", operationType);
        params.put("sourceName", sourceName);
        TrackerRemoter.updateV2(eventName, "OperationEvent", params, path);
    }

    @Override
    public void updateTracherExitAppInfo(String pageName) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageName", pageName);
        // pageName serves as both the event's data and its path.
        TrackerRemoter.updateV2("exit_app", "ExitAppEvent", params, pageName);
    }

    @Override
    public void updateTracherRespone(Response response) {
        RequestLogEntity entity = newRequestLog(response.request());
        // Records the time the response arrived as the end time, with the HTTP code and status
        // message.
        entity.setEndDateTime(response.receivedResponseAtMillis());
        entity.setHttpStatusCode(response.code());
        entity.setInnerStatusCode(response.message());
        requestLogSource.addRequestLog(entity);
    }

    @Override
    public void updateTracherThrowable(Exception e, Request request) {
        RequestLogEntity entity = newRequestLog(request);
        entity.setEndDateTime(System.currentTimeMillis());
        // -1 marks a request that got no HTTP response. The inner status holds the exception's
        // class and message, such as "SocketTimeoutException: timeout".
        entity.setHttpStatusCode(-1);
        entity.setInnerStatusCode(e.getClass().getSimpleName() + ": " + e.getMessage());
        requestLogSource.addRequestLog(entity);
    }

    @Override
    public void uploadRequestTracher() {
        requestLogSource.getRequestLogList(new IRequestLogSource.LoadRequestLogsCallBack() {
            @Override
            public void onLoadSuccess(final List<RequestLogEntity> list) {
                TrackerRemoter.uploadRequestTracker(list, new CommonCallBack() {
                    @Override
                    public void onSuccess() {
                        // Deletes only the rows that were sent, so rows stored during the upload
                        // wait for the next one.
                        for (RequestLogEntity entity : list) {
                            requestLogSource.deleteRequestLog(entity);
                        }
                    }

                    @Override
                    public void onFail(String errMsg) {
                        // Kept for the next upload.
                    }
                });
            }

            @Override
            public void onDataNoAvailable() {
            }
        });
    }

    /** The request's side of a log row; the start time is the tag HttpLoggingInterceptor puts on it. */
    private RequestLogEntity newRequestLog(Request request) {
        RequestLogEntity entity = new RequestLogEntity();
        Object tag = request.tag();
        // A request without a Long tag takes the current time, so its start and end come out
        // almost the same.
        entity.setStartDateTime(tag instanceof Long ? (Long) tag : System.currentTimeMillis());
        entity.setUrl(request.url().toString());
        // Each row gets a fresh random id, so logging the same request twice creates two rows.
        entity.setReqId(UUID.randomUUID().toString());
        entity.setRequestBody(bodyText(request));
        entity.setIp(AppUtil.getLocalIpAddress(context));
        entity.setDevice(Build.MANUFACTURER + " " + Build.MODEL);
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        // "none" when there is no active network.
        entity.setNetInfo(info == null ? "none" : info.getTypeName());
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        entity.setTelecom(telephony == null ? "" : telephony.getNetworkOperatorName());
        return entity;
    }

    private static String bodyText(Request request) {
        // Returns null when there is no body or when writing it out fails. Otherwise the whole
        // body is read as UTF-8 text.
        if (request.body() == null) {
            return null;
        }
        try {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            return null;
        }
    }
}
