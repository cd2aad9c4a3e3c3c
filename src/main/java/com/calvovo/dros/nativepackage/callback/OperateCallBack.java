/*
 * Receives the outcome of one operation on a schedule: a ScheduleEntity on success, or an error
 * message.
 */
package com.calvovo.dros.nativepackage.callback;

import com.calvovo.dros.nativepackage.entity.ScheduleEntity;

/**
 * 对日程操作结果的回调
 */
public interface OperateCallBack {

    public void onSuccess(ScheduleEntity entity);
    public void onFail(String error);
}
