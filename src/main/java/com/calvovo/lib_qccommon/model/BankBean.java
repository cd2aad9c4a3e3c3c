/*
 * Read-only bank model with code, name, id, logo and type strings. The nested BankList wraps a
 * list of them.
 */
package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class BankBean implements Serializable {
    private String bankCode;
    private String bankName;
    private String id;
    private String logo;
    private String type;

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getType() {
        return type;
    }

    public static class BankList implements Serializable {
        private List<BankBean> list;

        public List<BankBean> getList() {
            return list;
        }
    }
}
