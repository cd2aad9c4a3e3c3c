/*
 * Builds the label lists for year, month, week, day, hour and minute wheels, and finds the
 * position of the date and time captured at construction. Every gen…AsList method clears the
 * shared dispalyTem buffer, refills it and returns a clone, so only the returned copy survives the
 * next call. The getDefault…Index methods search those copies for labels built the same way, and
 * return -1 when nothing matches.
 */
package com.calvovo.ui.pickerdialog.weekly;

import android.content.Context;

import com.dourong.ui.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class DatePickHelper {

    private int start_year, start_month, start_day, start_hour, start_minute;
    private int start_week;
    private int limit_year = 80;//设置开始时间前后80年， 所以在滚轮上设定的时间范围
    private ArrayList<Integer> tem = new ArrayList<>();
    private ArrayList<String> dispalyTem = new ArrayList<>();
    private HashMap<Integer, String> temDate = new HashMap<>();
    private String[] weeks = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public DatePickHelper() {
        init();
    }

    /**
     * Snapshot of the current date and time; nothing refreshes it later, so defaults stay at
     * construction time.
     */
    private void init() {
        Date date = new Date();
        start_year = DateUtils.getYear(date);
        start_month = DateUtils.getMoth(date);
        start_day = DateUtils.getDay(date);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        start_week = calendar.get(Calendar.WEEK_OF_MONTH);
        start_hour = DateUtils.getHour(date);
        start_minute = DateUtils.getMinute(date);
    }

    /**
     * Ascending years from start_year-80 through start_year+79, 160 values, with start_year at
     * index 80.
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
        return tem.toArray(new Integer[0]);
    }

    public List<Integer> genMonth() {
        return Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12);
    }

    /**
     * Same range as genYear. Labels are "Y年", or "Y(" + getZhiGan(Y) + "年)" when displayCyclical
     * is true, and the year index lookups match only the plain form.
     */
    public ArrayList<String> genYearAsList(boolean displayCyclical) {
        tem.clear();
        dispalyTem.clear();
        for (int i = start_year - limit_year; i < start_year; i++) {
            tem.add(i);
            dispalyTem.add(i + (displayCyclical ? ("(" + DateUtils.getZhiGan(i) + "年)") : "年"));
        }
        tem.add(start_year);
        dispalyTem.add(start_year + (displayCyclical ? ("(" + DateUtils.getZhiGan(start_year) + "年)") : "年"));
        for (int i = start_year + 1; i < start_year + limit_year; i++) {
            tem.add(i);
            dispalyTem.add(i + (displayCyclical ? ("(" + DateUtils.getZhiGan(i) + "年)") : "年"));
        }
        return (ArrayList<String>) dispalyTem.clone();
    }

    /**
     * Years from 2000 through start_year+1; if start_year is before 2000, the first loop adds
     * nothing and two entries remain.
     */
    public ArrayList<String> genNextYearAsList(boolean displayCyclical) {
        tem.clear();
        dispalyTem.clear();
        for (int i = 2000; i < start_year; i++) {
            tem.add(i);
            dispalyTem.add(i + (displayCyclical ? ("(" + DateUtils.getZhiGan(i) + "年)") : "年"));
        }
        tem.add(start_year);
        dispalyTem.add(start_year + (displayCyclical ? ("(" + DateUtils.getZhiGan(start_year) + "年)") : "年"));
        tem.add(start_year + 1);
        dispalyTem.add((start_year + 1) + (displayCyclical ? ("(" + DateUtils.getZhiGan(start_year + 1) + "年)") : "年"));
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

    public ArrayList<String> genWeekAsList(int month) {
        tem.clear();
        dispalyTem.clear();
        int targetMonth;
        // A month outside 1..12 falls back to start_month; the year stays the current one.
        if (month < 1 || month > 12) {
            targetMonth = start_month;
        } else {
            targetMonth = month;
        }
        Calendar c = Calendar.getInstance();
        // Day 1 keeps a current day such as 31 from rolling a shorter target month forward when
        // the fields resolve.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.MONTH, targetMonth - 1);//月与Calendar里的月份相差1个月
        // The count depends on the default locale's first day of week and minimal days in the
        // first week.
        int weekNumOfMonth = c.getActualMaximum(Calendar.WEEK_OF_MONTH);//获得当前月最后一天是这个月的第几周
        for (int i = 1; i <= weekNumOfMonth; i++) {
            tem.add(i);
            dispalyTem.add("第" + i + "周");
        }
        return (ArrayList<String>) dispalyTem.clone();
    }

    public ArrayList<String> genLunarMonthAsList(Context context) {
        tem.clear();
        dispalyTem.clear();
        String[] lunarMonth = context.getResources().getStringArray(R.array.lunar_months);
        Collections.addAll(dispalyTem, lunarMonth);
        return (ArrayList<String>) dispalyTem.clone();
    }

    public ArrayList<String> genDayAsList(int year, int month) {
        int targetYear;
        int targetMonth;
        // -1 for either argument means the year or month captured at construction.
        if (year == -1) {
            targetYear = start_year;
        } else {
            targetYear = year;
        }
        if (month == -1) {
            targetMonth = start_month;
        } else {
            targetMonth = month;
        }
        //下个月1号减一天，得到目标月的天数
        Calendar cal = Calendar.getInstance();
        // targetMonth is 1-based but Calendar months are 0-based, so this is day 1 of the next
        // month, and stepping back a day lands on the target month's last day. Month 2 points at
        // March 1 and yields 28 or 29; month 12 rolls into the next January and yields 31.
        cal.set(targetYear, targetMonth, 1);
        cal.add(Calendar.DATE, -1);
        SimpleDateFormat sdf = new SimpleDateFormat("d");
        // Format "d" gives the last day unpadded, so 31 yields the labels "01日" to "31日".
        return genArrAsList(Integer.parseInt(sdf.format(cal.getTime())), false, "日");
    }

    public ArrayList<String> genHourAsList() {
        return genArrAsList(24, true, "");
    }

    public ArrayList<String> genMinuteAsList() {
        return genArrAsList(60, true, "");
    }

    /**
     * isContains0 true yields 0..listSize-1 and false yields 1..listSize. Values under 10 get a
     * leading 0 before the suffix, so genHourAsList gives "00" to "23".
     */
    public ArrayList<String> genArrAsList(int listSize, boolean isContains0, String append) {
        tem.clear();
        dispalyTem.clear();
        for (int i = isContains0 ? 0 : 1; i < (isContains0 ? listSize : listSize + 1); i++) {
            tem.add(i);
            if (i < 10) {
                dispalyTem.add("0" + i + append);
            } else {
                dispalyTem.add(i + append);
            }
        }
        return (ArrayList<String>) dispalyTem.clone();
    }

    /**
     * Matches only plain "Y年" labels, so a cyclical list returns -1.
     */
    public int getDefaultYearIndex(ArrayList<String> list) {
        return list.indexOf(start_year + "年");
    }

    public int getYearIndex(ArrayList<String> list, int year) {
        return list.indexOf(year + "年");
    }

    public int getDefaultMonthIndex(ArrayList<String> list) {
        return list.indexOf(start_month + "月");
    }

    public int getMonthIndex(ArrayList<String> list, int month) {
        return list.indexOf(month + "月");
    }

    public int getDefaultWeekIndex(ArrayList<String> list) {
        return list.indexOf("第" + start_week + "周");
    }

    /**
     * Finds the entry only if DateUtils.getZeroInt pads the same way as genArrAsList, for example
     * "05日"; otherwise it returns -1.
     */
    public int getDefaultDayIndex(ArrayList<String> list) {
        return list.indexOf(DateUtils.getZeroInt(start_day) + "日");
    }

    /**
     * Hour and minute lists carry no suffix, so only the padded number is searched.
     */
    public int getDefaultHourIndex(ArrayList<String> list) {
        return list.indexOf(DateUtils.getZeroInt(start_hour));
    }

    public int getDefaultMinuteIndex(ArrayList<String> list) {
        return list.indexOf(DateUtils.getZeroInt(start_minute));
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
}
