/*
 * Holds one day's drink-water statistics: a date, a total water value, a progress figure and a
 * list of timed water entries. All of it is read-only through getters.
 */
package com.calvovo.dros.nativepackage.uisdk.DrinkWater.Entity;

import java.util.List;

public  class DrinkWaterStatisticEntity {
    long date;
    int drinkWaterValue;
    float progress;
    /**
     * getWaters returns this list itself, not a copy, so callers that change it change the entity.
     */
    List<DrinkWaterUnit> waters;

    public int getDrinkWaterValue() {
        return drinkWaterValue;
    }

    public long getDate() {
        return date;
    }

    public float getProgress() {
        return progress;
    }

    public List<DrinkWaterUnit> getWaters() {
        return waters;
    }

    /**
     * This is a non-static inner class, so each unit can only be created through an enclosing
     * DrinkWaterStatisticEntity instance.
     */
    public class DrinkWaterUnit{
        int time;
        int drinkWaterValue;

        public int getTime() {
            return time;
        }

        public int getDrinkWaterValue() {
            return drinkWaterValue;
        }
    }
}
