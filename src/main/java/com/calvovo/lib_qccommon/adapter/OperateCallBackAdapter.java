/*
 * Gives OperateCallBack empty success and failure handlers, so a caller can subclass it and
 * override only the outcome it cares about.
 */
package com.calvovo.lib_qccommon.adapter;

import com.calvovo.dros.nativepackage.callback.OperateCallBack;
import com.calvovo.dros.nativepackage.entity.ScheduleEntity;

/**
 * 通知日程数据操作回调(修改、删除、完成度操作等)通用适配
 * 主要为了使用方便不需要null的方法
 */
public class OperateCallBackAdapter implements OperateCallBack {

    @Override
    public void onSuccess(ScheduleEntity scheduleEntity) {
        // do nothing;
    }

    @Override
    public void onFail(String s) {
        // do nothing;
    }
}
