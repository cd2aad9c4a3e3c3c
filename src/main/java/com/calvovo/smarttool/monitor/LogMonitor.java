package com.calvovo.smarttool.monitor;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

/**
 * Logs the main thread's stack when one of its messages runs longer than {@link #TIME_BLOCK} ms
 * (started and stopped around each message by {@link BlockDetectByPrinter}).
 */
public class LogMonitor {
    private static final long TIME_BLOCK = 1000L;
    private static final LogMonitor INSTANCE = new LogMonitor();

    private final Handler handler;
    private final Runnable logStack = new Runnable() {
        @Override
        public void run() {
            StringBuilder sb = new StringBuilder();
            for (StackTraceElement element : Looper.getMainLooper().getThread().getStackTrace()) {
                sb.append(element).append('\n');
            }
            Log.e("LogMonitor", sb.toString());
        }
    };

    private LogMonitor() {
        HandlerThread thread = new HandlerThread("log");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static LogMonitor getInstance() {
        return INSTANCE;
    }

    public void startMonitor() {
        handler.postDelayed(logStack, TIME_BLOCK);
    }

    public void removeMonitor() {
        handler.removeCallbacks(logStack);
    }
}
