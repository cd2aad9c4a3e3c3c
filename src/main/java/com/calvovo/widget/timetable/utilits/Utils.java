/*
 * Converts epoch milliseconds into what a timetable grid needs: a weekday column counted from the
 * user's chosen first day, the hour, the minute rounded to five, and a five-minute row index. It
 * also offers string/date/long conversions, sp/dp/px conversions and helpers over ItemNode lists.
 * The time helpers first format the millis through utilTransferLongToDate and parse the text back,
 * so seconds are dropped before any field is read. They share one static Calendar, Date,
 * SimpleDateFormat and StringBuffer, and each call overwrites what the previous call left there.
 * ItemNode times are longs whose decimal digits read yyyyMMddHHmmss, and
 * transformYYYYMMddHHmm2Date turns them into Joda DateTime values.
 */
package com.calvovo.widget.timetable.utilits;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.calvovo.widget.calendarview.WidgetUserInfoPref;
import com.calvovo.widget.timetable.datacenter.ItemNode;
import com.calvovo.widget.timetable.datacenter.sort.SortRepeat;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

public class Utils {
    static final String TAG = "Utils";
    private static final String SEGMENTATION_KEY = "-";
    /**
     * Each entry equals its index, so a lookup returns the computed offset unchanged.
     */
    private static int[] weekDays = {0, 1, 2, 3, 4, 5, 6};
    private static Calendar mCalendar = Calendar.getInstance();
    private static Date mDate = new Date();
    /**
     * Minute-precision pattern for the shared millis/text round trips; text given to
     * transferStringToLong must follow it.
     */
    private static SimpleDateFormat mSDF = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static StringBuffer mSB = new StringBuffer();

    /**
     * @return weekday index
     */
    public static int utilDataToWeek(long millis) {
        // The round trip through minute-precision text drops seconds, and mCalendar then holds
        // that minute in the default time zone.
        String str = utilTransferLongToDate(millis);
        try {
            Date date = mSDF.parse(str);
            mCalendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int dayWeek = 0;
        dayWeek = mCalendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so the modulo gives Sunday 1, Monday 2
        // through Friday 6, and Saturday 0.
        return weekDays[dayWeek % weekDays.length];
    }
    /**
     * Returns how many days the date lies after the user's first day of week, from 0 to 6; a null
     * context keeps Sunday as that first day.
     */
    public static int utilDataToWeek(long millis, Context context) {
        int week = Calendar.SUNDAY;
        if (context != null) {
            // Stored settings 0, 1 and 2 pick Sunday, Monday and Saturday; any other stored value
            // is used directly as a Calendar day constant.
            int weekTimeSelectStart = WidgetUserInfoPref.getInstance(context).getWeekTimeSelectStart();
            switch (weekTimeSelectStart) {
                case 0:
                    week = Calendar.SUNDAY;
                    break;
                case 1:
                    week = Calendar.MONDAY;
                    break;
                case 2:
                    week = Calendar.SATURDAY;
                    break;
                default:
                    week = weekTimeSelectStart;
                    break;
            }
        }
        String str = utilTransferLongToDate(millis);
        try {
            Date date = mSDF.parse(str);
            mCalendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int dayWeek = 0;
        dayWeek = mCalendar.get(Calendar.DAY_OF_WEEK);
        // Negative differences wrap forward one week. Example: with Monday (2) as the first day
        // and a date on Sunday (1), 1 - 2 = -1, and adding 7 gives 6, the last column.
        int i = dayWeek - week;
        if(i<0){
            i += 7;
        }
        return weekDays[i];
    }


    /**
     * Weekday index relative to the user's first day of week; dates before firstSelect use firstSelect.
     * @return weekday index
     */
    public static int utilDataToWeek(long millis, Calendar firstSelect, Context context) {
        int week = Calendar.SUNDAY;
        if (context != null) {
            int weekTimeSelectStart = WidgetUserInfoPref.getInstance(context).getWeekTimeSelectStart();
            switch (weekTimeSelectStart) {
                case 0:
                    week = Calendar.SUNDAY;
                    break;
                case 1:
                    week = Calendar.MONDAY;
                    break;
                case 2:
                    week = Calendar.SATURDAY;
                    break;
                default:
                    week = weekTimeSelectStart;
                    break;
            }
        }
        String str = utilTransferLongToDate(millis);
        try {
            Date date = mSDF.parse(str);
            mCalendar.setTime(date);

            // A null firstSelect skips this clamp; a date earlier than firstSelect takes
            // firstSelect's weekday, so all dates before the first selected day share its column.
            if (firstSelect != null) {
                if (date.before(firstSelect.getTime())) {
                    mCalendar.setTime(firstSelect.getTime());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        int dayWeek = 0;
        dayWeek = mCalendar.get(Calendar.DAY_OF_WEEK);
        int i = dayWeek - week;
        if(i<0){
            i += 7;
        }
        return weekDays[i];
    }

    /**
     * 获取一天当中小时
     */
    public static int utilGetTimeHour(long millis) {
        int hour = 0;
        String s = utilTransferLongToDate(millis);
        try {
            Date date = mSDF.parse(s);
            mCalendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // HOUR_OF_DAY gives 0 to 23 in the default time zone.
        hour = mCalendar.get(Calendar.HOUR_OF_DAY);
        return hour;
    }


    /**
     * Returns the row index on a grid of five-minute slots, 12 per hour. Example: 09:37 rounds to
     * minute 35, so 9 * 12 + 35 / 5 = 115; the minute clamp keeps 23:59 at 287, the last of 288
     * rows.
     */
    public static int utilGridY(long todotime) {
        int gridY = 0;
        gridY = utilGetTimeHour(todotime) * 12 + utilGetTimeMin(todotime) / 5;
        return gridY;
    }

    /**
     * 获取分钟，按 5 分钟取整
     */
    public static int utilGetTimeMin(long millis) {
        int min = 0;
        String s = utilTransferLongToDate(millis);
        try {
            Date date = mSDF.parse(s);
            mCalendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        min = mCalendar.get(Calendar.MINUTE);
        // Rounds to the nearest five: remainders 0 to 2 round down and 3 to 4 round up. Example:
        // 12 becomes 10 and 13 becomes 15.
        int v = min / 5;
        int i = min % 5;
        if (i >= 0 && i < 3) {
            v = v * 5;
        } else {
            v = v + 1;
            v = v * 5;
        }
        // Minutes 58 and 59 round to 60; clamping to 55 keeps the value inside the same hour, so
        // callers never have to carry into the next hour.
        if (v == 60) {
            v = 55;
        }
        return v;
    }


    /**
     * Formats the millis as yyyy-MM-dd HH:mm in the default time zone using the shared mDate; a
     * null Long throws NullPointerException on unboxing.
     */
    public static String utilTransferLongToDate(Long millis) {
        mDate.setTime(millis);
        mSB.setLength(0);
        String s = mSDF.format(mDate);
        return s;
    }


    /**
     * Parses minute-precision text with the shared pattern and returns 0 instead of throwing when
     * the text does not parse.
     */
    public static long transferStringToLong(String s) {
        Date d = null;
        try {
            d = mSDF.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (d != null) {
            return d.getTime();
        } else {
            return 0;
        }
    }

    /**
     * Joins the parts with "-" and writes childIndex one-based. Example: ("t1", 100, 3600, 200, 0)
     * gives "t1-100-3600-200-1". toString returns a new String, so the key survives later reuse of
     * the shared buffer.
     */
    public static String createNodeKey(String taskId, long todotime, long duration, long duedataTime, int childIndex) {
        mSB.setLength(0);
        mSB.append(taskId).append(SEGMENTATION_KEY)
                .append(todotime).append(SEGMENTATION_KEY)
                .append(duration).append(SEGMENTATION_KEY)
                .append(duedataTime).append(SEGMENTATION_KEY)
                .append(childIndex + 1);
        return mSB.toString();
    }

    public static int sp2px(Context context, float spValue) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel. Example:
        // 15sp at scaledDensity 1.5 gives 22.5 + 0.5 = 23.
        return (int) (spValue * scale + 0.5f);
    }


    public static int dip2px(Context context, float dpValue) {
        // A null context yields 0 here, while sp2px and px2dip dereference theirs.
        if (context == null)
            return 0;
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Inverse of dip2px with the same rounding. Example: 45px at density 3.0 gives 15 + 0.5,
        // which the cast turns into 15.
        return (int) (pxValue / scale + 0.5f);
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm;
    }


    /**
     * Builds a new SimpleDateFormat on each call, so these helpers never touch the shared mSDF;
     * parse throws ParseException when the start of the text does not match the pattern.
     */
    public static Date stringToDate(String dateStr, String format) throws ParseException {
        DateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.parse(dateStr);
    }

    public static String dateToString(Date date, String format){
        DateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(date);
    }

    /**
     * Formats and then reparses, which resets fields the pattern lacks. Example: with "yyyy-MM-dd"
     * the result is midnight of that day in the default time zone.
     */
    public static Date longToDate(long dateLong, String format) throws ParseException {
        Date date = new Date(dateLong);
        return stringToDate(dateToString(date, format), format);
    }

    /**
     * Returns epoch millis for text in the given pattern; a parse failure propagates as
     * ParseException.
     */
    public static long stringToLong(String strTime, String formatType)
            throws ParseException {
        Date date = stringToDate(strTime, formatType); // String类型转成date类型
        if (date == null) {
            return 0;
        } else {
            long currentTime = dateToLong(date); // date类型转成long类型
            return currentTime;
        }
    }
    
    public static long dateToLong(Date date) {
        return date.getTime();
    }

    public static boolean isChineseChar(char c) {
        // Matches a single char in U+4E00 to U+9FA5 of the CJK Unified Ideographs block;
        // ideographs outside that range return false.
        return String.valueOf(c).matches("[\u4E00-\u9FA5]");
    }

    public static android.graphics.Bitmap drawableToBitmap(Drawable drawable){
        // The drawable needs a positive intrinsic width and height, because createBitmap rejects
        // sizes of zero or below.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Drawables paint only inside their bounds, so the bounds are set to the bitmap size
        // first; this also changes the bounds on the caller's drawable.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * return number of nodes whose span (from the start of their day to their end) contains start
     */
    public static int getMaxSize(long start, List<ItemNode> todoNodes) {

        // Both ends of the range are inclusive, and duration counts seconds. Example: a node at
        // 09:30 with duration 3600 counts any start from that day's 00:00 through 10:30. A node
        // whose conversion throws is skipped.
        int size = 0;
        for (ItemNode node : todoNodes) {
            try {
                long time = transformYYYYMMddHHmm2Date(node.todotime).withTimeAtStartOfDay().getMillis();
                long end = transformYYYYMMddHHmm2Date(node.todotime).plusSeconds(node.duration).getMillis();
                if (start >= time && start <= end) {
                    size++;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return size;
    }

    /**
     * Each field is the value divided down to its digits minus the higher digits times 100. A year
     * of 0 or -1, or a month, hour, minute or second out of range, returns the current time
     * instead.
     */
    public static DateTime transformYYYYMMddHHmm2Date(long date) {
        int year = (int) (date / 10000000000L);
        int month = (int) (date / 100000000L - year * 100);
        int day = (int) (date / 1000000L - date / 100000000L * 100);
        int hour = (int) (date / 10000L - date / 1000000L * 100);
        int minute = (int) (date / 100L - date / 10000L * 100);
        int s = (int) (date - date / 100L * 100);
        if (year == 0 || year == -1 || month < 1 || month > 12 || hour < 0 || hour > 24 || minute < 0 || minute >= 60 || s < 0 || s >= 60) {
            return DateTime.now();
        }
        // The date is built on day 1 first, so the month is known to be valid before the real day
        // is checked.
        DateTime dateTime = new DateTime(year, month, 1, hour, minute, s);
        // 获取该月的最后一天
        DateTime dateTimeLast = dateTime.plusMonths(1).plusDays(-1);

        // 检验计算得到的天数是否存在
        if (day > dateTimeLast.getDayOfMonth()) {
            // A day past the month's end is clamped to its last day. Example: day 31 in a 30-day
            // month becomes 30.
            day = dateTimeLast.getDayOfMonth();
        }
        dateTime = new DateTime(year, month, day, hour, minute, s);
        return dateTime;
    }

    /**
     * sorts the node together with its repeat children, returns the first one holding the rest as children
     */
    public static ItemNode handleRepeatChild(ItemNode node){
        // The node's child list is detached and replaced by a new empty list, so a node with null
        // or no children comes back with an empty list. Example: for A with children [B, C] sorted
        // into [B, A, C], B is returned with children [A, C], and A has none. The old list object
        // is reused, and node is added to it.
        List<ItemNode> childs = node.child;
        node.child = new ArrayList<>();
        if(childs == null || childs.size() == 0){
            return node;
        }else {
            childs.add(node);
            Collections.sort(childs, new SortRepeat());
            node = childs.get(0);
            childs.remove(node);
            node.child = childs;
            return node;
        }
    }

}
