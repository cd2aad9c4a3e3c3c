/*
 * Static entry points for timing tagged trace spans. Each overload fills in default flags and
 * delegates down to the four-argument stopTime. stopTime(tag) clears with an empty stop tag,
 * computeTimeFromStartTime keeps the start tag, and updateTime and
 * computeTimeFromStartTimeAndUpdate set the update flag.
 */
package com.calvovo.library.utils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class TraceTimeUtil {
    private static final Map<String, Long> map = Collections.synchronizedMap(new HashMap<>());

    public static void startTime(String tag) {
    }

    public static void computeTimeFromStartTime(String startTag, String stopTag) {
        stopTime(startTag, stopTag, false);
    }

    public static void computeTimeFromStartTimeAndUpdate(String startTag, String stopTag) {
        stopTime(startTag, stopTag, false, true);
    }

    public static void stopTime(String tag) {
        stopTime(tag, true);
    }

    public static void stopTime(String tag, boolean clear) {
        stopTime(tag, "", clear);
    }

    /**
     * Passes the same flags as computeTimeFromStartTimeAndUpdate: clear false, update true.
     */
    public static void updateTime(String endTag, String nextStartAndUpdateTag) {
        stopTime(endTag, nextStartAndUpdateTag, false, true);
    }

    public static void stopTime(String endTag, String stopTag, boolean clear) {
        stopTime(endTag, stopTag, clear, false);
    }

    public static void stopTime(String endTag, String stopTag, boolean clear, boolean update) {
    }
}
