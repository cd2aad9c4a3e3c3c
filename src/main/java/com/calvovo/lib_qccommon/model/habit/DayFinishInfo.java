/*
 * Holds one day's completion details for a habit as public fields, which are read and written
 * directly with no accessors or checks.
 */
package com.calvovo.lib_qccommon.model.habit;

public class DayFinishInfo {

    public String day;
    public String finishTime;
    public String habitId;
    public String imgUrl;
    public String remark;
    public boolean finishState;
    public String dayFinishGoalActual;

    public DayFinishInfo() {

    }
}
