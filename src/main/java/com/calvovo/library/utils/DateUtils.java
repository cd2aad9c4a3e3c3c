/*
 * Static helpers that convert between Date or Joda DateTime and text or packed numbers. The
 * unpacking methods split a long by dividing by powers of ten, and dayOf checks and clamps the
 * yyyyMMdd part. The packing methods multiply the fields back, and the two comparisons cut both
 * numbers to the same precision before comparing.
 */
package com.calvovo.library.utils;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and the packed number forms yyyyMMdd and yyyyMMddHHmmss used by the server.
 */
public class DateUtils {
    /**
     * Sunday comes first to match Calendar.DAY_OF_WEEK, which runs from 1 for Sunday to 7.
     */
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * Two digits for 0 to 9: 7 gives "07".
     */
    public static String getZeroInt(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    public static String getZeroInt(String value) {
        return getZeroInt(NumberUtils.parseInt(value));
    }

    /**
     * The day as "yyyy-MM-dd".
     */
    public static String formatDate(Date date) {
        return formatDate(date, "yyyy-MM-dd");
    }

    public static String formatDate(Date date, String pattern) {
        // A new formatter is made on each call, since SimpleDateFormat is not thread-safe.
        // Locale.CHINESE sets the month and weekday names.
        return new SimpleDateFormat(pattern, Locale.CHINESE).format(date);
    }

    /**
     * Parses text in the given pattern; null when it does not match.
     */
    public static Date paresDate(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINESE).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The weekday as 周一 … 周日.
     */
    public static String getWeekOfDate2(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Calendar days from earlier to later, whatever the times of day: negative when later comes
     * first.
     */
    public static int daysBetween(Date later, Date earlier) {
        // LocalDate drops the time in the default zone, so 23:50 on one day to 00:10 on the next
        // counts as 1.
        return Days.daysBetween(new LocalDate(earlier), new LocalDate(later)).getDays();
    }

    /**
     * yyyyMMddHHmmss as a date and time; the current instant for an impossible value, and a day
     * past the month's end is clamped to its last day.
     */
    public static DateTime transformYYYYMMddHHmm2Date(long yyyyMMddHHmmss) {
        // Example: 20230215143005 gives second 5, minute 30, hour 14 and day part 20230215.
        int second = (int) (yyyyMMddHHmmss % 100);
        int minute = (int) (yyyyMMddHHmmss / 100 % 100);
        int hour = (int) (yyyyMMddHHmmss / 10000 % 100);
        DateTime day = dayOf(yyyyMMddHHmmss / 1000000);
        if (day == null || hour > 23 || minute > 59 || second > 59 || yyyyMMddHHmmss < 0) {
            return DateTime.now();
        }
        return day.withTime(hour, minute, second, 0);
    }

    /**
     * yyyyMMdd as the start of that day; 0 gives the start of today, an impossible value the
     * current instant.
     */
    public static DateTime transformYYYYMMdd2Date(long yyyyMMdd) {
        if (yyyyMMdd == 0) {
            return DateTime.now().withTimeAtStartOfDay();
        }
        DateTime day = dayOf(yyyyMMdd);
        return day == null ? DateTime.now() : day;
    }

    private static DateTime dayOf(long yyyyMMdd) {
        int year = (int) (yyyyMMdd / 10000);
        int month = (int) (yyyyMMdd / 100 % 100);
        int day = (int) (yyyyMMdd % 100);
        // Day 0 or month 13 fail here; only a day past the month's end is clamped below.
        if (year <= 0 || month < 1 || month > 12 || day < 1) {
            return null;
        }
        LocalDate first = new LocalDate(year, month, 1);
        // The first of the month gives that month's last day, so 20230231 becomes the 28th of
        // February 2023.
        return first.withDayOfMonth(Math.min(day, first.dayOfMonth().getMaximumValue())).toDateTimeAtStartOfDay();
    }

    public static long transformDate2YYYYMMdd(DateTime dateTime) {
        // Example: year 2023, month 2, day 5 packs to 20230205.
        return dateTime.getYear() * 10000L + dateTime.getMonthOfYear() * 100L + dateTime.getDayOfMonth();
    }

    private static long transformDate2YYYYMMddHHmmss(DateTime dateTime) {
        // Multiplying by 1000000 shifts the day left six digits to make room for HHmmss.
        return transformDate2YYYYMMdd(dateTime) * 1000000L + dateTime.getHourOfDay() * 10000L
                + dateTime.getMinuteOfHour() * 100L + dateTime.getSecondOfMinute();
    }

    /**
     * True when the yyyyMMddHHmmss time lies in a minute before the current one.
     */
    public static boolean isOverTime(long yyyyMMddHHmmss) {
        // Dropping the seconds compares minutes only, so a time earlier in the current minute is
        // not over.
        return yyyyMMddHHmmss / 100 < transformDate2YYYYMMddHHmmss(DateTime.now()) / 100;
    }

    /**
     * True when the yyyyMMddHHmmss time lies on a day before today.
     */
    public static boolean isOverDay(long yyyyMMddHHmmss) {
        // Dividing by 1000000 leaves the yyyyMMdd part, which is compared with today's.
        return yyyyMMddHHmmss / 1000000 < transformDate2YYYYMMdd(DateTime.now());
    }
}
