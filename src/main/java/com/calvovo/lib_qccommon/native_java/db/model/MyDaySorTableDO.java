/*
 * Stores a sort order for one day as JSON text keyed by a String day: the same pair as the operate
 * bean, but without an update time.
 */
package com.calvovo.lib_qccommon.native_java.db.model;

import java.io.Serializable;

public class MyDaySorTableDO implements Serializable {
    private String day;
    private String sortJson;

    @Override
    public String toString() {
        return "MyDaySorTableDO{" +
                "day='" + day + '\'' +
                "sortJson='" + sortJson + '\'' +
                '}';
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getSortJson() {
        return sortJson;
    }

    public void setSortJson(String sortJson) {
        this.sortJson = sortJson;
    }

}
