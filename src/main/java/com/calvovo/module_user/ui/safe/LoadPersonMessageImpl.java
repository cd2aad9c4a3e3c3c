/*
 * Implements UserImpl.LoadPersonMessageApi by returning the getUserinfo request observable without
 * subscribing, so the caller decides when it runs and handles the LoginMessage result. init does
 * nothing.
 */
package com.calvovo.module_user.ui.safe;

import android.content.Context;

import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.UserImpl;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.LoginMessage;
import com.calvovo.library.net.NetObservable;
import com.calvovo.module_user.net.UserAPIService;

public class LoadPersonMessageImpl implements UserImpl.LoadPersonMessageApi {
    @Override
    public void init(Context context) {

    }

    @Override
    public NetObservable<BaseResult<LoginMessage>> loadPersonMessage(Context context) {
        return HttpUtils.createRetrofit(context, UserAPIService.API.class)
                .getUserinfo();
    }
}
