/*
 * Builds the habit calendar's month pages on demand. Each page is a HabitMonthView whose month is
 * offset from the base date by its distance from the current page. It is wired to the listeners
 * given at construction and cached by position.
 */
package com.calvovo.module_habit.calender;

import android.content.Context;
import android.view.ViewGroup;

import com.necer.ncalendar.adapter.CalendarAdapter;
import com.necer.ncalendar.listener.OnClickMonthViewListener;

import org.joda.time.DateTime;

public class HabitMonthAdapter extends CalendarAdapter {

    private OnClickMonthViewListener mOnClickMonthViewListener;
    private HabitMonthView.IHabitMonthView mIHabitMonthView;

    public HabitMonthAdapter(Context context, int pageSize, int curr, DateTime initialDateTime, OnClickMonthViewListener onClickMonthViewListener, HabitMonthView.IHabitMonthView iHabitMonthView) {
        super(context, pageSize, curr, initialDateTime);
        this.mOnClickMonthViewListener = onClickMonthViewListener;
        this.mIHabitMonthView = iHabitMonthView;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        HabitMonthView habitMonthView = (HabitMonthView) mCalendarViews.get(position);
        if (habitMonthView == null) {
            // This is the offset in months. With mCurr 60, position 58 gives a page two months
            // before mDateTime.
            int space = position - mCurr;
            DateTime currentDateTime = mDateTime.plusMonths(space);
            habitMonthView = new HabitMonthView(mContext, currentDateTime, mOnClickMonthViewListener);
            habitMonthView.setIHabitMonthView(mIHabitMonthView);
            // The view is cached, so a later call for this position reuses the same view and its
            // drawn state.
            mCalendarViews.put(position, habitMonthView);
        }
        container.addView(habitMonthView);
        return habitMonthView;
    }
}
