/*
 * Read-only model of a type string and its count. Nothing in it sets the fields.
 */
package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class AccessoryTypeBean implements Serializable {
    private int count;
    private String type;

    public int getCount() {
        return count;
    }

    public String getType() {
        return type;
    }
}
