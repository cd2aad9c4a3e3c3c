/*
 * Declares the profile guide contract: the view gives birthday, age and sex and has an
 * onCommitSuccess callback for the controller's commit.
 */
package com.calvovo.dros.nativepackage.uisdk.lifeday;

/**
 * 档案引导
 */

public interface ILifeDayGuide {

    interface ILifeDayGuideView{
        void onCommitSuccess();
        String getBirthday();
        long getAge();
        String getSex();
    }


    interface ILifeDayGuideController{
        void commit();
    }





}
