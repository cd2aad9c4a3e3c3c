/*
 * Plain data holder for a bill's settings: an id, a to-do time and a sort title kept as strings,
 * plus a reminder switch. It implements NotProGuard and has a getter and setter for each field.
 */
package com.calvovo.lib_qccommon.bean;

import com.calvovo.lib_qccommon.impl.NotProGuard;

public class BillConfig implements NotProGuard {
    private String id;
    private String todoTime;
    /**
     * Defaults to false, so the reminder is off until setRemindSwitch(true) is called.
     */
    private boolean remindSwitch;
    private String sortTitle;

    public String getTodoTime() {
        return todoTime;
    }

    public void setTodoTime(String todoTime) {
        this.todoTime = todoTime;
    }

    public String getSortTitle() {
        return sortTitle;
    }

    public void setSortTitle(String sortTitle) {
        this.sortTitle = sortTitle;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isRemindSwitch() {
        return remindSwitch;
    }

    public void setRemindSwitch(boolean remindSwitch) {
        this.remindSwitch = remindSwitch;
    }

    @Override
    public String toString() {
        return "BillConfig{" +
                "id='" + id + '\'' +
                ", todoTime='" + todoTime + '\'' +
                ", remindSwitch=" + remindSwitch +
                ", sortTitle='" + sortTitle + '\'' +
                '}';
    }
}
