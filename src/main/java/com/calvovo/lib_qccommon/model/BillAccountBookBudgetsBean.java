/*
 * Holds an account book's budget amounts for four periods: week, month, quarter and year, each a
 * double with a plain getter and setter.
 */
package com.calvovo.lib_qccommon.model;

import java.io.Serializable;

/**
 * 账本预算
 */

public class BillAccountBookBudgetsBean implements Serializable {
    /**
     * All four amounts stay 0.0 until set, and nothing here relates one period's figure to
     * another.
     */
    private double monthBudget;//月度预算
    private double quarterBudget;//季度预算
    private double weekBudget;//每周预算
    private double yearBudget;//年度预算

    public double getMonthBudget() {
        return monthBudget;
    }

    public double getQuarterBudget() {
        return quarterBudget;
    }

    public double getWeekBudget() {
        return weekBudget;
    }

    public double getYearBudget() {
        return yearBudget;
    }

    public void setMonthBudget(double monthBudget) {
        this.monthBudget = monthBudget;
    }

    public void setQuarterBudget(double quarterBudget) {
        this.quarterBudget = quarterBudget;
    }

    public void setWeekBudget(double weekBudget) {
        this.weekBudget = weekBudget;
    }

    public void setYearBudget(double yearBudget) {
        this.yearBudget = yearBudget;
    }
}
