/*
 * Contract for loading week or month water statistics from a long time value. The view gets each
 * period's result as a list of DrinkWaterStatisticEntity, through one callback per period.
 */
package com.calvovo.dros.nativepackage.uisdk.DrinkWater.IDrinkWater;

import com.calvovo.dros.nativepackage.uisdk.DrinkWater.Entity.DrinkWaterStatisticEntity;

import java.util.List;

public interface IDrinkWaterStatistic {
    void loadMonthDrinkWater(long time);
    void loadWeekDrinkWater(long time);

    public interface IDrinkWaterStatisticView{
        void reloadWeekDrinkWaterSuccess(List<DrinkWaterStatisticEntity> statisticEntities);
        void reloadMonthDrinkWaterSuccess(List<DrinkWaterStatisticEntity> statisticEntities);
    }
}
