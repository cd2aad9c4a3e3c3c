/*
 * Adds to the shared schedule operations an unCheckSchedule that takes a dialog flag, and an
 * addSchedule that reports through a query callback.
 */
package com.calvovo.dros.nativepackage.operate;

import com.calvovo.dros.nativepackage.callback.OperateCallBack;
import com.calvovo.dros.nativepackage.callback.QueryScheduleCallBack;

public interface DateScheduleOperate extends ScheduleOperate {
    void unCheckSchedule(boolean showDialog, OperateCallBack operateCallBack);
    void addSchedule(QueryScheduleCallBack queryScheduleCallBack);
}
