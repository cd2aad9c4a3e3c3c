/*
 * Implements IDrinkWaterSetup and keeps the view passed to setSetupView for success callbacks.
 * Within this class, that setter is the only writer, and the field is null before it runs.
 */
package com.calvovo.dros.nativepackage.uisdk.DrinkWater.Service;

import com.calvovo.dros.nativepackage.uisdk.DrinkWater.IDrinkWater.IDrinkWaterSetup;

public class DrinkWaterSetup implements IDrinkWaterSetup {
    IDrinkWaterSetupView setupView;

    @Override
    public void setupDrinkWater(int drinkWaterOfTheDay) {

    }

    public void setSetupView(IDrinkWaterSetupView setupView) {
        this.setupView = setupView;
    }
}
