/*
 * Wraps a list of BillAccountBookBean as accountBookList; the getter returns the stored list
 * itself, or null if it was never set.
 */
package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class BillAccountBookList implements Serializable {

    private List<BillAccountBookBean> accountBookList;

    public List<BillAccountBookBean> getAccountBookList() {
        return accountBookList;
    }

    public void setAccountBookList(List<BillAccountBookBean> accountBookList) {
        this.accountBookList = accountBookList;
    }
}
