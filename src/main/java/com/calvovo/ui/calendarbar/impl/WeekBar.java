/*
 * Holds an ordered list of week-start dates and maps between list positions and dates for a
 * week-paged calendar bar. The first day of the week is read from the stored preference when
 * constructed with a delegate. The list is built in one of two ways. For a year range it comes
 * from WeekItemUtils and is stored in the CacheManager under a key of the years and the week
 * start. For a ClassCalendarBarDelegate it is a fixed run of weeks from a given start day.
 * Position getters go through positionToCalendar, getPositionByCalendar binary-searches the list,
 * and getCurrentWeek scans it linearly.
 */
package com.calvovo.ui.calendarbar.impl;

import android.content.Context;

import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.library.utils.NumberUtils;
import com.calvovo.library.utils.TraceTimeUtil;
import com.calvovo.ui.calendarbar.CacheManager;
import com.calvovo.ui.calendarbar.CalendarBarDelegate;
import com.calvovo.ui.calendarbar.ClassCalendarBarDelegate;
import com.calvovo.ui.calendarbar.utils.CalendarBarUtils;
import com.calvovo.ui.util.WeekItemUtils;
import com.calvovo.widget.calendarview.WidgetUserInfoPref;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

public class WeekBar {

    /**
     * Current week list; init builds one only while this is null, which is why resetYearLenght
     * clears it first.
     */
    protected WeekItem mWeekItem;

    protected String TAG = "WeeklyBarHolder";
    StringBuffer mSB = new StringBuffer();
    protected int mMinYear;
    protected int mMaxYear;
    /**
     * A java.util.Calendar day constant (SUNDAY 1, MONDAY 2, SATURDAY 7); it is part of the cache
     * key and, in getCalendarListByWeekNum, is mapped to Joda's Monday=1..Sunday=7 numbering.
     */
    public int mWeekStart = Calendar.MONDAY;
    protected CalendarBarDelegate mDelegate;
    private boolean isClassCalendar = false;

    /**
     * Reads no preference, so the week start stays Monday.
     */
    public WeekBar(int mMinYear, int mMaxYear) {
        this.mMinYear = mMinYear;
        this.mMaxYear = mMaxYear;
        init();
    }

    public WeekBar(CalendarBarDelegate mDelegate) {

        // Preference 0, 1 and 2 select Sunday, Monday and Saturday; any other value keeps the
        // Monday default.
        int timeSelectStart = WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getWeekTimeSelectStart();
        if(timeSelectStart == 0){
            this.mWeekStart = Calendar.SUNDAY;
        }else if(timeSelectStart == 1){
            this.mWeekStart = Calendar.MONDAY;
        }else if(timeSelectStart == 2){
            this.mWeekStart = Calendar.SATURDAY;
        }
        // A class-calendar delegate gets a fixed run of weeks from its start day and returns
        // before init, so mMinYear and mMaxYear stay 0 and no cache is involved.
        if(mDelegate instanceof ClassCalendarBarDelegate){
            ClassCalendarBarDelegate classCalendarBarDelegate = (ClassCalendarBarDelegate) mDelegate;
            mWeekItem = getCalendarListByWeekNum(classCalendarBarDelegate.pageNum,classCalendarBarDelegate.startDay);
            isClassCalendar = true;
            return;
        }
        // Otherwise the year range comes from CalendarBarDelegate's static bounds.
        mMinYear = CalendarBarDelegate.mMinYear;
        mMaxYear = CalendarBarDelegate.mMaxYear;
        init();

    }

    /**
     * Builds the year-range list only when none exists; TraceTimeUtil brackets the build for
     * timing.
     */
    protected void init() {
        TraceTimeUtil.startTime("getCalendarList init");
        if (mWeekItem ==null)
            mWeekItem = getCalendarList(mMinYear, mMaxYear);
        TraceTimeUtil.stopTime("getCalendarList init");
    }

    private WeekItem getCalendarList(int minYear, int maxYear) {
        WeekItem item = new WeekItem();
        // An inverted range yields an empty, uncached item with curIndex 0.
        if (minYear > maxYear){
            return item;
        }
        // Key combines range and week start, e.g. 2020..2030 with Monday gives "2020-2030-2", so a
        // list built for another first day of week is never reused.
        String keyStr = minYear+"-"+maxYear+"-"+mWeekStart ;
        LogUtil.d("WeekItem",keyStr);
        WeekItem weekItem = CacheManager.getInstance().getWeekItemFromCache(keyStr);
        if (weekItem != null){
            LogUtil.d("WeekItem",keyStr+",has cache");
            return weekItem;
        }
        weekItem = WeekItemUtils.getWeekItem(minYear,maxYear,mWeekStart);
        CacheManager.getInstance().putWeekItemFromCache(keyStr,weekItem);
        LogUtil.d("WeekItem","item.size:"+weekItem.list.size());
        return weekItem;
    }

    private WeekItem getCalendarListByWeekNum(int pageNum,int startDay) {
        WeekItem item = new WeekItem();
        if (pageNum<0||startDay<0){
            return item;
        }
        List<Calendar> list = item.list;
        // startDay is encoded as yyyyMMdd
        int year = startDay/10000;
        // startDay 20240904 gives year 2024, month 9, day 4; Joda months are 1-based, so the month
        // needs no adjustment.
        int month = (startDay%10000)/100;
        int day = startDay%100;

        DateTime startDayTime = new DateTime(year,month,day,0,0,0);
        DateTime startTime;
        // Calendar SUNDAY (1) maps to Joda 7; MONDAY (2) and SATURDAY (7) map to Joda 1 and 6 by
        // subtracting one.
        if (mWeekStart==1){
            startTime = startDayTime.withDayOfWeek(7);
        }else{
            startTime = startDayTime.withDayOfWeek(mWeekStart-1);
        }

        // Joda weeks run Monday to Sunday, so a Monday start already lands on or before startDay,
        // but Sunday or Saturday can land after it. Stepping back a week, then forward again when
        // the gap reaches seven days, keeps it on or before: Wednesday 09-04 with Sunday start
        // gives 09-08, then 09-01 (gap 3 days, kept); Sunday 09-08 gives 09-01 with a 7-day gap,
        // so back to 09-08.
        if (mWeekStart != 2){
            startTime = startTime.plusWeeks(-1);
            long difTime = startDayTime.getMillis()-startTime.getMillis();
            // one week in milliseconds
            if (difTime>= 604800000L){
                startTime = startTime.plusWeeks(1);
            }
        }
        // Adds exactly pageNum week starts seven days apart; pageNum 0 leaves the list empty.
        DateTime targetWeek = startTime.plusWeeks(pageNum);
        while (targetWeek.isAfter(startTime)){
            list.add(startTime.toCalendar(Locale.CHINA));
            startTime = startTime.plusDays(7);
        }
        item.curIndex = 0;
        return item;
    }




    /**
     * Returns a new preference-configured Calendar holding the entry's time, so callers can shift
     * it without altering the stored list.
     */
    private Calendar positionToCalendar(int position) {
        Calendar calendar = CalendarBarUtils.createCalendar();
        calendar.setTime(mWeekItem.list.get(position).getTime());
        return calendar;
    }

    /**
     * Rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5, truncated to 28.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public int getCounts() {
        return mWeekItem.list.size();
    }

    /**
     * Nulling the list first is required, because init skips the build when a list already exists.
     */
    public void resetYearLenght(int minYear,int maxYear){
        mMinYear = minYear;
        mMaxYear = maxYear;
        if (mWeekItem != null){
            mWeekItem = null;
        }
        init();
    }


    public int getDefaultPosition() {
        return mWeekItem.curIndex;
    }

    public Calendar getWeekStartCalendar(int position) {
        return positionToCalendar(position);
    }

    /**
     * Start plus six days, e.g. a week starting 09-02 ends 09-08.
     */
    public Calendar getWeekEndCalendar(int position) {
        Calendar calendar = positionToCalendar(position);
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        return calendar;
    }

    public Calendar getPositionCalendar(int position) {
        return positionToCalendar(position);
    }

    /**
     * Both year getters read the list ends, so they fail on an empty list.
     */
    public int getStartYear() {
        return positionToCalendar(0).get(Calendar.YEAR);
    }

    public int getEndYear() {
        return positionToCalendar(mWeekItem.list.size() - 1).get(Calendar.YEAR);
    }

    /**
     * Binary search assuming week starts ascend; each entry covers start through start+6, compared
     * as yyyyMMdd integers so time of day is ignored. E.g. curDate 20240905 matches an entry
     * 20240902 whose end is 20240908. Returns -1 when no week holds the date or the list is empty,
     * since end then starts at -1.
     */
    public int getPositionByCalendar(Calendar calendar) {
        int first = 0;
        int end = mWeekItem.list.size() -1 ;
        int mid = end / 2 + first;
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        LogUtil.d("WeekBar","1 curDate:"+sdf1.format(calendar.getTime()));
        int curDate = NumberUtils.parseInt(sdf1.format(calendar.getTime().clone()));

        LogUtil.d("WeekBar","curDate:"+curDate+",");
        while (first <= end) {
            int midDate = NumberUtils.parseInt(sdf1.format(mWeekItem.list.get(mid).getTime()));
            Calendar midWeekEndCalendar = (Calendar) mWeekItem.list.get(mid).clone();
            midWeekEndCalendar.add(Calendar.DAY_OF_MONTH, 6);
            int midWeekEndDate = NumberUtils.parseInt(sdf1.format(midWeekEndCalendar.getTime()));
            LogUtil.d("WeekBar","midDate:"+midDate+",mid:"+mid+",weekEnd:"+midWeekEndDate);
            if (midDate<=curDate&&curDate<=midWeekEndDate){
                LogUtil.d("WeekBar","find:"+mid);
                return mid;
            }else {
                if ( midDate> curDate) {
                    end = mid - 1;
                } else {
                    first = mid + 1;
                }
                mid = (end - first) / 2 + first;
            }

        }
        LogUtil.d("WeekBar","not find:");
        return -1;
    }

    /**
     * Gives the same result as getWeekEndCalendar.
     */
    public Calendar getCurrentEndCalendar(int clickPos) {
        Calendar calendar = getPositionCalendar(clickPos);

        calendar.add(Calendar.DAY_OF_MONTH, 6);
        return calendar;
    }


    /**
     * True when the week start is in a later year or month than source, or in the same month more
     * than six days after source.
     */
    protected boolean isRightMax(Calendar source, Calendar weekStartItemCalendar) {
        if (weekStartItemCalendar.get(Calendar.YEAR) > source.get(Calendar.YEAR)) {
            return true;
        } else if (weekStartItemCalendar.get(Calendar.YEAR) < source.get(Calendar.YEAR)) {
            return false;
        } else {

            if (weekStartItemCalendar.get(Calendar.MONTH) > source.get(Calendar.MONTH)) {
                return true;
            } else if (weekStartItemCalendar.get(Calendar.MONTH) < source.get(Calendar.MONTH)) {
                return false;
            } else {
                if (isRightWeekMax(source, weekStartItemCalendar)) {
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    /**
     * Treats calendar as a week start: true when weekCalendar lies from its exact instant through
     * 23:59:59.999 six days later, e.g. Monday 09-02 00:00 through the end of Sunday 09-08.
     */
    protected boolean isSameWeek(Calendar calendar, Calendar weekCalendar) {
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(calendar.getTime());
        cal2.add(Calendar.DAY_OF_MONTH, 6);
        cal2.set(Calendar.HOUR_OF_DAY, 23);
        cal2.set(Calendar.MINUTE, 59);
        cal2.set(Calendar.SECOND, 59);
        cal2.set(Calendar.MILLISECOND, 999);

        if (calendar.getTimeInMillis() <= weekCalendar.getTimeInMillis() && (cal2.getTimeInMillis() >= weekCalendar.getTimeInMillis())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Strict comparison of full instants, time of day included, against source plus six days.
     */
    protected boolean isRightWeekMax(Calendar source, Calendar weekCalendar) {
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(source.getTime());
        cal2.add(Calendar.DAY_OF_MONTH, 6);

        if (weekCalendar.getTimeInMillis() > cal2.getTimeInMillis()) {
            return true;
        } else {
            return false;


        }
    }

    protected boolean isEqual(Calendar calendar, Calendar weekCalendar) {
        if (isSameWeek(calendar, weekCalendar)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Returns the 1-based index of the week whose seven days include dateTime's date, matched by
     * year, month and day in the default zone; returns 0 when no week matches or no list exists.
     */
    public int getCurrentWeek(DateTime dateTime){
        if(mWeekItem != null){
            for (int i = 0; i <mWeekItem.list.size() ; i++) {
                Calendar startDay1 = CalendarBarUtils.createCalendar();
                startDay1.setTimeInMillis(mWeekItem.list.get(i).getTimeInMillis());
                for (int j = 1; j <= 7; j++) {
                    Calendar curDate1 = Calendar.getInstance();
                    curDate1.setTimeInMillis(dateTime.getMillis());
                    if(curDate1.get(Calendar.YEAR) == startDay1.get(Calendar.YEAR)){
                        if(curDate1.get(Calendar.MONTH) == startDay1.get(Calendar.MONTH)){
                            if(curDate1.get(Calendar.DAY_OF_MONTH) == startDay1.get(Calendar.DAY_OF_MONTH)){
                                return i+1;
                            }
                        }
                    }
                    int day = startDay1.get(Calendar.DAY_OF_MONTH);
                    // Relies on lenient Calendar normalization past month end, e.g. day 31 in
                    // September becomes October 1.
                    startDay1.set(Calendar.DAY_OF_MONTH,day + 1);
                }

            }
        }
        return 0;
    }
}
