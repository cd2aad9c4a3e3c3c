/*
 * Keeps one pending Runnable per appid in a static map; register stores or replaces it, and
 * getCallback hands it back once, removing it, or returns null when none is registered.
 */
package com.calvovo.lib_qccommon.utils;

import java.util.HashMap;
import java.util.Map;

public class JumpFinishCallback {
    private static Map<String, Runnable> runnableMap = new HashMap<>();

    public static void register(String appid, Runnable runnable) {
        runnableMap.put(appid, runnable);
    }

    public static Runnable getCallback(String appid) {
        Runnable runnable = null;
        if (runnableMap.containsKey(appid)) {
            runnable = runnableMap.get(appid);
            runnableMap.remove(appid);
        }
        return runnable;
    }
}
