/*
 * Holds one sleep record: start and end times as text, a finish flag and a long usage time. All
 * are set through setters, and there are no getters to read them back.
 */
package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class SleepRecord implements Serializable {
    private String endTime;
    private boolean finish;
    private String startTime;
    private long useTime;

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUseTime(long useTime) {
        this.useTime = useTime;
    }
}
