/*
 * Duration picker dialog for days, hours and minutes. onShow parses a non-point string, stops on
 * unrecognized formats and shows through the base class. setSelect then writes either the
 * point-type string or the parsed day, hour and minute into the DialogDelegate before resetting
 * mTimeHolder. When the parsed duration is non-zero, a left header button appears that reports
 * onCancel to the callback and dismisses the dialog as a clear action.
 */
package com.calvovo.ui.dialog.time;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultTimeTypeDialog;
import com.calvovo.ui.dialog.time.util.ParseUtil;
import com.calvovo.ui.dialog.util.TimeSelectUtils;

public class TimeDayWithHourAndMinAndClearTimeDialog extends DefaultTimeTypeDialog {
    long timeLong;
    public TimeDayWithHourAndMinAndClearTimeDialog(Context context, DialogDelegate mDelegate) {
        super(context, mDelegate);
    }

    @Override
    protected void initView() {
        super.initView();
        getHeaderHolder().setTitle("请选择花费用时");
    }

    @Override
    public void onShow(String pointTypeTime) {
        if (!TextUtils.isEmpty(pointTypeTime) && !TimeSelectUtils.isPointType(pointTypeTime)) {
            // Only non-point strings feed parseData, which later decides whether the clear button
            // appears.
            parseData = ParseUtil.parse(type, pointTypeTime);
        }
        if (TextUtils.isEmpty(pointTypeTime)) {
            pointTypeTime = TimeSelectUtils.createDefaultPointTypeTime();
        }
        if (TextUtils.isEmpty(pointTypeTime)) {
            mDelegate.setDefaultTime();
        } else {
            if (!TimeSelectUtils.isFormat(pointTypeTime)) {
                // An unrecognized string returns before the base show, so no clear button is set
                // up.
                return;
            }
        }
        super.onShow(pointTypeTime);
        setSelect(pointTypeTime);

        if (parseData != null) {
            // 已有用时时才显示清除按钮
            if (parseData.getMinute() != 0 || parseData.getHour() != 0
                    || parseData.getDay() != 0) {
                getHeaderHolder().setLeftText("清除时间");
                getHeaderHolder().setLeftTextColor(Color.parseColor("#2899fb"));
                getHeaderHolder().setLeftBtnOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mCallBack != null) {
                            // Clearing is reported through onCancel, so a callback using this
                            // dialog must treat onCancel as clearing the time.
                            mCallBack.onCancel();
                        }
                        dismiss();
                    }
                });
            }
        }
    }

    private void setSelect(String pointTypeTime) {
        mDelegate.setOnShowType("point");
        if (TimeSelectUtils.isPointType(pointTypeTime)) {
            mDelegate.mPointTypeTime = pointTypeTime;
            // Point-type strings use initPointType, not the parsed fields.
            mDelegate.initPointType();
            mTimeHolder.reset();

        } else if (TimeSelectUtils.isFormat(pointTypeTime)) {
            if (parseData == null) return;
            // The day is stored as a string, while the hour and minute go into int fields.
            mDelegate.curDay = String.valueOf(parseData.getDay());
            mDelegate.mPointTypeHours = parseData.getHour();
            mDelegate.mPointTypeMinute = parseData.getMinute();

            mTimeHolder.reset();
        }
    }

}
