/*
 * Implements IDrinkWaterStatistic and keeps the view passed to setStatisticView, which receives
 * the week and month lists. Within this class, that setter is the only writer, and the field is
 * null until it runs.
 */
package com.calvovo.dros.nativepackage.uisdk.DrinkWater.Service;

import com.calvovo.dros.nativepackage.uisdk.DrinkWater.IDrinkWater.IDrinkWaterStatistic;

public class DrinkWaterStatistic implements IDrinkWaterStatistic{
    IDrinkWaterStatisticView statisticView;
    @Override
    public void loadMonthDrinkWater(long time) {

    }

    @Override
    public void loadWeekDrinkWater(long time) {

    }

    public void setStatisticView(IDrinkWaterStatisticView statisticView) {
        this.statisticView = statisticView;
    }
}
