/*
 * Converts between a schedule's subtype code and the SGXScheduleJson repeat-rule time type: "d" is
 * duration, "ad" is all-day, and anything else is time.
 */
package com.calvovo.lib_qccommon.native_java;

import com.calvovo.dros.nativepackage.entity.ScheduleEntity;

public class Utils {
    public static int timeType(ScheduleEntity ele){
        int timeType = SGXScheduleJson.RepeatRuleTimeTypeTime;
        String subType = ele.getTodosubtype();
        if (subType.equals("d")){
            timeType = SGXScheduleJson.RepeatRuleTimeTypeDuration;
        }else if (subType.equals("ad")){
            timeType = SGXScheduleJson.RepeatRuleTimeTypeAllDay;
        }
        return timeType;
    }

    public static String timeTypeStr(int timeType){
        // Time and any unknown type map to "s", so an unknown code read in comes back out as "s".
        String subType = "s";
        if(timeType == SGXScheduleJson.RepeatRuleTimeTypeDuration){
            subType = "d";
        }else if(timeType == SGXScheduleJson.RepeatRuleTimeTypeAllDay){
            subType = "ad";
        }
        return subType;
    }
}
