/*
 * The no-argument constructor gives disk work a single background thread, so those tasks run one
 * at a time in the order they were submitted. Main-thread work goes through a Handler on the main
 * looper. The two-argument constructor accepts any pair of executors.
 */
package com.calvovo.tracker;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The tracker's two threads: one for the request-log table, and the main thread for callbacks.
 */
public class TrackerExecutor {

    private final Executor diskIO;
    private final Executor mainThread;

    public TrackerExecutor() {
        // A single-thread executor, so writes and deletes to the request-log table never run at
        // the same time.
        this(Executors.newSingleThreadExecutor(), new Executor() {
            private final Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void execute(Runnable command) {
                // post always queues the task, so it runs later even when called from the main
                // thread.
                handler.post(command);
            }
        });
    }

    public TrackerExecutor(Executor diskIO, Executor mainThread) {
        this.diskIO = diskIO;
        this.mainThread = mainThread;
    }

    public Executor getDiskIO() {
        return diskIO;
    }

    public Executor getMainThread() {
        return mainThread;
    }
}
