/*
 * Turns the time-picker dialog's selection string into numeric start and length values plus a type
 * code, and attaches dismiss listeners to dialogs. The two-argument parse classifies the selection
 * and sets slot 2 to 0 for all-day, 1 for a time section and 2 for a single point. For a
 * DefaultAllTypeDialog, it hands start and length to the overload that takes a DialogDelegate,
 * which also reads repeat settings from that delegate.
 */
package com.calvovo.lib_qccommon.utils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.calvovo.ui.dialog.api.IDialogDataApi;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultAllTypeDialog;
import com.calvovo.ui.dialog.util.TimeSelectUtils;

import java.util.Arrays;
import java.util.Date;

import org.joda.time.DateTime;

/**
 * 弹窗选中结果解析函数
 */
public class DialogDelegateSelectUtils {

    public static long[] parse(IDialogDataApi dialog, String selectedTime){
        // The slots are start, length and type; each early return leaves all three zero.
        long [] times = new long[3];

        if(dialog == null){
            return times;
        }

        if(TextUtils.isEmpty(selectedTime)){
            return times;
        }

        String year = TimeSelectUtils.getYear(selectedTime);
        String month = TimeSelectUtils.getMonth(selectedTime);
        String day = TimeSelectUtils.getDay(selectedTime);

        int y = StringUtils.parseInt(year);
        int m = StringUtils.parseInt(month);
        int d = StringUtils.parseInt(day);

        // A zero year, month or day is treated as an unparsable selection.
        if(y == 0  || m == 0 || d == 0){
            return times;
        }

        if(TimeSelectUtils.isAllDayType(selectedTime)){
            if(dialog instanceof DefaultAllTypeDialog){
                long[] result = parse(selectedTime, ((DefaultAllTypeDialog) dialog).getmDelegate());
                // The delegate overload returns two values, so only start and length are copied;
                // the type slot is set afterwards.
                System.arraycopy(result, 0, times, 0,result.length);
            }else {
                // Packs the date as the digits yyyyMMdd followed by six zeros for the time, so
                // month 3 and day 5 fill 0305. No length is set.
                times[0] = y * 10000000000L + m * 100000000L + d * 1000000L;
            }
            times[2] = 0L;
        }else if(TimeSelectUtils.isSectionType(selectedTime)){
            if(dialog instanceof DefaultAllTypeDialog) {
                long[] result = parse(selectedTime, ((DefaultAllTypeDialog) dialog).getmDelegate());
                System.arraycopy(result, 0, times, 0, result.length);
            }else {
                String startTime = TimeSelectUtils.getStartTimeBySectionType(selectedTime);
                if (startTime != null) {

                    Date date = SafeCallUtils.parse("yyyy-MM-dd HH:mm", startTime);
                    // The start is packed as yyyyMMddHHmm by DateUtils, and the length comes from
                    // the selection.
                    times[0] = DateUtils.transformDate2YYYYMMddHHmm(new DateTime(date));
                    times[1] = TimeSelectUtils.getSectionTimeLength(selectedTime);
                }
            }
            times[2] = 1L;
        }else {
            // Anything that is neither all-day nor a section is treated as a point, and only the
            // start is filled.
            String timePoint = TimeSelectUtils.getTimeByPointType(selectedTime);
            if (timePoint != null) {
                Date date = SafeCallUtils.parse("yyyy-MM-dd HH:mm", timePoint);
                times[0] = DateUtils.transformDate2YYYYMMddHHmm(new DateTime(date));
            }
            times[2] = 2L;
        }

        return times;
    }

    public static long[] parse(String selectedTime,DialogDelegate mDelegate){
        long[] result = new long[2];
        // result[0] is the start and result[1] the length; if no type matches, both stay zero.
        if(TimeSelectUtils.isAllDayType(selectedTime)) {
            result[0] = DateUtils.transformTimeSelectDateToLong(TimeSelectUtils.getTimeByAllDayType(selectedTime));

            if(TimeSelectUtils.isRepeat(selectedTime)){
                LogUtils.d("重复天类型...");
                int repeatEndDay = mDelegate.getRepeatEndDay();
                // The repeat end days become seconds minus one, so 3 days gives 259199.
                result[1] = repeatEndDay * 24 * 60 * 60 -1;
            }else {
                result[1] = TimeSelectUtils.getAllTimeLength(selectedTime);
            }
        }else if(TimeSelectUtils.isPointType(selectedTime)){

            result[0] = DateUtils.transformTimeSelectToLong(TimeSelectUtils.getTimeByPointType(selectedTime));

        }else if(TimeSelectUtils.isSectionType(selectedTime)) {
            result[0] = DateUtils.transformTimeSelectToLong(TimeSelectUtils.getStartTimeBySectionType(selectedTime));
            if(TimeSelectUtils.isRepeat(selectedTime)){
                LogUtils.d("重复时间段类型...");
                int[] dtimes = mDelegate.getDtimes();
                // dtimes is read as days, hours and minutes, so 1, 2 and 30 give 86400 + 7200 +
                // 1800 = 95400 seconds. A null or shorter array leaves the length at 0.
                if(dtimes != null && dtimes.length > 2){

                    LogUtils.d(Arrays.toString(dtimes));

                    result[1] = dtimes[0]*24*60*60 + dtimes[1]*60*60 + dtimes[2]*60;

                }
            }else {
                result[1] = TimeSelectUtils.getSectionTimeLength(selectedTime);
            }
        }

        return result;

    }

    public static void setDismissCallback(IDialogDataApi dialog, DialogInterface.OnDismissListener listener){
        // The listener is attached only when the dialog object is an Android Dialog; otherwise the
        // call does nothing.
        if(dialog instanceof Dialog){
            Dialog realDialog = (Dialog) dialog;
            realDialog.setOnDismissListener(listener);
        }
    }

}
