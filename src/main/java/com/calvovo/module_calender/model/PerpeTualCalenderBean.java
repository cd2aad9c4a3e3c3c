/*
 * Carries the payload that the getByDate perpetual-calendar endpoint in CalenderService returns: a
 * list of per-day entries, each made only of string fields with plain getters and setters. Nothing
 * is validated, defaulted or copied, so any field or the list itself stays null until it is set.
 */
package com.calvovo.module_calender.model;

import java.util.List;

public class PerpeTualCalenderBean {

    /**
     * Null until setList is called; getList hands back the same list object it was given, so
     * changes made by callers show up here.
     */
    private List<CalenderBean> list;

    public List<CalenderBean> getList() {
        return list;
    }

    public void setList(List<CalenderBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, so an entry can be created and deserialized without an outer
     * PerpeTualCalenderBean instance.
     */
    public static class CalenderBean{

        /**
         * Every field is raw text exactly as it is set, with no trimming or newline handling in
         * this class.
         */
        private String avoid;
        private String dateDesc;
        private String dateStr;
        private String lunarDateDesc;
        private String lunarMonthDay;
        private String suitable;

        public String getAvoid() {
            return avoid;
        }

        public void setAvoid(String avoid) {
            this.avoid = avoid;
        }

        public String getDateDesc() {
            return dateDesc;
        }

        public void setDateDesc(String dateDesc) {
            this.dateDesc = dateDesc;
        }

        public String getDateStr() {
            return dateStr;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public String getLunarDateDesc() {
            return lunarDateDesc;
        }

        public void setLunarDateDesc(String lunarDateDesc) {
            this.lunarDateDesc = lunarDateDesc;
        }

        public String getLunarMonthDay() {
            return lunarMonthDay;
        }

        public void setLunarMonthDay(String lunarMonthDay) {
            this.lunarMonthDay = lunarMonthDay;
        }

        public String getSuitable() {
            return suitable;
        }

        public void setSuitable(String suitable) {
            this.suitable = suitable;
        }

    }

}
