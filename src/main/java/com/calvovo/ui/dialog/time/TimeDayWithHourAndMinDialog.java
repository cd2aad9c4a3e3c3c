/*
 * Shows a picker for a day count plus hours and minutes, with a title asking for the time spent.
 * `onShow` parses any non-empty string that is not point-type into `parseData`. It replaces an
 * empty string with a default point-type string, and returns early when `isFormat` rejects the
 * string. Otherwise it shows the dialog through the superclass. `setSelect` then writes either the
 * point-type string or the parsed day, hour and minute into the `DialogDelegate` and resets
 * `mTimeHolder` so the wheels redraw.
 */
package com.calvovo.ui.dialog.time;

import android.content.Context;
import android.text.TextUtils;

import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultTimeTypeDialog;
import com.calvovo.ui.dialog.time.util.ParseUtil;
import com.calvovo.ui.dialog.util.TimeSelectUtils;

public class TimeDayWithHourAndMinDialog extends DefaultTimeTypeDialog {

    long timeLong;

    public TimeDayWithHourAndMinDialog(Context context, DialogDelegate delegate) {
        super(context,delegate);
    }


    @Override
    protected void initView() {
        super.initView();
        getHeaderHolder().setTitle("请选择花费用时");
    }

    @Override
    public void onShow(String time) {
        if (!TextUtils.isEmpty(time) && !TimeSelectUtils.isPointType(time)) {
            parseData = ParseUtil.parse(type, time);
        }
        if (TextUtils.isEmpty(time)) {
            time = TimeSelectUtils.createDefaultPointTypeTime();
        }
        // This is true only when `createDefaultPointTypeTime` itself returned an empty string, and
        // then the delegate supplies its own default time.
        if (TextUtils.isEmpty(time)) {
            mDelegate.setDefaultTime();
        } else if (TimeSelectUtils.isFormat(time)) {

        } else {
            // A non-empty string that `isFormat` rejects ends here, so the dialog is not shown and
            // nothing is selected.
            return;
        }
        super.onShow(time);
        setSelect(time);
    }

    private void setSelect(String mPointTypeTime) {
        mDelegate.setOnShowType("point");
        if (TimeSelectUtils.isPointType(mPointTypeTime)) {
            ((DialogDelegate) mDelegate).mPointTypeTime = mPointTypeTime;
            mDelegate.initPointType();
            mTimeHolder.reset();
        } else if (TimeSelectUtils.isFormat(mPointTypeTime)) {
            // `onShow` never clears `parseData`, so it still holds the last parsed value (or null
            // if nothing was parsed), and when it is null the delegate and holder are left
            // untouched.
            if (parseData != null) {
                ((DialogDelegate) mDelegate).curDay = String.valueOf(parseData.getDay());
                ((DialogDelegate) mDelegate).mPointTypeHours = parseData.getHour();
                ((DialogDelegate) mDelegate).mPointTypeMinute = parseData.getMinute();
                mTimeHolder.reset();
            }
        }
    }
}
