/*
 * Offers three ways to run work: a fixed I/O pool, an unbounded cached pool, or the main thread
 * through a Handler on the main looper. The two-argument executeByIo chains them, running the work
 * on the I/O pool and then posting the follow-up to the main thread.
 */
package com.calvovo.lib_qccommon.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on an I/O pool or a cached pool, then optionally on the main thread.
 */
public final class ThreadUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * The pool has 2 × cores + 1 threads, so eight cores give 17.
     */
    private static final ExecutorService IO = Executors.newFixedThreadPool(2 * Runtime.getRuntime().availableProcessors() + 1);
    private static final ExecutorService CACHED = Executors.newCachedThreadPool();

    private ThreadUtils() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void runOnUiThread(Runnable runnable) {
        if (isMainThread()) {
            // On the main thread the runnable finishes before this method returns; from any other
            // thread it runs later.
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void executeByIo(Runnable background) {
        IO.execute(background);
    }

    /**
     * Runs {@code background} on the I/O pool, then {@code onMain} on the main thread.
     */
    public static void executeByIo(Runnable background, Runnable onMain) {
        IO.execute(() -> {
            background.run();
            // Reached only when background returns normally; if background throws, onMain never
            // runs.
            MAIN.post(onMain);
        });
    }

    public static void executeByCached(Runnable background) {
        // The cached pool starts new threads as needed without limit and ends threads that have
        // been idle for 60 seconds.
        CACHED.execute(background);
    }
}
