/*
 * A plain, non-serializable holder of the day's target with additions, total intake, next reminder
 * time, bubble message and date string.
 */
package com.calvovo.lib_qccommon.model.drinkwater;

public class DrinkWaterDataBean {
    /**
     * 每日目标喝水量加上额外的喝水量
     */
    public int dailyTargetWithAddition;
    /**
     * 总共的喝水量
     */
    public int totalCapacity;
    /**
     * 下次提醒时间
     */
    public String nextRemindTime;
    /**
     * 喝水气泡提示信息
     */
    public String waterBubbleMsg;

    public String todoDate;
}
