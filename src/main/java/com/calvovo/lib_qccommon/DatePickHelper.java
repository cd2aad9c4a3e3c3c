/*
 * Builds label lists for date and time pickers from a snapshot of the current date taken at
 * construction, and finds where the snapshot value sits in those lists. Every gen method clears
 * and refills the shared tem and dispalyTem lists, then returns a clone of the display list, so a
 * caller's list survives the next gen call while the fields hold only the latest build. Numbers
 * below 10 are zero-padded and a unit such as 年, 月 or 日 is appended. The getDefault…Index methods
 * rebuild the same label for the snapshot value and look it up with indexOf, giving -1 when it is
 * absent.
 */
package com.calvovo.lib_qccommon;

import android.content.Context;

import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.widget.calendarview.WidgetUserInfoPref;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 选择时间工具类.
 */
public class DatePickHelper {
    /**
     * Number of years generated on each side of the current year.
     */
    private int limit_year = 80;

    /**
     * Numeric values built in step with dispalyTem; only genYear returns them.
     */
    private ArrayList<Integer> tem = new ArrayList<Integer>();
    private ArrayList<String> dispalyTem = new ArrayList<String>();
    private int start_year;
    private int start_month;
    private int start_day;
    private int start_week;
    private int start_hour;
    private int start_minute;
    private HashMap<Integer, String> temDate = new HashMap<Integer, String>();
    private String[] weeks = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public DatePickHelper() {
        init();
    }

    /**
     * Values are read once, so an instance kept across a day change keeps the earlier date.
     */
    private void init() {
        Date date = new Date();
        start_year = DateUtils.getYear(date);
        start_month = DateUtils.getMoth(date);
        start_day = DateUtils.getDay(date);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Week of month comes from Calendar and depends on the default locale's first day of week.
        start_week = calendar.get(Calendar.WEEK_OF_MONTH);
        start_hour = DateUtils.getHour(date);
        start_minute = DateUtils.getMinute(date);
    }

    /**
     * With current year Y the result runs from Y-80 to Y+79: 80 earlier years, Y itself, then 79
     * later ones, 160 entries.
     */
    public Integer[] genYear() {
        tem.clear();
        for (int i = start_year - limit_year; i < start_year; i++) {
            tem.add(i);
        }
        tem.add(start_year);
        for (int i = start_year + 1; i < start_year + limit_year; i++) {
            tem.add(i);
        }
        return tem.toArray(new Integer[]{});
    }

    public List<Integer> genMonth() {
        return Arrays.asList(new Integer[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12});
    }

    /**
     * Same range as genYear; isTainGan adds the DateUtils.getZhiGan text in parentheses, and such
     * labels no longer match the plain "Y年" that getDefaultYearIndex looks for.
     */
    public ArrayList<String> genYearAsList(boolean isTainGan) {
        tem.clear();
        dispalyTem.clear();
        for (int i = start_year - limit_year; i < start_year; i++) {
            tem.add(i);
            dispalyTem.add(i + (isTainGan ? ("(" + DateUtils.getZhiGan(i) + "年)") : "年"));
        }
        tem.add(start_year);
        dispalyTem.add(start_year + (isTainGan ? ("(" + DateUtils.getZhiGan(start_year) + "年)") : "年"));
        for (int i = start_year + 1; i < start_year + limit_year; i++) {
            tem.add(i);
            dispalyTem.add(i + (isTainGan ? ("(" + DateUtils.getZhiGan(i) + "年)") : "年"));
        }
        return (ArrayList<String>) dispalyTem.clone();
    }

    /**
     * Runs from 2000 through next year; if the current year were before 2000, only it and the next
     * year would appear.
     */
    public ArrayList<String> genNextYearAsList(boolean isTainGan) {
        tem.clear();
        dispalyTem.clear();
        for (int i = 2000; i < start_year; i++) {
            tem.add(i);
            dispalyTem.add(i + (isTainGan ? ("(" + DateUtils.getZhiGan(i) + "年)") : "年"));
        }
        tem.add(start_year);
        dispalyTem.add(start_year + (isTainGan ? ("(" + DateUtils.getZhiGan(start_year) + "年)") : "年"));
        tem.add(start_year + 1);
        dispalyTem.add(start_year + 1 + (isTainGan ? ("(" + DateUtils.getZhiGan(start_year + 1) + "年)") : "年"));
        return (ArrayList<String>) dispalyTem.clone();
    }

    public ArrayList<String> genMonthAsList() {
        tem.clear();
        dispalyTem.clear();
        for (int i = 1; i <= 12; i++) {
            tem.add(i);
            dispalyTem.add(i + "月");
        }
        return (ArrayList<String>) dispalyTem.clone();
    }

    /**
     * A month outside 1..12 falls back to the snapshot month.
     */
    public ArrayList<String> genWeekAsList(int month) {
        tem.clear();
        dispalyTem.clear();
        int curr_month;
        if (month < 1 || month > 12) {
            curr_month = start_month;
        } else {
            curr_month = month;
        }
        Calendar calendar = Calendar.getInstance();
        // Calendar months are 0-based. The day is set to 1 first so the month cannot roll over;
        // the year keeps today's value.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, curr_month - 1);
        // The week count depends on the default locale's first day of week, so one month can give
        // 5 weeks in one locale and 6 in another.
        int weekNo = calendar.getActualMaximum(Calendar.WEEK_OF_MONTH);
        for (int i = 1; i <= weekNo; i++) {
            tem.add(i);
            dispalyTem.add("第" + i + "周");
        }
        return (ArrayList<String>) dispalyTem.clone();
    }

    public ArrayList<String> genLunarMonthAsList(Context context) {
        tem.clear();
        dispalyTem.clear();
        // Labels come straight from the lunar_months string array; tem is left empty.
        String[] strings = context.getResources().getStringArray(R.array.lunar_months);
        Collections.addAll(dispalyTem, strings);
        return (ArrayList<String>) dispalyTem.clone();
    }

    public ArrayList<String> genDayAsList(int year, int month) {
        // -1 for either argument stands for the snapshot year or month.
        year = year == -1 ? start_year : year;
        month = month == -1 ? start_month : month;
        Calendar calendar = Calendar.getInstance();
        // Calendar months are 0-based, so a 1-based month lands on the first day of the following
        // month, and stepping back one day gives the last day of the requested one. Month 2 gives
        // 1 March, then the last day of February (28 or 29); month 12 rolls over to 1 January of
        // the next year, then 31 December.
        calendar.set(year, month, 1);
        calendar.add(Calendar.DATE, -1);
        SimpleDateFormat sdf = new SimpleDateFormat("d");
        int maxDay = Integer.parseInt(sdf.format(calendar.getTime()));
        // A 30-day month yields "01日" through "30日".
        return genArrAsList(maxDay, false, "日");
    }

    public ArrayList<String> genHourAsList() {
        return genArrAsList(24, true, "");
    }

    public ArrayList<String> get48HourAsList() {
        return genArrAsList(48, true, "");
    }

    public ArrayList<String> genMinuteAsList() {
        return genArrAsList(60, true, "");
    }
    public ArrayList<String> genMinute5ScaleAsList() {
        return genArr5MinuteAsList(60, true, "");
    }

    /**
     * fromZero gives 0..total-1, otherwise 1..total: total 24 from zero yields "00" to "23", and
     * total 31 from one yields "01" to "31".
     */
    public ArrayList<String> genArrAsList(int total, boolean fromZero, String format) {
        tem.clear();
        dispalyTem.clear();
        for (int i = (fromZero ? 0 : 1); i < (fromZero ? total : total + 1); i++) {
            tem.add(i);
            if (i < 10) {
                dispalyTem.add("0" + i + "" + format);
            } else {
                dispalyTem.add(i + "" + format);
            }
        }
        return (ArrayList<String>) dispalyTem.clone();
    }

    /**
     * Like genArrAsList but steps by the stored default minute value: a step of 5 over 60 gives
     * "00", "05", …, "55", twelve entries.
     */
    public ArrayList<String> genArr5MinuteAsList(int total, boolean fromZero, String format) {
        tem.clear();
        dispalyTem.clear();
        int defautlMinValue = WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getDefautlMinValue();
        for (int i = (fromZero ? 0 : 1); i < (fromZero ? total : total + 1); i=i+defautlMinValue) {
            tem.add(i);
            if (i < 10) {
                dispalyTem.add("0" + i + "" + format);
            } else {
                dispalyTem.add(i + "" + format);
            }
        }
        return (ArrayList<String>) dispalyTem.clone();
    }

    /**
     * Matches only plain "Y年" labels.
     */
    public int getDefaultYearIndex(ArrayList<String> year) {
        return year.indexOf(start_year + "年");
    }

    public int getYearIndex(ArrayList<String> year, int selectYear) {
        return year.indexOf(selectYear + "年");
    }

    public int getDefaultMonthIndex(ArrayList<String> month) {
        return month.indexOf(start_month + "月");
    }

    public int getMonthIndex(ArrayList<String> month, int selectMonth) {
        return month.indexOf(selectMonth + "月");
    }

    public int getDefaultWeekIndex(ArrayList<String> week) {
        // start_week is the snapshot's WEEK_OF_MONTH, matching the "第n周" labels of genWeekAsList.
        return week.indexOf("第" + start_week + "周");
    }

    public int getDefaultDayIndex(ArrayList<String> day) {
        return day.indexOf(DateUtils.getZeroInt(start_day) + "日");
    }

    /**
     * Hour and minute lists from genArrAsList are zero-padded ("07"), so a single-digit current
     * value is padded the same way here.
     */
    public int getDefaultHourIndex(ArrayList<String> hour) {
        return hour.indexOf(DateUtils.getZeroInt(start_hour));
    }

    public int getDefaultHourIndex2(ArrayList<Integer> hour) {
        return hour.indexOf(start_hour);
    }

    public int getDefaultMinuteIndex(ArrayList<String> minute) {
        return minute.indexOf(DateUtils.getZeroInt(start_minute));
    }

    public int getDefaultYear() {
        return start_year;
    }

    public int getDefaultMonth() {
        return start_month;
    }

    public int getDefaultDay() {
        return start_day;
    }

    public int getDefaultHour() {
        return start_hour;
    }

    public int getDefaultMinute() {
        return start_minute;
    }

    /**
     * Labels are parsed as plain integers, so the list must carry no unit suffix, as
     * genMinute5ScaleAsList output does.
     */
    public int getDefaultMiniteIndex(ArrayList<String> minutes) {
        List<Integer> minuteTemp = new ArrayList<>();
        for (String min : minutes) {
            minuteTemp.add(Integer.parseInt(min));
        }
        int defautlMinValue = WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getDefautlMinValue();
        // With a step of 1 every minute is listed and the exact match is returned.
        if(defautlMinValue == 1){
            return minuteTemp.indexOf(start_minute);
        }
        // Otherwise the first entry strictly later than now is chosen: with step 5, minute 12
        // scans 0, 5, 10, 15 and returns index 3, and an exact match such as minute 10 is passed
        // over in favour of 15.
        for (int min : minuteTemp) {
            if (min > start_minute) {
                return minuteTemp.indexOf(min);
            }
        }
        // When no entry is later than the current minute, the last entry's index is returned.
        return minuteTemp.size() - 1;
    }
}
