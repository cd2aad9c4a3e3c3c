/*
 * On each broadcast delivered to it, looks up the user service provider by its router path and
 * asks it to resync the timezone with the server, without a completion callback.
 */
package com.calvovo.module_user.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.impl.IUserServiceProvider;

/**
 * 时区变化监测
 *
 */

public class TimezoneChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        IUserServiceProvider provider = (IUserServiceProvider) ARouter.getInstance().build("/user/service_provider").navigation();
        //上传数据到服务器
        provider.syncUserTimezone(context);
    }
}
