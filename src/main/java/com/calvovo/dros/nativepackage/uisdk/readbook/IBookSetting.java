/*
 * Declares the reading settings contract: the view reports and receives reading and reminder
 * switch states plus remind mode and time as strings, and the controller saves them.
 */
package com.calvovo.dros.nativepackage.uisdk.readbook;

public interface IBookSetting {

    interface IBookSettingView{
        void onReadBookSwitchStatusChange(boolean status);
        void onReadBookRemindStatusChange(boolean status);

        boolean getReadBookSwitchStatus();
        boolean getReadBookRemindStatus();

        String getRemindMode();

        String getRemindTime();
    }

    interface IBookSettingController{
        void save();
    }



}
