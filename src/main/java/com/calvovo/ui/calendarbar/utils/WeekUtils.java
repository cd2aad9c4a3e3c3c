/*
 * Static helpers converting java.util.Calendar DAY_OF_WEEK values into 1-based positions within a
 * week, either Monday-first or following the stored first-day preference, plus finding a week's
 * Monday and creating preference-aware Calendars.
 */
package com.calvovo.ui.calendarbar.utils;

import com.calvovo.library.base.BaseApplication;
import com.calvovo.widget.calendarview.WidgetUserInfoPref;

import java.util.Calendar;

public class WeekUtils {

    private static String[] week;
    private static int[] setWeek;
    private static int[] outWeek;
    private static int[] outWeek2;
    private static int[] outWeek3;

    static{
        // Labels in Monday-first order.
        week = new String[]{"一", "二", "三", "四", "五", "六", "日"};
        setWeek = new int[]{Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY, 8};
        // DAY_OF_WEEK values in Monday-first order; outWeek2 and outWeek3 list them Sunday-first
        // and Saturday-first for the other preferences.
        outWeek = new int[]{2, 3, 4, 5, 6, 7, 1};
        outWeek2 = new int[]{1, 2, 3, 4, 5, 6, 7};
        outWeek3 = new int[]{Calendar.SATURDAY, Calendar.SUNDAY, Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY};
    }

    /**
     * Maps a 1-based Monday-first position to a DAY_OF_WEEK value; position 1 gives MONDAY.
     */
    public static int setWeek(int week) {
        return setWeek[week - 1];
    }

    public static void setWeek(Calendar calendar, int week) {
        if (week >= 0)
            calendar.set(Calendar.DAY_OF_WEEK, setWeek(week));
    }


    /**
     * Linear lookup returning the 1-based Monday-first position: SUNDAY (1) gives 7, MONDAY (2)
     * gives 1, and an unknown value gives 1.
     */
    public static int outWeek(int week) {
        int pos = 1;
        for (int i = 0; i < outWeek.length; i++) {
            if (outWeek[i] == week) {
                pos = i + 1;
                break;
            }
        }
        return pos;
    }

    public static int outWeekForChange(int week) {
        int pos = 1;
        // Picks the table matching preference 0, 1 or 2; with a Saturday start, FRIDAY (6) gives
        // 7. Other preferences, like unknown days, leave 1.
        int weekTimeSelectStart = WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getWeekTimeSelectStart();
        if(weekTimeSelectStart == 0){
            for (int i = 0; i < outWeek2.length; i++) {
                if (outWeek2[i] == week) {
                    pos = i + 1;
                    break;
                }
            }
        }else if(weekTimeSelectStart == 1){
            for (int i = 0; i < outWeek.length; i++) {
                if (outWeek[i] == week) {
                    pos = i + 1;
                    break;
                }
            }
        }else if(weekTimeSelectStart == 2){
            for (int i = 0; i < outWeek3.length; i++) {
                if (outWeek3[i] == week) {
                    pos = i + 1;
                    break;
                }
            }
        }

        return pos;
    }


    public static int outWeek(Calendar calendar) {
        return outWeek(calendar.get(Calendar.DAY_OF_WEEK));
    }


    /**
     * 获取距离当前日期最近的星期一
     */
    public static Calendar getRecentlyCalendar() {
        // Backs up to the Monday on or before today regardless of preference, since outWeek is
        // Monday-first: a Sunday moves back six days.
        Calendar c = createCalendar();
        c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) - WeekUtils.outWeek(c.get(Calendar.DAY_OF_WEEK)) + 1);
        return c;
    }

    /**
     * 获取目标年、月及周数所在周的星期一
     */
    public static Calendar getTargetMondayCalendar(int year, int month, int week) {

        // Unlike the CalendarBarUtils variant, keeps the current time of day and the default first
        // day of week.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.WEEK_OF_YEAR, week);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - WeekUtils.outWeek(calendar.get(Calendar.DAY_OF_WEEK)) + 1);

        return calendar;


    }

    public static Calendar createCalendar() {
        Calendar calendar = Calendar.getInstance();
        // Same preference mapping as CalendarBarUtils.createCalendar; other values keep the locale
        // default.
        int weekTimeSelectStart = WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getWeekTimeSelectStart();
        if(weekTimeSelectStart == 0){
            calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        }else if(weekTimeSelectStart == 1){
            calendar.setFirstDayOfWeek(Calendar.MONDAY);
        }else if(weekTimeSelectStart == 2){
            calendar.setFirstDayOfWeek(Calendar.SATURDAY);
        }
        return calendar;
    }


    public static String[] getWeek() {

        return week;
    }




}
