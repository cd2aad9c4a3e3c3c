/*
 * Implements IDrinkWaterSetting and keeps the view passed to setSettingView, which receives target
 * and reminder settings. The field stays null until the setter runs.
 */
package com.calvovo.dros.nativepackage.uisdk.DrinkWater.Service;

import com.calvovo.dros.nativepackage.uisdk.DrinkWater.IDrinkWater.IDrinkWaterSetting;

public class DrinkWaterSetting implements IDrinkWaterSetting {
    IDrinkWaterSettingView settingView;
    @Override
    public void readDrinkWaterSetting() {

    }

    public void setSettingView(IDrinkWaterSettingView settingView) {
        this.settingView = settingView;
    }
}
