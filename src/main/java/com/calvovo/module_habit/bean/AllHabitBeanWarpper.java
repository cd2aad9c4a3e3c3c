/*
 * Holds a user's habits split into three lists: completed, running and not enabled. It also has a
 * public habitCount and only stores what is set on it.
 */
package com.calvovo.module_habit.bean;

import com.calvovo.lib_qccommon.model.habit.HabitBean;

import java.util.List;

public class AllHabitBeanWarpper {

    private List<HabitBean> completeList;//已完成习惯
    private List<HabitBean> runningList;//进行中习惯
    private List<HabitBean> suspendList;//未启用

    /**
     * Read and written directly, not through accessors, and nothing here ties it to the list
     * sizes.
     */
    public int habitCount;

    public List<HabitBean> getCompleteList() {
        return completeList;
    }

    public void setCompleteList(List<HabitBean> completeList) {
        this.completeList = completeList;
    }

    public List<HabitBean> getRunningList() {
        return runningList;
    }

    public void setRunningList(List<HabitBean> runningList) {
        this.runningList = runningList;
    }

    public List<HabitBean> getSuspendList() {
        return suspendList;
    }

    public void setSuspendList(List<HabitBean> suspendList) {
        this.suspendList = suspendList;
    }

    /**
     * No accessor in this class reads or writes hasHabit.
     */
    private boolean hasHabit;


}
