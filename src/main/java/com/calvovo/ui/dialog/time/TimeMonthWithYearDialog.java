/*
 * Year-and-month picker that reuses the month-with-year filter dialog but hides its content group.
 * The string path parses with the fixed `TIME_YEAR_MONTH` type, substitutes a default point-type
 * string when the input is empty, returns early on strings `isFormat` rejects, then shows and
 * calls `setSelect`. The bean path seeds the delegate calendar from the bean's date and, when
 * present, from its start and end bounds, then resets `monthWithYearHolder` before showing.
 */
package com.calvovo.ui.dialog.time;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.api.IDialogObjectApi;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.bean.IDateTimeBean;
import com.calvovo.ui.dialog.filter.MonthWithYearFilterDialog;
import com.calvovo.ui.dialog.listener.OnOperationBtnClickListener;
import com.calvovo.ui.dialog.time.util.ParseUtil;
import com.calvovo.ui.dialog.util.TimeSelectUtils;

import org.joda.time.DateTime;

public class TimeMonthWithYearDialog extends MonthWithYearFilterDialog implements IDialogObjectApi<IDateTimeBean, OnOperationBtnClickListener> {

    public TimeMonthWithYearDialog(Context context, DialogDelegate delegate) {
        super(context,delegate);
    }


    @Override
    protected void initView() {
        super.initView();
        // Hiding the content group leaves only the header and the month/year wheels visible.
        getContentGroup().setVisibility(View.GONE);
    }

    @Override
    public void onShow(String time) {
        if (!TextUtils.isEmpty(time) && !TimeSelectUtils.isPointType(time)) {
            // The parse type is always `TIME_YEAR_MONTH` here, not the dialog's own `type` field.
            parseData = ParseUtil.parse(DialogType.TIME_YEAR_MONTH, time);
        }
        if (TextUtils.isEmpty(time)) {
            time = TimeSelectUtils.createDefaultPointTypeTime();
        }
        if (TextUtils.isEmpty(time)) {
            mDelegate.setDefaultTime();
        } else if (TimeSelectUtils.isFormat(time)) {

        } else {
            return;
        }
        // On this path the dialog is shown before `setSelect` applies the values, whereas the bean
        // path resets the holder first and shows last.
        show();
        setSelect(time);
    }

    @Override
    public void onShow(IDateTimeBean bean) {
        // The bean and its `getDateTime` must be non-null, because neither is checked before the
        // year, month and day are read.
        DateTime dateTime = bean.getDateTime();
        mDelegate.setOnShowType("allDay");
        mDelegate.initCalendar(dateTime.getYear(), dateTime.getMonthOfYear(), dateTime.getDayOfMonth());
        // A null start or end bound skips the matching `init` call, so the delegate keeps whatever
        // bound it already had.
        if (bean.getStartDateTime() != null) {
            mDelegate.initStartCalendar(bean.getStartDateTime().getYear(), bean.getStartDateTime().getMonthOfYear(), bean.getStartDateTime().getDayOfMonth());
        }
        if (bean.getEndDateTime() != null) {
            mDelegate.initEndCalendar(bean.getEndDateTime().getYear(), bean.getEndDateTime().getMonthOfYear(), bean.getEndDateTime().getDayOfMonth());
        }

        monthWithYearHolder.reset();
        show();
    }


    @Override
    public void setTitleColor(int color) {
        // `mHeaderHolder` can be null before the header view exists, and then the colour change is
        // silently dropped.
        if (mHeaderHolder != null) {
            mHeaderHolder.setTitleColor(color);
        }
    }
}
