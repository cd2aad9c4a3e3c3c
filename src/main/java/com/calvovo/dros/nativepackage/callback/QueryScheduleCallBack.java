/*
 * Delivers the matching ScheduleEntity objects as an ArrayList on success and a message string on
 * failure.
 */
package com.calvovo.dros.nativepackage.callback;

import com.calvovo.dros.nativepackage.entity.ScheduleEntity;

import java.util.ArrayList;

//日程查询结果的回调
public interface QueryScheduleCallBack {
    void onSuccess(ArrayList<ScheduleEntity> scheduleEntities);
    void onFail(String error);
}
