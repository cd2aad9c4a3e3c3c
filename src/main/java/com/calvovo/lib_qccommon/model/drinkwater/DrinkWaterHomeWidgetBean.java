/*
 * A serializable snapshot of intake, target and quick amounts for a home widget; both list element
 * types implement Serializable, so the lists serialize along with it.
 */
package com.calvovo.lib_qccommon.model.drinkwater;

import java.io.Serializable;
import java.util.List;

public class DrinkWaterHomeWidgetBean implements Serializable {
    public int totalCapacity;
    public int dailyTarget;
    //每日目标量加上额外的喝水量
    public int dailyTargetWithAddition;
    public boolean haveData;
    //显示的饮品种类列表
    public List<WaterClassifyBean> displayWaterClassifys;
    //喝水快捷量列表
    public List<DrinkWaterQuickCapacityBean> quickCapacityList;
}
