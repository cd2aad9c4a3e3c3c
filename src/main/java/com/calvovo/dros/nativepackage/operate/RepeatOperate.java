/*
 * Adds adding and editing a repeat on top of the shared schedule operations.
 */
package com.calvovo.dros.nativepackage.operate;

import com.calvovo.dros.nativepackage.callback.AddRepeatCallBack;
import com.calvovo.dros.nativepackage.callback.OperateCallBack;

public interface RepeatOperate extends ScheduleOperate {
    void addRepeat(AddRepeatCallBack queryScheduleCallBack);
    void editRepeat(OperateCallBack editRepeat);
}
