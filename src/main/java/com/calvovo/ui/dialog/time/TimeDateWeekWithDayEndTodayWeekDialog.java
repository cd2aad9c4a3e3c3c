/*
 * Week picker dialog that marks the shared DialogDelegate with isEndTodayWeek when constructed,
 * with no manage footer and no first-day-of-week preference. Both onShow paths set "point" mode,
 * push year, month and week-of-month into the delegate, give a TimeDateWeekWithDayHolder its year
 * range and reset mTimeHolder.
 */
package com.calvovo.ui.dialog.time;

import android.content.Context;
import android.text.TextUtils;

import com.calvovo.ui.dialog.api.IDialogObjectApi;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultTimeTypeDialog;
import com.calvovo.ui.dialog.bean.ICalendarBean;
import com.calvovo.ui.dialog.time.bean.ParseData;
import com.calvovo.ui.dialog.time.holder.TimeDateWeekWithDayHolder;
import com.calvovo.ui.dialog.time.util.ParseUtil;
import com.calvovo.ui.dialog.util.TimeSelectUtils;

import java.util.Calendar;

public class TimeDateWeekWithDayEndTodayWeekDialog extends DefaultTimeTypeDialog implements IDialogObjectApi<ICalendarBean, OnDialogTimeBtnClickListener> {
    public TimeDateWeekWithDayEndTodayWeekDialog(Context context, DialogDelegate mDelegate) {
        super(context, mDelegate);
        // The flag is set on the shared delegate before any show, so every later use of that
        // delegate sees it; nothing in this class clears it.
        mDelegate.isEndTodayWeek = true;
    }

    @Override
    protected void initView() {
        super.initView();
        getHeaderHolder().setTitle("选择时间");
    }

    @Override
    public void onShow(String pointTypeTime) {
        if (!TextUtils.isEmpty(pointTypeTime) && !TimeSelectUtils.isPointType(pointTypeTime)) {
            // Point-type strings are not parsed, so setSelect falls back to today unless parseData
            // was set earlier.
            parseData = ParseUtil.parse(type, pointTypeTime);
        }
        if (TextUtils.isEmpty(pointTypeTime)) {
            pointTypeTime = TimeSelectUtils.createDefaultPointTypeTime();
        }
        if (TextUtils.isEmpty(pointTypeTime)) {
            mDelegate.setDefaultTime();
        } else {
            if (!TimeSelectUtils.isFormat(pointTypeTime)) {
                // An unrecognized string returns before the base show and setSelect.
                return;
            }
        }
        super.onShow(pointTypeTime);
        setSelect(pointTypeTime);
    }

    private void setSelect(String pointTypeTime) {
        mDelegate.setOnShowType("point");
        if (parseData != null) {
            mDelegate.initCalendarForWeek(parseData.getYear(), parseData.getMonth(), parseData.getWeek());
            if (mTimeHolder instanceof TimeDateWeekWithDayHolder) {
                ((TimeDateWeekWithDayHolder) mTimeHolder).initYearRange(ParseData.str2int(parseData.getStart()), ParseData.str2int(parseData.getEnd()));
            }
        } else {
            //当historyTime无效时，自动选中当前时间
            Calendar calendar = Calendar.getInstance();
            // Without parsed data, today's week is selected with a 1900 to 2070 year range.
            mDelegate.initCalendarForWeek(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.WEEK_OF_MONTH));
            if (mTimeHolder instanceof TimeDateWeekWithDayHolder) {
                ((TimeDateWeekWithDayHolder) mTimeHolder).initYearRange(1900, 2070);
            }
        }

        mTimeHolder.reset();
    }

    // ICalendarBean
    @Override
    public void onShow(ICalendarBean bean) {
        show();

        mDelegate.setOnShowType("point");
        Calendar curCalendar = bean.getCalendar();
        // The week number comes from the bean's Calendar with its own first-day setting; bean must
        // be non-null.
        mDelegate.initCalendarForWeek(curCalendar.get(Calendar.YEAR), curCalendar.get(Calendar.MONTH), curCalendar.get(Calendar.WEEK_OF_MONTH));
        if (mTimeHolder instanceof TimeDateWeekWithDayHolder) {
            ((TimeDateWeekWithDayHolder) mTimeHolder).initYearRange(ParseData.str2int(bean.getStart()), ParseData.str2int(bean.getEnd()));
        }
        mTimeHolder.reset();
    }

    @Override
    public void setTitle(String title) {
        super.setTitle(title);
    }
}
