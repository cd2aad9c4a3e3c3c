/*
 * A console logger whose calls all go through log. log checks the shared Config, picks a tag and
 * joins the arguments into one line for android.util.Log.println. There is a single static Config,
 * changed in place through chained setters, so a setting applies to every later call.
 */
package com.calvovo.lib_qccommon.utils;

import android.text.TextUtils;
import android.util.Log;

/**
 * Console log with a global switch, a tag and a level filter, set through {@link #getConfig()}.
 */
public final class LogUtils {

    private static final Config CONFIG = new Config();

    private LogUtils() {
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public static void d(Object... contents) {
        log(Log.DEBUG, null, contents);
    }

    public static void dTag(String tag, Object... contents) {
        log(Log.DEBUG, tag, contents);
    }

    public static void i(Object... contents) {
        log(Log.INFO, null, contents);
    }

    public static void w(Object... contents) {
        log(Log.WARN, null, contents);
    }

    public static void e(Object... contents) {
        log(Log.ERROR, null, contents);
    }

    private static void log(int level, String tag, Object... contents) {
        // Android log levels rise from VERBOSE to ERROR, so a filter of Log.WARN lets w and e
        // through and drops d and i. If either switch is off, every call is dropped.
        if (!CONFIG.logSwitch || !CONFIG.consoleSwitch || level < CONFIG.consoleFilter) {
            return;
        }
        // A non-empty global tag replaces even the tag passed to dTag. When there is neither,
        // "LogUtils" is used.
        if (!TextUtils.isEmpty(CONFIG.globalTag)) {
            tag = CONFIG.globalTag;
        } else if (TextUtils.isEmpty(tag)) {
            tag = "LogUtils";
        }
        StringBuilder sb = new StringBuilder();
        if (contents != null) {
            // Arguments are joined with single spaces and a null argument prints as "null", so
            // d("a", 1) logs "a 1".
            for (int i = 0; i < contents.length; i++) {
                if (i > 0) {
                    sb.append(' ');
                }
                sb.append(contents[i]);
            }
        }
        Log.println(level, tag, sb.toString());
    }

    /**
     * Taken only by setFileWriter, which does not keep it.
     */
    public interface IFileWriter {
        void write(String file, String content);
    }

    /**
     * Only the switches, the global tag and the console filter act: this log writes to the console
     * alone, so the head, border, stack, file and writer settings are taken and not kept.
     */
    public static final class Config {
        private boolean logSwitch = true;
        private boolean consoleSwitch = true;
        private String globalTag;
        /**
         * VERBOSE is the lowest level, so by default every level passes the filter.
         */
        private int consoleFilter = Log.VERBOSE;

        public Config setLogSwitch(boolean logSwitch) {
            this.logSwitch = logSwitch;
            return this;
        }

        public Config setConsoleSwitch(boolean consoleSwitch) {
            this.consoleSwitch = consoleSwitch;
            return this;
        }

        public Config setGlobalTag(String globalTag) {
            this.globalTag = globalTag;
            return this;
        }

        public Config setConsoleFilter(int consoleFilter) {
            this.consoleFilter = consoleFilter;
            return this;
        }

        /**
         * From here on, each setter returns this without storing its value, so chained
         * configuration calls still compile and run.
         */
        public Config setLogHeadSwitch(boolean logHeadSwitch) {
            return this;
        }

        public Config setLog2FileSwitch(boolean log2FileSwitch) {
            return this;
        }

        public Config setDir(String dir) {
            return this;
        }

        public Config setFilePrefix(String filePrefix) {
            return this;
        }

        public Config setFileExtension(String fileExtension) {
            return this;
        }

        public Config setBorderSwitch(boolean borderSwitch) {
            return this;
        }

        public Config setSingleTagSwitch(boolean singleTagSwitch) {
            return this;
        }

        public Config setFileFilter(int fileFilter) {
            return this;
        }

        public Config setStackDeep(int stackDeep) {
            return this;
        }

        public Config setStackOffset(int stackOffset) {
            return this;
        }

        public Config setSaveDays(int saveDays) {
            return this;
        }

        public Config setFileWriter(IFileWriter fileWriter) {
            return this;
        }
    }
}
