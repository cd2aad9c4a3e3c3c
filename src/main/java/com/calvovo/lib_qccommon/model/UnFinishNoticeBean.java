package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class UnFinishNoticeBean implements Serializable {
    private String todoTime;
    private boolean opened;

    public String getTodoTime() {
        return todoTime;
    }

    public boolean isOpened() {
        return opened;
    }
}
