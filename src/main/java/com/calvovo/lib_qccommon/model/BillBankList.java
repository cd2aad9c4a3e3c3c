/*
 * Wraps a list of BillBankBean as bankOutput, which stays null until setBankOutput is called.
 */
package com.calvovo.lib_qccommon.model;

import java.util.List;

public class BillBankList {
    private List<BillBankBean> bankOutput;

    public List<BillBankBean> getBankOutput() {
        return bankOutput;
    }

    public void setBankOutput(List<BillBankBean> bankOutput) {
        this.bankOutput = bankOutput;
    }
}
