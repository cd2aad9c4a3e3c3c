/*
 * Delegate that always builds a WeeklyBarPager1ViewHolder and carries week start, page count and
 * holiday dates alongside it. Its four-argument constructor skips XML entirely and runs obtain,
 * initView and initData itself, in that order.
 */
package com.calvovo.ui.calendarbar;

import android.content.Context;
import android.util.AttributeSet;

import com.calvovo.ui.calendarbar.holder.weekly.WeeklyBarPager1ViewHolder;

import java.util.Calendar;
import java.util.List;

public class ClassCalendarBarDelegate extends CalendarBarDelegate {

    public int startDay;
    public int pageNum;
    public List<Calendar> holidayCalendars;

    /**
     * Fields are assigned before obtain so they are in place when the holder is constructed with
     * this delegate.
     */
    public ClassCalendarBarDelegate(Context mContext, int startDay, int pageNum, List<Calendar> holidayCalendars) {
        this.mContext = mContext;
        this.startDay = startDay;
        this.pageNum = pageNum;
        this.holidayCalendars = holidayCalendars;
        obtain();
        initView();
        initData();
    }

    public ClassCalendarBarDelegate(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * XML attributes are ignored here; mType keeps its WEEKLY default, which obtain does not
     * consult.
     */
    @Override
    protected void initAttrs(AttributeSet attrs) {

    }

    @Override
    public void obtain() {
        mHolder = new WeeklyBarPager1ViewHolder(mContext, this);
    }

    @Override
    public void applySkin() {
        super.applySkin();
        // mHolder stays null until obtain runs, hence the check.
        if (mHolder != null)
            mHolder.applySkin();
    }
}
