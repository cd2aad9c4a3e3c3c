/*
 * Holds what one CalendarView shares with the month and year views it builds: select and show
 * modes, year bounds, week start, sizes, colours, today, the view classes to use, the range and
 * multi-day selection, and the listeners. The views read these fields instead of keeping their own
 * copies, so a change here is seen by every view that reads it next. Sizes are worked out once in
 * the constructor from the Context's display metrics, so they follow the screen's density and font
 * scale.
 */
package com.calvovo.widget.calendarview.core;

import android.content.Context;
import android.graphics.Color;

import com.calvovo.widget.calendarview.year.VerticalYearView;

import java.util.HashMap;
import java.util.Map;

/**
 * The settings and selection a CalendarView shares with its month and year views.
 */
public final class CalendarViewDelegate {
    /** Select modes: one day, or a range of days. Month views also draw mode 3, several days. */
    static final int SELECT_MODE_DEFAULT = 0;
    /**
     * Mode values are plain ints that setSelectMode stores without checking.
     */
    static final int SELECT_MODE_RANGE = 2;

    /** Month view show modes: every day of the weeks shown, or only the month's own days. */
    static final int MODE_ALL_MONTH = 0;
    static final int MODE_ONLY_CURRENT_MONTH = 1;

    /**
     * Default year bounds of the calendar; setMinYear moves only the lower bound.
     */
    private int mMinYear = 1971;
    private int mMaxYear = 2055;
    /**
     * A java.util.Calendar day-of-week constant, SUNDAY by default; setWeekStart stores any int as
     * given.
     */
    private int mWeekStart = java.util.Calendar.SUNDAY;
    private int mSelectMode = SELECT_MODE_DEFAULT;
    private int mMonthViewShowMode = MODE_ALL_MONTH;
    /**
     * Always 0, so RangeMonthView.draw places a cell's left edge at exactly column times item
     * width.
     */
    private final int mCalendarPadding;
    final int mCalendarItemHeight;
    final float mDayTextSize;
    final float mLunarTextSize;

    private int mCurrentMonthTextColor = 0xFF333333;
    private int mCurrentMonthLunarTextColor = 0xFF999999;
    private int mSelectedThemeColor = 0xFF4E8BFF;
    private int mSelectedTextColor = Color.WHITE;
    private int mSelectedLunarTextColor = Color.WHITE;
    final int mCurDayTextColor = 0xFF4E8BFF;

    /**
     * Captured once at construction, so it keeps the day the delegate was made.
     */
    private final Calendar mCurrentDay;
    /**
     * The views to build are held as Class objects; setMonthViewClass swaps the month view type.
     */
    private Class<?> mMonthViewClass = CustomRangeMothView.class;
    private Class<?> mYearViewClass = VerticalYearView.class;

    /**
     * No start means nothing is picked; a start with a null end makes RangeMonthView mark only
     * that one day.
     */
    Calendar mSelectedStartRangeCalendar;
    Calendar mSelectedEndRangeCalendar;
    /** Days picked in multi-select mode, by their yyyyMMdd text. */
    public final Map<String, Calendar> mSelectedCalendars = new HashMap<>();
    /** In multi-select mode: every day from the start on counts as picked. */
    public boolean isForver;

    /**
     * Each listener stays null until set, so callers must check before calling it.
     */
    CalendarView.OnCalendarSelectListener mCalendarSelectListener;
    CalendarView.OnCalendarInterceptListener mCalendarInterceptListener;
    CalendarView.OnCalendarRangeSelectListener mCalendarRangeSelectListener;
    CalendarView.OnMonthChangeListener mMonthChangeListener;
    CalendarView.OnYearChangeListener mYearChangeListener;
    public CalendarView.OnYearViewChangeListener mYearViewChangeListener;

    /**
     * With a scaledDensity of 2.0 the day text is 32 px and the lunar text 20 px, while the item
     * height is 50 dp in pixels.
     */
    CalendarViewDelegate(Context context) {
        mCalendarPadding = 0;
        mCalendarItemHeight = CalendarUtil.dipToPx(context, 50);
        float scaled = context.getResources().getDisplayMetrics().scaledDensity;
        mDayTextSize = 16 * scaled;
        mLunarTextSize = 10 * scaled;
        mCurrentDay = new Calendar(java.util.Calendar.getInstance());
        // Marks this day as today for the views that draw it.
        mCurrentDay.setCurrentDay(true);
    }

    public int getMinYear() {
        return mMinYear;
    }

    void setMinYear(int minYear) {
        mMinYear = minYear;
    }

    public int getMaxYear() {
        return mMaxYear;
    }

    int getWeekStart() {
        return mWeekStart;
    }

    void setWeekStart(int weekStart) {
        mWeekStart = weekStart;
    }

    public int getSelectMode() {
        return mSelectMode;
    }

    void setSelectMode(int selectMode) {
        mSelectMode = selectMode;
    }

    public int getMonthViewShowMode() {
        return mMonthViewShowMode;
    }

    public int getCalendarPadding() {
        return mCalendarPadding;
    }

    public int getCurrentMonthTextColor() {
        return mCurrentMonthTextColor;
    }

    public int getCurrentMonthLunarTextColor() {
        return mCurrentMonthLunarTextColor;
    }

    public int getSelectedThemeColor() {
        return mSelectedThemeColor;
    }

    public int getSelectedTextColor() {
        return mSelectedTextColor;
    }

    public int getSelectedLunarTextColor() {
        return mSelectedLunarTextColor;
    }

    public Calendar getCurrentDay() {
        return mCurrentDay;
    }

    public Calendar getmSelectedStartRangeCalendar() {
        return mSelectedStartRangeCalendar;
    }

    public Calendar getmSelectedEndRangeCalendar() {
        return mSelectedEndRangeCalendar;
    }

    Class<?> getMonthViewClass() {
        return mMonthViewClass;
    }

    void setMonthViewClass(Class<?> monthViewClass) {
        mMonthViewClass = monthViewClass;
    }

    public Class<?> getYearViewClass() {
        return mYearViewClass;
    }
}
