/*
 * Holds a code and value pair with a default flag and an int id. The code, value and flag can be
 * read and changed; the id can only be set.
 */
package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class RelationResult implements Serializable {
    private String code;
    private String value;
    /**
     * False until setDefault(true) is called.
     */
    private boolean isDefault;
    private int id;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setId(int id) {
        this.id = id;
    }
}
