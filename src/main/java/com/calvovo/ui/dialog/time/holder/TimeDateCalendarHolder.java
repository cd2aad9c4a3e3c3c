/*
 * Shows a one-month calendar with previous and next arrows and a "year/month" title, and reports
 * the picked day. resetView looks up the views, sets the first weekday from a stored preference
 * and seeds the title from the calendar's current date. initListener then connects the arrows, the
 * title and the CalendarView callbacks. Month and year changes rewrite mYear, mMonth and the
 * title, while a picked day goes to the DialogDelegate and to an optional
 * OnCalendarSelectedListener. getCurResult reads the picked date back from the delegate's
 * mCurCalendar.
 */
package com.calvovo.ui.dialog.time.holder;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.holder.DefaultTimeViewHolder;
import com.calvovo.ui.dialog.time.bean.ParseData;
import com.calvovo.ui.dialog.time.bean.ScrollValueData;
import com.calvovo.widget.calendarview.WidgetUserInfoPref;
import com.calvovo.widget.calendarview.core.Calendar;
import com.calvovo.widget.calendarview.core.CalendarView;

import java.util.ArrayList;
import java.util.List;

public class TimeDateCalendarHolder extends DefaultTimeViewHolder {
    public ImageView mLeft;
    public ImageView mRight;
    public TextView mCalendarTitle;
    public CalendarView mCalendarView;

    /**
     * mYear and mMonth hold the month the title shows. resetTitle keeps them current, and tapping
     * the title opens the year list at mYear.
     */
    public int mYear;
    public int mMonth;
    public int mDay;
    /**
     * Reused buffer for the title text. It is created in initData, so resetTitle, and therefore
     * resetView, need initData to have run first.
     */
    private StringBuilder mSB;
    private OnCalendarSelectedListener onCalendarSelectedListener;

    public TimeDateCalendarHolder(Context context) {
        super(context);
    }

    public TimeDateCalendarHolder(Context context, DialogDelegate dialogDelegate) {
        super(context,  dialogDelegate);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_time_select_calendar,null);
    }

    @Override
    protected void resetView() {
        // Without an inflated root there are no views to look up, so nothing is set up and no
        // listeners are attached.
        if(mRoot == null)
            return;
        mLeft = mRoot.findViewById(R.id.left);
        mRight = mRoot.findViewById(R.id.right);
        mCalendarTitle = mRoot.findViewById(R.id.title);
        mCalendarView = mRoot.findViewById(R.id.calendar);

        // Only the habit dialog type moves the calendar's first year back to 1900. Other types
        // keep the CalendarView's own start year.
        if(mDelegate instanceof DialogDelegate && ((DialogDelegate)mDelegate).type == DialogType.LIT_PG_TIME_DATE_CALENDAR_HABIT) {
            mCalendarView.setStartYear(1900);
        }

        mYear = mCalendarView.getCurYear();
        mMonth = mCalendarView.getCurMonth();
        mDay = mCalendarView.getCurDay();
        // A preference value of 1 starts weeks on Monday, 2 starts them on Saturday, and any other
        // value starts them on Sunday.
        int startDate = WidgetUserInfoPref.getInstance(mContext)
                .getWeekTimeSelectStart();
        if (startDate == 1) {
            mCalendarView.setWeekStarWithMon();
        } else if (startDate == 2) {
            mCalendarView.setWeekStarWithSat();
        } else {
            mCalendarView.setWeekStarWithSun();
        }
        // The title shows the calendar's current month before any user action. initListener runs
        // last because it uses all four views found above.
        resetTitle(mYear,mMonth);
        initListener();
    }

    private void resetTitle(int year,int month) {
       this.mMonth = month;
       this.mYear = year;
       mSB.setLength(0);
       // Months below 10 get a leading zero, so year 2024 with month 3 gives "2024/03" and month
       // 11 gives "2024/11".
       mSB.append(mYear).append("/").append(mMonth<10?"0"+mMonth:mMonth);
        mCalendarTitle.setText(mSB.toString());
    }

    public void setCalenderCurentCalender(int year, int month,int day){
        mCalendarView.scrollToCalendar(year,month,day);
    }

    protected void initListener(){
        mLeft.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // The arrows only page the calendar. The title is rewritten in the month and year
                // callbacks, not here.
                mCalendarView.scrollToPre(true);
            }
        });
        mRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCalendarView.scrollToNext(true);
            }
        });
        mCalendarTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening the year list hides both arrows and disables the title so it can't be
                // tapped again. onCalendarSelect and onMonthChange bring them back.
                mCalendarView.showYearSelectLayout(mYear);
                resetTitleHandle(false);
            }
        });

        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                resetTitleHandle(true);
                // The delegate is cast only after the type check, so a holder built without a
                // delegate still updates its title.
                if(mDelegate instanceof DialogDelegate){
                    ((DialogDelegate)mDelegate).initCalendar(calendar.getYear(),calendar.getMonth(),calendar.getDay());
                }
                if(onCalendarSelectedListener != null) {
                    onCalendarSelectedListener.onCalendarSelect();
                }
            }
        });
        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                Log.d("test",String.valueOf(year));
                resetTitle(year,month);
                resetTitleHandle(true);
            }
        });
        mCalendarView.setOnYearChangeListener(new CalendarView.OnYearChangeListener() {
            @Override
            public void onYearChange(int year) {
                // A year change keeps the month last shown, so moving from 2023/05 to 2025 gives
                // the title "2025/05".
                resetTitle(year,mMonth);
            }
        });
    }

    /**
     * The null check means a range set before resetView has found the calendar is dropped rather
     * than failing.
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
     * true shows both arrows and re-enables the title. false hides the arrows with GONE and
     * disables the title, as happens while the year list is open.
     */
    protected void resetTitleHandle(boolean b) {
        if (b){
            mCalendarTitle.setEnabled(true);
            mRight.setVisibility(View.VISIBLE);
            mLeft.setVisibility(View.VISIBLE);
        }else {
            mLeft.setVisibility(View.GONE);
            mRight.setVisibility(View.GONE);
            mCalendarTitle.setEnabled(false);
        }
    };

    @Override
    protected void initData() {
        super.initData();
       // resetTitle writes into this buffer, so it must exist before any title update.
       mSB = new StringBuilder();
    }

    @Override
    public void updateView() {

    }

    public void setOnCalendarSelectedListener(OnCalendarSelectedListener onCalendarSelectedListener) {
        this.onCalendarSelectedListener = onCalendarSelectedListener;
    }

    public interface OnCalendarSelectedListener {

        /**
         * Called after each day pick, after the delegate (when present) has been passed the new
         * date.
         */
        void onCalendarSelect();

    }
    /**
     * java.util.Calendar months are zero-based, so +1 gives 1–12. The shared selectedDataList is
     * cleared and reused when present; otherwise the base result is returned. A holder built
     * without a delegate has no picked date to read and returns an empty list.
     */
    @Override
    public List<ScrollValueData> getCurResult() {
        if (!(mDelegate instanceof DialogDelegate)) {
            return new ArrayList<ScrollValueData>();
        }

        ParseData parseData = new ParseData();
        // DATE is the day of the month, so the result holds the year, the month as 1–12 and the
        // day of the delegate's current calendar.
        parseData.setDay(((DialogDelegate) mDelegate).mCurCalendar.get(java.util.Calendar.DATE));
        parseData.setMonth(((DialogDelegate) mDelegate).mCurCalendar.get(java.util.Calendar.MONTH) + 1);
        parseData.setYear(((DialogDelegate) mDelegate).mCurCalendar.get(java.util.Calendar.YEAR));
        if (selectedDataList != null) {
            selectedDataList.clear();
            selectedDataList.add(parseData);
            return selectedDataList;
        }
        return super.getCurResult();
    }
}
