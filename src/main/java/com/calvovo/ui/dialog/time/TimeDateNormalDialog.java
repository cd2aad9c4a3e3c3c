/*
 * Titled full-day date picker dialog. onShow(String) parses a non-point string into parseData,
 * falls back to a generated default when empty and stops on unrecognized formats. Otherwise it
 * runs the base show, and then setSelect copies either the point-type string or the parsed date
 * with optional start and end bounds into the DialogDelegate and resets mTimeHolder.
 * onShow(IDateTimeBean) shows the dialog and loads the bean's dates into the delegate.
 * setCanScrollLoop forwards to the holder when one exists.
 */
package com.calvovo.ui.dialog.time;

import android.content.Context;
import android.text.TextUtils;

import com.calvovo.ui.dialog.api.IDialogObjectApi;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultTimeTypeDialog;
import com.calvovo.ui.dialog.bean.IDateTimeBean;
import com.calvovo.ui.dialog.time.util.ParseUtil;
import com.calvovo.ui.dialog.util.TimeSelectUtils;

import org.joda.time.DateTime;

public class TimeDateNormalDialog extends DefaultTimeTypeDialog implements IDialogObjectApi<IDateTimeBean, OnDialogTimeBtnClickListener> {
    public TimeDateNormalDialog(Context context, DialogDelegate mDelegate) {
        super(context, mDelegate);
    }

    @Override
    protected void initView() {
        super.initView();
        getHeaderHolder().setTitle("选择时间");
    }

    @Override
    public void onShow(String pointTypeTime) {
        if (!TextUtils.isEmpty(pointTypeTime) && !TimeSelectUtils.isPointType(pointTypeTime)) {
            // Point-type strings skip parsing and keep whatever parseData already holds.
            parseData = ParseUtil.parse(type, pointTypeTime);
        }
        if (TextUtils.isEmpty(pointTypeTime)) {
            pointTypeTime = TimeSelectUtils.createDefaultPointTypeTime();
        }
        // Only when even the generated default is empty does the delegate fall back to
        // setDefaultTime.
        if (TextUtils.isEmpty(pointTypeTime)) {
            mDelegate.setDefaultTime();
        } else {
            // An unrecognized non-empty string ends the call before the base class shows anything.
            if (!TimeSelectUtils.isFormat(pointTypeTime)) {
                return;
            }
        }
        super.onShow(pointTypeTime);
        setSelect(pointTypeTime);
    }

    private void setSelect(String pointTypeTime) {
        mDelegate.setOnShowType("allDay");
        if (TimeSelectUtils.isPointType(pointTypeTime)) {
            mDelegate.mPointTypeTime = pointTypeTime;
            mDelegate.initAllDayType();
            mTimeHolder.reset();
        } else if (TimeSelectUtils.isFormat(pointTypeTime)) {
            // A failed parse leaves the delegate and holder untouched.
            if (parseData == null) return;
            mDelegate.initCalendar(parseData.getYear(), parseData.getMonth(), parseData.getDay());
            // A year of 0 or less means that bound is not set.
            if (parseData.getStartYear() > 0) {
                mDelegate.initStartCalendar(parseData.getStartYear(), parseData.getStartMonth(), parseData.getStartDay());
            }
            if (parseData.getEndYear() > 0) {
                mDelegate.initEndCalendar(parseData.getEndYear(), parseData.getEndMonth(), parseData.getEndDay());
            }
            mTimeHolder.reset();
        }
    }

    //IDateTimeBean
    @Override
    public void onShow(IDateTimeBean bean) {
        // Shown even for a null bean, which then keeps the delegate's earlier state.
        show();

        if (bean == null) {
            return;
        }
        DateTime stableDate = bean.getDateTime();
        DateTime startDateTime = bean.getStartDateTime();
        DateTime endDateTime = bean.getEndDateTime();
        // The key is stored only together with a non-empty String value.
        if (bean.getData() instanceof String) {
            String value = (String) bean.getData();
            if (!TextUtils.isEmpty(value)) {
                mDelegate.value = value;
                mDelegate.key = bean.getKey();
            }
        }
        mDelegate.setOnShowType("allDay");

        // getDateTime must not return null, since it is read without a check.
        mDelegate.initCalendar(stableDate.getYear(), stableDate.getMonthOfYear(), stableDate.getDayOfMonth());
        if (startDateTime != null)
            mDelegate.initStartCalendar(startDateTime.getYear(), startDateTime.getMonthOfYear(), startDateTime.getDayOfMonth());
        if (endDateTime != null)
            mDelegate.initEndCalendar(endDateTime.getYear(), endDateTime.getMonthOfYear(), endDateTime.getDayOfMonth());

        mTimeHolder.reset();
    }

    @Override
    public void setCanScrollLoop(boolean canScrollLoop) {
        // Before the holder exists, the setting is dropped rather than stored.
        if (mTimeHolder != null) {
            mTimeHolder.setCanScrollLoop(canScrollLoop);
        }
    }
}
