/*
 * Holds one account book's income, expend and surplus for statistics, as public fields with no
 * logic.
 */
package com.calvovo.lib_qccommon.model;

import java.io.Serializable;

public class BillStatisticsAccountBookStatementListBean implements Serializable{
    /**
     * accountBookName : 账本
     * income : 159.16
     * expend : 200
     * surplus : -40.84
     */

    public String accountBookName;
    public double income;
    public double expend;
    public double surplus;

}
