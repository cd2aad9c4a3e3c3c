// Stand-in for NCalendar's calendar.CalendarPager: a ViewPager of month or week pages between a start and an end date.
package com.necer.ncalendar.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.necer.ncalendar.R;
import com.necer.ncalendar.adapter.CalendarAdapter;
import com.necer.ncalendar.model.festival.HolidayBean;
import com.necer.ncalendar.model.festival.RestdayBean;
import com.necer.ncalendar.utils.Attrs;
import com.necer.ncalendar.utils.Utils;
import com.necer.ncalendar.view.CalendarView;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import java.util.List;
import java.util.Map;

public abstract class CalendarPager extends ViewPager {

    protected CalendarAdapter calendarAdapter;
    protected DateTime startDateTime;
    protected DateTime endDateTime;
    protected int mPageSize;
    /** The page of mInitialDateTime. */
    protected int mCurrPage;
    protected DateTime mInitialDateTime;
    protected DateTime mSelectDateTime;
    protected DateTime lastSelectDateTime;
    /** False while the pager is moved from code, so a page change does not move the selection. */
    protected boolean isPagerChanged = true;
    /** Whether paging selects a day of the new page. */
    protected boolean isDefaultSelect;

    protected List<String> pointList;
    protected List<String> planList;
    protected Map<String, HolidayBean> holidayList;
    protected Map<String, RestdayBean> restdayList;

    public CalendarPager(Context context) {
        this(context, null);
    }

    public CalendarPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NCalendar);
        if (ta.hasValue(R.styleable.NCalendar_ncFirstDayOfWeek)) {
            Attrs.firstDayOfWeek = ta.getInt(R.styleable.NCalendar_ncFirstDayOfWeek, Attrs.firstDayOfWeek);
        }
        if (ta.hasValue(R.styleable.NCalendar_ncCalendarHeight) || Attrs.monthCalendarHeight == 0) {
            Attrs.monthCalendarHeight = ta.getDimensionPixelSize(R.styleable.NCalendar_ncCalendarHeight, (int) Utils.dp2px(context, 300));
        }
        Attrs.solarTextColor = ta.getColor(R.styleable.NCalendar_ncSolarTextColor, Attrs.solarTextColor);
        Attrs.lunarTextColor = ta.getColor(R.styleable.NCalendar_ncLunarTextColor, Attrs.lunarTextColor);
        Attrs.selectCircleColor = ta.getColor(R.styleable.NCalendar_ncSelectCircleColor, Attrs.selectCircleColor);
        Attrs.todayCircleColor = ta.getColor(R.styleable.NCalendar_ncTodayCircleColor, Attrs.todayCircleColor);
        Attrs.markCircleColor = ta.getColor(R.styleable.NCalendar_ncMarkCircleColor, Attrs.markCircleColor);
        Attrs.holidayColor = ta.getColor(R.styleable.NCalendar_ncHolidayColor, Attrs.holidayColor);
        Attrs.workdayColor = ta.getColor(R.styleable.NCalendar_ncWorkdayColor, Attrs.workdayColor);
        Attrs.backgroundColor = ta.getColor(R.styleable.NCalendar_ncBackgroundColor, Attrs.backgroundColor);
        Attrs.solarTextSize = ta.getDimension(R.styleable.NCalendar_ncSolarTextSize, Attrs.solarTextSize);
        Attrs.lunarTextSize = ta.getDimension(R.styleable.NCalendar_ncLunarTextSize, Attrs.lunarTextSize);
        Attrs.selectCircleRadius = ta.getDimensionPixelSize(R.styleable.NCalendar_ncSelectCircleRadius, Attrs.selectCircleRadius);
        Attrs.isShowLunar = ta.getBoolean(R.styleable.NCalendar_ncShowLunar, Attrs.isShowLunar);
        Attrs.isShowHoliday = ta.getBoolean(R.styleable.NCalendar_ncShowHoliday, Attrs.isShowHoliday);
        isDefaultSelect = ta.getBoolean(R.styleable.NCalendar_ncDefaultSelect, Attrs.isDefaultSelect);
        String start = ta.getString(R.styleable.NCalendar_ncStartDate);
        String end = ta.getString(R.styleable.NCalendar_ncEndDate);
        ta.recycle();

        startDateTime = LocalDate.parse(start == null ? "1901-01-01" : start).toDateTimeAtStartOfDay();
        endDateTime = LocalDate.parse(end == null ? "2099-12-31" : end).toDateTimeAtStartOfDay();
        mInitialDateTime = new DateTime().withTimeAtStartOfDay();

        buildPages();
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                initCurrentCalendarView(position);
            }
        });
        // Runs after the subclass is built, once the first pages exist.
        post(() -> initCurrentCalendarView(getCurrentItem()));
    }

    private void buildPages() {
        calendarAdapter = getCalendarAdapter();
        setAdapter(calendarAdapter);
        setCurrentItem(mCurrPage, false);
    }

    /** Shows and selects the day without telling the listener; before the first page is shown it becomes the initial day. */
    public void setDate(DateTime dateTime) {
        if (calendarAdapter.getCalendarViews().size() == 0) {
            mInitialDateTime = dateTime.withTimeAtStartOfDay();
            buildPages();
        } else {
            setDateTimeWithoutCallback(dateTime);
        }
    }

    /** Makes the adapter and sets mPageSize and mCurrPage; called while the pager is built. */
    protected abstract CalendarAdapter getCalendarAdapter();

    /** Brings the page at position up to date after it became the current page. */
    protected abstract void initCurrentCalendarView(int position);

    public abstract void setDateTime(DateTime dateTime);

    public abstract void setDateTimeWithoutCallback(DateTime dateTime);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height > 0 ? height : Attrs.monthCalendarHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public DateTime getSelectDateTime() {
        return mSelectDateTime;
    }

    public void toToday() {
        setDateTime(new DateTime().withTimeAtStartOfDay());
    }

    /** Marks these days (yyyy-MM-dd) on every page. */
    public void setPointList(List<String> pointList) {
        this.pointList = pointList;
        SparseArray<CalendarView> views = calendarAdapter.getCalendarViews();
        for (int i = 0; i < views.size(); i++) {
            CalendarView view = views.valueAt(i);
            view.setDateTimeAndPoint(view.getSelectDateTime(), pointList);
        }
    }

    /** Shows these festivals and rest days (by yyyy-MM-dd) on every page. */
    public void setHolidayAndRestdayList(Map<String, HolidayBean> holidayList, Map<String, RestdayBean> restdayList) {
        this.holidayList = holidayList;
        this.restdayList = restdayList;
        SparseArray<CalendarView> views = calendarAdapter.getCalendarViews();
        for (int i = 0; i < views.size(); i++) {
            CalendarView view = views.valueAt(i);
            view.setDateAndHolidayAndRestdayList(view.getSelectDateTime(), holidayList, restdayList);
        }
    }
}
