/*
 * Wraps a list of schedule entities in a DRLScheduleOperate and runs its replace step. For a
 * non-empty list, that step builds the batch-add JSON.
 */
package com.calvovo.lib_qccommon.native_java;

import com.calvovo.dros.nativepackage.callback.AddOrUpdateScheduleCallBack;
import com.calvovo.dros.nativepackage.entity.ScheduleEntity;

import java.util.List;

// 日程添加转换
public class DRLDateScheduleCoverter {

    public static void addSchedule(List<ScheduleEntity> entities, AddOrUpdateScheduleCallBack callBack){
        DRLScheduleOperate operate = new DRLScheduleOperate(entities);
        operate.asyncReplace();
    }
}
