/*
 * A serializable, cloneable holder of the daily water goal, reminder settings and total intake,
 * exposed as public fields with no checks. Because every field is a primitive or a String, clone
 * gives a fully independent copy.
 */
package com.calvovo.lib_qccommon.model.drinkwater;

import java.io.Serializable;

public class DrinkWaterAllDataBean implements Serializable, Cloneable {
    /**
     * 每日目标
     */
    public int dailyTarget;
    /**
     * 是否开启喝水提醒
     */
    public boolean reminded;
    /**
     * 喝水提醒频率
     */
    public int remindInterval;
    /**
     * 每次喝水量
     */
    public int capacityPer;
    /**
     * 首次提醒时间
     */
    public String firstRemindTime;
    /**
     * 最后一次提醒时间
     */
    public String lastRemindTime;
    /**
     * 总共的喝水量
     */
    public int totalCapacity;

    public String waterTips;

    /**
     * Leaves out waterTips, so that value never shows in this output.
     */
    @Override
    public String toString() {
        return "DrinkWaterAllDataBean{" +
                "dailyTarget=" + dailyTarget +
                ", reminded=" + reminded +
                ", remindInterval=" + remindInterval +
                ", capacityPer=" + capacityPer +
                ", firstRemindTime='" + firstRemindTime + '\'' +
                ", lastRemindTime='" + lastRemindTime + '\'' +
                ", totalCapacity=" + totalCapacity +
                '}';
    }

    /**
     * Object.clone copies each field as-is. The class implements Cloneable, so the catch is not
     * reached; if it were, the method would return null.
     */
    @Override
    public DrinkWaterAllDataBean clone() {
        DrinkWaterAllDataBean temp = null;
        try {
            temp = (DrinkWaterAllDataBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return temp;
    }
}
