/*
 * Full water-drinking settings held as public fields with no validation: targets, reminder
 * switches and times, quick amounts and tip text. clone copies the fields shallowly, so primitives
 * and strings become independent while the three lists stay shared with the original.
 */
package com.calvovo.lib_qccommon.model.drinkwater;

import java.io.Serializable;
import java.util.List;

public class DrinkWaterConfigBean implements Serializable, Cloneable {
    /**
     * 每日目标喝水量
     */
    public int dailyTarget;
    /**
     * 每日目标喝水量加上额外的喝水量
     */
    public int dailyTargetWithAddition;
    /**
     * 总共的喝水量
     */
    public int totalCapacity;
    /**
     * 喝水提醒全局开关
     */
    public boolean isRemind;
    /**
     * 节假日不提醒(true为不提醒)
     */
    public boolean isFestivalNotRemind;
    /**
     * 休息日不提醒(true为不提醒)
     */
    public boolean isRestNotRemind;
    /**
     * 完成每日目标后不提醒(true为不提醒)
     */
    public boolean isFinishDailyTargetNotRemind;
    /**
     * 提醒频率
     */
    public int remindInterval;
    /**
     * 最迟提醒时间
     */
    public String lastRemindTime;
    /**
     * 首次提醒时间
     */
    public String firstRemindTime;
    /**
     * 下次提醒时间
     */
    public String nextRemindTime;
    /**
     * 快捷量列表
     */
    public List<DrinkWaterQuickCapacityBean> quickCapacityList;
    /**
     * 喝水气泡提示信息
     */
    public String waterBubbleMsg;
    /**
     * 喝水提示信息
     */
    public String waterTips;
    /**
     * 配置的id
     */
    public String id;

    /**
     * true表示智能提醒
     */
    public boolean isIntelligenceRemind;

    public List<String> remindTimes;

    /**
     * 定时提醒的时间点
     */
    public List<String> timingRemindTimes;

    /**
     * 提醒类型
     */
    public String remindType;

    /**
     * 消息提醒方式
     */
    public String msgPushType;

    public String restStartTime;

    public String restEndTime;

    /**
     * Object.clone copies references, so quickCapacityList, remindTimes and timingRemindTimes
     * point at the same lists in both beans. Adding to those lists or editing their entries
     * through the copy also changes the original. Null is returned only if cloning throws, and
     * implementing Cloneable prevents that here.
     */
    @Override
    public DrinkWaterConfigBean clone() {
        DrinkWaterConfigBean temp = null;
        try {
            temp = (DrinkWaterConfigBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return temp;
    }
}
