/*
 * Builds a three-wheel duration picker (days, hours, minutes) for a dialog and turns the chosen
 * values into a single ParseData result. initData creates the empty lists, resetView fills them
 * and wires the wheels, reset moves the wheels to the values held by the delegate, and
 * getCurResult reads the wheels back. The minute wheel switches between two lists: when day and
 * hour both show "00", the 00 minute step is left out, so a zero total is not offered. initData
 * must run before resetView, because resetView clears lists that only initData creates.
 */
package com.calvovo.ui.dialog.time.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dourong.ui.R;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.TimeUtils;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.holder.DefaultTimeViewHolder;
import com.calvovo.ui.dialog.time.bean.ParseData;
import com.calvovo.ui.dialog.time.bean.ScrollValueData;
import com.calvovo.widget.calendarview.WidgetUserInfoPref;
import com.calvovo.widget.picker.PickerView;

import java.util.ArrayList;
import java.util.List;

public class TimeDayWithHourAndMinHolder extends DefaultTimeViewHolder {

    /**
     * These are the lists the wheels show. mMinuteUnits is refilled from one of the two minute
     * lists below whenever day or hour changes.
     */
    private List<String> mDayUnits;
    private List<String> mHourUnits;
    private List<String> mMinuteUnits;

    // minute steps without 00, used when day and hour are both 00
    private List<String> singMinuteUnits;
    // minute steps starting at 00
    private List<String> commonMinuteUnits;


    private PickerView mStartDayPV;
    private PickerView mStartHoursPV;
    private PickerView mStartMinutesPV;

    private ArrayList<ScrollValueData> mDatas;


    private int dayIndex;
    private int hoursIndex;
    private int minuteIndex;

    /**
     * This is the minute step, read from WidgetUserInfoPref. resetView divides 60 by it, so it
     * must be nonzero. With a step of 15 the common list is 00,15,30,45 and the other list is
     * 15,30,45.
     */
    private int defaultMinValue;

    public TimeDayWithHourAndMinHolder(Context mContext, DialogDelegate mDelegate) {
        super(mContext, mDelegate);
    }

    @Override
    protected View initView() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_time_day_hour_min, null);
        return v;
    }

    @Override
    protected void resetView() {
        // The step is read first because both minute lists are built from it.
        defaultMinValue = WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getDefautlMinValue();
        mStartDayPV = (PickerView) mRoot.findViewById(R.id.day_start_pv);
        mStartHoursPV = (PickerView) mRoot.findViewById(R.id.hours_start_pv);
        mStartMinutesPV = (PickerView) mRoot.findViewById(R.id.minutes_start_pv);

        mStartDayPV.setCanScroll(true);
        mStartHoursPV.setCanScroll(true);
        mStartMinutesPV.setCanScroll(true);

        mDayUnits.clear();
        mHourUnits.clear();
        mMinuteUnits.clear();
        singMinuteUnits.clear();
        commonMinuteUnits.clear();

        // This gives 367 entries, days 00 to 366. Each day's index equals its value, which reset
        // relies on.
        for (int i = 0; i < 367; i++) {
            mDayUnits.add(TimeUtils.getTimeFormatString(i));
        }

        for (int i = 0; i < 24; i++) {
            mHourUnits.add(TimeUtils.getTimeFormatString(i));
        }
        // Starting at i=1 leaves out the 00 entry. With a step of 10 this yields 10,20,30,40,50.
        for (int i = 1; i < 60 / defaultMinValue; i++) {
            singMinuteUnits.add(TimeUtils.getTimeFormatString(defaultMinValue * i));
        }
        for (int i = 0; i < 60 / defaultMinValue; i++) {
            commonMinuteUnits.add(TimeUtils.getTimeFormatString(defaultMinValue * i));
        }
        // Both wheels start at 00, so the wheel without 00 is the one that fits at first.
        mMinuteUnits.addAll(singMinuteUnits);


        mStartDayPV.setDataList(mDayUnits);
        mStartDayPV.setSelected(0);
        mStartHoursPV.setDataList(mHourUnits);
        mStartHoursPV.setSelected(0);
        mStartMinutesPV.setDataList(mMinuteUnits);
        mStartMinutesPV.setSelected(0);
        mStartDayPV.setCanScroll(true);
        mStartHoursPV.setCanScroll(true);
        mStartMinutesPV.setCanScroll(true);

        // When the hour changes, this rebuilds the minute list using the day wheel's current
        // value, then puts the minute selection back to its first entry.
        mStartHoursPV.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String selectstring) {
                mMinuteUnits.clear();
                if ("00".equals(selectstring) && "00".equals(mStartDayPV.getSelect())) {
                    mMinuteUnits.addAll(singMinuteUnits);
                } else {
                    mMinuteUnits.addAll(commonMinuteUnits);
                }
                mStartMinutesPV.clearDateList();
                mStartMinutesPV.setDataList(mMinuteUnits);
                mStartMinutesPV.setSelected(0);
                mStartMinutesPV.scrollToIndex(0);
            }
        });


        // This mirrors the hour listener: it checks the newly chosen day against the hour wheel's
        // current value.
        mStartDayPV.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String selectstring) {
                mMinuteUnits.clear();
                if ("00".equals(selectstring) && "00".equals(mStartHoursPV.getSelect())) {
                    mMinuteUnits.addAll(singMinuteUnits);
                } else {
                    mMinuteUnits.addAll(commonMinuteUnits);
                }
                mStartMinutesPV.clearDateList();
                mStartMinutesPV.setDataList(mMinuteUnits);
                mStartMinutesPV.setSelected(0);
                mStartMinutesPV.scrollToIndex(0);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        mDatas = new ArrayList<>();
        mDayUnits = new ArrayList<>();
        mHourUnits = new ArrayList<>();
        mMinuteUnits = new ArrayList<>();
        singMinuteUnits = new ArrayList<>();
        commonMinuteUnits = new ArrayList<>();

    }

    @Override
    public void updateView() {

    }

    @Override
    public void reset() {

        if (mDelegate != null) {
            if (((DialogDelegate) mDelegate).curDay != null) {
                // The day list starts at 00 with a step of 1, so the parsed day value is also its
                // wheel index. Hours use the same rule.
                dayIndex = ParseData.str2int(((DialogDelegate) mDelegate).curDay);
            } else {
                dayIndex = 0;
            }
            hoursIndex = ((DialogDelegate) mDelegate).mPointTypeHours;

            // Only the non-zero case swaps the wheel to the common list. In the zero case the
            // wheel's list is left as it is.
            if (dayIndex == 0 && hoursIndex == 0) {
                minuteIndex = getSinPosition(((DialogDelegate) mDelegate).mPointTypeMinute);
            } else {
                minuteIndex = getComPosition(((DialogDelegate) mDelegate).mPointTypeMinute);
                mMinuteUnits.clear();
                mMinuteUnits.addAll(commonMinuteUnits);
                mStartMinutesPV.clearDateList();
                mStartMinutesPV.setDataList(mMinuteUnits);
                mStartMinutesPV.setSelected(0);
            }
        } else {
            dayIndex = 0;
            hoursIndex = 0;
            minuteIndex = 0;
        }

        // Scrolling happens after any list swap, so the indexes point into the list that is now
        // shown.
        mStartDayPV.scrollToIndex(dayIndex);
        mStartHoursPV.scrollToIndex(hoursIndex);
        mStartMinutesPV.scrollToIndex(minuteIndex);
    }

    @Override
    public List<ScrollValueData> getCurResult() {
        // An empty list comes back until resetView has found the wheels.
        if (mStartHoursPV == null || mStartMinutesPV == null) {
            return new ArrayList<>();
        }
        ParseData data = new ParseData();
        String curResult = mStartDayPV.getSelect() + ":" +
                mStartHoursPV.getSelect() + ":" +
                mStartMinutesPV.getSelect();

        // For 01:02:15 this gives 86400+7200+900=94500 seconds. It is computed in int before
        // widening, and 366 days is 31,622,400, which fits.
        long second = (ParseData.str2int(mStartDayPV.getSelect()) * 24 * 60 * 60 + ParseData.str2int(mStartHoursPV.getSelect()) * 60 * 60 + ParseData.str2int(mStartMinutesPV.getSelect()) * 60);
        data.setDay(ParseData.str2int(mStartDayPV.getSelect()));
        data.setSecond(second);
        data.setName(curResult);

        // selectedDataList comes from the superclass. It is cleared and reused, so the result
        // holds exactly one entry.
        if (selectedDataList != null) {
            selectedDataList.clear();
            selectedDataList.add(data);
            return selectedDataList;
        } else {
            return new ArrayList<>();
        }
    }

    @Override
    public void setDatas(List<ScrollValueData> datas) {

    }

    /**
     * This is the index in the list without 00, rounding up to the next step. With a step of 15,
     * minute 30 gives 30/15-1=1 ("30"), and minute 20 gives 20/15=1 ("30").
     */
    protected int getSinPosition(int mHours) {
        int yuShu = mHours % defaultMinValue;
        if (yuShu == 0) {
            return (mHours / defaultMinValue) - 1;
        } else {
            return mHours / defaultMinValue;
        }

    }

    /**
     * This is the index in the list that starts at 00, also rounding up. With a step of 15, minute
     * 30 gives 2 ("30"), and minute 20 gives 1+1=2 ("30").
     */
    protected int getComPosition(int mHours) {
        int yuShu = mHours % defaultMinValue;
        if (yuShu == 0) {
            return mHours / defaultMinValue;
        } else {
            return (mHours / defaultMinValue) + 1;
        }
    }
}
