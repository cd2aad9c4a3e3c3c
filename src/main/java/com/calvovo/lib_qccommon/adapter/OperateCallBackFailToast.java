/*
 * Keeps the ignored success handling of OperateCallBackAdapter but shows each failure message in a
 * centred toast.
 */
package com.calvovo.lib_qccommon.adapter;

import com.calvovo.widget.toast.ToastUtils;

/**
 * 列数据操作回调(修改、删除、完成度操作等)通用适配
 * 但是需要toast提示回调过来的错误信息
 *
 */
public class OperateCallBackFailToast extends OperateCallBackAdapter {
    @Override
    public void onFail(String s) {
        super.onFail(s);
        ToastUtils.showCenter(s);
    }
}
