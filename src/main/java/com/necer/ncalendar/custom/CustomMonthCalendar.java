/*
 * Shows one month per page between startDateTime and endDateTime and keeps a single selected date
 * in step with paging, taps and programmatic calls. The adapter created here builds the month
 * views. initCurrentCalendarView clears the neighbouring pages and, when paging is the cause,
 * shifts the selection by the page offset. Taps from the month views and setDateTime turn
 * isPagerChanged off while they switch page, so initCurrentCalendarView leaves their chosen date
 * alone, and then turn it back on. Changes go to an optional OnMonthCalendarChangedListener with a
 * flag that is false for paging and true for taps and setDateTime.
 */
package com.necer.ncalendar.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Toast;

import com.necer.ncalendar.R;
import com.necer.ncalendar.adapter.CalendarAdapter;
import com.necer.ncalendar.calendar.CalendarPager;
import com.necer.ncalendar.listener.OnClickMonthViewListener;
import com.necer.ncalendar.listener.OnMonthCalendarChangedListener;
import com.necer.ncalendar.utils.Utils;

import org.joda.time.DateTime;

public class CustomMonthCalendar extends CalendarPager implements OnClickMonthViewListener {

    private OnMonthCalendarChangedListener onMonthCalendarChangedListener;

    private int lastPosition = -1;

    public CustomMonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected CalendarAdapter getCalendarAdapter() {
        // Adding one counts the start month itself, so an interval of 11 gives 12 pages. The
        // initial month's interval from the start becomes the current page index.
        mPageSize = Utils.getIntervalMonths(startDateTime, endDateTime) + 1;
        mCurrPage = Utils.getIntervalMonths(startDateTime, mInitialDateTime);
        return new CustomMonthAdapter(getContext(), mPageSize, mCurrPage, mInitialDateTime, this);
    }

    @Override
    protected void initCurrentCalendarView(int position) {
        // Either neighbour may be missing at the ends of the range or if its page is not built,
        // hence the null checks.
        CustomMonthView customMonthView = (CustomMonthView) calendarAdapter.getCalendarViews().get(position);
        CustomMonthView customMonthViewLast = (CustomMonthView) calendarAdapter.getCalendarViews().get(position - 1);
        CustomMonthView customMonthViewNext = (CustomMonthView) calendarAdapter.getCalendarViews().get(position + 1);
        if (customMonthView == null) {
            return;
        }
        if (customMonthViewLast != null) {
            customMonthViewLast.clear();
        }
        if (customMonthViewNext != null) {
            customMonthViewNext.clear();
        }
        // While lastPosition is still -1, this is the first call, so the initial date is selected
        // and reported without treating it as a page move.
        if (lastPosition == -1) {
            customMonthView.setDateTimeAndPoint(mInitialDateTime, pointList);
            customMonthView.setDateAndHolidayAndRestdayList(mInitialDateTime, holidayList, restdayList);
            mSelectDateTime = mInitialDateTime;
            lastSelectDateTime = mInitialDateTime;
            if (onMonthCalendarChangedListener != null) {
                onMonthCalendarChangedListener.onMonthCalendarChanged(mSelectDateTime, false);
            }
        } else {
            if (isPagerChanged) {
                // The selection moves by the page distance, then snaps to today if that lands in
                // the current month and otherwise to the first of the month. For example, moving
                // from page 3 to page 5 shifts a 15 March selection to 15 May and then to 1 May,
                // unless May is the current month.
                int offset = position - lastPosition;
                mSelectDateTime = mSelectDateTime.plusMonths(offset);
                if (mSelectDateTime.getYear() == DateTime.now().getYear() && mSelectDateTime.getMonthOfYear() == DateTime.now().getMonthOfYear()) {
                    mSelectDateTime = DateTime.now().withTimeAtStartOfDay();
                } else {
                    mSelectDateTime = mSelectDateTime.withDayOfMonth(1).withTimeAtStartOfDay();
                }
                // With isDefaultSelect, the snapped date is clamped into the start to end range,
                // drawn and reported. Without it, nothing is reported, and the page only redraws
                // the last explicit selection when that selection falls in this month.
                if (isDefaultSelect) {
                    if (mSelectDateTime.getMillis() > endDateTime.getMillis()) {
                        mSelectDateTime = endDateTime;
                    } else if (mSelectDateTime.getMillis() < startDateTime.getMillis()) {
                        mSelectDateTime = startDateTime;
                    }
                    customMonthView.setDateTimeAndPoint(mSelectDateTime, pointList);
                    customMonthView.setDateAndHolidayAndRestdayList(mSelectDateTime, holidayList, restdayList);
                    if (onMonthCalendarChangedListener != null) {
                        onMonthCalendarChangedListener.onMonthCalendarChanged(mSelectDateTime, false);
                    }
                } else {
                    if (Utils.isEqualsMonth(lastSelectDateTime, mSelectDateTime)) {
                        customMonthView.setDateTimeAndPoint(lastSelectDateTime, pointList);
                        customMonthView.setDateAndHolidayAndRestdayList(lastSelectDateTime, holidayList, restdayList);
                    }
                }
            }
        }
        // Stored so the next call can work out the page offset.
        lastPosition = position;
    }

    public void setOnMonthCalendarChangedListener(OnMonthCalendarChangedListener mCalendarChanged) {
        this.onMonthCalendarChangedListener = mCalendarChanged;
    }

    @Override
    public void setDateTime(DateTime dateTime) {
        // No views are built yet, so there is no current month view to read.
        if (calendarAdapter.getCalendarViews().size() == 0) {
            return;
        }
        // Turning this off stops initCurrentCalendarView from replacing the requested date while
        // the page switches.
        isPagerChanged = false;
        CustomMonthView customMonthView = getCurrectCustomMonthView();
        DateTime currIndexDateTime = customMonthView.getInitialDateTime();
        if (!Utils.isEqualsMonth(currIndexDateTime, dateTime)) {
            int offset = Utils.getIntervalMonths(currIndexDateTime, dateTime);
            // The second argument is true only for a step of one month either way; for example, an
            // offset of 3 passes false.
            setCurrentItem(getCurrentItem() + offset, Math.abs(offset) < 2);
            // Read again because the current item has just changed.
            customMonthView = getCurrectCustomMonthView();
        }
        // Unlike the other setters, this draws with planList instead of the point and holiday
        // lists.
        customMonthView.setDateTimeAndPlanList(dateTime, planList);
        this.mSelectDateTime = dateTime;
        lastSelectDateTime = dateTime;
        isPagerChanged = true;
        if (onMonthCalendarChangedListener != null) {
            onMonthCalendarChangedListener.onMonthCalendarChanged(this.mSelectDateTime, true);
        }
    }

    @Override
    public void setDateTimeWithoutCallback(DateTime dateTime) {
        // Out-of-range dates only show a toast and change nothing. Otherwise the same page jump as
        // setDateTime runs, but no listener is called.
        if (dateTime.getMillis() > endDateTime.getMillis() || dateTime.getMillis() < startDateTime.getMillis()) {
            Toast.makeText(getContext(), R.string.illegal_date, Toast.LENGTH_SHORT).show();
        } else {
            if (calendarAdapter.getCalendarViews().size() == 0) {
                return;
            }

            isPagerChanged = false;
            CustomMonthView customMonthView = getCurrectCustomMonthView();
            DateTime currIndexDateTime = customMonthView.getInitialDateTime();
            if (!Utils.isEqualsMonth(currIndexDateTime, dateTime)) {
                int offset = Utils.getIntervalMonths(currIndexDateTime, dateTime);
                setCurrentItem(getCurrentItem() + offset, Math.abs(offset) < 2);
                customMonthView = getCurrectCustomMonthView();
            }
            customMonthView.setDateTimeAndPoint(dateTime, pointList);
            customMonthView.setDateAndHolidayAndRestdayList(dateTime, holidayList, restdayList);

            this.mSelectDateTime = dateTime;
            lastSelectDateTime = dateTime;
            isPagerChanged = true;
        }
    }

    @Override
    public void onClickCurrentMonth(DateTime dateTime) {
        dealClickEvent(dateTime, getCurrentItem());
    }

    @Override
    public void onClickLastMonth(DateTime dateTime) {
        // Taps that report a date in the previous or next month are handled on the neighbouring
        // page.
        dealClickEvent(dateTime, getCurrentItem() - 1);
    }

    @Override
    public void onClickNextMonth(DateTime dateTime) {
        dealClickEvent(dateTime, getCurrentItem() + 1);
    }

    /**
     * Switches to the given page with isPagerChanged off and draws the date with the point and
     * holiday lists. It then stores the date as both the current and the last selection and
     * reports it with true. Dates outside the range only show a toast.
     */
    private void dealClickEvent(DateTime dateTime, int currentPage) {
        if (dateTime.getMillis() > endDateTime.getMillis() || dateTime.getMillis() < startDateTime.getMillis()) {
            Toast.makeText(getContext(), R.string.illegal_date, Toast.LENGTH_SHORT).show();
        } else {
            isPagerChanged = false;
            setCurrentItem(currentPage, true);
            // Read after the switch so the date is drawn on the target page, not the old one.
            CustomMonthView customMonthView = getCurrectCustomMonthView();
            customMonthView.setDateTimeAndPoint(dateTime, pointList);
            customMonthView.setDateAndHolidayAndRestdayList(dateTime, holidayList, restdayList);
            this.mSelectDateTime = dateTime;
            lastSelectDateTime = dateTime;
            isPagerChanged = true;
            if (onMonthCalendarChangedListener != null) {
                onMonthCalendarChangedListener.onMonthCalendarChanged(dateTime, true);
            }
        }
    }

    /**
     * Casts whatever the adapter holds at the current item; every caller here uses it right after
     * a page switch.
     */
    public CustomMonthView getCurrectCustomMonthView() {
        return (CustomMonthView) calendarAdapter.getCalendarViews().get(getCurrentItem());
    }

    /**
     * Positions of the last down and move events, compared to tell horizontal drags from vertical
     * ones.
     */
    private float startY = 0;
    private float endY = 0;
    private float endX;
    private float startX;

    // Mostly horizontal moves keep the parent from intercepting the swipe
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                startX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:

                endY = ev.getY();
                endX = ev.getX();

                // For example, dx 30 and dy 10 gives -20, so the parent may not intercept. Equal
                // distances count as vertical and let the parent intercept.
                if ((Math.abs(endY - startY) - Math.abs(endX - startX)) < 0) {
                    if (getParent() != null)
                        getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    if (getParent() != null)
                        getParent().requestDisallowInterceptTouchEvent(false);
                    return super.dispatchTouchEvent(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Lifting or cancelling the gesture lets the parent intercept again for the next
                // gesture.
                getParent().requestDisallowInterceptTouchEvent(false);
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        return super.dispatchTouchEvent(ev);


    }


}
