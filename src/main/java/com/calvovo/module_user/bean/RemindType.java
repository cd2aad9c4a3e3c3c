/*
 * Generic settings list: each RowsBean pairs a customType name with its customValue string, so
 * readers scan the rows for the type they want and parse its value themselves.
 */
package com.calvovo.module_user.bean;

import java.util.List;

/**
 * The user's reminder settings as type and value pairs (e.g. pushswitchwx, msgcount, the quadrant
 * switches).
 */
public class RemindType {
    /**
     * Null until set or parsed, so check it before iterating; a type missing from the list has no
     * row at all.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String customType;
        private String customValue;

        public String getCustomType() {
            return customType;
        }

        public void setCustomType(String customType) {
            this.customType = customType;
        }

        public String getCustomValue() {
            return customValue;
        }

        public void setCustomValue(String customValue) {
            this.customValue = customValue;
        }
    }
}
