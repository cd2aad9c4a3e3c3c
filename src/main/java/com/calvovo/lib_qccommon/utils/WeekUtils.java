/*
 * Converts between java.util.Calendar day-of-week values (Sunday 1 to Saturday 7) and 1–7
 * positions within a week whose first day comes from a stored preference (0 Sunday, 1 Monday, 2
 * Saturday). It also builds Calendars that use that first day. The lookup tables list Calendar
 * values in position order, and the outWeek methods search them and return index plus one.
 * transform2string and transform2list convert between weekday lists and 7-character bit strings.
 */
package com.calvovo.lib_qccommon.utils;

import android.text.TextUtils;

import com.calvovo.library.base.BaseApplication;
import com.calvovo.widget.calendarview.WidgetUserInfoPref;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;

public class WeekUtils {
    /**
     * 星期名称，周一在前
     */
    private static String[] week = new String[]{"一", "二", "三", "四", "五", "六", "日"};

    /**
     * 输入(1-7) 设置周对应的天数
     */
    private static int[] setWeek = new int[]{2, 3, 4, 5, 6, 7, 8};
    /**
     * Calendar星期值，按周一为第一天排列
     */
    private static int[] outWeek = new int[]{2, 3, 4, 5, 6, 7, 1};

    private static int[] outWeek2 = new int[]{1, 2, 3, 4, 5, 6, 7};

    /**
     * 周六作为第一天
     */
    private static int[] outWeek3 = new int[]{7, 1, 2, 3, 4, 5, 6};

    /**
     * 输入参数 1-7
     */
    public static int setWeek(int number) {
        // Number 1 gives 2 (Calendar.MONDAY) and 6 gives 7 (Calendar.SATURDAY); values outside 1–7
        // throw ArrayIndexOutOfBoundsException.
        return setWeek[number - 1];
    }

    public static void setWeek(Calendar lugendar, int week) {
        // Only a negative week leaves the calendar unchanged.
        if (week >= 0) {
            lugendar.set(Calendar.DAY_OF_WEEK, setWeek(week));
        }
    }

    /**
     * 1-7
     */
    public static int outWeek(Calendar lugendar) {
        return outWeek(lugendar.get(Calendar.DAY_OF_WEEK));
    }

    /**
     * 返回1-7(周一为1)，未匹配时返回1
     *
     * @param dayOfWeek
     * @return
     */
    public static int outWeek(int dayOfWeek) {
        // Example: Calendar.SUNDAY (1) is found at index 6, so Sunday is position 7 in a
        // Monday-first week.
        for (int i = 0; i < outWeek.length; i++) {
            if (outWeek[i] == dayOfWeek) {
                return i + 1;
            }
        }
        return 1;
    }

    /**
     * 按设置的一周起始日，返回该天是一周中的第几天(1-7)
     *
     * @param dayOfWeek
     * @return
     */
    public static int outWeekForChange(int dayOfWeek) {
        // The preference is read again on every call, so a changed setting takes effect
        // immediately.
        int weekTimeSelectStart = WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getWeekTimeSelectStart();
        if (weekTimeSelectStart == 1) {
            for (int i = 0; i < outWeek.length; i++) {
                if (outWeek[i] == dayOfWeek) {
                    return i + 1;
                }
            }
        } else if (weekTimeSelectStart == 2) {
            // With a Saturday start, Saturday (7) gives 1, Sunday (1) gives 2 and Friday (6) gives
            // 7.
            for (int i = 0; i < outWeek3.length; i++) {
                if (outWeek3[i] == dayOfWeek) {
                    return i + 1;
                }
            }
        } else if (weekTimeSelectStart == 0) {
            // With a Sunday start, the position equals the Calendar value.
            for (int i = 0; i < outWeek2.length; i++) {
                if (outWeek2[i] == dayOfWeek) {
                    return i + 1;
                }
            }

        }
        // An unrecognised preference or day value falls through to position 1.
        return 1;
    }

    /***
     * 获取最近一周的开始时间
     *
     * @param dateTime
     * @return
     */
    public static Calendar getRecentlyCalendar(DateTime dateTime) {
        Calendar calendar = createCalendar();
        calendar.setTime(dateTime.toDate());
        // Subtracts position minus one days to reach the week's first day: with a Monday start,
        // Wednesday the 15th (Calendar 4, position 3) becomes the 13th. Results of 0 or less are
        // rolled into the previous month by the lenient Calendar.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - outWeekForChange(calendar.get(Calendar.DAY_OF_WEEK)) + 1);
        return calendar;
    }


    /**
     * 创建按设置的一周起始日的Calendar
     *
     * @return
     */
    public static Calendar createCalendar() {
        Calendar current = Calendar.getInstance();
        int weekTimeSelectStart = WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getWeekTimeSelectStart();
        // Any other preference value keeps the locale's default first day.
        if (weekTimeSelectStart == 0) {
            current.setFirstDayOfWeek(Calendar.SUNDAY);
        } else if (weekTimeSelectStart == 1) {
            current.setFirstDayOfWeek(Calendar.MONDAY);
        } else if (weekTimeSelectStart == 2) {
            current.setFirstDayOfWeek(Calendar.SATURDAY);
        }
        return current;
    }

    public static String[] getWeek() {
        return week;
    }

    public static String getWeekStartDayStr() {
        String weekStr = "";
        int weekTimeSelectStart = WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getWeekTimeSelectStart();
        if (weekTimeSelectStart == 0) {
            weekStr = "sunday";
        } else if (weekTimeSelectStart == 1) {
            weekStr = "monday";
        } else {
            weekStr = "saturday";
        }
        return weekStr;
    }

    /**
     * Position 1 maps to the highest of seven bits, so Monday-first positions read left to right
     * in the output string.
     */
    private static int[] weeks = new int[]{64, 32, 16, 8, 4, 2, 1};

    /**
     * 转换成week
     *
     * @param weekList
     * @return
     */
    public static String transform2string(List<Integer> weekList) {
        // The 128 bit ensures eight binary digits, so substring(1) always yields seven characters
        // and keeps leading zeros. Example: [1, 3] gives 128^64^16 = 208 = "11010000", then
        // "1010000". XOR makes duplicates cancel, so [2, 2] gives "0000000"; values outside 1–7
        // are ignored.
        int result = 128;
        if (weekList != null) {
            for (Integer integer : weekList) {
                if (integer > 0 && integer <= 7) {
                    result = result ^ weeks[integer - 1];
                }
            }
        }
        return Integer.toBinaryString(result).substring(1);
    }

    /**
     * 转换成list
     *
     * @param weekStr
     * @return
     */
    public static List<Integer> transform2list(String weekStr) {
        List<Integer> result = new ArrayList<>();
        if (TextUtils.isEmpty(weekStr)) {
            return result;
        }
        // Inverse of transform2string: each '1' at index x adds x+1, so "1010000" gives [1, 3];
        // any other character is skipped.
        for (int x = 0; x < weekStr.length(); x++) {
            if ("1".equals(Character.toString(weekStr.charAt(x)))) {
                result.add(x + 1);
            }
        }
        return result;
    }
}
