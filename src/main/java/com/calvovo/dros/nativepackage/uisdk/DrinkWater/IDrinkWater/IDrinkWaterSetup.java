/*
 * Contract for setting the day's water amount; the view is told of success through an untyped
 * result object.
 */
package com.calvovo.dros.nativepackage.uisdk.DrinkWater.IDrinkWater;

public interface IDrinkWaterSetup {
    public void setupDrinkWater(int drinkWaterOfTheDay);


    public interface IDrinkWaterSetupView{
        void onSetupDrinkWaterSuccess(Object result);
    }
}
