/*
 * Wrapper holding one list of CountDownTemBean rows in a package-visible field with a getter and
 * setter.
 */
package com.calvovo.ui.pagerandindex.bean;

import java.util.List;

public class CountDownTemBeanList {

    List<CountDownTemBean> rows;

    public List<CountDownTemBean> getRows() {
        return rows;
    }

    public void setRows(List<CountDownTemBean> rows) {
        this.rows = rows;
    }
}
