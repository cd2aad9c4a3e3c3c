/*
 * Carries one borrow or loan entry with its amounts, wallet, group, images and its list of
 * BillBorrowLoanDetailBean records.
 */
package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class BillBorrowLoanOneDetailListBean implements Serializable {
    //流水id
    public String id;


    public long walletBillGroupId;
    public String walletBillGroupName;

    /**
     * Stores walletId as a String here, and borrowTime below too, whereas BillBorrowLoanDetailBean
     * stores both as long.
     */
    public String walletId;
    public String walletName;
    public String name;
    public String borrowTime;
    public String remark;

    public double returned;
    public double pending;
    public double total;
    public double repay;
    public long repayTime;
    public boolean countBalance;

    public List<BillBorrowLoanDetailBean> list;
    public List<String> imgList;

}
