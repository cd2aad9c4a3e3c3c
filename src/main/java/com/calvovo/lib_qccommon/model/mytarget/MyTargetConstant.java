/*
 * Defines string codes for target frequencies and target status filters, plus a fixed record
 * length limit. It maps those codes to Chinese display labels. Each lookup calls equals on the
 * constant, so a null argument matches no branch and takes the method's default result.
 */
package com.calvovo.lib_qccommon.model.mytarget;

public class MyTargetConstant {
    /**
     * 每天
     */
    public static final String TARGET_FREQUENCY_DAY = "day";
    /**
     * 每周
     */
    public static final String TARGET_FREQUENCY_WEEK = "week";
    /**
     * 每月
     */
    public static final String TARGET_FREQUENCY_MONTH = "month";
    /**
     * 每季度
     */
    public static final String TARGET_FREQUENCY_QUARTER = "quarter";
    /**
     * 每年
     */
    public static final String TARGET_FREQUENCY_YEAR = "year";

    /**
     * Returns the per-period label, so week gives 每周; an unknown code or null gives an empty
     * string.
     */
    public static String getTargetFrequencyName(String targetFrequency){
        if(TARGET_FREQUENCY_DAY.equals(targetFrequency)){
            return "每天";
        }else if(TARGET_FREQUENCY_WEEK.equals(targetFrequency)){
            return "每周";
        }else if(TARGET_FREQUENCY_MONTH.equals(targetFrequency)){
            return "每月";
        }else if(TARGET_FREQUENCY_QUARTER.equals(targetFrequency)){
            return "每季度";
        }else if(TARGET_FREQUENCY_YEAR.equals(targetFrequency)){
            return "每年";
        }
        return "";
    }

    /**
     * Returns the label for the current period, so quarter gives 本季 and year gives 今年; unknown
     * codes and null again give an empty string.
     */
    public static String getTargetFrequencyTodayName(String targetFrequency){
        if(TARGET_FREQUENCY_DAY.equals(targetFrequency)){
            return "今天";
        }else if(TARGET_FREQUENCY_WEEK.equals(targetFrequency)){
            return "本周";
        }else if(TARGET_FREQUENCY_MONTH.equals(targetFrequency)){
            return "本月";
        }else if(TARGET_FREQUENCY_QUARTER.equals(targetFrequency)){
            return "本季";
        }else if(TARGET_FREQUENCY_YEAR.equals(targetFrequency)){
            return "今年";
        }
        return "";
    }

    /**
     * 未开始
     */
    public static final String TARGET_TYPE_NOT_START = "not_start";
    /**
     * 进行中
     */
    public static final String TARGET_TYPE_PROCESSING = "processing";
    /**
     * 已完成
     */
    public static final String TARGET_TYPE_DONE = "done";
    /**
     * 未完成
     */
    public static final String TARGET_TYPE_UNDONE = "undone";
    /**
     * 全部
     */
    public static final String TARGET_TYPE_ALL = "";

    /**
     * The empty code and any unrecognised code, including null, all end at 全部目标. An unknown filter
     * therefore shows the same label as the all filter.
     */
    public static String getFilterTypeName(String targetType){
        if(TARGET_TYPE_ALL.equals(targetType)){
            return "全部目标";
        }else if(TARGET_TYPE_NOT_START.equals(targetType)){
            return "未开始";
        }else if(TARGET_TYPE_PROCESSING.equals(targetType)){
            return "进行中";
        }else if(TARGET_TYPE_UNDONE.equals(targetType)){
            return "未完成";
        }else if(TARGET_TYPE_DONE.equals(targetType)){
            return "已完成";
        }
        return "全部目标";
    }

    /**
     * Fixed at 1000; no method in this class enforces it.
     */
    public static final int TARGET_RECORD_MAX_LENGTH = 1000;


}
