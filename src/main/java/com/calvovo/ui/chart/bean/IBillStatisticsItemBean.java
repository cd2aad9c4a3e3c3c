/*
 * Per-day bill figures: income, expense and surplus amounts, each paired with its own boolean
 * switch.
 */
package com.calvovo.ui.chart.bean;

public interface IBillStatisticsItemBean {

    String getDay();

    boolean isIncomeSwitch();

    double getIncome();

    boolean isOutcomeSwitch();

    double getExpend();

    boolean isSurplusSwitch();

    double getSurplus();

}
