/*
 * Supplies the WeChat-binding call for UserImpl.BandWeixinApi. loadBandWeiixn turns the caller's
 * parameter map into a JSON request body and returns the bindWeChat observable without
 * subscribing, leaving the subscription and result handling to the caller. init does nothing.
 */
package com.calvovo.module_user.ui.safe;

import android.content.Context;

import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.UserImpl;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.LoginMessage;
import com.calvovo.library.net.NetObservable;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.net.UserAPIService;

import java.util.Map;

public class BandWeixinImpl implements UserImpl.BandWeixinApi {
    @Override
    public void init(Context context) {

    }

    @Override
    public NetObservable<BaseResult<LoginMessage>> loadBandWeiixn(Context context,Map<String,Object>map) {
        return HttpUtils.createRetrofit(context, UserAPIService.API.class)
                .bindWeChat(GsonUtils.createJsonRequestBody(map));
    }
}
