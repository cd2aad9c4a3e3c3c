/*
 * Static helpers for number, time and text formatting, lenient parsing, URL query strings and text
 * coloring. The class holds no per-instance state. Its shared static data is the zero-width-space
 * constants, the hex digit tables and one precompiled decimal pattern. Many time helpers take an
 * HHmm value such as 930 for 09:30, add a duration in seconds and carry minute overflow into the
 * hour. The end-time description methods instead parse a full timestamp into a Joda DateTime and
 * label it relative to today. Query builders read the user token from UserInfoPref and device
 * details from AppUtil, so they only reflect the current login state.
 */
package com.calvovo.lib_qccommon.utils;

import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.OptionMenuBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_skinsupport.content.res.SkinCompatResources;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.widget.base.util.QCStatusBarHelper;
import com.umeng.analytics.AnalyticsConfig;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.DateTime;

/**
 * An unqualified DateUtils below is not imported, so it resolves to a class in this same package.
 * It is a different class from the fully qualified com.calvovo.library.utils.DateUtils used by the
 * HHmm helpers.
 */
public class StringUtils {
    private static String TAG = StringUtils.class.getClass().getSimpleName();
    /**
     * Holds the same character as ZERO_WIDTH_SPACE_STR, kept as an int so trimWithZeroSign can
     * compare it against single chars after a cast.
     */
    public static final int ZERO_WIDTH_SPACE_INT = 8203;//零宽空格
    public static final String ZERO_WIDTH_SPACE_STR = "\u200b";//零宽空格

    public static String getAheadTypeStrByComma(List<OptionMenuBean> optionMenuBeans) {
        // Joins each bean's value with a comma, then drops the trailing comma. For values a, b and
        // c this builds "a,b,c,", trimmed to "a,b,c". An empty list leaves the builder empty, so
        // the length guard skips the delete and "" is returned.
        StringBuilder timeBuffer = new StringBuilder();
        for (OptionMenuBean bean : optionMenuBeans) {
            timeBuffer.append(bean.getValue());
            timeBuffer.append(",");
        }
        if (timeBuffer.length() > 0) {
            timeBuffer.deleteCharAt(timeBuffer.toString().length() - 1);
        }
        return timeBuffer.toString();
    }

    public static String getNumFormatter(long num) {
        String numStr = "";
        // Values up to 9,999,999 are printed as plain digits. Larger values are expressed in units
        // of 100,000,000. For example, 200,000,000 divides evenly and gives "2亿", 123,456,789
        // gives "1.23亿", and 12,000,000 gives "0.12亿".
        if (num <= 9999999) {
            numStr = (int) num + "";
        } else {
            long yi = 100000000;
            if (num % yi == 0) {
                numStr = num / yi + "亿";
            } else {
                // The division is done in float, and DecimalFormat "0.00" keeps exactly two
                // decimal places after its default rounding.
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                numStr = decimalFormat.format(num * 1.f / yi) + "亿";
            }
        }

        return numStr;
    }

    public static String getNumFormatterV2(long num) {
        String numStr = "";
        // A three-tier version of getNumFormatter. Values up to 9,999 are printed as digits.
        // Values up to 99,999,999 use units of 10,000, so 12,345 gives "1.23万" and 30,000 gives
        // "3万". Anything larger uses units of 100,000,000, the same way getNumFormatter does.
        if (num <= 9999) {
            numStr = (int) num + "";
        } else {
            if (num <= 99999999) {
                long wan = 10000;
                if (num % wan == 0) {
                    numStr = (int) (num / wan) + "万";
                } else {
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    numStr = decimalFormat.format(num * 1.f / wan) + "万";
                }
            } else {
                //1亿+
                long yi = 100000000;
                if (num % yi == 0) {
                    numStr = num / yi + "亿";
                } else {
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    numStr = decimalFormat.format(num * 1.f / yi) + "亿";
                }
            }
        }

        return numStr;
    }

    public static String getRepeatStrByTypecode(String typeCode) {
        // An empty or null code returns early, so the switch below never receives null, which
        // would otherwise throw.
        if (TextUtils.isEmpty(typeCode)) {
            return "不重复";
        }
        String result = "不重复";
        // Maps the single-letter repeat codes, plus "w2" for weekdays, to display labels. Any code
        // not listed keeps the default label 不重复.
        switch (typeCode) {
            case "d":
                result = "每天";
                break;
            case "m":
                result = "每月";
                break;
            case "y":
                result = "每年";
                break;
            case "w":
                result = "每周";
                break;
            case "w2":
                result = "工作日(周一至周五)";
                break;
        }
        return result;

    }

    public static int getInteger(String numStr) {
        int num = 0;
        try {
            // Integer.parseInt also throws NumberFormatException for null, so null, empty and
            // malformed input all fall back to 0 after logging.
            num = Integer.parseInt(numStr);
        } catch (NumberFormatException e) {
            Log.e(TAG, "getInteger: " + e.getMessage());
        }
        return num;
    }

    public static long getLong(String numStr) {
        long num = 0;
        try {
            // Same fallback as getInteger: null, empty or malformed text yields 0 and an error
            // log.
            num = Long.parseLong(numStr);
        } catch (NumberFormatException e) {
            Log.e(TAG, "getInteger: " + e.getMessage());
        }
        return num;
    }

    public static String parserTime(String todoTime) {
        // Inserts a colon before index 2 of an HHmm string, so "0930" becomes "09:30". Null input
        // and strings of two characters or fewer are returned unchanged. The hour is expected to
        // be two digits, because the colon position is fixed.
        if (todoTime != null && todoTime.length() > 2) {
            char[] timeChar = todoTime.toCharArray();
            StringBuilder todoTimeString = new StringBuilder();
            for (int i = 0; i < timeChar.length; i++) {
                if (i == 2) {
                    todoTimeString.append(":");
                }
                todoTimeString.append(timeChar[i]);
            }
            return todoTimeString.toString();
        }
        return todoTime;
    }

    public static String parserTime(long todoTime) {
        // Splits an HHmm integer by 100. For example, 930 gives hour 9 and minute 30, and each
        // part is then passed through the library DateUtils.getZeroInt.
        int hour = (int) (todoTime / 100);
        int min = (int) (todoTime % 100);
        String hourStr = com.calvovo.library.utils.DateUtils.getZeroInt(hour);
        String minStr = com.calvovo.library.utils.DateUtils.getZeroInt(min);
        return hourStr + ":" + minStr;
    }

    public static boolean isSpace(final String s) {
        // Null, empty and all-whitespace strings count as space. The scan returns false at the
        // first non-whitespace character.
        if (s == null) return true;
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String getUrlKeyAndValue(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append("?");
        // Values are appended as they are, with no URL encoding. The result starts with "?" so it
        // can be attached directly to a base URL. The last parameter h is the status bar height
        // converted from pixels to dp.
        sb.append("token=").append(UserInfoPref.getInstance().getToken())
                .append("&appVersion=").append(AppUtil.getVersionName(context))
                .append("&channel=").append(AnalyticsConfig.getChannel(context))
                .append("&deviceModel=").append(AppUtil.getMobileType())
                .append("&mobile=").append(UserInfoPref.getInstance().getMobile())
                .append("&areaCode=").append(UserInfoPref.getInstance().getString("selected_area_code", ""))
                .append("&deviceType=1")
                .append("&channelName=").append("android")
                .append("&osVersion=").append(AppUtil.getAndroidSDKVersion())
                .append("&apptype=").append("HABIT")
                .append("&h=").append(SizeUtils.px2dp(QCStatusBarHelper.getStatusbarHeight(context)));
        return sb.toString();
    }


    public static String getUrlKeyAndValueForDaily(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append("?");
        // Only the token and two fixed parameters are added here. The context parameter is not
        // read.
        sb.append("token=").append(UserInfoPref.getInstance().getToken())
                .append("&portal=").append("app")
                .append("&module=").append("prophet-view");
        return sb.toString();
    }

    public static String getUrlKeyAndValueForDailyShare(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append("?");
        // The share variant carries no token, only the fixed portal and module parameters.
        sb.append("portal=").append("share")
                .append("&module=").append("prophet-view");
        return sb.toString();
    }

    public static String getUrlKeyAndValueForDailyStar(String star) {
        StringBuilder sb = new StringBuilder();
        sb.append("?");
        // The star value is appended without encoding after the current user token.
        sb.append("token=").append(UserInfoPref.getInstance().getToken())
                .append("&star=").append(star);
        return sb.toString();
    }

    public static Map<String, Object> getLocationMap(AMapLocation location) {
        // A null location yields a new empty map rather than null, so callers can read keys
        // without a null check.
        if (location == null) {
            return new HashMap<>();
        }
        // Key names are part of the contract with whoever consumes this map. Longitude and
        // latitude are stored as boxed numbers, and every other value is stored as a string.
        Map<String, Object> locationMap = new HashMap<>();
        locationMap.put("cityName", location.getCity());
        locationMap.put("longitude", location.getLongitude());
        locationMap.put("latitude", location.getLatitude());
        locationMap.put("country", location.getCountry());
        locationMap.put("province", location.getProvince());
        locationMap.put("district", location.getDistrict());
        locationMap.put("address", location.getAddress());
        locationMap.put("adcode", location.getAdCode());
        return locationMap;
    }

    public static String parserYYYYMMDDhhmmssToTime(long todoTime) {
        // Takes the last six digits of a yyyyMMddHHmmss value as HHmmss. For example,
        // 20190321180000 % 1000000 = 180000, which gives hour 18 and minute 0. Seconds are
        // discarded.
        int strTime = (int) (todoTime % 1000000);
        int hour = strTime / 10000;
        int min = (strTime - hour * 10000) / 100;
        String hourStr = com.calvovo.library.utils.DateUtils.getZeroInt(hour);
        String minStr = com.calvovo.library.utils.DateUtils.getZeroInt(min);
        return hourStr + ":" + minStr;
    }

    /**
     * 20190321180000,7200
     */
    public static String parserYYYYMMDDhhmmssToTime(long todoTime, long duration) {
        // Uses the same HHmmss extraction, then adds the duration. For 20190321180000 with 7200
        // seconds, the start is 18:00 and the duration gives 2 hours and 0 minutes, so the result
        // is 20:00.
        int strTime = (int) (todoTime % 1000000);
        int hour = strTime / 10000;
        int min = (strTime - hour * 10000) / 100;
        int hour_segment = (int) (duration / 3600);
        int min_segment;
        // Both branches yield the leftover whole minutes after removing full hours. Leftover
        // seconds under a minute are dropped.
        if (hour_segment > 0) {
            min_segment = (int) ((duration - hour_segment * 3600) / 60);
        } else {
            min_segment = (int) (duration / 60);
        }
        int hour_target = hour + hour_segment;
        int min_target = min + min_segment;
        // Minutes start below 60 and the added minutes are below 60, so the sum stays below 120
        // and a single carry into the hour is enough.
        if (min_target >= 60) {
            hour_target += 1;
            min_target = min_target % 60;
        }
        String day = " 次日";
        // When the end hour passes 24, it is shifted back by 24 and prefixed with the next-day
        // label. For example, 23:00 plus 7200 seconds gives hour 25, shown as 次日 01:00.
        if (hour_target > 24) {
            int hour_tomorrow = hour_target - 24;
            return day + " " + com.calvovo.library.utils.DateUtils.getZeroInt(hour_tomorrow) + ":"
                    + com.calvovo.library.utils.DateUtils.getZeroInt(min_target);
        }
        return com.calvovo.library.utils.DateUtils.getZeroInt(hour_target) + ":"
                + com.calvovo.library.utils.DateUtils.getZeroInt(min_target);
    }

    public static String getEndDurationTimeDesc(long todoTime, long duration) {
        // Defaults to the relative-day wording (today, tomorrow and so on) being enabled.
        return getEndDurationTimeDesc(todoTime, duration, true);
    }

    public static String getEndDurationTimeDesc(long todoTime, long duration, boolean hasDateDesc) {
        try {
            // The start comes from this package's DateUtils parser, and the end is the start plus
            // duration seconds, with the duration narrowed to int. Any parse or format exception
            // is caught below and turns into an empty string.
            DateTime star = DateUtils.transformYYYYMMddHHmm2Date(todoTime);
            DateTime end = star.plusSeconds((int) duration);

            DateTime now = DateTime.now();

            // Without relative wording, the end is printed as an absolute date. The year is
            // included only when the end falls in a different year from the start. The Joda
            // pattern letter E prints the day of week in the default locale.
            if (!hasDateDesc) {
                if (star.getYear() == end.getYear()) {
                    return end.toString("MM/dd E HH:mm");
                } else {
                    return end.toString("yyyy/MM/dd E HH:mm");
                }
            }

            // This check runs first, so an end on the same calendar day as the start shows only
            // HH:mm. That holds even when that day is today, so the 今天 label below is never
            // reached in that case.
            if (star.withTimeAtStartOfDay().getMillis() == end.withTimeAtStartOfDay().getMillis()) {
                return DateUtils.getZeroInt(end.getHourOfDay()) + ":" +
                        DateUtils.getZeroInt(end.getMinuteOfHour());
            }

            // The remaining checks compare the end's day with yesterday, today, tomorrow and the
            // day after, all relative to the device clock at call time. The first match wins.
            if (now.plusDays(-1).withTimeAtStartOfDay().getMillis() == end.withTimeAtStartOfDay().getMillis()) {
                return " 昨天 " + DateUtils.getZeroInt(end.getHourOfDay()) + ":" +
                        DateUtils.getZeroInt(end.getMinuteOfHour());
            }

            if (now.withTimeAtStartOfDay().getMillis() == end.withTimeAtStartOfDay().getMillis()) {
                return " 今天 " + DateUtils.getZeroInt(end.getHourOfDay()) + ":" +
                        DateUtils.getZeroInt(end.getMinuteOfHour());
            }

            if (now.plusDays(1).withTimeAtStartOfDay().getMillis() == end.withTimeAtStartOfDay().getMillis()) {
                return " 明天 " + DateUtils.getZeroInt(end.getHourOfDay()) + ":" +
                        DateUtils.getZeroInt(end.getMinuteOfHour());
            }

            if (now.plusDays(2).withTimeAtStartOfDay().getMillis() == end.withTimeAtStartOfDay().getMillis()) {
                return " 后天 " + DateUtils.getZeroInt(end.getHourOfDay()) + ":" +
                        DateUtils.getZeroInt(end.getMinuteOfHour());
            }

            // Ends outside that four-day window fall back to the absolute month and day format,
            // adding the year only when it differs from the start year.
            if (star.getYear() == end.getYear()) {
                return end.toString("MM/dd E HH:mm");
            } else {
                return end.toString("yyyy/MM/dd E HH:mm");
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same decision order as the three-argument overload. The only difference is that hasWeek
     * controls whether the E day-of-week field appears in the absolute formats.
     */
    public static String getEndDurationTimeDesc(long todoTime, long duration, boolean hasDateDesc,boolean hasWeek) {
        try {
            DateTime star = DateUtils.transformYYYYMMddHHmm2Date(todoTime);
            DateTime end = star.plusSeconds((int) duration);

            DateTime now = DateTime.now();

            if (!hasDateDesc) {
                if (star.getYear() == end.getYear()) {
                    return end.toString(hasWeek?"MM/dd E HH:mm":"MM/dd HH:mm");
                } else {
                    return end.toString(hasWeek?"yyyy/MM/dd E HH:mm":"yyyy/MM/dd HH:mm");
                }
            }

            if (star.withTimeAtStartOfDay().getMillis() == end.withTimeAtStartOfDay().getMillis()) {
                return DateUtils.getZeroInt(end.getHourOfDay()) + ":" +
                        DateUtils.getZeroInt(end.getMinuteOfHour());
            }

            if (now.plusDays(-1).withTimeAtStartOfDay().getMillis() == end.withTimeAtStartOfDay().getMillis()) {
                return " 昨天 " + DateUtils.getZeroInt(end.getHourOfDay()) + ":" +
                        DateUtils.getZeroInt(end.getMinuteOfHour());
            }

            if (now.withTimeAtStartOfDay().getMillis() == end.withTimeAtStartOfDay().getMillis()) {
                return " 今天 " + DateUtils.getZeroInt(end.getHourOfDay()) + ":" +
                        DateUtils.getZeroInt(end.getMinuteOfHour());
            }

            if (now.plusDays(1).withTimeAtStartOfDay().getMillis() == end.withTimeAtStartOfDay().getMillis()) {
                return " 明天 " + DateUtils.getZeroInt(end.getHourOfDay()) + ":" +
                        DateUtils.getZeroInt(end.getMinuteOfHour());
            }

            if (now.plusDays(2).withTimeAtStartOfDay().getMillis() == end.withTimeAtStartOfDay().getMillis()) {
                return " 后天 " + DateUtils.getZeroInt(end.getHourOfDay()) + ":" +
                        DateUtils.getZeroInt(end.getMinuteOfHour());
            }

            if (star.getYear() == end.getYear()) {
                return end.toString(hasWeek?"MM/dd E HH:mm":"MM/dd HH:mm");
            } else {
                return end.toString(hasWeek?"yyyy/MM/dd E HH:mm":"yyyy/MM/dd HH:mm");
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * @param duration 单位s
     */
    public static String parsertimeDurationStringToTime(String todoTime, String duration) {
        // Both strings must parse as integers, otherwise the catch returns "". The start is HHmm,
        // so "930" gives 9:30.
        try {
            int todotime = Integer.parseInt(todoTime);
            int duration_int = Integer.parseInt(duration);
            int hour_start = todotime / 100;
            int min_start = todotime % 100;

            // Only the exact text "0" returns the single start time. A value such as "00" parses
            // to zero but still takes the range path, giving the same time on both sides of the
            // dash.
            if ("0".equals(duration)) {
                String hourStartStr = com.calvovo.library.utils.DateUtils.getZeroInt(hour_start);
                String minStartStr = com.calvovo.library.utils.DateUtils.getZeroInt(min_start);
                return hourStartStr + ":" + minStartStr;
            }

            // For "930" with "5400" seconds, the duration is 1 hour and 30 minutes. The end
            // minutes reach 60 and carry, so the end is 11:00 and the output is a start-dash-end
            // range.
            int hour_segment = duration_int / 3600;
            int min_segment;
            if (hour_segment > 0) {
                min_segment = (duration_int - hour_segment * 3600) / 60;
            } else {
                min_segment = duration_int / 60;
            }
            int hour_target = hour_start + hour_segment;
            int min_target = min_start + min_segment;
            if (min_target >= 60) {
                hour_target += 1;
                min_target = min_target % 60;
            }
            String hour_target_next = "次日";
            String hour_target_string = com.calvovo.library.utils.DateUtils.getZeroInt(hour_target);
            // Here a total of exactly 24 hours already counts as the next day. The hour is reduced
            // modulo 24 and prefixed with 次日, so 23:30 plus 3600 seconds ends at 次日00:30.
            hour_target_string = hour_target >= 24 ? hour_target_next + com.calvovo.library.utils.DateUtils.getZeroInt(hour_target%24) : hour_target_string;

            String timeStart = com.calvovo.library.utils.DateUtils.getZeroInt(hour_start) + ":" + com.calvovo.library.utils.DateUtils.getZeroInt(min_start);//开始时间
            String timeEnd = hour_target_string + ":" + com.calvovo.library.utils.DateUtils.getZeroInt(min_target);//结束时间
            return timeStart + "-" + timeEnd;
        } catch (Exception e) {

            e.printStackTrace();
            return "";
        }

    }

    public static String parserTime(long todoTime, long duration) {
        // Splits the HHmm start, adds the duration with one minute carry, and then moves to the
        // next day using hour / 24. For example, 2330 plus 3600 seconds gives hour 24, shown as 次日
        // followed by hour 0 and minute 30.
        int hour = (int) (todoTime / 100);
        int min = (int) (todoTime % 100);
        int hour_segment = (int) (duration / 3600);
        int min_segment;
        if (hour_segment > 0) {
            min_segment = (int) ((duration - hour_segment * 3600) / 60);
        } else {
            min_segment = (int) (duration / 60);
        }
        int hour_target = hour + hour_segment;
        int min_target = min + min_segment;
        if (min_target >= 60) {
            hour_target += 1;
            min_target = min_target % 60;
        }
        int targetDay = hour_target / 24;
        int hour_real = hour_target % 24;
        String hour_target_string = com.calvovo.library.utils.DateUtils.getZeroInt(hour_target);
        // Any positive day count produces the same 次日 prefix, so durations spanning more than one
        // extra day are not told apart.
        if (targetDay > 0) {
            hour_target_string = "次日" + com.calvovo.library.utils.DateUtils.getZeroInt(hour_real);
        }
        return hour_target_string + ":" + com.calvovo.library.utils.DateUtils.getZeroInt(min_target);
    }

    public static int parserStringToInt(String hourString) {
        try {
            // Returns 0 for null or empty input before parsing. Malformed input also returns 0
            // after the stack trace.
            if (TextUtils.isEmpty(hourString)) {
                return 0;
            }
            return Integer.parseInt(hourString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static int[] parserTimeToPosition(String todoTime) {
        int hour = 0;
        int min = 0;
        int[] result = new int[2];

        // Only strings of exactly four characters are split. Anything else returns {0, 0}. A
        // four-character non-numeric string throws NumberFormatException, which is not caught here
        // and reaches the caller.
        if (todoTime != null && todoTime.length() == 4) {
            int intTime = Integer.parseInt(todoTime);
            hour = intTime / 100;
            min = intTime % 100;
            result[0] = hour;
            result[1] = min;
        }

        return result;
    }

    public static int[] parserTimeToPosition(long todoTime) {
        // Splits an HHmm integer into {hour, minute}. For example, 930 gives {9, 30}, with no
        // range check on either part.
        int hour = (int) (todoTime / 100);
        int min = (int) (todoTime % 100);
        int[] result = new int[2];

        result[0] = hour;
        result[1] = min;
        return result;
    }

    public static int parserTimeToSeconds(long todoTime) {
        // Converts HHmm to seconds since midnight. For example, 930 gives 9 * 3600 + 30 * 60 =
        // 34200.
        int hour = (int) (todoTime / 100);
        int min = (int) (todoTime % 100);
        return hour * 3600 + min * 60;
    }

    public static int parserTimeToSeconds(long todoTime, long duration) {
        int hour = (int) (todoTime / 100);
        int min = (int) (todoTime % 100);
        // The duration is added with no wrap at midnight. For example, 2330 plus 3600 gives 88200,
        // which is more than one day of seconds.
        int time = hour * 3600 + min * 60;
        return time + (int) duration;
    }


    public static int[] parserTimeToPosition(long todoTime, long duration) {
        // Returns the end as {hour, minute} after adding the duration. For example, 2330 plus 3600
        // seconds gives {24, 30}, because the hour is not wrapped, so it can exceed 23.
        int hour = (int) (todoTime / 100);
        int min = (int) (todoTime % 100);
        int hour_segment = (int) (duration / 3600);
        int min_segment;
        if (hour_segment > 0) {
            min_segment = (int) ((duration - hour_segment * 3600) / 60);
        } else {
            min_segment = (int) (duration / 60);
        }

        int[] result = new int[2];
        int hour_target = hour + hour_segment;
        result[0] = hour_target;
        int min_target = min + min_segment;
        result[1] = min_target;
        // One carry is enough, since both minute parts are below 60.
        if (min_target >= 60) {
            result[0] = hour_target + 1;
            result[1] = min_target % 60;
        }
        return result;
    }


    public static int parseInt(String str) {
        // Null and empty strings skip parsing, and malformed text is caught. Both cases return 0,
        // so a real 0 and bad input cannot be told apart. The same holds for the other parse
        // helpers below.
        if (!TextUtils.isEmpty(str)) {
            try {
                return Integer.parseInt(str);
            } catch (NumberFormatException ne) {
                ne.printStackTrace();
                return 0;
            }
        }
        return 0;
    }

    public static double parseDouble(String str) {
        if (!TextUtils.isEmpty(str)) {
            try {
                return Double.parseDouble(str);
            } catch (NumberFormatException ne) {
                ne.printStackTrace();
                return 0d;
            }
        }
        return 0;
    }

    public static float parseFloat(String str) {
        if (!TextUtils.isEmpty(str)) {
            try {
                return Float.parseFloat(str);
            } catch (NumberFormatException ne) {
                ne.printStackTrace();
                return 0f;
            }
        }
        return 0f;
    }

    public static long parseLong(String str) {
        if (!TextUtils.isEmpty(str)) {
            try {
                return Long.parseLong(str);
            } catch (NumberFormatException ne) {
                ne.printStackTrace();
                return 0L;
            }
        }
        return 0L;
    }

    public static String formatDouble(double value, String pattern) {
        // An empty pattern, or one that DecimalFormat rejects, falls back to String.valueOf. For
        // example, 3.14159 with "0.00" gives "3.14", while an empty pattern gives "3.14159".
        if (!TextUtils.isEmpty(pattern)) {
            try {
                DecimalFormat decimalFormat = new DecimalFormat(pattern);
                return decimalFormat.format(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return String.valueOf(value);
    }

    public static String formatDouble(String value, String pattern) {
        // If the value does not parse as a double, including null, the input text itself is
        // returned. A null value comes back as "null".
        if (!TextUtils.isEmpty(pattern)) {
            try {
                DecimalFormat decimalFormat = new DecimalFormat(pattern);
                return decimalFormat.format(Double.parseDouble(value));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return String.valueOf(value);
    }

    public static boolean equals(String str, String... strs) {
        // Returns true only when str is non-empty and every element of strs equals it. For
        // example, ("a", "a", "a") is true and ("a", "a", "b") is false. An empty varargs list
        // gives true, because the loop never runs.
        if (!TextUtils.isEmpty(str) && strs != null) {
            for (String mstr : strs) {
                if (!TextUtils.equals(mstr, str)) {
                    return false;
                }
            }

            return true;
        }
        return false;
    }

    public static SpannableStringBuilder setTextColorForKey(String sourceStr, String key, int color) {
        if (TextUtils.isEmpty(sourceStr)) {
            return new SpannableStringBuilder("");
        }

        if (TextUtils.isEmpty(key)) {
            return new SpannableStringBuilder(sourceStr);
        }

        // Only the first occurrence of key is colored, because indexOf is called once. If the key
        // is absent, the uncolored copy is returned.
        int keyLength = key.length();
        int index = sourceStr.indexOf(key);
        SpannableStringBuilder style = new SpannableStringBuilder(sourceStr);

        if (index == -1) {
            return style;
        }

        style.setSpan(new ForegroundColorSpan(color), index, index + keyLength, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }


    // 随机生成的负数 id
    public static int getRandomId() {
        // Negating the absolute hash makes the id zero or negative. A hash of Integer.MIN_VALUE
        // stays MIN_VALUE through abs and negation, and a hash of 0 gives 0.
        return -Math.abs(UUID.randomUUID().hashCode());
    }

    /**
     * 计算字符串里，中文的数量
     */
    public static int countChineseChar(CharSequence chinese) {
        // Counts UTF-16 units, not code points. Besides ideographs, it also counts CJK
        // punctuation, fullwidth forms and general punctuation, because isChineseChar accepts all
        // of those blocks.
        if (TextUtils.isEmpty(chinese)) {
            return 0;
        }
        int charCount = 0;
        for (int i = 0; i < chinese.length(); i++) {
            char charNm = chinese.charAt(i);
            if (isChineseChar(charNm)) {
                charCount++;
            }
        }

        return charCount;
    }

    private static boolean isChineseChar(char charNm) {
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(charNm);
        if ((ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS)
                || (ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS)
                || (ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A)
                || (ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B)
                || (ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION)
                || (ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS)
                || (ub == Character.UnicodeBlock.GENERAL_PUNCTUATION)) {
            return true;
        }
        return false;
    }

    /**
     * 截取数字
     */
    public static String getNumbers(String content) {
        // Returns only the first run of consecutive ASCII-digit characters. For example,
        // "abc123def45" gives "123", and text with no digits gives "".
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(content);
        if (matcher.find()) {
            return matcher.group(0);
        }
        return "";
    }


    public static String roundString(String total, int scale) {
        BigDecimal s1 = new BigDecimal("1");
        try {
            // Dividing by one only applies the scale with HALF_UP rounding. For example, "2.345"
            // at scale 2 gives "2.35". Unparseable or null input returns "0".
            return new BigDecimal(total).divide(s1, scale, BigDecimal.ROUND_HALF_UP).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    public static String getOSSRelativePath(String dirName, String fileName) {
        // Builds a path of the form directory, then the current user id, then the file name, so
        // each user's uploads sit under their own folder.
        return dirName + "/" + UserInfoPref.getInstance().getuserId() + "/" + fileName;
    }


    public static boolean isContainEmojiStr(String str) {
        // Returns true as soon as any character falls outside the ideograph range 4e00–9fa5, ASCII
        // digits and ASCII letters. Spaces and punctuation therefore also count, so "ab c" returns
        // true.
        int len = str.length();
        for (int i = 0; i < len; i++) {
            char cur = str.charAt(i);
            if (!((cur >= '\u4e00' && cur <= '\u9fa5') || (cur >= '0' && cur <= '9') || (cur >= 'A' && cur <= 'Z') || (cur >= 'a' && cur <= 'z'))) {
                return true;
            }
        }
        return false;
    }

    public static String changeMobileWithAddBlank(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return "";
        }
        // Input that already contains a space is assumed to be formatted and is returned as is.
        // Strings of three characters or fewer are also returned unchanged.
        if (mobile.contains(" ")) {
            return mobile;
        }
        if (mobile.length() > 3) {
            char[] timeChar = mobile.toCharArray();
            StringBuilder todoMobileString = new StringBuilder();
            // Adds a space after index 2 and after index 6. For example, "13812345678" becomes
            // "138 1234 5678", and "12345" becomes "123 45".
            for (int i = 0; i < timeChar.length; i++) {
                todoMobileString.append(timeChar[i]);
                if (i == 2 || i == 6) {
                    todoMobileString.append(" ");
                }
            }
            return todoMobileString.toString();
        }
        return mobile;
    }

    public static String getLastPathSegment(String path) {
        if (path == null || path.length() == 0) return "";
        // String.split drops trailing empty pieces, so "a/b/" gives "b", while "/" splits into an
        // empty array and yields "".
        String[] pathSplit = path.split("/");
        if (pathSplit.length > 0) return pathSplit[pathSplit.length - 1];
        return "";
    }

    public static boolean isEmpty(String s) {
        return (s == null) || (s.length() == 0);
    }

    public static String utf8Encode(String str) {
        if (isEmpty(str)) {
            return str;
        }
        // Compares the default-charset byte count with the char count. Text where every character
        // takes one byte is returned untouched, even if it contains spaces or reserved characters.
        // Otherwise the whole string is form-encoded as UTF-8.
        if (str.getBytes().length != str.length()) {
            try {
                return URLEncoder.encode(str, "UTF-8");

            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("UnsupportedEncodingException occurred. ", e);
            }
        } else {
            return str;
        }
    }

    private static final char[] HEX_DIGITS_UPPER = {'0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    private static final char[] HEX_DIGITS_LOWER = {'0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Writes two characters per byte, high nibble first. Masking with 0x0f after the shift removes
     * sign extension, so byte -1 gives "FF" in upper case or "ff" in lower case. Null or empty
     * input gives "".
     */
    public static String bytes2HexString(final byte[] bytes, boolean isUpperCase) {
        if (bytes == null) return "";
        char[] hexDigits = isUpperCase ? HEX_DIGITS_UPPER : HEX_DIGITS_LOWER;
        int len = bytes.length;
        if (len <= 0) return "";
        char[] ret = new char[len << 1];
        for (int i = 0, j = 0; i < len; i++) {
            ret[j++] = hexDigits[bytes[i] >> 4 & 0x0f];
            ret[j++] = hexDigits[bytes[i] & 0x0f];
        }
        return new String(ret);
    }

    public static String setText(String str) {
        return str == null ? "" : str;
    }

    public static String getTimeDurationDesc(long timeDuration) {
        // Formats seconds as mm:ss with no hour field. For example, 65 gives "01:05", and 3725
        // gives "62:05". Values below 1, including negatives, give "00:00".
        String timeStr = "00:00";
        if (timeDuration < 1) {
            timeStr = "00:00";
        } else if (timeDuration < 60) {
            timeStr = "00:" + ((timeDuration < 10 ? "0" + timeDuration : (int) (timeDuration)));
        } else {
            long minute = timeDuration / 60;
            long seconds = timeDuration % 60;
            if (minute >= 10) {
                timeStr = minute + ":" + ((seconds < 10 ? "0" + seconds : (int) (seconds)));
            } else {
                timeStr = "0" + minute + ":" + ((seconds < 10 ? "0" + seconds : (int) (seconds)));
            }
        }
        return timeStr;
    }

    public static boolean hasChinese(String source) {
        if (TextUtils.isEmpty(source)) {
            return false;
        }
        // Besides the 4e00–9fa5 range, the pattern matches several other listed ranges and single
        // characters, including the plain space 0020. So "a b" returns true even with no
        // ideographs present.
        Pattern p = Pattern.compile("[\\u4e00-\\u9fa5]|[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\ud83e\\udc00-\\ud83e\\udfff]|[\\ud83f\\udc00-\\ud83f\\udfff]|[\\u2600-\\u27ff]|[\\u200D]|[\\u0020]|[\\u2642]|[\\u2640]|[\\uFE0F]|[\\u2300-\\u23FF]|[\\udb40\\udc00-\\udb40\\uddff]");
        return p.matcher(source).find();
    }

    public static String getCountTimeByLong(long totalTime) {
        // Splits seconds into hours, minutes and seconds. For example, 3725 gives hour 1, minute 2
        // and second 5, formatted as "01:02:05".
        long hour = totalTime / 3600;
        long hour_s = totalTime - hour * 3600;
        long minute = hour_s / 60;
        long minute_s = hour_s - minute * 60;

        StringBuilder hourAndMin = new StringBuilder();

        // Hours from 1 to 9 are zero-padded, but hour 0 is appended unpadded, so 65 seconds
        // becomes "0:01:05". Hours of 10 or more print in full.
        if (hour < 10 && hour != 0) {
            hourAndMin.append("0");
            hourAndMin.append(hour);
        } else {
            hourAndMin.append(hour);
        }
        if (minute < 10) {
            if (hourAndMin.toString().length() > 0) {
                hourAndMin.append(":0");
                hourAndMin.append(minute);
            } else {
                hourAndMin.append(":0");
                hourAndMin.append(minute);
            }
        } else {
            if (hourAndMin.toString().length() > 0) {
                hourAndMin.append(":" + minute);
            } else {
                hourAndMin.append(minute);
            }
        }

        if (minute_s < 10) {
            hourAndMin.append(":0");
            hourAndMin.append(minute_s);
        } else {
            hourAndMin.append(":");
            hourAndMin.append(minute_s);
        }

        return hourAndMin.toString();
    }

    public static void highlightEditText(EditText tv, String highlightStr, int selectionStart) {
        // Colors existing text only, without inserting anything.
        highlightEditText(tv, highlightStr, selectionStart, false);
    }

    public static void highlightEditText(EditText tv, String highlightStr, int start, boolean insertAndColor) {
        // When insertAndColor is true, the text is inserted first, so the span then covers exactly
        // the inserted characters. The range from start to start plus length must lie within the
        // editable text, or setSpan throws.
        if (insertAndColor) {
            tv.getEditableText().insert(start, highlightStr);
        }
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(SkinCompatResources.getColor(BaseApplication.getInstance(), R.color.qc_theme_operation_color));
        tv.getEditableText().setSpan(colorSpan, start, start + highlightStr.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static void highlightText(TextView tv, String highlightStr) {
        // Colors only the first occurrence of highlightStr in the current text, using the
        // skin-aware theme color. If it is not found, the view is left untouched.
        String contentStr = tv.getText().toString();

        if (TextUtils.isEmpty(contentStr) || TextUtils.isEmpty(highlightStr)) {
            return;
        }

        int start = contentStr.indexOf(highlightStr);

        if (start > -1) {

            ForegroundColorSpan colorSpan = new ForegroundColorSpan(SkinCompatResources.getColor(BaseApplication.getInstance(), R.color.qc_theme_operation_color));
            SpannableStringBuilder builder = new SpannableStringBuilder(contentStr);
            builder.setSpan(colorSpan, start, start + highlightStr.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The view text is replaced with a new spannable copy, so any spans already on the
            // TextView's text are not carried over.
            tv.setText(builder);
        }
    }



    public static String trimTrailing(String s) {
        int len = s.length();
        int st = 0;

        // Strips trailing characters with code ≤ ' ' (spaces and control characters). For example,
        // "ab \n" becomes "ab". The original instance is returned when nothing was removed.
        while ((st < len) && (s.charAt(len - 1) <= ' ')) {
            len--;
        }
        return (len < s.length()) ? s.substring(0, len) : s;
    }

    public static String trimWithZeroSign(String original) {
        if (original == null) {
            return "";
        }
        int len = original.length();
        int st = 0;

        char zeroWidthSpace = (char) ZERO_WIDTH_SPACE_INT;

        while ((st < len) && ((original.charAt(st) <= ' ') || original.charAt(st) == zeroWidthSpace)) {
            st++;
        }
        while ((st < len) && ((original.charAt(len - 1) <= ' ') || original.charAt(len - 1) == zeroWidthSpace)) {
            len--;
        }
        return ((st > 0) || (len < original.length())) ? original.substring(st, len) : original;
    }


    public static void trimTrailing(Editable str) {
        // Edits the passed Editable in place rather than returning a copy, using the same ≤ ' '
        // rule as the String overload. Because the result is applied through replace, listeners
        // attached to the Editable see the change.
        int len = str.length();

        while ((len > 0) && (str.charAt(len - 1) <= ' ')) {
            len--;
        }
        if (len < str.length()) {
            str.replace(len, str.length(), "");
        }
    }

    // 获取文字宽度
    public static int getTheTextNeedWidth(Paint thePaint, String theTxt) {
        // Adds up the per-character widths from Paint. The compound += truncates to int after each
        // addition, so widths of 10.6 and 10.6 total 20, not 21.
        int length = theTxt.length();
        int needWidth = 0;
        float[] widths = new float[length];
        thePaint.getTextWidths(theTxt, widths);
        for (int index = 0; index < length; index++) {
            needWidth += widths[index];
        }
        return needWidth;
    }

    public static String substring(String name, int n) {
        // Finds the first run of exactly n consecutive characters matching the class, anywhere in
        // the string, not only at the start. For example, "!abc" with n = 2 gives "ab". If no such
        // run exists, the whole input is returned, and n = 0 gives "".
        String regex = "([\\w]|[\\u4e00-\\u9fa5]|[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\ud83e\\udc00-\\ud83e\\udfff]|[\\ud83f\\udc00-\\ud83f\\udfff]|[\\u2600-\\u27ff]|[\\u200D]|[\\u0020]|[\\u2642]|[\\u2640]|[\\uFE0F]|[\\u2300-\\u23FF]|[\\udb40\\udc00-\\udb40\\uddff]){" + n + "}";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(name);
        if (m.find()) {
            return m.group();
        }
        return name;

    }

    /**
     * Full matching is required. It accepts "12", "-1.5" and ".5", but rejects "1.", "+1" and an
     * empty string.
     */
    private static Pattern decimalPattern = Pattern.compile("-?[0-9]*\\.?[0-9]+");//小数或正、负小数均可

    public static boolean isDecimal(String moneyString) {

        Matcher matcher = decimalPattern.matcher(moneyString);
        if (!matcher.matches()) {
            return false;
        }
        return true;
    }

    /**
     * 计算起始时间和结束时间的差值
     *
     * @param hour      起始小时
     * @param minute    起始分
     * @param endhour   结束小时
     * @param endminute 结束分
     * @return 单位(秒)
     */
    public static long caculateEndTimeAndStartTimeDiff(int hour, int minute, int endhour, int endminute) {
        // Borrows an hour when the minutes go negative. For example, 9:50 to 11:10 gives 2 hours
        // and -40 minutes, adjusted to 1 hour and 20 minutes, which is 4800 seconds. There is no
        // wrap at midnight, so an end earlier than the start yields a negative value.
        int hourDiff = endhour - hour;
        int minuteDiff = endminute - minute;
        if (minuteDiff < 0) {
            hourDiff--;
            minuteDiff += 60;
        }
        return hourDiff * 60 * 60 + minuteDiff * 60;
    }


}
