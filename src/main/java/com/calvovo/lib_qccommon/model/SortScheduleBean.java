/*
 * Holds a schedule sort number and a special-type string with plain getters and setters; sortnum
 * stays 0 and specialtype stays null until set.
 */
package com.calvovo.lib_qccommon.model;

import com.calvovo.lib_qccommon.impl.NotProGuard;

public class SortScheduleBean implements NotProGuard{

    private int sortnum;
    private String specialtype;

    public int getSortnum() {
        return sortnum;
    }

    public void setSortnum(int sortnum) {
        this.sortnum = sortnum;
    }

    public String getSpecialtype() {
        return specialtype;
    }

    public void setSpecialtype(String specialtype) {
        this.specialtype = specialtype;
    }

}
