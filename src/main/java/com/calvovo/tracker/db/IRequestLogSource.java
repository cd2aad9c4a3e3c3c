/*
 * Reads report back through a callback, either with results or with onDataNoAvailable, while
 * writes return nothing. A caller cannot learn when an insert or delete has finished, except
 * through the Runnable that deleteRequestLogByUrl takes.
 */
package com.calvovo.tracker.db;

import com.calvovo.tracker.bean.RequestLogEntity;

import java.util.List;

/**
 * The request-log table, read and written off the main thread.
 */
public interface IRequestLogSource {

    interface LoadRequestLogsCallBack {
        void onLoadSuccess(List<RequestLogEntity> list);

        void onDataNoAvailable();
    }

    interface GetRequestLogBack {
        void onLoadSuccess(RequestLogEntity entity);

        void onDataNoAvailable();
    }

    void getRequestLogList(LoadRequestLogsCallBack callBack);

    void getRequestLog(String reqId, GetRequestLogBack callBack);

    void addRequestLog(RequestLogEntity entity);

    void deleteRequestLog(RequestLogEntity entity);

    void deleteRequestLogByUrl(String url, Runnable deleteRunnable);

    void deleteAll();
}
