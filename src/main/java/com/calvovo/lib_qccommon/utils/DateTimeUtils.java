/*
 * Formats schedule timestamps and durations into the Chinese display strings the UI shows, builds
 * reminder-offset option lists and their summary text, and computes week-aligned month ranges.
 * Most formatters pick a pattern by comparing the value with the current year or with today's
 * start of day, so their output depends on the clock at call time. Many overloads only fill in
 * defaults (showString and showWeek true) before reaching one full implementation. ScheduleEntity
 * timestamps and several long overloads go through DateUtils.transformYYYYMMddHHmm2Date, while
 * others such as getFormatedTimeStr hand the long straight to new DateTime as epoch millis, so a
 * value must suit the path it takes. isSameDays shares two static Calendar instances across calls,
 * and the schedule serializers join their parts with TimeSelectUtils separator constants.
 */
package com.calvovo.lib_qccommon.utils;

import com.calvovo.dros.nativepackage.entity.AheadTypeData;
import com.calvovo.dros.nativepackage.entity.RepeatEntity;
import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.lib_qccommon.model.AheadTimeBean;
import com.calvovo.lib_qccommon.model.DatePickerBean;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.ui.dialog.util.TimeSelectUtils;
import com.calvovo.widget.calendarview.WidgetUserInfoPref;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

public class DateTimeUtils {

    /**
     * Together with calendar2, reused by isSameDays for its two values; each call resets both with
     * setTime before reading fields, so only the zone and locale picked up at class load carry
     * over between calls.
     */
    private static Calendar calendar = Calendar.getInstance();

    private static Calendar calendar2 = Calendar.getInstance();

    public static boolean isTimeCurrentYear(long todoTS) {
        DateTime nowDate = DateTime.now();
        DateTime selectDate = new DateTime(todoTS);
        int now = nowDate.getYear();
        int selectYear = selectDate.getYear();

        return now == selectYear;
    }

    public static String getFormatedTimeStr(long todoTS) {
        String pattern = "yyyy年MM月dd日 E HH:mm";
        if (isTimeCurrentYear(todoTS)) {
            pattern = "MM月dd日 E HH:mm";
        }
        return new DateTime(todoTS).toString(pattern);
    }

    /**
     * Same year choice as getFormatedTimeStr, with slashes in place of the Chinese date units.
     */
    public static String getFormatedTimeStrGang(long todoTS) {
        String pattern = "yyyy/MM/dd E HH:mm";
        if (isTimeCurrentYear(todoTS)) {
            pattern = "MM/dd E HH:mm";
        }
        return new DateTime(todoTS).toString(pattern);
    }

    public static DateTime getEndTime(long todoTS, long duration) {
        DateTime endTime = DateUtils.transformYYYYMMddHHmm2Date(todoTS);
        endTime = endTime.plusSeconds((int) duration);
        return endTime;
    }

    //HH:mm  显示时分
    public static String getFormatedTimeStrGang(DateTime selectDate) {
        // The year is checked first, so a value in another year always gets the full yyyy/MM/dd E
        // HH:mm form, even yesterday across a new year, whereas getAllDateStr tests relative days
        // before the year.
        if (isTimeCurrentYear(selectDate.getMillis())) {
            // Past days: only a day exactly one day before today becomes 昨天; older days of the
            // year fall back to MM/dd E HH:mm. Comparing start-of-day values makes the hour
            // irrelevant.
            if (selectDate.withTimeAtStartOfDay().isBefore(DateTime.now().withTimeAtStartOfDay())) {
                if (Math.abs(com.necer.ncalendar.utils.Utils.getIntervalDay(selectDate.withTimeAtStartOfDay(), DateTime.now().withTimeAtStartOfDay())) == 1) {
                    return "昨天 " + selectDate.toString("HH:mm");
                }
                return selectDate.toString("MM/dd E HH:mm");
            } else {
                if (com.necer.ncalendar.utils.Utils.isDatetimeToday(selectDate)) {
                    return "今天 " + selectDate.toString("HH:mm");
                }
                //判断时间是不是两天或者3天之内
                int interval = Math.abs(com.necer.ncalendar.utils.Utils.getIntervalDay(selectDate.withTimeAtStartOfDay(), DateTime.now().withTimeAtStartOfDay()));
                // Today and later days: the absolute interval from getIntervalDay picks 明天 for 1
                // and 后天 for 2; three or more days ahead falls back to the dated pattern.
                if (interval == 1) {
                    return "明天 " + selectDate.toString("HH:mm");
                } else if (interval == 2) {
                    return "后天 " + selectDate.toString("HH:mm");
                }
                return selectDate.toString("MM/dd E HH:mm");
            }
        }
        return selectDate.toString("yyyy/MM/dd E HH:mm");
    }

    //HH:mm  显示时分
    public static String getFormatedTimeStrGang(DateTime selectDate, boolean showTodayStr) {
        // Same branching as the one-argument overload. With showTodayStr false every branch yields
        // just HH:mm, with one leading space in the four relative-day branches, so 10:05 tomorrow
        // gives " 10:05" while 10:05 a week later gives "10:05".
        if (isTimeCurrentYear(selectDate.getMillis())) {
            if (selectDate.withTimeAtStartOfDay().isBefore(DateTime.now().withTimeAtStartOfDay())) {
                if (Math.abs(com.necer.ncalendar.utils.Utils.getIntervalDay(selectDate.withTimeAtStartOfDay(), DateTime.now().withTimeAtStartOfDay())) == 1) {
                    return (showTodayStr ? "昨天 " : " ") + selectDate.toString("HH:mm");
                }
                return selectDate.toString(showTodayStr ? "MM/dd E HH:mm" : "HH:mm");
            } else {
                if (com.necer.ncalendar.utils.Utils.isDatetimeToday(selectDate)) {
                    return (showTodayStr ? "今天 " : " ") + selectDate.toString("HH:mm");
                }
                //判断时间是不是两天或者3天之内
                int interval = Math.abs(com.necer.ncalendar.utils.Utils.getIntervalDay(selectDate.withTimeAtStartOfDay(), DateTime.now().withTimeAtStartOfDay()));
                if (interval == 1) {
                    return (showTodayStr ? "明天 " : " ") + selectDate.toString("HH:mm");
                } else if (interval == 2) {
                    return (showTodayStr ? "后天 " : " ") + selectDate.toString("HH:mm");
                }
                return selectDate.toString(showTodayStr ? "MM/dd E HH:mm" : "HH:mm");
            }
        }
        return selectDate.toString(showTodayStr ? "yyyy/MM/dd E HH:mm" : "HH:mm");
    }

    /**
     * The current-year pattern ends with a space and the other-year one does not, so current-year
     * results carry a trailing space.
     */
    public static String getFormatedTimeDateStr(long todoTS) {
        String pattern = "yyyy年MM月dd日 E";
        if (isTimeCurrentYear(todoTS)) {
            pattern = "MM月dd日 E ";
        }
        return new DateTime(todoTS).toString(pattern);
    }

    /**
     * Slash form of getFormatedTimeDateStr; the current-year result likewise ends in a space.
     */
    public static String getFormatedTimeDateStrGang(long todoTS) {
        String pattern = "yyyy/MM/dd E";
        if (isTimeCurrentYear(todoTS)) {
            pattern = "MM/dd E ";
        }
        return new DateTime(todoTS).toString(pattern);
    }

    /**
     * The initial pattern is always replaced by a branch; only the current-year weekday form keeps
     * a trailing space, and showWeek false gives MM/dd or yyyy/MM/dd.
     */
    public static String getFormatedTimeDateStrGang(long todoTS, boolean showWeek) {
        String pattern = "yyyy/MM/dd";
        if (isTimeCurrentYear(todoTS)) {
            pattern = showWeek ? "MM/dd E " : "MM/dd";
        } else {
            pattern = showWeek ? "yyyy/MM/dd E" : "yyyy/MM/dd";
        }
        return new DateTime(todoTS).toString(pattern);
    }

    /**
     * The one- and two-argument overloads default showString and showWeek to true before reaching
     * the full version.
     */
    public static String getFormatedTimeDateStrGangV2(DateTime selectDate) {
        return getFormatedTimeDateStrGangV2(selectDate, true);
    }

    public static String getFormatedTimeDateStrGangV2(DateTime selectDate, boolean showString) {
        return getFormatedTimeDateStrGangV2(selectDate, showString, true);
    }

    public static String getFormatedTimeDateStrGangV2(DateTime selectDate, boolean showString, boolean showWeek) {
        // With showString off no relative-day words are produced and formatting goes to the
        // millisecond-based getFormatedTimeDateStrGang.
        if (!showString) {
            return getFormatedTimeDateStrGang(selectDate.getMillis(), showWeek);
        }

        // Same year-first branching as getFormatedTimeStrGang(DateTime), but relative days return
        // bare words (昨天, 今天, 明天, 后天) with no time, and other days return dates without time.
        if (isTimeCurrentYear(selectDate.getMillis())) {
            if (selectDate.withTimeAtStartOfDay().isBefore(DateTime.now().withTimeAtStartOfDay())) {
                if (Math.abs(com.necer.ncalendar.utils.Utils.getIntervalDay(selectDate.withTimeAtStartOfDay(), DateTime.now().withTimeAtStartOfDay())) == 1) {
                    return "昨天";
                }
                return selectDate.toString(showWeek ? "MM/dd E " : "MM/dd");
            } else {
                if (com.necer.ncalendar.utils.Utils.isDatetimeToday(selectDate)) {
                    return "今天";
                }
                //判断时间是不是两天或者3天之内
                int interval = Math.abs(com.necer.ncalendar.utils.Utils.getIntervalDay(selectDate.withTimeAtStartOfDay(), DateTime.now().withTimeAtStartOfDay()));
                if (interval == 1) {
                    return "明天";
                } else if (interval == 2) {
                    return "后天";
                }
                return selectDate.toString(showWeek ? "MM/dd E " : "MM/dd");
            }
        }
        return selectDate.toString(showWeek ? "yyyy/MM/dd E" : "yyyy/MM/dd");
    }


    /**
     * The shorter overloads default showString and showWeek to true.
     */
    public static String getAllDateStr(DateTime dt) {
        return getAllDateStr(dt, true);
    }


    public static String getAllDateStr(DateTime dt, boolean showString) {
        return getAllDateStr(dt, showString, true);
    }

    public static String getAllDateStr(DateTime dt, boolean showString, boolean showWeek) {
        // Without relative words the pattern depends only on whether dt falls in the current year.
        if (!showString) {
            String pattern = showWeek ? "MM/dd E" : "MM/dd";
            if (DateTime.now().getYear() == dt.getYear()) {
                return dt.toString(pattern);
            } else {
                pattern = showWeek ? "yyyy/MM/dd E" : "yyyy/MM/dd";
                return dt.toString(pattern);
            }
        } else {
            // Start-of-day millis of dt are compared with today shifted by 0, +1, +2 and -1 days
            // before any year test, so yesterday still reads 昨天 across a new year; any other day
            // falls back to the dated patterns.
            if (dt.withTimeAtStartOfDay().getMillis() == DateTime.now().withTimeAtStartOfDay().getMillis()) {
                return "今天";
            } else if (dt.withTimeAtStartOfDay().getMillis() == DateTime.now().plusDays(1).withTimeAtStartOfDay().getMillis()) {
                return "明天";
            } else if (dt.withTimeAtStartOfDay().getMillis() == DateTime.now().plusDays(2).withTimeAtStartOfDay().getMillis()) {
                return "后天";
            } else if (dt.withTimeAtStartOfDay().getMillis() == DateTime.now().plusDays(-1).withTimeAtStartOfDay().getMillis()) {
                return "昨天";
            } else {
                String pattern = showWeek ? "MM/dd E" : "MM/dd";
                if (DateTime.now().getYear() == dt.getYear()) {
                    return dt.toString(pattern);
                } else {
                    pattern = showWeek ? "yyyy/MM/dd E" : "yyyy/MM/dd";
                    return dt.toString(pattern);
                }
            }
        }
    }

    //返回显示的时间信息
    public static String getAllDateTimeStr(DateTime dt) {
        // Same order of checks as getAllDateStr with showString on, but the word is joined to
        // HH:mm with no space, for example 明天09:30, and other days carry weekday and time.
        if (dt.withTimeAtStartOfDay().getMillis() == DateTime.now().withTimeAtStartOfDay().getMillis()) {
            return "今天" + dt.toString("HH:mm");
        } else if (dt.withTimeAtStartOfDay().getMillis() == DateTime.now().plusDays(1).withTimeAtStartOfDay().getMillis()) {
            return "明天" + dt.toString("HH:mm");
        } else if (dt.withTimeAtStartOfDay().getMillis() == DateTime.now().plusDays(2).withTimeAtStartOfDay().getMillis()) {
            return "后天" + dt.toString("HH:mm");
        } else if (dt.withTimeAtStartOfDay().getMillis() == DateTime.now().plusDays(-1).withTimeAtStartOfDay().getMillis()) {
            return "昨天" + dt.toString("HH:mm");
        } else {
            if (DateTime.now().getYear() == dt.getYear()) {
                return dt.toString("MM/dd E HH:mm");
            } else {
                return dt.toString("yyyy/MM/dd E HH:mm");
            }
        }
    }

    /**
     * @param support 是否需要显示重复信息
     */
    public static String getDurationDateStr(ScheduleEntity scheduleEntity, boolean support) {
        // Defaults showString and, through the next overload, showWeek to true.
        return getDurationDateStr(scheduleEntity, support, true);
    }

    /**
     * 执行时间显示
     *
     * @param showString 是否显示昨天/今天
     */
    public static String getDurationDateStr(ScheduleEntity scheduleEntity, boolean support, boolean showString) {
        return getDurationDateStr(scheduleEntity, support, showString, true);
    }

    public static String getDurationDateStr(ScheduleEntity scheduleEntity, boolean support, boolean showString, boolean showWeek) {
        // startTime is used only in the non-repeat branch; with support true the whole result
        // comes from getRepeatDateStr with style false, and showString and showWeek have no
        // effect.
        DateTime startTime = DateUtils.transformYYYYMMddHHmm2Date(scheduleEntity.getTodotime());
        if (support) {
            return getRepeatDateStr(scheduleEntity, false);
        } else {
            //非跨天，显示开始和截至时间
            String startTimeStr = StringUtils.parserYYYYMMDDhhmmssToTime(scheduleEntity.getTodotime());
            String endDesc = StringUtils.getEndDurationTimeDesc(scheduleEntity.getTodotime(), scheduleEntity.getDuration(), showString, showWeek);

            // Result has the shape date, start time, dash, end description; the date part follows
            // getFormatedTimeDateStrGangV2 with the same flags and the other two parts come from
            // StringUtils.
            return String.format("%s %s - %s", DateTimeUtils.getFormatedTimeDateStrGangV2(startTime, showString, showWeek),
                    startTimeStr, endDesc);
        }
    }

    /**
     * item 显示
     *
     * @param style 是否美化显示样式
     */
    public static String getRepeatDateStr(ScheduleEntity scheduleEntity, boolean style) {
        DateTime startTime = DateUtils.transformYYYYMMddHHmm2Date(scheduleEntity.getTodotime());
        long duration = scheduleEntity.getDuration();

        // The day count from TimeUtils is clamped to at least 1, so a zero or negative count is
        // treated as a one-day event.
        int daysBetween = com.calvovo.library.utils.TimeUtils.getDaysBetweenFromDuration(duration);
        if (daysBetween < 1) {
            daysBetween = 1;
        }
        //结束时间
        DateTime endTime = startTime.plusSeconds((int) duration);
        // Only the unstyled one-day case drops the day labels, giving for example 09:00 - 10:30.
        if (daysBetween == 1 && !style) {
            //当天
            String endDesc = endTime.toString("HH:mm");
            return startTime.toString("HH:mm") + " - " + endDesc;
        }

        // Worked example, three days from 09:00 to 10:30: style false gives 第1天 09:00 - 第3天10:30,
        // while style true drops both times and gives 第1天  - 第3天 with two spaces before the dash.
        return "第1天 " + (style ? "" : startTime.toString("HH:mm")) + " - 第" + daysBetween + "天" + (!style ? endTime.toString("HH:mm") : "");
    }

    public static String getAllDateStr(long todoTS, long duration) {
        return getAllDateStr(todoTS, duration, true);
    }

    public static String getAllDateStr(long todoTS, long duration, boolean showString) {
        // A range is shown only when the day count from TimeUtils exceeds 1; otherwise only the
        // start day is formatted and the duration has no other effect. Both ends go through
        // getAllDateStr(DateTime, boolean), which keeps showWeek on.
        int daysBetween = com.calvovo.library.utils.TimeUtils.getDaysBetweenFromDuration(duration);
        if (daysBetween > 1) {
            //跨天
            DateTime startTime = DateUtils.transformYYYYMMddHHmm2Date(todoTS);
            DateTime endTime = getEndTime(todoTS, duration);
            return getAllDateStr(startTime, showString) + " - " + getAllDateStr(endTime, showString);
        } else {
            DateTime startTime = DateUtils.transformYYYYMMddHHmm2Date(todoTS);
            return getAllDateStr(startTime, showString);
        }
    }

    public static String getAllDateStr(long todoTS, long duration, boolean showString, boolean showWeek) {
        // Same split as the three-argument version, with showWeek passed to both ends.
        int daysBetween = com.calvovo.library.utils.TimeUtils.getDaysBetweenFromDuration(duration);
        if (daysBetween > 1) {
            //跨天
            DateTime startTime = DateUtils.transformYYYYMMddHHmm2Date(todoTS);
            DateTime endTime = getEndTime(todoTS, duration);
            return getAllDateStr(startTime, showString, showWeek) + " - " + getAllDateStr(endTime, showString, showWeek);
        } else {
            DateTime startTime = DateUtils.transformYYYYMMddHHmm2Date(todoTS);
            return getAllDateStr(startTime, showString, showWeek);
        }
    }

    public static String getAllDateStr(ScheduleEntity scheduleEntity) {
        return getAllDateStr(scheduleEntity.getTodotime(), scheduleEntity.getDuration());
    }

    public static String getAllDateStr(ScheduleEntity scheduleEntity, boolean style) {
        return getAllDateStr(scheduleEntity.getTodotime(), scheduleEntity.getDuration(), style);
    }

    public static String getAllDateStr(ScheduleEntity scheduleEntity, boolean showString, boolean showWeek) {
        return getAllDateStr(scheduleEntity.getTodotime(), scheduleEntity.getDuration(), showString, showWeek);
    }

    public static String getAllDateStr(long todoTS) {
        DateTime startTime = DateUtils.transformYYYYMMddHHmm2Date(todoTS);
        return getAllDateStr(startTime);
    }

    public static String getAllDateStr(long todoTS, boolean showTips) {
        DateTime startTime = DateUtils.transformYYYYMMddHHmm2Date(todoTS);
        return getAllDateStr(startTime, showTips);
    }

    public static String getAllDateStr(long todoTS, boolean showTips, boolean showWeek) {
        DateTime startTime = DateUtils.transformYYYYMMddHHmm2Date(todoTS);
        return getAllDateStr(startTime, showTips, showWeek);
    }

    public static String getFormatedDateStrGang(long todoTS) {
        String pattern = "yyyy/MM/dd";
        if (isTimeCurrentYear(todoTS)) {
            pattern = "MM/dd ";
        }
        return new DateTime(todoTS).toString(pattern);
    }

    /**
     * Includes the year whatever the current year is.
     */
    public static String getFormatedDateStrGangNormal(long todoTS) {
        String pattern = "yyyy/MM/dd";
        return new DateTime(todoTS).toString(pattern);
    }

    /**
     * 选择事件时的时间显示
     */
    public static String getFormatedTimeStrForDuration(long todoTS) {
        // Matches getFormatedTimeDateStr except that its current-year pattern has no trailing
        // space.
        String pattern = "yyyy年MM月dd日 E";
        if (isTimeCurrentYear(todoTS))
            pattern = "MM月dd日 E";
        return new DateTime(todoTS).toString(pattern);
    }

    /**
     * @param withDate true:包含日期的格式，
     *                 MM月dd日 E 或者 yyyy年MM月dd日 E
     *                 false：只力度时分
     */
    public static String getFormatedTimeStr(long todoTS, boolean withDate) {
        // true delegates to getFormatedTimeStr(long), whose patterns end with HH:mm, so that
        // branch includes the time as well; false gives HH:mm only.
        if (withDate)
            return getFormatedTimeStr(todoTS);
        else
            return new DateTime(todoTS).toString("HH:mm");
    }

    public static String numFormat(long i) {
        // Pads by text length, so 0 to 9 become 00 to 09, values of 10 or more are unchanged, and
        // -5 stays -5 because its text already has two characters.
        if (String.valueOf(i).length() < 2) {
            return "0" + i;//一位数时在前面补"0"
        }
        return String.valueOf(i);
    }

    //秒数格式化为 mm:ss 或 HH:mm:ss，满一天返回 --
    public static String getTime(long totalSeconds) {
        // For example, 59 → "00:59", 3599 → "59:59", 3661 → "01:01:01". From
        // 86400 (one day) on, the result is "--".
        if (totalSeconds < 60) {
            return numFormat(0) + ":" + numFormat(totalSeconds);
        } else if (totalSeconds < 60 * 60) {
            long minute = totalSeconds / 60;
            long second = totalSeconds % 60;
            return numFormat(minute) + ":" + numFormat(second);
        } else if (totalSeconds < 60 * 60 * 24) {
            // Hours come from total minutes so that minute and second both stay under 60; 7325
            // gives 122 minutes, hence 2 hours 2 minutes, plus 5 seconds, printed 02:02:05.
            long totalMinutes = totalSeconds / 60;
            long hour = totalMinutes / 60;
            long minute = totalMinutes % 60;
            long second = totalSeconds % 60;
            return numFormat(hour) + ":" + numFormat(minute) + ":" + numFormat(second);
        }
        return "--";
    }

    /**
     * Any exception from building the formatter or parsing is caught, logged with the pattern
     * only, and replaced by the current time, so callers cannot tell a failed parse from a real
     * value equal to now.
     */
    public static DateTime parse(String date, String pattern) {
        try {
            return DateTime.parse(date, DateTimeFormat.forPattern(pattern));
        } catch (Exception e) {
            //解析失败时返回当前时间
            LogUtils.e("cant parse " + pattern);
            return DateTime.now();
        }
    }

    /**
     * Returns 0 for null. Starting from the current instant in the default zone, each field is
     * overwritten and seconds and millis zeroed; month is set before day, so a day the chosen
     * month lacks throws from withDayOfMonth, with no catch here.
     */
    public static long getDateMillisInfo(DatePickerBean datePickerBean) {
        if (datePickerBean == null)
            return 0;
        DateTime dateTime = new DateTime()
                .withYear(datePickerBean.getYear())
                .withMonthOfYear(datePickerBean.getMonth())
                .withDayOfMonth(datePickerBean.getDay())
                .withHourOfDay(datePickerBean.getHour())
                .withMinuteOfHour(datePickerBean.getMinute())
                .withSecondOfMinute(0)
                .withMillisOfSecond(0);
        dateTime.withZone(DateTimeZone.getDefault());
        return dateTime.getMillis();
    }

    /**
     * 根据提示时间信息生成提示文字
     */
    public static String generateNoticeTimeStr(List<AheadTypeData> list) {
        // A null or empty list gives 不提醒.
        if (list == null ||
                list.size() == 0)
            return "不提醒";

        StringBuilder buffer = new StringBuilder();
        int day;
        int hour;
        int minute;
        for (AheadTypeData data : list) {
            // Offsets are read as seconds and truncated to whole minutes, so any offset under 60
            // counts as an on-time reminder.
            minute = data.getOffset() / 60;
            if (minute == 0) {
                //事件开始时提醒
                buffer.append("准时提醒");
                buffer.append("|");//添加分割符
                continue;
            } else {
                //若buffer没有提前两字，拼接上
                if (buffer.toString().indexOf("提前") == -1) {
                    buffer.append("提前");
                }
            }
            // Whole days take priority over hours: a 1500-minute offset shows as 1天 and the
            // remaining hour is dropped.
            day = minute / 24 / 60;
            if (day > 0) {
                //大于1天情况
                buffer.append(day);
                buffer.append("天");
                buffer.append("|");
            } else {
                //小于1天情况
                if (minute < 60) {
                    //小于一小时情况
                    buffer.append(minute);
                    buffer.append("分钟");
                    buffer.append("|");
                } else {
                    //大于1小时情况
                    hour = minute / 60;
                    // A minute remainder turns the hour count into a float, so 90 minutes prints
                    // as 1.5小时.
                    int left = minute % 60;
                    if (left != 0) {
                        //有零头分钟时：原小时数+零头分钟折算的小时
                        float finalTime = hour + left * 1f / 60f;
                        buffer.append(finalTime);
                        buffer.append("小时");
                        buffer.append("|");//添加分割符
                    } else {
                        //不存在零头分钟情况，只传递原时间
                        buffer.append(hour);
                        buffer.append("小时");
                        buffer.append("|");//添加分割符
                    }
                }
            }
        }
        // Worked example: offsets 0, 900, 5400 and 86400 seconds build 准时提醒|提前15分钟|1.5小时|1天| and
        // the trailing separator is removed here; 提前 appears once, before the first non-zero
        // entry.
        if (buffer.toString().length() > 0) {
            //删除最后一个分割符
            buffer.deleteCharAt(buffer.toString().length() - 1);
        }
        return buffer.toString();
    }

    /***
     * 判断两个时间戳是否为同一天
     *
     * @param currentTime 开始时间戳
     * @param endTime     结束时间戳
     * @return 0-同一天或参数无效 1-endTime在currentTime之后 -1表示endTime在currentTime之前
     */
    public static int isSameDays(long currentTime, long endTime) {
        // Zero or negative inputs return 0 without looking at the dates. So 0 means either the
        // same day or input that was not compared.
        if (currentTime <= 0 || endTime <= 0)
            return 0;

        // Both values are converted with DateUtils.transformYYYYMMddHHmm2Date and loaded into the
        // static Calendars shared by every call.
        calendar.setTime(DateUtils.transformYYYYMMddHHmm2Date(currentTime).toDate());
        calendar2.setTime(DateUtils.transformYYYYMMddHHmm2Date(endTime).toDate());
        int currentY = calendar.get(Calendar.YEAR);
        int endTimeY = calendar2.get(Calendar.YEAR);
        int currentM = calendar.get(Calendar.MONTH);
        int endTimeM = calendar2.get(Calendar.MONTH);
        int currentD = calendar.get(Calendar.DAY_OF_MONTH);
        int endTimeD = calendar2.get(Calendar.DAY_OF_MONTH);

        int yearV = endTimeY - currentY;
        int monthV = endTimeM - currentM;
        int dayV = endTimeD - currentD;

        // Fields are compared most significant first, so an end in a later year returns 1 even
        // when its month and day numbers are smaller; Calendar.MONTH is zero-based, but only
        // differences are used.
        if (yearV > 0) {
            return 1;
        } else if (yearV < 0) {
            return -1;
        } else if (monthV > 0) {
            return 1;
        } else if (monthV < 0) {
            return -1;
        } else if (dayV > 0) {
            return 1;
        } else if (dayV < 0) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * 生成提前时间提醒所需数据
     *
     * @param baseValue 基准值 1为按小时提醒 2为按5分钟提醒
     *                  0、3、4 只展示一个占位数据，其他值返回null
     */
    public static List<AheadTimeBean.ScheduleNoticeTypeBean> generateAheadTypeList(int baseValue) {
        // Case 1 yields 7 entries at 0, 60 up to 360 minutes; case 2 yields 12 entries at 0, 5 up
        // to 55 minutes; cases 0, 3 and 4 yield one entry whose advance minute is not set here.
        List<AheadTimeBean.ScheduleNoticeTypeBean> dataList = null;
        switch (baseValue) {
            case 1:
                dataList = new ArrayList<>();
                for (int i = 0; i <= 6; i++) {
                    AheadTimeBean.ScheduleNoticeTypeBean data = new AheadTimeBean.ScheduleNoticeTypeBean(baseValue);
                    data.setAdvanceMinute(i * 60);
                    dataList.add(data);
                }
                break;
            case 2:
                dataList = new ArrayList<>(12);
                for (int i = 0; i < 12; i++) {
                    AheadTimeBean.ScheduleNoticeTypeBean data = new AheadTimeBean.ScheduleNoticeTypeBean(baseValue);
                    data.setAdvanceMinute(i * 5);
                    dataList.add(data);
                }
                break;
            case 0:
            case 3:
            case 4:
                dataList = new ArrayList<>(1);
                AheadTimeBean.ScheduleNoticeTypeBean data = new AheadTimeBean.ScheduleNoticeTypeBean(baseValue);
                dataList.add(data);
                break;
        }
        return dataList;
    }

    /**
     * 生成半小时间隔的两个选项（0、30分钟）
     */
    public static List<AheadTimeBean.ScheduleNoticeTypeBean> generateHalfHourSelector() {
        // Uses type 2, the value generateAheadTypeList gives its 5-minute list, with advance
        // minutes 0 and 30.
        List<AheadTimeBean.ScheduleNoticeTypeBean> dataList = new ArrayList<>(2);
        for (int i = 0; i < 2; i++) {
            AheadTimeBean.ScheduleNoticeTypeBean data = new AheadTimeBean.ScheduleNoticeTypeBean(2);
            data.setAdvanceMinute(i * 30);
            dataList.add(data);
        }
        return dataList;
    }

    /**
     * 常用时间格式
     */
    public static String formatHM = "HH:mm";
    public static String formatMD = "MM/dd";
    /**
     * Computed once at class initialisation as yyyy/MM/dd; these fields are not final, and
     * reassigning formatMD later leaves formatYMD unchanged.
     */
    public static String formatYMD = "yyyy/"+formatMD;

    /**
     * 获取dayStart所在月份按周对齐后的开始和结束日期
     */
    public static DateTime[] getStartAndEndDateTime(DateTime dayStart) {
        // Builds the first day of dayStart's month at midnight in the default zone and its last
        // day at 23:59:59, then widens both to full weeks.
        DateTime rStart = new DateTime(dayStart.getYear(), dayStart.getMonthOfYear(), 1, 0, 0).withDayOfMonth(1);
        DateTime rEnd = rStart.dayOfMonth().withMaximumValue().withTime(23, 59, 59, 0);
        return getWeekStartAndWeekEnd(rStart, rEnd);
    }

    /**
     * 获取开始和结束日期各自所在的周的开始和结束位置
     * @return start-end
     */
    public static DateTime[] getWeekStartAndWeekEnd(DateTime rStart, DateTime rEnd) {
        DateTime start;
        DateTime end;

        // Only whole months are used: rStart is reset to the first of its month at midnight, and
        // the end is the last day of rEnd's month with rEnd's time of day kept.
        rStart = rStart.withTimeAtStartOfDay().withTime(0, 0, 0, 0);
        rStart = rStart.withDayOfMonth(1);
        // Joda day-of-week runs from 1 for Monday to 7 for Sunday; offsets move the start back and
        // the end forward to the edges of the chosen week layout.
        int startWeek = rStart.dayOfWeek().get();
        int endWeek = rEnd.dayOfMonth().withMaximumValue().dayOfWeek().get();
        int startWeekOffset = 0;
        int endWeekOffset = 0;

        // Preference 1 starts weeks on Monday, 2 on Saturday and 0 on Sunday; any other value
        // leaves both offsets at 0, so the bare month is returned.
        switch (WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getWeekTimeSelectStart()) {
            case 1://周一开始
                // 周天为渲染数据的最后一天
                startWeekOffset = 1 - startWeek;
                endWeekOffset = 7 - endWeek;
                break;
            case 2://周六开始
                // Saturday example: a Wednesday first day (3) gives -4, back to Saturday; a Sunday
                // first day (7) gives -8, which % 7 turns into -1. A Friday last day gives 0,
                // bumped to 7 and reduced back to 0 below, so the end stays put.
                startWeekOffset = -startWeek - 1;
                endWeekOffset = 5 - endWeek;
                if (endWeekOffset <= 0)
                    endWeekOffset += 7;
                break;
            case 0://周天开始
                //周天开始,需要注意天数差
                startWeekOffset = -startWeek;
                endWeekOffset = 6 - endWeek;
                if (endWeekOffset <= 0)
                    endWeekOffset += 7;
                break;
        }
        // Java's % keeps the sign, so negative offsets still move the start backwards, and an
        // offset of 7 from the bumps above becomes 0.
        start = rStart.plusDays(startWeekOffset % 7);
        end = rEnd.dayOfMonth().withMaximumValue().plusDays(endWeekOffset % 7);

        return new DateTime[]{start, end};
    }

    /**
     * 当前日程时间
     *
     * @return allDay/section/point 格式的时间串，重复日程附带 repeat 信息
     */
    public static String formatCurrentScheduleDateTime(ScheduleEntity schedule, RepeatEntity repeat) {
        // Returns null for a null schedule and for any exception raised while converting or
        // formatting.
        if (schedule == null)
            return null;
        try {
            DateTime scheduleDateTime;
            if (schedule.getTodotime() == 0 || schedule.getTodotime() == -1)
                scheduleDateTime = new DateTime();
            else
                scheduleDateTime = DateUtils.transformYYYYMMddHHmm2Date(schedule.getTodotime());
            //repeat info
            String repeatStr = null;
            // Repeating schedules with a RepeatEntity produce two levels: the schedule part,
            // SLIP_TYPE_DATA_ONLY, then repeat, SLIP_TYPE_DATA_ONLY, today's midnight,
            // SLIP_SECTION and the repeat end. The repeat start is today's midnight, not the
            // schedule start, and the all-day part here always carries an end date.
            if (ScheduleEntity.REPEAT == schedule.getType()
                    && repeat != null) {
                DateTime now = new DateTime();
                //格式：yyyy-MM-dd HH:mm（今天零点）
                String repeatStart = now.withTimeAtStartOfDay().toString("yyyy-MM-dd HH:mm");
                //格式：yyyy-MM-dd HH:mm
                String repeatEnd = DateUtils.transformYYYYMMddHHmm2Date(repeat.getEndtime()).toString("yyyy-MM-dd HH:mm");
                //ad:全天 d:时间段 其他:时间点
                String scheduleStr = null;
                if ("ad".equalsIgnoreCase(schedule.getTodosubtype())) {
                    // Duration is in seconds; multiplying by 1000L gives milliseconds in long
                    // arithmetic.
                    DateTime scheduleEnd = scheduleDateTime.plus(schedule.getDuration() * 1000L);
                    scheduleStr = "allDay*" + scheduleDateTime.toString("yyyy-MM-dd")
                            + "#" + scheduleEnd.toString("yyyy-MM-dd");
                } else if ("d".equalsIgnoreCase(schedule.getTodosubtype())) {
                    DateTime scheduleEnd = scheduleDateTime.plus(schedule.getDuration() * 1000L);
                    scheduleStr = "section*" + scheduleDateTime.toString("yyyy-MM-dd HH:mm")
                            + "#" + scheduleEnd.toString("yyyy-MM-dd HH:mm");
                } else {
                    scheduleStr = "point*" + scheduleDateTime.toString("yyyy-MM-dd HH:mm");
                }
                //unit to next level
                scheduleStr += TimeSelectUtils.SLIP_TYPE_DATA_ONLY;
                //formart repeat info
                repeatStr = "repeat" + TimeSelectUtils.SLIP_TYPE_DATA_ONLY + repeatStart + TimeSelectUtils.SLIP_SECTION + repeatEnd;
                //two level all info
                return scheduleStr + repeatStr;
            }

            if ("ad".equalsIgnoreCase(schedule.getTodosubtype())) {
                DateTime scheduleEnd = scheduleDateTime.plus(schedule.getDuration() * 1000L);//秒数转成毫秒数
                // Non-repeating all-day events ending on the same calendar day use
                // TimeSelectUtils.NONE in place of the end date; comparing yyyyMMdd text ignores
                // the time of day.
                if (scheduleDateTime.toString("yyyyMMdd").equals(scheduleEnd.toString("yyyyMMdd"))) {
                    return "allDay*" + scheduleDateTime.toString("yyyy-MM-dd")
                            + "#" + TimeSelectUtils.NONE;
                }
                return "allDay*" + scheduleDateTime.toString("yyyy-MM-dd")
                        + "#" + scheduleEnd.toString("yyyy-MM-dd");
            } else if ("d".equalsIgnoreCase(schedule.getTodosubtype())) {
                DateTime scheduleEnd = scheduleDateTime.plus(schedule.getDuration() * 1000L);//秒数转成毫秒数
                return "section*" + scheduleDateTime.toString("yyyy-MM-dd HH:mm")
                        + "#" + scheduleEnd.toString("yyyy-MM-dd HH:mm");
            }
            // Any subtype other than ad or d, including null, is formatted as a single point.
            return "point*" + scheduleDateTime.toString("yyyy-MM-dd HH:mm");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 重复日程时间，重复的起止均为今天零点，精确到分钟
     */
    public static String formatRepeatSchduleTime(ScheduleEntity schedule) {
        // Unlike formatCurrentScheduleDateTime, this checks neither the schedule type nor a
        // RepeatEntity and catches no exceptions; the repeat start and end are both today's
        // midnight.
        if (schedule == null)
            return null;
        DateTime scheduleDateTime;
        if (schedule.getTodotime() == 0 || schedule.getTodotime() == -1)
            scheduleDateTime = new DateTime();
        else
            scheduleDateTime = DateUtils.transformYYYYMMddHHmm2Date(schedule.getTodotime());
        DateTime now = new DateTime();
        //格式：yyyy-MM-dd HH:mm
        String repeatStart = now.withTimeAtStartOfDay().toString("yyyy-MM-dd HH:mm");
        //格式：yyyy-MM-dd HH:mm
        String repeatEnd = now.withTimeAtStartOfDay().toString("yyyy-MM-dd HH:mm");
        //ad:全天 d:时间段 其他:时间点
        String scheduleStr = null;
        if ("ad".equalsIgnoreCase(schedule.getTodosubtype())) {
            DateTime scheduleEnd = scheduleDateTime.plus(schedule.getDuration() * 1000L);
            scheduleStr = "allDay*" + scheduleDateTime.toString("yyyy-MM-dd")
                    + "#" + scheduleEnd.toString("yyyy-MM-dd");
        } else if ("d".equalsIgnoreCase(schedule.getTodosubtype())) {
            DateTime scheduleEnd = scheduleDateTime.plus(schedule.getDuration() * 1000L);
            scheduleStr = "section*" + scheduleDateTime.toString("yyyy-MM-dd HH:mm")
                    + "#" + scheduleEnd.toString("yyyy-MM-dd HH:mm");
        } else {
            scheduleStr = "point*" + scheduleDateTime.toString("yyyy-MM-dd HH:mm");
        }
        //unit to next level
        scheduleStr += TimeSelectUtils.SLIP_TYPE_DATA_ONLY;
        //formart repeat info
        String repeatStr = "repeat" + TimeSelectUtils.SLIP_TYPE_DATA_ONLY + repeatStart + TimeSelectUtils.SLIP_SECTION + repeatEnd;
        //two level all info
        return scheduleStr + repeatStr;
    }
}
