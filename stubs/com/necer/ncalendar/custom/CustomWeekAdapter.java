// Stand-in for NCalendar's custom.CustomWeekAdapter: the week pager's adapter, one CustomWeekView a page.
package com.necer.ncalendar.custom;

import android.content.Context;
import android.view.ViewGroup;

import com.necer.ncalendar.adapter.CalendarAdapter;
import com.necer.ncalendar.listener.OnClickWeekViewListener;

import org.joda.time.DateTime;

public class CustomWeekAdapter extends CalendarAdapter {

    private final OnClickWeekViewListener mOnClickWeekViewListener;

    public CustomWeekAdapter(Context context, int count, int curr, DateTime dateTime, OnClickWeekViewListener onClickWeekViewListener) {
        super(context, count, curr, dateTime);
        this.mOnClickWeekViewListener = onClickWeekViewListener;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        CustomWeekView weekView = (CustomWeekView) mCalendarViews.get(position);
        if (weekView == null) {
            weekView = new CustomWeekView(mContext, mDateTime.plusWeeks(position - mCurr), mOnClickWeekViewListener);
            mCalendarViews.put(position, weekView);
        }
        container.addView(weekView);
        return weekView;
    }
}
