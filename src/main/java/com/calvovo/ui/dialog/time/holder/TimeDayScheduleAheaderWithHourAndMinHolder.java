/*
 * Lets the user pick a lead time on three wheels for day, hour and minute, and returns it as a
 * total number of minutes. resetView fills days 0–60, hours 0–6 plus 12, and minutes in steps of a
 * user-preference value below one hour. The select listeners then swap the minute list: any
 * nonzero day forces hour "0" and minute "00", a zero day with a later hour offers only "00" and
 * "30", and zero day with zero hour offers the stepped list. mMinuteUnits is one buffer that is
 * refilled in place and handed back to the minute picker after each swap, and reset scrolls all
 * three wheels back to the delegate's stored values.
 */
package com.calvovo.ui.dialog.time.holder;

import android.content.Context;
import android.view.View;

import com.dourong.ui.R;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.TimeUtils;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.time.bean.ParseData;
import com.calvovo.ui.dialog.time.bean.ScrollValueData;
import com.calvovo.widget.calendarview.WidgetUserInfoPref;
import com.calvovo.widget.picker.PickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 起始时间：分别为天，时，分
 */
public class TimeDayScheduleAheaderWithHourAndMinHolder extends TimeDayWithHourAndMinHolder {
    private PickerView mStartDayPV;
    private PickerView mStartHoursPV;
    private PickerView mStartMinutesPV;
    private ArrayList<ScrollValueData> mDatas;
    private List<String> mDayUnits;
    private List<String> mHourUnits;
    private List<String> mMinuteUnits;
    private List<String> singMinuteUnits;
    private List<String> commonMinuteUnits;
    private List<String> zeroHour;
    private List<String> zeroMinute;
    private int dayIndex;
    private int hoursIndex;
    private int minuteIndex;
    /**
     * Minute step read from WidgetUserInfoPref; it is a divisor below, so a value of 0 would throw
     * ArithmeticException.
     */
    private int defaultMinValue;

    public TimeDayScheduleAheaderWithHourAndMinHolder(Context context, DialogDelegate building) {
        super(context, building);
    }

    //天 小时 分钟
    @Override
    protected void initData() {
        super.initData();
        mDatas = new ArrayList<>();
        mDayUnits = new ArrayList<>();
        mHourUnits = new ArrayList<>();
        mMinuteUnits = new ArrayList<>();
        singMinuteUnits = new ArrayList<>();
        commonMinuteUnits = new ArrayList<>();
        zeroHour = new ArrayList<>();
        zeroMinute = new ArrayList<>();
    }

    /**
     * 重置界面
     */
    @Override
    protected void resetView() {
        defaultMinValue = WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getDefautlMinValue();
        mStartDayPV = mRoot.findViewById(R.id.day_start_pv);
        mStartHoursPV = mRoot.findViewById(R.id.hours_start_pv);
        mStartMinutesPV = mRoot.findViewById(R.id.minutes_start_pv);

        mStartDayPV.setCanScroll(true);
        mStartHoursPV.setCanScroll(true);
        mStartMinutesPV.setCanScroll(true);

        // resetView can run more than once, so these lists are emptied before refilling to avoid
        // duplicates.
        mDayUnits.clear();
        mHourUnits.clear();
        mMinuteUnits.clear();
        singMinuteUnits.clear();
        commonMinuteUnits.clear();

        //显示的数值单位
        for (int i = 0; i <= 60; i++) {
            mDayUnits.add(String.valueOf(i));
        }
        // Eight hour entries: 0 to 6 at their own index and 12 last at index 7.
        for (int i = 0; i < 7; i++) {
            mHourUnits.add(String.valueOf(i));
        }
        mHourUnits.add(String.valueOf(12));

        //一个小时内自定义
        for (int i = 1; i < 60/defaultMinValue; i++) {
            singMinuteUnits.add(String.valueOf(i * defaultMinValue));
        }
        //一个小时外默认整30
        commonMinuteUnits.add(TimeUtils.getTimeFormatString(0));
        commonMinuteUnits.add(TimeUtils.getTimeFormatString(30));
        zeroHour.add("0");
        zeroMinute.add("00");
        // Day and hour both start at 0, so the minute wheel opens on the stepped list.
        mMinuteUnits.addAll(singMinuteUnits);

        mStartDayPV.setDataList(mDayUnits);
        mStartDayPV.setSelected(0);

        mStartHoursPV.setDataList(mHourUnits);
        mStartHoursPV.setSelected(0);

        mStartMinutesPV.setDataList(mMinuteUnits);
        // Index 5 is chosen only when it exists; with a step of 5 it is "30".
        if (mMinuteUnits.size() > 5) {
            mStartMinutesPV.setSelected(5);
        }

        mStartDayPV.setCanScroll(true);
        mStartHoursPV.setCanScroll(true);
        mStartMinutesPV.setCanScroll(true);

        mStartDayPV.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(View v, String text) {
                // Any nonzero day collapses hours to "0" and minutes to "00", so only whole days
                // can be chosen.
                if (!"0".equals(text)) {//不等于0天之后的尺寸
                    mMinuteUnits.clear();
                    mMinuteUnits.addAll(zeroMinute);
                    mStartHoursPV.clearDateList();
                    mStartHoursPV.setDataList(zeroHour);
                    mStartHoursPV.setSelected(0);
                    mStartHoursPV.scrollToIndex(0);
                    mStartMinutesPV.clearDateList();
                    mStartMinutesPV.setDataList(mMinuteUnits);
                    mStartMinutesPV.setSelected(0);
                    mStartMinutesPV.scrollToIndex(0);
                } else {
                    mStartHoursPV.clearDateList();
                    mStartHoursPV.setDataList(mHourUnits);
                    mStartHoursPV.setSelected(0);
                    mStartHoursPV.scrollToIndex(0);
                    mMinuteUnits.clear();
                    // Reads the hour picker just after it was reset; hour values above 1 get the
                    // "00"/"30" list, lower ones the stepped list.
                    if (Integer.parseInt(mStartHoursPV.getSelect()) > 1) {
                        mMinuteUnits.addAll(commonMinuteUnits);
                    } else {
                        mMinuteUnits.addAll(singMinuteUnits);
                    }
                    mStartMinutesPV.clearDateList();
                    mStartMinutesPV.setDataList(mMinuteUnits);
                    mStartMinutesPV.setSelected(0);
                    mStartMinutesPV.scrollToIndex(0);
                }
            }
        });

        mStartHoursPV.setOnSelectListener(new PickerView.OnSelectListener() {

            @Override
            public void onSelect(View v, String text) {
                // A nonzero day still pins minutes to "00" whatever hour is shown.
                if (!"0".equals(mStartDayPV.getSelect())) {//如果不是0天
                    mMinuteUnits.clear();
                    mMinuteUnits.addAll(zeroMinute);
                    mStartMinutesPV.clearDateList();
                    mStartMinutesPV.setDataList(mMinuteUnits);
                    mStartMinutesPV.setSelected(0);
                    mStartMinutesPV.scrollToIndex(0);
                } else {
                    mMinuteUnits.clear();
                    // Only hour "0" keeps the stepped list; every other hour offers just "00" and
                    // "30".
                    if ("0".equals(text)) {//小于1小时内
                        mMinuteUnits.addAll(singMinuteUnits);
                    } else {
                        mMinuteUnits.addAll(commonMinuteUnits);
                    }
                    mStartMinutesPV.clearDateList();
                    mStartMinutesPV.setDataList(mMinuteUnits);
                    mStartMinutesPV.setSelected(0);
                    mStartMinutesPV.scrollToIndex(0);
                }
            }
        });
    }

    /**
     * 格式化返回的时间
     */
    @Override
    public List<ScrollValueData> getCurResult() {
        // Pickers are null until resetView has bound them.
        if (mStartHoursPV == null || mStartMinutesPV == null) {
            return new ArrayList<>();
        }

        ParseData data = new ParseData();

        // Name joins the raw picker texts, e.g. day 0, hour 2, minute 30 gives "0:2:30".
        String start = mStartDayPV.getSelect() + ":" + mStartHoursPV.getSelect() + ":" + mStartMinutesPV.getSelect();


        // Total is in minutes: 1 day, 2 hours, 30 minutes gives 1440 + 120 + 30 = 1590.
        long sum = ParseData.str2int(mStartDayPV.getSelect()) * 24 * 60 + ParseData.str2int(mStartHoursPV.getSelect()) * 60 + ParseData.str2int(mStartMinutesPV.getSelect());
        data.setDay(ParseData.str2int(mStartDayPV.getSelect()));
        data.setSecond(sum);
        data.setName(start);
        if (selectedDataList != null) {
            selectedDataList.clear();
            selectedDataList.add(data);
            return selectedDataList;
        } else {
            return new ArrayList<>();
        }
    }

    @Override
    public void reset() {
        if (mDelegate != null) {
            if (((DialogDelegate) mDelegate).curDay != null) {
                // Because day values match their indexes, the stored day string parsed as a number
                // is already the wheel index.
                dayIndex = ParseData.str2int(((DialogDelegate) mDelegate).curDay);
            } else {
                dayIndex = 0;
            }
            // mPointTypeHours matches its index for 0–6; 12 sits at the last index.
            hoursIndex = ((DialogDelegate) mDelegate).mPointTypeHours == 12 ? mHourUnits.size() - 1 : ((DialogDelegate) mDelegate).mPointTypeHours;
            // Only zero day with zero hour uses the stepped minute list; otherwise the wheel is
            // switched to "00"/"30" first so getComPosition's index fits.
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

        // Scrolls each wheel to its computed index after any minute list swap above.
        mStartDayPV.scrollToIndex(dayIndex);
        mStartHoursPV.scrollToIndex(hoursIndex);
        mStartMinutesPV.scrollToIndex(minuteIndex);
    }

    @Override
    protected int getSinPosition(int minute) {
        // Stepped list holds (i + 1) × step at index i, so an exact multiple maps one lower and
        // any other minute rounds up to the next step: with a step of 5, minute 30 gives index 5
        // ("30"), 32 gives 6 ("35"), and 0 gives -1.
        int remainder = minute%defaultMinValue;
        int steps = minute/defaultMinValue;
        if(remainder==0){
            return steps-1;
        }else {
            return steps;
        }
    }

    @Override
    protected int getComPosition(int minute) {
        // Index into this class's "00"/"30" list: 30 and later pick "30", earlier minutes "00".
        return minute >= 30 ? 1 : 0;
    }
}
