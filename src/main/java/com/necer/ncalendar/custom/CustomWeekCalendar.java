/*
 * Shows a calendar one week per page between startDateTime and endDateTime, and keeps a single
 * selected date that follows the pages and is reported to an OnWeekCalendarChangedListener.
 * getCalendarAdapter sizes the pager and picks the first page. initCurrentCalendarView then moves
 * the selection by the number of weeks the pager moved, clamping it into range when
 * isDefaultSelect is set. setDateTime and setDateTimeWithoutCallback jump to a given date, and
 * onClickCurrentWeek handles taps passed up from CustomWeekView. mSelectDateTime,
 * lastSelectDateTime and isPagerChanged are shared with the superclass. isPagerChanged is false
 * during a jump, so initCurrentCalendarView does not shift the selection a second time while it is
 * false.
 */
package com.necer.ncalendar.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.Toast;

import com.necer.ncalendar.R;
import com.necer.ncalendar.adapter.CalendarAdapter;
import com.necer.ncalendar.calendar.CalendarPager;
import com.necer.ncalendar.listener.OnClickWeekViewListener;
import com.necer.ncalendar.listener.OnWeekCalendarChangedListener;
import com.necer.ncalendar.utils.Attrs;
import com.necer.ncalendar.utils.Utils;
import com.necer.ncalendar.view.CalendarView;

import org.joda.time.DateTime;

public class CustomWeekCalendar extends CalendarPager implements OnClickWeekViewListener {

    private OnWeekCalendarChangedListener onWeekCalendarChangedListener;



    /**
     * -1 means no page has been set up yet, so the first initCurrentCalendarView call selects
     * mInitialDateTime instead of shifting by an offset.
     */
    private int lastPosition = -1;

    public CustomWeekCalendar(Context context) {
        super(context);
    }

    public CustomWeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected CalendarAdapter getCalendarAdapter() {
        // One page per week, inclusive of both ends: if start and end lie 10 weeks apart under
        // Attrs.firstDayOfWeek, the pager gets 11 pages.
        mPageSize =   Utils.getIntervalWeek(startDateTime, endDateTime, Attrs.firstDayOfWeek) + 1;
        // The week holding startDateTime is page 0, so the starting page is the week distance from
        // the start to the initial date.
        mCurrPage =   Utils.getIntervalWeek(startDateTime, mInitialDateTime, Attrs.firstDayOfWeek);
        return new CustomWeekAdapter(getContext(),   mPageSize , mCurrPage, mInitialDateTime, this);
    }

    @Override
    protected void initCurrentCalendarView(int position) {
        // The views sit in a SparseArray, so get returns null for pages not yet created, such as
        // position - 1 when position is 0; each view is null-checked before use.
        CustomWeekView currentView = (CustomWeekView) calendarAdapter.getCalendarViews().get(position);
        CustomWeekView previousView = (CustomWeekView) calendarAdapter.getCalendarViews().get(position - 1);
        CustomWeekView nextView = (CustomWeekView) calendarAdapter.getCalendarViews().get(position + 1);
        if (currentView == null) {
            return;
        }
        if (previousView != null) {
            previousView.clear();
        }
        if (nextView != null) {
            nextView.clear();
        }
        // First call after creation: select the initial date and report it, with no offset.
        if (lastPosition == -1) {
            currentView.setDateTimeAndPoint(mInitialDateTime, pointList);
            currentView.setDateAndHolidayAndRestdayList(mInitialDateTime, holidayList, restdayList);
            mSelectDateTime = mInitialDateTime;
            lastSelectDateTime = mInitialDateTime;
            if (onWeekCalendarChangedListener != null) {
                onWeekCalendarChangedListener.onWeekCalendarChanged(mSelectDateTime,false);
            }
        } else {
            if (isPagerChanged) {
                // Pages are weeks, so the page delta is a week delta: moving from page 5 to page 7
                // moves the selection two weeks later.
                int offset = (position - lastPosition);
                mSelectDateTime = mSelectDateTime.plusWeeks(offset);
                // With isDefaultSelect, the shifted date is clamped into [startDateTime,
                // endDateTime], drawn and reported.
                if (isDefaultSelect) {
                    if (mSelectDateTime.getMillis() > endDateTime.getMillis()) {
                        mSelectDateTime = endDateTime;
                    } else if (mSelectDateTime.getMillis() < startDateTime.getMillis()) {
                        mSelectDateTime = startDateTime;
                    }
                    currentView.setDateTimeAndPoint(mSelectDateTime, pointList);
                    currentView.setDateAndHolidayAndRestdayList(mSelectDateTime, holidayList, restdayList);
                    if (onWeekCalendarChangedListener != null) {
                        onWeekCalendarChangedListener.onWeekCalendarChanged(mSelectDateTime,false);
                    }
                } else if (Utils.isEqualsMonth(lastSelectDateTime, mSelectDateTime)) {
                    currentView.setDateTimeAndPoint(lastSelectDateTime, pointList);
                    currentView.setDateAndHolidayAndRestdayList(lastSelectDateTime, holidayList, restdayList);
                }
            }
        }
        // Stored so the next call measures its offset from this page.
        lastPosition = position;
    }

    public void setOnWeekCalendarChangedListener(OnWeekCalendarChangedListener onWeekCalendarChangedListener) {
        this.onWeekCalendarChangedListener = onWeekCalendarChangedListener;
    }


    @Override
    public void setDateTimeWithoutCallback(DateTime dateTime) {
        // Dates outside the range show a toast and change nothing.
        if (dateTime.getMillis() > endDateTime.getMillis() || dateTime.getMillis() < startDateTime.getMillis()) {
            Toast.makeText(getContext(), R.string.illegal_date, Toast.LENGTH_SHORT).show();
            return;
        }
        SparseArray<CalendarView> calendarViews = calendarAdapter.getCalendarViews();
        // No pages have been built yet, so there is no view to select in.
        if (calendarViews.size() == 0) {
            return;
        }
        isPagerChanged = false;
        CustomWeekView currentView = (CustomWeekView) calendarViews.get(getCurrentItem());

        if (!currentView.contains(dateTime)) {
            // Week distance from the shown page to the target. setCurrentItem animates only when
            // the jump is within one week (offset -1, 0 or 1); otherwise it moves at once.
            int  offset = Utils.getIntervalWeek(currentView.getInitialDateTime(), dateTime, Attrs.firstDayOfWeek);
            setCurrentItem(getCurrentItem() + offset, Math.abs(offset) < 2);
            currentView = (CustomWeekView) calendarViews.get(getCurrentItem());
        }
        currentView.setDateTimeAndPoint(dateTime, pointList);
        currentView.setDateAndHolidayAndRestdayList(dateTime, holidayList, restdayList);
        mSelectDateTime = dateTime;
        lastSelectDateTime = dateTime;
        isPagerChanged = true;
    }

    /**
     * Same jump as setDateTimeWithoutCallback, and then reports the new selection with false.
     */
    @Override
    public void setDateTime(DateTime dateTime) {
        if (dateTime.getMillis() > endDateTime.getMillis() || dateTime.getMillis() < startDateTime.getMillis()) {
            Toast.makeText(getContext(), R.string.illegal_date, Toast.LENGTH_SHORT).show();
            return;
        }
        SparseArray<CalendarView> calendarViews = calendarAdapter.getCalendarViews();
        if (calendarViews.size() == 0) {
            return;
        }
        isPagerChanged = false;
        CustomWeekView currentView = (CustomWeekView) calendarViews.get(getCurrentItem());
        if (!currentView.contains(dateTime)) {
            int  offset = Utils.getIntervalWeek(currentView.getInitialDateTime(), dateTime, Attrs.firstDayOfWeek);
            setCurrentItem(getCurrentItem() + offset, Math.abs(offset) < 2);
            currentView = (CustomWeekView) calendarViews.get(getCurrentItem());
        }
        currentView.setDateTimeAndPoint(dateTime, pointList);
        currentView.setDateAndHolidayAndRestdayList(dateTime, holidayList, restdayList);
        mSelectDateTime = dateTime;
        lastSelectDateTime = dateTime;
        isPagerChanged = true;
        if (onWeekCalendarChangedListener != null) {
            onWeekCalendarChangedListener.onWeekCalendarChanged(mSelectDateTime,false);
        }

    }


    /**
     * Called by the shown CustomWeekView on a tap. It selects within the current page without
     * paging and reports true, so listeners can tell a tap from a programmatic or paging change.
     */
    @Override
    public void onClickCurrentWeek(DateTime dateTime) {
        if (dateTime.getMillis() > endDateTime.getMillis() || dateTime.getMillis() < startDateTime.getMillis()) {
            Toast.makeText(getContext(), R.string.illegal_date, Toast.LENGTH_SHORT).show();
            return;
        }
        CustomWeekView currentView = (CustomWeekView) calendarAdapter.getCalendarViews().get(getCurrentItem());
        currentView.setDateTimeAndPoint(dateTime, pointList);
        currentView.setDateAndHolidayAndRestdayList(dateTime, holidayList, restdayList);
        mSelectDateTime = dateTime;
        lastSelectDateTime = dateTime;
        if (onWeekCalendarChangedListener != null) {
            onWeekCalendarChangedListener.onWeekCalendarChanged(mSelectDateTime,true);
        }

    }
}
