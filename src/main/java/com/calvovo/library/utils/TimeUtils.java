/*
 * Static helpers for date arithmetic relative to the current clock, Chinese weekday labels and
 * splitting time spans into parts. The shifted-day methods build a Calendar from now and add to
 * DATE, relying on lenient rollover. They either format the result through the shared
 * SimpleDateFormat fields or return the Date itself. The weekday helpers use two numbering
 * schemes: Calendar's Sunday-first DAY_OF_WEEK, and a Monday-first 1 to 7 index that
 * getStrWeekToInt and getWeekByIndex both use.
 */
package com.calvovo.library.utils;

import com.calvovo.library.R;
import com.calvovo.library.base.BaseApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /**
     * Public and shared with callers; getDistanceTimes(String, String) parses both of its inputs
     * with this pattern.
     */
    public static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
    private static final SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd", Locale.CHINESE);
    private static final SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
    private static final SimpleDateFormat sdf4 = new SimpleDateFormat("yyyy年MM月dd日 EEEE", Locale.CHINESE);
    private static final SimpleDateFormat mm_ss = new SimpleDateFormat("mm:ss", Locale.CHINESE);
    public static final SimpleDateFormat mm_yyyy = new SimpleDateFormat("MM/yyyy", Locale.CHINESE);
    public static final SimpleDateFormat mm_dd = new SimpleDateFormat("MM/dd", Locale.CHINESE);

    /**
     * Calendar is lenient, so a day past month end rolls into the next month and a negative dayOffset goes
     * back: the 30th plus 5 in a 30-day month gives the 5th.
     */
    public static String getDateAfterOrBefore(int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + dayOffset);
        return sdf2.format(calendar.getTime());
    }

    /**
     * Same shift as getDateAfterOrBefore, but returns the Date itself and keeps the current time
     * of day instead of formatting to month and day.
     */
    public static Date getDateAfterOrBefor3(int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + dayOffset);
        return calendar.getTime();
    }

    /**
     * Returns one Chinese weekday character for today shifted by dayOffset days, mapped from DAY_OF_WEEK
     * where 1 is Sunday.
     */
    public static String getXingqiAfterOrBefore(int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + dayOffset);
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                return "日";
            case Calendar.MONDAY:
                return "一";
            case Calendar.TUESDAY:
                return "二";
            case Calendar.WEDNESDAY:
                return "三";
            case Calendar.THURSDAY:
                return "四";
            case Calendar.FRIDAY:
                return "五";
            case Calendar.SATURDAY:
                return "六";
            default:
                return "";
        }
    }

    /**
     * 计算两个时间之间的时间差
     */
    public static int[] getDistanceTimes(String one, String two) {
        try {
            // A parse failure in either string returns all zeros, the same result as two equal
            // times.
            return getDistanceTimes(sdf.parse(one), sdf.parse(two), true);
        } catch (ParseException e) {
            e.printStackTrace();
            return new int[]{0, 0, 0, 0};
        }
    }

    /**
     * 计算两个时间之间的时间差
     *
     * @param one     开始时间
     * @param two     截止时间
     * @param isShort true绝对值计算法,false正常计算
     * @return 天, 小时, 分, 秒
     */
    public static int[] getDistanceTimes(Date one, Date two, boolean isShort) {
        int day;
        int hour;
        int min;
        int sec;
        long time1 = one.getTime();
        long time2 = two.getTime();
        int diff;                                    // 秒
        // With isShort the order of one and two does not matter. Otherwise a start later than the
        // end gives negative parts, because integer division truncates toward zero: -90061 s
        // becomes -1 day, -1 h, -1 min, -1 s.
        if (isShort) {
            diff = (int) (Math.abs(time1 - time2) / 1000);
        } else {
            diff = (int) ((time1 - time2) / 1000);
        }
        // Peels off whole days, then hours, then minutes from the seconds count: 90061 s gives 1
        // day with 3661 left, then 1 hour with 61 left, then 1 minute and 1 second.
        day = diff / (24 * 60 * 60);
        diff -= day * 24 * 60 * 60;
        hour = diff / 60 / 60;
        diff -= hour * 60 * 60;
        min = diff / 60;
        diff -= min * 60;
        sec = diff;
        return new int[]{day, hour, min, sec};
    }

    public static Date getToday() {
        Calendar c = Calendar.getInstance();
        c.getTime();
        // Adds 1 because MONTH is zero-based, and writes no zero padding. Parsing this with the
        // date-only pattern yields midnight of today.
        String time = c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DATE);
        try {
            return sdf3.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            // On parse failure the current instant is returned, not midnight.
            return new Date();
        }
    }

    public static Date getEndDate(Date date) {
        Calendar weekDate = Calendar.getInstance();
        weekDate.setTime(date);
        Calendar today = Calendar.getInstance();
        // Keeps the day of month and time of day from date but moves them into the current month
        // and year.
        weekDate.set(Calendar.MONTH, today.get(Calendar.MONTH));
        weekDate.set(Calendar.YEAR, today.get(Calendar.YEAR));
        // If that moment has already passed, the same day in the next month is used: with date on
        // the 5th and today the 20th, the result is the 5th of next month. December (MONTH 11)
        // wraps to January of the next year.
        if (weekDate.getTimeInMillis() < today.getTimeInMillis()) {
            if (weekDate.get(Calendar.MONTH) >= 11) {
                weekDate.set(Calendar.MONTH, 0);
                weekDate.set(Calendar.YEAR, weekDate.get(Calendar.YEAR) + 1);
            } else {
                weekDate.set(Calendar.MONTH, weekDate.get(Calendar.MONTH) + 1);
            }

        }
        return weekDate.getTime();
    }

    public static String getCurrentTimeFormat (SimpleDateFormat format) {
        return format.format(new Date());
    }

    public static String getCurrentXingqi() {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and the digit string is mapped to
        // the matching 周 label.
        String weekString = String.valueOf(c.get(Calendar.DAY_OF_WEEK));

        if ("1".equals(weekString)) {
            weekString = "周日";
        } else if ("2".equals(weekString)) {
            weekString = "周一";
        } else if ("3".equals(weekString)) {
            weekString = "周二";
        } else if ("4".equals(weekString)) {
            weekString = "周三";
        } else if ("5".equals(weekString)) {
            weekString = "周四";
        } else if ("6".equals(weekString)) {
            weekString = "周五";
        } else if ("7".equals(weekString)) {
            weekString = "周六";
        }
        return weekString;
    }

    /**
     * Monday-first numbering, 1 for 周一 to 7 for 周日, unlike Calendar's Sunday-first values; any
     * other text, including null, gives 0.
     */
    public static int getStrWeekToInt(String week) {
        if ("周一".equals(week)) {
            return 1;
        } else if ("周二".equals(week)) {
            return 2;
        } else if ("周三".equals(week)) {
            return 3;
        } else if ("周四".equals(week)) {
            return 4;
        } else if ("周五".equals(week)) {
            return 5;
        } else if ("周六".equals(week)) {
            return 6;
        } else if ("周日".equals(week)) {
            return 7;
        }
        return 0;
    }

    public static String getTimeFormatString(int number) {
        // Pads values below 10 with one leading zero, so 5 becomes "05" and 12 stays "12".
        return number < 10 ? "0" + number : number + "";
    }

    /**
     * time is in minutes: 125 gives 2 hours and 5 minutes, each followed by its localized unit
     * string. Hours are omitted when zero, but minutes still appear, so 0 gives "0" plus the
     * minute unit.
     */
    public static String getFocusDisplayTime(long time) {
        long hour = time / 60;
        long sec = time - hour * 60;
        StringBuilder stringBuffer = new StringBuilder();
        if (hour > 0) {
            stringBuffer.append(hour).append(BaseApplication.getInstance().getString(R.string.unit_hour));
        }
        if (sec >= 0) {
            stringBuffer.append(sec).append(BaseApplication.getInstance().getString(R.string.unit_minite));
        }
        return stringBuffer.toString();
    }

    public static int getDaysBetweenFromDuration(long duration) {
        // duration in seconds; 86400 = 60 * 60 * 24
        int days = (int) (duration / 86400);
        // Counts days inclusively: 0 seconds gives 1, 86399 gives 1, 86400 gives 2.
        return days + 1;
    }

    /**
     * Inverse of getStrWeekToInt: 1 to 7 map to 周一 through 周日, and anything else maps to an empty
     * string.
     */
    public static String getWeekByIndex(int week) {
        switch (week) {
            case 1:
                return "周一";
            case 2:
                return "周二";
            case 3:
                return "周三";
            case 4:
                return "周四";
            case 5:
                return "周五";
            case 6:
                return "周六";
            case 7:
                return "周日";
            default:
                return "";
        }
    }
}
