package com.calvovo.lib_qccommon.search.bean;

import java.io.Serializable;
import java.util.List;

public class CourseBean implements Serializable {
    private String subTitle;
    private String termId;
    private String title;

    public String getSubTitle() {
        return subTitle;
    }

    public String getTermId() {
        return termId;
    }

    public String getTitle() {
        return title;
    }
}
