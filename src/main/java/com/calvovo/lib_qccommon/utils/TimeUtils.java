/*
 * Formats and parses dates with a pattern in the default locale, and reports the default zone's
 * current UTC offset. Parsing goes through SafeCallUtils.parse, so bad text yields null instead of
 * an exception.
 */
package com.calvovo.lib_qccommon.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class TimeUtils {

    private TimeUtils() {
    }

    public static String date2String(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static Date string2Date(String time, String pattern) {
        return SafeCallUtils.parse(pattern, time);
    }

    /**
     * The default time zone's offset now, such as "GMT+08:00".
     */
    public static String getGmtOffsetString() {
        // getOffset includes daylight saving at this instant, and dividing milliseconds by 60000
        // gives whole minutes.
        int offsetMinutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
        char sign = offsetMinutes < 0 ? '-' : '+';
        offsetMinutes = Math.abs(offsetMinutes);
        // For −210 minutes the sign is '-', and 210 splits into 3 and 30, giving "GMT-03:30".
        // Locale.US keeps the digits ASCII.
        return String.format(Locale.US, "GMT%c%02d:%02d", sign, offsetMinutes / 60, offsetMinutes % 60);
    }
}
