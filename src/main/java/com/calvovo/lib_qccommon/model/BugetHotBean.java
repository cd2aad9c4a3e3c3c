/*
 * Holds three heat values as strings: a crawled value, a system-assigned value and a type flag. It
 * exposes them only through plain getters and setters, with no parsing or ordering of its own.
 */
package com.calvovo.lib_qccommon.model;

import java.io.Serializable;

public class BugetHotBean implements Serializable {

    /**
     * A fixed serial version keeps serialized instances readable while the field layout stays
     * compatible. Changing it makes earlier serialized data fail to deserialize.
     */
    private static final long serialVersionUID = -7286025623005540521L;
    /**
     * 爬虫热度值，用于热度值排序
     */
    private String budgetHot;
    /**
     * 0：preference(默认值) 1：customize
     */
    private String budgetHotType;
    /**
     * 系统分配的热度值，用于热度值排序
     */
    private String systemBudgetHot;

    public String getBudgetHot() {
        return budgetHot;
    }

    public void setBudgetHot(String budgetHot) {
        this.budgetHot = budgetHot;
    }

    public String getBudgetHotType() {
        return budgetHotType;
    }

    public void setBudgetHotType(String budgetHotType) {
        this.budgetHotType = budgetHotType;
    }

    public String getSystemBudgetHot() {
        return systemBudgetHot;
    }

    public void setSystemBudgetHot(String systemBudgetHot) {
        this.systemBudgetHot = systemBudgetHot;
    }
}
