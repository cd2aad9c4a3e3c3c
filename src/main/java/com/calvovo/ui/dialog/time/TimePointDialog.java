/*
 * Time-of-day picker that accepts a time as a string or as an `IDateTimeBean` and shows it in one
 * of two styles. Four single-point dialog types use "point1" and all other types use "point". Both
 * entry points write hour and minute values into shared `DialogDelegate` fields and then call
 * `mTimeHolder.reset` so the wheels reflect them. The left header button can act as "clear time",
 * which notifies `onCancel` and dismisses, or as "cancel", which only dismisses.
 */
package com.calvovo.ui.dialog.time;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.api.IDialogObjectApi;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultTimeTypeDialog;
import com.calvovo.ui.dialog.bean.IDateTimeBean;
import com.calvovo.ui.dialog.time.util.ParseUtil;
import com.calvovo.ui.dialog.util.TimeSelectUtils;

import org.joda.time.DateTime;

/**
 * 时间点选时间
 */
public class TimePointDialog extends DefaultTimeTypeDialog implements IDialogObjectApi<IDateTimeBean, OnDialogTimeBtnClickListener> {

    public TimePointDialog(Context context, DialogDelegate delegate) {
        super(context, delegate);
    }


    @Override
    protected void initView() {
        super.initView();
        getHeaderHolder().setTitle("选择时间");
        //设置左边清楚按钮样式
        if (type == DialogType.LIT_PG_FILTER_TIME_POINT_ALL || type == DialogType.LIT_PG_FILTER_TIME_POINT_ALL_CLASS) {
            mHeaderHolder.setLeftText("清除时间");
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

    //是否设置左边清楚按钮样式 true 代表设置成清除时间  false 代表设置成取消
    public void setLeftClear(boolean isClear) {
        // This replaces the left button after initialisation, so `mHeaderHolder` must already
        // exist.
        if (isClear) {
            mHeaderHolder.setLeftText("清除时间");
            mHeaderHolder.setLeftBtnOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallBack != null) {
                        mCallBack.onCancel();
                    }
                    dismiss();
                }
            });

        } else {
            // Cancel only dismisses, without telling the callback.
            mHeaderHolder.setLeftText("取消");
            mHeaderHolder.setLeftBtnOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    @Override
    public void onShow(String time) {
        // Unlike the sibling dialogs, the superclass sees the raw string first, before parsing or
        // default substitution. A null string stops after this call, while an empty one goes on to
        // the default.
        super.onShow(time);
        if (time != null) {
            if (!TextUtils.isEmpty(time) && !TimeSelectUtils.isPointType(time)) {
                parseData = ParseUtil.parse(type, time);
            }
            if (TextUtils.isEmpty(time)) {
                time = TimeSelectUtils.createDefaultPointTypeTime();
            }
            if (TextUtils.isEmpty(time)) {
                mDelegate.setDefaultTime();
            } else if (TimeSelectUtils.isFormat(time)) {

            } else {
                // An unrecognised format skips `setSelect`, although `super.onShow` has already
                // run with the string.
                return;
            }
            setSelect(time);
        }
    }

    /**
     * A point-type string is stored as `mPointTypeTime` and expanded by `initPointType`. A
     * formatted string instead copies `parseData`'s hour and minute as the section start and its
     * end hour and minute as the section end.
     */
    private void setSelect(String mPointTypeTime) {
        // The same four single types that onShow(IDateTimeBean) counts get "point1" here.
        if (DialogType.FILTER_TIME_POINT_SINGLE == type || DialogType.FILTER_TIME_POINT_SINGLE_CLEAR == type
                || DialogType.LIT_PG_ANNIVERSARY_FILTER_TIME_POINT_SINGLE == type
                || DialogType.LIT_PG_REPAYMENT_FILTER_TIME_POINT_SINGLE == type) {
            mDelegate.setOnShowType("point1");
        } else {
            mDelegate.setOnShowType("point");
        }
        if (TimeSelectUtils.isPointType(mPointTypeTime)) {
            ((DialogDelegate) mDelegate).mPointTypeTime = mPointTypeTime;
            mDelegate.initPointType();
            mTimeHolder.reset();
        } else if (TimeSelectUtils.isFormat(mPointTypeTime)) {
            // When nothing was parsed, the delegate keeps its previous section values and the
            // holder is not reset.
            if (parseData != null) {
                ((DialogDelegate) mDelegate).mSectionTypeStartHours = parseData.getHour();
                ((DialogDelegate) mDelegate).mSectionTypeStartMinute = parseData.getMinute();
                ((DialogDelegate) mDelegate).mSectionTypeEndHours = parseData.getEndHour();
                ((DialogDelegate) mDelegate).mSectionTypeEndMinute = parseData.getEndMinute();
                mTimeHolder.reset();
            }

        }
    }

    //在 point 与 point1 两种显示样式间切换
    public void changeUIType() {
        //更新样式
        if (mTimeHolder != null) {
            // Any show type other than "point" becomes "point", so "point1" → "point" and "point"
            // → "point1". The reset makes the holder redraw in the new style.
            if ("point".equals(((DialogDelegate) mDelegate).mOnShowType)) {
                mDelegate.setOnShowType("point1");
            } else {
                mDelegate.setOnShowType("point");
            }
            mTimeHolder.reset();
        }
    }

    @Override
    public void onShow(IDateTimeBean bean) {
        // The dialog is shown even for a null bean, in which case it displays whatever values the
        // delegate already holds.
        show();
        if (bean != null) {
            if (DialogType.FILTER_TIME_POINT_SINGLE == type ||
                    DialogType.LIT_PG_ANNIVERSARY_FILTER_TIME_POINT_SINGLE == type
                    || DialogType.FILTER_TIME_POINT_SINGLE_CLEAR == type
                    || DialogType.LIT_PG_REPAYMENT_FILTER_TIME_POINT_SINGLE == type
            ) {
                mDelegate.setOnShowType("point1");
            } else {
                mDelegate.setOnShowType("point");
            }
            // The section start comes from `getDateTime` and the end from `getEndDateTime`, and
            // both must be non-null because neither is checked before use.
            DateTime dateTime = bean.getDateTime();
            DateTime start = bean.getStartDateTime();
            DateTime end = bean.getEndDateTime();

            ((DialogDelegate) mDelegate).mSectionTypeStartHours = dateTime.getHourOfDay();
            ((DialogDelegate) mDelegate).mSectionTypeStartMinute = dateTime.getMinuteOfHour();
            ((DialogDelegate) mDelegate).mSectionTypeEndHours = end.getHourOfDay();
            ((DialogDelegate) mDelegate).mSectionTypeEndMinute = end.getMinuteOfHour();
            mTimeHolder.reset();
        }
    }
}
