/*
 * Contract for adding a water amount and loading the entries, with a generic view that receives
 * the loaded list and a confirmation after each add.
 */
package com.calvovo.dros.nativepackage.uisdk.DrinkWater.IDrinkWater;

import java.util.List;

public interface IDrinkWaterAdd {
    void addDrinkWater(int drinkWaterValue);
    void loadDrinkWater();
    interface IDrinkWaterAddView<T>{
        void onAddDrinkWaterSuccess();
        void setDrinkWater(List<T> drinkWaters);
    }
}
