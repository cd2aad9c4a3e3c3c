package com.calvovo.dros.nativepackage.operate;

import com.calvovo.dros.nativepackage.callback.CommonCallBack;
import com.calvovo.dros.nativepackage.callback.QueryScheduleCallBack;

public interface TodoOperate extends ScheduleOperate {

    void addTodo(QueryScheduleCallBack queryScheduleCallBack);

    /**
     * Reports through CommonCallBack, unlike deleteSchedule, which uses OperateCallBack.
     */
    void deleteTodo(CommonCallBack commonCallBack);
}
