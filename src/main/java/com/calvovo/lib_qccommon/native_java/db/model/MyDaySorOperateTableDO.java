/*
 * Stores a per-day sort order as JSON text together with the time it was last updated.
 */
package com.calvovo.lib_qccommon.native_java.db.model;

import java.io.Serializable;

public class MyDaySorOperateTableDO implements Serializable {
    /**
     * A String key whose format is not fixed here, so reader and writer must build it the same way
     * for lookups to match.
     */
    private String day;
    private String sortJson;
    private Long updateTime;

    @Override
    public String toString() {
        return "MyDaySorOperateTableDO{" +
                "day='" + day + '\'' +
                "sortJson='" + sortJson + '\'' +
                "updateTime='" + updateTime + '\'' +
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

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
}
