/*
 * Read-only data for one drinking-water chart item, identified by a key.
 */
package com.calvovo.ui.chart.bean;

public interface IDrinkWaterItemBean  {

    //当天喝水量
    int getCurrentValue();
    //目标值 可能会变
    int getCurrentTarget();
    //平均值
    int getAvgDayTotalCapacity();

    String getKey();
}
