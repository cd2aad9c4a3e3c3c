/*
 * Describes one bank as a row for the adapter library's multi-type lists. The name and logo can be
 * read and written, while the code, id and type can only be set. Every instance reports the same
 * row type.
 */
package com.calvovo.lib_qccommon.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class BillBankBean implements MultiItemEntity, Serializable {
    /**
     * The only row type this class reports; getItemType returns it whatever the fields hold.
     */
    public static final int TYPE_CONTENT = 1;

    private String bankName;
    private String logo;
    private String bankCode;
    private long id;
    private String type;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return TYPE_CONTENT;
    }
}
