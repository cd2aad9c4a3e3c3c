/*
 * Picks a rotating default card for the AI screen. A stored index, taken modulo 5, selects one of
 * five fixed query JSON strings, and each string is decoded through
 * SemanticEngineUtils.decodeResult into a BaseDecodeResult. getDefaultShowResult reads the index
 * from UserInfoPref and advances it on every call. It uses checkLocation to swap the weather card
 * for the perpetual calendar when location permission is missing. getDayTimeTips separately maps
 * the current hour to a greeting.
 */
package com.calvovo.lib_qccommon.xiaoxu.utils;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.calvovo.lib_qccommon.model.BaseDecodeResult;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.library.base.BaseApplication;

import java.util.ArrayList;

import org.joda.time.DateTime;

/**
 * @description: ai 默认展示的数据
 */
public class AIHelperUtils {


    /**
     * Returns the card for the index as read, while storing the next index. Without location
     * permission the weather slot (remainder 1) is shown as the calendar, so the stored index
     * jumps past the calendar slot. For example, from 6 it stores 8 and returns the calendar for
     * 6; the next call then shows poetry for 8 instead of the calendar twice in a row.
     */
    public static BaseDecodeResult getDefaultShowResult() {
        int aiDefaultShowIndex = UserInfoPref.getInstance().getAIDefaultShowIndex();
        if (!checkLocation() && (aiDefaultShowIndex % 5 == 1)) { //没有授权地理位置权限,并且显示到天气的cell
            UserInfoPref.getInstance().putAIDefaultShowIndex(aiDefaultShowIndex + 2);
        } else {
            UserInfoPref.getInstance().putAIDefaultShowIndex(aiDefaultShowIndex + 1);
        }

        return getDefaultShowResultWithIndex(aiDefaultShowIndex);
    }

    public static BaseDecodeResult getDefaultShowResultWithIndex(int aiDefaultShowIndex) {
        BaseDecodeResult result = null;
        // A negative stored index gives a negative remainder in Java, matches no case and yields
        // null, so callers must handle a null result.
        switch (aiDefaultShowIndex % 5) {
            case 0:
                result = SemanticEngineUtils.decodeResult(getCommandRecordJson());
                break;
            case 1:
                // Permission is checked again here because this method can also be called directly
                // with any index, not only from getDefaultShowResult.
                if (checkLocation()) {
                    result = SemanticEngineUtils.decodeResult(getWeatherRecordJson());
                } else {
                    result = SemanticEngineUtils.decodeResult(getPerpetualCalendarRecordJson());
                }

                break;
            case 2:
                result = SemanticEngineUtils.decodeResult(getPerpetualCalendarRecordJson());
                break;
            case 3:
                result = SemanticEngineUtils.decodeResult(getPoetryRecordJson());
                break;
            case 4:
                result = SemanticEngineUtils.decodeResult(getEnglishRecordJson());
                break;
        }

        return result;
    }

    /**
     * 是否获取了定位权限
     */
    public static boolean checkLocation() {
        // The list only collects missing permissions so they can be counted. True is returned only
        // when both fine and coarse location are granted, checked against the current activity
        // held by BaseApplication.
        ArrayList<String> list = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(BaseApplication.getInstance().getCurActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            list.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (ContextCompat.checkSelfPermission(BaseApplication.getInstance().getCurActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            list.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        return list.size() > 0 ? false : true;
    }

    /**
     * 根据当前时间获取早安的提示语
     */
    public static String getDayTimeTips() {
        // Joda's hour of day runs from 0 to 23, and each hour falls into exactly one range below.
        // For example, 18 alone gets the dusk greeting, while 19 to 23 get the evening one.
        int day = DateTime.now().getHourOfDay();
        String dayDesc;
        if (day >= 0 && day <= 4)
            dayDesc = "凌晨好";
        else if (5 <= day && day <= 6)
            dayDesc = "清晨好";
        else if (7 <= day && day <= 8)
            dayDesc = "早上好";
        else if (9 <= day && day <= 11)
            dayDesc = "上午好";
        else if (12 <= day && day <= 13)
            dayDesc = "中午好";
        else if (14 <= day && day <= 17)
            dayDesc = "下午好";
        else if (18 == day)
            dayDesc = "傍晚好";
        else if (19 <= day && day <= 23)
            dayDesc = "晚上好";
        else
            dayDesc = "";
        return dayDesc;
    }

    /**
     * 实时指令展示样式
     */
    public static String getCommandRecordJson() {
        // Each of these fixed strings targets applet 51 with action query and differs only in
        // dailyType. Dispatching them therefore reaches the daily news provider and never triggers
        // an applet subscription.
        return "{\"code\":\"success\",\"data\":{\"first\":{\"appletName\":\"每日先知\",\"appletId\":\"51\",\"subAppletId\":null,\"action\":\"query\",\"fieldsMap\":{\"queryType\":\"today\",\"dailyType\":\"appletCommandTipList\"}}}}";
    }

    public static String getEnglishRecordJson() {
       return "{\"code\":\"success\",\"data\":{\"first\":{\"appletName\":\"每日先知\",\"appletId\":\"51\",\"subAppletId\":null,\"action\":\"query\",\"fieldsMap\":{\"queryType\":\"today\",\"dailyType\":\"English\",\"startDate\":\"20210316\",\"endDate\":null}},\"others\":[]}}";
    }

    public static String getPerpetualCalendarRecordJson() {
        return  "{\"code\":\"success\",\"data\":{\"first\":{\"appletName\":\"每日先知\",\"appletId\":\"51\",\"subAppletId\":null,\"action\":\"query\",\"fieldsMap\":{\"queryType\":\"today\",\"dailyType\":\"PerpetualCalendar\",\"startDate\":\"20210316\",\"endDate\":null}},\"others\":[]}}";
    }

    public static String getPoetryRecordJson() {
        return  "{\"code\":\"success\",\"data\":{\"first\":{\"appletName\":\"每日先知\",\"appletId\":\"51\",\"subAppletId\":null,\"action\":\"query\",\"fieldsMap\":{\"queryType\":\"today\",\"dailyType\":\"Poetry\",\"startDate\":\"20210316\",\"endDate\":null}},\"others\":[]}}";
    }
    public static String getWeatherRecordJson() {
        return  "{\"code\":\"success\",\"data\":{\"first\":{\"appletName\":\"每日先知\",\"appletId\":\"51\",\"subAppletId\":null,\"action\":\"query\",\"fieldsMap\":{\"queryType\":\"today\",\"dailyType\":\"Weather\",\"startDate\":\"20210316\",\"endDate\":null}},\"others\":[]}}";
    }
}
