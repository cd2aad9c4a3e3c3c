/*
 * Puts every request log database call from the DAO onto the executor's disk-IO thread so callers
 * never block on storage. Adding, deleting and clearing run there with no result reported back.
 * Loading the list reads on the disk thread and then posts the outcome to the main thread:
 * onDataNoAvailable for a null or empty list, onLoadSuccess otherwise.
 */
package com.calvovo.tracker.db;

import com.calvovo.tracker.TrackerExecutor;
import com.calvovo.tracker.bean.RequestLogEntity;

import java.util.List;

public class RequestLogSourceImp implements IRequestLogSource {

    private RequestLogDao dao;
    private TrackerExecutor executor;

    public RequestLogSourceImp(RequestLogDao dao, TrackerExecutor executor) {
        this.dao = dao;
        this.executor = executor;
    }

    @Override
    public void getRequestLogList(final LoadRequestLogsCallBack callBack) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                final List<RequestLogEntity> infoList = dao.getRequestLogList();

                // The callback runs on the main-thread executor, not on the disk thread that did
                // the read.
                executor.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (infoList == null || infoList.size() == 0) {
                            callBack.onDataNoAvailable();
                        } else {
                            callBack.onLoadSuccess(infoList);
                        }
                    }
                });
            }
        };
        executor.getDiskIO().execute(runnable);
    }

    @Override
    public void getRequestLog(String reqId, GetRequestLogBack callBack) {

    }

    @Override
    public void addRequestLog(final RequestLogEntity entity) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                dao.addRequestLog(entity);
            }
        };
        executor.getDiskIO().execute(runnable);
    }

    @Override
    public void deleteRequestLog(final RequestLogEntity entity) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                dao.deleteRequestLog(entity);
            }
        };
        executor.getDiskIO().execute(runnable);
    }

    @Override
    public void deleteRequestLogByUrl(final String url, final Runnable deleteRunnable) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Each matching row is deleted through a separate deleteRequestLog call, each in
                // its own transaction. A failure partway through leaves the rows already handled
                // deleted.
                List<RequestLogEntity> entities = dao.queryRequestLogByUrL(url);
                if (entities != null && entities.size() > 0) {
                    for (RequestLogEntity entity : entities) {
                        dao.deleteRequestLog(entity);
                    }
                }

                // The caller's runnable, if not null, runs on the disk-IO thread after every
                // deletion has finished, not on the main thread.
                if (deleteRunnable != null) {
                    deleteRunnable.run();
                }
            }
        };
        executor.getDiskIO().execute(runnable);
    }

    @Override
    public void deleteAll() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                dao.deleteAllLog();
            }
        };
        executor.getDiskIO().execute(runnable);
    }
}
