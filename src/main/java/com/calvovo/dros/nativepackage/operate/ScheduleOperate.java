package com.calvovo.dros.nativepackage.operate;

import com.calvovo.dros.nativepackage.callback.OperateCallBack;

/**
 * Base set of per-entry actions, each reporting through an OperateCallBack. An entity may return
 * no implementation at all.
 */
public interface ScheduleOperate {

    void updateSchedule(OperateCallBack operateCallBack);

    void deleteSchedule(OperateCallBack operateCallBack);

    void checkSchedule(OperateCallBack operateCallBack);

    void unCheckSchedule(OperateCallBack operateCallBack);

}
