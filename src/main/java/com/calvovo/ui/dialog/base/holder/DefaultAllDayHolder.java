/*
 * Shows the date line of an all-day schedule in the time dialog. The line is either one date with
 * its weekday, a start and end date with the length of the span, or repeat text. resetView looks
 * up the views and wires their clicks. setDelegate stores a DialogDelegate and calls reset, which
 * picks the layout from isTimeSlot and isRepeat. In the non-repeating range case, reset registers
 * a callback so that later start or end picks in the calendar rewrite the texts.
 */
package com.calvovo.ui.dialog.base.holder;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.ui.dialog.base.delegate.DialogBaseDelegate;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.listener.IChooiceRepeatListener;
import com.calvovo.ui.dialog.listener.IDelegateInitListener;
import com.calvovo.ui.dialog.listener.ISelectSlotTimeCallback;
import com.calvovo.ui.dialog.util.TimeSelectUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.joda.time.DateTime;

public class DefaultAllDayHolder extends BaseDialogViewHolder<DialogBaseDelegate> implements IDelegateInitListener<DialogDelegate> {
    public TextView topCalendar2, qc_tv_slot,tv_allday_type;
    private TextView tvTips;
    public TextView mCalendarText;
    /**
     * Reused buffer for the single-date text; reset clears it before it builds each new text.
     */
    public StringBuffer mSB = new StringBuffer();
    /**
     * A value of -1 means no override, and the layout colors stay as they are.
     */
    private int dateTextColor = -1;

    /**
     * Separate from the base field of the same name and typed as DialogDelegate; only setDelegate
     * assigns it, so reset, updateView and both click listeners need setDelegate to have run
     * first.
     */
    protected DialogDelegate mDelegate;
    private LinearLayout mQcLlTime,mQcLlText;

    public DefaultAllDayHolder(Context context) {
        super(context);
    }

    public DefaultAllDayHolder(Context context, DialogBaseDelegate delegate) {
        super(context, delegate);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_time_select_adapter_view_allday, null);
    }

    @Override
    protected void resetView() {
        if (mRoot == null) {
            return;
        }

        mCalendarText = mRoot.findViewById(R.id.topCalendar);
        mQcLlTime = mRoot.findViewById(R.id.qc_ll_time);
        tvTips=mRoot.findViewById(R.id.ui_all_day_tips);
        mQcLlText=mRoot.findViewById(R.id.qc_ll_text);

        topCalendar2 = (TextView) mRoot.findViewById(R.id.topCalendar2);
        qc_tv_slot =  mRoot.findViewById(R.id.qc_tv_slot);
        tv_allday_type =  mRoot.findViewById(R.id.tv_allday_type);

        // Must run after the lookups above, because the listeners are attached to mCalendarText
        // and topCalendar2.
        initListener();
    }

    @Override
    public void updateView() {
        reset();
    }

    protected void initListener() {
        mCalendarText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In a repeating schedule, tapping the main date opens the repeat chooser;
                // otherwise it asks mListener to open the calendar for this delegate.
                if (mDelegate.isRepeat()) {// 如果是重复日程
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
        //点击的弹出日期选择框
        topCalendar2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDelegate.mListener != null) {
                    mDelegate.mListener.onOpenCalender(mDelegate);
                }
            }
        });
    }


    @Override
    public void reset() {
        // The color is only applied here, so setDateTextColor takes effect at the next reset.
        if(dateTextColor!=-1){
            topCalendar2.setTextColor(dateTextColor);
            mCalendarText.setTextColor(dateTextColor);
            tv_allday_type.setTextColor(dateTextColor);
        }
        // First visibility pass: the three range views show only for a non-repeating time slot,
        // and the branch below can hide them again when start and end match.
        if (mDelegate.isTimeSlot() && !mDelegate.isRepeat()) {// 时间段 非重复
            topCalendar2.setVisibility(View.VISIBLE);
            qc_tv_slot.setVisibility(View.VISIBLE);
            tv_allday_type.setVisibility(View.VISIBLE);
        } else {
            mCalendarText.setGravity(Gravity.CENTER);
            topCalendar2.setVisibility(View.GONE);
            qc_tv_slot.setVisibility(View.GONE);
            tv_allday_type.setVisibility(View.GONE);
        }
        // Three cases follow: a repeating slot shows repeat text, a non-repeating slot shows start
        // and end, and a single day shows the date and weekday.
        if (mDelegate.isTimeSlot()) {
            if (mDelegate.isRepeat()) {// 时间段重复
                tvTips.setText(R.string.ui_repeat_dialog_all_day_tips);
                // Rewrites the text whenever a repeat type is chosen, and the next line fills it
                // once right away.
                mDelegate.setChooiceRepeatListener(new IChooiceRepeatListener() {
                    @Override
                    public void chooice(int type) {
                        mCalendarText.setText(TimeSelectUtils.getLastTime(mDelegate, false));
                    }
                });
                mCalendarText.setText(TimeSelectUtils.getLastTime(mDelegate, false));
            } else {// 时间段 非重复
                // The start date goes into mCalendarText and the end date into topCalendar2, and
                // both are formatted the same way by getFormatDate.
                String startDate = TimeSelectUtils.getFormatDate(mDelegate.getStartCalendar(), mDelegate);
                String endDate = TimeSelectUtils.getFormatDate(mDelegate.getEndCalendarNotNull(false), mDelegate);
                topCalendar2.setText(endDate);
                mCalendarText.setText(startDate);
                DateTime dateTime = DateTime.now();
                dateTime.toString("yyyy/MM/dd");
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINESE);
                // The formatted texts are compared, so a start and end that format the same
                // collapse into one centered date with the end and span views hidden; otherwise
                // the start is right-aligned next to the end.
                if (startDate.equals(endDate)) {
                    tvTips.setText(R.string.schedule_all_day_tip);
                    topCalendar2.setVisibility(View.GONE);
                    tv_allday_type.setVisibility(View.GONE);
                    mCalendarText.setGravity(Gravity.CENTER);
                    qc_tv_slot.setVisibility(View.GONE);
                } else {
                    tvTips.setText(R.string.schedule_all_day_tip);
                    mCalendarText.setGravity(Gravity.RIGHT);
                    topCalendar2.setVisibility(View.VISIBLE);
                    tv_allday_type.setVisibility(View.VISIBLE);
                    qc_tv_slot.setVisibility(View.VISIBLE);
                }

                // From here on, start or end picks made in the calendar call back into the
                // callback field below.
                mDelegate.addISelectSlotTimeCallback(callback);
                qc_tv_slot.setText(TimeSelectUtils.getLastDayTime(mDelegate));
            }
        } else {
            tvTips.setText(R.string.schedule_all_day_tip);
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 gives 0 to 6; a Wednesday,
            // 4, becomes 3 and is passed to getWeek.
            int curWeek = mDelegate.mCurCalendar.get(java.util.Calendar.DAY_OF_WEEK) - 1;
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            int year = mDelegate.mCurCalendar.get(Calendar.YEAR);
            DateTime dateTime = new DateTime(mDelegate.mCurCalendar.getTimeInMillis());
            mSB.setLength(0);
            // The year is shown only for a date outside the current year: such a date reads
            // yyyy/MM/dd, while one in this year reads MM/dd, each followed by four spaces and 周
            // plus the weekday.
            if (currentYear != year) {
                mSB.append(dateTime.toString("yyyy/MM/dd")).append("    ");
            } else {
                mSB.append(dateTime.toString("MM/dd")).append("    ");
            }
            mSB.append("周").append(mDelegate.getWeek(curWeek));
            mCalendarText.setText(mSB.toString());
        }
    }

    @Override
    public void setDelegate(DialogDelegate delegate) {
        this.mDelegate = delegate;
        reset();

    }


    /**
     * Both handlers ignore the Calendar argument and read the dates back from the delegate, then
     * refresh the span text, because changing either end changes the length.
     */
    ISelectSlotTimeCallback callback = new ISelectSlotTimeCallback() {
        @Override
        public void onStartCalender(Calendar calendar) {
            mCalendarText.setText(TimeSelectUtils.getFormatDate(mDelegate.getStartCalendar(), mDelegate));
            qc_tv_slot.setText(TimeSelectUtils.getLastDayTime(mDelegate, false));
        }

        @Override
        public void onEndCalender(Calendar calendar) {
            topCalendar2.setText(TimeSelectUtils.getFormatDate(mDelegate.getEndCalendarNotNull(false), mDelegate));
            qc_tv_slot.setText(TimeSelectUtils.getLastDayTime(mDelegate, false));
        }
    };

    public void change2Text(boolean isText){
    }

    public int getDateTextColor() {
        return dateTextColor;
    }

    /**
     * Only stores the color; call reset or updateView to repaint with it.
     */
    public void setDateTextColor(int dateTextColor) {
        this.dateTextColor = dateTextColor;
    }
}
