package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class Solar implements Serializable {
    private int solarDay;
    private int solarMonth;
    private int solarYear;

    public int getSolarDay() {
        return solarDay;
    }

    public int getSolarMonth() {
        return solarMonth;
    }

    public int getSolarYear() {
        return solarYear;
    }
}
