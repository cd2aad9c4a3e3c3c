/*
 * Holds one page of time zone rows, with paging counters kept as strings. Unlike the other models,
 * it is not Serializable.
 */
package com.calvovo.lib_qccommon.model;

import java.util.List;

public class TimezoneListBean {

    /**
     * total and size have no getters or setters. Within this class they are read only by toString.
     */
    private String page;
    private String total;
    private List<TimezoneBean> rows;
    private String size;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public List<TimezoneBean> getRows() {
        return rows;
    }

    public void setRows(List<TimezoneBean> rows) {
        this.rows = rows;
    }

    @Override
    public String toString() {
        return "TimezoneListBean{" +
                "page='" + page + '\'' +
                ", size='" + size + '\'' +
                ", total='" + total + '\'' +
                ", rows=" + rows +
                '}';
    }
}
