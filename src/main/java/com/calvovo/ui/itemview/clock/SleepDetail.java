/*
 * One sleep interval of a clock record, with its start and end times kept as strings.
 */
package com.calvovo.ui.itemview.clock;

public class SleepDetail {
    private String startTime;
    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

}
