package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class Dailysoup implements Serializable {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public static class DailySoupData implements Serializable {
    }
}
