/*
 * Holds one ExportPickerBean under useableTimes and a list of them under rows, each reached
 * through a plain getter and setter with no copying or null checks.
 */
package com.calvovo.module_user.bean;

import com.calvovo.lib_qccommon.impl.NotProGuard;

import java.util.List;

public class ExportDateBean implements NotProGuard {
    private ExportPickerBean useableTimes;
    private List<ExportPickerBean> rows;


    public ExportPickerBean getUseableTimes() {
        return useableTimes;
    }

    public void setUseableTimes(ExportPickerBean useableTimes) {
        this.useableTimes = useableTimes;
    }

    public List<ExportPickerBean> getRows() {
        return rows;
    }

    public void setRows(List<ExportPickerBean> rows) {
        this.rows = rows;
    }
}
