/*
 * Detects main-thread stalls by replacing the main Looper's message printer. The Looper prints a
 * line before and after each message it dispatches, and those lines start and stop a LogMonitor
 * check.
 */
package com.calvovo.smarttool.monitor;

import android.os.Looper;
import android.util.Printer;

/**
 * 通过主线程 Looper 的消息日志检测卡顿
 */
public class BlockDetectByPrinter {

    public static void start() {

        // This replaces any printer that was set before.
        Looper.getMainLooper().setMessageLogging(new Printer() {
            private static final String START = ">>>>> Dispatching";
            private static final String END = "<<<<< Finished";

            @Override
            public void println(String line) {
                if (line.startsWith(START)) {
                    LogMonitor.getInstance().startMonitor();
                }
                if (line.startsWith(END)) {
                    LogMonitor.getInstance().removeMonitor();
                }
            }
        });
    }
}
