package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class BaseAddBean implements Serializable {
    private String sectionName;

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }
}
