/*
 * Wraps a list of ExportHistoryBean rows; the getter returns the stored list itself, and toString
 * renders it as rows=[...] or rows=null.
 */
package com.calvovo.module_user.bean;

import com.calvovo.lib_qccommon.impl.NotProGuard;

import java.util.List;

/**
 * Description: 历史导出数据列表实体
 */
public class ExportHistory implements NotProGuard {
    private List<ExportHistoryBean> rows;

    public List<ExportHistoryBean> getRows() {
        return rows;
    }

    public void setRows(List<ExportHistoryBean> rows) {
        this.rows = rows;
    }

    @Override
    public String toString() {
        return "ExportHistory{" +
                "rows=" + rows +
                '}';
    }
}
