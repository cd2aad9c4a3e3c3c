/*
 * Shows four wheel pickers for the hour and minute of a start and an end time of day, plus a tip
 * line that reports the span between them. resetView looks up the pickers, fills their lists and
 * attaches listeners, and reset then scrolls them to the positions stored on the shared
 * DialogDelegate. Each selection writes its position back to the delegate and recomputes the span.
 * makeTipAlber either shows a warning and turns off the delegate's right bottom action, or shows
 * the duration and turns that action on.
 */
package com.calvovo.ui.dialog.base.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.lib_skinsupport.content.res.SkinCompatResources;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.listener.IDelegateInitListener;
import com.calvovo.widget.calendarview.WidgetUserInfoPref;
import com.calvovo.widget.picker.PickerView;

import java.util.ArrayList;
import java.util.List;

public class DefaultSectionViewHolder extends BaseDialogViewHolder<DialogDelegate> implements IDelegateInitListener<DialogDelegate> {


    public PickerView mStartPickerHour;
    public PickerView mStartPickerMinute;
    public PickerView mEndPickerHour;
    public PickerView mEndPickerMinute;
    public TextView mPickerTipText;


    /**
     * Filled by initPickerData after initData creates them, so initData has to run before
     * resetView.
     */
    private List<String> mStartHourUnits;
    private List<String> mStartMinuteUnits;

    private List<String> mEndHourUnits;
    private List<String> mEndMinuteUnits;
    /**
     * Selected values in real hours and minutes, not picker indexes; calculateStartTime and
     * calculateEndTime turn them into minutes since midnight.
     */
    private int mSelectStartHours;
    private int mSelectStartMinute;
    private int mSelectEndHours;
    private int mSelectEndMinute;


    protected DialogDelegate mDelegate;
    /**
     * Minute step read from preferences in resetView. It must be positive, because a zero step
     * makes 60 / defaultMinValue throw ArithmeticException.
     */
    private int defaultMinValue;
    /**
     * -1 means no span has been computed yet; the first calculateSectionTime call records the
     * values here and shows no tip.
     */
    protected int mPreStartTime = -1;
    protected int mPreEndTime = -1;

    public DefaultSectionViewHolder(Context context) {
        super(context);
    }

    public DefaultSectionViewHolder(Context context, DialogDelegate dialogDelegate) {
        super(context, dialogDelegate);
    }

    public StringBuffer mSB = new StringBuffer();

    private void initPickerData() {

        // Only runs once resetView has found all four pickers; otherwise the lists stay empty.
        if (mStartPickerMinute == null || mStartPickerHour == null || mEndPickerMinute == null || mEndPickerHour == null) {
            return;
        }

        // Hour labels are zero-padded to two digits, so index h holds hour h and reset can scroll
        // to an hour value directly.
        for (int h = 0; h < 24; h++) {
            mStartHourUnits.add(h >= 10 ? String.valueOf(h) : "0" + h);
        }

        // One entry per step, for example a step of 15 gives 60 / 15 = 4 entries, "00", "15", "30"
        // and "45"; the index times the step is the minute.
        for (int m = 0; m < 60 / defaultMinValue; m++) {
            int min = m * defaultMinValue;
            mStartMinuteUnits.add(min >= 10 ? String.valueOf(min) : "0" + min);
        }

        for (int h = 0; h < 24; h++) {
            mEndHourUnits.add(h >= 10 ? String.valueOf(h) : "0" + h);
        }

        for (int m = 0; m < 60 / defaultMinValue; m++) {
            int min = m * defaultMinValue;
            mEndMinuteUnits.add(min >= 10 ? String.valueOf(min) : "0" + min);
        }

        mStartPickerHour.setDataList(mStartHourUnits);
        mStartPickerHour.setSelected(0);

        mStartPickerMinute.setDataList(mStartMinuteUnits);
        mStartPickerMinute.setSelected(0);

        mEndPickerHour.setDataList(mEndHourUnits);
        mEndPickerHour.setSelected(0);

        mEndPickerMinute.setDataList(mEndMinuteUnits);
        mEndPickerMinute.setSelected(0);


        // The start pickers get setCanScroll while the end pickers get setCanScrollLoop.
        mStartPickerHour.setCanScroll(true);
        mStartPickerMinute.setCanScroll(true);
        mEndPickerHour.setCanScrollLoop(true);
        mEndPickerMinute.setCanScrollLoop(true);

    }

    @Override
    protected View initView() {
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_time_select_adapter_view_section, null);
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
    public void setDelegate(DialogDelegate dialogDelegate) {
        mDelegate = dialogDelegate;
        reset();
    }


    @Override
    protected void resetView() {
        if (mRoot == null) return;
        // The step is re-read on every reset of the view, before the minute lists are built from
        // it.
        defaultMinValue = WidgetUserInfoPref.getInstance(BaseApplication.getInstance())
                .getDefautlMinValue();
        mStartPickerHour = mRoot.findViewById(R.id.startPickerHour);
        mStartPickerMinute = mRoot.findViewById(R.id.startPickerMinute);
        mEndPickerHour = mRoot.findViewById(R.id.endPickerHour);
        mEndPickerMinute = mRoot.findViewById(R.id.endPickerMinute);
        mPickerTipText = mRoot.findViewById(R.id.pickerTipText);
        initPickerData();
        initViewListener();
    }

    @Override
    public void reset() {
        // The delegate holds an hour value and a minute index. Reading the selection back as text
        // yields the real minute, for example index 3 with a step of 15 gives 45.
        mStartPickerHour.scrollToIndex(mDelegate.mSectionTypeStartHours);
        mSelectStartHours = Integer.valueOf(mStartPickerHour.getSelect());
        mStartPickerMinute.scrollToIndex(mDelegate.mSectionTypeStartMinute);
        mSelectStartMinute = Integer.valueOf(mStartPickerMinute.getSelect());
        mEndPickerHour.scrollToIndex(mDelegate.mSectionTypeEndHours);
        mSelectEndHours = Integer.valueOf(mEndPickerHour.getSelect());
        mEndPickerMinute.scrollToIndex(mDelegate.mSectionTypeEndMinute);
        mSelectEndMinute = Integer.valueOf(mEndPickerMinute.getSelect());
        // Recomputes the tip from the restored values; the first call only seeds mPreStartTime and
        // mPreEndTime.
        calculateSectionTime();

        // When the delegate hides the calendar title, the tip line is hidden as well, though it
        // still receives text.
        if (null != mDelegate && mDelegate.isHideCalendarTitle) {
            mPickerTipText.setVisibility(View.GONE);
        }
    }

    protected void initViewListener() {
        mStartPickerHour.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String selected) {
                mSelectStartHours = Integer.valueOf(selected);
                mDelegate.mSectionTypeStartHours = mSelectStartHours;
                calculateSectionTime();
            }
        });
        mStartPickerMinute.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String selected) {
                mSelectStartMinute = Integer.valueOf(selected);
                // the delegate stores the picker index, not the minute value
                mDelegate.mSectionTypeStartMinute = mSelectStartMinute / defaultMinValue;
                calculateSectionTime();
            }
        });
        mEndPickerHour.setOnSelectListener(new PickerView.OnSelectListener() {

            @Override
            public void onSelect(View view, String selected) {
                mSelectEndHours = Integer.valueOf(selected);
                mDelegate.mSectionTypeEndHours = mSelectEndHours;
                calculateSectionTime();

            }
        });

        mEndPickerMinute.setOnSelectListener(new PickerView.OnSelectListener() {

            @Override
            public void onSelect(View view, String selected) {
                mSelectEndMinute = Integer.valueOf(selected);
                // Stores a picker index, like the start-minute listener above.
                mDelegate.mSectionTypeEndMinute = mSelectEndMinute / defaultMinValue;
                calculateSectionTime();
            }
        });
    }

    private void calculateSectionTime() {
        int startTime = calculateStartTime();
        int endTime = calculateEndTime();
        // Nothing is shown until both previous values are set, so the first computation only
        // records the times.
        if (mPreStartTime == -1 || mPreEndTime == -1) {
            mPreEndTime = endTime;
            mPreStartTime = startTime;
        } else {
            // Equal times fall into this branch with a span of zero.
            if (startTime <= endTime) {
                // For TEXT_ADD_NOT_TITLE any forward span is accepted and only a zero span is
                // flagged as a warning. For example, 09:00 to 10:45 gives 105 minutes and the tip
                // "持续1小时45分钟".
                if (mDelegate.type == DialogType.TEXT_ADD_NOT_TITLE) {
                    int sectionTime = endTime - startTime;
                    int hours2 = sectionTime / 60;
                    int min2 = sectionTime % 60;
                    if (sectionTime == 0) {
                        mSB.setLength(0);
                        mSB.append("持续").append(0).append("分钟");
                        makeTipAlber(mSB.toString(), true);
                        return;
                    } else {
                        mSB.setLength(0);
                        mSB.append("持续");
                        if (hours2 > 0) {
                            mSB.append(hours2).append("小时");
                        }
                        if (min2 > 0) {
                            mSB.append(min2).append("分钟");
                        }
                    }
                    makeTipAlber(mSB.toString(), false);
                    return;
                }
                int sectionTime = endTime - startTime;
                //时间段少于30分钟
                if (sectionTime < 30 && mDelegate.type != DialogType.LIT_PG_FILTER_TIME_POINT_ALL_CLASS) {
                    mSB.setLength(0);
                    mSB.append("时间段不能少于").append(30).append("分钟");
                    makeTipAlber(mSB.toString(), true);
                    return;
                }
                int hours = sectionTime / 60;
                int min = sectionTime % 60;
                mSB.setLength(0);
                mSB.append("持续");
                if (hours > 0) {
                    mSB.append(hours).append("小时");
                }
                if (min > 0) {
                    mSB.append(min).append("分钟");
                }
                // A zero span reaches this point only for LIT_PG_FILTER_TIME_POINT_ALL_CLASS,
                // since other types already returned at the 30-minute check. The tip then reads
                // "持续0分钟" as a warning.
                if (hours == 0 && min == 0) {
                    mSB.append("0" + "分钟");
                    makeTipAlber(mSB.toString(), true);
                    return;

                }
                makeTipAlber(mSB.toString(), false);

            } else {
                // An end time before the start is treated as running past midnight for
                // TEXT_ADD_NOT_TITLE. For example, 22:00 (1320) to 06:00 (360) gives 1440 - 960 =
                // 480 minutes, shown as "持续8小时".
                if (mDelegate.type == DialogType.TEXT_ADD_NOT_TITLE) {
                    int sectionTime = calculateStartTime() - endTime;
                    int allTime = 24 * 60;
                    int time = allTime - sectionTime;
                    int hours1 = time / 60;
                    int min1 = time % 60;
                    mSB.setLength(0);
                    mSB.append("持续");
                    if (hours1 > 0) {

                        mSB.append(hours1).append("小时");
                    }
                    if (min1 > 0) {
                        mSB.append(min1).append("分钟");
                    }
                    makeTipAlber(mSB.toString(), false);
                    return;
                }
                // For every other type an end time before the start is reported as crossing the
                // day, and the right action is turned off.
                mSB.setLength(0);
                mSB.append("时间段不能跨天设置");
                makeTipAlber(mSB.toString(), true);
            }
        }

    }

    /**
     * The flag chooses both the text colour from the skin resources and whether the delegate's
     * right bottom action is enabled. A null mBottomEnableListener only skips the enable toggle.
     */
    protected void makeTipAlber(String str, boolean isWarningTip) {
        if (isWarningTip) {
            if (mDelegate.mBottomEnableListener != null) {
                mDelegate.mBottomEnableListener.enableRight(false);
            }
            mPickerTipText.setText(str);
            mPickerTipText.setTextColor(SkinCompatResources.getColor(mContext, R.color.qc_text_alarm));
        } else {
            mPickerTipText.setText(str);
            mPickerTipText.setTextColor(SkinCompatResources.getColor(mContext, R.color.qc_text_sub_color));
            if (mDelegate.mBottomEnableListener != null) {
                mDelegate.mBottomEnableListener.enableRight(true);
            }

        }

    }

    /**
     * 获取开始时间
     */
    private int calculateStartTime() {
        // Minutes since midnight, from 0 to 1439; for example 09:30 becomes 570.
        return (mSelectStartHours * 60) + mSelectStartMinute;
    }

    /**
     * 获取结束时间
     */
    private int calculateEndTime() {
        // Same scale as the start time, so the two can be subtracted directly.
        return (mSelectEndHours * 60) + mSelectEndMinute;
    }

}
