/*
 * Encodes and decodes the app's time-selection strings and turns dialog state into display text. A
 * selection string is a type tag (allDay, point or section) joined by '*' to its data, and section
 * or all-day data may hold a start and an end separated by '#'. The create* methods build these
 * strings, the is*Type checks read the tag, and the get* readers split the data back out; many of
 * them catch exceptions and return null or -1 instead. Default selections start from the current
 * time, rounded up to a five-minute step when the stored minute preference is 5. The
 * DialogDelegate methods read the delegate's calendars, repeat days and section hours and minutes,
 * and build duration labels and date titles from the application's string resources.
 */
package com.calvovo.ui.dialog.util;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;

import com.dourong.ui.R;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.DateUtils;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.library.utils.NumberUtils;
import com.calvovo.library.utils.TimeUtils;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.util.Utils;
import com.calvovo.widget.calendarview.WidgetUserInfoPref;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;

public class TimeSelectUtils {

    public static String SLIP_CALENDAR = "-";
    public static String SLIP_TIME = ":";
    /**
     * Regex-escaped form of the type/data separator, used only with String.split; split takes a
     * regular expression, where a bare "*" is a dangling quantifier and would throw
     * PatternSyntaxException.
     */
    public static String SLIP_TYPE_DATA = "\\*";
    /**
     * Literal form of the same separator, used for contains checks and when concatenating new
     * selection strings.
     */
    public static String SLIP_TYPE_DATA_ONLY = "*";
    public static String SLIP_SECTION = "#";
    public static String TIME_FORMAT_NO_SS = "yyyy-MM-dd HH:mm";
    public static String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static final String TYPE_ALL_DAY = "allDay";
    public static final String TYPE_POINT = "point";
    public static final String TYPE_SECTION = "section";
    public static String TYPE_CLEAR = "clear";
    public static String SPLIT_SPACE = " ";
    public static String SPLIT_REPEAT = "~";


    /**
     * Placeholder written in place of an end time; it does not parse as a date, so length methods
     * that meet it hit ParseException and return -1.
     */
    public static String NONE = "none";

    /**
     * True only when the text after the first '~' is exactly "1", as in "x~1". A string ending in
     * "~" splits into a single element, and a null string throws; both land in the catch and give
     * false.
     */
    public static boolean isRepeat(String formatStr) {
        try {
            if (formatStr.contains(SPLIT_REPEAT)) {
                return "1".equals(formatStr.split(SPLIT_REPEAT)[1]);
            }
        }catch (Exception e){

        }
        return false;
    }

    /**
     * Returns the part of the day string before the first '-'; null when the string lacks the '*'
     * separator or no day can be read.
     */
    public static String getYear(String daytime) {
        if (!isFormat(daytime)) {
            return null;
        }
        String day = getFormatStrDay(daytime);
        if (TextUtils.isEmpty(day)) {
            return null;
        }
        String[] arr = day.split("-");
        return arr[0].trim();
    }

    /**
     * Fills year, month and day in order from a "-" separated string; if parsing or indexing
     * throws, filling stops and the remaining slots stay 0, so a two-part input leaves index 2 at
     * 0.
     */
    public static int[] getYMD(String daytime) {

        int[] dd = new int[3];

        String[] day = daytime.split("-");
        try {
            dd[0] = NumberUtils.valueOf(day[0]);
            dd[1] = NumberUtils.valueOf(day[1]);
            dd[2] = NumberUtils.valueOf(day[2]);
        } catch (Exception e) {
        }
        return dd;
    }

    /**
     * Relies on getFormatStrDay for the format check; if the day part has no '-', arr[1] throws
     * ArrayIndexOutOfBoundsException, which is not caught here.
     */
    public static String getMonth(String daytime) {
        String day = getFormatStrDay(daytime);
        if (TextUtils.isEmpty(day)) {
            return null;
        }
        String[] arr = day.split("-");
        return arr[1].trim();
    }

    /**
     * Same as getMonth but takes the third '-' field, so it throws when the day part has fewer
     * than two dashes.
     */
    public static String getDay(String daytime) {
        String day = getFormatStrDay(daytime);
        if (TextUtils.isEmpty(day)) {
            return null;
        }
        String[] arr = day.split("-");
        return arr[2].trim();
    }


    //返回"yyyy-MM-dd"
    public static String getFormatStrDay(String formatStr) {
        // Section and point data carry "day time", so only the text before the first space is
        // kept; all-day data is already a bare day once the '#' end is removed. Any exception and
        // any unknown tag give null.
        try {
            if (!isFormat(formatStr)) {
                return null;
            }
            String ss = null;
            if (isSectionType(formatStr)) {
                ss = getStartTimeBySectionType(formatStr).split(SPLIT_SPACE)[0].trim();
            } else if (isAllDayType(formatStr)) {
                ss = getTimeByAllDayType(formatStr).trim();
            } else if (isPointType(formatStr)) {
                ss = getTimeByPointType(formatStr).split(SPLIT_SPACE)[0].trim();
            } else {
                return null;
            }
            return ss;
        } catch (Exception e) {

        }
        return null;
    }

    //返回"yyyy-MM-dd HH:mm"
    public static String getTimeByPointType(String formatStr) {
        String ss = null;
        try {
            if (!isPointType(formatStr)) {
                return ss;
            }
            // Takes the text between the first and second '*'; the point data is not split on '#',
            // so anything after the time stays in the result.
            ss = formatStr.split(SLIP_TYPE_DATA)[1];
            try {
                ss = ss.trim();
                // A blank data part, as in "point* ", becomes null so callers can test with
                // TextUtils.isEmpty.
                if (TextUtils.isEmpty(ss)) {
                    return null;
                }
            } catch (Exception e) {

            }
        } catch (Exception e) {
            return ss;
        }
        return ss;
    }

    //返回"yyyy-MM-dd"
    public static String getTimeByAllType(String formatStr) {
        String ss = null;
        try {
            // No tag check here: any string with a '*' yields its data part, including a "#end"
            // suffix, unchanged.
            ss = formatStr.split(SLIP_TYPE_DATA)[1];
            try {
                ss = ss.trim();
                if (TextUtils.isEmpty(ss)) {
                    return null;
                }
            } catch (Exception e) {

            }
        } catch (Exception e) {
            return ss;
        }
        return ss;
    }

    /**
     * Start of an all-day selection; unlike the section reader it does not check the tag first.
     */
    public static String getTimeByAllDayType(String formatStr){
        return getTimeAllType(formatStr,0);
    }

    //返回"yyyy-MM-dd HH:mm"
    public static String getStartTimeBySectionType(String formatStr) {
        if (isSectionType(formatStr)) {
            return getTimeAllType(formatStr,0);
        }
        return null;
    }

    //返回"yyyy-MM-dd HH:mm"
    public static String getEndTimeBySectionType(String formatStr) {
        if (isSectionType(formatStr)) {
            return getTimeAllType(formatStr,1);
        }
        return null;
    }

    //返回"yyyy-MM-dd"
    public static String getEndTimeByAllDayType(String formatStr) {
        if (isAllDayType(formatStr)) {
            return getTimeAllType(formatStr,1);
        }
        return null;
    }

    /**
     * position 0 picks the part before '#', 1 the part after. When the data has no '#', the whole
     * data is returned for either position, so "section*S" gives S as both start and end. If
     * position is out of range, the split throws, the exception is caught and data keeps its
     * unsplit trimmed value.
     */
    public static String getTimeAllType(String formatStr,int position){
        String data = null;
        try {
            LogUtil.d("TimeSelectUtils","[getTimeAllType] formatStr:"+formatStr);
            data = formatStr.split(SLIP_TYPE_DATA)[1];
            try {
                data = data.trim();
                if (TextUtils.isEmpty(data)) {
                    data = null;
                }
                if (data!=null && data.contains(SLIP_SECTION)) {
                    data = data.split(SLIP_SECTION)[position];
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }


    //返回long 秒级
    public static long getSectionTimeLength(String formatStr){
        // Parses both ends with the minute pattern; SimpleDateFormat.parse reads from the start of
        // the text and ignores what follows, so strings written with seconds also parse, with the
        // seconds dropped. Example: start 10:00 and end 11:30 on the same day give 5400000 ms,
        // divided by 1000 = 5400. An end before the start gives a negative value; an end of "none"
        // fails to parse and gives -1.
        if (isSectionType(formatStr)) {
            String start = getStartTimeBySectionType(formatStr);
            String end = getEndTimeBySectionType(formatStr);
            if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                try {
                    Date date1 = stringToDate(start,TIME_FORMAT_NO_SS);
                    Date date2 = stringToDate(end, TIME_FORMAT_NO_SS);
                    return (dateToLong(date2)-dateToLong(date1))/1000;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        return -1;
    }

    /**
     * Computes the same start-to-end difference in seconds as getSectionTimeLength, with -1 for
     * non-section or unparsable input.
     */
    public static long getRepeatSectionTimeLength(String formatStr){
        if (isSectionType(formatStr)) {
            String start = getStartTimeBySectionType(formatStr);
            String end = getEndTimeBySectionType(formatStr);
            if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                try {
                    Date date1 = stringToDate(start,TIME_FORMAT_NO_SS);
                    Date date2 = stringToDate(end, TIME_FORMAT_NO_SS);
                    return (dateToLong(date2)-dateToLong(date1))/1000;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        return -1;
    }


    /**
     * Both ends are moved to the start of their day with Joda DateTime before
     * DateUtils.daysBetween is called with the end date first. The day count is then made
     * inclusive and turned into seconds ending one second before midnight: a diff of 0 gives
     * 86399, a diff of 2 gives 3*86400-1 = 259199. An end of "none", as written by
     * createDefaultAllDayTypeTime2, fails to parse and gives -1.
     */
    public static long getAllTimeLength(String formatStr){
        if (isAllDayType(formatStr)) {
            String start = getTimeByAllDayType(formatStr);
            String end = getEndTimeByAllDayType(formatStr);
            if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                try {
                    Date date1 = stringToDate(start,"yyyy-MM-dd");
                    Date date2 = stringToDate(end, "yyyy-MM-dd");
                    int diff = DateUtils.daysBetween(DateTime.now().withMillis(date2.getTime()).withTimeAtStartOfDay().toDate() ,DateTime.now().withMillis(date1.getTime()).withTimeAtStartOfDay().toDate());
                    LogUtil.d("getAllTimeLength","diff:"+diff);
                    return (diff+1)*86400-1;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        return -1;
    }


    public static boolean isAllDayType(String formatStr){
        if(!isFormat(formatStr)){
            return false;
        }
        // The tag is the text before the first '*' and must match exactly; a leading space or
        // different case does not match.
        String type = formatStr.split(SLIP_TYPE_DATA)[0];
        if(TYPE_ALL_DAY.equals(type)){
            return true;
        }
        return false;
    }

    public static boolean isPointType(String formatStr){
        if(!isFormat(formatStr)){
            return false;
        }
        String type = formatStr.split(SLIP_TYPE_DATA)[0];
        if(TYPE_POINT.equals(type)){
            return true;
        }

        return false;
    }

    public static boolean isSectionType(String formatStr){
        if(!isFormat(formatStr)){
            return false;
        }
        String type = formatStr.split(SLIP_TYPE_DATA)[0];
        if(TYPE_SECTION.equals(type)){
            return true;
        }
        return false;
    }

    /**
     * Only checks that the string is non-empty and contains '*'; the clear marker has no '*', so
     * it is never treated as a typed selection and is tested with isClear instead.
     */
    public static boolean isFormat(String formatStr){
        if(TextUtils.isEmpty(formatStr)){
            return false;
        }
        if(!formatStr.contains(SLIP_TYPE_DATA_ONLY)){
            return false;
        }
        return true;
    }

    
    /**
     * Creates a new SimpleDateFormat on each call, using the default locale and time zone.
     */
    public static String dateToString(Date date,String formatStr){
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        String dateStr = sdf.format(date);
        return dateStr;
    }

    /**
     * Because of the round trip through longToDate, fields the pattern does not hold are dropped
     * before formatting.
     */
    public static String longToString(long time, String formatStr) throws ParseException {
        Date date = longToDate(time,formatStr);
        return dateToString(date,formatStr);
    }

    //时间 =》 Date
    public static Date stringToDate(String dateStr, String formatStr) throws ParseException {
        SimpleDateFormat dd = new SimpleDateFormat(formatStr);
        Date date = dd.parse(dateStr);
        return date;
    }

    //Date =》 long 毫秒级
    public static long dateToLong(Date date) {
        return date.getTime();
    }

    //long=》时间
    public static Date longToDate(long time, String formatStr) throws ParseException {
        Date tempDate = new Date(time);
        String timeStr = dateToString(tempDate, formatStr);
        return stringToDate(timeStr,formatStr);
    }

    //时间=》long
    public static long stringToLong(String dateStr, String formatStr) throws ParseException {
        Date date = stringToDate(dateStr,formatStr);
        if(date==null){
            return 0;
        }
        return dateToLong(date);
    }


    public static boolean isClear(String type){
        if(TextUtils.equals(type,TYPE_CLEAR)){
            return true;
        }
        return false;
    }

    public static String makeClearType(){
        return TYPE_CLEAR;
    }

    //数据格式 yyyy-MM-dd
    public static String createAllTimeType(String data){
        return TYPE_ALL_DAY+SLIP_TYPE_DATA_ONLY+data;
    }

    //数据格式 yyyy-MM-dd HH:mm
    public static String createPointType(String data){
        return TYPE_POINT+SLIP_TYPE_DATA_ONLY+data;
    }

    //数据格式 yyyy-MM-dd HH:mm
    public static String createSectionType(String startTime,String endTime){
        if(endTime!=null)
            return TYPE_SECTION+SLIP_TYPE_DATA_ONLY+startTime+SLIP_SECTION+endTime;
        else
            return TYPE_SECTION+SLIP_TYPE_DATA_ONLY+startTime;
    }

    /**
     * Left-pads single-digit values: 7 gives "07", 12 gives "12".
     */
    public static String getMinuteWithZoro(int min){
        if(min<10){
            return "0"+min;
        }
        return min+"";
    }

    /**
     * When the preference is 5, rounds the current minute up to the next multiple of 5. Examples:
     * 10:07 becomes 10:10; 10:57 has min/5 == 11, so an hour is added and the minute set to 0,
     * giving 11:00; 23:58 moves to 00:00 of the next day. Exact multiples of 5 and any other
     * preference value leave the time as is, and seconds and milliseconds are never cleared.
     */
    public static Calendar getCalendarFaultTolerant(){
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        int minValue    = min % 5;
        int value = WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getDefautlMinValue();
        if(value == 5) {
            if (hour == 23 && min / 5 == 11 && minValue > 0) {
                calendar.add(Calendar.DATE, 1);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
            } else if (minValue > 0) {
                if (min / 5 == 11) {
                    calendar.add(Calendar.HOUR_OF_DAY, 1);
                    calendar.set(Calendar.MINUTE, 0);
                } else if (min / 5 < 11) {
                    calendar.set(Calendar.MINUTE, (min / 5 + 1) * 5);
                }
            }
        }
        return calendar;
    }


    /**
     * Mutates and returns the calendar passed in. min % value runs before the value == 5 test, so
     * a stored preference of 0 throws ArithmeticException. The rounding steps use 5 directly, as
     * in the no-argument version.
     */
    public static Calendar getCalendarFaultTolerant(Calendar calendar){
        int value = WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getDefautlMinValue();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        int minValue = min % value;
        if(value == 5) {
            if (hour == 23 && min / 5 == 11 && minValue > 0) {
                calendar.add(Calendar.DATE, 1);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
            } else if (minValue > 0) {
                if (min / 5 == 11) {
                    calendar.add(Calendar.HOUR_OF_DAY, 1);
                    calendar.set(Calendar.MINUTE, 0);
                } else if (min / 5 < 11) {
                    calendar.set(Calendar.MINUTE, (min / 5 + 1) * 5);
                }
            }
        }
        return calendar;
    }

    /**
     * Builds "point*" plus the rounded current time with seconds.
     */
    public static String createDefaultPointTypeTime(){
        Calendar calendar = getCalendarFaultTolerant();
        String data = dateToString(calendar.getTime(),TIME_FORMAT);
        return createPointType(data);
    }

    /**
     * Builds "allDay*" plus today's date, with NONE as the end after '#'.
     */
    public static String createDefaultAllDayTypeTime2(){
        Calendar calendar = Calendar.getInstance();
        String data = dateToString(calendar.getTime(),"yyyy-MM-dd");
        data = data+SLIP_SECTION+NONE;
        return createAllTimeType(data);
    }

    /**
     * Builds a point-type string from the unrounded current time, not an all-day string.
     */
    public static String createDefaultAllDayTypeTime(){
        Calendar calendar = Calendar.getInstance();
        String start = dateToString(calendar.getTime(),TIME_FORMAT);
        return createPointType(start);
    }


    public static String createDefaultAllDayTypeTime(String start,String end){
        String data = start+SLIP_SECTION+end;
        return createAllTimeType(data);
    }

    /**
     * The start is formatted before the hour is added because the same calendar is mutated;
     * reversing the steps would make start and end equal.
     */
    public static String createDefaultSectionTypeTime(){
        Calendar calendar = getCalendarFaultTolerant();
        String start = dateToString(calendar.getTime(),TIME_FORMAT);
        calendar.add(Calendar.HOUR_OF_DAY,1);
        String end = dateToString(calendar.getTime(),TIME_FORMAT);
        return createSectionType(start,end);
    }

    /**
     * When isEndTime is false, the end is NONE, so getEndTimeBySectionType returns "none" and
     * getSectionTimeLength returns -1 for the result.
     */
    public static String createDefaultSectionTypeTime(boolean isEndTime){
        Calendar calendar = getCalendarFaultTolerant();
        String start = dateToString(calendar.getTime(),TIME_FORMAT);

        if(isEndTime) {
            calendar.add(Calendar.HOUR_OF_DAY, 1);
            String end = dateToString(calendar.getTime(), TIME_FORMAT);
            return createSectionType(start, end);
        }else{
            return createSectionType(start,NONE);
        }
    }


    /**
     *
     * @param dialogDelegate
     * @param isHourType
     * 返回天，时，分
     * @return
     */
    public static int[] getRepeatDistanceTimes(DialogDelegate dialogDelegate,boolean isHourType){
        int[] distances = new int[3];
        // 循环
        if(isHourType){
            // Converts each side to minutes from day 0 (1440 per day, 60 per hour). Example: start
            // day 0 09:30 = 570, end day 1 11:45 = 1440+705 = 2145, so the difference is 1575 = 1
            // day, 2 hours, 15 minutes, giving [1, 2, 15]. A negative difference gives negative
            // parts, since Java division truncates toward zero.
            int endTimes = (dialogDelegate.getRepeatEndDay()* 1440)+(dialogDelegate.getmSectionTypeEndHours()*60)+(dialogDelegate.getmSectionTypeEndMinute());
            int startTimes = (dialogDelegate.getRepeatStartDay()* 1440)+(dialogDelegate.getmSectionTypeStartHours()*60)+(dialogDelegate.getmSectionTypeStartMinute());
            // 相差的总分钟数
            int diffTimes = endTimes - startTimes;
            // 天
            distances[0] = diffTimes/1440;
            // 时
            distances[1] = (diffTimes - (distances[0]*1440))/60;
            // 分
            distances[2] = diffTimes - (distances[0] *1440) - (distances[1]*60);
        }else{
            // Day mode counts days inclusively and leaves hours and minutes at 0: end day 3 and
            // start day 1 give 3.
            distances[0] = dialogDelegate.getRepeatEndDay() - dialogDelegate.getRepeatStartDay()+1;
        }
        return distances;
    }


    /**
     * 获取持续时间，已经跟据循环或不循环转为差值的天,时,分
     * @param dialogDelegate
     * @param isHourType
     * @return
     */
    public static String getLastTime(DialogDelegate dialogDelegate,boolean isHourType){
        int[] distances;
        // 循环
        if(dialogDelegate.isRepeat()){
            distances = getRepeatDistanceTimes(dialogDelegate,isHourType);
        }else{
            // Clones so that zeroing seconds, hours and minutes does not change the delegate's own
            // calendars.
            Calendar startCalerdar = (Calendar)dialogDelegate.getStartCalendar().clone();
            Calendar endCalendar = (Calendar)dialogDelegate.getEndCalendarNotNull().clone();
            startCalerdar.set(Calendar.SECOND, 0);
            endCalendar.set(Calendar.SECOND, 0);
            // In day mode the time of day is cleared on both sides, so only calendar days are
            // compared.
            if(!isHourType){
                startCalerdar.set(Calendar.HOUR_OF_DAY , 0);
                startCalerdar.set(Calendar.MINUTE , 0);
                endCalendar.set(Calendar.HOUR_OF_DAY , 0);
                endCalendar.set(Calendar.MINUTE , 0);
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA);
            distances = TimeUtils.getDistanceTimes(endCalendar.getTime(),startCalerdar.getTime(),false);
            LogUtil.d("TimeSelectUtils", "isHour:"+isHourType+".start:" + sdf.format(startCalerdar.getTime())+",end:" + sdf.format(endCalendar.getTime())+","+Arrays.toString(distances));
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(BaseApplication.getInstance().getString(R.string.common_last_time));
        boolean isZero = true;
        // A zero day count is omitted from the label. In day mode only the day part is ever
        // appended, so a zero count leaves just the prefix string.
        if(distances[0] != 0){
            stringBuilder.append(distances[0]);
            stringBuilder.append(BaseApplication.getInstance().getString(R.string.day2));
            isZero = false;
        }
        if(isHourType){
            if(distances[1] != 0){
                stringBuilder.append(distances[1]);
                stringBuilder.append(BaseApplication.getInstance().getString(R.string.hour2));
                isZero = false;
            }
            // The minute part is shown when non-zero, or when both day and hour were zero, so hour
            // mode never returns only the prefix: [0,0,0] gives prefix + "0" + the minute unit.
            if(distances[2] != 0 || isZero){
                stringBuilder.append(distances[2]);
                stringBuilder.append(BaseApplication.getInstance().getString(R.string.minute2));
            }
        }
        return  stringBuilder.toString();
    }


    public static String getLastDayTime(DialogDelegate dialogDelegate){
        return getLastDayTime(dialogDelegate,true);
    }

    /**
     * Compares calendar days only, with time cleared on cloned copies, and always adds 1, so a
     * start and end on the same day yield a count of 1 day.
     */
    public static String getLastDayTime(DialogDelegate dialogDelegate,boolean isHourType){

        Calendar startCalendar = (Calendar)dialogDelegate.getStartCalendar().clone();
        Calendar endCalendar = (Calendar)dialogDelegate.getEndCalendarNotNull(isHourType).clone();
        startCalendar.set(Calendar.MINUTE, 0);
        startCalendar.set(Calendar.HOUR_OF_DAY , 0);
        startCalendar.set(Calendar.SECOND, 0);
        endCalendar.set(Calendar.HOUR_OF_DAY , 0);
        endCalendar.set(Calendar.MINUTE , 0);
        endCalendar.set(Calendar.SECOND, 0);

        int[] distances = TimeUtils.getDistanceTimes(endCalendar.getTime(),startCalendar.getTime(),false);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA);
        LogUtil.d("TimeSelectUtils", "start:" + sdf.format(startCalendar.getTime())+",end:" + sdf.format(endCalendar.getTime())+","+Arrays.toString(distances));
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(BaseApplication.getInstance().getString(R.string.common_last_time));

        stringBuilder.append(distances[0]+1);
        stringBuilder.append(BaseApplication.getInstance().getString(R.string.day2));
        return stringBuilder.toString();
    }

    /**
     * Shared formatters: month/day for dates in the current year, full year/month/day otherwise.
     */
    private static SimpleDateFormat format = new SimpleDateFormat("MM/dd", Locale.CHINA);
    private static SimpleDateFormat format2 = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
    /**
     * The short month/day form with a weekday name is used only when the delegate's start and end
     * are both in the current year; the year of curentDate itself is not checked. Otherwise the
     * full date is written without a weekday.
     */
    public static String getFormatDate(Calendar curentDate, DialogDelegate dialogDelegate){
        StringBuilder stringBuilder = new StringBuilder();
        int year2 = dialogDelegate.getEndCalendarNotNull().get(Calendar.YEAR);
        int yearNow = DateTime.now().getYear();
        int year1 = dialogDelegate.getStartCalendar().get(Calendar.YEAR);

        if(yearNow == year1 && year2 == year1) {
            stringBuilder.append(format.format(curentDate.getTime()));
            stringBuilder.append(" ");
            int week = curentDate.get(Calendar.DAY_OF_WEEK);
            switch (week) {
                case Calendar.SUNDAY:
                    stringBuilder.append(BaseApplication.getInstance().getString(R.string.week_sunday));
                    break;
                case Calendar.MONDAY:
                    stringBuilder.append(BaseApplication.getInstance().getString(R.string.week_monday));
                    break;
                case Calendar.TUESDAY:
                    stringBuilder.append(BaseApplication.getInstance().getString(R.string.week_tuesday));
                    break;
                case Calendar.WEDNESDAY:
                    stringBuilder.append(BaseApplication.getInstance().getString(R.string.week_wednesday));
                    break;
                case Calendar.THURSDAY:
                    stringBuilder.append(BaseApplication.getInstance().getString(R.string.week_thursday));
                    break;
                case Calendar.FRIDAY:
                    stringBuilder.append(BaseApplication.getInstance().getString(R.string.week_friday));
                    break;
                case Calendar.SATURDAY:
                    stringBuilder.append(BaseApplication.getInstance().getString(R.string.week_saturday));
                    break;
            }
        }else{
            stringBuilder.append(format2.format(curentDate.getTime()));
        }
        return stringBuilder.toString();
    }


    public static String getPointTitle(DialogDelegate dialogDelegate){
        return dialogDelegate.getPointDay().toString("MM/dd") +" "+Utils.getWeekStr(dialogDelegate.getPointDay());
    }


    /**
     * Point selections return the plain point title at once. For ranges the year test uses
     * startCal and the delegate's end calendar, not the endCalendar argument. With an end, the
     * whole text is colored as one key; without one, the end-time placeholder string is appended
     * and the start part and the " - " + placeholder suffix get separate colors.
     */
    public static SpannableString getTimeTitle(DialogDelegate dialogDelegate, Calendar startCal, Calendar endCalendar){
        StringBuilder stringBuilder = new StringBuilder();
        if(dialogDelegate.isTypePoint()){
            return new SpannableString(getPointTitle(dialogDelegate));
        }
        SpannableString result = null;
        int year2 = dialogDelegate.getEndCalendarNotNull().get(Calendar.YEAR);
        int yearNow = DateTime.now().getYear();
        int year1 = startCal.get(Calendar.YEAR);
        if(year1 == yearNow && year2 == yearNow) {
            stringBuilder.append(format.format(startCal.getTime()));
        }else{
            stringBuilder.append(format2.format(startCal.getTime()));
        }
        stringBuilder.append(" - ");
        if(endCalendar!=null) {
            if(year1 == yearNow && year2 == yearNow) {
                stringBuilder.append(format.format(endCalendar.getTime()));
            }else{
                stringBuilder.append(format2.format(endCalendar.getTime()));
            }
            result = SpanUtils.getSpannableString(stringBuilder.toString(), new String[]{stringBuilder.toString()}, new int[]{Color.parseColor("#2899FB")});
        }else {
            String sourceStr = stringBuilder.toString();
            stringBuilder.append(BaseApplication.getInstance().getString(R.string.common_end_time));
            // Set the keywords and corresponding colors you want to highlight
            String highlight1 = sourceStr;
            String highlight2 = " - "+BaseApplication.getInstance().getString(R.string.common_end_time);

            // Create a spannable string
            result = SpanUtils.getSpannableString(stringBuilder.toString(), new String[]{highlight1,highlight2}, new int[]{Color.parseColor("#2899FB"),Color.parseColor("#803c3c43")});
        }
        return result;
    }


    /**
     * Copies only year, month and day; the time-of-day fields of the target are kept.
     */
    public static void copyCalendar(Calendar from, Calendar to){
        to.set(Calendar.YEAR,from.get(Calendar.YEAR));
        to.set(Calendar.MONTH,from.get(Calendar.MONTH));
        to.set(Calendar.DAY_OF_MONTH,from.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Starts from the current instant, so hour, minute and second keep the current time. The month
     * is passed as is to Calendar.MONTH, which java.util.Calendar counts from 0 for January.
     */
    public static Calendar calendar(com.calvovo.widget.calendarview.core.Calendar calendar) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.set(Calendar.YEAR, calendar.getYear());
        calendar1.set(Calendar.MONTH, calendar.getMonth());
        calendar1.set(Calendar.DAY_OF_MONTH, calendar.getDay());
        return calendar1;
    }


    /**
     * Gregorian rule: divisible by 4 but not by 100, or divisible by 400; 1900 is not a leap year,
     * 2000 is.
     */
    public static boolean isLearYear(int year){
        //计算是否是闰年
        if((year % 4 ==0 && year%100 != 0) || year % 400 == 0 )
        {
            return true;// 闰年
        }else{
            return false;// 平年
        }
    }

    public static String getWeek(String str){
        return "周一";
    }

}
