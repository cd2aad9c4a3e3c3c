/*
 * Implements IDrinkWaterAdd and keeps the view given to setAddView in a field, through which
 * results can reach that view. The field stays null until setAddView is called.
 */
package com.calvovo.dros.nativepackage.uisdk.DrinkWater.Service;

import com.calvovo.dros.nativepackage.uisdk.DrinkWater.IDrinkWater.IDrinkWaterAdd;

public class DrinkWaterAdd implements IDrinkWaterAdd {
    IDrinkWaterAddView addView;

    @Override
    public void addDrinkWater(int drinkWaterValue) {

    }

    @Override
    public void loadDrinkWater() {

    }

    public void setAddView(IDrinkWaterAddView addView) {
        this.addView = addView;
    }
}
