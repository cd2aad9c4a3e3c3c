/*
 * Converts and formats dates across three forms: java.util.Date, joda-time DateTime, and a packed
 * decimal long laid out as yyyyMMddHHmmss. The generate* methods build lists of DatePickerBean
 * rows for year, month, day, hour and minute wheels, in both the solar and the lunar calendar, and
 * each call returns a new list. The transform* methods pair up so a packed long can become a
 * DateTime and go back again. The schedule helpers turn an entity's time into a tagged string and
 * parse a selector string into a ScheduleEditSelectTimeBean. Many Date getters and setters reuse
 * the static calendar and formatter fields, overwriting their state on every call.
 */
package com.calvovo.lib_qccommon.utils;

import com.necer.ncalendar.utils.LunarCalendarUtils;
import android.content.Context;
import android.text.TextUtils;

import com.bigkoo.pickerview.utils.ChinaDate;
import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.lib_qccommon.model.DatePickerBean;
import com.necer.ncalendar.model.Lunar;
import com.calvovo.lib_qccommon.model.ScheduleEditSelectTimeBean;
import com.necer.ncalendar.model.Solar;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.library.utils.ReflectUtils;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.api.IDialogDataApi;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.listener.IDataSelectListener;
import com.calvovo.ui.dialog.util.TimeSelectUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDateTime;

/**
 * Every member is static. The only state is the static fields below: constants, reusable
 * SimpleDateFormat instances and two Calendar instances that several methods overwrite on each
 * call.
 */
public class DateUtils {
    /**
     * Millisecond spans used by getPastTimeString and the day counters. A day is a fixed 24 hours
     * here, so these counts take no account of daylight-saving shifts.
     */
    private static final long ONE_MINUTE_MILLIS = 1 * 60 * 1000;
    private static final long ONE_HOUR_MILLIS = 60 * ONE_MINUTE_MILLIS;
    private static final long ONE_DAY_MILLIS = 24 * ONE_HOUR_MILLIS;
    private static final long FOUR_DAY_MILLIS = 4 * ONE_DAY_MILLIS;
    /**
     * Single shared formatter behind format(Date); every caller uses the same instance and its
     * internal calendar.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");
    /**
     * Text form of the packed long layout; parseByCommentFormat reads strings with it.
     */
    public static SimpleDateFormat commonDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");

    /**
     * Short and full-year patterns; getPastTimeString picks between them for times four or more
     * days old.
     */
    public static SimpleDateFormat showFormatMonth = new SimpleDateFormat("MM/dd");
    public static SimpleDateFormat showFormatYear = new SimpleDateFormat("yyyy/MM/dd");

    /**
     * Weekday names indexed from Monday, so joda's getDayOfWeek() (Monday 1 through Sunday 7)
     * minus one selects the right entry.
     */
    public static final String[] weeks = new String[]{"一", "二", "三", "四", "五", "六", "日"};
    /**
     * The same names indexed from Sunday, matching Calendar.DAY_OF_WEEK (Sunday 1) minus one.
     */
    public static final String[] weeks2 = new String[]{"日", "一", "二", "三", "四", "五", "六"};


    /**
     * Sign names in order, starting with the sign that begins in January; astroKeyArr holds the
     * matching keys at the same indices.
     */
    private static final String[] astroArr = {"水瓶座", "双鱼座", "白羊座", "金牛座",
            "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "魔羯座"};
    private static final String[] astroKeyArr = {"Aquarius", "Pisces", "Aries", "Taurus",
            "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn"};
    /**
     * Entry i is the first day of month index i (0 is January) on which astroArr[i] applies.
     * Earlier days of that month belong to the previous sign.
     */
    private static final int[] astroIntervalArr = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    // 地支
    private static final String[] tianzhi = {"子", "丑", "寅", "卯", "辰",
            "巳", "午", "未", "申", "酉", "戌", "亥"};
    // 天干
    private static final String[] digan = {"甲", "乙", "丙", "丁", "戊", "己",
            "庚", "辛", "壬", "癸"};

    /**
     * Numerals one through twelve. They serve as month names and as the unit digits when
     * getDay(int) builds day names.
     */
    private static final String[] MONTH_CHINA = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二"};


    private static final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    /**
     * Public formatters that callers can pass to formatDate2Str and parseStr2Date. Each is a
     * single instance, so all callers share its internal calendar.
     */
    public static final SimpleDateFormat formater_1 = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA);
    public static final SimpleDateFormat formater_2 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public static final SimpleDateFormat formater_3 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
    public static final SimpleDateFormat formater_4 = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
    public static final SimpleDateFormat formater_5 = new SimpleDateFormat("yyyy-MM-dd   HH:mm", Locale.CHINA);
    public static final SimpleDateFormat formater_6 = new SimpleDateFormat("yyyy.MM.dd   HH:mm", Locale.CHINA);

    /**
     * Scratch calendar that the getters and setters below reset with setTime before reading.
     * isSameDays also uses it for its start value, and calendar2 for its end value.
     */
    private static Calendar calendar = Calendar.getInstance();
    private static Calendar calendar2 = Calendar.getInstance();
    /**
     * Formatter without a pattern; toString and parseTime replace its pattern on every call, and
     * the last applied pattern stays until the next call.
     */
    private static SimpleDateFormat formatter = new SimpleDateFormat();
    /**
     * Length of a day in milliseconds, used by plusDays. The long suffix on the last factor makes
     * the final multiplication long arithmetic.
     */
    private static long millisOfDay = 1000 * 60 * 60 * 24l;

    /**
     * Returns the hour in 0–23 in the default time zone. It reads a fresh Calendar, so the shared
     * field is not touched.
     */
    public static int getHour(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinute(Date data) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(data);
        return calendar.get(Calendar.MINUTE);
    }

    /**
     * Pads to two digits, except that zero and negative values return a single "0". For example, 7
     * gives "07", 12 gives "12" and -3 gives "0".
     */
    public static String parseDayStr(int day) {
        if (day <= 0) {
            return "0";
        }
        if (day < 10) {
            return "0" + day;
        }
        return String.valueOf(day);
    }

    /**
     * Same padding as parseDayStr, except that zero and negative values return "00".
     */
    public static String parseTimeStr(int day) {
        if (day <= 0) {
            return "00";
        }
        if (day < 10) {
            return "0" + day;
        }
        return String.valueOf(day);
    }

    /**
     * Uses Calendar numbering: Sunday is 1 and Saturday is 7.
     */
    public static int getWeek(Date data) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(data);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * 取得日期所在周的周日（以周日为一周的第一天）
     *
     * @param date 零点的日期
     * @return
     */
    public static Date getSundayOfWeek(Date date) {
        // A null date means the current moment. DAY_OF_WEEK minus one is then subtracted in days:
        // a Wednesday (4) moves back 3 days to Sunday, and a Sunday (1) stays put. The time of day
        // is kept.
        if (date == null) {
            date = new Date();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, 1 - calendar.get(Calendar.DAY_OF_WEEK));
        return calendar.getTime();
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" with a fresh formatter and returns null when the text does not
     * match. The helpers below depend on that null result.
     */
    public static Date parse(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }


    /**
     * Appends midnight to a "yyyy-MM-dd" string. If parsing fails, parse returns null, and
     * getSundayOfWeek(Date) treats null as now, so an unreadable input yields the Sunday of the
     * current week.
     */
    public static String getSundayOfWeek(String date) {
        return format(getSundayOfWeek(parse(date + " 00:00:00")), "yyyy-MM-dd");
    }


    /**
     * Drops the time by formatting to the day and reparsing with " 00:00:00", which also zeroes
     * the milliseconds.
     */
    public static Date set00time(Date date) {
        return parse(format(date, "yyyy-MM-dd") + " 00:00:00");
    }


    /**
     * Same round trip, ending at 23:59:59. Milliseconds come out as zero, so moments within the
     * last second of the day fall after the result.
     */
    public static Date set59time(Date date) {
        return parse(format(date, "yyyy-MM-dd") + " 23:59:59");
    }


    /**
     * Uses the shared dateFormat. Any exception raised while formatting is printed, and null is
     * returned.
     */
    public static String format(Date date) {
        String msg = null;
        try {
            msg = dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return msg;
    }

    /**
     * A null date returns an empty string, while an invalid pattern is caught and returns null, so
     * callers may see either value.
     */
    public static String format(Date date, String str) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat dateFormat = null;
        String msg = null;
        try {
            dateFormat = new SimpleDateFormat(str);
            msg = dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return msg;
    }

    /**
     * Same as the two-argument overload, except that month and weekday names come from the given
     * locale.
     */
    public static String format(Date date, String str, Locale locale) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat dateFormat = null;
        String msg = null;
        try {
            dateFormat = new SimpleDateFormat(str, locale);
            msg = dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return msg;
    }


    /**
     * 获取指定日期是星期几，参数同上。星期日：1星期一：2星期二：3星期三：4星期四：5星期五：6星期六：7
     *
     * @param year
     * @param month 月份从1开始
     * @param day
     */
    public static int getWeek(int year, int month, int day) {
        // Converts the 1-based month to Calendar's 0-based value. Calendar is lenient, so a day
        // past the month end rolls into the next month before the weekday (Sunday 1 … Saturday 7)
        // is read.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }


    /**
     * 获取日期的月份，值从1-12
     *
     * @param date
     */
    public static int getMoth(Date date) {
        // Adds one to Calendar.MONTH so January is 1. getMonthOfYear(Date), by contrast, returns
        // the 0-based value.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MONTH) + 1;
    }


    /**
     * 获取日期的日份，值从1开始,多少号
     *
     * @param date
     */
    public static int getDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * WEEK_OF_MONTH starts at 1, so it is shifted down by one to index the weeks array, giving a
     * numeral for the week's position in the month.
     */
    public static String getWeekOfMonth(Date data) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(data);
        return weeks[calendar.get(Calendar.WEEK_OF_MONTH) - 1];
    }


    /**
     * Expects a 0-based month index (0 is January). If the day falls before that month's cut-off,
     * the previous sign is used, wrapping to index 11 for January. Month 0, day 19 gives
     * astroArr[11]; month 3, day 25 passes the cut-off 20 and gives astroArr[3].
     */
    public static String getAstro(int month, int day) {
        if (day < astroIntervalArr[month]) {
            month--;
        }
        if (month >= 0) {
            return astroArr[month];
        } else {
            return astroArr[11];
        }
    }

    /**
     * Same cut-off logic as getAstro, returning the key string at the same index instead of the
     * name.
     */
    public static String getAstroKey(int month, int day) {
        if (day < astroIntervalArr[month]) {
            month--;
        }
        if (month >= 0) {
            return astroKeyArr[month];
        } else {
            return astroKeyArr[11];
        }
    }

    /**
     * Counts stems and branches from a year 4 earlier, so a year whose (year - 4) is divisible by
     * 60 maps to digan[0] + tianzhi[0]. Years below 4 give a negative remainder, which is not a
     * valid array index.
     */
    public static String getZhiGan(int year) {
        return digan[(year - 4) % 10] + tianzhi[(year - 4) % 12];
    }

    /**
     * Maps 1–12 to its numeral; any other value yields an empty string.
     */
    public static String getMonth(int month) {
        String monthStr = "";
        if (month >= 1 && month <= MONTH_CHINA.length) {
            monthStr = MONTH_CHINA[month - 1];
        }
        return monthStr;
    }


    /**
     * Builds the name from a tens prefix and a unit numeral. For example, 7 gives MONTH_CHINA[6],
     * 15 gives "十" plus the numeral for 5, and 23 gives "二十" plus the numeral for 3. Values below
     * 0 or above 31 return an empty string.
     */
    public static String getDay(int day) {
        String monthStr = "";
        if (day < 0 || day > 31) {
            return monthStr;
        }
        if (day < 10) {
            monthStr = MONTH_CHINA[day - 1];
        } else if (day == 10) {
            monthStr = "十";
        } else if (day < 20) {
            monthStr = "十" + MONTH_CHINA[(day % 10) - 1];
        } else if (day == 20) {
            monthStr = "二十";
        } else if (day < 30) {
            monthStr = "二十" + MONTH_CHINA[(day % 10) - 1];
        } else if (day == 30) {
            monthStr = "三十";
        } else {
            monthStr = "三十" + MONTH_CHINA[(day % 10) - 1];
        }
        return monthStr;
    }

    /**
     * Pads single-digit values with a leading zero for wheel labels, so 5 becomes "05" and 12
     * stays "12". The long overload below does the same.
     */
    public static String getZeroInt(int day) {

        if (day < 10) {
            return "0" + day;
        } else {
            return "" + day;
        }

    }


    public static String getZeroInt(long day) {

        if (day < 10) {
            return "0" + day;
        } else {
            return "" + day;
        }

    }

    /**
     * A 13-digit value is taken as milliseconds and divided down to seconds. Any other length,
     * such as a 10-digit second count, is returned unchanged.
     */
    public static long splitDateTime(long dateTime) {
        if (String.valueOf(dateTime).length() == 13) {
            dateTime = dateTime / 1000;
        }
        return dateTime;
    }


    /**
     * 产生年 的数据
     *
     * @param offset      控制生成年长度正负值生成
     * @param justShowAfter 是否只生成当前年之后的年份
     * @return
     */
    public static ArrayList<DatePickerBean> generateYearlyData(DateTime currDatetTime, final int offset, boolean justShowAfter) {

        // With justShowAfter false, the list counts down from the current year Y, giving offset
        // entries such as Y, Y-1, Y-2 for offset 3 and skipping negative years. With true, it
        // counts up from Y to Y+offset-1. An offset of zero or less gives an empty list.
        ArrayList<DatePickerBean> yFirstData = new ArrayList<>();
        if (!justShowAfter) {
            for (int i = currDatetTime.getYear(); i > (currDatetTime.getYear() - offset); i--) {
                if (i < 0) {
                    continue;
                }
                DatePickerBean bean = new DatePickerBean();
                bean.setIntValue(i);
                bean.setStrValue(String.valueOf(i));
                bean.setSuffix("年");
                yFirstData.add(bean);
            }
        } else {
            for (int i = currDatetTime.getYear(); i < (currDatetTime.getYear() + offset); i++) {
                DatePickerBean bean = new DatePickerBean();
                bean.setIntValue(i);
                bean.setStrValue(String.valueOf(i));
                bean.setSuffix("年");
                yFirstData.add(bean);
            }
        }

        return yFirstData;
    }


    public static ArrayList<DatePickerBean> generateMonthlyData(boolean isSupZero) {


        ArrayList<DatePickerBean> mFirstData = new ArrayList<>();
        // Twelve rows with intValue 1–12, zero-padded when isSupZero is true.
        for (int i = 1; i < 13; i++) {
            DatePickerBean bean = new DatePickerBean();
            bean.setIntValue(i);
            bean.setStrValue(isSupZero ? getZeroInt(i) : String.valueOf(i));
            bean.setSuffix("月");
            mFirstData.add(bean);
        }
        return mFirstData;
    }

    public static ArrayList<DatePickerBean> generateDailyData(int year, int month, boolean isSupZero) {


        ArrayList<DatePickerBean> mFirstData = new ArrayList<>();
        Calendar instance = Calendar.getInstance(Locale.CHINA);
        // month goes straight into Calendar.set, so it is 0-based: passing 1 yields February's
        // length. Setting day 1 ensures a high current day cannot roll the calendar into the next
        // month before getActualMaximum reads the length.
        instance.set(year, month, 1);

        int end = instance.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 1; i <= end; i++) {
            DatePickerBean bean = new DatePickerBean();
            bean.setIntValue(i);
            bean.setStrValue(isSupZero ? getZeroInt(i) : String.valueOf(i));
            bean.setSuffix("日");
            mFirstData.add(bean);
        }
        return mFirstData;
    }


    /**
     * 生成时（24制）
     *
     * @param isSupZero
     * @return
     */
    public static ArrayList<DatePickerBean> generateHourData(boolean isSupZero, boolean needSuffix) {


        // Twenty-four rows for hours 0–23. The hour is stored in both hour and intValue, and the
        // suffix is added only when needSuffix is true.
        ArrayList<DatePickerBean> mFirstData = new ArrayList<>();
        for (int i = 0; i <= 23; i++) {
            DatePickerBean bean = new DatePickerBean();
            bean.setHour(i);
            bean.setIntValue(i);
            bean.setStrValue(isSupZero ? getZeroInt(i) : String.valueOf(i));
            bean.setSuffix(needSuffix ? "时" : "");
            mFirstData.add(bean);
        }
        return mFirstData;
    }

    /**
     * 生成分（按分钟）
     *
     * @param isSupZero 是否补0处理
     * @return
     */
    public static ArrayList<DatePickerBean> generateMinuteData(boolean isSupZero, boolean needSuffix) {


        // Sixty rows for minutes 0–59, storing the value in both minute and intValue.
        ArrayList<DatePickerBean> mSecondData = new ArrayList<>();
        for (int i = 0; i <= 59; i++) {
            DatePickerBean bean = new DatePickerBean();
            bean.setMinute(i);
            bean.setIntValue(i);
            bean.setStrValue(isSupZero ? getZeroInt(i) : String.valueOf(i));
            bean.setSuffix(needSuffix ? "分" : "");
            mSecondData.add(bean);
        }
        return mSecondData;
    }


    /**
     * 生成分（按五分钟颗粒进行）
     *
     * @param isSupZero 是否补0处理
     * @return
     */
    public static ArrayList<DatePickerBean> generateMinuteFiveMinuteData(boolean isSupZero, boolean needSuffix) {


        ArrayList<DatePickerBean> mSecondData = new ArrayList<>();
        // Steps by five, giving 12 rows: 0, 5, … 55.
        for (int i = 0; i <= 59; i += 5) {
            DatePickerBean bean = new DatePickerBean();
            bean.setMinute(i);
            bean.setIntValue(i);
            bean.setStrValue(isSupZero ? getZeroInt(i) : String.valueOf(i));
            bean.setSuffix(needSuffix ? "分" : "");
            mSecondData.add(bean);
        }
        return mSecondData;
    }


    /**
     * 生成未来一个月的数据+剩余的每个月1号的数据
     *
     * @param currDatetTime
     * @return
     */
    public static ArrayList<DatePickerBean> generateBaseOnTodayDailyData(DateTime currDatetTime) {
        DateTime today = new DateTime(currDatetTime.getMillis());
        DateTime after1Month = today.plusMonths(1);
        // Whole days from the given moment to the same moment one month later. For example, this
        // is 30 when the span covers a 30-day month.
        int monthDays = (int) ((after1Month.getMillis() - currDatetTime.getMillis()) / (1000 * 60 * 60 * 24));
        // Rounds the minute up to the next multiple of five: 50 and 51 become 55, and 0 becomes 5.
        // Only minutes 55–59 pass 55, and in that case one day row is dropped.
        int ignoreHour = (currDatetTime.getMinuteOfHour() + (5 - (currDatetTime.getMinuteOfHour() % 5))) > 55 ? 1 : 0;

        ArrayList<DatePickerBean> dailyData = new ArrayList<>();
        // The inclusive bound gives monthDays + 1 rows, or monthDays rows when ignoreHour is 1.
        for (int i = 0; i <= monthDays - ignoreHour; i++) {
            DatePickerBean bean = new DatePickerBean();
            bean.setStrValue(getZeroInt(today.getMonthOfYear()) + "月" + getZeroInt(today.getDayOfMonth()) + "日");
            bean.setMonth(today.getMonthOfYear());
            bean.setDay(today.getDayOfMonth());
            // today keeps the exact time of currDatetTime and moves one day per row. These
            // millisecond comparisons therefore label row 0 as today and flag it, and label rows 1
            // and 2 as the next two days. Later rows show the weekday using joda's Monday-based
            // numbering.
            if (today.getMillis() == currDatetTime.plusDays(-1).getMillis()) {
                bean.setSuffix(" 昨天");
            } else if (today.getMillis() == currDatetTime.plusDays(-2).getMillis()) {
                bean.setSuffix(" 前天");
            } else if (today.getMillis() == currDatetTime.getMillis()) {
                bean.setSuffix("今天");
                bean.setToday(true);
            } else if (today.getMillis() == currDatetTime.plusDays(1).getMillis()) {
                bean.setSuffix(" 明天");
            } else if (today.getMillis() == currDatetTime.plusDays(2).getMillis()) {
                bean.setSuffix(" 后天");
            } else {
                bean.setSuffix(" 周" + weeks[today.getDayOfWeek() - 1]);
            }
            dailyData.add(bean);
            today = today.plusDays(1);
        }
        // From the day after the last daily row, moves to the first of the month after the one
        // that day falls in. It then adds one row per month start until the year differs from
        // currDatetTime's year, so if the daily rows already reach the next year, none are added.
        today = today.plusMonths(1).withDayOfMonth(1);
        while (currDatetTime.getYear() == today.getYear()) {
            DatePickerBean bean = new DatePickerBean();
            bean.setStrValue(getZeroInt(today.getMonthOfYear()) + "月" + "01日");
            bean.setMonth(today.getMonthOfYear());
            bean.setDay(1);
            bean.setSuffix(" 周" + weeks[today.getDayOfWeek() - 1]);
            dailyData.add(bean);
            today = today.plusMonths(1).withDayOfMonth(1);
        }

        return dailyData;
    }

    /**
     * 基于当前时间产生小时数据
     *
     * @param currDatetTime
     * @param month
     * @param day
     * @return
     */
    public static ArrayList<DatePickerBean> generateBaseOnNowHourData(DateTime currDatetTime, int month, int day) {
        // Starts at the current hour only when month and day match currDatetTime; the year is not
        // compared. Otherwise the list starts at 0.
        int startHour = (currDatetTime.getMonthOfYear() == month && currDatetTime.getDayOfMonth() == day ? currDatetTime.getHourOfDay() : 0);
        // Same round-up rule as the daily list: at minute 55 or later, the next five-minute slot
        // lies in the next hour, so one is added. At 14:57 on the matching day, the list starts at
        // 15.
        startHour = startHour + ((currDatetTime.getMinuteOfHour() + (5 - (currDatetTime.getMinuteOfHour() % 5))) > 55 ? 1 : 0);
        // At 23:55 or later the start reaches 24 and wraps to 0, giving the full 24 hours.
        startHour = startHour < 24 ? startHour : 0;
        ArrayList<DatePickerBean> mHourData = new ArrayList<>();
        for (int i = startHour; i < 24; i++) {
            DatePickerBean bean = new DatePickerBean();
            bean.setIntValue(i);
            bean.setHour(i);
            bean.setStrValue(getZeroInt(i));
            mHourData.add(bean);
        }
        return mHourData;
    }

    /**
     * 基于当前时间，产生固定5分钟颗粒度的分钟数据
     *
     * @param currDatetTime
     * @param month
     * @param day
     * @param hour
     * @return
     */
    public static ArrayList<DatePickerBean> generateBaseOnNowMinuteData(DateTime currDatetTime, int month, int day, int hour) {

        // Starts from the current minute only when month, day and hour all match currDatetTime;
        // otherwise it starts at 0.
        int startMinute = (currDatetTime.getMonthOfYear() == month && currDatetTime.getDayOfMonth() == day && currDatetTime.getHourOfDay() == hour ? currDatetTime.getMinuteOfHour() : 0);
        // Rounds a nonzero minute up to the next multiple of five, even when it already is one: 12
        // becomes 15, 5 becomes 10, and 0 stays 0.
        startMinute = startMinute == 0 ? startMinute : (startMinute + (5 - (startMinute % 5)));
        // Minutes 56–59 round to 60, past the last slot, so the list starts again at 0.
        startMinute = startMinute <= 55 ? startMinute : 0;
        ArrayList<DatePickerBean> mSecondData = new ArrayList<>();
        for (int i = startMinute; i < 60; i += 5) {
            DatePickerBean bean = new DatePickerBean();
            bean.setIntValue(i);
            bean.setMinute(i);
            bean.setStrValue(getZeroInt(i));
            mSecondData.add(bean);
        }
        return mSecondData;
    }


    /**
     * 从今年1月1日到明年12月31日产生每天的日期
     *
     * @param currDateTime
     * @return
     */
    public static ArrayList<DatePickerBean> generateOneYearAllDailyData(DateTime currDateTime) {
        // Runs from January 1 of the current year to December 31 of the next, both at midnight.
        // The month is set to December before the day is set to 31, because joda rejects day 31 in
        // a shorter month.
        DateTime startTimeorigin = currDateTime.withMonthOfYear(1).withDayOfMonth(1).withTimeAtStartOfDay();
        DateTime endTimeTemp = currDateTime.plusYears(1).withMonthOfYear(12).withDayOfMonth(31).withTimeAtStartOfDay();
        ArrayList<DatePickerBean> dailyData = new ArrayList<>();
        while (startTimeorigin.getMillis() <= endTimeTemp.getMillis()) {
            DatePickerBean bean = new DatePickerBean();
            bean.setStrValue(getZeroInt(startTimeorigin.getMonthOfYear()) + "月" + getZeroInt(startTimeorigin.getDayOfMonth()) + "日");
            bean.setYear(startTimeorigin.getYear());
            bean.setMonth(startTimeorigin.getMonthOfYear());
            bean.setDay(startTimeorigin.getDayOfMonth());
            // These comparisons use the exact milliseconds of currDateTime, while the loop date is
            // always at midnight. The relative labels therefore appear only when currDateTime
            // itself is at the start of a day.
            if (startTimeorigin.getMillis() == currDateTime.plusDays(-1).getMillis()) {
                bean.setSuffix(" 昨天");
            } else if (startTimeorigin.getMillis() == currDateTime.plusDays(-2).getMillis()) {
                bean.setSuffix(" 前天");
            } else if (startTimeorigin.getMillis() == currDateTime.getMillis()) {
                bean.setSuffix("今天");
                bean.setToday(true);
            } else if (startTimeorigin.getMillis() == currDateTime.plusDays(1).getMillis()) {
                bean.setSuffix(" 明天");
            } else if (startTimeorigin.getMillis() == currDateTime.plusDays(2).getMillis()) {
                bean.setSuffix(" 后天");
            } else {
                bean.setSuffix(" 周" + weeks[startTimeorigin.getDayOfWeek() - 1]);
            }
            dailyData.add(bean);
            startTimeorigin = startTimeorigin.plusDays(1);
        }
        return dailyData;
    }


    /**
     * 根据当前日期，生成到明年年底（或截止日期）之间的日期
     *
     * @param currDateTime
     * @param endLimitDate
     * @return
     */
    public static ArrayList<DatePickerBean> generateDateFromNow2NextYear(DateTime currDateTime, DateTime endLimitDate) {
        // Starts at midnight of the given day. The end is December 31 of next year at midnight,
        // unless endLimitDate is given; that value is used as an inclusive bound with its own time
        // of day.
        DateTime startTimeorigin = currDateTime.withTimeAtStartOfDay();
        DateTime endTimeTemp = currDateTime.plusYears(1).withMonthOfYear(12).withDayOfMonth(31).withTimeAtStartOfDay();
        endTimeTemp = endLimitDate == null ? endTimeTemp : endLimitDate;
        ArrayList<DatePickerBean> dailyData = new ArrayList<>();
        while (startTimeorigin.getMillis() <= endTimeTemp.getMillis()) {
            DatePickerBean bean = new DatePickerBean();
            bean.setStrValue(getZeroInt(startTimeorigin.getMonthOfYear()) + "月" + getZeroInt(startTimeorigin.getDayOfMonth()) + "日");
            bean.setYear(startTimeorigin.getYear());
            bean.setMonth(startTimeorigin.getMonthOfYear());
            bean.setDay(startTimeorigin.getDayOfMonth());
            LogUtil.Log.i("date", "date : " + startTimeorigin.toString("yyyy-MM-dd"));
            // As in generateOneYearAllDailyData, a label matches only when currDateTime is exactly
            // at midnight, since startTimeorigin always is.
            if (startTimeorigin.getMillis() == currDateTime.plusDays(-1).getMillis()) {
                bean.setSuffix(" 昨天");
            } else if (startTimeorigin.getMillis() == currDateTime.plusDays(-2).getMillis()) {
                bean.setSuffix(" 前天");
            } else if (startTimeorigin.getMillis() == currDateTime.getMillis()) {
                bean.setSuffix("今天");
                bean.setToday(true);
            } else if (startTimeorigin.getMillis() == currDateTime.plusDays(1).getMillis()) {
                bean.setSuffix(" 明天");
            } else if (startTimeorigin.getMillis() == currDateTime.plusDays(2).getMillis()) {
                bean.setSuffix(" 后天");
            } else {
                bean.setSuffix(" 周" + weeks[startTimeorigin.getDayOfWeek() - 1]);
            }
            dailyData.add(bean);
            startTimeorigin = startTimeorigin.plusDays(1);
        }
        return dailyData;
    }


    /**
     * 根据起止时间，生成自定义的日期
     *
     * @param starttime
     * @param endtime
     * @return
     */
    public static ArrayList<DatePickerBean> generateDateFromCustomDate(DateTime starttime, DateTime endtime) {
        // Widens the range to whole years: January 1 of the start year through December 31 of the
        // end year. The end keeps endtime's time of day, which is never before midnight, so
        // December 31 is still included.
        DateTime startTimeorigin = starttime.withMonthOfYear(1).withDayOfMonth(1).withTimeAtStartOfDay();
        DateTime endTimeTemp = endtime.withMonthOfYear(12).withDayOfMonth(31);
        ArrayList<DatePickerBean> dailyData = new ArrayList<>();
        // Relative labels here are measured against the real current day at midnight, not against
        // either argument, so they match whatever time the arguments carry.
        DateTime today = DateTime.now().withTimeAtStartOfDay();
        while (startTimeorigin.getMillis() <= endTimeTemp.getMillis()) {
            DatePickerBean bean = new DatePickerBean();
            bean.setStrValue(getZeroInt(startTimeorigin.getMonthOfYear()) + "月" + getZeroInt(startTimeorigin.getDayOfMonth()) + "日");
            bean.setYear(startTimeorigin.getYear());
            bean.setMonth(startTimeorigin.getMonthOfYear());
            bean.setDay(startTimeorigin.getDayOfMonth());
            LogUtil.Log.i("date", "date : " + startTimeorigin.toString("yyyy-MM-dd"));
            if (startTimeorigin.getMillis() == today.plusDays(-1).getMillis()) {
                bean.setSuffix(" 昨天");
            } else if (startTimeorigin.getMillis() == today.plusDays(-2).getMillis()) {
                bean.setSuffix(" 前天");
            } else if (startTimeorigin.getMillis() == today.getMillis()) {
                bean.setSuffix("今天");
                bean.setToday(true);
            } else if (startTimeorigin.getMillis() == today.plusDays(1).getMillis()) {
                bean.setSuffix(" 明天");
            } else if (startTimeorigin.getMillis() == today.plusDays(2).getMillis()) {
                bean.setSuffix(" 后天");
            } else {
                bean.setSuffix(" 周" + weeks[startTimeorigin.getDayOfWeek() - 1]);
            }
            dailyData.add(bean);
            startTimeorigin = startTimeorigin.plusDays(1);
        }
        return dailyData;
    }


    /**
     * 产生2000年1月1日至明年年底的每天日期
     *
     * @param currDateTime
     * @return
     */
    public static ArrayList<DatePickerBean> generate2000ToNextYearAllDailyData(DateTime currDateTime) {
        // Starts on January 1 of the year 2000 at the current time of day. The loop runs while the
        // year is not past next year, so it produces every day through December 31 of next year.
        DateTime startTimeorigin = new DateTime().withDate(2000, 1, 1);
        DateTime endTimeTemp = currDateTime.plusYears(1).withMonthOfYear(12).withDayOfMonth(31);
        ArrayList<DatePickerBean> dailyData = new ArrayList<>();
        while (startTimeorigin.getYear() <= endTimeTemp.getYear()) {
            DatePickerBean bean = new DatePickerBean();
            bean.setStrValue(getZeroInt(startTimeorigin.getMonthOfYear()) + "月" + getZeroInt(startTimeorigin.getDayOfMonth()) + "日");
            bean.setMonth(startTimeorigin.getMonthOfYear());
            bean.setDay(startTimeorigin.getDayOfMonth());
            // isSameDay compares calendar fields, so time of day does not matter here. The rows
            // carry month and day but no year.
            if (isSameDay(startTimeorigin, currDateTime.plusDays(-1))) {
                bean.setSuffix(" 昨天");
            } else if (isSameDay(startTimeorigin, currDateTime)) {
                bean.setSuffix("今天");
                bean.setToday(true);
            } else if (isSameDay(startTimeorigin, currDateTime.plusDays(1))) {
                bean.setSuffix(" 明天");
            } else if (isSameDay(startTimeorigin, currDateTime.plusDays(2))) {
                bean.setSuffix(" 后天");
            } else {
                bean.setSuffix(" 周" + weeks[startTimeorigin.getDayOfWeek() - 1]);
            }
            dailyData.add(bean);
            startTimeorigin = startTimeorigin.plusDays(1);
        }
        return dailyData;
    }


    public static ArrayList<DatePickerBean> generateDeadlineDailyData(DateTime currDateTime) {
        // Starts at tomorrow's midnight and continues through the end of next year, because the
        // loop tests only the year.
        DateTime startTimeOrigin = currDateTime.withTimeAtStartOfDay().plusDays(1);
        DateTime endTimeTemp = currDateTime.plusYears(1).withMonthOfYear(12).withDayOfMonth(31).withTimeAtStartOfDay();
        ArrayList<DatePickerBean> deadlineDailyData = new ArrayList<>();
        int index = 0;
        while (endTimeTemp.getYear() >= startTimeOrigin.getYear()) {
            DatePickerBean bean = new DatePickerBean();
            bean.setYear(startTimeOrigin.getYear());
            bean.setMonth(startTimeOrigin.getMonthOfYear());
            bean.setDay(startTimeOrigin.getDayOfMonth());
            // In next year, January 1 gets the year in front of its label to mark the change of
            // year; every other day shows month and day only.
            if (endTimeTemp.getYear() == startTimeOrigin.getYear()){
                if (startTimeOrigin.getDayOfMonth() ==1 && startTimeOrigin.getMonthOfYear() ==1){
                    bean.setStrValue(startTimeOrigin.getYear()+"年"+getZeroInt(startTimeOrigin.getMonthOfYear()) + "月" + getZeroInt(startTimeOrigin.getDayOfMonth()) + "日");
                }else {
                    bean.setStrValue(getZeroInt(startTimeOrigin.getMonthOfYear()) + "月" + getZeroInt(startTimeOrigin.getDayOfMonth()) + "日");
                }

            }else {
                bean.setStrValue(getZeroInt(startTimeOrigin.getMonthOfYear()) + "月" + getZeroInt(startTimeOrigin.getDayOfMonth()) + "日");
            }
            // Row 0 is tomorrow and row 1 the day after, matching the midnight comparisons. Later
            // rows show index + 1, which equals the number of days after today, so row 2 reads "
            // 3天".
            if (startTimeOrigin.getMillis() == currDateTime.withTimeAtStartOfDay().getMillis()) {
                bean.setSuffix(" 今天");
            } else if (startTimeOrigin.getMillis() == currDateTime.plusDays(1).withTimeAtStartOfDay().getMillis()) {
                bean.setSuffix(" 明天");
            } else if (startTimeOrigin.getMillis() == currDateTime.plusDays(2).withTimeAtStartOfDay().getMillis()) {
                bean.setSuffix(" 后天");
            } else {
                bean.setSuffix(" " + (index + 1) + "天");
            }
            deadlineDailyData.add(bean);
            startTimeOrigin = startTimeOrigin.plusDays(1);
            index++;
        }
        return deadlineDailyData;
    }


    /**
     * 生成农历相关年
     *
     * @param dateTime       当前时间
     * @param yearEndToday   设置是否是当前时间
     * @param yearEndNextYear 是否显示到第二年
     * @param currentStartNum 起始年，-1 时从当前年往前100年开始
     * @return
     */
    public static ArrayList<DatePickerBean> generateLunarYear(DateTime dateTime, boolean yearEndToday, boolean yearEndNextYear, int currentStartNum) {


        // -1 asks for a start 100 years before dateTime's year.
        if (currentStartNum == -1) {
            currentStartNum = dateTime.getYear() - 100;
        }
        int yearNum = currentStartNum;
        // The end is exclusive. By default the list stops at year + 99; with yearEndToday it ends
        // at dateTime's year, and with yearEndNextYear at the year after.
        int yearEnd = dateTime.getYear() + 100;
        if (yearEndToday) {
            yearEnd = dateTime.getYear() + 1;
        } else if (yearEndNextYear) {
            yearEnd = dateTime.getYear() + 2;
        }

        ArrayList<DatePickerBean> yFirstData = new ArrayList<>();
        while (yearNum < yearEnd) {
            DatePickerBean bean = new DatePickerBean();
            bean.setYear(yearNum);
            // Each row reads as prefix, value and suffix: the stem-branch name, then the numeric
            // year inside brackets.
            bean.setPrefix(getZhiGan(yearNum) + "年(");
            bean.setStrValue(String.valueOf(yearNum));
            bean.setSuffix(")");
            yFirstData.add(bean);
            yearNum++;
        }


        return yFirstData;
    }


    /**
     * 生成农历相关年
     *
     * @param dateTime       当前时间
     * @param yearEndToday   设置是否是当前时间
     * @param yearEndNextYear 是否显示到第二年
     * @param currentStartNum 起始年，-1 时按截至2070年对称往前推算
     * @return
     */
    public static ArrayList<DatePickerBean> generateLunarYearListData(DateTime dateTime, boolean yearEndToday, boolean yearEndNextYear, int currentStartNum, boolean needSuffix, boolean isStartToday) {

        // isStartToday takes the real current year and overrides currentStartNum. Otherwise -1
        // mirrors the fixed cap of 2070 around dateTime's year, so a year 30 below the cap starts
        // 30 years earlier.
        if (isStartToday) {
            currentStartNum = DateTime.now().getYear();
        } else if (currentStartNum == -1) {
            currentStartNum = dateTime.getYear() - (2070 - dateTime.getYear());
        }
        int yearNum = currentStartNum;
        int yearEnd = 2070;
        // The end is inclusive: dateTime's year for yearEndToday, two years later for
        // yearEndNextYear, and otherwise year + (2070 - year), which is 2070 itself.
        if (yearEndToday) {
            yearEnd = dateTime.getYear();
        } else if (yearEndNextYear) {
            yearEnd = dateTime.getYear() + 2;
        } else {
            yearEnd = dateTime.getYear() + (2070 - dateTime.getYear());
        }

        ArrayList<DatePickerBean> yFirstData = new ArrayList<>();
        while (yearNum <= yearEnd) {
            DatePickerBean bean = new DatePickerBean();
            bean.setYear(yearNum);
            // The prefix comes from ChinaDate.getGanZhiYear for each year, followed by "年" or a
            // space depending on needSuffix.
            bean.setPrefix(ChinaDate.getGanZhiYear(yearNum, 5, 1) + (needSuffix ? "年" : " "));
            bean.setStrValue(String.valueOf(yearNum));
            yFirstData.add(bean);
            yearNum++;
        }


        return yFirstData;
    }


    /**
     * 生成公历一般年份
     *
     * @param dateTime       公历时间
     * @param yearEndToday   年是否一截至今年
     * @param yearEndNextYear 年是否截至下一年
     * @param currentStartNum 限制起始年
     * @return
     */
    public static ArrayList<DatePickerBean> generateSolarYearListData(DateTime dateTime, boolean yearEndToday, boolean yearEndNextYear, int currentStartNum) {


        // The defaults match generateLunarYear, but the loop bound here is inclusive. The default
        // end is therefore year + 100, yearEndToday reaches the year after dateTime's, and
        // yearEndNextYear reaches two years after.
        if (currentStartNum == -1) {
            currentStartNum = dateTime.getYear() - 100;
        }
        int yearNum = currentStartNum;
        int yearEnd = dateTime.getYear() + 100;
        if (yearEndToday) {
            yearEnd = dateTime.getYear() + 1;
        } else if (yearEndNextYear) {
            yearEnd = dateTime.getYear() + 2;
        }

        ArrayList<DatePickerBean> yFirstData = new ArrayList<>();
        while (yearNum <= yearEnd) {
            DatePickerBean bean = new DatePickerBean();
            bean.setYear(yearNum);
            bean.setIntValue(yearNum);
            bean.setStrValue(String.valueOf(yearNum));
            bean.setSuffix("年");
            yFirstData.add(bean);
            yearNum++;
        }
        return yFirstData;
    }

    /**
     * 生成公历一般年份
     *
     * @param dateTime       公历时间
     * @param yearEndToday   年是否一截至今年
     * @param yearEndNextYear 年是否截至下一年
     * @param currentStartNum 限制起始年
     * @return
     */
    public static ArrayList<DatePickerBean> generateSolarYearListDataV2(DateTime dateTime, boolean yearEndToday, boolean yearEndNextYear, int currentStartNum, boolean needSuffix, boolean isStartToday) {

        // isStartToday takes precedence over currentStartNum and uses the real current year; -1
        // starts 100 years back.
        if (isStartToday) {
            currentStartNum = new DateTime().getYear();
        } else if (currentStartNum == -1) {
            currentStartNum = dateTime.getYear() - 100;
        }
        int yearNum = currentStartNum;
        // The default inclusive end is 2070. yearEndToday ends at dateTime's year and
        // yearEndNextYear two years after it. A start past the end gives an empty list.
        int yearEnd = 2070;
        if (yearEndToday) {
            yearEnd = dateTime.getYear();
        } else if (yearEndNextYear) {
            yearEnd = dateTime.getYear() + 2;
        }

        ArrayList<DatePickerBean> yFirstData = new ArrayList<>();
        while (yearNum <= yearEnd) {
            DatePickerBean bean = new DatePickerBean();
            bean.setYear(yearNum);
            bean.setIntValue(yearNum);
            bean.setStrValue(String.valueOf(yearNum));
            bean.setSuffix(needSuffix ? "年" : "");
            yFirstData.add(bean);
            yearNum++;
        }
        return yFirstData;
    }

    /**
     * 生成公历的年
     *
     * @param dateTime       当前时间
     * @param yearEndToday   是否需要截止至今年
     * @param yearEndNextYear 是否需要截至下一年
     * @param startYear      起始年
     * @param endYear        截至年
     * @return
     */
    public static ArrayList<DatePickerBean> generateSolarYearListData(DateTime dateTime, boolean yearEndToday, boolean yearEndNextYear, int startYear, int endYear) {


        // -1 for startYear means 100 years before dateTime's year.
        if (startYear == -1) {
            startYear = dateTime.getYear() - 100;
        }
        // The flags apply only when endYear is -1; an explicit endYear is used unchanged as the
        // inclusive end.
        if (endYear == -1) {
            endYear = dateTime.getYear() + 100;
            if (yearEndToday) {
                endYear = dateTime.getYear() + 1;
            } else if (yearEndNextYear) {
                endYear = dateTime.getYear() + 2;
            }
        }

        ArrayList<DatePickerBean> yFirstData = new ArrayList<>();
        while (startYear <= endYear) {
            DatePickerBean bean = new DatePickerBean();
            bean.setYear(startYear);
            bean.setIntValue(startYear);
            bean.setStrValue(String.valueOf(startYear));
            bean.setSuffix("年");
            yFirstData.add(bean);
            startYear++;
        }
        return yFirstData;
    }


    /**
     * 获得到今天年
     *
     * @param dateTime
     * @param startYearNum
     * @return
     */
    public static ArrayList<DatePickerBean> getEndTodayYearList(DateTime dateTime, int startYearNum) {
        // -1 means 100 years back. The exclusive end, dateTime's year + 1, makes dateTime's year
        // the last row.
        if (startYearNum == -1) {
            startYearNum = dateTime.getYear() - 100;
        }
        int yearNum = startYearNum;
        int yearEnd = dateTime.getYear() + 1;
        ArrayList<DatePickerBean> yFirstData = new ArrayList<>();
        while (yearNum < yearEnd) {
            DatePickerBean bean = new DatePickerBean();
            bean.setYear(yearNum);
            bean.setIntValue(yearNum);
            bean.setStrValue(String.valueOf(yearNum));
            bean.setSuffix("年");
            yFirstData.add(bean);
            yearNum++;
        }
        return yFirstData;
    }

    /**
     * 按照实际传入的日期生成年份
     *
     * @param startdate 起始时间
     * @param enddate   最终时间
     * @return
     */
    public static List<String> generateCustomYearIntervalListData(DateTime startdate, DateTime enddate) {
        // One label per year, inclusive at both ends; an end year before the start gives an empty
        // list.
        List<String> yFirstData = new ArrayList<>();
        for (int i = startdate.getYear(); i <= enddate.getYear(); i++) {
            yFirstData.add(i + "年");
        }
        return yFirstData;
    }

    /**
     * 按照实际传入的月份（仅仅是月）
     *
     * @param startdate 起始时间
     * @param enddate   最终时间
     * @return
     */
    public static List<String> generateCustomMonthIntervalListData(int startdate, int enddate) {
        List<String> mFirstData = new ArrayList<>();
        // Labels are plain unpadded numbers followed by "月", inclusive at both ends; a start after
        // the end gives an empty list.
        for (int i = startdate; i <= enddate; i++) {
            mFirstData.add(i + "月");
        }
        return mFirstData;
    }

    /**
     * 按照实际传入的日期（仅仅是日期）
     *
     * @param startdate 起始时间
     * @param enddate   最终时间
     * @return
     */
    public static List<String> generateCustomDayIntervalListData(int startdate, int enddate) {
        List<String> mFirstData = new ArrayList<>();
        // Same shape as the month variant, with "日" labels.
        for (int i = startdate; i <= enddate; i++) {
            mFirstData.add(i + "日");
        }
        return mFirstData;
    }

    /**
     * 生成公历现在到明年年
     *
     * @return
     */
    public static ArrayList<DatePickerBean> generateSolarYearEndNextYearListData() {

        // Two rows: the current year and the next.
        int yearNum = DateTime.now().getYear();
        int yearEnd = DateTime.now().getYear() + 1;

        ArrayList<DatePickerBean> yFirstData = new ArrayList<>();
        while (yearNum <= yearEnd) {
            DatePickerBean bean = new DatePickerBean();
            bean.setYear(yearNum);
            bean.setIntValue(yearNum);
            bean.setStrValue(String.valueOf(yearNum));
            bean.setSuffix("年");
            yFirstData.add(bean);
            yearNum++;
        }
        return yFirstData;
    }

    public static ArrayList<DatePickerBean> generateSolarYearEndNextYearListData(DateTime date) {

        // From date's year through the year after the current one; a date later than that yields
        // an empty list.
        int yearNum = date.getYear();
        int yearEnd = DateTime.now().getYear() + 1;

        ArrayList<DatePickerBean> yFirstData = new ArrayList<>();
        while (yearNum <= yearEnd) {
            DatePickerBean bean = new DatePickerBean();
            bean.setYear(yearNum);
            bean.setIntValue(yearNum);
            bean.setStrValue(String.valueOf(yearNum));
            bean.setSuffix("年");
            yFirstData.add(bean);
            yearNum++;
        }
        return yFirstData;
    }

    /**
     * 生成公历本年剩下到12月月份
     *
     * @return
     */
    public static ArrayList<DatePickerBean> generateSolarMonthEndThisYearListData() {


        ArrayList<DatePickerBean> mFirstData = new ArrayList<>();
        // From the current month through December, with unpadded labels.
        int monthNum = DateTime.now().getMonthOfYear();

        while (monthNum <= 12) {
            DatePickerBean bean = new DatePickerBean();
            bean.setMonth(monthNum);
            bean.setIntValue(monthNum);
            bean.setStrValue(String.valueOf(monthNum));
            bean.setSuffix("月");
            mFirstData.add(bean);
            monthNum++;
        }
        return mFirstData;
    }


    public static ArrayList<DatePickerBean> generateSolarMonthEndThisYearListData(DateTime dateTime) {


        ArrayList<DatePickerBean> mFirstData = new ArrayList<>();
        // Same range, but starting from dateTime's month and with zero-padded labels.
        int monthNum = dateTime.getMonthOfYear();

        while (monthNum <= 12) {
            DatePickerBean bean = new DatePickerBean();
            bean.setMonth(monthNum);
            bean.setIntValue(monthNum);
            bean.setStrValue(DateUtils.getZeroInt(monthNum));
            bean.setSuffix("月");
            mFirstData.add(bean);
            monthNum++;
        }
        return mFirstData;
    }


    /**
     * 根据本日到月底日期剩下到日期
     *
     * @return
     */
    public static ArrayList<DatePickerBean> generateSolarDaysEndThisMonthListData() {
        // From today through the month's last day. The month length is the millisecond gap from
        // the first of this month to the first of next, divided by a fixed 24-hour day; for
        // example, 30 for a 30-day month.
        int currentDay = DateTime.now().getDayOfMonth();
        DateTime startDate = DateTime.now().withDayOfMonth(1);
        DateTime endDate = startDate.plusMonths(1).withDayOfMonth(1);

        LogUtil.Log.i("Calendar", "下月日期 : " + endDate.toString());

        long lastDayOfMonth = (endDate.getMillis() - startDate.getMillis()) / ONE_DAY_MILLIS;
        ArrayList<DatePickerBean> mFirstData = new ArrayList<>();

        while (currentDay <= lastDayOfMonth) {
            DatePickerBean bean = new DatePickerBean();
            bean.setDay(currentDay);
            bean.setIntValue(currentDay);
            bean.setStrValue(String.valueOf(currentDay));
            bean.setSuffix("日");
            mFirstData.add(bean);
            currentDay++;
        }
        return mFirstData;
    }


    public static ArrayList<DatePickerBean> generateSolarDaysEndThisMonthListData(DateTime currentDate) {
        // Same as the no-argument version, but starting from currentDate's day and with
        // zero-padded labels.
        int currentDay = currentDate.getDayOfMonth();
        DateTime startDate = currentDate.withDayOfMonth(1);
        DateTime endDate = startDate.plusMonths(1).withDayOfMonth(1);

        LogUtil.Log.i("Calendar", "下月日期 : " + endDate.toString());

        long lastDayOfMonth = (endDate.getMillis() - startDate.getMillis()) / ONE_DAY_MILLIS;
        ArrayList<DatePickerBean> mFirstData = new ArrayList<>();

        while (currentDay <= lastDayOfMonth) {
            DatePickerBean bean = new DatePickerBean();
            bean.setDay(currentDay);
            bean.setIntValue(currentDay);
            bean.setStrValue(getZeroInt(currentDay));
            bean.setSuffix("日");
            mFirstData.add(bean);
            currentDay++;
        }
        return mFirstData;
    }

    /**
     * 获得本年所有月份
     *
     * @param isSupZero 是否需要补0字符
     * @param needSuffix
     * @return
     */

    public static ArrayList<DatePickerBean> generateSolarMonthListData(boolean isSupZero, boolean needSuffix) {


        ArrayList<DatePickerBean> mFirstData = new ArrayList<>();
        // All twelve months, with optional padding and suffix; the value is stored in both month
        // and intValue.
        for (int i = 1; i < 13; i++) {
            DatePickerBean bean = new DatePickerBean();
            bean.setMonth(i);
            bean.setIntValue(i);
            bean.setStrValue(isSupZero ? getZeroInt(i) : String.valueOf(i));
            bean.setSuffix(needSuffix ? "月" : "");
            mFirstData.add(bean);
        }
        return mFirstData;
    }


    /**
     * 获得相应年的月份（默认不截止到当前）
     *
     * @param year
     * @param isSupZero
     * @param needSuffix
     * @return
     */

    public static ArrayList<DatePickerBean> generateSolarMonthListData(int year, boolean isSupZero, boolean needSuffix) {
        // Delegates with both cut-off flags false, so every year gets all twelve months.
        return generateSolarMonthListData(year, isSupZero, needSuffix, false, false);
    }

    /**
     * 获得相应年的月份
     *
     * @param year
     * @param isSupZero    是否需要对月份相对于10进行补0处理
     * @param needSuffix   月份的数字是否需要加上"月"后缀
     * @param endToday     月份是否需要截止至当前时间
     * @param isStartToday 是否要开始于当前时间月份
     * @return
     */

    public static ArrayList<DatePickerBean> generateSolarMonthListData(int year, boolean isSupZero, boolean needSuffix, boolean endToday, boolean isStartToday) {


        ArrayList<DatePickerBean> mFirstData = new ArrayList<>();

        DateTime now = new DateTime(System.currentTimeMillis());
        // endToday is checked first, so if both flags are set for the current year, the list ends
        // at the current month. With the current month at 5, endToday gives 1–5 and isStartToday
        // gives 5–12; any other year gets 1–12.
        if (year == now.getYear() && endToday) {
            for (int i = 1; i <= now.getMonthOfYear(); i++) {
                DatePickerBean bean = new DatePickerBean();
                bean.setMonth(i);
                bean.setIntValue(i);
                bean.setStrValue(isSupZero ? getZeroInt(i) : String.valueOf(i));
                bean.setSuffix(needSuffix ? "月" : "");
                mFirstData.add(bean);
            }


        } else if (year == now.getYear() && isStartToday) {
            for (int i = now.getMonthOfYear(); i <= 12; i++) {
                DatePickerBean bean = new DatePickerBean();
                bean.setMonth(i);
                bean.setIntValue(i);
                bean.setStrValue(isSupZero ? getZeroInt(i) : String.valueOf(i));
                bean.setSuffix(needSuffix ? "月" : "");
                mFirstData.add(bean);
            }
        } else {
            for (int i = 1; i < 13; i++) {
                DatePickerBean bean = new DatePickerBean();
                bean.setMonth(i);
                bean.setIntValue(i);
                bean.setStrValue(isSupZero ? getZeroInt(i) : String.valueOf(i));
                bean.setSuffix(needSuffix ? "月" : "");
                mFirstData.add(bean);
            }
        }
        return mFirstData;
    }


    /**
     * 获得每月到日期
     *
     * @param year
     * @param month
     * @param isSupZero
     * @param needSuffix
     * @param isStartToday 是否从今天开始
     * @return
     */
    public static ArrayList<DatePickerBean> generateSolarDayListData(int year, int month, boolean isSupZero, boolean needSuffix, boolean isStartToday) {


        ArrayList<DatePickerBean> mSecondData = new ArrayList<>();

        // A negative month is folded to its positive value; elsewhere in this class, lunar lists
        // mark leap months with negative values.
        if (month < 0) {
            month = -month;
        }
        // joda moves the day back when the new month is shorter, for example day 31 into a 30-day
        // month. The following withDayOfMonth(1) therefore always starts from a valid date.
        DateTime currentDate = new DateTime().withYear(year).withMonthOfYear(month);
        DateTime startDate = currentDate.withDayOfMonth(1).withTimeAtStartOfDay();

        LogUtil.Log.i("Calendar", "当前日期 : " + startDate.toString());
        DateTime endDate = startDate.plusMonths(1).withDayOfMonth(1).withTimeAtStartOfDay();

        LogUtil.Log.i("Calendar", "下月日期 : " + endDate.toString());

        // Days.daysBetween from the first of the month to the first of the next counts calendar
        // days, giving the month's length.
        int lastDayOfMonth = Days.daysBetween(startDate, endDate).getDays();

        // 是否从今天开始 而不是当月1号
        DateTime now = DateTime.now();
        // Starts from today only when the requested year and month are the current ones; otherwise
        // it starts at 1.
        if (isStartToday && year == now.getYear() && month == now.getMonthOfYear()) {
            for (int i = now.getDayOfMonth(); i <= lastDayOfMonth; i++) {
                DatePickerBean bean = new DatePickerBean();
                bean.setDay(i);
                bean.setIntValue(i);
                bean.setStrValue(isSupZero ? getZeroInt(i) : String.valueOf(i));
                bean.setSuffix(needSuffix ? "日" : "");
                mSecondData.add(bean);
            }
        } else {
            for (int i = 1; i <= lastDayOfMonth; i++) {
                DatePickerBean bean = new DatePickerBean();
                bean.setDay(i);
                bean.setIntValue(i);
                bean.setStrValue(isSupZero ? getZeroInt(i) : String.valueOf(i));
                bean.setSuffix(needSuffix ? "日" : "");
                mSecondData.add(bean);
            }
        }

        return mSecondData;
    }

    /**
     * 忽略年份的每月日期
     *
     * @param month 月份
     * @param isSupZero
     * @param needSuffix
     * @return
     */
    public static ArrayList<DatePickerBean> generateSolarDayIgnoreYearListData(int month, boolean isSupZero, boolean needSuffix) {


        ArrayList<DatePickerBean> mSecondData = new ArrayList<>();

        int lastDayOfMonth = 0;
        // February always gets 29 days, so a date without a year can still be the 29th.
        if (month == 2) {
            lastDayOfMonth = 29;
        } else if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
            lastDayOfMonth = 31;
        } else {
            lastDayOfMonth = 30;
        }

        for (int i = 1; i <= lastDayOfMonth; i++) {
            DatePickerBean bean = new DatePickerBean();
            bean.setDay(i);
            bean.setIntValue(i);
            bean.setStrValue(isSupZero ? getZeroInt(i) : String.valueOf(i));
            bean.setSuffix(needSuffix ? "日" : "");
            mSecondData.add(bean);
        }
        return mSecondData;
    }

    /**
     * 获得每月到日期（截至到当前）
     *
     * @param year
     * @param month
     * @param isSupZero
     * @param needSuffix
     * @return
     */
    public static ArrayList<DatePickerBean> generateSolarDayListDataEndToday(int year, int month, boolean isSupZero, boolean needSuffix) {


        ArrayList<DatePickerBean> mSecondData = new ArrayList<>();

        // Same sign normalisation as generateSolarDayListData.
        if (month < 0) {
            month = -month;
        }
        DateTime currentDate = new DateTime().withYear(year).withMonthOfYear(month);
        DateTime startDate = currentDate.withDayOfMonth(1).withTimeAtStartOfDay();

        LogUtil.Log.i("Calendar", "当前日期 : " + startDate.toString());
        DateTime endDate = startDate.plusMonths(1).withDayOfMonth(1).withTimeAtStartOfDay();

        LogUtil.Log.i("Calendar", "下月日期 : " + endDate.toString());

        int lastDayOfMonth = Days.daysBetween(startDate, endDate).getDays();
        DateTime now = new DateTime(System.currentTimeMillis());
        // Moves to the start of tomorrow. If tomorrow is in the requested month, the day count
        // from the 1st to it equals today's day number, so on day 17 the list is 1–17. On a
        // month's last day, tomorrow is in the next month and the full month is kept, which again
        // ends on today.
        now = now.plusDays(1).withTimeAtStartOfDay();
        if (now.getYear() == year && now.getMonthOfYear() == month) {
            lastDayOfMonth = Days.daysBetween(startDate, now).getDays();
        }
        for (int i = 1; i <= lastDayOfMonth; i++) {
            DatePickerBean bean = new DatePickerBean();
            // Each row carries year and month as well, unlike generateSolarDayListData.
            bean.setYear(year);
            bean.setMonth(month);
            bean.setDay(i);
            bean.setIntValue(i);
            bean.setStrValue(isSupZero ? getZeroInt(i) : String.valueOf(i));
            bean.setSuffix(needSuffix ? "日" : "");
            mSecondData.add(bean);
        }

        return mSecondData;
    }


    // 将日期转换为星期
    public static String getChineseWeekdayStr(int weekday) {
        // Expects joda numbering with Monday as 1: 1 gives weeks[0] and 7 gives weeks[6].
        return weeks[weekday - 1];
    }


    /**
     * 格式化时间成为特定的字符串
     *
     * @param datetime
     * @return
     */
    public static String formatDate2Str(SimpleDateFormat formater, long datetime) {
        // Formats epoch milliseconds with the supplied formatter, such as one of the public
        // formater_* fields.
        return formater.format(new Date(datetime));
    }

    /**
     * 解析特定格式日期字符串为日期
     *
     * @param dateStr
     * @return
     */
    public static Date parseStr2Date(SimpleDateFormat formater, String dateStr) {
        // A ParseException is swallowed without logging, and null is returned.
        Date date = null;
        try {
            date = formater.parse(dateStr);
        } catch (ParseException e) {
        }
        return date;
    }


    /**
     * 判断时间是否是本月最后一天
     *
     * @param date
     * @return true 是本月最后一天
     */
    public static boolean isLastDayOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar is lenient, so adding one to the month's last day rolls over to day 1 of the
        // next month; any other day just increments.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        if (day == 1)
            return true;
        else
            return false;
    }

    /**
     * 获取 month（按1-12计）月最后一天的 23:59:59
     *
     * @param year
     * @param month
     * @return
     */
    public static DateTime getSupportEndDayOfMonth(int year, int month) {
        // month is 1-based but written into the 0-based Calendar.MONTH, so the calendar lands in
        // the following month. Setting day 1 and then subtracting one day reaches the last day of
        // the requested month: month 2 goes to March 1 and back to the end of February, and month
        // 12 rolls to January of next year and back to December 31. Milliseconds keep the current
        // value.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.add(Calendar.DATE, -1);

        return new DateTime(calendar.getTime());
    }


    public static boolean isToday(DateTime selectDateTime) {
        // Both sides are cut to midnight before joda's equals, which compares chronology and zone
        // as well as the instant. A DateTime in another zone is therefore not equal.
        DateTime dateTimeNow = DateTime.now();
        dateTimeNow = dateTimeNow.withTimeAtStartOfDay();
        selectDateTime = selectDateTime.withTimeAtStartOfDay();
        return dateTimeNow.equals(selectDateTime);
    }

    public static boolean isCurrentMonth(DateTime selectDateTime) {
        DateTime dateTimeNow = DateTime.now();
        // Compares year and month as formatted yyyyMM text.
        return dateTimeNow.toString("yyyyMM").equals(selectDateTime.toString("yyyyMM"));
    }


    public static boolean isSameDay(DateTime dateTime1, DateTime dateTime2){
        // Compares year, month and day as each DateTime sees them in its own zone, ignoring the
        // time of day.
        return dateTime1.getYear() == dateTime2.getYear() && dateTime1.getMonthOfYear() == dateTime2.getMonthOfYear() && dateTime1.getDayOfMonth() == dateTime2.getDayOfMonth();
    }

    /**
     * 计算两个时间之间的日（不能直接比较的时间）
     *
     * @param starttime
     * @param endtime
     * @return
     */
    public static int daysBetween(long starttime, long endtime) {
        // Non-positive inputs, or a start not before the end, give 0. Otherwise whole 24-hour
        // spans are counted, so 36 hours gives 1.
        if (starttime <= 0 || endtime <= 0 || starttime >= endtime)
            return 0;
        return (int) ((endtime - starttime) / (ONE_DAY_MILLIS));
    }


    /**
     * 比较两个时间年月日的先后
     *
     * @param starttime
     * @param endtime
     * @return
     */
    public static int isSameDays(long starttime, long endtime) {
        // Both inputs are packed yyyyMMddHHmmss longs and are decoded first. Returns 1 if
        // endtime's day is later, -1 if earlier, and 0 for the same day or when either value is
        // non-positive.
        if (starttime <= 0 || endtime <= 0)
            return 0;

        // Uses the shared calendar and calendar2 fields, overwriting their state.
        calendar.setTime(transformYYYYMMddHHmm2Date(starttime).toDate());
        calendar2.setTime(transformYYYYMMddHHmm2Date(endtime).toDate());

        int yearDiff = calendar2.get(Calendar.YEAR) - calendar.get(Calendar.YEAR);
        int monthDiff = calendar2.get(Calendar.MONTH) - calendar.get(Calendar.MONTH);
        int dayDiff = calendar2.get(Calendar.DAY_OF_MONTH) - calendar.get(Calendar.DAY_OF_MONTH);

        // Year decides first, then month, then day, so a later year wins even when its month is
        // earlier.
        if (yearDiff > 0) {
            return 1;
        } else if (yearDiff < 0) {
            return -1;
        }
        if (monthDiff > 0) {
            return 1;
        } else if (monthDiff < 0) {
            return -1;
        }
        if (dayDiff > 0) {
            return 1;
        } else if (dayDiff < 0) {
            return -1;
        }
        return 0;
    }


    /**
     * 计算两个时间之间的日
     *
     * @param starttime
     * @param endtime
     * @return
     */
    public static int daysBetween(DateTime starttime, DateTime endtime) {

        // Cutting both ends to midnight makes this count calendar days: 23:00 to 01:00 the next
        // day gives 1. Times before the epoch give 0 through the millisecond check.
        starttime = starttime.withTimeAtStartOfDay();
        long startMills = starttime.getMillis();
        endtime = endtime.withTimeAtStartOfDay();
        long endMills = endtime.getMillis();
        if (startMills <= 0 || endMills <= 0 || startMills >= endMills)
            return 0;
        return (int) ((endMills - startMills) / (ONE_DAY_MILLIS));
    }


    /**
     * 判断时间是否是每月最后一天
     *
     * @param curtime
     * @return
     */
    public static boolean isLastDayInMonth(long curtime) {
        // Negative times return false. Otherwise the first of next month minus one day is this
        // month's last day, and only the day numbers are compared.
        if (curtime < 0)
            return false;
        // 本月最后一天
        DateTime now = new DateTime(curtime).withTimeAtStartOfDay();
        DateTime next = now.plusMonths(1).withDayOfMonth(1).plusDays(-1).withTimeAtStartOfDay();
        return now.getDayOfMonth() == next.getDayOfMonth();
    }

    /**
     * 设置当天时分秒
     *
     * @param date
     * @param hour
     * @param minute
     * @param second
     * @return
     */
    public static Date setDate(Date date, int hour, int minute, int second) {
        // Only the hour is validated here; the chained setters check minute and second. Each of
        // those reloads the shared calendar from the Date it receives and returns a new Date.
        if (null == date) {
            throw new RuntimeException("origin date reference cannot be null");
        }
        if (null == calendar) {
            throw new RuntimeException("calendar reference cannot be null");
        }
        if (hour < 0 || hour > 23) {
            throw new RuntimeException("hour's value does not meet the standards");
        }
        // Hour, minute and second are applied in separate passes, each feeding its result into the
        // next.
        date = setHourOfDay(date, hour);
        date = setMinuteOfHour(date, minute);
        date = setSecondOfMinute(date, second);
        return date;
    }

    /**
     * 设置小时字段
     *
     * @param date
     * @param hourOfDay
     * @return
     */
    public static Date setHourOfDay(Date date, int hourOfDay) {
        if (null == date) {
            throw new RuntimeException("origin date reference cannot be null");
        }
        if (null == calendar) {
            throw new RuntimeException("calendar reference cannot be null");
        }
        if (hourOfDay < 0 || hourOfDay > 23) {
            throw new RuntimeException("hour's value does not meet the standards");
        }
        // Calendar.getTime returns a new Date, so the argument itself stays unchanged.
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        return calendar.getTime();
    }

    /**
     * 设置minuteOfHour字段
     *
     * @param date
     * @param minuteOfHour
     * @return
     */
    public static Date setMinuteOfHour(Date date, int minuteOfHour) {
        if (null == date) {
            throw new RuntimeException("origin date reference cannot be null");
        }
        if (null == calendar) {
            throw new RuntimeException("calendar reference cannot be null");
        }
        if (minuteOfHour < 0 || minuteOfHour > 59) {
            throw new RuntimeException("minute's value does not meet the standards");
        }
        calendar.setTime(date);
        calendar.set(Calendar.MINUTE, minuteOfHour);
        return calendar.getTime();
    }

    /**
     * 设置secondOfMinute字段
     *
     * @param date
     * @param secondOfMinute
     * @return
     */
    public static Date setSecondOfMinute(Date date, int secondOfMinute) {
        if (null == date) {
            throw new RuntimeException("origin date reference cannot be null");
        }
        if (null == calendar) {
            throw new RuntimeException("calendar reference cannot be null");
        }
        if (secondOfMinute < 0 || secondOfMinute > 59) {
            throw new RuntimeException("second's value does not meet the standards");
        }
        calendar.setTime(date);
        calendar.set(Calendar.SECOND, secondOfMinute);
        return calendar.getTime();
    }

    /**
     * 设置毫秒字段
     *
     * @param date
     * @param milliSecond
     * @return
     */
    public static Date setMilliSecond(Date date, int milliSecond) {
        if (null == date) {
            throw new RuntimeException("origin date reference cannot be null");
        }
        if (null == calendar) {
            throw new RuntimeException("calendar reference cannot be null");
        }
        if (milliSecond < 0 || milliSecond > 999) {
            throw new RuntimeException("millis's value does not meet the standards");
        }
        // Accepts 0–999 and returns a new Date with only the millisecond field replaced.
        calendar.setTime(date);
        calendar.set(Calendar.MILLISECOND, milliSecond);
        return calendar.getTime();
    }

    /**
     * 获取指定日年份
     *
     * @param date
     * @return
     */
    public static int getYear(Date date) {
        if (null == date) {
            throw new RuntimeException("origin date reference cannot be null");
        }
        if (null == calendar) {
            throw new RuntimeException("calendar reference cannot be null");
        }
        // Reads the year from the shared calendar after resetting it to the given date.
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 获取month日月份（值月份-1，分月份从0开始）
     *
     * @param date
     * @return
     */
    public static int getMonthOfYear(Date date) {
        if (null == date) {
            throw new RuntimeException("origin date reference cannot be null");
        }
        if (null == calendar) {
            throw new RuntimeException("calendar reference cannot be null");
        }
        calendar.setTime(date);
        // Returns Calendar's 0-based month (January is 0), unlike getMoth(Date), which adds one.
        return calendar.get(Calendar.MONTH);
    }

    /**
     * 获取DayOfMonth 指定日（当月的天）
     *
     * @param date
     * @return
     */
    public static int getDayOfMonth(Date date) {
        if (null == date) {
            throw new RuntimeException("origin date reference cannot be null");
        }
        if (null == calendar) {
            throw new RuntimeException("calendar reference cannot be null");
        }
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获取指定时间Hour（小时）
     *
     * @param date
     * @return
     */
    public static int getHourOfDay(Date date) {
        if (null == date) {
            throw new RuntimeException("origin date reference cannot be null");
        }
        if (null == calendar) {
            throw new RuntimeException("calendar reference cannot be null");
        }
        calendar.setTime(date);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * 获取指定时间minute（分钟）
     *
     * @param date
     * @return
     */
    public static int getMinuteOfHour(Date date) {
        if (null == date) {
            throw new RuntimeException("origin date reference cannot be null");
        }
        if (null == calendar) {
            throw new RuntimeException("calendar reference cannot be null");
        }
        calendar.setTime(date);
        return calendar.get(Calendar.MINUTE);
    }

    /**
     * 获取指定时间second（秒）
     *
     * @param date
     * @return
     */
    public static int getSecondOfMinute(Date date) {
        if (null == date) {
            throw new RuntimeException("origin date reference cannot be null");
        }
        if (null == calendar) {
            throw new RuntimeException("calendar reference cannot be null");
        }
        calendar.setTime(date);
        return calendar.get(Calendar.SECOND);
    }

    /**
     * 获取指定日期是星期几
     *
     * @param date
     * @return
     */
    public static int getDayOfWeek(Date date) {
        if (null == date) {
            throw new RuntimeException("origin date reference cannot be null");
        }
        if (null == calendar) {
            throw new RuntimeException("calendar reference cannot be null");
        }
        calendar.setTime(date);
        // Calendar numbering, Sunday 1 through Saturday 7. getChineseWeekdayStr, by contrast,
        // takes Monday as 1.
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * 设置时间为开始时间
     *
     * @param date
     * @return
     */
    public static Date setTimeAtStartOfDay(Date date) {
        if (null == date) {
            throw new RuntimeException("origin date reference cannot be null");
        }
        if (null == calendar) {
            throw new RuntimeException("calendar reference cannot be null");
        }
        // Clears all four time fields, giving midnight with zero milliseconds.
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * 设置为结束时间 注意：此处把millis设置为0
     *
     * @param date
     * @return
     */
    public static Date setTimeAtEndOfDay(Date date) {
        if (null == date) {
            throw new RuntimeException("origin date reference cannot be null");
        }
        if (null == calendar) {
            throw new RuntimeException("calendar reference cannot be null");
        }
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        // Milliseconds are set to 0, so the result is 23:59:59.000, and moments in the last second
        // of the day come after it.
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * 日期date，加上plusDays天数
     *
     * @param date
     * @param plusDays
     * @return
     */
    public static Date plusDays(Date date, int plusDays) {
        if (null == date) {
            throw new RuntimeException("origin date reference cannot be null");
        }
        if (null == calendar) {
            throw new RuntimeException("calendar reference cannot be null");
        }
        // Changes the passed Date in place and returns that same object. It adds exactly plusDays
        // times 24 hours, and a negative count moves back.
        date.setTime(date.getTime() + millisOfDay * plusDays);
        return date;
    }

    /**
     * 获取pattern指定格式的时间字符串
     *
     * @param date
     * @param pattern
     * @return
     */
    public static String toString(Date date, String pattern) {
        if (null == date) {
            throw new RuntimeException("origin date reference cannot be null");
        }
        // An empty or null pattern falls back to "yyyy-MM-dd". The pattern is applied to the
        // shared formatter, which keeps it until the next toString or parseTime call.
        if (TextUtils.isEmpty(pattern)) {
            pattern = "yyyy-MM-dd";
        }
        formatter.applyLocalizedPattern(pattern);
        return formatter.format(date);
    }

    public static boolean isBetweenDate(Calendar startCalendar, Calendar endCalendar, DateTime userSelectTime) {
        // Digits in a SimpleDateFormat pattern are copied literally. The start therefore becomes
        // the start day's yyyyMMdd followed by 000000, and the end the end day's yyyyMMdd followed
        // by 235959. Both are read as numbers and compared inclusively with the selected time in
        // the same packed form.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd000000");
        String startDate = sdf.format(startCalendar.getTime());
        sdf = new SimpleDateFormat("yyyyMMdd235959");
        String endDate = sdf.format(endCalendar.getTime());

        long startTime = Long.parseLong(startDate);
        long endTime = Long.parseLong(endDate);
        long _userSelectTime = StringUtils.parseLong(userSelectTime.toString("yyyyMMddHHmmss"));
        return _userSelectTime >= startTime && _userSelectTime <= endTime;
    }

    /**
     * 根据指定的格式解析时间字符串
     *
     * @param text
     * @param pattern
     * @return
     */
    public static Date parseTime(String text, String pattern) {
        // Empty text or an empty pattern throws. A text that does not match is printed and null is
        // returned. The shared formatter is used, and its pattern is replaced.
        if (TextUtils.isEmpty(text)) {
            throw new RuntimeException("text cannot be null");
        }
        if (TextUtils.isEmpty(pattern)) {
            throw new RuntimeException("pattern cannot be null");
        }
        formatter.applyLocalizedPattern(pattern);
        try {
            return formatter.parse(text);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 判断当前日期是否为月底最后一天
     *
     * @param date
     * @return
     */
    public static boolean isLastDayInMonth(Date date) {
        if (null == date) {
            throw new RuntimeException("origin date reference cannot be null");
        }
        if (null == calendar) {
            throw new RuntimeException("calendar reference cannot be null");
        }
        // Compares the day with the month's actual maximum, read from the shared calendar.
        calendar.setTime(date);
        int curDay = calendar.get(Calendar.DATE);
        int maxDay = calendar.getActualMaximum(Calendar.DATE);
        if (curDay == maxDay) {
            return true;
        }
        return false;
    }

    public static ArrayList<DatePickerBean> generateLunarMonthListData(int year) {
        // Month values and labels come from two library lists paired by index, so both must have
        // the same length. Elsewhere in this class, leap months in the value list are looked up by
        // their negated number.
        List<Integer> allMonth = LunarCalendarUtils.getLunarMonthTrueList(year);
        List<String> stringMonth = LunarCalendarUtils.getLunarMonthList(year);
        ArrayList<DatePickerBean> lunarMonthData = new ArrayList<>();
        for (int i = 0; i < allMonth.size(); i++) {
            DatePickerBean bean = new DatePickerBean();
            bean.setMonth(allMonth.get(i));
            bean.setStrValue(stringMonth.get(i));
            lunarMonthData.add(bean);
        }
        return lunarMonthData;
    }

    public static int getMonthSelectionBySelectLunrYear(int month, boolean isLeepMonth, ArrayList<DatePickerBean> mFirstData) {
        // Returns the row index to preselect. A leap month is matched against the negated stored
        // value, so month 4 with isLeepMonth true finds the row holding -4. An empty list or no
        // match gives 0, the first row.
        if (mFirstData == null || mFirstData.size() <= 0) {
            return 0;
        }
        int index = 0;
        for (DatePickerBean bean : mFirstData) {
            int itemMonth = bean.getMonth();
            if (isLeepMonth) {
                if (month == -itemMonth) {
                    return index;
                }
            } else {
                if (month == itemMonth) {
                    return index;
                }
            }
            index++;
        }
        return 0;
    }

    public static ArrayList<DatePickerBean> generateLunarDayListData(int year, int month, boolean isLeep) {
        // The day count comes from the library for the given year, month and leap flag, and the
        // labels use its day names from 1 upward.
        int days = LunarCalendarUtils.daysInMonth(year, month, isLeep);

        ArrayList<DatePickerBean> mFirstData = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            DatePickerBean bean = new DatePickerBean();
            bean.setDay(i + 1);
            bean.setStrValue(LunarCalendarUtils.getChinaDay(i + 1));
            mFirstData.add(bean);
        }
        return mFirstData;
    }

    public static ArrayList<DatePickerBean> generateLunarMonthListData() {
        ArrayList<DatePickerBean> lunarMonthData = new ArrayList<>();
        // Year-independent list of the library's month names, numbered from 1, with no leap
        // entries.
        for (int i = 0; i < LunarCalendarUtils.CHINESE_MONTH_NUMBER.length; i++) {
            DatePickerBean bean = new DatePickerBean();
            bean.setMonth(i + 1);
            bean.setStrValue(LunarCalendarUtils.CHINESE_MONTH_NUMBER[i]);
            lunarMonthData.add(bean);
        }
        return lunarMonthData;
    }

    public static ArrayList<DatePickerBean> generateLunarDayListData() {
        ArrayList<DatePickerBean> mFirstData = new ArrayList<>();
        // A fixed 30 days, the longest a lunar month runs, for use when no year is chosen.
        for (int i = 1; i <= 30; i++) {
            DatePickerBean bean = new DatePickerBean();
            bean.setDay(i);
            bean.setStrValue(LunarCalendarUtils.getChinaDay(i));
            mFirstData.add(bean);
        }
        return mFirstData;
    }

    /**
     * 农历的标准日
     *
     * @param year
     * @param month
     * @param isLeep
     * @return
     */
    public static ArrayList<DatePickerBean> generateLunarDayListData(int year, int month, boolean isLeep, boolean isEndToday, boolean isStartToday) {

        int days = LunarCalendarUtils.daysInMonth(year, month, isLeep);
        DateTime todayDate = new DateTime(System.currentTimeMillis());
        // Today's lunar date is derived from the real current solar date.
        Lunar todayLunar = LunarCalendarUtils.solarToLunar(new Solar(todayDate.getYear(), todayDate.getMonthOfYear(), todayDate.getDayOfMonth()));
        // When the requested lunar year and month are today's and isEndToday is set, the list is
        // cut at today's lunar day.
        if (todayLunar.getLunarYear() == year && todayLunar.getLunarMonth() == month && isEndToday) {
            days = todayLunar.getLunarDay();
        }

        // With isStartToday, the loop starts at today's lunar day, so day 12 gives rows 12 up to
        // the month's end. If both flags are set, only today remains.
        if (todayLunar.getLunarYear() == year && todayLunar.getLunarMonth() == month && isStartToday) {
            ArrayList<DatePickerBean> mFirstData = new ArrayList<>();
            for (int i = todayLunar.getLunarDay() - 1; i < days; i++) {
                DatePickerBean bean = new DatePickerBean();
                bean.setDay(i + 1);
                bean.setStrValue(LunarCalendarUtils.getChinaDay(i + 1));
                mFirstData.add(bean);
            }
            return mFirstData;

        } else {
            ArrayList<DatePickerBean> mFirstData = new ArrayList<>();
            for (int i = 0; i < days; i++) {
                DatePickerBean bean = new DatePickerBean();
                bean.setDay(i + 1);
                bean.setStrValue(LunarCalendarUtils.getChinaDay(i + 1));
                mFirstData.add(bean);
            }
            return mFirstData;
        }
    }


    public static ArrayList<DatePickerBean> generateLunarMonthListData(int year, boolean isEndToday) {
        return generateLunarMonthListData(year, isEndToday, true, false);
    }

    public static ArrayList<DatePickerBean> generateLunarMonthListData(int year, boolean isEndToday, boolean isYear, boolean isStartToday) {

        // With isYear false, the year is ignored, year-independent lists are used, and no trimming
        // happens.
        List<Integer> allMonth = isYear ? LunarCalendarUtils.getLunarMonthTrueList(year) : LunarCalendarUtils.getLunarMonthTrueList();
        List<String> stringMonth = isYear ? LunarCalendarUtils.getLunarMonthList(year) : LunarCalendarUtils.getLunarMonthList();
        ArrayList<DatePickerBean> lunarMonthData = new ArrayList<>();
        if (isYear) {
            DateTime todayDate = new DateTime(System.currentTimeMillis());
            Lunar todayLunar = LunarCalendarUtils.solarToLunar(new Solar(todayDate.getYear(), todayDate.getMonthOfYear(), todayDate.getDayOfMonth()));
            if (year == todayLunar.getLunarYear() && isEndToday) {
                // Finds today's lunar month in the list, using the negated number for a leap
                // month.
                int index = todayLunar.isLeap() ? allMonth.indexOf(-todayLunar.getLunarMonth()) : allMonth.indexOf(todayLunar.getLunarMonth());
                // Removing at index + 1 and stepping i back deletes every later month until the
                // list ends at today's, so the library lists must be mutable. For months 1–12 with
                // today in month 6, index is 5 and months 1–6 remain.
                for (int i = index + 1; i < allMonth.size(); i++) {
                    allMonth.remove(i);
                    stringMonth.remove(i);
                    i = i - 1;
                }
            }

            if (year == todayLunar.getLunarYear() && isStartToday) {
                int index = todayLunar.isLeap() ? allMonth.indexOf(-todayLunar.getLunarMonth()) : allMonth.indexOf(todayLunar.getLunarMonth());

                // subList returns views starting at today's month. If isEndToday also applied,
                // only today's month is left.
                allMonth = allMonth.subList(index, allMonth.size());

                stringMonth = stringMonth.subList(index, stringMonth.size());

            }

            for (int i = 0; i < allMonth.size(); i++) {
                DatePickerBean bean = new DatePickerBean();
                bean.setMonth(allMonth.get(i));
                bean.setStrValue(stringMonth.get(i));
                lunarMonthData.add(bean);
            }
        } else {
            for (int i = 0; i < allMonth.size(); i++) {
                DatePickerBean bean = new DatePickerBean();
                bean.setMonth(allMonth.get(i));
                bean.setStrValue(stringMonth.get(i));
                lunarMonthData.add(bean);
            }
        }

        return lunarMonthData;
    }

    /**
     * 将公历事件转换为SGX系统时间
     * 公式：(年) * 10000000000+ (月) * 100000000 + (日) * 1000000 + 时 * 10000 + 分 * 100 + 秒
     *
     * @param dateTime
     * @return
     */
    public static long transformDate2YYYYMMddHHmm(DateTime dateTime) {
        // Packs each field into decimal digit pairs: a time of 14:30:05 fills the last six digits
        // with 143005, preceded by two digits each for day and month, with the year in front. The
        // multipliers are long literals, so the year term cannot overflow int.
        return dateTime.getYear() * 10000000000l + dateTime.getMonthOfYear() * 100000000l + dateTime.getDayOfMonth() * 1000000l + dateTime.getHourOfDay() * 10000l + dateTime.getMinuteOfHour() * 100l + dateTime.getSecondOfMinute();
    }

    /**
     * 将公历时间转换为YYYYMMdd
     *
     * @param dateTime
     * @return
     */
    public static long transformDate2YYYYMMdd(DateTime dateTime) {
        // Packs year, month and day as the number yyyyMMdd.
        return dateTime.getYear() * 10000l + dateTime.getMonthOfYear() * 100l + dateTime.getDayOfMonth();
    }

    public static long transformDate2HHss(DateTime dateTime) {
        // Returns hour * 100 + minute, so 9:05 gives 905.
        return dateTime.getHourOfDay() * 100l + dateTime.getMinuteOfHour();
    }

    /**
     * 时间格式 yyyyMMdd，将SGX系统的为时间转化为本地时间
     *
     * @param YYYYMMdd
     * @return
     */
    public static DateTime transformYYYYMMdd2Date(long YYYYMMdd) {
        // Zero means today at midnight.
        if (YYYYMMdd == 0) {
            return DateTime.now().withTimeAtStartOfDay();
        }
        int year = (int) (YYYYMMdd / 10000l);
        int month = (int) (YYYYMMdd % 10000l) / 100;
        int day = (int) (YYYYMMdd % 100l);
        // A year of 0 or -1, or a month outside 1–12, returns the current moment with its time,
        // not midnight.
        if (year == 0 || year == -1 || (month < 1 || month > 12)) {
            return DateTime.now();
        }

        // Finds the month's last day and clamps the requested day to it, so day 31 in a 30-day
        // month becomes 30.
        DateTime dts = new DateTime(year, month, 1, 0, 0, 0);
        dts = dts.plusMonths(1).plusDays(-1);
        if (day > dts.getDayOfMonth()) {
            day = dts.getDayOfMonth();
        }
        // Builds the date as a LocalDateTime and takes the start of that day in the default zone.
        DateTime dateTime = new LocalDateTime(year, month, day, 0, 0, 0).toLocalDate().toDateTimeAtStartOfDay();
        return dateTime;
    }


    /**
     * 将SGX系统的为时间转化为本地时间
     *
     * @param YYYYMMddHHmm
     * @return
     */
    public static DateTime transformYYYYMMddHHmm2Date(long YYYYMMddHHmm) {
        // 逐级截取前缀再减去上一级前缀*100，得到各字段
        int year = (int) (YYYYMMddHHmm / 10000000000l);
        int yearMonth = (int) (YYYYMMddHHmm / 100000000l);
        int month = yearMonth - year * 100;
        int yearMonthDay = (int) (YYYYMMddHHmm / 1000000l);
        int day = yearMonthDay - yearMonth * 100;
        int toHour = (int) (YYYYMMddHHmm / 10000l);
        int hour = toHour - yearMonthDay * 100;
        // Some of these int casts wrap for the longer prefixes. However, both terms of each
        // subtraction wrap by the same multiple of 2^32, so each difference still equals its
        // two-digit field.
        int toMinute = (int) (YYYYMMddHHmm / 100l);
        int minute = toMinute - toHour * 100;
        int second = (int) YYYYMMddHHmm - toMinute * 100;

        // Out-of-range fields return the current moment instead of throwing.
        if (year == 0 || year == -1 || (month < 1 || month > 12) || hour < 0 || hour > 24 || minute < 0 || (minute >= 60) || (second < 0 || second >= 60)) {
            return DateTime.now();
        }
        // The month's last day is found with the requested time, and the day is clamped to it; for
        // example, 31 becomes 30 in a 30-day month.
        DateTime dts = new DateTime(year, month, 1, hour, minute, second);
        dts = dts.plusMonths(1).plusDays(-1);
        if (day > dts.getDayOfMonth()) {
            day = dts.getDayOfMonth();
        }
        return new DateTime(year, month, day, hour, minute, second);
    }

    /**
     * 吧HHmmss 转化
     *
     * @param HHmmss
     * @return
     */
    public static int[] transformHHmmss2Date(long HHmmss) {
        int[] results = new int[3];
        // Dividing by 1,000,000 strips any digits above the hour, so 143005 gives {14, 30, 5}, and
        // a full yyyyMMddHHmmss value yields the same three fields.
        int hour = (int) (HHmmss / 10000l);
        results[0] = hour - (int) (HHmmss / 1000000l) * 100;
        int minute = (int) (HHmmss / 100l);
        results[1] = minute - hour * 100;
        results[2] = (int) HHmmss - minute * 100;
        return results;
    }

    /**
     * 将SGX返回的系统时间转化为本地时间
     *
     * @param YYYYMMddHHmm
     * @return
     */
    public static long tranformSGXDateToSystem(long YYYYMMddHHmm) {
        // Decodes the packed value in the default zone and returns epoch milliseconds; an invalid
        // value gives the current time.
        DateTime systemTime = transformYYYYMMddHHmm2Date(YYYYMMddHHmm);
        return systemTime.getMillis();
    }

    /**
     * 将时间转化成SGX返回的系统时间
     *
     * @param YYYYMMddHHmm
     * @return
     */
    public static long tranformSystemToSGXDate(long YYYYMMddHHmm) {
        // Takes epoch milliseconds and packs them into yyyyMMddHHmmss in the default zone.
        return transformDate2YYYYMMddHHmm(new DateTime(YYYYMMddHHmm));
    }

    /**
     * 判断是否过期,到了分钟上的过期
     *
     * @param YYYYMMddHHmmss
     * @return
     */
    public static boolean isOverTime(long YYYYMMddHHmmss) {
        // Dividing by 100 drops the seconds from both values, so a time in the current minute is
        // not over: 143059 against a current 14:30:10 compares equal and returns false.
        long currentMin = (transformDate2YYYYMMddHHmm(new DateTime())) / 100l;
        long paramTime = YYYYMMddHHmmss / 100l;
        return paramTime < currentMin;
    }

    /**
     * 判断是否过期,是到了天上的过期
     *
     * @param YYYYMMddHHmmss
     * @return
     */
    public static boolean isOverDay(long YYYYMMddHHmmss) {
        // Dividing by 1,000,000 keeps only yyyyMMdd, so only a date before today counts as over.
        long currentDay = (transformDate2YYYYMMddHHmm(new DateTime())) / 1000000l;
        long paramTime = YYYYMMddHHmmss / 1000000l;
        return paramTime < currentDay;
    }


    /**
     * 将时间选择字符串转换为 yyyyMMddHHmmss 格式的长整型
     */
    public static long transformTimeSelectToLong(String timeSelectStr) {
        // Seconds become 0. An unparseable string falls back to the current time in packed form.
        SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date = simpleFormat.parse(timeSelectStr);
            return transformDate2YYYYMMddHHmm(new DateTime(date));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return transformDate2YYYYMMddHHmm(new DateTime());
    }

    /**
     * 将日期选择字符串转换为 yyyyMMddHHmmss 格式的长整型
     */
    public static long transformTimeSelectDateToLong(String timeSelectStr) {
        // Parses only the date, so the packed time digits are 000000. On failure it falls back to
        // now.
        SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = simpleFormat.parse(timeSelectStr);
            return transformDate2YYYYMMddHHmm(new DateTime(date));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return transformDate2YYYYMMddHHmm(new DateTime());
    }

    /**
     * 返回月份的开始时间和结束时间
     *
     * @param date 指定一个日期，然后返回所在的月
     * @return
     */
    public static long[] getMonthStartEndDate(long date) {
        long[] resultDate = new long[2];
        DateTime dateTime = new DateTime(date).withTimeAtStartOfDay();
        // The start is the first of the month at 00:00. The end is one millisecond before next
        // month's start, which packs to the last day at 23:59:59. Returns {start, end}.
        DateTime start = new DateTime(dateTime.getYear(), dateTime.getMonthOfYear(), 1, 0, 0);
        DateTime endDay = start.plusMonths(1).plusMillis(-1);
        resultDate[0] = transformDate2YYYYMMddHHmm(start);
        resultDate[1] = transformDate2YYYYMMddHHmm(endDay);
        return resultDate;
    }

    /**
     * 获取格式化时间的日历
     *
     * @param dateTimeValue yyyyMMddHHmmss
     * @return
     */
    public static String getFormatedTimeDateStr(long dateTimeValue) {
        DateTime dateTime = transformYYYYMMddHHmm2Date(dateTimeValue);
        // Drops the year for dates in the current year; all fields are zero-padded.
        String pattern = isTimeCurrentYear(dateTime) ? "MM月dd日 HH:mm" : "yyyy年MM月dd日 HH:mm";
        return dateTime.toString(pattern);
    }

    /**
     * 获取完全的时间
     *
     * @param dateTimeValue
     * @return
     */
    public static String getDateStrNotFormat(long dateTimeValue) {
        DateTime dateTime = transformYYYYMMddHHmm2Date(dateTimeValue);
        // Same year rule as getFormatedTimeDateStr, but with unpadded month and day and a padded
        // time.
        if (isTimeCurrentYear(dateTime)) {
            return dateTime.getMonthOfYear() + "月" + dateTime.getDayOfMonth() + "日 " + dateTime.toString("HH:mm");
        } else {
            return dateTime.getYear() + "年" + dateTime.getMonthOfYear() + "月" + dateTime.getDayOfMonth() + "日 " + dateTime.toString("HH:mm");
        }
    }

    /**
     * 格式化两个时间的差值
     *
     * @param endDate
     * @param nowDate
     * @return
     */
    public static String getDateDiff(Date endDate, Date nowDate) {
        // The absolute value makes the argument order irrelevant. Only the largest nonzero unit is
        // reported: 1 day 5 hours gives 1 day, 90 minutes gives 1 hour, and under a minute gives
        // "刚刚".
        long diff = Math.abs(endDate.getTime() - nowDate.getTime());

        // 计算差多少天
        long day = diff / (24 * 60 * 60 * 1000);
        // 计算差多少小时
        long hour = diff  % (24 * 60 * 60 * 1000) / (60 * 60 * 1000);
        // 计算差多少分钟
        long min = diff  % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) / (60 * 1000);
        if (day > 0) {
            return "过去" + day + "天";
        } else {
            if (hour > 0) {
                return "过去" + hour + "小时";
            } else {
                if (min > 0) {
                    return "过去" + min + "分钟";
                } else {
                    return "刚刚";
                }
            }
        }

    }

    /**
     * 获取完全的时间
     *
     * @param dateTimeValue
     * @return
     */
    public static String getDateStrNotFormatGang(long dateTimeValue) {
        DateTime dateTime = transformYYYYMMddHHmm2Date(dateTimeValue);
        // Slash-separated form of getDateStrNotFormat, with the same rule for dropping the year.
        if (isTimeCurrentYear(dateTime)) {
            return dateTime.getMonthOfYear() + "/" + dateTime.getDayOfMonth() + " " + dateTime.toString("HH:mm");
        } else {
            return dateTime.getYear() + "/" + dateTime.getMonthOfYear() + "/" + dateTime.getDayOfMonth() + " " + dateTime.toString("HH:mm");
        }
    }

    /**
     * 时间是否在今年
     *
     * @param dateTime datetime
     * @return
     */
    public static boolean isTimeCurrentYear(DateTime dateTime) {
        // Compares dateTime's year with the current year.
        return DateTime.now().getYear() == dateTime.getYear();
    }


    /**
     * 根据事件格式化界面显示的时间
     *
     * @return
     */
    public static String formatCurrentScheduleDateTime(ScheduleEntity mScheduleEntity) {
        if (mScheduleEntity == null) {
            return null;
        }
        if (mScheduleEntity.getTodotime() == 0) {
            return null;
        }
        try {
            DateTime startDate = transformYYYYMMddHHmm2Date(mScheduleEntity.getTodotime());
            // The result is a tag, then "*", then the payload. Type "ad" gives allDay with the
            // date. Type "d" gives section with start and end joined by "#", where the end adds
            // the duration in seconds converted to milliseconds. Any other type gives point with
            // the start time.
            if ("ad".equalsIgnoreCase(mScheduleEntity.getTodotype())) {
                String allDay = startDate.toString("yyyy-MM-dd");
                return "allDay*" + allDay;
            } else if ("d".equalsIgnoreCase(mScheduleEntity.getTodotype())) {
                DateTime endDate = startDate.plus(mScheduleEntity.getDuration() * 1000L);
                String sectionString = startDate.toString("yyyy-MM-dd HH:mm") + "#" + endDate.toString("yyyy-MM-dd HH:mm");
                return "section*" + sectionString;
            } else {
                String pointTime = startDate.toString("yyyy-MM-dd HH:mm");
                return "point*" + pointTime;
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 推送时间弹框
     *
     * @param mContext
     * @param event
     * @param todo_id
     * @param iDataSelectListener
     */
    public static void showPushTimePickerDialog(Context mContext, ScheduleEntity event, String todo_id, IDataSelectListener iDataSelectListener) {
        String currentScheduleDateTime = formatCurrentScheduleDateTime(event);
        IDialogDataApi mAlertDialog = null;
        try {
            // The dialog class is loaded by name and constructed reflectively, then its showRepeat
            // and showTypeChoose fields are set to false. If any step throws, the error is printed
            // and no dialog is shown.
            mAlertDialog = (IDialogDataApi) Class.forName("com.calvovo.module_schedule.dialog.AddScheduleDateDialog")
                    .getDeclaredConstructor(new Class[]{Context.class, DialogDelegate.class})
                    .newInstance(new Object[]{mContext, new DialogDelegate(DialogType.TEXT_ADD_TIME_SLOT)});
            ReflectUtils
                    .reflect(mAlertDialog)
                    .field("showRepeat", false)
                    .field("showTypeChoose", false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (mAlertDialog != null) {
            // The listener is set before onShow. onShow receives the tagged string from
            // formatCurrentScheduleDateTime, which may be null.
            mAlertDialog.onSetListener(iDataSelectListener);
            mAlertDialog.onShow(currentScheduleDateTime);
        }
    }

    /**
     * 解析时间选择器返回的时间字符串
     *
     * @param time
     * @param needCopyToStartTime
     * @return
     */
    public static ScheduleEditSelectTimeBean parseSelectorTime(String time, boolean needCopyToStartTime) {
        ScheduleEditSelectTimeBean selectTimeBean = new ScheduleEditSelectTimeBean();
        if (TimeSelectUtils.isAllDayType(time)) {
            selectTimeBean.setTodoType("ad");
            String allDayTime = TimeSelectUtils.getTimeByAllDayType(time);
            selectTimeBean.setTodoTime(DateUtils.transformTimeSelectDateToLong(allDayTime));
        } else if (TimeSelectUtils.isPointType(time)) {
            selectTimeBean.setTodoType("s");
            String pointTime = TimeSelectUtils.getTimeByPointType(time);
            selectTimeBean.setTodoTime(DateUtils.transformTimeSelectToLong(pointTime));
        } else if (TimeSelectUtils.isSectionType(time)) {
            selectTimeBean.setTodoType("d");
            String sectionStart = TimeSelectUtils.getStartTimeBySectionType(time);
            long length = TimeSelectUtils.getSectionTimeLength(time);
            selectTimeBean.setTodoTime(DateUtils.transformTimeSelectToLong(sectionStart));
            selectTimeBean.setDuringTime(length);
        } else if (!TextUtils.isEmpty(time)) {
            if (TextUtils.equals(time, TimeSelectUtils.TYPE_CLEAR)) {
                selectTimeBean.setTodoType("t");
                selectTimeBean.setTodoTime(-1L);
            }
        }
        return selectTimeBean;
    }


    public static String getChineseDate(int lunarYear, int lunarMonth, int lunarDay, boolean isLeapMonth) {

        StringBuilder chineseDate = new StringBuilder();
        // Builds the year digits, "年", an optional leap marker before the month name, and then the
        // library's day name.
        chineseDate.append(lunarYear);
        chineseDate.append("年");
        String occurRecurrenceMonth = isLeapMonth ? "闰" : "";
        if (lunarMonth - 1 > LunarCalendarUtils.CHINESE_MONTH_NUMBER.length) {
            chineseDate.append(occurRecurrenceMonth).append(LunarCalendarUtils.CHINESE_MONTH_NUMBER[0]);
        }

        // A month below 1 is clamped to index 0, the first month name.
        chineseDate.append(occurRecurrenceMonth).append(LunarCalendarUtils.CHINESE_MONTH_NUMBER[(lunarMonth - 1) < 0 ? 0 : (lunarMonth - 1)]);
        chineseDate.append(LunarCalendarUtils.getLunarDayByNum(lunarDay));
        return chineseDate.toString();
    }

    public static DateTime generalDateTimeByYearMonthDay(int year, int monthOfYear, int dayOfMonth) {
        // Out-of-range fields return the current moment. Combinations that joda rejects, such as
        // day 31 in a 30-day month, are caught and also return now.
        if (year <= 0 || monthOfYear <= 0 || monthOfYear > 12 || dayOfMonth <= 0 || dayOfMonth > 31) {
            return DateTime.now();
        } else {
            try {
                return new DateTime(year, monthOfYear, dayOfMonth, 0, 0);
            } catch (Exception e) {
                e.printStackTrace();
                return DateTime.now();
            }
        }

    }

    public static String getTimeBetweenNow(DateTime nowTime) {
        long millis = nowTime.getMillis();
        long minutes = (System.currentTimeMillis() - millis) / 1000 / 60;
        // Differences under one minute, including times in the future, give "刚刚". Minutes, hours
        // and days then use integer division: 150 minutes gives "2小时前" and 3000 minutes gives
        // "2天前". From four days on, the date is shown as MM/dd, or with the year if it is not the
        // current year.
        if (System.currentTimeMillis() - millis < 60 * 1000) {
            return "刚刚";
        } else if (minutes < 60) {//小于 60分钟的时候按X分钟前计算
            return minutes + "分钟前";
        } else if (60 <= minutes && minutes < 1440) {//大于60分钟 小于 24小时的时候按X小时计算
            return minutes / 60 + "小时前";
        } else if (1440 <= minutes && minutes < (24 * 60 * 4)) {//大于1440分钟（1天）小于4天（24 * 60 * 4）时，X天前计算
            return minutes / 1440 + "天前";
        } else {
            // 否则按照月/日格式计算
            return nowTime.getYear() == DateTime.now().getYear() ? nowTime.toString("MM/dd") : nowTime.toString("yyyy/MM/dd");
        }


    }

    public static String getPastTimeString(Date date) {
        String pastTimeString = "";
        long pastTimeLong = System.currentTimeMillis() - date.getTime();
        // Same thresholds as getTimeBetweenNow, using the millisecond constants. After four days,
        // the shared showFormatYear or showFormatMonth formatter is chosen by comparing years.
        if (pastTimeLong < ONE_MINUTE_MILLIS) {
            pastTimeString = "刚刚";
        } else if (pastTimeLong < ONE_HOUR_MILLIS) {
            pastTimeString = (pastTimeLong / ONE_MINUTE_MILLIS) + "分钟前";
        } else if (pastTimeLong < ONE_DAY_MILLIS) {
            pastTimeString = (pastTimeLong / ONE_HOUR_MILLIS) + "小时前";
        } else if (pastTimeLong < (FOUR_DAY_MILLIS)) {
            pastTimeString = (pastTimeLong / ONE_DAY_MILLIS) + "天前";
        } else if (date.getYear() + 1900 < Calendar.getInstance().get(Calendar.YEAR)) {
            // Date.getYear() 从1900年起算；往年显示完整年份
            pastTimeString = showFormatYear.format(date);
        } else {
            pastTimeString = showFormatMonth.format(date);
        }

        return pastTimeString;
    }


    public static Date parseByCommentFormat(String timeString) {
        try {
            // Parses compact yyyyMMddHHmmss text with the shared commonDateFormat. On failure it
            // returns the current date, unlike parse(String), which returns null.
            return commonDateFormat.parse(timeString);
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date();
        }
    }
}
