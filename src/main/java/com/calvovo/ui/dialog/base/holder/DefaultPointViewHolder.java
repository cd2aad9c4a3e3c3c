/*
 * Lets the user pick an hour and a minute on two scrolling pickers and writes the picks into the
 * shared DialogDelegate. resetView reads the minute step from user preferences, fills the pickers
 * and wires the listeners. Each selection stores an index in the delegate, and reset scrolls the
 * pickers back to the stored indices and shows or hides the date line. initData must create the
 * two unit lists before resetView fills them, and reset needs the pickers that resetView found.
 */
package com.calvovo.ui.dialog.base.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.NumberUtils;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.listener.IDelegateInitListener;
import com.calvovo.ui.dialog.util.TimeSelectUtils;
import com.calvovo.widget.calendarview.WidgetUserInfoPref;
import com.calvovo.widget.picker.PickerView;

import java.util.ArrayList;
import java.util.List;

public class DefaultPointViewHolder extends BaseDialogViewHolder<DialogDelegate> implements IDelegateInitListener<DialogDelegate> {

    /**
     * Every method here reads this field. setDelegate and the delegate constructor set it.
     */
    protected DialogDelegate mDelegate;

    /**
     * Copies of the delegate's hour and minute indices, taken at the last reset.
     */
    protected int hoursIndex;
    protected int minuteIndex;
    /**
     * Minute step from user preferences; the minute picker lists every multiple of it below 60.
     */
    private int defaultMinValue;

    // 时、分选项
    private List<String> mHourUnits;
    private List<String> mMinuteUnits;
    private TextView tv_date;


    public PickerView mPickerHour;
    public PickerView mPickerMinute;


    public StringBuffer mSB = new StringBuffer();


    /**
     * Leaves this class's mDelegate null, so setDelegate has to run before reset or any selection.
     */
    public DefaultPointViewHolder(Context context) {
        super(context);
    }

    public DefaultPointViewHolder(Context context, DialogDelegate delegate) {
        super(context, delegate);
        this.mDelegate = delegate;
    }



    @Override
    public void setDelegate(DialogDelegate delegate) {
        this.mDelegate = delegate;
        reset();
    }


    /**
     * 设置 hour minute 的选择器的默认信息
     */
    private void initPickerData() {
        if (mPickerHour == null || mPickerMinute == null) {
            return;
        }


        //hour
        for (int i = 0; i < 24; i++) {
            String value;
            if (i >= 10) {
                value = String.valueOf(i);
            } else {
                value = "0" + i;
            }
            mHourUnits.add(value);
        }

        //minute
        for (int i = 0; i < (60/defaultMinValue); i++) {
            String value;
            int mini = i*defaultMinValue;
            if (mini >= 10) {
                value = String.valueOf(mini);
            } else {
                value = "0" + mini;
            }
            mMinuteUnits.add(value);
        }

        mPickerHour.setDataList(mHourUnits);
        mPickerHour.setSelected(0);
        mPickerMinute.setDataList(mMinuteUnits);
        mPickerMinute.setSelected(0);


        mPickerHour.setCanScroll(true);
        mPickerMinute.setCanScroll(true);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_time_select_adapter_view_point, null);
    }

    @Override
    protected void resetView() {
        if(mRoot == null){
            return;
        }

        defaultMinValue = WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getDefautlMinValue();

        mPickerHour = mRoot.findViewById(R.id.pickerHour);
        mPickerMinute = mRoot.findViewById(R.id.pickerMinute);
        tv_date = mRoot.findViewById(R.id.tv_date);
        // The null check lets the views be set up before any delegate is attached.
        if(mDelegate!=null && mDelegate.isTimeSlot()){
            tv_date.setVisibility(View.VISIBLE);
        }

        initPickerData();
        initViewListener();
    }

    protected void initViewListener() {
        mPickerHour.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String selected) {
                mDelegate.mPointTypeHours = NumberUtils.valueOf(selected);
            }
        });

        mPickerMinute.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String selected) {
                // Stores the position, not the minute: with a step of 5, picking 35 stores 7,
                // which reset passes to scrollToIndex. The hour needs no division because its list
                // starts at 00 and rises in steps of one.
                mDelegate.mPointTypeMinute = NumberUtils.valueOf(selected)/defaultMinValue;

            }
        });
        tv_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mDelegate.mListener!=null){
                    mDelegate.mListener.onOpenCalender(mDelegate);
                }
            }
        });
    }


    @Override
    protected void initData() {
        mHourUnits = new ArrayList<>();
        mMinuteUnits = new ArrayList<>();
    }

    @Override
    public void updateView() {
        reset();
    }

    @Override
    public void reset() {
        hoursIndex = mDelegate.mPointTypeHours;
        minuteIndex = mDelegate.mPointTypeMinute;

        mPickerHour.scrollToIndex(hoursIndex);
        mPickerMinute.scrollToIndex(minuteIndex);

        // The date line shows only for a time slot that does not repeat, even though resetView
        // made it visible for any time slot.
        if(mDelegate.isTimeSlot()&&!mDelegate.isRepeat()){
            String title = TimeSelectUtils.getPointTitle(mDelegate);
            tv_date.setText(title);
            tv_date.setVisibility(View.VISIBLE);
        }else{
            tv_date.setVisibility(View.GONE);
        }

    }


}
