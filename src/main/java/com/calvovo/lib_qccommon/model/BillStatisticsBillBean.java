/*
 * Holds statistics totals for income, expend and surplus, with per-statement rows and
 * per-account-book rows as two separate lists.
 */
package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class BillStatisticsBillBean implements Serializable{

    public double totalIncome;
    public double totalExpend;
    public double totalSurplus;
    public List<BillStatisticsStatementListBean> statementList;
    public List<BillStatisticsAccountBookStatementListBean> accountBookStatementList;

}
