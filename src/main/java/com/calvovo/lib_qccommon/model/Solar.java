package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class Solar implements Serializable {
    private String solarDay;
    private String solarMonth;
    private String solarYear;

    public String getSolarDay() {
        return solarDay;
    }

    public String getSolarMonth() {
        return solarMonth;
    }

    public String getSolarYear() {
        return solarYear;
    }
}
