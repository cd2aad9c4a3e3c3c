/*
 * A month-paged calendar for habits, running from day 1 of the month five years ago up to the
 * current month. It keeps the selected date and pushes habit completion lists into the visible
 * month page. It reports selection changes to an OnMonthCalendarChangedListener and decides
 * whether a drag belongs to the pager or to the parent. It serves as the click listener and
 * IHabitMonthView for its own pages through the adapter. Clicks, setDateTime and page swipes all
 * lower isPagerChanged before moving pages programmatically, so initCurrentCalendarView leaves the
 * selection alone during that move.
 */
package com.calvovo.module_habit.calender;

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

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public class HabitMonthCalender extends CalendarPager implements OnClickMonthViewListener, HabitMonthView.IHabitMonthView {
    private OnMonthCalendarChangedListener onMonthCalendarChangedListener;
    DateTime startDateTime;
    private int lastPosition = -1;
    /**
     * These three habit lists are kept between calls so that every redraw of a page can reapply
     * the latest data given to setUpMenstrualTimeList.
     */
    private List<String> unFinish;
    private Map<String, Float> littleFinish;
    private List<String> allFinish;

    public DateTime getStartDateTime() {
        return startDateTime;
    }

    public HabitMonthCalender(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected CalendarAdapter getCalendarAdapter() {
        // 起始时间为五年前当月的1号
        DateTime today = new DateTime();
        // The date is moved back five years to day 1 of the same month, keeping the current time
        // of day.
        startDateTime = new DateTime().withDate(today.getYear() - 5,today.getMonthOfYear(),1);
        // There is one page per month, both ends included. If the interval is 60 months, there are
        // 61 pages and the current page is index 60, the last one.
        mPageSize = Utils.getIntervalMonths(startDateTime, today) + 1;
        mCurrPage = mPageSize - 1;
        return new HabitMonthAdapter(getContext(), mPageSize, mCurrPage, mInitialDateTime, this,this);
    }

    @Override
    protected void initCurrentCalendarView(int lastPosition) {
        // The neighbouring pages are cleared below, so that only the current page keeps drawn
        // state.
        HabitMonthView currentMonthView = (HabitMonthView) calendarAdapter.getCalendarViews().get(lastPosition);
        HabitMonthView lastMonthView = (HabitMonthView) calendarAdapter.getCalendarViews().get(lastPosition-1);
        HabitMonthView nextMonthView = (HabitMonthView) calendarAdapter.getCalendarViews().get(lastPosition+1);
        if (currentMonthView == null) {
            return;
        }
        if (lastMonthView != null)
        lastMonthView.clear();
        if (nextMonthView != null)
        nextMonthView.clear();
        // A value of -1 means this is the first page shown. The initial date is selected and the
        // listener is told about it.
        if (this.lastPosition == -1) {
            currentMonthView.setDateTimeAndHabitTimeList(mInitialDateTime, unFinish,littleFinish,allFinish);
            currentMonthView.setDateAndHolidayAndRestdayList(mInitialDateTime, holidayList, restdayList);
            mSelectDateTime = mInitialDateTime;
            lastSelectDateTime = mSelectDateTime;
            if (onMonthCalendarChangedListener != null) {
                onMonthCalendarChangedListener.onMonthCalendarChanged(mSelectDateTime, false);
            }
        } else {

            if (isPagerChanged) {

                // This is the number of pages moved since the last call. Going from 60 to 59 gives
                // -1, so the selection moves back one month.
                int space = lastPosition - this.lastPosition;
                mSelectDateTime = mSelectDateTime.plusMonths(space);

                // Landing on the current month selects today. Any other month selects its first
                // day.
                if (mSelectDateTime.getYear() == DateTime.now().getYear() && mSelectDateTime.getMonthOfYear() == DateTime.now().getMonthOfYear()) {
                    mSelectDateTime = DateTime.now().withTimeAtStartOfDay();
                } else {
                    mSelectDateTime = mSelectDateTime.withDayOfMonth(1).withTimeAtStartOfDay();
                }

                // When default selection is on, the new date is clamped into the range from
                // startDateTime to endDateTime before it is drawn and reported.
                if (isDefaultSelect) {

                    if (mSelectDateTime.getMillis() > endDateTime.getMillis()) {
                        mSelectDateTime = endDateTime;
                    } else if (mSelectDateTime.getMillis() < startDateTime.getMillis()) {
                        mSelectDateTime = startDateTime;
                    }

                    // The habit lists are drawn against mInitialDateTime, while the selection uses
                    // mSelectDateTime.
                    currentMonthView.setDateTimeAndHabitTimeList(mInitialDateTime, unFinish,littleFinish,allFinish);
                    currentMonthView.setDateAndHolidayAndRestdayList(mSelectDateTime, holidayList, restdayList);

                    if (onMonthCalendarChangedListener != null) {
                        onMonthCalendarChangedListener.onMonthCalendarChanged(mSelectDateTime, false);
                    }

                } else {
                    // Without default selection, the highlight is only redrawn on the month of the
                    // last explicit selection, and the listener is not called.
                    if (Utils.isEqualsMonth(lastSelectDateTime, mSelectDateTime)) {
                        currentMonthView.setDateTimeAndHabitTimeList(mInitialDateTime, unFinish,littleFinish,allFinish);
                        currentMonthView.setDateAndHolidayAndRestdayList(lastSelectDateTime, holidayList, restdayList);
                    }
                }
            }
        }
        // This position is saved for the next swipe's month offset.
        this.lastPosition = lastPosition;
    }

    public void setOnMonthCalendarChangedListener(OnMonthCalendarChangedListener onMonthCalendarChangedListener) {
        this.onMonthCalendarChangedListener = onMonthCalendarChangedListener;
    }

    @Override
    public void setDateTime(DateTime dateTime) {
        // No pages exist yet, so there is nothing to select.
        if (calendarAdapter.getCalendarViews().size() == 0) {
            return;
        }
        // The flag is lowered so the page change caused by setCurrentItem does not move the
        // selection. It is raised again at the end.
        isPagerChanged = false;
        HabitMonthView customMonthView = getCurrectCustomMonthView();
        DateTime initialDateTime = customMonthView.getInitialDateTime();
        if (!Utils.isEqualsMonth(initialDateTime, dateTime)) {

            int space = Utils.getIntervalMonths(initialDateTime, dateTime);

            // The smooth scroll is used only for a jump of less than two months. Farther jumps
            // switch pages at once.
            setCurrentItem(getCurrentItem() + space, Math.abs(space) < 2);

            // The page is fetched again because the current item has just changed.
            customMonthView = getCurrectCustomMonthView();
        }
        customMonthView.setDateTimeAndHabitTimeList(mInitialDateTime, unFinish,littleFinish,allFinish);
        customMonthView.setDateAndHolidayAndRestdayList(dateTime, holidayList, restdayList);
        mSelectDateTime = dateTime;
        lastSelectDateTime = dateTime;
        isPagerChanged = true;

        if (onMonthCalendarChangedListener != null) {
            onMonthCalendarChangedListener.onMonthCalendarChanged(mSelectDateTime, false);
        }
    }

    @Override
    public void setDateTimeWithoutCallback(DateTime dateTime) {

        // Dates outside the paged range are rejected with a toast before anything changes. This
        // matches dealClickEvent, but no listener is notified here.
        if (dateTime.getMillis() > endDateTime.getMillis() || dateTime.getMillis() < startDateTime.getMillis()) {
            Toast.makeText(getContext(), R.string.illegal_date, Toast.LENGTH_SHORT).show();
            return;
        }

        if (calendarAdapter.getCalendarViews().size() == 0) {
            return;
        }
        isPagerChanged = false;
        HabitMonthView customMonthView = getCurrectCustomMonthView();
        DateTime initialDateTime = customMonthView.getInitialDateTime();
        if (!Utils.isEqualsMonth(initialDateTime, dateTime)) {

            int space = Utils.getIntervalMonths(initialDateTime, dateTime);

            setCurrentItem(getCurrentItem() + space, Math.abs(space) < 2);

            customMonthView = getCurrectCustomMonthView();
        }
        customMonthView.setDateTimeAndHabitTimeList(mInitialDateTime, unFinish,littleFinish,allFinish);
        customMonthView.setDateAndHolidayAndRestdayList(dateTime, holidayList, restdayList);
        mSelectDateTime = dateTime;
        lastSelectDateTime = dateTime;
        isPagerChanged = true;
    }

    @Override
    public void onClickCurrentMonth(DateTime dateTime) {
        // Clicks on days in the current, previous or next month each pass the page index that
        // holds that day.
        dealClickEvent(dateTime, getCurrentItem());
    }

    @Override
    public void onClickLastMonth(DateTime dateTime) {
        dealClickEvent(dateTime, getCurrentItem() - 1);
    }

    @Override
    public void onClickNextMonth(DateTime dateTime) {
        dealClickEvent(dateTime, getCurrentItem() + 1);
    }

    /**
     * 处理点击事件
     *
     * @param dateTime dateTime
     * @param index    index
     */
    private void dealClickEvent(DateTime dateTime, int index) {
        // The range check comes first, so a click outside the calendar's span neither scrolls nor
        // selects.
        if (dateTime.getMillis() > endDateTime.getMillis() || dateTime.getMillis() < startDateTime.getMillis()) {
            Toast.makeText(getContext(), R.string.illegal_date, Toast.LENGTH_SHORT).show();
            return;
        }

        isPagerChanged = false;
        setCurrentItem(index, true);
        HabitMonthView customMonthView = getCurrectCustomMonthView();
        customMonthView.setDateTimeAndHabitTimeList(mInitialDateTime, unFinish,littleFinish,allFinish);
        customMonthView.setDateAndHolidayAndRestdayList(dateTime, holidayList, restdayList);
        mSelectDateTime = dateTime;
        lastSelectDateTime = dateTime;
        isPagerChanged = true;
        if (onMonthCalendarChangedListener != null) {
            // Here the second argument is true, unlike every other notification in this class,
            // which passes false.
            onMonthCalendarChangedListener.onMonthCalendarChanged(dateTime, true);
        }
    }

    public HabitMonthView getCurrectCustomMonthView() {
        return (HabitMonthView) calendarAdapter.getCalendarViews().get(getCurrentItem());
    }

    /**
     * 设置习惯完成情况
     * @param unFinish 未完成习惯
     * @param littleFinish 部分完成习惯
     * @param allFinish 全部完成习惯
     */
    public void setUpMenstrualTimeList(DateTime dateTime,List<String> unFinish,Map<String, Float> littleFinish,List<String> allFinish) {
        this.unFinish = unFinish;
        this.littleFinish = littleFinish;
        this.allFinish = allFinish;
        // Only the visible page is redrawn now. Other pages pick up the stored lists when they
        // become current.
        HabitMonthView currentMonthView = (HabitMonthView) calendarAdapter.getCalendarViews().get(getCurrentItem());
        if (currentMonthView == null) {
            return;
        }
        currentMonthView.setDateTimeAndHabitTimeList(dateTime, unFinish,littleFinish,allFinish);
    }



    /**
     * The coordinates at the first touch and at the latest move are used to judge the drag
     * direction.
     */
    private float y1=0, y2=0;
    private float startX,endX;
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                y1=ev.getY();
                startX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                y2=ev.getY();
                endX = ev.getX();
                // A mostly horizontal drag stops the parent from intercepting, so the pager gets
                // the swipe. For dx 30 and dy 10, 10 − 30 < 0 gives that result. Otherwise the
                // parent may intercept, for example to scroll vertically.
                if (Math.abs(y2-y1) - Math.abs(endX - startX) < 0) {
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                } else {
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    return super.dispatchTouchEvent(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
                // When the finger lifts or the gesture is cancelled, the parent may intercept
                // touches again.
                getParent().requestDisallowInterceptTouchEvent(false);
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * This is the outside provider that getClickDateTime asks for the clicked date.
     */
    HabitMonthView.IHabitMonthView mIHabitMonthView;

    public void setIHabitMonthView(HabitMonthView.IHabitMonthView iHabitMonthView) {
        this.mIHabitMonthView = iHabitMonthView;
    }

    @Override
    public DateTime getClickDateTime() {
        // The call is delegated to that provider, and null is returned when none has been set.
        if (mIHabitMonthView != null) {
            return mIHabitMonthView.getClickDateTime();
        }
        return null;
    }
}
