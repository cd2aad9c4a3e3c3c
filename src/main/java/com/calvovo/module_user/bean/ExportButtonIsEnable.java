/*
 * Wraps a list of ExportButtonData rows behind a getter and setter; toString prints the list
 * through each element's own toString and shows null when unset.
 */
package com.calvovo.module_user.bean;

import com.calvovo.lib_qccommon.impl.NotProGuard;

import java.util.List;

/**
 * Description: 导出按钮配置
 */
public class ExportButtonIsEnable implements NotProGuard{

    private List<ExportButtonData> rows;

    public List<ExportButtonData> getRows() {
        return rows;
    }

    public void setRows(List<ExportButtonData> rows) {
        this.rows = rows;
    }

    @Override
    public String toString() {
        return "ExportButtonIsEnable{" +
                "rows=" + rows +
                '}';
    }
}
