/*
 * Converts pairs of epoch-millisecond or second timestamps and Date values into whole day, hour,
 * minute, week, month and year differences, and formats durations and small counts as zero-padded
 * Chinese labels. Every method is static and stateless. The week offset builds on the day offset,
 * which counts calendar days from DAY_OF_YEAR and year lengths rather than from elapsed
 * milliseconds. Date-based methods read their fields through the default Calendar, so results
 * follow the device time zone.
 */
package com.calvovo.lib_qccommon.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;

/**
 * 日期差的处理
 *
 */

public class DateDifferenceCalculationUtil {


    /**
     * 计算两个时间戳之间的天数偏差
     */
    public static int getTwoTimeDayOffset(long nowTime,long endTime) {//单位天
        // Integer division truncates toward zero, so 47 hours ahead gives 1 and 47 hours behind
        // gives -1. The divisor 86400000 still fits in an int.
        long diff = endTime - nowTime;//时间差
        int day = (int) (diff / (1000 * 60 * 60*24));
        return day;
    }

    public static String getCountTimeByLong(long finishTime) {
        // Fractional seconds are dropped. A negative input skips every branch below and prints all
        // zeros.
        int totalTime = (int) (finishTime / 1000);//秒
        int hour = 0, minute = 0, second = 0;

        // Example: 3725000 ms is 3725 s, which gives 1 hour with 125 s left, then 2 minutes with 5
        // s left, so the result is "01时02分05秒". Hours of 100 or more print without padding.
        if (3600 <= totalTime) {
            hour = totalTime / 3600;
            totalTime = totalTime - 3600 * hour;
        }

        if (60 <= totalTime) {
            minute = totalTime / 60;
            totalTime = totalTime - 60 * minute;
        }

        if (0 <= totalTime) {
            second = totalTime;
        }

        StringBuilder sb = new StringBuilder();
        if (hour < 10) {
            sb.append("0").append(hour).append("时");
        } else {
            sb.append(hour).append("时");
        }
        if (minute < 10) {
            sb.append("0").append(minute).append("分");
        } else {
            sb.append(minute).append("分");
        }
        if (second < 10) {
            sb.append("0").append(second).append("秒");
        } else {
            sb.append(second).append("秒");
        }
        return sb.toString();
    }

    public static String parseDayStr(int day){
        // Values of 10 or more print as they are, 1 to 9 gain a leading zero (7 becomes "07"), and
        // zero or negative values collapse to a single "0".
        String dayStr = "0";
        if(day <= 0){
            dayStr = "0";
        }else if(day < 10){
            dayStr += day;
        }else{
            dayStr = String.valueOf(day);
        }
        return dayStr;
    }

    public static String parseTimeStr(int day){
        // Same padding as parseDayStr, except that zero or negative values yield "00".
        String dayStr = "00";
        if(day <= 0){
            dayStr = "00";
        }else if(day < 10){
            dayStr = "0" + day;
        }else{
            dayStr = String.valueOf(day);
        }
        return dayStr;
    }

    /**
     * 计算两个时间戳之间的小时差
     */
    public static int getTwoTimeHourOffset(long startTime,long endTime) {//单位小时
        long diff = endTime - startTime;//时间差
        // Truncates toward zero like the day offset, so 90 minutes gives 1.
        int hours = (int) (diff / (1000 * 60 * 60));
        return hours;
    }

    /**
     * 计算之前的时间到现在的偏移－－天
     * @param startTime
     */
    public static String getTimeHourOffset(long startTime) {//单位天
        // A start on today or on any later calendar day reports "今天". Only earlier days reach the
        // elapsed-time branch.
        DateTime dateTime = new DateTime(startTime);

        boolean today = isToday(dateTime.withTimeAtStartOfDay());

        if(today || dateTime.withTimeAtStartOfDay().isAfter(new DateTime().withTimeAtStartOfDay())){
            return "今天";
        }else{
            long now = System.currentTimeMillis();
            long diff = now - startTime;//时间差
            // Float division followed by ceil rounds any partial day up. A start 30 hours ago
            // gives 1.25 and so "2天", and a start late yesterday only 2 hours ago still gives
            // "1天".
            int day = (int) Math.ceil(Math.abs(diff / (86400000f)));
            return day + "天";
        }
    }

    /**
     * 选中的日期是否是今天
     *
     * @param selectedDate
     * @return
     */
    public static boolean isToday(DateTime selectedDate) {
        // Both sides are reduced to midnight, so two instants on the same local day compare equal.
        DateTime todayDate = new DateTime().withTimeAtStartOfDay();
        return todayDate.equals(selectedDate.withTimeAtStartOfDay());
    }

    /**
     * 计算两个时间戳之间的分钟偏差
     */
    public static int getTwoTimeMinOffset(long startTime,long endTime) {//单位分钟
        long diff = endTime - startTime;//时间差
        int minutes = (int) (diff / (1000 * 60));
        return minutes;
    }

    /**
     * 计算两个秒级时间戳之间的分钟偏差
     */
    public static int getTwoTimeMinOffsetFact(long startTime,long endTime) {//单位分钟
        long diff = endTime - startTime;//时间差
        // Unlike getTwoTimeMinOffset, the inputs are in seconds, so the difference is divided by
        // 60 only.
        int minutes = (int) (diff / (60));
        return minutes;
    }

    /**
     * 距离指定日期相差 天数
     */

    public static int daysBetween(Date smdate, Date bdate) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd");
        // Formatting to yyyy-MM-dd and parsing back drops the time of day, which leaves local
        // midnights.
        smdate = sdf.parse(sdf.format(smdate));
        bdate = sdf.parse(sdf.format(bdate));
        Calendar cal = Calendar.getInstance();
        cal.setTime(smdate);
        long time1 = cal.getTimeInMillis();
        cal.setTime(bdate);
        long time2 = cal.getTimeInMillis();
        // Rounding absorbs the 23- or 25-hour days around daylight-saving changes, which would
        // otherwise leave a fractional day.
        long between_days = Math.round((time2 - time1) / (1000d * 3600 * 24));

        // The long passes through its decimal string, so a value outside int range throws
        // NumberFormatException instead of wrapping.
        return Integer.parseInt(String.valueOf(between_days));
    }

    /**
     * 计算两个日期相差的天数
     *
     * @param startDate 开始日期
     * @param endDate   结束日期
     * @return 相差的天数
     */
    public static int calcDayOffset(Date startDate, Date endDate) {
        // Counts calendar-day boundaries crossed, not elapsed 24-hour spans, so 23:59 to 00:01 the
        // next day gives 1.
        Calendar startCal = Calendar.getInstance();
        startCal.setTime(startDate);
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(endDate);
        int startDay = startCal.get(Calendar.DAY_OF_YEAR);
        int endDay = endCal.get(Calendar.DAY_OF_YEAR);

        int startYear = startCal.get(Calendar.YEAR);
        int endYear = endCal.get(Calendar.YEAR);
        // When endDate's year is earlier, the year lengths are subtracted instead.
        if (startYear != endYear) {
            // Year lengths are summed for each year from the earlier one up to, but excluding, the
            // later one. Example: from day 365 of a common year to day 1 of the next year,
            // timeDistance is 365 and the result is 365 + (1 - 365) = 1.
            int timeDistance = 0;
            for (int i = Math.min(startYear, endYear); i < Math.max(startYear, endYear); i++) {
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) { //闰年
                    timeDistance += 366;
                } else { //不是闰年
                    timeDistance += 365;
                }
            }
            if (endYear < startYear) {
                timeDistance = -timeDistance;
            }
            return timeDistance + (endDay - startDay);

        } else {
            return endDay - startDay;
        }

    }

    /**
     * 计算两个日期相差的自然周数
     *
     * @param startTime 开始日期
     * @param endTime   结束日期
     * @return 相差的周数
     */
    public static int calcWeekOffset(Date startTime, Date endTime) {
        Calendar cd = Calendar.getInstance();
        cd.setTime(startTime);
        // Calendar numbers Sunday as 1. After subtracting 1 and mapping 0 to 7, Monday is 1 and
        // Sunday is 7, so weeks run Monday to Sunday.
        int startWeek = cd.get(Calendar.DAY_OF_WEEK) - 1; // 获得当天是一周的第几天
        startWeek = startWeek == 0 ? 7 : startWeek;
        int dayOffset = calcDayOffset(startTime, endTime);
        // Full weeks come from truncating division. The checks below add or remove one week when
        // the leftover days cross a Monday–Sunday boundary.
        int weekOffset = dayOffset / 7;
        if (dayOffset > 0) { // 向以后套
            // Example: 3 days forward from a Friday (5) gives 3 + 5 = 8, which exceeds 7, so the
            // target lies in the next week and 1 is returned.
            if ((dayOffset % 7 + startWeek) > 7) {
                // 跨周
                return weekOffset + 1;
            }
        } else { // 向前套
            // A zero offset also lands here and returns 0. Example: one day back from a Monday (1)
            // gives -1 / 7 = 0 and 1 + (-1 % 7) = 0, which is below 1, so -1 is returned.
            if ((startWeek + dayOffset % 7) < 1) {
                return weekOffset - 1;
            }
        }
        return weekOffset;
    }

    /**
     * 计算两个日期相差的月数
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @return 月数
     */
    public static int calcMonthOffset(Date startTime, Date endTime) {
        Calendar cd = Calendar.getInstance();
        cd.setTime(startTime);
        int startMonth = cd.get(Calendar.MONTH);
        int startYear = cd.get(Calendar.YEAR);

        Calendar endCd = Calendar.getInstance();
        endCd.setTime(endTime);
        int endMonth = endCd.get(Calendar.MONTH);
        int endYear = endCd.get(Calendar.YEAR);

        // Only the year and month fields count, and the sign is dropped. Day 31 of one month to
        // day 1 of the next gives 1, and month index 10 of one year to index 1 of the next gives
        // |12 - 9| = 3.
        return Math.abs((endYear - startYear) * 12 + (endMonth - startMonth));

    }

    /**
     * 计算两个日期相差的年数
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @return 年数
     */
    public static int calcYearOffset(Date startTime, Date endTime) {
        Calendar cd = Calendar.getInstance();
        cd.setTime(startTime);
        int startYear = cd.get(Calendar.YEAR);

        Calendar endcd = Calendar.getInstance();
        endcd.setTime(endTime);
        int endYear = endcd.get(Calendar.YEAR);

        // Signed difference of the year fields only, so the last day of one year to the first day
        // of the next gives 1.
        return (endYear - startYear);
    }

    public static void main(String[] args) throws ParseException {
    }

}
