/*
 * Static date helpers behind date-picker wheels. Many methods build ArrayLists of DatePickerBean
 * rows for years, months, days, hours and minutes in the solar or lunar calendar, filling in text,
 * numeric fields, suffixes and relative-day labels. The rest format, parse, compare and set fields
 * of java.util.Date and Joda DateTime values. Lunar month and day data comes from
 * LunarCalendarUtils, and solar ranges are walked with DateTime.plusDays or plusMonths. Several
 * static SimpleDateFormat and Calendar fields are shared between calls: the calendars are reloaded
 * with setTime, and the pattern-less formatter gets its pattern right before each use. Month
 * arguments are 1-based in most methods but 0-based where they go straight into Calendar.
 */
package com.calvovo.ui.pickerdialog.weekly;

import android.text.TextUtils;

import com.calvovo.library.utils.TimeUtils;
import com.necer.ncalendar.model.Lunar;
import com.necer.ncalendar.model.Solar;
import com.necer.ncalendar.utils.LunarCalendarUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

public class DateUtils {
    /**
     * Only format(Date) uses this formatter. parse builds its own formatter with the same pattern,
     * so changing one pattern without the other makes format and parse disagree.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public final static String[] weeks = {"一", "二", "三", "四", "五", "六", "日"}; //周一-周日
    /**
     * Sunday-first counterpart of weeks, so index Calendar.DAY_OF_WEEK - 1 (Sunday = 1) selects
     * the day. weeks, by contrast, is indexed by a Monday-first value such as Joda getDayOfWeek()
     * - 1.
     */
    public final static String[] weeks2 = {"日", "一", "二", "三", "四", "五", "六"};
    //星座
    private static final String[] astroArr = {"水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座",
            "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "魔羯座"};

    // 按照顺序存放每个月星座分界的日期
    private static final int[] astroIntervalArr = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    // 地支起始于子
    private static final String[] tianzhi = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};

    // 天干起始于甲
    private static final String[] digan = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};

    // 数字转中文
    private static final String[] MONTH_CHINA = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二"};
    private static final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    public static final SimpleDateFormat formater_1 = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA);
    public static final SimpleDateFormat formater_2 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public static final SimpleDateFormat formater_3 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
    public static final SimpleDateFormat formater_4 = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
    public static final SimpleDateFormat formater_5 = new SimpleDateFormat("yyyy-MM-dd   HH:mm", Locale.CHINA);
    public static final SimpleDateFormat formater_6 = new SimpleDateFormat("yyyy.MM.dd   HH:mm", Locale.CHINA);

    /**
     * calendar is the instance that every null-checking getter and setter below works on, and
     * isSameDays uses it with calendar2 holding its second date. Each method loads its own date
     * with setTime before reading or setting fields, so no result carries over between calls, but
     * all callers share these two mutable objects.
     */
    private static Calendar calendar = Calendar.getInstance();
    private static Calendar calendar2 = Calendar.getInstance();
    /**
     * Shared by toString and parseTime, which each apply their pattern with applyLocalizedPattern
     * right before formatting or parsing; the pattern from the last call stays on the instance.
     */
    private static SimpleDateFormat formatter = new SimpleDateFormat();
    /**
     * One day as a fixed 24-hour count of milliseconds, used by plusDays; because it is a long,
     * day * millisOfDay is computed in long arithmetic.
     */
    private static long millisOfDay = 24 * 60 * 60 * 1000L;


    /**
     * Builds a fresh Calendar in the default time zone instead of using the shared calendar field
     * and returns the 24-hour field, 0 to 23; getMinute below works the same way for minutes.
     */
    public static int getHour(Date format){
        Calendar cal = Calendar.getInstance();
        cal.setTime(format);
        return cal.get(Calendar.HOUR_OF_DAY);
    }


    public static int getMinute(Date format){
        Calendar cal = Calendar.getInstance();
        cal.setTime(format);
        return cal.get(Calendar.MINUTE);
    }

    /**
     * Pads to two digits: 7 gives 07 and 12 gives 12. Zero or a negative value gives the single
     * character 0, whereas parseTimeStr below returns 00 for the same input.
     */
    public static String parseDayStr(int day){
        if(day<=0){
            return "0";
        }else if(day < 10){
            return "0"+day;
        }else {
            return String.valueOf(day);
        }
    }
    public static String parseTimeStr(int time){
        if(time<=0){
            return "00";
        }else if(time < 10){
            return "0"+time;
        }else {
            return String.valueOf(time);
        }
    }

    /**
     * Returns Calendar.DAY_OF_WEEK, numbered Sunday = 1 to Saturday = 7, which differs from the
     * Monday-first order of the weeks array.
     */
    public static int getWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * A null date means the current moment. DAY_OF_WEEK counts Sunday as 1, so adding 1 -
     * dayOfWeek steps back to the Sunday that starts the week: a Wednesday (4) moves back 3 days
     * and a Sunday (1) moves 0. The time of day is kept.
     */
    public static Date getSundayOfWeek(Date date) {
        if (date == null) {
            date = new Date();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DATE, 1 - cal.get(Calendar.DAY_OF_WEEK));
        return cal.getTime();
    }


    /**
     * 字符串转时间
     *
     * @param time 时间的字符串  yyyy-MM-dd HH:mm:ss
     * @return
     */
    public static Date parse(String time) {
        // A new formatter is built per call, in the default locale and zone. Text that does not
        // match yyyy-MM-dd HH:mm:ss has its ParseException printed and yields null, so callers
        // must handle a null Date.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date data = null;
        try {
            data = dateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return data;
    }


    /**
     * 根据传入的时间，获取本周日的时间
     *
     * @param date 时间字符串  yyyy-MM-dd
     * @return
     */
    public static String getSundayOfWeek(String date) {
        // The input must be date-only text; midnight is appended so it fits parse's full pattern.
        // If parsing fails, the null Date goes to getSundayOfWeek(Date), which treats null as now,
        // so the result is the Sunday of the current week.
        Date dataDate = parse(date + " 00:00:00");
        Date d = getSundayOfWeek(dataDate);
        return format(d,"yyyy-MM-dd");
    }

    /**
     * The pattern holds the literal digits 00:00:00, which SimpleDateFormat copies unchanged, so
     * formatting keeps the date and zeroes the time, and parsing it back gives midnight in the
     * default zone. A null date formats to an empty string, which parse then fails on, so the
     * result is null.
     */
    public static Date set00time(Date date) {
        return parse(format(date, "yyyy-MM-dd 00:00:00"));
    }

    /**
     * Same round trip as set00time with the literal time 23:59:59, so the milliseconds end up as
     * 0.
     */
    public static Date set59time(Date date) {
        return parse(format(date, "yyyy-MM-dd 23:59:59"));
    }

    /**
     * Formats with the shared yyyy-MM-dd HH:mm:ss formatter; any exception is printed and null is
     * returned instead of text.
     */
    public static String format(Date date) {
        String s = null;
        try {
            s = dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * Creates a formatter per call for the given pattern in the default locale. A null date
     * returns an empty string. A pattern the constructor rejects has its exception printed and
     * returns null, so callers can get either value.
     */
    public static String format(Date date, String format) {
        if (date == null){
            return "";
        }
        String s = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            s = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * Same as the two-argument overload, except that localized text such as month or weekday names
     * follows the given locale.
     */
    public static String format(Date date, String format, Locale locale) {
        if (date == null){
            return "";
        }
        String s = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, locale);
            s = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * month is 1-based and shifted for Calendar, whose fields are lenient, so day 0 rolls back to
     * the last day of the previous month. The result uses Calendar numbering, Sunday = 1 to
     * Saturday = 7.
     */
    public static int getWeek(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.set(year, month - 1, day);
        return c.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Calendar.MONTH is 0-based, so 1 is added to give 1 to 12.
     */
    public static int getMoth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int getDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DATE);
    }

    //获取月份周
    public static String getWeekOfMonth(Date date){
        // WEEK_OF_MONTH depends on the default locale's first day of week and its minimal days in
        // the first week. Week 1 maps to weeks[0], so the result is a numeral for the week's
        // position in the month, not a weekday.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return weeks[calendar.get(Calendar.WEEK_OF_MONTH)-1];
    }


    /**
     * 根据日期获取所属星座
     * @param month
     * @param day
     * @return
     */
    public static String getAstro(int month, int day) {
        // 判断是否小于临界值
        int index = month;
        // month is a 0-based index (0 to 11) into astroIntervalArr, and a day before that month's
        // boundary belongs to the previous sign. Example: month 0, day 15 gives index -1, which
        // falls through to astroArr[11]; month 0, day 25 gives astroArr[0].
        if (day < astroIntervalArr[month]) {
            index = index - 1;
        }
        // 返回索引值
        if(index >= 0){
            return astroArr[index];
        }
        return astroArr[11];
    }


    /**
     * 根据年获取天干地支
     *
     * @param year
     * @return
     */
    public static String getZhiGan(int year) {
        // Both tables are aligned so that year 4 maps to index 0 in each. Example: year 64 gives
        // 60 % 10 = 0 and 60 % 12 = 0, the first stem and the first branch; year 65 gives 1 and 1.
        // Years below 4 produce negative remainders, which are not valid indexes.
        return digan[(year - 4) % 10] + tianzhi[(year - 4) % 12];
    }

    /**
     * 获取月份的中文写法
     *
     * @param month
     * @return
     */
    public static String getMonth(int month) {
        // Accepts 1 to 12 and returns the matching numeral from MONTH_CHINA; any value outside
        // that range gives an empty string.
        if (month < 1 || month > MONTH_CHINA.length) {
            return "";
        }
        return MONTH_CHINA[month - 1];
    }

    //0-31
    public static String getDay(int day) {
        // Builds the numeral from tens and units, using MONTH_CHINA for the unit digit. 7 gives
        // entry 6 directly; 15 gives the ten character plus entry 4; 20 and 30 have fixed texts;
        // 31 gives the thirty text plus entry 0. Values outside 0 to 31 return an empty string.
        if (day < 0 || day > 31) {
            return "";
        }
        if (day < 10) {
            return MONTH_CHINA[day - 1];
        } else if (day == 10) {
            return "十";
        } else if (day < 20) {
            return "十" + MONTH_CHINA[day % 10 - 1];
        } else if (day == 20) {
            return "二十";
        } else if (day < 30) {
            return "二十" + MONTH_CHINA[day % 10 - 1];
        } else if (day == 30) {
            return "三十";
        } else {
            return "三十" + MONTH_CHINA[day % 10 - 1];
        }
    }

    // 小于10时补0
    public static String getZeroInt(int data) {
        // Only values below 10 get a leading zero; 10 and above come back unchanged, so 5 gives 05
        // and 12 gives 12.
        if (data < 10) {
            return "0" + data;
        }
        return data + "";
    }


    /**
     * 如果传入的日期为毫秒级别则转换为秒级别，否则直接返回传入的秒级别日期
     *
     * @param date 毫秒级别或是秒级别
     * @return 秒级别日期
     */
    public static long splitDateTime(long date) {

        // Decides by digit count alone. Exactly 13 digits is treated as milliseconds and divided
        // by 1000 with truncation, so 1234567890123 becomes 1234567890. Any other length, such as
        // a 10-digit seconds value, is returned unchanged.
        long dateLength = String.valueOf(date).length();
        if (dateLength == 13) {   //判断是否是毫秒级别
            return date / 1000;
        } else {
            return date;
        }
    }

    /**
     * 生成年份列表
     *
     * @param currentDate
     * @param yearRange
     * @return
     */
    public static ArrayList<DatePickerBean> generateYearlyData(DateTime currentDate, int yearRange, boolean isPage) {
        ArrayList<DatePickerBean> yearDataList = new ArrayList<>();

        // Non-paged mode counts down from the current year for yearRange entries and skips
        // negative years; paged mode counts up. Example: current year Y with yearRange 3 gives Y,
        // Y-1, Y-2 or Y, Y+1, Y+2. A yearRange of 0 or less gives an empty list.
        if (!isPage) {
            //生成往前的年份
            for (int i = currentDate.getYear(); i > currentDate.getYear() - yearRange; i--) {
                if (i < 0) {
                    continue;
                }
                DatePickerBean bean = new DatePickerBean();
                bean.setIntValue(i);
                bean.setStrValue(String.valueOf(i));
                bean.setSuffix("年");
                yearDataList.add(bean);
            }
        } else {
            for (int i = currentDate.getYear(); i < currentDate.getYear() + yearRange; i++) {
                DatePickerBean bean = new DatePickerBean();
                bean.setIntValue(i);
                bean.setStrValue(String.valueOf(i));
                bean.setSuffix("年");
                yearDataList.add(bean);
            }
        }
        return yearDataList;
    }

    /**
     * 生成月份列表
     *
     * @return
     */
    public static ArrayList<DatePickerBean> generateMonthlyData(boolean isPadZero) {
        ArrayList<DatePickerBean> monthDataList = new ArrayList<>();
        // intValue holds months 1 to 12. Padding only changes the text, so 3 shows as 03.
        for (int i = 1; i < 13; i++) {
            DatePickerBean bean = new DatePickerBean();
            bean.setIntValue(i);
            bean.setStrValue(isPadZero ? getZeroInt(i) : String.valueOf(i));
            bean.setSuffix("月");
            monthDataList.add(bean);
        }
        return monthDataList;
    }

    /**
     * 生成日列表
     *
     * @param year  关联年
     * @param month 关联月
     * @return
     */
    public static ArrayList<DatePickerBean> generateDailyData(int year, int month, boolean isPadZero) {
        ArrayList<DatePickerBean> dayDataList = new ArrayList<>();
        Calendar c = Calendar.getInstance(Locale.CHINA);
        c.set(year, month, 1);//把日期设置为当月第一天
        // Calendar.set on the line above reads month as 0-based, so month 0 is January and 1 is
        // February here, unlike the 1-based month of getWeek(int, int, int). Because the day is
        // set to 1 in the same call, a current day such as 31 cannot roll the calendar into the
        // following month before getActualMaximum reads the length. Example: month 0 gives 31
        // rows.
        int maxDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 1; i <= maxDay; i++) {
            DatePickerBean bean = new DatePickerBean();
            bean.setIntValue(i);
            bean.setStrValue(isPadZero ? getZeroInt(i) : String.valueOf(i));
            bean.setSuffix("日");
            dayDataList.add(bean);
        }
        return dayDataList;
    }

    /**
     * 生成0-23时
     *
     * @return
     */
    public static ArrayList<DatePickerBean> generateHourData(boolean isPadZero, boolean isSuffix) {
        ArrayList<DatePickerBean> hourList = new ArrayList<>();
        // Hour rows set both hour and intValue to 0 to 23; isSuffix only controls whether the hour
        // character is appended to the text.
        for (int i = 0; i <= 23; i++) {
            DatePickerBean bean = new DatePickerBean();
            bean.setHour(i);
            bean.setIntValue(i);
            bean.setStrValue(isPadZero ? getZeroInt(i) : String.valueOf(i));
            bean.setSuffix(isSuffix ? "时" : "");
            hourList.add(bean);
        }
        return hourList;
    }

    /**
     * 生成0-59分
     *
     * @return
     */
    public static ArrayList<DatePickerBean> generateMinuteData(boolean isPadZero, boolean isSuffix) {
        ArrayList<DatePickerBean> minuteList = new ArrayList<>();
        // Lists every minute from 0 to 59 in steps of 1, unlike generateBaseOnNowMinuteData, which
        // steps by 5.
        for (int i = 0; i <= 59; i++) {
            DatePickerBean bean = new DatePickerBean();
            bean.setMinute(i);
            bean.setIntValue(i);
            bean.setStrValue(isPadZero ? getZeroInt(i) : String.valueOf(i));
            bean.setSuffix(isSuffix ? "分" : "");
            minuteList.add(bean);
        }

        return minuteList;
    }

    /**
     * 从今天开始，生成一个月的日期
     *
     * @param startDateTime
     * @return
     */
    public static ArrayList<DatePickerBean> generateBaseOnTodayDailyData(DateTime startDateTime) {

        // maxDay is the length in whole days of the one-month span after startDateTime, 28 to 31;
        // for example, starting from the 10th of a 31-day month such as March gives 31. Integer
        // division of the millisecond difference drops any partial day.
        int maxDay = (int) ((startDateTime.plusMonths(1).getMillis() - startDateTime.getMillis()) / (24 * 60 * 60 * 1000));
        DateTime tempDateTime = new DateTime(startDateTime.getMillis());
        //判断如果是最后分钟5结尾则少生成一天
        int minute = startDateTime.getMinuteOfHour();
        // The minute is rounded up to the next multiple of 5, the same 5-minute step as
        // generateBaseOnNowMinuteData. If that passes 55, meaning the minute is 55 to 59, one day
        // fewer is generated. Example: 57 rounds to 60, so the flag is 1; 50 rounds to 55, so it
        // stays 0. The local variable minute is reused as this 0/1 flag.
        if (startDateTime.getMinuteOfHour() + (5 - startDateTime.getMinuteOfHour() % 5) > 55) {
            minute = 1;
        }else {
            minute = 0;
        }
        ArrayList<DatePickerBean> dayDataList = new ArrayList<>();
        // The bound is inclusive, so the loop makes maxDay + 1 rows when the flag is 0 and maxDay
        // rows when it is 1. The first row is startDateTime itself.
        for (int i = 0; i <= maxDay-minute; i++) {
            DatePickerBean bean = new DatePickerBean();
            bean.setStrValue(getZeroInt(tempDateTime.getMonthOfYear()) + "月" + getZeroInt(tempDateTime.getDayOfMonth()) + "日");
            bean.setMonth(tempDateTime.getMonthOfYear());
            bean.setDay(tempDateTime.getDayOfMonth());
            // Relative labels need exact millisecond equality with startDateTime shifted by whole
            // days. Because tempDateTime starts at startDateTime and moves by plusDays(1), the
            // first row gets the today label and flag and the next two get the tomorrow and
            // day-after labels. Later rows get their weekday from weeks, indexed by Joda's Monday
            // = 1.
            if (tempDateTime.getMillis() == startDateTime.plusDays(-1).getMillis()) {
                bean.setSuffix(" 昨天");
            } else if (tempDateTime.getMillis() == startDateTime.plusDays(-2).getMillis()) {
                bean.setSuffix(" 前天");
            } else if (tempDateTime.getMillis() == startDateTime.getMillis()) {
                bean.setSuffix("今天");
                bean.setToday(true);
            } else if (tempDateTime.getMillis() == startDateTime.plusDays(1).getMillis()) {
                bean.setSuffix(" 明天");
            } else if (tempDateTime.getMillis() == startDateTime.plusDays(2).getMillis()) {
                bean.setSuffix(" 后天");
            } else {
                bean.setSuffix(" 周" + weeks[tempDateTime.getDayOfWeek() - 1]);
            }
            dayDataList.add(bean);
            tempDateTime = tempDateTime.plusDays(1);
        }

        //之后的日期按月生成，不能选择跨年日期
        tempDateTime = tempDateTime.plusMonths(1).withDayOfMonth(1);
        // Monthly rows stop at the end of startDateTime's year. If the daily run has already
        // crossed into the next year, no monthly rows are added.
        while (startDateTime.getYear() == tempDateTime.getYear()) {
            DatePickerBean bean = new DatePickerBean();
            bean.setStrValue(getZeroInt(tempDateTime.getMonthOfYear()) + "月" + "01日");
            bean.setMonth(tempDateTime.getMonthOfYear());
            bean.setDay(1);
            bean.setSuffix(" 周" + weeks[tempDateTime.getDayOfWeek() - 1]);
            dayDataList.add(bean);
            tempDateTime = tempDateTime.plusMonths(1).withDayOfMonth(1);
        }

        return dayDataList;
    }

    public static ArrayList<DatePickerBean> generateBaseOnNowHourData(DateTime startDateTime, int month, int day) {
        int minHour = 0;
        // The current hour becomes the lower bound only when the chosen month and day equal
        // startDateTime's; the year is not compared.
        if (startDateTime.getMonthOfYear() == month && startDateTime.getDayOfMonth() == day) {
            minHour = startDateTime.getHourOfDay();
        }

        //判断如果是最后分钟5结尾则往后推一小时
        if (startDateTime.getMinuteOfHour() + (5 - startDateTime.getMinuteOfHour() % 5) > 55) {
            minHour++;
        }

        // At 23:55 or later on the chosen day the bump reaches 24, which wraps to 0 and yields all
        // 24 hours.
        if (minHour >= 24) {
            minHour = 0;
        }

        ArrayList<DatePickerBean> hourDataList = new ArrayList<>();
        for (int i = minHour; i < 24; i++) {
            DatePickerBean bean = new DatePickerBean();
            bean.setIntValue(i);
            bean.setHour(i);
            bean.setStrValue(getZeroInt(i));
            hourDataList.add(bean);
        }
        return hourDataList;
    }


    public static ArrayList<DatePickerBean> generateBaseOnNowMinuteData(DateTime startDateTime, int month, int day, int hour) {
        int minMinute = 0;
        // Month, day and hour must all match startDateTime for the current minute to become the
        // lower bound; otherwise the list starts at 0.
        if (startDateTime.getMonthOfYear() == month && startDateTime.getDayOfMonth() == day && startDateTime.getHourOfDay() == hour) {
            minMinute = startDateTime.getMinuteOfHour();
        }

        // A non-zero minute always moves up to the next multiple of 5, even when it is already on
        // one: 12 becomes 15 and 10 also becomes 15.
        if (minMinute != 0) {
            minMinute = minMinute + (5 - minMinute % 5);
        }

        // Minutes 55 to 59 round to 60, which wraps to 0 and gives the full hour of slots: 0, 5,
        // ... 55, twelve rows.
        if (minMinute > 55) {
            minMinute = 0;
        }

        ArrayList<DatePickerBean> minuteList = new ArrayList<>();
        // Example: minute 12 gives 15 to 55 in steps of 5, which is nine rows.
        for (int i = minMinute; i < 60; i += 5) {
            DatePickerBean bean = new DatePickerBean();
            bean.setIntValue(i);
            bean.setMinute(i);
            bean.setStrValue(getZeroInt(i));
            minuteList.add(bean);
        }
        return minuteList;
    }

    /**
     * 生成今年年初到明年年末的每日数据
     *
     * @param currentDate
     * @return
     */
    public static ArrayList<DatePickerBean> generateOneYearAllDailyData(DateTime currentDate) {
        // Walks every day from January 1 of currentDate's year to December 31 of the following
        // year, each at the start of the day, so the list holds two full years, 730 or 731 rows.
        DateTime tempDateTime = currentDate.withMonthOfYear(1).withDayOfMonth(1).withTimeAtStartOfDay();
        DateTime endYear = currentDate.plusYears(1).withMonthOfYear(12).withDayOfMonth(31).withTimeAtStartOfDay();
        ArrayList<DatePickerBean> dayDataList = new ArrayList<>();
        while (tempDateTime.getMillis() <= endYear.getMillis()) {
            DatePickerBean bean = new DatePickerBean();
            bean.setStrValue(getZeroInt(tempDateTime.getMonthOfYear()) + "月" + getZeroInt(tempDateTime.getDayOfMonth()) + "日");
            bean.setYear(tempDateTime.getYear());
            bean.setMonth(tempDateTime.getMonthOfYear());
            bean.setDay(tempDateTime.getDayOfMonth());
            // Labels need tempDateTime's millisecond to equal currentDate moved by whole days.
            // Every row is at midnight, so currentDate must also be at the start of its day;
            // otherwise no row gets a relative label or the today flag, and every row shows its
            // weekday.
            if (tempDateTime.getMillis() == currentDate.plusDays(-1).getMillis()) {
                bean.setSuffix(" 昨天");
            } else if (tempDateTime.getMillis() == currentDate.plusDays(-2).getMillis()) {
                bean.setSuffix(" 前天");
            } else if (tempDateTime.getMillis() == currentDate.getMillis()) {
                bean.setSuffix("今天");
                bean.setToday(true);
            } else if (tempDateTime.getMillis() == currentDate.plusDays(1).getMillis()) {
                bean.setSuffix(" 明天");
            } else if (tempDateTime.getMillis() == currentDate.plusDays(2).getMillis()) {
                bean.setSuffix(" 后天");
            } else {
                bean.setSuffix(" 周" + weeks[tempDateTime.getDayOfWeek() - 1]);
            }
            dayDataList.add(bean);
            tempDateTime = tempDateTime.plusDays(1);
        }
        return dayDataList;
    }

    public static ArrayList<DatePickerBean> generateDateFromNow2NextYear(DateTime currentDate, DateTime endDate) {
        // Starts at the start of currentDate's day and ends, inclusive, at December 31 of the next
        // year unless endDate is given. An endDate before the start gives an empty list.
        DateTime tempDateTime = currentDate.withTimeAtStartOfDay();
        DateTime endYear = currentDate.plusYears(1).withMonthOfYear(12).withDayOfMonth(31).withTimeAtStartOfDay();
        // endDate replaces the end exactly as given, time included. Since each row is at midnight,
        // an endDate at noon still includes its own day.
        if (endDate != null) {
            endYear = endDate;
        }
        ArrayList<DatePickerBean> dayDataList = new ArrayList<>();
        while (tempDateTime.getMillis() <= endYear.getMillis()) {
            DatePickerBean bean = new DatePickerBean();
            bean.setStrValue(getZeroInt(tempDateTime.getMonthOfYear()) + "月" + getZeroInt(tempDateTime.getDayOfMonth()) + "日");
            bean.setYear(tempDateTime.getYear());
            bean.setMonth(tempDateTime.getMonthOfYear());
            bean.setDay(tempDateTime.getDayOfMonth());
            // As in generateOneYearAllDailyData, currentDate must be at midnight for these exact
            // comparisons to match; when it is, the first row is today.
            if (tempDateTime.getMillis() == currentDate.plusDays(-1).getMillis()) {
                bean.setSuffix(" 昨天");
            } else if (tempDateTime.getMillis() == currentDate.plusDays(-2).getMillis()) {
                bean.setSuffix(" 前天");
            } else if (tempDateTime.getMillis() == currentDate.getMillis()) {
                bean.setSuffix("今天");
                bean.setToday(true);
            } else if (tempDateTime.getMillis() == currentDate.plusDays(1).getMillis()) {
                bean.setSuffix(" 明天");
            } else if (tempDateTime.getMillis() == currentDate.plusDays(2).getMillis()) {
                bean.setSuffix(" 后天");
            } else {
                bean.setSuffix(" 周" + weeks[tempDateTime.getDayOfWeek() - 1]);
            }
            dayDataList.add(bean);
            tempDateTime = tempDateTime.plusDays(1);
        }
        return dayDataList;
    }

    public static ArrayList<DatePickerBean> generateDateFromCustomDate(DateTime start, DateTime end) {
        // Spans whole calendar years, from January 1 of start's year to December 31 of end's year,
        // whatever the months and days in start and end.
        DateTime tempDateTime = start.withMonthOfYear(1).withDayOfMonth(1).withTimeAtStartOfDay();
        // end keeps its time of day, which is at or after midnight, so the December 31 row, at
        // midnight, is included.
        DateTime endYear = end.withMonthOfYear(12).withDayOfMonth(31);
        ArrayList<DatePickerBean> dayDataList = new ArrayList<>();
        // Relative labels are computed against the real current day, not against start, so they
        // appear only when today falls inside the range.
        DateTime today = DateTime.now().withTimeAtStartOfDay();
        while (tempDateTime.getMillis() <= endYear.getMillis()) {
            DatePickerBean bean = new DatePickerBean();
            bean.setStrValue(getZeroInt(tempDateTime.getMonthOfYear()) + "月" + getZeroInt(tempDateTime.getDayOfMonth()) + "日");
            bean.setYear(tempDateTime.getYear());
            bean.setMonth(tempDateTime.getMonthOfYear());
            bean.setDay(tempDateTime.getDayOfMonth());
            if (tempDateTime.getMillis() == today.plusDays(-1).getMillis()) {
                bean.setSuffix(" 昨天");
            } else if (tempDateTime.getMillis() == today.plusDays(-2).getMillis()) {
                bean.setSuffix(" 前天");
            } else if (tempDateTime.getMillis() == today.getMillis()) {
                bean.setSuffix("今天");
                bean.setToday(true);
            } else if (tempDateTime.getMillis() == today.plusDays(1).getMillis()) {
                bean.setSuffix(" 明天");
            } else if (tempDateTime.getMillis() == today.plusDays(2).getMillis()) {
                bean.setSuffix(" 后天");
            } else {
                bean.setSuffix(" 周" + weeks[tempDateTime.getDayOfWeek() - 1]);
            }
            dayDataList.add(bean);
            tempDateTime = tempDateTime.plusDays(1);
        }

        return dayDataList;
    }

    public static ArrayList<DatePickerBean> generate2000ToNextYearAllDailyData(DateTime currentDate) {
        // withDate keeps the current time of day. The loop runs through the whole year of endYear,
        // and relative labels compare calendar days with currentDate.
        DateTime tempDateTime = new DateTime().withDate(2000, 1, 1);//2000年开始
        DateTime endYear = currentDate.plusYears(1).withMonthOfYear(12).withDayOfMonth(31);
        ArrayList<DatePickerBean> dayDataList = new ArrayList<>();
        while (tempDateTime.getYear() <= endYear.getYear()) {
            // Beans here get a month and day but no year, and there is no label for two days
            // before currentDate, so that day shows its weekday.
            DatePickerBean bean = new DatePickerBean();
            bean.setStrValue(getZeroInt(tempDateTime.getMonthOfYear()) + "月" + getZeroInt(tempDateTime.getDayOfMonth()) + "日");
            bean.setMonth(tempDateTime.getMonthOfYear());
            bean.setDay(tempDateTime.getDayOfMonth());
            if (isSameDay(tempDateTime, currentDate.plusDays(-1))) {
                bean.setSuffix(" 昨天");
            } else if (isSameDay(tempDateTime, currentDate)) {
                bean.setSuffix("今天");
                bean.setToday(true);
            } else if (isSameDay(tempDateTime, currentDate.plusDays(1))) {
                bean.setSuffix(" 明天");
            } else if (isSameDay(tempDateTime, currentDate.plusDays(2))) {
                bean.setSuffix(" 后天");
            } else {
                bean.setSuffix(" 周" + weeks[tempDateTime.getDayOfWeek() - 1]);
            }
            dayDataList.add(bean);
            tempDateTime = tempDateTime.plusDays(1);
        }
        return dayDataList;
    }

    /**
     * 生成截止日期-----明天到明年年末的日期
     *
     * @param currentDate
     * @return
     */
    public static ArrayList<DatePickerBean> generateDeadlineDailyData(DateTime currentDate) {
        // Rows run from the day after currentDate to December 31 of the next year. currentDate is
        // truncated to midnight so the label comparisons below match rows that are also at
        // midnight.
        DateTime tempDateTime = currentDate.withTimeAtStartOfDay();
        currentDate = currentDate.withTimeAtStartOfDay();
        tempDateTime = tempDateTime.plusDays(1);
        DateTime endYear = currentDate.plusYears(1).withMonthOfYear(12).withDayOfMonth(31).withTimeAtStartOfDay();
        ArrayList<DatePickerBean> dayDataList = new ArrayList<>();
        int position = 0;
        // The loop compares years only, so it ends after the last day of endYear's year.
        while (endYear.getYear() >= tempDateTime.getYear()) {
            DatePickerBean bean = new DatePickerBean();
            bean.setYear(tempDateTime.getYear());
            bean.setMonth(tempDateTime.getMonthOfYear());
            bean.setDay(tempDateTime.getDayOfMonth());
            //明年1月1日显示年份
            if (endYear.getYear() == tempDateTime.getYear()) {
                if (tempDateTime.getDayOfMonth() == 1 && tempDateTime.getMonthOfYear() == 1) {
                    bean.setStrValue(tempDateTime.getYear() + "年" + getZeroInt(tempDateTime.getMonthOfYear()) + "月" + getZeroInt(tempDateTime.getDayOfMonth()) + "日");
                } else {
                    bean.setStrValue(getZeroInt(tempDateTime.getMonthOfYear()) + "月" + getZeroInt(tempDateTime.getDayOfMonth()) + "日");
                }
            } else {
                bean.setStrValue(getZeroInt(tempDateTime.getMonthOfYear()) + "月" + getZeroInt(tempDateTime.getDayOfMonth()) + "日");
            }
            if (tempDateTime.getMillis() == currentDate.withTimeAtStartOfDay().getMillis()) {
                bean.setSuffix(" 今天");
            } else if (tempDateTime.getMillis() == currentDate.plusDays(1).withTimeAtStartOfDay().getMillis()) {
                bean.setSuffix(" 明天");
            } else if (tempDateTime.getMillis() == currentDate.plusDays(2).withTimeAtStartOfDay().getMillis()) {
                bean.setSuffix(" 后天");
            } else {
                // position is the 0-based row index, starting with tomorrow. The third row, three
                // days after currentDate, is the first to reach this branch and shows 2 followed
                // by the day character.
                bean.setSuffix(" " + position + "天");
            }
            dayDataList.add(bean);
            tempDateTime = tempDateTime.plusDays(1);
            position++;
        }
        return dayDataList;
    }

    /**
     * @param currentDate  当前的时间
     * @param justNextYear 获取下一年
     * @param justTwoYear  仅仅今年和第二年
     * @return 农历年
     */
    public static ArrayList<DatePickerBean> generateLunarYearListData(DateTime currentDate, boolean justNextYear, boolean justTwoYear, int before) {
        // before is the first year to list, and -1 means 100 years before currentDate's year. last
        // is exclusive.
        int start = before;
        int last = currentDate.getYear() + 100;

        if (before == -1) {
            //查询前推0--100年
            start = currentDate.getYear() - 100;
        }

        // justNextYear takes precedence over justTwoYear. Example: year Y with before = -1 gives
        // Y-100 to Y+99 by default, Y-100 to Y with justNextYear, and Y-100 to Y+1 with
        // justTwoYear. A start at or beyond last gives an empty list.
        if (justNextYear) {
            last = currentDate.getYear() + 1;
        } else if (justTwoYear) {
            last = currentDate.getYear() + 2;
        }
        ArrayList<DatePickerBean> yearDataList = new ArrayList<>();
        while (start < last) {
            DatePickerBean bean = new DatePickerBean();
            bean.setYear(start);
            // The label reads as the stem-branch name, an opening parenthesis, the number and the
            // closing suffix. getZhiGan needs a year of 4 or more to produce a valid index.
            bean.setPrefix(getZhiGan(start) + "年(");
            bean.setStrValue(String.valueOf(start));
            bean.setSuffix(")");
            yearDataList.add(bean);
            start++;
        }
        return yearDataList;
    }

    /**
     * 生成农历月份列表
     *
     * @param increasedYear 农历的某年
     * @return
     */
    public static ArrayList<DatePickerBean> generateLunarMonthListData(int increasedYear) {
        List<Integer> monthNumList = LunarCalendarUtils.getLunarMonthTrueList(increasedYear);    //根据农历年返回月份数字 (含-号的为闰月)
        List<String> monthStrList = LunarCalendarUtils.getLunarMonthList(increasedYear);    //根据农历年返回月份字符串(含闰月)
        ArrayList<DatePickerBean> monthDataList = new ArrayList<>();

        // The library returns numbers and texts as two lists, which are paired by index, so both
        // must have the same length.
        for (int i = 0; i < monthNumList.size(); i++) {
            DatePickerBean bean = new DatePickerBean();
            bean.setMonth(monthNumList.get(i));    //得到农历月(含正负数)
            bean.setStrValue(monthStrList.get(i));    //得到农历月的字符串
            monthDataList.add(bean);
        }
        return monthDataList;
    }

    public static ArrayList<DatePickerBean> generateLunarMonthListData(int increasedYear, boolean onlyBeforeNow) {
        List<Integer> monthNumList = LunarCalendarUtils.getLunarMonthTrueList(increasedYear);    //根据农历年返回月份数字 (含-号的为闰月)
        List<String> monthStrList = LunarCalendarUtils.getLunarMonthList(increasedYear);    //根据农历年返回月份字符串(含闰月)
        DateTime currentTime = new DateTime(System.currentTimeMillis());
        // The current solar date is converted to lunar so that the cut-off can be applied in lunar
        // terms.
        Lunar nowLuner = LunarCalendarUtils.solarToLunar(new Solar(currentTime.getYear(), currentTime.getMonthOfYear(), currentTime.getDayOfMonth()));

        // Trimming applies only when the requested lunar year is the current one and onlyBeforeNow
        // is set. The current month is looked up as a negative number when it is a leap month,
        // matching how the list encodes leap months.
        if (increasedYear == nowLuner.getLunarYear() && onlyBeforeNow) {
            int startIndex = 0;
            if (nowLuner.isLeap()) {
                startIndex = monthNumList.indexOf(-nowLuner.getLunarMonth());
            } else {
                startIndex = monthNumList.indexOf(nowLuner.getLunarMonth());
            }

            // Removing at i and then stepping i back keeps deleting the element right after
            // startIndex until both lists end with the current month. If the month is not found,
            // indexOf gives -1 and the loop clears both lists.
            for (int i = startIndex + 1; i < monthNumList.size(); i++) {
                monthNumList.remove(i);
                monthStrList.remove(i);
                i--;
            }
        }

        ArrayList<DatePickerBean> monthDataList = new ArrayList<>();

        for (int i = 0; i < monthNumList.size(); i++) {
            DatePickerBean bean = new DatePickerBean();
            bean.setMonth(monthNumList.get(i));    //得到农历月(含正负数)
            bean.setStrValue(monthStrList.get(i));    //得到农历月的字符串
            monthDataList.add(bean);
        }

        return monthDataList;
    }

    /**
     * 生成农历月份列表
     *
     * @return
     */
    public static ArrayList<DatePickerBean> generateLunarMonthListData() {
        ArrayList<DatePickerBean> monthDataList = new ArrayList<>();
        // A fixed list with one row per entry of CHINESE_MONTH_NUMBER, numbered from 1, with no
        // leap months and independent of any year.
        for (int i = 0; i < LunarCalendarUtils.CHINESE_MONTH_NUMBER.length; i++) {
            DatePickerBean bean = new DatePickerBean();
            bean.setMonth(i + 1);    //得到农历月
            bean.setStrValue(LunarCalendarUtils.CHINESE_MONTH_NUMBER[i]);    //得到农历月的字符串
            monthDataList.add(bean);
        }
        return monthDataList;
    }

    /**
     * 生成农历日列表
     *
     * @param increasedYear  农历的年
     * @param increasedMonth 农历的月(含正负数)
     * @return
     */
    public static ArrayList<DatePickerBean> generateLunarDayListData(int increasedYear, int increasedMonth, boolean isLapMonth) {
        // The library supplies the day count for the lunar month, and isLapMonth says whether it
        // is the leap month; each day's text comes from getChinaDay.
        int days = LunarCalendarUtils.daysInMonth(increasedYear, increasedMonth, isLapMonth);
        ArrayList<DatePickerBean> dayDataList = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            DatePickerBean bean = new DatePickerBean();
            bean.setDay(i + 1);    //得到农历日
            bean.setStrValue(LunarCalendarUtils.getChinaDay(i + 1));
            dayDataList.add(bean);
        }
        return dayDataList;
    }

    public static ArrayList<DatePickerBean> generateLunarDayListData(int increasedYear, int increasedMonth, boolean isLapMonth, boolean isOnly30Day) {
        int days = LunarCalendarUtils.daysInMonth(increasedYear, increasedMonth, isLapMonth);
        DateTime currentDate = new DateTime(System.currentTimeMillis());
        Lunar nowLuner = LunarCalendarUtils.solarToLunar(new Solar(currentDate.getYear(), currentDate.getMonthOfYear(), currentDate.getDayOfMonth()));

        // When the request is for the current lunar year and month and isOnly30Day is set, the
        // list is cut at the current lunar day, so the last row is today.
        if (nowLuner.getLunarYear() == increasedYear && nowLuner.getLunarMonth() == increasedMonth && isOnly30Day) {
            days = nowLuner.getLunarDay();
        }

        ArrayList<DatePickerBean> dayDataList = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            DatePickerBean bean = new DatePickerBean();
            bean.setDay(i + 1);    //得到农历日
            bean.setStrValue(LunarCalendarUtils.getChinaDay(i + 1));
            dayDataList.add(bean);
        }
        return dayDataList;
    }

    //生成农历1-30日
    public static ArrayList<DatePickerBean> generateLunarDayListData() {
        ArrayList<DatePickerBean> dayDataList = new ArrayList<>();
        // Always 30 rows for lunar days 1 to 30, whatever the real length of the month.
        for (int i = 1; i <= 30; i++) {
            DatePickerBean bean = new DatePickerBean();
            bean.setDay(i);    //得到农历日
            bean.setStrValue(LunarCalendarUtils.getChinaDay(i));
            dayDataList.add(bean);
        }
        return dayDataList;
    }


    /**
     * 生成阳历年列表
     *
     * @param currentDate  当前的时间
     * @param justNextYear 获取下一年
     * @param justTwoYear  仅仅今年和第二年
     * @return 阳历年
     */
    public static ArrayList<DatePickerBean> generateSolarYearListData(DateTime currentDate, boolean justNextYear, boolean justTwoYear, int before) {
        // Same range rules as generateLunarYearListData, but rows carry the year in both year and
        // intValue and use the plain year suffix instead of the stem-branch prefix.
        int start = before;
        int last = currentDate.getYear() + 100;

        if (before == -1) {
            start = currentDate.getYear() - 100;
        }

        if (justNextYear) {
            last = currentDate.getYear() + 1;
        } else if (justTwoYear) {
            last = currentDate.getYear() + 2;
        }
        ArrayList<DatePickerBean> yearDataList = new ArrayList<>();
        while (start < last) {
            DatePickerBean bean = new DatePickerBean();
            bean.setYear(start);
            bean.setIntValue(start);
            bean.setStrValue(String.valueOf(start));
            bean.setSuffix("年");
            yearDataList.add(bean);
            start++;
        }
        return yearDataList;
    }


    public static List<String> generateCustomYearIntervalListData(DateTime begin, DateTime end) {
        List<String> yearDataList = new ArrayList<>();
        int start = begin.getYear();
        int last = end.getYear();
        // Both ends are inclusive: the years from begin's year to end's year, each as text with
        // the year character. If begin's year is later, the list is empty.
        while (start <= last) {
            yearDataList.add(start + "年");
            start++;
        }
        return yearDataList;
    }

    public static List<String> generateCustomMonthIntervalListData(int startMonth, int stopMonth) {
        List<String> monthDataList = new ArrayList<>();
        int start = startMonth;
        // Inclusive range as text with the month character; a startMonth greater than stopMonth
        // gives an empty list. The range is not checked, so any integers are accepted.
        while (start <= stopMonth) {
            monthDataList.add(start + "月");
            start++;
        }
        return monthDataList;
    }

    public static List<String> generateCustomDayIntervalListData(int startDay, int stopDay) {
        List<String> dayDataList = new ArrayList<>();
        int start = startDay;
        while (start <= stopDay) {
            dayDataList.add(start + "日");
            start++;
        }
        return dayDataList;
    }

    public static ArrayList<DatePickerBean> generateSolarYearEndNextYearListData() {
        // Two rows, the current year and the next, because last is inclusive.
        int start = DateTime.now().getYear();
        int last = DateTime.now().getYear() + 1;
        ArrayList<DatePickerBean> yearDataList = new ArrayList<>();
        while (start <= last) {
            DatePickerBean bean = new DatePickerBean();
            bean.setYear(start);
            bean.setIntValue(start);
            bean.setStrValue(String.valueOf(start));
            bean.setSuffix("年");
            yearDataList.add(bean);
            start++;
        }

        return yearDataList;
    }

    public static ArrayList<DatePickerBean> generateSolarMonthEndThisYearListData() {
        // From the current month to 12 inclusive, so in December there is only one row.
        int start = DateTime.now().getMonthOfYear();
        int last = 12;
        ArrayList<DatePickerBean> monthDataList = new ArrayList<>();
        while (start <= last) {
            DatePickerBean bean = new DatePickerBean();
            bean.setMonth(start);
            bean.setIntValue(start);
            bean.setStrValue(String.valueOf(start));
            bean.setSuffix("月");
            monthDataList.add(bean);
            start++;
        }

        return monthDataList;
    }

    /**
     * 生成今天到本月末的日列表
     *
     * @return
     */
    public static ArrayList<DatePickerBean> generateSolarDaysEndThisMonthListData() {
        int start = DateTime.now().getDayOfMonth();

        DateTime dateTime = DateTime.now().withDayOfMonth(1);
        DateTime nextMont = dateTime.plusMonths(1).withDayOfMonth(1);
        // The month length is the millisecond span from the 1st of this month to the 1st of the
        // next, divided by one day: 30 for a 30-day month. Both ends keep the current time of day,
        // and start is today's day, so the rows run from today to the month's end.
        int last = (int) ((nextMont.getMillis() - dateTime.getMillis()) / (24 * 60 * 60 * 1000));

        ArrayList<DatePickerBean> dayList = new ArrayList<>();
        while (start <= last) {
            DatePickerBean bean = new DatePickerBean();
            bean.setDay(start);
            bean.setIntValue(start);
            bean.setStrValue(String.valueOf(start));
            bean.setSuffix("日");
            dayList.add(bean);
            start++;
        }

        return dayList;
    }


    /**
     * 生成阳历月份列表
     *
     * @return
     */
    public static ArrayList<DatePickerBean> generateSolarMonthListData(boolean isPadZero, boolean isSuffix) {
        ArrayList<DatePickerBean> monthDataList = new ArrayList<>();
        for (int i = 1; i < 13; i++) {
            DatePickerBean bean = new DatePickerBean();
            bean.setMonth(i);    //得到阳历月
            bean.setIntValue(i);
            bean.setStrValue(isPadZero ? getZeroInt(i) : String.valueOf(i));
            bean.setSuffix(isSuffix ? "月" : "");
            monthDataList.add(bean);
        }
        return monthDataList;
    }

    public static ArrayList<DatePickerBean> generateSolarMonthListData(int increasedYear, boolean isPadZero, boolean isSuffix) {
        int start = 1;
        int last = 12;
        ArrayList<DatePickerBean> monthDataList = new ArrayList<>();
        DateTime currentDate = new DateTime(System.currentTimeMillis());
        // For the current year only months up to the current one are offered, for example 1 to 5
        // when it is month 5. Any other year, earlier or later, gets all 12.
        if (increasedYear == currentDate.getYear()) {
            //仅仅显示到当前月份
            while (start <= currentDate.getMonthOfYear()) {
                DatePickerBean bean = new DatePickerBean();
                bean.setMonth(start);
                bean.setIntValue(start);
                bean.setStrValue(isPadZero ? getZeroInt(start) : String.valueOf(start));
                bean.setSuffix(isSuffix ? "月" : "");
                monthDataList.add(bean);
                start++;
            }
        } else {
            while (start < 13) {
                DatePickerBean bean = new DatePickerBean();
                bean.setMonth(start);
                bean.setIntValue(start);
                bean.setStrValue(isPadZero ? getZeroInt(start) : String.valueOf(start));
                bean.setSuffix(isSuffix ? "月" : "");
                monthDataList.add(bean);
                start++;
            }
        }
        return monthDataList;
    }


    /**
     * @param isPadZero 是否补0
     * @param isSuffix  是否需要数字之后的文字
     * @return
     */
    public static ArrayList<DatePickerBean> generateSolarDayListData(int increasedYear, int increasedMonth, boolean isPadZero, boolean isSuffix) {
        ArrayList<DatePickerBean> dayDataList = new ArrayList<>();
        // new DateTime() supplies the current time of day; the year and month are replaced and the
        // day is set to 1. Joda's withMonthOfYear clamps the day to the new month, so a current
        // day of 31 does not move into another month before withDayOfMonth(1).
        DateTime dateTime = new DateTime().withYear(increasedYear).withMonthOfYear(increasedMonth).withDayOfMonth(1);

        DateTime nextMont = dateTime.plusMonths(1).withDayOfMonth(1);
        // Dividing the span to the 1st of the next month by one day gives the month length, 28 to
        // 31; both ends share the same time of day.
        long maxDays = (nextMont.getMillis() - dateTime.getMillis()) / (24 * 60 * 60 * 1000);
        for (int i = 1; i <= maxDays; i++) {
            DatePickerBean bean = new DatePickerBean();
            bean.setDay(i);    //得到阳历日
            bean.setIntValue(i);
            bean.setStrValue(isPadZero ? getZeroInt(i) : String.valueOf(i));
            bean.setSuffix(isSuffix ? "日" : "");
            dayDataList.add(bean);
        }

        return dayDataList;
    }

    //阳历日期
    public static ArrayList<String> generateSolarDayListData(int increasedYear, int increasedMonth) {
        ArrayList<String> dayDataList = new ArrayList<>();
        // Same month-length computation as the bean version above, returning the plain day numbers
        // as strings.
        DateTime dateTime = new DateTime().withYear(increasedYear).withMonthOfYear(increasedMonth).withDayOfMonth(1);
        DateTime nextMont = dateTime.plusMonths(1).withDayOfMonth(1);
        long maxDays = (nextMont.getMillis() - dateTime.getMillis()) / (24 * 60 * 60 * 1000);
        for (int i = 1; i <= maxDays; i++) {
            dayDataList.add("" + i);
        }
        return dayDataList;
    }

    //阳历日期
    public static ArrayList<String> generateSolarDayListData2(int increasedYear, int increasedMonth) {
        ArrayList<String> dayDataList = new ArrayList<>();
        // Same day count as generateSolarDayListData; each day number's text comes from
        // TimeUtils.getTimeFormatString.
        DateTime dateTime = new DateTime().withYear(increasedYear).withMonthOfYear(increasedMonth).withDayOfMonth(1);
        DateTime nextMont = dateTime.plusMonths(1).withDayOfMonth(1);
        long maxDays = (nextMont.getMillis() - dateTime.getMillis()) / (24 * 60 * 60 * 1000);
        for (int i = 1; i <= maxDays; i++) {
            dayDataList.add(TimeUtils.getTimeFormatString(i));
        }
        return dayDataList;
    }

    public static ArrayList<DatePickerBean> generateSolarDayListDataEndToday(final int increasedYear, int increasedMonth, boolean isPadZero, boolean isSuffix) {
        ArrayList<DatePickerBean> dayDataList = new ArrayList<>();
        DateTime dateTime = new DateTime().withYear(increasedYear).withMonthOfYear(increasedMonth).withDayOfMonth(1);
        DateTime nextMont = dateTime.plusMonths(1).withDayOfMonth(1);

        long totalMills = (nextMont.getMillis() - dateTime.getMillis());

        // tomorrow keeps the current time of day, as dateTime does, so in the current month the
        // span to tomorrow is a whole number of days equal to today's day number. Example: on the
        // 15th the span is 15 days, giving rows 1 to 15. On the last day of a month, tomorrow
        // falls in the next month and the full month is listed.
        DateTime tomorrow = new DateTime(System.currentTimeMillis()).plusDays(1);
        if (tomorrow.getYear() == increasedYear && tomorrow.getMonthOfYear() == increasedMonth) {
            //仅仅显示到当日
            totalMills = tomorrow.getMillis() - dateTime.getMillis();
        }

        long maxDays = totalMills / (24 * 60 * 60 * 1000);
        for (int i = 1; i <= maxDays; i++) {
            DatePickerBean bean = new DatePickerBean();
            bean.setDay(i);    //得到阳历日
            bean.setIntValue(i);
            bean.setStrValue(isPadZero ? getZeroInt(i) : String.valueOf(i));
            bean.setSuffix(isSuffix ? "日" : "");
            dayDataList.add(bean);
        }

        return dayDataList;
    }


    public static String getChineseWeekdayStr(int weekDay) {
        // weekDay is Monday-first, 1 to 7, as Joda getDayOfWeek returns it; a Calendar.DAY_OF_WEEK
        // value, where Sunday is 1, would pick the wrong day.
        return weeks[weekDay - 1];

    }

    public static String formatDate2Str(SimpleDateFormat simpleDateFormat, long date) {
        // date is in epoch milliseconds; the formatter passed in, such as one of the public
        // formater fields, decides the pattern and zone.
        return simpleDateFormat.format(new Date(date));
    }

    public static Date parseStr2Date(SimpleDateFormat simpleDateFormat, String date) {
        // A ParseException turns into a null result; any other exception from the formatter
        // propagates.
        try {
            return simpleDateFormat.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }


    public static boolean isLastDayOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar is lenient, so setting DATE one past the month's last day rolls into the next
        // month. The result is the 1st exactly when the input was the last day.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + 1);
        return calendar.get(Calendar.DAY_OF_MONTH) == 1;

    }

    /**
     * 获取月份最后一天
     *
     * @param year 年份
     * @param month    自然月份( 1~12月)
     * @return
     */
    public static DateTime getSupportEndDayOfMonth(int year,int month){
        // month is 1-based but goes into the 0-based Calendar.MONTH, so the calendar lands on the
        // 1st of the following month; stepping back one day gives the last day of the requested
        // month at 23:59:59. Example: month 2 selects the 1st of March and returns the last day of
        // February, and month 12 rolls into January of the next year and returns December 31. The
        // millisecond field keeps its value from getInstance.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH,month);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.add(Calendar.DAY_OF_MONTH, -1);
        Date data = cal.getTime();
        DateTime dateTime = new DateTime(data);
        return dateTime;
    }

    public static boolean isToday(DateTime date) {

        // DateTime.equals compares instant and chronology, so this is true only when date is
        // exactly the start of today in the same zone and chronology. Any other time today returns
        // false.
        DateTime now = DateTime.now().withTimeAtStartOfDay();
        return now.equals(date);
    }

    public static boolean isCurrentMonth(DateTime date) {
        // Compares year and month as yyyyMM text, each rendered in its own DateTime's zone.
        String now = DateTime.now().toString("yyyyMM");
        return now.equals(date.toString("yyyyMM"));
    }


    public static boolean isSameDay(DateTime date1, DateTime date2) {
        // Compares the year, month and day fields, each in its own DateTime's zone, and ignores
        // the time of day.
        if (date1.getYear() == date2.getYear() && date1.getMonthOfYear() == date2.getMonthOfYear() && date1.getDayOfMonth() == date2.getDayOfMonth()) {
            return true;
        } else {
            return false;
        }
    }

    //计算相差天数
    public static int daysBetween(long smdate, long bdate) {
        // Non-positive timestamps, or a start that is not before the end, give 0. Otherwise the
        // result is the difference in whole 24-hour spans, truncated: 36 hours apart gives 1 and
        // 23 hours gives 0.
        if (smdate <= 0 || bdate <= 0 || smdate >= bdate) {
            return 0;
        } else {
            return (int) ((bdate - smdate) / (24 * 60 * 60 * 1000));
        }
    }

    //  1 大于0   相等：0  小于：-1
    public static int isSameDays(long smdate, long bdate) {
        // Returns 0 under the same guard as daysBetween, including when both values are equal.
        // Past the guard, smdate is the earlier value, and the year, month and day comparison in
        // the default zone gives 1 when bdate falls on a later calendar day and 0 when both fall
        // on the same day.
        if (smdate <= 0 || bdate <= 0 || smdate >= bdate) {
            return 0;
        } else {
            calendar.setTime(new Date(smdate));
            calendar2.setTime(new Date(bdate));
            int year1 = calendar.get(Calendar.YEAR);
            int year2 = calendar2.get(Calendar.YEAR);

            int month1 = calendar.get(Calendar.MONTH);
            int month2 = calendar2.get(Calendar.MONTH);

            int day1 = calendar.get(Calendar.DATE);
            int day2 = calendar2.get(Calendar.DATE);

            int yearDiff = year2 - year1;
            if (yearDiff > 0) {
                return 1;
            } else if (yearDiff < 0) {
                return -1;
            } else {
                int monthDiff = month2 - month1;
                if (monthDiff > 0) {
                    return 1;
                } else if (monthDiff < 0) {
                    return -1;
                } else {
                    int dayDiff = day2 - day1;
                    if (dayDiff > 0) {
                        return 1;
                    } else if (dayDiff < 0) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            }
        }
    }


    public static int daysBetween(DateTime smdate, DateTime bdate) {
        // Both ends are first moved to the start of their days, so calendar days are counted:
        // 23:00 one day to 01:00 the next gives 1. Reversed or equal days, or start-of-day times
        // at or before the epoch, give 0.
        long start = smdate.withTimeAtStartOfDay().getMillis();
        long end = bdate.withTimeAtStartOfDay().getMillis();
        if (start <= 0 || end <= 0 || start >= end) {
            return 0;
        } else {
            return (int) ((end - start) / (24 * 60 * 60 * 1000));
        }
    }


    public static boolean isLastDayInMonth(long millis) {
        if (millis < 0) {
            return false;
        }
        // Negative millis give false. Otherwise the day is compared with the last day of its
        // month, found as the 1st of the next month minus one day: the 31st of a 31-day month
        // gives true and the 30th gives false.
        DateTime oldData = new DateTime(millis).withTimeAtStartOfDay();
        DateTime dataNextMonth = oldData.plusMonths(1).withDayOfMonth(1).plusDays(-1).withTimeAtStartOfDay();

        if (oldData.getDayOfMonth() == dataNextMonth.getDayOfMonth()) {
            return true;
        } else {
            return false;
        }
    }


    //细化到时分秒处理
    public static Date setDate(Date originDate, int hour, int minutes, int seconds) {
        if (originDate == null) {
            throw new RuntimeException("origin date reference cannot be null");
        } else if (calendar == null) {
            throw new RuntimeException("calendar reference cannot be null");
        } else if (hour < 0 || hour > 23) {
            throw new RuntimeException("hour's value does not meet the standards");
        }

        // Each helper validates its own field, so minutes or seconds outside 0 to 59 throw there,
        // and milliseconds stay as they were in originDate. Each step returns a new Date from the
        // shared calendar, and the next step starts from it.
        originDate = DateUtils.setHourOfDay(originDate, hour);
        originDate = DateUtils.setMinuteOfHour(originDate, minutes);
        originDate = DateUtils.setSecondOfMinute(originDate, seconds);
        return originDate;
    }

    public static Date setHourOfDay(Date originDate, int hour) {
        if (originDate == null) {
            throw new RuntimeException("origin date reference cannot be null");
        } else if (calendar == null) {
            throw new RuntimeException("calendar reference cannot be null");
        } else if (hour < 0 || hour > 23) {
            throw new RuntimeException("hour's value does not meet the standards");
        }

        // The shared calendar is loaded with originDate first, so the set changes only the hour
        // and keeps the date, minutes, seconds and milliseconds. getTime returns a new Date, and
        // originDate itself is not changed.
        calendar.setTime(originDate);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        return calendar.getTime();
    }

    public static Date setMinuteOfHour(Date originDate, int minute) {
        if (originDate == null) {
            throw new RuntimeException("origin date reference cannot be null");
        } else if (calendar == null) {
            throw new RuntimeException("calendar reference cannot be null");
        } else if (minute < 0 || minute > 59) {
            throw new RuntimeException("minute's value does not meet the standards");
        }

        calendar.setTime(originDate);
        calendar.set(Calendar.MINUTE, minute);
        return calendar.getTime();
    }

    public static Date setSecondOfMinute(Date originDate, int second) {
        if (originDate == null) {
            throw new RuntimeException("origin date reference cannot be null");
        } else if (calendar == null) {
            throw new RuntimeException("calendar reference cannot be null");
        } else if (second < 0 || second > 59) {
            throw new RuntimeException("second's value does not meet the standards");
        }

        calendar.setTime(originDate);
        calendar.set(Calendar.SECOND, second);
        return calendar.getTime();
    }

    public static Date setMilliSecond(Date originDate, int millisecond) {
        if (originDate == null) {
            throw new RuntimeException("origin date reference cannot be null");
        } else if (calendar == null) {
            throw new RuntimeException("calendar reference cannot be null");
        } else if (millisecond < 0 || millisecond > 999) {
            throw new RuntimeException("millis's value does not meet the standards");
        }

        // Accepts 0 to 999 and follows the same load, set and getTime sequence as setHourOfDay.
        calendar.setTime(originDate);
        calendar.set(Calendar.MILLISECOND, millisecond);
        return calendar.getTime();
    }

    /**
     * This getter and the ones after it load originDate into the shared calendar with setTime and
     * read one field in the default zone. Unlike getHour and getMinute near the top, they throw on
     * a null date.
     */
    public static int getYear(Date originDate) {
        if (originDate == null) {
            throw new RuntimeException("origin date reference cannot be null");
        } else if (calendar == null) {
            throw new RuntimeException("calendar reference cannot be null");
        }
        calendar.setTime(originDate);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Returns the month field according to Calendar.MONTH
     * value. If you intend use the return value in toString or User Interface
     * stuff, remember increase it 1 value.
     *
     * @param originDate the date you want to get the month for
     * @return Integer value which range from 0 till 11
     */

    public static int getMonthOfYear(Date originDate) {
        if (originDate == null) {
            throw new RuntimeException("origin date reference cannot be null");
        } else if (calendar == null) {
            throw new RuntimeException("calendar reference cannot be null");
        }
        calendar.setTime(originDate);
        return calendar.get(Calendar.MONTH);
    }

    public static int getDayOfMonth(Date originDate) {
        if (originDate == null) {
            throw new RuntimeException("origin date reference cannot be null");
        } else if (calendar == null) {
            throw new RuntimeException("calendar reference cannot be null");
        }
        calendar.setTime(originDate);
        return calendar.get(Calendar.DATE);
    }

    /**
     * Returns the hour of day according to Calendar.HOUR_OF_DAY
     * value.
     *
     * @param originDate : the date you want to get value for it
     * @return :return the hour (0-23) based on date you passed
     */

    public static int getHourOfDay(Date originDate) {
        if (originDate == null) {
            throw new RuntimeException("origin date reference cannot be null");
        } else if (calendar == null) {
            throw new RuntimeException("calendar reference cannot be null");
        }

        calendar.setTime(originDate);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinuteOfHour(Date originDate) {
        if (originDate == null) {
            throw new RuntimeException("origin date reference cannot be null");
        } else if (calendar == null) {
            throw new RuntimeException("calendar reference cannot be null");
        }
        calendar.setTime(originDate);
        return calendar.get(Calendar.MINUTE);
    }

    public static int getSecondOfMinute(Date originDate) {
        if (originDate == null) {
            throw new RuntimeException("origin date reference cannot be null");
        } else if (calendar == null) {
            throw new RuntimeException("calendar reference cannot be null");
        }
        calendar.setTime(originDate);
        return calendar.get(Calendar.SECOND);
    }


    /**
     * Uses Calendar numbering, Sunday = 1 to Saturday = 7.
     */
    public static int getDayOfWeek(Date originDate) {
        if (originDate == null) {
            throw new RuntimeException("origin date reference cannot be null");
        } else if (calendar == null) {
            throw new RuntimeException("calendar reference cannot be null");
        }
        calendar.setTime(originDate);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }


    /**
     * Returns origin date with hour,minute,second set to 0 (00:00:00)
     *
     * @param originDate The date need to be modified
     * @return The date which modified
     * Example:
     * Before modified is:
     * Thu May 19 15:28:36 GMT+07:00 2016
     * After modified is:
     * Thu May 19 00:00:00 GMT+07:00 2016
     */
    public static Date setTimeAtStartOfDay(Date originDate) {
        if (originDate == null) {
            throw new RuntimeException("origin date reference cannot be null");
        } else if (calendar == null) {
            throw new RuntimeException("calendar reference cannot be null");
        }

        calendar.setTime(originDate);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }


    /**
     * Returns origin date with hour,minute,second set to the end of day (23:59:59)
     *
     * @param originDate The date need to be modified
     * @return The date which modified
     * Example:
     * Before modified is:
     * Thu May 19 15:28:36 GMT+07:00 2016
     * After modified is:
     * Thu May 19 23:59:59 GMT+07:00 2016
     */

    public static Date setTimeAtEndOfDay(Date originDate) {
        if (originDate == null) {
            throw new RuntimeException("origin date reference cannot be null");
        } else if (calendar == null) {
            throw new RuntimeException("calendar reference cannot be null");
        }

        // The millisecond field is reset to 0, so the result is 23:59:59.000 rather than the last
        // millisecond of the day.
        calendar.setTime(originDate);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Returns future date by :current date + (plus) day.
     * The passed date object itself is modified.
     *
     * @param originDate The date you intend to modify
     * @param day        : The day which may negative or positive
     * @return The date which modified by day
     * Example:
     * Before modified is:
     * Thu May 19 15:28:36 GMT+07:00 2016
     * day after: 2
     * After modified is:
     * Sat May 21 15:28:36 GMT+07:00 2016
     */
    public static Date plusDays(Date originDate, int day) {
        if (originDate == null) {
            throw new RuntimeException("origin date reference cannot be null");
        } else if (calendar == null) {
            throw new RuntimeException("calendar reference cannot be null");
        }
        // Adds a fixed 24-hour span per day rather than calendar days, so across a daylight-saving
        // change the wall-clock time shifts by the offset difference. A negative day moves
        // backwards.
        originDate.setTime(originDate.getTime() + (day * millisOfDay));
        return originDate;
    }

    /**
     * Transform java.util.Date object to java.lang.String object with
     * pattern specified
     *
     * @param originDate    : the date you want to transform
     * @param regexDateTime : the pattern converting the original date to human readable text
     * @return :return a human readable text which represent for origin date
     */
    public static String toString(Date originDate, String regexDateTime) {
        if (originDate == null) {
            throw new RuntimeException("origin date reference cannot be null");
        }
        // A null or empty pattern falls back to yyyy-MM-dd.
        if (TextUtils.isEmpty(regexDateTime)) {
            regexDateTime = "yyyy-MM-dd";
        }
        // applyLocalizedPattern reads the pattern letters in the formatter's locale's localized
        // form, and it changes the shared formatter for later toString and parseTime calls.
        formatter.applyLocalizedPattern(regexDateTime);
        return formatter.format(originDate);
    }

    /**
     * Transform human readable text to java.util.Date object
     *
     * @param text          the date has transform to formatted text
     * @param regexDateTime the pattern converting the original date to human readable text
     * @return the date has transform from formatted text
     */
    public static Date parseTime(String text, String regexDateTime) {
        if (TextUtils.isEmpty(text)) {
            throw new RuntimeException("text cannot be null");
        }
        if (TextUtils.isEmpty(regexDateTime)) {
            throw new RuntimeException("pattern cannot be null");
        }
        Date date = null;
        // Uses the same shared formatter as toString. Text that does not parse has its exception
        // printed and yields null, while empty text or an empty pattern throws before any parsing.
        formatter.applyLocalizedPattern(regexDateTime);
        try {
            date = formatter.parse(text);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }


    /**
     * asserts whether the date is an the end of current month
     *
     * @param originDate : the date which intend to check
     * @return :return a boolean value
     */
    public static boolean isLastDayInMonth(Date originDate) {
        if (originDate == null) {
            throw new RuntimeException("origin date reference cannot be null");
        } else if (calendar == null) {
            throw new RuntimeException("calendar reference cannot be null");
        }

        calendar.setTime(originDate);
        // getActualMaximum gives the real length of the date's month, 28 to 31, so the comparison
        // is direct, unlike isLastDayOfMonth above, which rolls the day forward.
        return calendar.get(Calendar.DATE) == calendar.getActualMaximum(Calendar.DATE);
    }

}
