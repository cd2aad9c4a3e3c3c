/*
 * Reminder-time picker. The bean path writes the bean's hour and minute into the delegate,
 * rebuilds the hour list from the bean's start and end hours, passes three label texts and a
 * minute list built from the user's step preference to a clock holder, then resets `mTimeHolder`.
 * The string path only defers to the superclass and resets the holder. An optional cancel setting
 * makes the left button notify `onCancel` and dismiss.
 */
package com.calvovo.ui.dialog.time;

import android.content.Context;
import android.view.View;

import com.calvovo.ui.dialog.api.IDialogObjectApi;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultTimeTypeDialog;
import com.calvovo.ui.dialog.bean.IDateTimeBean;
import com.calvovo.ui.dialog.time.bean.ScrollValueData;
import com.calvovo.ui.dialog.time.holder.TimeRemindViewClockHolder;
import com.calvovo.widget.calendarview.WidgetUserInfoPref;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class TimeRemindDialog extends DefaultTimeTypeDialog implements IDialogObjectApi<IDateTimeBean,
        OnDialogTimeBtnClickListener> {

    private int defaultMinValue;
    /**
     * `initView` and `setCancelSetting` both read this flag.
     */
    private boolean cancelSetting = false;


    public TimeRemindDialog(Context context, DialogDelegate delegate) {
        super(context, delegate);
    }

    @Override
    public void onShow(List list) {
        super.onShow(list);
    }

    @Override
    protected void initView() {
        super.initView();
        getHeaderHolder().setTitle("选择提醒时间");
        // This branch only fires if the flag was already true when `initView` ran.
        // `setCancelSetting(true)` covers the later case by installing the same listener itself.
        if (cancelSetting) {
            mHeaderHolder.setLeftBtnOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallBack != null) {
                        mCallBack.onCancel();
                    }
                    dismiss();
                }
            });
        }
    }

    public void setLeftTextColor(int color) {
        mHeaderHolder.setLeftTextColor(color);
    }

    /**
     * Passing false does not remove a listener that is already installed.
     */
    public void setCancelSetting(boolean visible) {
        cancelSetting = visible;
        if (cancelSetting) {
            mHeaderHolder.setLeftBtnOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallBack != null) {
                        mCallBack.onCancel();
                    }
                    dismiss();
                }
            });
        }
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
    }


    @Override
    public void onSetListener(OnDialogTimeBtnClickListener o) {
        super.onSetListener(o);
    }

    @Override
    public void onShow(String time) {
        super.onShow(time);
        if (mTimeHolder != null) {
            mTimeHolder.reset();
        }

    }

    @Override
    public void onShow(IDateTimeBean o) {
        // The dialog is shown first. A null bean skips the rebuild, so the previous `mDataList` is
        // passed to the holder unchanged.
        show();
        if (o != null) {
            DateTime dateTime = o.getDateTime();
            DateTime startDateTime = o.getStartDateTime();
            DateTime endDateTime = o.getEndDateTime();
            if (dateTime != null) {
                ((DialogDelegate) mDelegate).mPointTypeHours = dateTime.getHourOfDay();
                ((DialogDelegate) mDelegate).mPointTypeMinute = dateTime.getMinuteOfHour();
            }

            // Hours run inclusively from `startHour` to `endHousr`. For example, start 8 and end
            // 18 give 11 entries (8 to 18), and a null end with start 0 gives 25 entries (0 to
            // 24). An end hour at or before the start collapses the list to the single start hour.
            int startHour = 0;
            if (startDateTime != null && startDateTime.getHourOfDay() > 0) {
                startHour = startDateTime.getHourOfDay();
            }
            int endHousr = 24;
            if (endDateTime != null) {
                if (endDateTime.getHourOfDay() > startHour) {
                    endHousr = endDateTime.getHourOfDay();
                } else {
                    endHousr = startHour;
                }
            }
            List<ScrollValueData> list = new ArrayList<ScrollValueData>();
            for (int i = startHour; i <= endHousr; i++) {
                ScrollValueData valueData = new ScrollValueData();
                valueData.setName(i + "");
                list.add(valueData);
            }
            // The list is cleared and refilled in place, so the `mDataList` instance itself is
            // kept.
            mDataList.clear();
            mDataList.addAll(list);
        }
        mTimeHolder.setDatas(mDataList);

        // The three label texts are applied only when the holder is a `TimeRemindViewClockHolder`.
        if (o != null && mTimeHolder instanceof TimeRemindViewClockHolder) {
            ((TimeRemindViewClockHolder) mTimeHolder).setLeftText(o.getStart());
            ((TimeRemindViewClockHolder) mTimeHolder).setCenterText(o.getCenter());
            ((TimeRemindViewClockHolder) mTimeHolder).setRightText(o.getEnd());
        }

        // The minute values are multiples of the preference step below 60. A step of 5 gives 12
        // entries (0 to 55), and a step of 7 gives 8 entries (0 to 49). A step above 60 gives an
        // empty list, and a step of 0 gives 60 entries (0 to 59).
        List<String> minValueList = new ArrayList<>();
        // The step is re-read from preferences on every show, so a changed preference takes effect
        // the next time the dialog opens. A negative step makes `60 / step` negative and leaves
        // the minute list empty.
        defaultMinValue = WidgetUserInfoPref.getInstance(mContext).getDefautlMinValue();
        // 分钟步长为 0 时按 60 项处理
        for (int i = 0; i < (defaultMinValue == 0 ? 60 : 60 / defaultMinValue); i++) {
            minValueList.add(String.valueOf(i * (defaultMinValue == 0 ? 1 : defaultMinValue)));
        }

        // Other holder types never receive the minute list.
        if (mTimeHolder instanceof TimeRemindViewClockHolder) {
            ((TimeRemindViewClockHolder) mTimeHolder).setMinList(minValueList);
        }

        if (mTimeHolder != null) {
            // The reset makes the holder redraw with the new hours, minutes and labels.
            mTimeHolder.reset();
        }
    }
}
