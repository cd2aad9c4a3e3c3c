/*
 * Holds one day of drink water data: the date, the total and target amounts, and the single drinks
 * that the adapter lists under week rows.
 */
package com.calvovo.ui.itemview.drinkwater;

import java.util.List;

public class DrinkWaterStatisticsDetailBean {
    /**
     * An eight-digit yyyyMMdd date, which the adapter parses.
     */
    public String todoDate;
    public int totalCapacity;
    public int dailyTarget;
    public List<DrinkWaterStatisticsDetails> details;

    @Override
    public String toString() {
        return "DrinkWaterStatisticsDetailBean{" +
                "todoDate='" + todoDate + '\'' +
                ", totalCapacity=" + totalCapacity +
                ", dailyTarget=" + dailyTarget +
                ", details=" + details +
                '}';
    }

    public class DrinkWaterStatisticsDetails {
        public String time;
        public int capacity;

        @Override
        public String toString() {
            return "DrinkWaterStatisticsDetails{" +
                    "time='" + time + '\'' +
                    ", capacity=" + capacity +
                    '}';
        }
    }
}
