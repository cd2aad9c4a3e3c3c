/*
 * Implements IRemindImpl by requesting the user's applet reminder list from the on-device native
 * HTTP service. init has an empty body, so loadRemindList needs no prior setup. The request runs
 * with the application instance as its context and sends only the dataVersion field.
 */
package com.calvovo.module_user.ui.remind;

import android.content.Context;

import com.calvovo.dros.nativepackage.CXXOperateHelper;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.IRemindImpl;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.net.UserAPIService;

import java.util.HashMap;
import java.util.Map;

public class RemindImpl implements IRemindImpl {


    @Override
    public void init(Context applicationContext) {

    }

    @Override
    public void loadRemindList() {
        Map<String,Object> params = new HashMap<>();
        params.put("dataVersion", "SGX_V20");
        // 走本地 native 服务
        HttpUtils.createRetrofit(BaseApplication.getInstance(), "http://127.0.0.1:" + CXXOperateHelper.getHttpPort(), UserAPIService.API.class)
                .queryMyAppReMindList(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult<RemindBean>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                    }


                    @Override
                    public void onNext(BaseResult<RemindBean> userBaseResult) {

                    }
                });
    }


}
