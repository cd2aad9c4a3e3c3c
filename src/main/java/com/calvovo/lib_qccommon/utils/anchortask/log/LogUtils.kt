/*
 * Filters the anchor-task runner's debug messages by level. The level starts at NONE, so nothing
 * is logged until it is set to VERBOSE or DEBUG.
 */
package com.calvovo.lib_qccommon.utils.anchortask.log

import android.util.Log

/**
 * Log of the anchor-task runner, written at or above [level].
 */
object LogUtils {

    enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR, NONE }

    private const val TAG = "AnchorTask"

    @JvmStatic
    var level: LogLevel = LogLevel.NONE

    @JvmStatic
    fun d(msg: String) {
        // Compares enum order.
        if (level <= LogLevel.DEBUG) Log.d(TAG, msg)
    }
}
