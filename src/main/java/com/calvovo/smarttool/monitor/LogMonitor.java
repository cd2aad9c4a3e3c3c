/*
 * A singleton that owns a background HandlerThread. startMonitor posts mLogRunnable to run after
 * TIME_BLOCK, and removeMonitor removes it. If the main-thread message finishes within that time
 * the runnable never runs; if not, the log thread captures the main thread's stack at the
 * one-second mark. Each startMonitor needs a matching removeMonitor, or a message that finished
 * quickly still gets logged later.
 */
package com.calvovo.smarttool.monitor;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

/**
 * Logs the main thread's stack when one main-thread message takes longer than TIME_BLOCK:
 * startMonitor arms the check as a message starts, removeMonitor disarms it when it ends.
 */
public class LogMonitor {

    private static final String TAG = "LogMonitor";
    /**
     * In milliseconds.
     */
    private static final long TIME_BLOCK = 1000L;
    private static final LogMonitor sInstance = new LogMonitor();

    private final Handler mIoHandler;

    private final Runnable mLogRunnable = new Runnable() {
        @Override
        public void run() {
            StringBuilder sb = new StringBuilder();
            // The main thread's stack is read from the log thread, so it shows what the main
            // thread is doing at the one-second mark, not where the slow message started.
            for (StackTraceElement element : Looper.getMainLooper().getThread().getStackTrace()) {
                sb.append(element.toString()).append("\n");
            }
            Log.e(TAG, sb.toString());
        }
    };

    private LogMonitor() {
        HandlerThread logThread = new HandlerThread("log");
        logThread.start();
        mIoHandler = new Handler(logThread.getLooper());
    }

    public static LogMonitor getInstance() {
        return sInstance;
    }

    public void startMonitor() {
        // Each call posts the runnable again. removeMonitor removes every pending post of it.
        mIoHandler.postDelayed(mLogRunnable, TIME_BLOCK);
    }

    public void removeMonitor() {
        mIoHandler.removeCallbacks(mLogRunnable);
    }
}
