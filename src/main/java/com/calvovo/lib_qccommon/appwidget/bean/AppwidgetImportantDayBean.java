/*
 * Wraps the important-day list that getImportantDayList returns. rows holds one ImportantDayBean
 * per entry, and rows stays null until set. Each entry holds ids, a creation time, a countdown day
 * count, a type string, an importance flag and display titles.
 */
package com.calvovo.lib_qccommon.appwidget.bean;

import java.io.Serializable;
import java.util.List;

public class AppwidgetImportantDayBean {

    private List<ImportantDayBean> rows;

    public List<ImportantDayBean> getRows() {
        return rows;
    }

    public void setRows(List<ImportantDayBean> rows) {
        this.rows = rows;
    }

    /**
     * Serializable on its own, so single entries can be passed around even though the outer
     * wrapper does not implement Serializable.
     */
    public static class ImportantDayBean implements Serializable {

        private int appletId;
        /**
         * Countdown day count as an int, taken from the response as is.
         */
        private int countDownDay;
        /**
         * Creation time held as a long.
         */
        private long created;
        private long id;
        private String importantDayType;
        /**
         * The accessors for this flag follow the boolean bean pattern, isImportant() and
         * setImportant(), so the property name has no "is" prefix.
         */
        private boolean isImportant;
        private String myBirthday;
        private String subTitle;
        private String title;

        public int getAppletId() {
            return appletId;
        }

        public void setAppletId(int appletId) {
            this.appletId = appletId;
        }

        public int getCountDownDay() {
            return countDownDay;
        }

        public void setCountDownDay(int countDownDay) {
            this.countDownDay = countDownDay;
        }

        public long getCreated() {
            return created;
        }

        public void setCreated(long created) {
            this.created = created;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getImportantDayType() {
            return importantDayType;
        }

        public void setImportantDayType(String importantDayType) {
            this.importantDayType = importantDayType;
        }

        public boolean isImportant() {
            return isImportant;
        }

        public void setImportant(boolean important) {
            isImportant = important;
        }

        public String getMyBirthday() {
            return myBirthday;
        }

        public void setMyBirthday(String myBirthday) {
            this.myBirthday = myBirthday;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
