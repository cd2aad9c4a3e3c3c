/*
 * Generic holder whose public rows field carries a payload of type T.
 */
package com.calvovo.lib_qccommon.model;

public class CommonBeanWarpper<T> {
    public T rows;

    public T getRows() {
        return rows;
    }

    public void setRows(T rows) {
        this.rows = rows;
    }
}
