/*
 * Drives a dialog section where the user picks a start time and an end time, each with an hour
 * picker and a minute picker, and shows the resulting duration below them. resetView reads the
 * minute step from user preferences, binds the four pickers, fills them and then attaches
 * listeners; reset later pushes the delegate's saved selection back into the pickers. Selections
 * are kept both in this holder's mSelect fields and in the shared DialogDelegate: hours as values,
 * minutes as indices into the step list. End hours run up to 47, so values of 24 and above mean
 * the next day. Each picker listener and reset finish in calculateSectionTime, which writes the
 * duration tip and enables or disables the dialog's right button.
 */
package com.calvovo.ui.dialog.base.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.lib_skinsupport.content.res.SkinCompatResources;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.widget.calendarview.WidgetUserInfoPref;
import com.calvovo.widget.picker.PickerObjectBean;
import com.calvovo.widget.picker.PickerObjectView;
import com.calvovo.widget.picker.PickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses mContext and mRoot from DefaultSectionViewHolder and overrides its view, data and listener
 * hooks for a start/end layout.
 */
public class DefaultSectionViewHolderV2 extends DefaultSectionViewHolder {
    public PickerView mStartPickerMinute;
    /**
     * Holds PickerObjectBean items whose text is the shown hour (00–23) and whose value is the
     * real hour 0–47, so a next-day end keeps a distinct value.
     */
    public PickerObjectView mEndPickerHour;
    public PickerView mEndPickerMinute;
    public PickerView mStartPickerHour;
    public TextView mPickerTipText;

    private List<String> mStartHourUnits;
    private List<String> mStartMinuteUnits;

    private List<PickerObjectBean> mEndHourUnits;
    private List<String> mEndMinuteUnits;
    /**
     * Reused for each duration text; cleared with setLength(0) before each build.
     */
    public StringBuffer mSB = new StringBuffer();
    /**
     * Minute step from user preferences; minute lists hold 60 / step entries and the delegate
     * stores minutes as value / step.
     */
    private int defaultMinValue;
    protected DialogDelegate mDelegate;
    //上一个开始时间和结束时间的时间
    protected int mPreStartTime = -1;
    protected int mPreEndTime = -1;
    /**
     * 开始小时选择
     */
    private int mSelectStartHours;
    /**
     * 开始分钟选择
     */
    private int mSelectStartMinute;
    /**
     * 结束小时选择
     */
    private int mSelectEndHours;
    /**
     * 结束分钟选择
     */
    private int mSelectEndMinute;
    private TextView tv_type;

    public DefaultSectionViewHolderV2(Context context) {
        super(context);
    }

    public DefaultSectionViewHolderV2(Context context, DialogDelegate delegate) {
        super(context, delegate);
    }

    /**
     * Fills the lists created in initData and hands them to the pickers with the first entry
     * selected; it does nothing until all four pickers are bound. defaultMinValue must be set
     * first, since the minute lists divide 60 by it: a step of 15 gives 00, 15, 30, 45.
     */
    private void initPickerData() {
        if (mStartPickerMinute == null || mStartPickerHour == null || mEndPickerMinute == null || mEndPickerHour == null) {
            return;
        }
        for (int i = 0; i < 24; i++) {
            mStartHourUnits.add(i >= 10 ? i + "" : "0" + i);
        }


        for (int i = 0; i < 60 / defaultMinValue; i++) {
            int value = defaultMinValue * i;
            mStartMinuteUnits.add(value >= 10 ? value + "" : "0" + value);
        }
        // Hour i is the value and is shown modulo 24: i = 25 shows "01" but keeps value "25",
        // which keeps a next-day end after the start.
        for (int i = 0; i < 48; i++) {
            int value = i;
            //24及以后属于次日，显示时减去24
            if (i >= 24) {
                value = value - 24;
            }
            mEndHourUnits.add(new PickerObjectBean(value >= 10 ? value + "" : "0" + value, i + ""));
        }
        for (int i = 0; i < 60 / defaultMinValue; i++) {
            int value = defaultMinValue * i;
            mEndMinuteUnits.add(value >= 10 ? value + "" : "0" + value);
        }
        // The end hour list does not loop, so scrolling cannot wrap from 47 back to the start; the
        // end minute list loops.
        mStartPickerHour.setCanScroll(true);
        mStartPickerMinute.setCanScroll(true);
        mEndPickerHour.setCanScrollLoop(false);
        mStartPickerHour.setDataList(mStartHourUnits);
        mStartPickerHour.setSelected(0);
        mStartPickerMinute.setDataList(mStartMinuteUnits);
        mStartPickerMinute.setSelected(0);
        mEndPickerHour.setDataList(mEndHourUnits);
        mEndPickerHour.setSelected(0);
        mEndPickerMinute.setCanScrollLoop(true);
        mEndPickerMinute.setDataList(mEndMinuteUnits);
        mEndPickerMinute.setSelected(0);


    }

    @Override
    protected View initView() {
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_time_select_adapter_view_sectionv2, null);
    }

    @Override
    protected void resetView() {
        if (mRoot == null) return;

        WidgetUserInfoPref instance = WidgetUserInfoPref.getInstance(BaseApplication.getInstance());
        // Read before initPickerData, which divides by it.
        defaultMinValue = instance.getDefautlMinValue();

        mStartPickerHour = (PickerView) mRoot.findViewById(R.id.startPickerHour);
        mStartPickerMinute = (PickerView) mRoot.findViewById(R.id.startPickerMinute);
        tv_type = (TextView) mRoot.findViewById(R.id.tv_type);
        mEndPickerHour = (PickerObjectView) mRoot.findViewById(R.id.endPickerHour);
        mEndPickerMinute = (PickerView) mRoot.findViewById(R.id.endPickerMinute);
        mPickerTipText = (TextView) mRoot.findViewById(R.id.pickerTipText);
        initPickerData();
        initViewListener();
    }

    @Override
    protected void initData() {
        mStartHourUnits = new ArrayList<>();
        mStartMinuteUnits = new ArrayList<>();
        mEndHourUnits = new ArrayList<>();
        mEndMinuteUnits = new ArrayList<>();
    }

    @Override
    public void updateView() {
        reset();
    }

    @Override
    public void setDelegate(DialogDelegate delegate) {
        // The new delegate is applied at once through reset, which dereferences it.
        mDelegate = delegate;
        reset();
    }

    @Override
    public void reset() {
        mStartPickerHour.scrollToIndex(mDelegate.mSectionTypeStartHours);
        mSelectStartHours = Integer.valueOf(mStartPickerHour.getSelect());

        mStartPickerMinute.scrollToIndex(mDelegate.mSectionTypeStartMinute);
        mSelectStartMinute = Integer.valueOf(mStartPickerMinute.getSelect());

        //resize结束时间和结束分钟的数据
        resetEndHourView();
        resetEndMinuteView();

        int value = mDelegate.mSectionTypeEndMinute * defaultMinValue;
        mEndPickerMinute.scrollToValue(value >= 10 ? value + "" : "0" + value);

        mSelectEndHours = Integer.valueOf(mEndPickerHour.getSelect().getValue());
        mSelectEndMinute = Integer.valueOf(mEndPickerMinute.getSelect());
        calculateSectionTime();
        //隐藏顶部日期选择
        if (mDelegate != null && mDelegate.isHideCalendarTitle) {
            //设置日期之下的提示
            mPickerTipText.setVisibility(View.GONE);
        }
        // Values 24–47 are next-day hours, so the label marks the end as next day.
        if (mSelectEndHours >= 24) {
            tv_type.setText("次日");
        } else {
            tv_type.setText("-");
        }
    }

    /**
     * 开始时间变化之后，结束时间应一并变化
     */
    private void resetEndHourView() {
        // Rebuilds the end hours from the start hour up to 47, so an earlier same-day end cannot
        // be picked; start 22 gives 22, 23, then 00–23 with values 24–47.
        mEndHourUnits.clear();
        for (int i = mDelegate.mSectionTypeStartHours; i < 48; i++) {
            int value = i;
            //24及以后属于次日，显示时减去24
            if (i >= 24) {
                value = value - 24;
            }
            mEndHourUnits.add(new PickerObjectBean(value >= 10 ? value + "" : "0" + value, i + ""));
        }
        mEndPickerHour.setDataList(mEndHourUnits);
        //重新设置了值后，将之前的结束时间应用回去
        mEndPickerHour.scrollToValue(mDelegate.mSectionTypeEndHours + "");
        // Reads back whichever entry the picker settled on and writes it to the delegate, so the
        // delegate matches the picker.
        mSelectEndHours = Integer.valueOf(mEndPickerHour.getSelect().getValue());
        mDelegate.mSectionTypeEndHours = mSelectEndHours;
    }

    private void resetEndMinuteView() {
    }

    private void setDefaultMinuteView() {
    }

    /**
     * Restores the full 0–47 end hour list as initPickerData builds it, without scrolling or
     * touching the delegate.
     */
    private void setDefaultEndHourView() {
        mEndHourUnits.clear();
        for (int i = 0; i < 48; i++) {
            int value = i;
            //24及以后属于次日，显示时减去24
            if (i >= 24) {
                value = value - 24;
            }
            mEndHourUnits.add(new PickerObjectBean(value >= 10 ? value + "" : "0" + value, i + ""));
        }
        mEndPickerHour.setDataList(mEndHourUnits);
    }

    @Override
    protected void initViewListener() {
        mStartPickerHour.setOnSelectListener(new PickerView.OnSelectListener() {

            @Override
            public void onSelect(View view, String selected) {
                mSelectStartHours = Integer.valueOf(selected);
                // Start hours equal their index, so the selected text is stored unchanged.
                mDelegate.mSectionTypeStartHours = mSelectStartHours;
                mSelectEndHours = Integer.valueOf(mEndPickerHour.getSelect().getValue());
                mSelectEndMinute = Integer.valueOf(mEndPickerMinute.getSelect());
                // Compares both times in minutes from the start day's midnight; start 10:30 (630)
                // against end 10:00 (600) takes the first branch. Both branches rebuild the end
                // hours from the new start; the second also restores the end minute from the
                // delegate's index.
                if (mSelectStartHours * 60 + mSelectStartMinute >= mSelectEndHours * 60 + mSelectEndMinute) {
                    resetEndHourView();
                    resetEndMinuteView();
                } else {
                    resetEndHourView();
                    setDefaultMinuteView();
                    int value = (mDelegate.mSectionTypeEndMinute) * defaultMinValue;
                    mEndPickerMinute.scrollToValue(value >= 10 ? value + "" : "0" + value);
                }
                calculateSectionTime();
            }
        });

        mStartPickerMinute.setOnSelectListener(new PickerView.OnSelectListener() {

            @Override
            public void onSelect(View view, String selected) {
                mSelectStartMinute = Integer.valueOf(selected);
                // Stored as an index, e.g. 45 with step 15 becomes 3, matching how reset scrolls
                // by index.
                mDelegate.mSectionTypeStartMinute = mSelectStartMinute / defaultMinValue;
                mSelectEndHours = Integer.valueOf(mEndPickerHour.getSelect().getValue());
                mSelectEndMinute = Integer.valueOf(mEndPickerMinute.getSelect());
                if (mSelectStartHours * 60 + mSelectStartMinute >= mSelectEndHours * 60 + mSelectEndMinute) {

                    resetEndHourView();
                    resetEndMinuteView();
                } else {
                    resetEndHourView();
                    setDefaultMinuteView();
                    int value = (mDelegate.mSectionTypeEndMinute) * defaultMinValue;
                    mEndPickerMinute.scrollToValue(value >= 10 ? value + "" : "0" + value);
                }
                calculateSectionTime();
            }
        });

        mEndPickerHour.setOnSelectListener(new PickerObjectView.OnSelectListener() {

            @Override
            public void onSelect(View v, PickerObjectBean selected) {
                // The bean's value, not its shown text, carries the 0–47 hour, so next-day choices
                // compare correctly.
                mSelectEndHours = Integer.valueOf(selected.getValue());
                if (mSelectEndHours >= 24) {
                    tv_type.setText("次日");
                } else {
                    tv_type.setText("-");
                }
                mDelegate.mSectionTypeEndHours = mSelectEndHours;
                mSelectEndHours = Integer.valueOf(mEndPickerHour.getSelect().getValue());
                mSelectEndMinute = Integer.valueOf(mEndPickerMinute.getSelect());
                if (mSelectStartHours * 60 + mSelectStartMinute >= mSelectEndHours * 60 + mSelectEndMinute) {
                    resetEndHourView();
                    setDefaultMinuteView();
                } else {
                    resetEndHourView();
                    setDefaultMinuteView();
                    int value = (mDelegate.mSectionTypeEndMinute) * defaultMinValue;
                    mEndPickerMinute.scrollToValue(value >= 10 ? value + "" : "0" + value);
                }
                calculateSectionTime();
            }
        });

        mEndPickerMinute.setOnSelectListener(new PickerView.OnSelectListener() {

            @Override
            public void onSelect(View view, String selected) {
                mSelectEndMinute = Integer.valueOf(selected);
                // Stored as an index, e.g. 30 with step 15 becomes 2; reset multiplies it back to
                // "30".
                mDelegate.mSectionTypeEndMinute = mSelectEndMinute / defaultMinValue;
                calculateSectionTime();
            }
        });
    }

    /**
     * Works in minutes from the start day's midnight. An end before the start gives a red negative
     * duration, e.g. start 600 and end 570 gives 持续-30分钟, and disables the right button.
     */
    private void calculateSectionTime() {
        int start = calculateStartTime();
        int end = calculateEndTime();
        if (end < start) {
            mSB.setLength(0);
            int subStend = end - start;
            mSB.append("持续").append(subStend).append("分钟");
            makeTipAlber(mSB.toString(), true);
        } else {
            // On the first call with a non-negative range the pair is recorded and the tip is left
            // as it is.
            if (mPreStartTime == -1 || mPreEndTime == -1) {
                mPreEndTime = end;
                mPreStartTime = start;
                return;
            }
            if (start <= end) {
                int timeDiff = end - start;
                int hours = timeDiff / 60;
                int minuteDiff = timeDiff % 60;
                // A zero duration is shown in red as 持续0分钟 and disables the right button like a
                // negative one.
                if (timeDiff == 0) {
                    mSB.setLength(0);
                    mSB.append("持续").append(0).append("分钟");
                    makeTipAlber(mSB.toString(), true);
                } else {
                    // Zero parts are left out: 22:30 to next-day 01:15 is 1350 to 1515, so 165
                    // minutes gives 持续2小时45分钟, while 120 gives 持续2小时.
                    mSB.setLength(0);
                    mSB.append("持续");
                    if (hours > 0) {
                        mSB.append(hours).append("小时");
                    }
                    if (minuteDiff > 0) {
                        mSB.append(minuteDiff).append("分钟");
                    }
                    makeTipAlber(mSB.toString(), false);
                }
            } else {
                int timeDiff = 1440 - (start - end);
                int hours = timeDiff / 60;
                int minuteDiff = timeDiff % 60;

                mSB.setLength(0);
                mSB.append("持续");
                if (hours > 0) {
                    mSB.append(hours).append("小时");
                }
                if (minuteDiff > 0) {
                    mSB.append(minuteDiff).append("分钟");
                }
                makeTipAlber(mSB.toString(), false);
            }
        }

    }

    @Override
    protected void makeTipAlber(String mTextContent, boolean isred) {
        if (isred) {
            if (mDelegate.mBottomEnableListener != null) {
                mDelegate.mBottomEnableListener.enableRight(false);
            }
            mPickerTipText.setText(mTextContent);
            mPickerTipText.setTextColor(SkinCompatResources.getColor(mContext, R.color.qc_text_alarm));
        } else {
            mPickerTipText.setText(mTextContent);
            mPickerTipText.setTextColor(SkinCompatResources.getColor(mContext, R.color.qc_text_sub_color));
            if (mDelegate.mBottomEnableListener != null) {
                mDelegate.mBottomEnableListener.enableRight(true);
            }
        }
    }

    private int calculateStartTime() {
        // Start hours are 0–23, so this stays within 0–1439.
        return mSelectStartHours * 60 + mSelectStartMinute;
    }

    private int calculateEndTime() {
        // End hours reach 47, so a next-day end exceeds 1440, e.g. 25:15 gives 1515.
        return mSelectEndHours * 60 + mSelectEndMinute;
    }
}
