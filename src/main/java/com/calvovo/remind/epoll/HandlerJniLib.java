/*
 * Supplies the timer behind Epoller: a single-thread scheduled executor with at most one pending
 * wait. postMessage creates the executor if needed, cancels the previous wait, and schedules
 * awoken after the given milliseconds. stopEpoll schedules a delayed check that shuts the executor
 * down only if no wait remains unfinished; releaseEpoll shuts it down at once. Every method except
 * awoken locks the class, so loop and pending change under one lock.
 */
package com.calvovo.remind.epoll;

import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class HandlerJniLib {
    private static final String TAG = HandlerJniLib.class.getSimpleName();
    /** The waiting loop and its one armed wait. */
    private static ScheduledExecutorService loop;
    private static ScheduledFuture<?> pending;

    /**触发启动一个epoll进程.*/
    public static synchronized void createProcess() {
        if (loop == null) {
            loop = Executors.newSingleThreadScheduledExecutor();
        }
    }

    /**触发停止一个epoll进程，不过需要参数控制等待多长时间后停止.*/
    public static synchronized void stopEpoll(int delayed) {
        if (loop != null) {
            loop.schedule(() -> {
                synchronized (HandlerJniLib.class) {
                    // isDone is also true for a cancelled wait, so a cancelled wait does not block
                    // the shutdown.
                    if (pending == null || pending.isDone()) {
                        releaseEpoll();
                    }
                }
            }, delayed, TimeUnit.MILLISECONDS);
        }
    }

    public static synchronized void releaseEpoll() {
        if (loop != null) {
            loop.shutdownNow();
            loop = null;
        }
        pending = null;
    }

    /**触发过去设置等待时间.*/
    public static synchronized void postMessage(long msg) {
        createProcess();
        wake();
        // msg is the delay in milliseconds; scheduling the new wait replaces the one that was
        // cancelled just before.
        pending = loop.schedule(HandlerJniLib::awoken, msg, TimeUnit.MILLISECONDS);
    }

    public static synchronized void wake() {
        if (pending != null) {
            // cancel(false) lets a callback that is already running finish.
            pending.cancel(false);
            pending = null;
        }
    }

    /**
     * Called when a wait ends. It does nothing until an Epoller instance exists.
     */
    public static void awoken() {
        Log.d(TAG, "awoken");
        // Runs without the class lock; Epoller.awoken may call back into postMessage, which takes
        // that lock.
        if (Epoller.getInstance() != null) {
            Epoller.getInstance().awoken();
        }
    }
}
