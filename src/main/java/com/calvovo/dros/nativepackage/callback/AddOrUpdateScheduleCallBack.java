/*
 * Receives the outcome of adding or updating schedules: the resulting ScheduleEntity list together
 * with an error-code string, or a failure message.
 */
package com.calvovo.dros.nativepackage.callback;

import com.calvovo.dros.nativepackage.entity.ScheduleEntity;

import java.util.ArrayList;

//日程增加时的回调
public interface AddOrUpdateScheduleCallBack {

    //成功
    void onSuccess(ArrayList<ScheduleEntity> scheduleEntities, String errorCodes);

    void onFail(String errorMsg);
}
