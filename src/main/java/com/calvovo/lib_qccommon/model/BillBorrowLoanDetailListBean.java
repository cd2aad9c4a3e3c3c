/*
 * Groups borrow or loan records with total, returned and pending sums, and declares three STATE_
 * string constants for all, returned and pending.
 */
package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class BillBorrowLoanDetailListBean implements Serializable {
    public static final String STATE_ALL="all";
    public static final String STATE_RETURN="returned";
    public static final String STATE_PENDING="pending";

    public double total;
    public double returned;
    public double pending;
    public List<BillBorrowLoanDetailBean> list;
}
