/*
 * Static click throttles timed with System.currentTimeMillis. isNotFastClick and isDoubleClick
 * share lastClickTime, isNotFastClickLong keeps its own timestamp, and isNotFast keeps one
 * timestamp per tag in a map. A call is rejected when it falls inside the window after the last
 * accepted call. A negative gap, such as after a clock change, counts as accepted and resets the
 * timestamp.
 */
package com.calvovo.library.utils;

import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.Map;

public class PreventFastClickUtil {
    private static long lastClickTime;
    private static long longLastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 500;

    private static final int MIN_CLICK_DELAY_TIME_LONG = 1500;
    private static final int DOUBLE_CLICK_TIME_OUT = ViewConfiguration.getDoubleTapTimeout();
    private static Map<String, Long> timeMap = new HashMap<String, Long>();

    public static boolean isNotFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        LogUtil.Log.i("click", "time="+(curClickTime-lastClickTime));
        // Example: after a call accepted at 1000, a call at 1300 has gap 300 < 500 and is rejected
        // without moving the timestamp; a call at 1600 has gap 600 and is accepted.
        if ((curClickTime - lastClickTime) < MIN_CLICK_DELAY_TIME && (curClickTime - lastClickTime) >= 0) {
            flag = false;
        } else {
            flag = true;
            lastClickTime = curClickTime;
        }
        return flag;
    }

    /**
     * The first call for a tag always passes and records the time; delay is given per call, so one
     * tag can be checked with different windows.
     */
    public static boolean isNotFast(String tag, int delay) {
        boolean flag = false;
        if (!timeMap.containsKey(tag)) {
            flag = true;
            timeMap.put(tag, System.currentTimeMillis());
        } else {
            long curClickTime = System.currentTimeMillis();
            long time = timeMap.get(tag);
            LogUtil.Log.i("click", "time="+(curClickTime-time));
            if ((curClickTime - time) < delay && (curClickTime - time) >= 0) {
                flag = false;
            } else {
                flag = true;
                timeMap.put(tag, curClickTime);
            }
        }
        return flag;
    }

    /**
     * 两次点击间隔小于系统双击超时即视为双击
     * @return
     */
    public static boolean isDoubleClick() {
        boolean result = false;
        long curClickTime = System.currentTimeMillis();
        long delayTime = curClickTime - lastClickTime;
        // A zero gap is not a double click. A detected double click leaves lastClickTime
        // untouched, while any other call stores the time that isNotFastClick also reads.
        if (delayTime < DOUBLE_CLICK_TIME_OUT && delayTime > 0) {
            result = true;
        } else {
            lastClickTime = curClickTime;
        }
        return result;
    }

    /**
     * 较长间隔的防快速点击
     */
    public static boolean isNotFastClickLong() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        LogUtil.Log.i("click", "time="+(curClickTime-longLastClickTime));
        // Same rule as isNotFastClick but with a 1500 ms window and a separate timestamp, so the
        // two throttles do not block each other.
        if ((curClickTime - longLastClickTime) < MIN_CLICK_DELAY_TIME_LONG && (curClickTime - longLastClickTime) >= 0) {
            flag = false;
        } else {
            flag = true;
            longLastClickTime = curClickTime;
        }
        return flag;
    }
}
