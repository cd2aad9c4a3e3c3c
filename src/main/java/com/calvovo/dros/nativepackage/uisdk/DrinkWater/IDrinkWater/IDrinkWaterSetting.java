/*
 * Contract for reading water settings. The view receives a daily target and a reminder setup made
 * of an on/off flag, a start hour, an end hour and a period.
 */
package com.calvovo.dros.nativepackage.uisdk.DrinkWater.IDrinkWater;

public interface IDrinkWaterSetting {
    public void readDrinkWaterSetting();

    public interface IDrinkWaterSettingView{
        void setTargetWaterOfEveryDay(int drinkWaterValue);
        /**
         * pushOn is a boxed Boolean, so it can be null, and unboxing it without a check would
         * throw.
         */
        void setWaterPushSetting(Boolean pushOn, int startTimeHour,
                                 int endTimeHour, int periodOfTime);
    }
}
