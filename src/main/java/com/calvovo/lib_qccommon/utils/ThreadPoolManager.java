/*
 * Holds one scheduled executor for the whole process, created along with the class, and serves
 * both delayed and immediate background work.
 */
package com.calvovo.lib_qccommon.utils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * One scheduled pool for delayed work.
 */
public final class ThreadPoolManager {

    private static final ThreadPoolManager INSTANCE = new ThreadPoolManager();
    /**
     * With only two threads, one long task holds back everything else that is queued.
     */
    private final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(2);

    private ThreadPoolManager() {
    }

    public static ThreadPoolManager getInstance() {
        return INSTANCE;
    }

    /**
     * The delay counts from this call. Cancelling the returned future prevents the run if it has
     * not started yet.
     */
    public ScheduledFuture<?> schedule(Runnable runnable, long delay, TimeUnit unit) {
        return scheduler.schedule(runnable, delay, unit);
    }

    public void execute(Runnable runnable) {
        // An exception thrown by the runnable is kept inside the executor's internal future and is
        // not reported.
        scheduler.execute(runnable);
    }
}
