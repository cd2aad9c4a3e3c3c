package com.calvovo.lib_qccommon.sort.bean;

import java.io.Serializable;
import java.util.List;

public class HomeTabSortBean implements Serializable {
    private String default;

    public String getDefault() {
        return default;
    }
}
