/*
 * ARouter provider contract that syncs the user's timezone, with an optional callback that signals
 * when it is done.
 */
package com.calvovo.lib_qccommon.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IUserServiceProvider extends IProvider {


    public interface TimezoneSyncCallback{
        void done();
    }
    void syncUserTimezone(Context context);
    void syncUserTimezone(Context context,TimezoneSyncCallback callback);
}
