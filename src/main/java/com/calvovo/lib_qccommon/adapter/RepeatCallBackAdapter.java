/*
 * Gives RepeatCallBack empty success and failure handlers, so a subclass overrides only the
 * outcome it needs and the other is ignored.
 */
package com.calvovo.lib_qccommon.adapter;

import com.calvovo.dros.nativepackage.callback.RepeatCallBack;
import com.calvovo.dros.nativepackage.entity.RepeatEntity;

/**
 * 通知日程重复对象回调通用适配
 * 主要为了使用方便不需要null的方法
 */
public class RepeatCallBackAdapter implements RepeatCallBack {


    @Override
    public void onSuccess(RepeatEntity repeatEntity) {
        // do nothing;
    }

    @Override
    public void onFail(String s) {
        // do nothing;
    }
}
