package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class AccessoryTypeBean implements Serializable {
    private String count;
    private String type;

    public String getCount() {
        return count;
    }

    public String getType() {
        return type;
    }
}
