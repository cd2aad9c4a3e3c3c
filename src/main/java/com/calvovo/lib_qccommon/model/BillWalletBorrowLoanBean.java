package com.calvovo.lib_qccommon.model;

import java.io.Serializable;

/**
 * description：账单借入借出
 */
public class BillWalletBorrowLoanBean implements Serializable {
    /**
     * id : 55806135
     * name : 借入
     * balance : 0.00
     * type : liabilities
     * logoUrl : debtcheck.png
     */

    public String id;
    public String name;
    /**
     * balance and id are Strings here, e.g. "0.00", while BillWalletBean keeps them as double and
     * long.
     */
    public String balance;
    public String type;
    public String logoUrl;
}
