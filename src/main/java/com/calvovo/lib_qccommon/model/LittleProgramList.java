/*
 * Holds a mini-program listing split into closeRows and rows, both lists of
 * LittleProgram.SapplistBean.
 */
package com.calvovo.lib_qccommon.model;

import com.calvovo.lib_qccommon.impl.NotProGuard;

import java.util.List;

/**
 * 小程序列表
 */
public class LittleProgramList implements NotProGuard {

    /**
     * Package-private, so code in this package can set the lists without the setters.
     */
    List<LittleProgram.SapplistBean> closeRows;
    List<LittleProgram.SapplistBean> rows;

    public List<LittleProgram.SapplistBean> getCloseRows() {
        return closeRows;
    }

    public void setCloseRows(List<LittleProgram.SapplistBean> closeRows) {
        this.closeRows = closeRows;
    }

    public List<LittleProgram.SapplistBean> getRows() {
        return rows;
    }

    public void setRows(List<LittleProgram.SapplistBean> rows) {
        this.rows = rows;
    }

    @Override
    public String toString() {
        // Prints both lists through each entry's own toString.
        return "LittleProgramList{" +
                "closeRows=" + closeRows +
                ", rows=" + rows +
                '}';
    }
}
