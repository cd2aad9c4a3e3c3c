/*
 * ARouter provider contract that shows and hides a collapsed notification, each call given a
 * Context.
 */
package com.calvovo.lib_qccommon.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface NotificationCtrlImpl extends IProvider {

    /**
     * 展示折叠通知栏
     * @param mContext
     */
    void showNotification(Context mContext);


    /**
     * 取消折叠通知栏
     * @param mContext
     */
    void hideNotification(Context mContext);

}
