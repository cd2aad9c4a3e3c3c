/*
 * Holds one history-today item, with jhid, title and year kept as text, plus a chosen Joda
 * DateTime. FestivalList wraps a list of these items.
 */
package com.calvovo.lib_qccommon.model;

import org.joda.time.DateTime;

import java.io.Serializable;
import java.util.List;

public class FestivalDetailBean implements Serializable {
    private String jhid;
    private String title;
    private String year;
    /**
     * Has a setter but no getter, so nothing in this class reads it back.
     */
    private DateTime chooseDate;

    public String getJhid() {
        return jhid;
    }

    public String getTitle() {
        return title;
    }

    public String getYear() {
        return year;
    }

    public void setChooseDate(DateTime chooseDate) {
        this.chooseDate = chooseDate;
    }


    public static class FestivalList implements Serializable {
        private List<FestivalDetailBean> historyTodayList;

        public List<FestivalDetailBean> getHistoryTodayList() {
            return historyTodayList;
        }
    }
}
