package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class BillBankBean implements Serializable {
    private String bankName;
    private String logo;

    public String getBankName() {
        return bankName;
    }

    public String getLogo() {
        return logo;
    }
    // TODO variable TYPE_CONTENT  // adapter.registerType(BillBankBean.TYPE_CONTENT, R.layout.item_bank, bankImpl);
}
