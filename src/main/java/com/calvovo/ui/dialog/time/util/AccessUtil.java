/*
 * Builds the encoded strings that the time dialogs return, with one static method for each dialog
 * family. Each method checks the DialogType first. A matching type gets a string that starts with
 * "*" and joins its fields with "-". Any other type gets a fallback:
 * TimeSelectUtils.createDefaultPointTypeTime() for the date builders, or an empty string for the
 * day, hour and simple builders. Dates are written as year/month/day with Calendar's zero-based
 * month raised by one, so January is written as 1. An absent Calendar is written as "0", which
 * keeps the number of fields fixed.
 */
package com.calvovo.ui.dialog.time.util;

import android.text.TextUtils;

import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.time.bean.ParseData;
import com.calvovo.ui.dialog.util.TimeSelectUtils;

import java.util.Calendar;

/**
 * 接入工具类
 */

public class AccessUtil {
    /**
     * The two range types give "*HH:MM-HH:MM", so "08","30","17","00" gives "*08:30-17:00". The
     * two single types keep only the first time, "*08:30". Any other type passes the range text,
     * without "*", to createPointType.
     */
    public static String accessPoint(DialogType type, String date1Hour, String date1Min, String date2Hour, String date2Min) {
        String str;
        switch (type) {
            case FILTER_TIME_POINT_ALL:
            case FILTER_TIME_POINT_ALL_CLEAR:
                str = "*" + date1Hour + ":"
                        + date1Min + "-"
                        + date2Hour + ":"
                        + date2Min;
                break;
            case FILTER_TIME_POINT_SINGLE:
            case FILTER_TIME_POINT_SINGLE_CLEAR:
                str = "*" + date1Hour + ":"
                        + date1Min;
                break;
            default:
                str = TimeSelectUtils.createPointType(date1Hour + ":"
                        + date1Min + "-"
                        + date2Hour + ":"
                        + date2Min);
                break;
        }
        return str;
    }


    /**
     * Holds the same "0" text that the builders below write for an absent field.
     */
    public static String EMPTY = "0";


    /**
     * Writes "*start-middle-end" for FILTER_TIME_DATE_NORMAL, with "0" for each missing Calendar.
     * For example, only a start date gives "*y/m/d-0-0". Any other type gets the default
     * point-type string.
     */
    public static String accessDateNormal(DialogType type
            , Calendar startCalendar
            , Calendar middleCalendar
            , Calendar endCalendar) {
        if (DialogType.FILTER_TIME_DATE_NORMAL == type) {
            StringBuilder builder = new StringBuilder();
            builder.append("*");

            if (startCalendar != null) {
                builder.append(startCalendar.get(Calendar.YEAR))
                        .append("/")
                        .append(startCalendar.get(Calendar.MONTH) + 1)
                        .append("/")
                        .append(startCalendar.get(Calendar.DAY_OF_MONTH));
            } else {
                builder.append("0");
            }
            builder.append("-");
            if (middleCalendar != null) {
                builder.append(middleCalendar.get(Calendar.YEAR))
                        .append("/")
                        .append(middleCalendar.get(Calendar.MONTH) + 1)
                        .append("/")
                        .append(middleCalendar.get(Calendar.DAY_OF_MONTH));
            } else {
                builder.append("0");
            }

            builder.append("-");
            if (endCalendar != null) {
                builder.append(endCalendar.get(Calendar.YEAR))
                        .append("/")
                        .append(endCalendar.get(Calendar.MONTH) + 1)
                        .append("/")
                        .append(endCalendar.get(Calendar.DAY_OF_MONTH));
            } else {
                builder.append("0");
            }
            return builder.toString();

        } else {
            return TimeSelectUtils.createDefaultPointTypeTime();
        }
    }


    /**
     * Adds a leading count field to the normal date layout. num is written only when
     * middleCalendar is present; otherwise "0" is written. With num 3 and all three dates set, the
     * result is "*3-start-middle-end".
     */
    public static String accessRepeatedlyFilter(DialogType type
            , int num
            , Calendar startCalendar
            , Calendar middleCalendar
            , Calendar endCalendar) {
        if (DialogType.FILTER_REPEATEDLY == type) {
            StringBuilder builder = new StringBuilder();
            builder.append("*");
            if (middleCalendar != null) {
                builder.append(num);
            } else {
                builder.append("0");
            }
            builder.append("-");
            if (startCalendar != null) {
                builder.append(startCalendar.get(Calendar.YEAR))
                        .append("/")
                        .append(startCalendar.get(Calendar.MONTH) + 1)
                        .append("/")
                        .append(startCalendar.get(Calendar.DAY_OF_MONTH));
            } else {
                builder.append("0");
            }
            builder.append("-");
            if (middleCalendar != null) {
                builder.append(middleCalendar.get(Calendar.YEAR))
                        .append("/")
                        .append(middleCalendar.get(Calendar.MONTH) + 1)
                        .append("/")
                        .append(middleCalendar.get(Calendar.DAY_OF_MONTH));
            } else {
                builder.append("0");
            }

            builder.append("-");
            if (endCalendar != null) {
                builder.append(endCalendar.get(Calendar.YEAR))
                        .append("/")
                        .append(endCalendar.get(Calendar.MONTH) + 1)
                        .append("/")
                        .append(endCalendar.get(Calendar.DAY_OF_MONTH));
            } else {
                builder.append("0");
            }
            return builder.toString();

        } else {
            return TimeSelectUtils.createDefaultPointTypeTime();
        }
    }


    /**
     * The year text is written only when startCalendar is present. That means a missing start date
     * turns both of the first two fields into "0".
     */
    public static String accessMonthWithYearFilter(DialogType type
            , String year
            , Calendar startCalendar
            , Calendar middleCalendar
            , Calendar endCalendar) {
        if (DialogType.FILTER_MONTH_WITH_YEAR == type) {
            StringBuilder builder = new StringBuilder();
            builder.append("*");
            if (startCalendar != null) {
                builder.append(year);

            } else {
                builder.append("0");
            }
            builder.append("-");
            if (startCalendar != null) {
                builder.append(startCalendar.get(Calendar.YEAR))
                        .append("/")
                        .append(startCalendar.get(Calendar.MONTH) + 1)
                        .append("/")
                        .append(startCalendar.get(Calendar.DAY_OF_MONTH));
            } else {
                builder.append("0");
            }
            builder.append("-");
            if (middleCalendar != null) {
                builder.append(middleCalendar.get(Calendar.YEAR))
                        .append("/")
                        .append(middleCalendar.get(Calendar.MONTH) + 1)
                        .append("/")
                        .append(middleCalendar.get(Calendar.DAY_OF_MONTH));
            } else {
                builder.append("0");
            }

            builder.append("-");
            if (endCalendar != null) {
                builder.append(endCalendar.get(Calendar.YEAR))
                        .append("/")
                        .append(endCalendar.get(Calendar.MONTH) + 1)
                        .append("/")
                        .append(endCalendar.get(Calendar.DAY_OF_MONTH));
            } else {
                builder.append("0");
            }
            return builder.toString();

        } else {
            return TimeSelectUtils.createDefaultPointTypeTime();
        }
    }


    /**
     * For FILTER_TIME_DATE_WEEK_WITH_DAY, middleCalendar is read without a check, so it must not
     * be null for that type. The first field is year/month/week-of-month, followed by the two
     * weekday strings with null written as 0. For example, first "1" and second null end in
     * "-1-0".
     */
    public static String accessWeekWithDay(DialogType type
            , String firstWeekDay
            , String secondWeekDay
            , Calendar middleCalendar) {
        String access;
        if (DialogType.FILTER_TIME_DATE_WEEK_WITH_DAY == type) {
            access = "*" + middleCalendar.get(Calendar.YEAR) + "/" + (middleCalendar.get(Calendar.MONTH) + 1) + "/" + middleCalendar.get(Calendar.WEEK_OF_MONTH) + "-" +
                    (firstWeekDay == null ? 0 : firstWeekDay) + "-" +
                    (secondWeekDay == null ? 0 : secondWeekDay);
        } else {
            access = TimeSelectUtils.createDefaultPointTypeTime();
        }
        return access;

    }

    public static String accessDayWithHourAndMin(DialogType type
            , String time) {
        String access = "";
        // Only these three types get "*" followed by the time text; every other type returns an
        // empty string.
        if (DialogType.FILTER_TIME_DAY_HOUR_MIN == type
                || DialogType.FILTER_TIME_DAY_HOUR_MIN_CLEAR_TIME == type
                ||DialogType.FILTER_TIME_SCHEUDULE_ADEADER_DAY_HOUR_MIN==type) {
            access = "*" + time;
        }
        return access;
    }

    /**
     * The result is "*day-middle-end-hour-min", but the hour and minute are added only when
     * endTime is non-empty. For example, day 5, empty middle, end "7", hour 9 and minute 30 give
     * "*5-0-7-9-30". With an empty end, the result is just "*5-0-0".
     */
    public static String accessDateDay(DialogType type
            , int day
            , String middleTime
            , String endTime, int startHour, int startMin) {
        String access = "";
        if (DialogType.FILTER_TIME_DATE_DAY == type
                ||DialogType.VIEW_LIT_PG_MENSES_FILTER_TIME_DATE_DAY==type) {
            access = "*" + day
                    + "-" + (TextUtils.isEmpty(middleTime) ? "0" : middleTime)
                    + "-" + (TextUtils.isEmpty(endTime) ? "0" : endTime + "-" + startHour + "-" + startMin);
        }
        return access;

    }


    /**
     * Empty unit or number text is written as "0", so unit "2" with an empty number gives "*2-0".
     * Types other than FILTER_TIME_DATE_SIMPLE get an empty string.
     */
    public static String accessDateSimple(DialogType type
            , String unit
            , String number) {
        String access = "";
        if (DialogType.FILTER_TIME_DATE_SIMPLE == type) {
            access = "*" + (TextUtils.isEmpty(unit) ? "0" : unit) + "-" + (TextUtils.isEmpty(number) ? "0" : number);
        }
        return access;

    }

    /**
     * Default value for a type with no selection: the six listed types all get
     * createDefaultPointTypeTime(), and every other type gets an empty string.
     */
    public static String access(DialogType type) {
        String access;
        new ParseData();
        switch (type) {
            case FILTER_TIME_POINT_SINGLE_CLEAR:
                access = TimeSelectUtils.createDefaultPointTypeTime();
                break;
            case FILTER_TIME_POINT_ALL_CLEAR:
                access = TimeSelectUtils.createDefaultPointTypeTime();
                break;
            case FILTER_TIME_DATE_WEEK_WITH_DAY:
                access = TimeSelectUtils.createDefaultPointTypeTime();
                break;

            case FILTER_TIME_POINT_ALL:
                access = TimeSelectUtils.createDefaultPointTypeTime();
                break;
            case FILTER_TIME_POINT_SINGLE:
                access = TimeSelectUtils.createDefaultPointTypeTime();
                break;
            case FILTER_TIME_DATE_NORMAL:
                access = TimeSelectUtils.createDefaultPointTypeTime();
                break;

            default:
                access = "";
                break;
        }
        return access;
    }


}
