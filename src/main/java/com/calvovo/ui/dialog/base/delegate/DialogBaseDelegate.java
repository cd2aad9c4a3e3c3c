/*
 * Holds the shared, publicly mutable state of a date-time selection dialog: its type, the
 * calendars and Joda DateTime range being shown, a raw time string with one saved copy per display
 * mode, a repeat flag and a numeric start time. The caller sets the time string and then calls
 * initTime. initTime sorts the string into the point, section or all-day slot, records that mode
 * in mOnShowType and calls the matching init hook. The hooks are empty here, so any per-mode setup
 * has to come from overriding them.
 */
package com.calvovo.ui.dialog.base.delegate;

import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.util.TimeSelectUtils;

import java.util.Calendar;

import org.joda.time.DateTime;

public class DialogBaseDelegate {

    public DialogType type;
    /**
     * Display mode key that initTime sets to "point", "section" or "allDay"; it stays "point" when
     * the time string matches none of them.
     */
    public String mOnShowType = "point";
    /**
     * Set to the moment the delegate is created, unlike the other calendars, which start as null.
     */
    public Calendar mCurCalendar = Calendar.getInstance();//当前显示的Calendar

    public Calendar mEndCalendar = null;//截止日期
    public Calendar mAllDayEndCalendar = null;//全天任务截止日期

    public Calendar mStartCalendar = null;//一天开始的日期

    public String time;

    /**
     * Each per-mode field is written only by initTime or its setter; when a string of one mode is
     * seen, the other two keep their old values.
     */
    public String mPointTypeTime;
    public String mAllDayTypeTime;
    public String mSectionTypeTime;

    public DateTime startDateTime;
    public DateTime endDateTime;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getmPointTypeTime() {
        return mPointTypeTime;
    }

    public void setmPointTypeTime(String mPointTypeTime) {
        this.mPointTypeTime = mPointTypeTime;
    }

    public String getmAllDayTypeTime() {
        return mAllDayTypeTime;
    }

    public void setmAllDayTypeTime(String mAllDayTypeTime) {
        this.mAllDayTypeTime = mAllDayTypeTime;
    }

    public String getmSectionTypeTime() {
        return mSectionTypeTime;
    }

    public void setmSectionTypeTime(String mSectionTypeTime) {
        this.mSectionTypeTime = mSectionTypeTime;
    }

    public DialogBaseDelegate() {
    }

    public DialogBaseDelegate(DialogType type) {
        this.type = type;
    }

    public DialogType getType() {
        return type;
    }

    public void setType(DialogType type) {
        this.type = type;
    }

    public Calendar getmCurCalendar() {
        return mCurCalendar;
    }

    public void setmCurCalendar(Calendar mCurCalendar) {
        this.mCurCalendar = mCurCalendar;
    }

    public Calendar getmEndCalendar() {
        return mEndCalendar;
    }

    public void setmEndCalendar(Calendar mEndCalendar) {
        this.mEndCalendar = mEndCalendar;
    }

    public Calendar getmStartCalendar() {
        return mStartCalendar;
    }

    public void setmStartCalendar(Calendar mStartCalendar) {
        this.mStartCalendar = mStartCalendar;
    }

    public DateTime getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(DateTime startDateTime) {
        this.startDateTime = startDateTime;
    }

    public DateTime getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(DateTime endDateTime) {
        this.endDateTime = endDateTime;
    }

    /**
     * Must run after setTime. The checks go in the order point, section, all-day, so a string that
     * passes more than one test takes the first matching mode. An unmatched string changes no
     * field and calls no hook.
     */
    public void initTime() {
        if (TimeSelectUtils.isPointType(time)) {
            mPointTypeTime = time;
            mOnShowType = "point";
            initPointType();
        } else if (TimeSelectUtils.isSectionType(time)) {
            mSectionTypeTime = time;
            mOnShowType = "section";
            initSectionType();
        } else if (TimeSelectUtils.isAllDayType(time)) {
            mAllDayTypeTime = time;
            mOnShowType = "allDay";
            initAllDayType();
        }
    }

    /**
     * Empty hooks that initTime calls after the matching fields are set.
     */
    public void initAllDayType() {
    }

    public void initPointType() {
    }

    public void initSectionType() {
    }

    private boolean isRepeat;

    public boolean isRepeat() {
        return isRepeat;
    }

    public void setRepeat(boolean repeat) {
        isRepeat = repeat;
    }

    /**
     * A plain long kept separate from startDateTime and mStartCalendar; nothing here keeps them in
     * step.
     */
    private long startTime;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
