/*
 * Carries the three integer counts returned as the data of the device-heartbeat call in
 * RemindAPIService, filled through its all-args constructor.
 */
package com.calvovo.module_remind.bean;

import com.calvovo.lib_qccommon.impl.NotProGuard;

public class HeatbeatBean implements NotProGuard {
    public int planTodoFinish;
    public int planCheckList;//想做
    public int planTodo;//代办

    public HeatbeatBean(int planTodoFinish, int planCheckList, int planTodo) {
        this.planTodoFinish = planTodoFinish;
        this.planCheckList = planCheckList;
        this.planTodo = planTodo;
    }
}
