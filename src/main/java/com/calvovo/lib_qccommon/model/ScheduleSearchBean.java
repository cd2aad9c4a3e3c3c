package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class ScheduleSearchBean implements Serializable {
    private String finished;
    private String id;
    private String title;
    private String unfinished;

    public String getFinished() {
        return finished;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUnfinished() {
        return unfinished;
    }
}
