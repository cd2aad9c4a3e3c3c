/*
 * Wraps the health schedule list from appletSchedules; scheduleList is null until set, so check it
 * before iterating.
 */
package com.calvovo.lib_qccommon.appwidget.bean;

import java.util.ArrayList;

public class HealthWidghtList {

    private ArrayList<HealthWidghtBean> scheduleList;

    public ArrayList<HealthWidghtBean> getScheduleList() {
        return scheduleList;
    }

    public void setScheduleList(ArrayList<HealthWidghtBean> scheduleList) {
        this.scheduleList = scheduleList;
    }
}
