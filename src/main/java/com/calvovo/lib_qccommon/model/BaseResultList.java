/*
 * Holds one page of list results: the rows of type T plus a total count. The rows can be replaced
 * through a setter, while total has only a getter.
 */
package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

/**
 * A page of rows inside {@link BaseResult#getData()}.
 */
public class BaseResultList<T> implements Serializable {

    private List<T> rows;
    private int total;

    public List<T> getRows() {
        return rows;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }
}
