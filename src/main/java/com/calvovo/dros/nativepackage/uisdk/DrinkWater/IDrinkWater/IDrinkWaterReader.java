/*
 * Contract for a water reader whose view is given the current water value together with the target
 * value.
 */
package com.calvovo.dros.nativepackage.uisdk.DrinkWater.IDrinkWater;

public interface IDrinkWaterReader {
    void drinkWater();
    void readDrinkWater();

    interface IDrinkWaterReaderView{
        void setWaterInfo(int drinkWaterValue,int targetWaterValue);
    }
}
