/*
 * A Serializable holder for the calendar's daily data. Its nested ConstellationBean keeps one
 * horoscope entry as strings with getters only, so any field that is never filled reads as null.
 */
package com.calvovo.module_calender.model;

import java.io.Serializable;

/**
 * The calendar's daily data from the server.
 */
public class DailyBeanWarpper implements Serializable {

    /**
     * One constellation's horoscope for the day (CalenderService.star). Ratings are integer text;
     * startDay and endDay are MMdd.
     */
    public static class ConstellationBean implements Serializable {
        private String starName;
        /**
         * Like loveStar and moneyStar, this can be null; NumberUtils.parseInt turns such a rating
         * into an int and gives 0 when it is missing.
         */
        private String workStar;
        private String loveStar;
        private String moneyStar;
        private String luckyColor;
        private String luckyNum;
        /**
         * As zero-padded MMdd text, day strings compare in calendar order within one year, so
         * "0321" sorts before "0419".
         */
        private String startDay;
        private String endDay;
        private String img;

        public String getStarName() {
            return starName;
        }

        public String getWorkStar() {
            return workStar;
        }

        public String getLoveStar() {
            return loveStar;
        }

        public String getMoneyStar() {
            return moneyStar;
        }

        public String getLuckyColor() {
            return luckyColor;
        }

        public String getLuckyNum() {
            return luckyNum;
        }

        public String getStartDay() {
            return startDay;
        }

        public String getEndDay() {
            return endDay;
        }

        public String getImg() {
            return img;
        }
    }
}
