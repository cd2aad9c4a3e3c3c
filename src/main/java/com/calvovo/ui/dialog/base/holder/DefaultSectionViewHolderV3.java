/*
 * Drives a start and end time range editor inside a dialog: two hour wheels, two minute wheels,
 * labels for the start and end date (or repeat day), and a tip line showing the span. Every wheel
 * change writes into the shared DialogDelegate (its stored section positions and its start and end
 * Calendars) and then calls calculateSectionTime. calculateSectionTime stores the distance on the
 * delegate and rewrites the tip. Through makeTipAlber it also turns the delegate's right bottom
 * button off while the end is not after the start. initData must run before resetView, because
 * initPickerData appends to the lists initData creates. reset reads the views found in resetView
 * and needs mDelegate already set. Dates chosen elsewhere come back through the callback that
 * reset registers on the delegate.
 */
package com.calvovo.ui.dialog.base.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.lib_skinsupport.content.res.SkinCompatResources;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.library.utils.NumberUtils;
import com.calvovo.library.utils.PreventFastClick;
import com.calvovo.library.utils.TimeUtils;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.listener.IChooiceRepeatListener;
import com.calvovo.ui.dialog.listener.ISelectSlotTimeCallback;
import com.calvovo.ui.dialog.util.TimeSelectUtils;
import com.calvovo.widget.calendarview.WidgetUserInfoPref;
import com.calvovo.widget.picker.PickerObjectBean;
import com.calvovo.widget.picker.PickerObjectView;
import com.calvovo.widget.picker.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DefaultSectionViewHolderV3 extends DefaultSectionViewHolder {

    /**
     * End hour and minute as last read from the end wheels; onEndCalender copies them onto the end
     * Calendar.
     */
    private int mSelectEndHours;
    private int mSelectEndMinute;
    public StringBuffer mSB = new StringBuffer();
    protected DialogDelegate mDelegate;
    /**
     * Minute step of both minute wheels, read from WidgetUserInfoPref in resetView. It must be
     * positive, since it divides 60. The delegate's minute fields hold minute / step, e.g. 45 / 15
     * = 3.
     */
    private int defaultMinValue;
    public PickerView mStartPickerHour;
    public PickerView mStartPickerMinute;
    /**
     * Its items are PickerObjectBean pairs whose shown name is zero-padded ("07") and whose value
     * is the plain number ("7"), so this wheel is scrolled and read by value.
     */
    public PickerObjectView mEndPickerHour;
    public PickerView mEndPickerMinute;
    public TextView mPickerTipText;
    private TextView tv_type;
    private TextView tv_picker_start_time;
    private TextView tv_picker_end_time;
    private List<String> mStartHourUnits;
    private List<String> mStartMinuteUnits;
    private List<PickerObjectBean> mEndHourUnits;
    private List<String> mEndMinuteUnits;
    private int mSelectStartHours;
    private int mSelectStartMinute;
    /**
     * Registered on the delegate in reset so that a start or end date picked outside this view
     * refreshes the labels and the span.
     */
    ISelectSlotTimeCallback callback = new ISelectSlotTimeCallback() {
        // Refreshes both date labels from the delegate's Calendars, then recomputes the span.
        @Override
        public void onStartCalender(Calendar calendar) {
            tv_picker_start_time.setText(TimeSelectUtils.getFormatDate(mDelegate.getStartCalendar(), mDelegate));
            tv_picker_end_time.setText(TimeSelectUtils.getFormatDate(mDelegate.getEndCalendarNotNull(), mDelegate));
            calculateSectionTime();
        }

        // Overwrites the end Calendar's hour and minute with the values last read from the end
        // wheels, so the wheels decide the time while the pick sets the date; then it refreshes
        // the end label and the span.
        @Override
        public void onEndCalender(Calendar calendar) {
            mDelegate.getEndCalendarNotNull().set(Calendar.MINUTE, mSelectEndMinute);
            mDelegate.getEndCalendarNotNull().set(Calendar.HOUR_OF_DAY, mSelectEndHours);
            tv_picker_end_time.setText(TimeSelectUtils.getFormatDate(mDelegate.getEndCalendarNotNull(), mDelegate));
            calculateSectionTime();
        }
    };

    public DefaultSectionViewHolderV3(Context context) {
        super(context);
    }

    public DefaultSectionViewHolderV3(Context context, DialogDelegate delegate) {
        super(context, delegate);
    }

    /**
     * Fills the four wheels with hours 00 to 23 and with minutes in steps of defaultMinValue. For
     * example, a step of 5 gives 12 entries (00, 05 .. 55), and a step of 7 gives 8 entries (00 ..
     * 49). If any wheel view is missing, it returns with nothing done. Each call appends to the
     * lists rather than replacing them.
     */
    private void initPickerData() {
        if (mStartPickerMinute == null || mStartPickerHour == null || mEndPickerMinute == null || mEndPickerHour == null)
            return;
        //------------开始时间-----------------------------------------------
        //开始时
        for (int i = 0; i < 24; i++) {
            mStartHourUnits.add(i >= 10 ? String.valueOf(i) : "0" + i);
        }
        //开始分
        for (int i = 0; i < 60 / defaultMinValue; i++) {
            int numberMin = defaultMinValue * i;
            mStartMinuteUnits.add(numberMin >= 10 ? String.valueOf(numberMin) : "0" + numberMin);
        }
        //------------结束时间-----------------------------------------------
        //结束时
        for (int i = 0; i < 24; i++) {
            mEndHourUnits.add(new PickerObjectBean(i >= 10 ? String.valueOf(i) : "0" + i, String.valueOf(i)));
        }
        //结束分
        for (int i = 0; i < 60 / defaultMinValue; i++) {
            int numberMin = defaultMinValue * i;
            mEndMinuteUnits.add(numberMin >= 10 ? String.valueOf(numberMin) : "0" + numberMin);
        }
        // Only the end wheels get an explicit loop setting: the end hour wheel does not loop and
        // the end minute wheel does. All four wheels start at index 0 until reset scrolls them.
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
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_time_select_adapter_view_sectionv3, null);
    }

    @Override
    protected void resetView() {
        if (null == mRoot) {
            return;
        }
        // The step is read before initPickerData because it sets how many minute entries exist.
        defaultMinValue = WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getDefautlMinValue();
        mStartPickerHour = mRoot.findViewById(R.id.startPickerHour);
        mStartPickerMinute = mRoot.findViewById(R.id.startPickerMinute);
        tv_type = mRoot.findViewById(R.id.tv_type);
        tv_picker_start_time = mRoot.findViewById(R.id.tv_picker_start_time);
        tv_picker_end_time = mRoot.findViewById(R.id.tv_picker_end_time);
        mEndPickerHour = mRoot.findViewById(R.id.endPickerHour);
        mEndPickerMinute = mRoot.findViewById(R.id.endPickerMinute);
        mPickerTipText = mRoot.findViewById(R.id.pickerTipText);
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
    public void setDelegate(DialogDelegate mDelegate) {
        this.mDelegate = mDelegate;
        reset();
    }

    /**
     * Moves the wheels to the positions stored on the delegate, then reads back what they show, so
     * the selection fields follow the wheels. The start hour is scrolled by index, since the index
     * equals the hour. Each minute is rebuilt from index × step, e.g. index 3 with step 15 gives
     * "45". The end hour is scrolled by its unpadded value. After that, it recomputes the span,
     * sets up the labels for repeat or single-date mode and registers the calendar callback.
     */
    @Override
    public void reset() {
        LogUtil.d(getClass().getSimpleName(), "reset," + mDelegate.isHideCalendarTitle);
        mStartPickerHour.scrollToIndex(mDelegate.mSectionTypeStartHours);
        mSelectStartHours = NumberUtils.valueOf(mStartPickerHour.getSelect());
        int defaultStartMinu = mDelegate.mSectionTypeStartMinute * defaultMinValue;
        mStartPickerMinute.scrollToValue(defaultStartMinu >= 10 ? String.valueOf(defaultStartMinu) : "0" + defaultStartMinu);
        mSelectStartMinute = NumberUtils.valueOf(mStartPickerMinute.getSelect());
        mEndPickerHour.scrollToValue(String.valueOf(mDelegate.mSectionTypeEndHours));
        mSelectEndHours = NumberUtils.valueOf(mEndPickerHour.getSelect().getValue());
        int defaultEndMinu = mDelegate.mSectionTypeEndMinute * defaultMinValue;
        mEndPickerMinute.scrollToValue(defaultEndMinu >= 10 ? String.valueOf(defaultEndMinu) : "0" + defaultEndMinu);
        mSelectEndMinute = NumberUtils.valueOf(mEndPickerMinute.getSelect());
        calculateSectionTime();
        if (mDelegate != null && mDelegate.isHideCalendarTitle) {
            mPickerTipText.setVisibility(View.GONE);
        }
        tv_type.setText("-");
        // In repeat mode the labels show repeat days instead of dates. The start label is made
        // unclickable and dark, and a later repeat choice rewrites the end label and recomputes
        // the span.
        if (mDelegate.isRepeat()) {
            mDelegate.setChooiceRepeatListener(new IChooiceRepeatListener() {
                @Override
                public void chooice(int index) {
                    tv_picker_end_time.setText(BaseApplication.getStr(R.string.ui_schedule_repeat_interval_day, mDelegate.getRepeatEndDay()));
                    calculateSectionTime();
                }
            });
            tv_picker_start_time.setClickable(false);
            tv_picker_start_time.setTextColor(Color.parseColor("#232323"));
            tv_picker_start_time.setText(BaseApplication.getStr(R.string.ui_schedule_repeat_interval_day, mDelegate.getRepeatStartDay()));
            tv_picker_end_time.setText(BaseApplication.getStr(R.string.ui_schedule_repeat_interval_day, mDelegate.getRepeatEndDay()));
        } else {
            // In single-date mode the start label is clickable and blue, and its text carries the
            // " - " separator placed before the end date.
            tv_picker_start_time.setClickable(true);
            tv_picker_start_time.setTextColor(Color.parseColor("#2899fb"));
            tv_picker_start_time.setText(TimeSelectUtils.getFormatDate(mDelegate.getStartCalendar(), mDelegate) + " - ");
            tv_picker_end_time.setText(TimeSelectUtils.getFormatDate(mDelegate.getEndCalendarNotNull(), mDelegate));
        }
        mDelegate.addISelectSlotTimeCallback(callback);


    }

    /**
     * Each wheel listener writes its choice both to the delegate's stored position and to the
     * matching Calendar, then recomputes the span. The start and end hour listeners also re-read
     * the end wheels, so the span uses what those wheels currently show.
     */
    @Override
    protected void initViewListener() {
        mStartPickerHour.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String selected) {
                mSelectStartHours = NumberUtils.valueOf(selected);
                mDelegate.mSectionTypeStartHours = mSelectStartHours;
                mSelectEndHours = NumberUtils.valueOf(mEndPickerHour.getSelect().getValue());
                mSelectEndMinute = NumberUtils.valueOf(mEndPickerMinute.getSelect());
                mDelegate.getStartCalendar().set(Calendar.HOUR_OF_DAY, mSelectStartHours);
                calculateSectionTime();
            }
        });
        mStartPickerMinute.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String selected) {
                mSelectStartMinute = NumberUtils.valueOf(selected);
                // The minute is stored as a step index, e.g. 30 with step 15 gives 2, which reset
                // multiplies back into a minute.
                mDelegate.mSectionTypeStartMinute = mSelectStartMinute / defaultMinValue;
                mDelegate.getStartCalendar().set(Calendar.MINUTE, mSelectStartMinute);
                mSelectEndHours = NumberUtils.valueOf(mEndPickerHour.getSelect().getValue());
                mSelectEndMinute = NumberUtils.valueOf(mEndPickerMinute.getSelect());
                calculateSectionTime();
            }
        });
        mEndPickerHour.setOnSelectListener(new PickerObjectView.OnSelectListener() {
            @Override
            public void onSelect(View view, PickerObjectBean selected) {
                mSelectEndHours = NumberUtils.valueOf(selected.getValue());
                mDelegate.getEndCalendarNotNull().set(Calendar.HOUR_OF_DAY, mSelectEndHours);
                tv_type.setText("-");
                mDelegate.mSectionTypeEndHours = mSelectEndHours;
                mSelectEndHours = NumberUtils.valueOf(mEndPickerHour.getSelect().getValue());
                mSelectEndMinute = NumberUtils.valueOf(mEndPickerMinute.getSelect());
                calculateSectionTime();
            }
        });
        mEndPickerMinute.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String selected) {
                mSelectEndMinute = NumberUtils.valueOf(selected);
                mDelegate.mSectionTypeEndMinute = mSelectEndMinute / defaultMinValue;
                mDelegate.getEndCalendarNotNull().set(Calendar.MINUTE, mSelectEndMinute);
                calculateSectionTime();
            }
        });

        // Clicking the start label asks the delegate's listener, if one is set, to open the
        // calendar for this delegate.
        tv_picker_start_time.setOnClickListener(new PreventFastClick() {
            @Override
            public void onClickNotFast(View view) {
                if (mDelegate.mListener != null) {
                    mDelegate.mListener.onOpenCalender(mDelegate);
                }
            }
        });
        tv_picker_end_time.setOnClickListener(new PreventFastClick() {
            @Override
            public void onClickNotFast(View view) {
                // In repeat mode the end label opens the repeat choice view instead of a calendar.
                if (mDelegate.isRepeat()) {
                    if (mDelegate.getShowRepeatListener() != null) {
                        mDelegate.getShowRepeatListener().showRepeatChooiceView();
                    }
                } else {
                    if (mDelegate.mListener != null) {
                        mDelegate.mListener.onOpenCalender(mDelegate);
                    }
                }

            }
        });
    }

    /**
     * @description dtimes 区间与显示结果
     */
    private void calculateSectionTime() {
        final int mSectionStartTime = calculateStartTime();
        final int mSectionEndTime = calculateEndTime();
        if (mDelegate.isRepeat()) {

            // Repeat mode compares only wheel times in minutes of the day, and only when start and
            // end fall on the same repeat day. For example, start 09:30 (570) against end 09:00
            // (540) on one day raises the alarm. Equal times on one day also alarm, while
            // different days never do.
            if (mDelegate.getRepeatStartDay() == mDelegate.getRepeatEndDay() && mSectionStartTime >= mSectionEndTime) {
                makeTipAlber("", true);
            } else {
                makeTipAlber("", false);
            }
            // In repeat mode the stored distance comes from the repeat days through
            // TimeSelectUtils, not from the Calendars.
            mDelegate.setDtimes(TimeSelectUtils.getRepeatDistanceTimes(mDelegate, true));
        } else {

            //结束时间不晚于开始时间时报警
            int[] dtimes = TimeUtils.getDistanceTimes(mDelegate.getEndCalendarNotNull().getTime(), mDelegate.getStartCalendar().getTime(), true);
            // Single-date mode compares the full Calendars in milliseconds, so an end equal to the
            // start also raises the alarm.
            if (mDelegate.getEndCalendarNotNull().getTimeInMillis() <= mDelegate.getStartCalendar().getTimeInMillis()) {
                makeTipAlber("", true);
            } else {
                makeTipAlber("", false);
            }
            mDelegate.setDtimes(dtimes);
        }
        // The tip text is rebuilt only after the new distance is stored on the delegate.
        mPickerTipText.setText(TimeSelectUtils.getLastTime(mDelegate, true));
    }

    /**
     * The alarm state colours the tip with the alarm colour and disables the right bottom button.
     * Otherwise the tip returns to the sub colour and the button is enabled. The button is left
     * alone when the delegate has no bottom listener.
     */
    @Override
    protected void makeTipAlber(String rt, boolean isAlber) {
        if (isAlber) {
            mPickerTipText.setTextColor(SkinCompatResources.getColor(mContext, R.color.qc_text_alarm));
            if (mDelegate.mBottomEnableListener != null) {
                mDelegate.mBottomEnableListener.enableRight(false);
            }
        } else {
            mPickerTipText.setTextColor(SkinCompatResources.getColor(mContext, R.color.qc_text_sub_color));
            if (mDelegate.mBottomEnableListener != null) {
                mDelegate.mBottomEnableListener.enableRight(true);
            }
        }
    }

    /**
     * Minutes since midnight, e.g. 14:45 gives 14 × 60 + 45 = 885.
     */
    private int calculateStartTime() {
        //分钟直接乘
        int mSectionStartTime = mSelectStartHours * 60 + mSelectStartMinute;
        return mSectionStartTime;
    }

    /**
     * Same calculation for the end wheels, e.g. 09:00 gives 540.
     */
    private int calculateEndTime() {
        //分钟直接乘
        int mSectionEndTime = mSelectEndHours * 60 + mSelectEndMinute;
        return mSectionEndTime;
    }

}
