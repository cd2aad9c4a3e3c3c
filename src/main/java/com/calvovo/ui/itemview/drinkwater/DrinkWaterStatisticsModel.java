/*
 * Pairs a DrinkWaterItemType key, fixed at construction and returned by getItemType, with an
 * optional DrinkWaterStatisticsDetailBean. The adapter reads data only for the month and week item
 * types, so those rows need it set.
 */
package com.calvovo.ui.itemview.drinkwater;

import com.calvovo.ui.itemview.base.IRecycleViewBean;

public class DrinkWaterStatisticsModel implements IRecycleViewBean {
    private int type;
    private DrinkWaterStatisticsDetailBean data;

    public DrinkWaterStatisticsModel(int type) {
        this.type = type;
    }

    public void setData(DrinkWaterStatisticsDetailBean data) {
        this.data = data;
    }

    public DrinkWaterStatisticsDetailBean getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
