/*
 * Full-day calendar date picker dialog, shown with its header and footer hidden and fed either a
 * time string or an IDateTimeBean. The string path parses non-point values into parseData,
 * substitutes a generated default when empty and stops on unrecognized formats. Otherwise it runs
 * the base onShow, and then setSelect pushes the date and any start and end bounds into the shared
 * DialogDelegate and resets mTimeHolder. The bean path shows the dialog first, loads the bean's
 * dates into the delegate, and also tells a TimeDateCalendarHolder which day is current.
 */
package com.calvovo.ui.dialog.time;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.dourong.ui.R;
import com.calvovo.ui.dialog.api.IDialogObjectApi;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultTimeTypeDialog;
import com.calvovo.ui.dialog.bean.IDateTimeBean;
import com.calvovo.ui.dialog.time.holder.TimeDateCalendarHolder;
import com.calvovo.ui.dialog.time.util.ParseUtil;
import com.calvovo.ui.dialog.util.TimeSelectUtils;

import org.joda.time.DateTime;

public class TimeDateCalendarDialog extends DefaultTimeTypeDialog implements IDialogObjectApi<IDateTimeBean, OnDialogTimeBtnClickListener> {
    public TimeDateCalendarDialog(Context context, DialogDelegate mDelegate) {
        super(context, mDelegate);
    }

    @Override
    protected void initView() {
        super.initView();
        getHeadGroup().setVisibility(View.GONE);
        getFootGroup().setVisibility(View.GONE);
        // With header and footer gone, the content group carries the top-corner rounded background
        // itself.
        getContentGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_top_corner));
    }

    @Override
    public void onShow(String pointTypeTime) {
        // Only non-point strings are parsed; a point-type string is later handled by setSelect
        // without touching parseData.
        if (!TextUtils.isEmpty(pointTypeTime) && !TimeSelectUtils.isPointType(pointTypeTime)) {
            parseData = ParseUtil.parse(type, pointTypeTime);
        }
        if (TextUtils.isEmpty(pointTypeTime)) {
            pointTypeTime = TimeSelectUtils.createDefaultPointTypeTime();
        }
        // Reached only when the default generator also returned empty; the delegate then falls
        // back to its own default time and the format check is skipped.
        if (TextUtils.isEmpty(pointTypeTime)) {
            mDelegate.setDefaultTime();
        } else {
            // A non-empty string rejected by isFormat returns here, so neither super.onShow nor
            // setSelect runs.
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
            // Without parsed data the selection is left as it was and mTimeHolder is not reset.
            if (parseData == null) return;
            mDelegate.initCalendar(parseData.getYear(), parseData.getMonth(), parseData.getDay());
            // A bound is applied only when its year is positive, so a year of 0 means no start or
            // end limit.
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
        // The dialog is shown before the null check, so a null bean still displays it with
        // whatever the delegate already holds.
        show();
        if (bean == null) {
            return;
        }
        DateTime stableDate = bean.getDateTime();
        DateTime startDateTime = bean.getStartDateTime();
        DateTime endDateTime = bean.getEndDateTime();
        // value and key are copied only for a non-empty String payload; any other payload leaves
        // the delegate's previous values in place.
        if (bean.getData() instanceof String) {
            String value = (String) bean.getData();
            if (!TextUtils.isEmpty(value)) {
                mDelegate.value = value;
                mDelegate.key = bean.getKey();
            }
        }
        mDelegate.setOnShowType("allDay");

        // stableDate is used without a null check, so the bean must supply a date-time.
        mDelegate.initCalendar(stableDate.getYear(), stableDate.getMonthOfYear(), stableDate.getDayOfMonth());
        if (startDateTime != null)
            mDelegate.initStartCalendar(startDateTime.getYear(), startDateTime.getMonthOfYear(), startDateTime.getDayOfMonth());
        if (endDateTime != null)
            mDelegate.initEndCalendar(endDateTime.getYear(), endDateTime.getMonthOfYear(), endDateTime.getDayOfMonth());

        // The holder is reset only after the delegate holds the new dates; a
        // TimeDateCalendarHolder is then also given the stable date as its current day.
        mTimeHolder.reset();
        if (mTimeHolder instanceof TimeDateCalendarHolder) {
            ((TimeDateCalendarHolder)mTimeHolder).setCalenderCurentCalender(stableDate.getYear(),
                    stableDate.getMonthOfYear(), stableDate.getDayOfMonth());
        }
    }
}
