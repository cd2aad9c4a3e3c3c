/*
 * Implements IDrinkWaterReader and keeps the view given to setReaderView in a field for sending
 * water info back. The field stays null until the setter runs.
 */
package com.calvovo.dros.nativepackage.uisdk.DrinkWater.Service;

import com.calvovo.dros.nativepackage.uisdk.DrinkWater.IDrinkWater.IDrinkWaterReader;

public class DrinkWaterReader implements IDrinkWaterReader {
    IDrinkWaterReaderView readerView;

    @Override
    public void drinkWater() {

    }

    @Override
    public void readDrinkWater() {

    }

    public void setReaderView(IDrinkWaterReaderView readerView) {
        this.readerView = readerView;
    }
}
