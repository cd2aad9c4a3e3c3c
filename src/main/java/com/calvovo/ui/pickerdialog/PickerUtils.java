/*
 * Formats a second count as a Chinese day/hour/minute string and drops any leftover seconds.
 */
package com.calvovo.ui.pickerdialog;

import android.text.TextUtils;

public class PickerUtils {
    /**
     * 把秒数转成时间字符串
     */
    public static String long2StringNonZeroInDayRange(long second) {
        // 90061 gives day 1, hour 1, min 1 and the string "1天1小时1分钟". 86460 gives "1天0小时1分钟",
        // because a zero hour is still written when both day and minutes are set.
        long day = second / (60 * 60 * 24);
        long hour = (second - day * 60 * 60 * 24) / (60 * 60);
        long min = (second - day * 60 * 60 * 24 - hour * 60 * 60) / 60;
        StringBuffer sb = new StringBuffer();
        String str_day = null;
        String str_hour = null;
        String str_min = null;
        if (day > 0) {
            str_day = day + "天";
        }
        if (hour > 0 || (day>0&&min>0)) {
            str_hour = hour + "小时";
        }
        if (min > 0) {
            str_min = min + "分钟";
        }
        if (null != str_day) {
            sb.append(str_day);
        }
        if (null != str_hour) {
            sb.append(str_hour);
        }
        if (null != str_min) {
            sb.append(str_min);
        }
        // Inputs under 60, including zero and negatives, leave the buffer empty and return "无记录".
        if(TextUtils.isEmpty(sb.toString())){
            return "无记录";
        }
        return sb.toString();
    }
}
