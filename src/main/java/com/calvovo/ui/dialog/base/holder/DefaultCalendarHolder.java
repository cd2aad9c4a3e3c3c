/*
 * Wraps a CalendarView month grid with a yyyy/MM title and previous and next arrows, and runs it
 * in either single-pick or range-pick mode. resetView looks up the views, sets the first weekday
 * from a user preference, fills the title and wires the listeners. setDelegate chooses the mode.
 * In range mode, taps alternate between setting the start and the end: each is written to the
 * delegate and reported to its iSelectSlotTimeCallbacks. In single mode, a user click writes the
 * date to the delegate and tells mListener to hide the calendar.
 */
package com.calvovo.ui.dialog.base.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.listener.IDelegateInitListener;
import com.calvovo.ui.dialog.listener.ISelectSlotTimeCallback;
import com.calvovo.ui.dialog.util.TimeSelectUtils;
import com.calvovo.widget.calendarview.WidgetUserInfoPref;
import com.calvovo.widget.calendarview.core.Calendar;
import com.calvovo.widget.calendarview.core.CalendarView;
import com.calvovo.widget.calendarview.core.CustomRangeMothView;

public class DefaultCalendarHolder extends BaseDialogViewHolder<DialogDelegate> implements IDelegateInitListener<DialogDelegate> {
    /**
     * Separate from the base field; set only by setDelegate and read by the select listener at tap
     * time, so setDelegate must come before any selection.
     */
    protected DialogDelegate mDelegate;
    public int mYear;
    public int mMonth;
    public int mDay;
    public TextView mCalendarTitle;
    public ImageView mLeft, mRight;
    public CalendarView mCalendarView;
    private StringBuilder mSB;
    /**
     * Widget calendars of the current range, kept ordered so that startCalendar is never after
     * endCalendar once an end is picked.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;
    /**
     * While true, the next range pick starts a new range; setDelegate and setFirstClick set it
     * back.
     */
    private boolean isFirstClick = true;

    public DefaultCalendarHolder(Context context) {
        super(context);
    }

    public DefaultCalendarHolder(Context context, DialogDelegate delegate) {
        super(context, delegate);
    }

    @Override
    protected void initData() {
        // Runs in the base constructor before resetView, whose resetTitle needs mSB; the field has
        // no initializer, so the builder is not replaced afterwards.
        mSB = new StringBuilder();
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_time_select_all_type_item_calendar, null);
    }


    public void setFirstClick(boolean firstClick) {
        isFirstClick = firstClick;
    }

    @Override
    protected void resetView() {
        if (mRoot == null) {
            return;
        }
        LogUtil.d(getClass().getSimpleName(), "resetView");

        mLeft = mRoot.findViewById(R.id.left);
        mRight = mRoot.findViewById(R.id.right);
        mCalendarTitle = mRoot.findViewById(R.id.title);
        mCalendarView = (CalendarView) mRoot.findViewById(R.id.calendar);

        // The title starts at the year and month that CalendarView reports as current.
        mYear = mCalendarView.getCurYear();
        mMonth = mCalendarView.getCurMonth();
        mDay = mCalendarView.getCurDay();
        // A preference of 0 starts weeks on Sunday and 2 on Saturday; any other value, 1 included,
        // starts them on Monday.
        int weekStart = WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getWeekTimeSelectStart();
        if (weekStart == 0) { // calendar week start with sun.
            mCalendarView.setWeekStarWithSun();
        } else if (weekStart == 2) {
            mCalendarView.setWeekStarWithSat();
        } else { // default week start with monday.
            mCalendarView.setWeekStarWithMon();
        }
        resetTitle(mYear, mMonth);
        initListener();
    }


    public Calendar getStartCalendar() {
        return startCalendar;
    }

    public Calendar getEndCalendar() {
        return endCalendar;
    }

    @Override
    public void setDelegate(DialogDelegate delegate) {
        this.mDelegate = delegate;
        this.isFirstClick = true;
        // Range mode is used only for a time slot whose show type is not "point". The delegate's
        // java.util calendars are wrapped as widget calendars, the end is set only when one
        // exists, and the month view is swapped for the range-drawing one.
        if (mDelegate.isTimeSlot() && !"point".equals(mDelegate.mOnShowType)) {
            mCalendarView.setSelectRangeMode();// 修改默认样式;
            mCalendarView.setSelectStartCalendar(new com.calvovo.widget.calendarview.core.Calendar(mDelegate.getStartCalendar()));
            if (mDelegate.getEndCalendarOrIntervalDay() != null) {
                mCalendarView.setSelectEndCalendar(new com.calvovo.widget.calendarview.core.Calendar(mDelegate.getEndCalendarOrIntervalDay()));
            }
            mCalendarView.setMonthView(CustomRangeMothView.class);
        } else {
            mCalendarView.setSelectDefaultMode();
        }
    }

    public void setTipsVisible(boolean visible) {
        if (mRoot != null) {
            mRoot.findViewById(R.id.tv_tips).setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Pads the month to two digits: month 3 gives "/03", while 11 stays "/11".
     */
    protected void resetTitle(int year, int month) {
        this.mMonth = month;
        this.mYear = year;
        mSB.setLength(0);
        mSB.append(mYear).append("/").append(mMonth < 10 ? "0" + mMonth : mMonth);
        mCalendarTitle.setText(mSB.toString());
    }

    public void setCalenderCurentCalender(int year, int month, int day) {
        mCalendarView.scrollToCalendar(year, month, day);
    }

    protected void initListener() {
        mLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCalendarView.scrollToPre(true);
            }
        });
        mRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCalendarView.scrollToNext(true);
            }
        });
        // Opening the year picker hides the arrows and disables the title; a later selection or
        // month change turns them back on.
        mCalendarTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCalendarView.showYearSelectLayout(mYear);
                resetTitleHandle(false);
            }
        });
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {

            @Override
            public void onCalendarOutOfRange(com.calvovo.widget.calendarview.core.Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                resetTitleHandle(true);
                if (mDelegate.isTimeSlot() && !mDelegate.isTypePoint()) {
                    // A pick starts a new range on the first tap or when the delegate already has
                    // an end. It marks the one day as both start and end, clears the delegate's
                    // end and reports only the new start.
                    if (isFirstClick || mDelegate.getEndCalendar() != null) {
                        startCalendar = calendar;
                        mDelegate.initStartCalendar(calendar.getYear(), calendar.getMonth(), calendar.getDay());
                        mCalendarView.setSelectStartCalendar(calendar);
                        mCalendarView.setSelectEndCalendar(calendar);
                        mDelegate.setmEndCalendar(null);
                        for (ISelectSlotTimeCallback iSelectSlotTimeCallback : mDelegate.iSelectSlotTimeCallbacks) {
                            iSelectSlotTimeCallback.onStartCalender(mDelegate.getStartCalendar());
                        }
                    } else {
                        mDelegate.initEndCalendar(calendar.getYear(), calendar.getMonth(), calendar.getDay());
                        // 和开始时间比
                        if (calendar.compareTo(startCalendar) < 0) {// 较早
                            java.util.Calendar tmp = mDelegate.getEndCalendarNotNull();
                            tmp = (java.util.Calendar) tmp.clone();
                            TimeSelectUtils.copyCalendar(mDelegate.getStartCalendar(), mDelegate.getEndCalendarNotNull());
                            TimeSelectUtils.copyCalendar(tmp, mDelegate.getStartCalendar());
                            endCalendar = startCalendar;
                            startCalendar = calendar;
                        } else {
                            endCalendar = calendar;
                        }
                        mCalendarView.setSelectCalendarRange(startCalendar, endCalendar, false);
                        for (ISelectSlotTimeCallback iSelectSlotTimeCallback : mDelegate.iSelectSlotTimeCallbacks) {
                            iSelectSlotTimeCallback.onStartCalender(mDelegate.getStartCalendar());
                            iSelectSlotTimeCallback.onEndCalender(mDelegate.getEndCalendarNotNull());
                        }
                    }
                    // After any range pick, the next tap starts a new range only if the delegate
                    // end was set above; after a start pick, the delegate end is null, so the next
                    // tap becomes the end.
                    isFirstClick = false;
                } else {
                    // Single mode acts only on user clicks, not on programmatic selection, and
                    // only when mListener is set.
                    if (isClick) {
                        if (mDelegate.mListener != null) {
                            mDelegate.initCalendar(calendar.getYear(), calendar.getMonth(), calendar.getDay());
                            mDelegate.mListener.onHideCalender(calendar.getYear(), calendar.getMonth(), calendar.getDay());
                        }
                    }
                }
            }
        });
        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Also brings the arrows back after the year picker, since choosing a year ends in
                // a month change.
                resetTitle(year, month);
                resetTitleHandle(true);
            }
        });
        mCalendarView.setOnYearChangeListener(new CalendarView.OnYearChangeListener() {
            @Override
            public void onYearChange(int year) {
                // Keeps the month already shown and updates only the year.
                resetTitle(year, mMonth);
            }

        });
    }

    /**
     * Does nothing if resetView returned early and the calendar was never looked up.
     */
    public final void setSelectStartCalendar(int year, int month, int day) {
        if (mCalendarView != null) {
            mCalendarView.setSelectStartCalendar(year, month, day);
        }
    }


    public final void setSelectEndCalendar(int year, int month, int day) {
        if (mCalendarView != null) {
            mCalendarView.setSelectEndCalendar(year, month, day);
        }
    }


    /**
     * true shows the arrows and enables the title; false hides both arrows and disables the title.
     */
    protected void resetTitleHandle(boolean isShow) {
        if (isShow) {
            mCalendarTitle.setEnabled(true);
            mRight.setVisibility(View.VISIBLE);
            mLeft.setVisibility(View.VISIBLE);
        } else {
            mLeft.setVisibility(View.GONE);
            mRight.setVisibility(View.GONE);
            mCalendarTitle.setEnabled(false);
        }
    }

    @Override
    public void updateView() {
        LogUtil.d(getClass().getSimpleName(), "updateView");

    }
}
