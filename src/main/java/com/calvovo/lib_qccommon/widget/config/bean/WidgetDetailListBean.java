/*
 * Wraps a list of WidgetDetailBean under rows, which stays null until setRows is called.
 */
package com.calvovo.lib_qccommon.widget.config.bean;

import java.util.List;

public class WidgetDetailListBean {

    private List<WidgetDetailBean> rows;

    public List<WidgetDetailBean> getRows() {
        return rows;
    }

    public void setRows(List<WidgetDetailBean> rows) {
        this.rows = rows;
    }
}
