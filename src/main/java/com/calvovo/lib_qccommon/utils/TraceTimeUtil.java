package com.calvovo.lib_qccommon.utils;

/**
 * 描述: 追踪时间
 * @description: 该工具类主要用于 追踪方法执行的时间
 *  1: startTime() 在代码段开始的位置, 使用该方法
 *  2: computeTimeFromStartTime() 在代码段 中间的位置, 使用该方法输出本次执行到程序的时间
 *  3：computeTimeFromStartTimeAndUpdate() 在startTime和stopTime中间调用, 输出上次的更新时间, 然后重新 updateTime
 *  4：stopTime() 在代码段的结束处 使用该方法
 */
public class TraceTimeUtil {

    /**
     * Every method forwards its arguments unchanged to com.calvovo.library.utils.TraceTimeUtil, so
     * the timing behavior lives there; pass the same tag to the start, compute, update and stop
     * calls of one traced section.
     */
    public static void startTime(String tag) {
        com.calvovo.library.utils.TraceTimeUtil.startTime(tag);
    }

    public static void computeTimeFromStartTime(String tag, String msg) {
        com.calvovo.library.utils.TraceTimeUtil.computeTimeFromStartTime(tag, msg);
    }

    public static void computeTimeFromStartTimeAndUpdate(String tag, String msg) {
        com.calvovo.library.utils.TraceTimeUtil.computeTimeFromStartTimeAndUpdate(tag, msg);
    }

    public static void stopTime(String tag) {
        com.calvovo.library.utils.TraceTimeUtil.stopTime(tag);
    }

    public static void stopTime(String tag, boolean isRemoveTag) {
        com.calvovo.library.utils.TraceTimeUtil.stopTime(tag, isRemoveTag);
    }

    public static void stopTime(String tag, String msg, boolean isRemoveTag) {
        com.calvovo.library.utils.TraceTimeUtil.stopTime(tag, msg, isRemoveTag);
    }

    /**
     * The stopTime overloads differ only in which optional arguments reach the library call.
     */
    public static void stopTime(String tag, String msg, boolean isRemoveTag, boolean isUpdate) {
        com.calvovo.library.utils.TraceTimeUtil.stopTime(tag, msg, isRemoveTag, isUpdate);
    }

    public static void updateTime(String tag, String msg) {
        com.calvovo.library.utils.TraceTimeUtil.updateTime(tag, msg);
    }
}
