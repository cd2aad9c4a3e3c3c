/*
 * Holds one day's income, expense and surplus totals for the bill statistics chart, plus three
 * flags the chart reads to tell which series are switched on. Real rows are filled field by field.
 * generateInvalidateData builds a placeholder row instead, with every amount zero and invalidate
 * set, so a day with no data can still take its slot in the chart.
 */
package com.calvovo.lib_qccommon.model;

import com.calvovo.ui.chart.bean.IBillStatisticsItemBean;

import java.io.Serializable;

public class BillStatisticsStatementListBean implements Serializable, IBillStatisticsItemBean {
    public String day;
    public double income;
    public double surplus;
    public double expend;
    public  boolean incomeSwitch;
    public  boolean outcomeSwitch;
    public boolean surplusSwitch;
    /**
     * Defaults to false, so any row built with new and filled directly counts as real data; only
     * generateInvalidateData sets it to true.
     */
    public boolean invalidate = false;//是否是无效数据，无效数据是开关导致的没有数据，将所有数据假装为0，其余数据为真
    @Override
    public String getDay() {
        return day;
    }

    @Override
    public double getIncome() {
        return income;
    }

    @Override
    public double getExpend() {
        return expend;
    }

    @Override
    public double getSurplus() {
        return surplus;
    }

    public void setIncomeSwitch(boolean incomeSwitch) {
        this.incomeSwitch = incomeSwitch;
    }

    @Override
    public boolean isIncomeSwitch() {
        return incomeSwitch;
    }

    public void setOutcomeSwitch(boolean outcomeSwitch) {
        this.outcomeSwitch = outcomeSwitch;
    }

    @Override
    public boolean isOutcomeSwitch() {
        return outcomeSwitch;
    }

    public void setSurplusSwitch(boolean surplusSwitch) {
        this.surplusSwitch = surplusSwitch;
    }

    @Override
    public boolean isSurplusSwitch() {
        return surplusSwitch;
    }

    /**
     * Copies the caller's three switch values onto the placeholder so it agrees with the real rows
     * around it; for example, passing true, false, true yields a zero row with only the expense
     * switch off.
     */
    public static BillStatisticsStatementListBean generateInvalidateData(String datetimeStr,boolean incomeSwitch,boolean outcomeSwitch,boolean surplusSwitch){
        BillStatisticsStatementListBean bean = new BillStatisticsStatementListBean();
        bean.day = datetimeStr;
        bean.expend = 0;
        bean.income = 0;
        bean.surplus = 0;
        bean.invalidate = true;
        bean.setIncomeSwitch(incomeSwitch);
        bean.setOutcomeSwitch(outcomeSwitch);
        bean.setSurplusSwitch(surplusSwitch);
        return bean;
    }

}
