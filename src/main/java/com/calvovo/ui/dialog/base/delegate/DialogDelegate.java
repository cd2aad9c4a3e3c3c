/*
 * Holds the state behind a date and time picker dialog and converts between its three text
 * encodings of a selection: a single point in time, a start-to-end section and an all-day range.
 * The init*Type methods parse the stored type strings through TimeSelectUtils into a current
 * calendar, start and end Calendars, and hour/minute fields. makeOnShowStr turns that state back
 * into a string. Minutes are kept as slot indexes made by calculateTimeGrid from the step read
 * from WidgetUserInfoPref, and the getters multiply them back into minutes. The start and end
 * Calendars, lastIntervalDay and two reused buffers are mutable state, so one call can overwrite
 * what an earlier call left.
 */
package com.calvovo.ui.dialog.base.delegate;

import android.text.TextUtils;

import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.DateUtils;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.library.utils.NumberUtils;
import com.calvovo.library.utils.TimeUtils;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.listener.IBottomEnableListener;
import com.calvovo.ui.dialog.listener.IChooiceRepeatListener;
import com.calvovo.ui.dialog.listener.IDelegateListener;
import com.calvovo.ui.dialog.listener.ISelectSlotTimeCallback;
import com.calvovo.ui.dialog.listener.IShowRepeatListener;
import com.calvovo.ui.dialog.util.TimeSelectUtils;
import com.calvovo.widget.calendarview.WidgetUserInfoPref;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

public class DialogDelegate extends DialogBaseDelegate
{
    private boolean hideTypeChange;
    public String key;
    public String value;
    /**
     * When true, getEndCalendarNotNull moves a derived end date forward by lastIntervalDay; when
     * false the derived end stays on the start's day.
     */
    public boolean isExpendDay = true;
    /**
     * Point hour (0-23) and minute slot index, not minutes; getmPointTypeMinute multiplies the
     * index by defaultMinValue.
     */
    public int mPointTypeHours = 0;
    public int mPointTypeMinute = 0;
    /**
     * Section start and end are stored like the point fields, as an hour plus a slot index, except
     * where setmStartCalendar or setmEndCalendar copy raw calendar minutes in.
     */
    public int mSectionTypeStartHours = 0;
    public int mSectionTypeStartMinute = 0;
    public int mSectionTypeEndHours = 0;
    public int mSectionTypeEndMinute = 0;
    /**
     * Calendar for the day the dialog shows; initCalendar sets only its date fields, and
     * setCalenderDefault replaces it with a fresh instance for now.
     */
    public Calendar mCurCalendar = Calendar.getInstance();
    public IDelegateListener mListener;
    public IBottomEnableListener mBottomEnableListener;
    public List<ISelectSlotTimeCallback> iSelectSlotTimeCallbacks = new ArrayList<>();
    /**
     * Reused buffer: initCalendar and makeOnShowStr both reset its length before writing, so a
     * result must be taken with toString before the other one runs.
     */
    protected StringBuffer mSB = new StringBuffer();
    private boolean isSetTime = false;
    /**
     * Only stored by initCalendarForWeek; nothing here turns them into a Calendar.
     */
    public int mYear, mMonth, mWeek;
    public String curDay;
    public boolean isHideClear =false;
    public boolean isHideDate = false;
    public boolean isHideCalendarTitle  = false;
    public int isHideItem = -1;
    private DateTime mPointDay;
    /**
     * Minute step per slot, reloaded from WidgetUserInfoPref by each init method;
     * calculateTimeGrid divides by it, so it must be non-zero when that runs.
     */
    int defaultMinValue;
    /**
     * 开始重复和结束重复
     */
    private int repeatStartDay = 1;
    /**
     * Both start at 1; initSectionType and initAllDayType set repeatEndDay to the
     * DateUtils.daysBetween gap plus one when an explicit end date is present.
     */
    private int repeatEndDay = 1;
    public boolean isEndTodayWeek;
    private IShowRepeatListener showRepeatListener;
    private IChooiceRepeatListener chooiceRepeatListener;
    /**
     * -1 means no known day gap between start and end; initEndCalendar stores the absolute gap and
     * clear resets it.
     */
    private int lastIntervalDay = -1;
    private int[] dtimes;
    /**
     * Stays 0.5 unless the three-argument constructor or setDimAmount changes it.
     */
    private float dimAmount = 0.5f;

    public DateTime startDateTime;
    public DateTime endDateTime;
    /**
     * Weekday labels with Sunday at index 0, so Calendar.DAY_OF_WEEK minus one indexes this array.
     */
    protected String[] week = {
            "日",
            "一",
            "二",
            "三",
            "四",
            "五",
            "六"
    };

    /**
     * Chooses whether makeOnShowStr takes dates from the start and end calendars (true) or uses
     * the current calendar's date for both ends (false).
     */
    private boolean isTimeSlot;

    public void setTimeSlot(boolean timeSlot)
    {
        isTimeSlot = timeSlot;
    }

    public DialogDelegate(DialogType type)
    {
        super(type);
    }

    public DialogDelegate(DialogType type, boolean timeSlot)
    {
        super(type);
        isTimeSlot = timeSlot;
    }

    public DialogDelegate(DialogType type,boolean timeSlot,float damAmount)
    {
        super(type);
        isTimeSlot = timeSlot;
        this.dimAmount = damAmount;
    }

    public boolean isTypePoint()
    {
        // Comparing from the literal side means a null mOnShowType gives false instead of
        // throwing.
        return "point".equals(mOnShowType);
    }

    public void setOnShowType(String type)
    {
        mOnShowType = type;
    }

    public void setDelegateListener(IDelegateListener mListener)
    {
        this.mListener = mListener;
    }

    public void setBottomEnableListener(IBottomEnableListener mBottomEnableListener)
    {
        this.mBottomEnableListener = mBottomEnableListener;
    }

    @Override
    public void initPointType()
    {
        // The step is reloaded before calculateTimeGrid below divides by it.
        defaultMinValue = WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getDefautlMinValue();
        if(TimeSelectUtils.isPointType(mPointTypeTime))
        {
            String cur = TimeSelectUtils.getTimeByPointType(mPointTypeTime);
            String[] times = cur.split(" ");
            // initCalendar two lines down overwrites curDay with an unpadded year-month-day, and
            // intSectionTypeByPointType then sets it back to this raw date token.
            curDay = times[0];
            int[] ymd = {NumberUtils.valueOf(TimeSelectUtils.getYear(mPointTypeTime)),NumberUtils.valueOf(TimeSelectUtils.getMonth(mPointTypeTime)),NumberUtils.valueOf(TimeSelectUtils
                    .getDay(mPointTypeTime))};
            initCalendar(ymd[0],ymd[1],ymd[2]);
            // Joda's withDate keeps the current time of day and replaces only year, month and day.
            setPointDay(DateTime.now().withDate(ymd[0],ymd[1],ymd[2]));
            times = times[1].split(":");
            mPointTypeHours = NumberUtils.valueOf(times[0]);
            mPointTypeMinute = NumberUtils.valueOf(times[1]);
            int[] grid = calculateTimeGrid(mPointTypeHours,mPointTypeMinute);
            mPointTypeHours = grid[0];
            mPointTypeMinute = grid[1];
            // The section fields are derived from the same point, so switching to section mode
            // starts at this time and runs one hour.
            intSectionTypeByPointType(mPointTypeTime);
        }
    }

    /**
     * Builds a section from a point string: the start is the point's time and the end one hour
     * later, capped at 23:55 when that hour lands on another date. End hour and minute go raw into
     * any existing end Calendar before becoming a slot index.
     */
    public void intSectionTypeByPointType(String s)
    {
        String cur = TimeSelectUtils.getTimeByPointType(s);
        defaultMinValue = WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getDefautlMinValue();
        Calendar c = Calendar.getInstance();
        DateTime now = DateTime.now();
        int[] ymd = {now.getYear(), now.getMonthOfYear(), now.getDayOfMonth()};
        String s1 = null;
        try
        {
            Date d = TimeSelectUtils.stringToDate(cur,TimeSelectUtils.TIME_FORMAT_NO_SS);
            // java.util.Date counts years from 1900 and months from 0, hence both offsets.
            ymd[0] = d.getYear() + 1900;
            ymd[1] = d.getMonth() + 1;
            ymd[2] = d.getDate();
            c.setTime(d);
            c.add(Calendar.HOUR_OF_DAY,1);
            // The comparison is against the start calendar as it stands before initStartCalendar
            // below updates it, not against the parsed point's own date.
            if(c.get(Calendar.DATE) != getStartCalendar().get(Calendar.DATE))
            {
                c.set(Calendar.HOUR_OF_DAY,23);
                // 59 - 4 is 55, the last 5-minute slot of the day; only the time part of s1 is
                // read later, so the date left in c does not matter.
                c.set(Calendar.MINUTE,59 - 4);
            }
            s1 = TimeSelectUtils.longToString(c.getTimeInMillis(),TimeSelectUtils.TIME_FORMAT);
        } catch (ParseException e)
        {
            // On a parse failure s1 stays null and the else branch below derives the end from the
            // start calendar.
            e.printStackTrace();
        }
        String[] times = cur.split(" ");
        curDay = times[0];
        times = times[1].split(":");
        mSectionTypeStartHours = NumberUtils.valueOf(times[0]);
        mSectionTypeStartMinute = NumberUtils.valueOf(times[1]);
        // The start calendar receives the raw minute; only the field is rounded to a slot
        // afterward.
        initStartCalendar(ymd[0],ymd[1],ymd[2],mSectionTypeStartHours,mSectionTypeStartMinute);
        int[] grid = calculateTimeGrid(mSectionTypeStartHours,mSectionTypeStartMinute);
        mSectionTypeStartHours = grid[0];
        mSectionTypeStartMinute = grid[1];
        if(!TextUtils.isEmpty(s1))
        {
            String[] times1 = s1.split(" ");
            String te = times1[0];
            times1 = times1[1].split(":");
            mSectionTypeEndHours = NumberUtils.valueOf(times1[0]);
            mSectionTypeEndMinute = NumberUtils.valueOf(times1[1]);
        } else
        {
            // Cloned so adding an hour does not move the shared instance that getStartCalendar
            // returns.
            Calendar endCalendar = (Calendar) getStartCalendar().clone();

            endCalendar.add(Calendar.HOUR_OF_DAY,1);
            if(endCalendar.get(Calendar.DATE) == getStartCalendar().get(Calendar.DATE))
            {
                mSectionTypeEndHours = endCalendar.get(Calendar.HOUR_OF_DAY);
                mSectionTypeEndMinute = endCalendar.get(Calendar.MINUTE);
            } else
            {
                mSectionTypeEndHours = 23;
                mSectionTypeEndMinute = 59 - 4;
            }
        }
        // An existing end calendar takes the raw end time; a missing one is not created here.
        if(null != getmEndCalendar())
        {
            getmEndCalendar().set(Calendar.HOUR_OF_DAY,mSectionTypeEndHours);
            getmEndCalendar().set(Calendar.MINUTE,mSectionTypeEndMinute);
        }
        grid = calculateTimeGrid(mSectionTypeEndHours,mSectionTypeEndMinute);
        mSectionTypeEndHours = grid[0];
        mSectionTypeEndMinute = grid[1];
    }

    /**
     * Copies only the section start time into the point fields, rounded to the grid; no date is
     * touched.
     */
    public void intPointTypeBySectionType(String s)
    {
        defaultMinValue = WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getDefautlMinValue();
        String s1 = TimeSelectUtils.getStartTimeBySectionType(s);
        String[] ss = s1.split(" ");
        String[] times1 = ss[1].split(":");
        mPointTypeHours = NumberUtils.valueOf(times1[0]);
        mPointTypeMinute = NumberUtils.valueOf(times1[1]);
        int[] grid = calculateTimeGrid(mPointTypeHours,mPointTypeMinute);
        mPointTypeHours = grid[0];
        mPointTypeMinute = grid[1];
    }

    public int getmSectionTypeStartHours()
    {
        return mSectionTypeStartHours;
    }

    public void setmSectionTypeStartHours(int mSectionTypeStartHours)
    {
        this.mSectionTypeStartHours = mSectionTypeStartHours;
    }

    public int getmSectionTypeStartMinute()
    {
        // The stored value is a slot index; e.g. index 9 with a step of 5 reads back as 45
        // minutes.
        return mSectionTypeStartMinute * defaultMinValue;
    }

    public void setmSectionTypeStartMinute(int mSectionTypeStartMinute)
    {
        // Expects a slot index, not minutes, because the getter multiplies by the step.
        this.mSectionTypeStartMinute = mSectionTypeStartMinute;
    }

    public int getmSectionTypeEndHours()
    {
        return mSectionTypeEndHours;
    }

    public void setmSectionTypeEndHours(int mSectionTypeEndHours)
    {
        this.mSectionTypeEndHours = mSectionTypeEndHours;
    }

    public int getmPointTypeMinute()
    {
        return mPointTypeMinute * defaultMinValue;
    }


    public int getmSectionTypeEndMinute()
    {

        return mSectionTypeEndMinute * defaultMinValue;
    }

    public void setmSectionTypeEndMinute(int mSectionTypeEndMinute)
    {
        this.mSectionTypeEndMinute = mSectionTypeEndMinute;
    }

    public void addISelectSlotTimeCallback(ISelectSlotTimeCallback back)
    {
        // Skips null and any callback already present by equals, so each listener is registered at
        // most once.
        if(null != back && !iSelectSlotTimeCallbacks.contains(back))
        {
            iSelectSlotTimeCallbacks.add(back);
        }
    }

    @Override
    public void setmStartCalendar(Calendar mStartCalendar)
    {
        super.setmStartCalendar(mStartCalendar);
        // Copies the calendar's hour and minute into the section start fields as they are, without
        // turning the minute into a slot index.
        mSectionTypeStartHours = mStartCalendar.get(Calendar.HOUR_OF_DAY);
        mSectionTypeStartMinute = mStartCalendar.get(Calendar.MINUTE);
    }

    /**
     * Dropping the end and resetting the gap to -1 makes getEndCalendarNotNull fall back to the
     * start's day at the section end time.
     */
    public void clear(){
        setmEndCalendar(null);
        lastIntervalDay = -1;
    }

    @Override
    public void setmEndCalendar(Calendar mEndCalendar)
    {
        super.setmEndCalendar(mEndCalendar);
        // A null end leaves the section end fields at their previous values.
        if(null != mEndCalendar)
        {
            mSectionTypeEndHours = mEndCalendar.get(Calendar.HOUR_OF_DAY);
            mSectionTypeEndMinute = mEndCalendar.get(Calendar.MINUTE);
        }
    }


    @Override
    public void initSectionType()
    {
        defaultMinValue = WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getDefautlMinValue();
        if(TimeSelectUtils.isSectionType(mSectionTypeTime))
        {
            mOnShowType = "section";
            // s1 is the start part of the section string as "date time"; ss[0] is its date token.
            String s1 = TimeSelectUtils.getStartTimeBySectionType(mSectionTypeTime);
            String[] ss = s1.split(" ");
            curDay = ss[0];
            int[] ymd = {NumberUtils.valueOf(TimeSelectUtils.getYear(mSectionTypeTime)),NumberUtils.valueOf(TimeSelectUtils.getMonth(mSectionTypeTime)),NumberUtils.valueOf(TimeSelectUtils.getDay
                    (mSectionTypeTime))};
            initCalendar(ymd[0],ymd[1],ymd[2]);
            s1 = TimeSelectUtils.getStartTimeBySectionType(mSectionTypeTime);
            ss = s1.split(" ");
            String[] times1 = ss[1].split(":");
            mSectionTypeStartHours = NumberUtils.valueOf(times1[0]);
            mSectionTypeStartMinute = NumberUtils.valueOf(times1[1]);
            // initEndCalendar further down reads this start calendar, so it must be set first.
            initStartCalendar(ymd[0],ymd[1],ymd[2],mSectionTypeStartHours,mSectionTypeStartMinute);
            int[] grid = calculateTimeGrid(mSectionTypeStartHours,mSectionTypeStartMinute);
            mSectionTypeStartHours = grid[0];
            mSectionTypeStartMinute = grid[1];
            String s2 = TimeSelectUtils.getEndTimeBySectionType(mSectionTypeTime);
            // With no end, or the NONE marker, the end is one hour after start, capped at 23:55 on
            // rollover, e.g. a start at 23:30 gives 23:55; no end calendar is created on this
            // path.
            if(TextUtils.isEmpty(s2) || TimeSelectUtils.NONE.equals(s2))
            {
                // mStartCalendar still holds the unrounded start minute here, so the one-hour end
                // keeps it until the rounding below.
                Calendar endCalendar = (Calendar) mStartCalendar.clone();

                endCalendar.add(Calendar.HOUR_OF_DAY,1);
                if(endCalendar.get(Calendar.DATE) == mStartCalendar.get(Calendar.DATE))
                {
                    mSectionTypeEndHours = endCalendar.get(Calendar.HOUR_OF_DAY);
                    mSectionTypeEndMinute = endCalendar.get(Calendar.MINUTE);
                } else
                {
                    mSectionTypeEndHours = 23;
                    mSectionTypeEndMinute = 59 - 4;
                }
            } else
            {
                String[] ss2 = s2.split(" ");
                // Only the date comes from ss2[0]; ymd is reused to hold the end date.
                ymd = TimeSelectUtils.getYMD(ss2[0]);
                String[] times2 = ss2[1].split(":");
                mSectionTypeEndHours = NumberUtils.valueOf(times2[0]);
                mSectionTypeEndMinute = NumberUtils.valueOf(times2[1]);
                initEndCalendar(ymd[0],ymd[1],ymd[2],mSectionTypeEndHours,mSectionTypeEndMinute);
                setRepeatEndDay(DateUtils.daysBetween(getmEndCalendar().getTime(),getmStartCalendar().getTime()) + 1);
            }
            // Both end branches are rounded here; the end calendar itself keeps the raw minute.
            grid = calculateTimeGrid(mSectionTypeEndHours,mSectionTypeEndMinute);
            mSectionTypeEndHours = grid[0];
            mSectionTypeEndMinute = grid[1];
        }
    }

    @Override
    public void initAllDayType()
    {
        defaultMinValue = WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getDefautlMinValue();
        if(TimeSelectUtils.isAllDayType(mAllDayTypeTime))
        {
            mOnShowType = "allDay";
            // These run before the dates below because each replaces mCurCalendar with a new
            // instance for now, which would wipe the parsed date if called afterward.
            setSectionDefault();
            setPointDefault();
            String s1 = TimeSelectUtils.getTimeByAllDayType(mAllDayTypeTime);
            curDay = s1.trim();
            int[] ymd = {NumberUtils.valueOf(TimeSelectUtils.getYear(mAllDayTypeTime)),NumberUtils.valueOf(TimeSelectUtils.getMonth(mAllDayTypeTime)),NumberUtils.valueOf(TimeSelectUtils.getDay
                    (mAllDayTypeTime))};
            initCalendar(ymd[0],ymd[1],ymd[2]);
            // An all-day start sits at midnight with no time part.
            initStartCalendar(ymd[0],ymd[1],ymd[2]);
            s1 = TimeSelectUtils.getEndTimeByAllDayType(mAllDayTypeTime);
            if(!TextUtils.isEmpty(s1) && !TimeSelectUtils.NONE.equals(s1))
            {
                String[] ss2 = s1.split(" ");
                ymd = TimeSelectUtils.getYMD(ss2[0]);
                // The end is also set to midnight, so start and end differ by calendar days only.
                initEndCalendar(ymd[0],ymd[1],ymd[2],0,0);
                LogUtil.d(DialogDelegate.class.getSimpleName(),"getStartCalendar:" + TimeUtils.sdf.format(getStartCalendar().getTime()));
                LogUtil.d(DialogDelegate.class.getSimpleName(),"getmEndCalendar:" + TimeUtils.sdf.format(getmEndCalendar().getTime()));
                // Milliseconds become seconds for the log line; dividing by 86,400 then gives the
                // day count.
                long dsecond = (getmEndCalendar().getTime().getTime() - getmStartCalendar().getTime().getTime()) / 1000l;
                LogUtil.d(getClass().getSimpleName(),"dsecond:" + dsecond + "," + dsecond / (24 * 60 * 60l));
                setRepeatEndDay(DateUtils.daysBetween(getmEndCalendar().getTime(),getmStartCalendar().getTime()) + 1);
            }
        }
    }

    /**
     * Sets only the date of mCurCalendar and leaves its hour and minute as they were; month is
     * 1-based and converted to Calendar's 0-based month. curDay becomes the unpadded year, month
     * and day joined by dashes.
     */
    public void initCalendar(int year, int month, int day)
    {
        mSB.setLength(0);
        mSB.append(year).append("-").append(month).append("-").append(day);
        curDay = mSB.toString();
        mCurCalendar.set(Calendar.YEAR,year);
        mCurCalendar.set(Calendar.MONTH,month - 1);
        mCurCalendar.set(Calendar.DATE,day);
    }

    public void initStartCalendar(int year, int month, int day, int hour, int minute)
    {
        if(mStartCalendar == null)
        {
            mStartCalendar = Calendar.getInstance();
        }
        initCalendar(mStartCalendar,year,month,day,hour,minute);
    }

    /**
     * Works on whichever Calendar is passed, despite the parameter name, and serves both start and
     * end. Zeroing seconds and milliseconds keeps comparisons and day gaps free of leftovers from
     * the moment the Calendar was created.
     */
    public void initCalendar(Calendar mStartCalendar, int year, int month, int day, int hour, int minute)
    {
        mStartCalendar.set(Calendar.YEAR,year);
        mStartCalendar.set(Calendar.MONTH,month - 1);
        mStartCalendar.set(Calendar.DATE,day);
        mStartCalendar.set(Calendar.HOUR_OF_DAY,hour);
        mStartCalendar.set(Calendar.MINUTE,minute);
        mStartCalendar.set(Calendar.SECOND,0);
        mStartCalendar.set(Calendar.MILLISECOND,0);
    }

    /**
     * 设置选择周视图开始日期
     */
    public void initCalendarForWeek(int year, int month, int week)
    {
        // Only stores the values; no calendar is moved here.
        this.mYear = year;
        this.mMonth = month;
        this.mWeek = week;
    }


    public void initEndCalendar(int year, int month, int day)
    {
        // The end calendar is created on first use. mStartCalendar must already be non-null, since
        // the gap to it is read into lastIntervalDay as an absolute value whichever date comes
        // first.
        if(mEndCalendar == null)
        {
            mEndCalendar = Calendar.getInstance();
        }
        initCalendar(mEndCalendar,year,month,day,0,0);
        lastIntervalDay = Math.abs(DateUtils.daysBetween(mEndCalendar.getTime(),mStartCalendar.getTime()));
    }

    public void initEndCalendar(int year, int month, int day, int hour, int minute)
    {
        if(mEndCalendar == null)
        {
            mEndCalendar = Calendar.getInstance();
        }
        initCalendar(mEndCalendar,year,month,day,hour,minute);
        lastIntervalDay = Math.abs(DateUtils.daysBetween(mEndCalendar.getTime(),mStartCalendar.getTime()));
    }

    public void initStartCalendar(int year, int month, int day)
    {
        if(mStartCalendar == null)
        {
            mStartCalendar = Calendar.getInstance();
        }
        initCalendar(mStartCalendar,year,month,day,0,0);
        LogUtil.d(DialogDelegate.class.getSimpleName(),TimeUtils.sdf.format(getStartCalendar().getTime()));
    }

    /**
     * Rebuilds the end as start plus the remembered gap, keeping the start's time of day, e.g. a
     * gap of 2 puts the end two days after the start at the same clock time; a gap of 0 or -1
     * leaves the end untouched.
     */
    public void setIntervalDayByStart()
    {
        if(lastIntervalDay > 0)
        {
            mEndCalendar = (Calendar) mStartCalendar.clone();
            mEndCalendar.add(Calendar.DAY_OF_MONTH,lastIntervalDay);
        }
    }

    /**
     * Stores a copy, so later changes to the caller's Calendar do not reach this delegate; unlike
     * setmStartCalendar it leaves the section start fields as they are.
     */
    public void setStartCalendar(Calendar mStartCalendar)
    {
        this.mStartCalendar = (Calendar) mStartCalendar.clone();
    }

    /**
     * Lazily copies the current calendar, then on every call overwrites hour and minute from the
     * section start fields, turning the slot index back into minutes. The same instance is
     * returned and changed in place, which is why callers clone it before adding to it.
     */
    public Calendar getStartCalendar()
    {
        if(mStartCalendar == null)
        {
            mStartCalendar = (Calendar) mCurCalendar.clone();
        }
        mStartCalendar.set(Calendar.HOUR_OF_DAY,getmSectionTypeStartHours());
        mStartCalendar.set(Calendar.MINUTE,getmSectionTypeStartMinute());
        return mStartCalendar;
    }

    public Calendar getEndCalendar()
    {
        return mEndCalendar;
    }

    /**
     * With no end but a positive gap, builds an end that is not stored: start plus the gap in
     * days, at the section end time. Otherwise returns mEndCalendar, which may be null.
     */
    public Calendar getEndCalendarOrIntervalDay()
    {
        if(mEndCalendar == null && lastIntervalDay > 0)
        {
            Calendar endCalored = (Calendar) getStartCalendar().clone();
            endCalored.add(Calendar.DATE,lastIntervalDay);
            endCalored.set(Calendar.HOUR_OF_DAY,getmSectionTypeEndHours());
            endCalored.set(Calendar.MINUTE,getmSectionTypeEndMinute());
            return endCalored;
        }
        return mEndCalendar;
    }

    public Calendar getEndCalendarNotNull()
    {
       return getEndCalendarNotNull(true);
    }

    public Calendar getEndCalendarNotNull(boolean isTimeSloat)
    {
        // When no end is set, a fresh end is built from a copy of the start at the section end
        // time, shifted by lastIntervalDay when isExpendDay is true and a gap is known (a gap of 0
        // adds nothing). The built calendar is not stored.
        if(mEndCalendar == null)
        {
            Calendar endCalored = (Calendar) getStartCalendar().clone();


            if(isExpendDay && lastIntervalDay != -1)
            {
                endCalored.add(Calendar.DATE,lastIntervalDay);
            }

            endCalored.set(Calendar.HOUR_OF_DAY,getmSectionTypeEndHours());
            endCalored.set(Calendar.MINUTE,getmSectionTypeEndMinute());
            return endCalored;
        }
        return mEndCalendar;
    }

    /**
     * Each of the three calls resets mCurCalendar to now.
     */
    public void setDefaultTime()
    {
        setCalenderDefault();
        setPointDefault();
        setSectionDefault();
    }

    public void setCalenderDefault()
    {
        mCurCalendar = Calendar.getInstance();
    }

    public void setPointDefault()
    {
        setCalenderDefault();
        mPointTypeMinute = 0;
        mPointTypeHours = 0;
    }

    /**
     * The default section is 00:00 to 00:30; with a step of 5, calculateTimeGrid makes the end
     * hour 0, slot 6, and with a step of 15, slot 2. The start needs no rounding since its minute
     * is zero.
     */
    public void setSectionDefault()
    {
        setCalenderDefault();
        int[] sectionTypeStartTIme = {0,0};
        int[] sectionTypeEndTime = {0,30};
        sectionTypeEndTime = calculateTimeGrid(sectionTypeEndTime[0],sectionTypeEndTime[1]);
        mSectionTypeStartHours = sectionTypeStartTIme[0];
        mSectionTypeStartMinute = sectionTypeStartTIme[1];
        mSectionTypeEndHours = sectionTypeEndTime[0];
        mSectionTypeEndMinute = sectionTypeEndTime[1];
    }

    /**
     * Builds the display string for the current type; mOnShowType must be non-null, and any type
     * other than point, allDay or section yields an empty string. The step is read again from
     * preferences and multiplies each slot index so real minutes are written.
     */
    public String makeOnShowStr()
    {
        mSB.setLength(0);
        int defautlMinValue = WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getDefautlMinValue();
        if(mOnShowType.equals("point"))
        {
            mSB.append(mOnShowType).append(TimeSelectUtils.SLIP_TYPE_DATA_ONLY).append(makeYYMMDD()).append(TimeSelectUtils
                    .SPLIT_SPACE).append(mPointTypeHours).append(TimeSelectUtils.SLIP_TIME).append(mPointTypeMinute*defautlMinValue);
        }
        if(mOnShowType.equals("allDay"))
        {
            // In time-slot mode a date range is written from the start and end calendars;
            // otherwise only the current day.
            if(isTimeSlot()){
                mSB.append(mOnShowType).append(TimeSelectUtils.SLIP_TYPE_DATA_ONLY).append(makeYYMMDD(getStartCalendar())).append(TimeSelectUtils.SLIP_SECTION).append(makeYYMMDD(getEndCalendarNotNull()));
            }else{
                mSB.append(mOnShowType).append(TimeSelectUtils.SLIP_TYPE_DATA_ONLY).append(makeYYMMDD());
            }

        }
        if(mOnShowType.equals("section"))
        {
            // In time-slot mode both dates come from the start and end calendars, with
            // getEndCalendarNotNull building an end if none is set; otherwise both ends use the
            // current calendar's date.
            if(isTimeSlot()){
                mSB.append(mOnShowType).append(TimeSelectUtils.SLIP_TYPE_DATA_ONLY).append(makeYYMMDD(getStartCalendar())).append(TimeSelectUtils.SPLIT_SPACE).append(mSectionTypeStartHours).append(TimeSelectUtils
                        .SLIP_TIME).append(mSectionTypeStartMinute*defautlMinValue).append(TimeSelectUtils.SLIP_SECTION).append(makeYYMMDD(getEndCalendarNotNull())).append(TimeSelectUtils.SPLIT_SPACE).append(mSectionTypeEndHours).append
                        (TimeSelectUtils.SLIP_TIME).append
                                (mSectionTypeEndMinute * defautlMinValue);
            }else{
                mSB.append(mOnShowType).append(TimeSelectUtils.SLIP_TYPE_DATA_ONLY).append(makeYYMMDD()).append(TimeSelectUtils
                        .SPLIT_SPACE).append(mSectionTypeStartHours).append(TimeSelectUtils.SLIP_TIME).append(mSectionTypeStartMinute*defautlMinValue).append(TimeSelectUtils
                        .SLIP_SECTION).append(makeYYMMDD()).append(TimeSelectUtils.SPLIT_SPACE).append(mSectionTypeEndHours).append
                        (TimeSelectUtils.SLIP_TIME).append
                                (mSectionTypeEndMinute * defautlMinValue);
            }
        }
        LogUtil.d(getClass().getSimpleName(),"makeOnShowStr:"+mSB.toString());
        return mSB.toString();
    }

    public String makeYYMMDD()
    {
        return makeYYMMDD(mCurCalendar);
    }

    public String makeYYMMDD(Calendar selectTimeCalendar)
    {
        // Joins year, 1-based month and day with SLIP_CALENDAR, without zero padding.
        return selectTimeCalendar.get(Calendar.YEAR) + TimeSelectUtils.SLIP_CALENDAR + (selectTimeCalendar.get(Calendar.MONTH) + 1) + TimeSelectUtils.SLIP_CALENDAR + selectTimeCalendar
                .get(Calendar.DATE);
    }


    public boolean isTimeSlot()
    {
        return isTimeSlot;
    }


    public String getWeek(int i)
    {
        // i must be 0 to 6, or an ArrayIndexOutOfBoundsException is thrown.
        return week[i];
    }

    public DateTime getPointDay(){
        // With no point day set, it defaults to the moment of the first call and is kept from then
        // on.
        if(mPointDay==null){
            mPointDay = DateTime.now();
        }
        return mPointDay;
    }

    public boolean isHideTypeChange()
    {
        return hideTypeChange;
    }

    public void setHideTypeChange(boolean hideTypeChange)
    {
        this.hideTypeChange = hideTypeChange;
    }

    public void setPointDay(DateTime pointDay)
    {
        this.mPointDay = pointDay;
    }

    public int getLastIntervalDay()
    {
        return lastIntervalDay;
    }

    public void setLastIntervalDay(int lastIntervalDay)
    {
        this.lastIntervalDay = lastIntervalDay;
    }

    public int getRepeatStartDay()
    {
        return repeatStartDay;
    }

    public void setRepeatStartDay(int repeatStartDay)
    {
        this.repeatStartDay = repeatStartDay;
    }

    public int getRepeatEndDay()
    {
        return repeatEndDay;
    }

    public void setRepeatEndDay(int repeatEndDay)
    {
        this.repeatEndDay = repeatEndDay;
    }

    public IShowRepeatListener getShowRepeatListener()
    {
        return showRepeatListener;
    }

    public void setShowRepeatListener(IShowRepeatListener showRepeatListener)
    {
        this.showRepeatListener = showRepeatListener;
    }

    public IChooiceRepeatListener getChooiceRepeatListener()
    {
        return chooiceRepeatListener;
    }

    public void setChooiceRepeatListener(IChooiceRepeatListener chooiceRepeatListener)
    {
        this.chooiceRepeatListener = chooiceRepeatListener;
    }

    /**
     * Shared return buffer of calculateTimeGrid: each call overwrites it, so callers copy both
     * elements before making another call.
     */
    protected int[] mTimeGridArr = new int[2];
        /**
         * 分钟按5分钟向上取整，返回 {小时, 分钟格索引}
         */
        protected int[] calculateTimeGrid(int hours, int minute)
        {
            int realMinute, preCalHour;
            realMinute = minute % 60;
            preCalHour = hours % 24;
            // Rounding happens only when the step is 5 and the minute is non-zero; any other step
            // keeps the minute and truncates it to an index, e.g. 40 with a step of 15 gives index
            // 2.
            if(0 == minute || 5 != defaultMinValue)
            {
                // nothing to do;
            }
            else
            {
                // Minutes 56-59 of hour 23 wrap to 00:00; no date is changed here.
                if(preCalHour == 23 && 11 == (minute / 5) && (realMinute % 5) > 0)
                {
                    preCalHour = 0;
                    minute = 0 ;
                }
                else if((realMinute %  5) > 0)
                {
                    // A quotient of 11 means minutes 56-59, which round up into the next hour;
                    // lower quotients round up to the next multiple of 5, e.g. 10:42 becomes 10:45
                    // and is returned as hour 10, slot 9.
                    switch (minute / 5) {
                        case 11:
                            ++preCalHour;
                            minute = 0;
                            break;
                        default:
                            if(minute / 5 < 11)
                            {
                                minute = (minute / 5 + 1) * 5;
                            }
                            break;
                    }
                }
            }
            // The result is hour plus minute divided by the step, so a step of 0 would throw
            // ArithmeticException at this division.
            mTimeGridArr[0] = preCalHour % 24;
            mTimeGridArr[1] = minute / defaultMinValue;
            return mTimeGridArr;
        }

    public int[] getDtimes()
    {
        return dtimes;
    }

    public void setDtimes(int[] dtimes)
    {
        this.dtimes = dtimes;
    }

    public float getDimAmount()
    {
        return dimAmount;
    }

    public void setDimAmount(float dimAmount)
    {
        this.dimAmount = dimAmount;
    }
}
