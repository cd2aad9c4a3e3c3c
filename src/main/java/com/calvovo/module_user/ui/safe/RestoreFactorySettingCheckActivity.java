/*
 * Performs the restore-settings request for a screen that otherwise behaves like
 * ModifyMobileActivity, which supplies the phone number and verification code through clearInfo.
 * On success it wipes the locally stored user info, closes every open activity and routes to the
 * login screen. A failed result shows the server message instead.
 */
package com.calvovo.module_user.ui.safe;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.AppUtils;
import com.calvovo.lib_qccommon.utils.LoginUiHelper;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.widget.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class RestoreFactorySettingCheckActivity extends ModifyMobileActivity {
    @Override
    protected void clearInfo(String phone, String code) {
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("mobile", phone);
        params.put("device", AppUtils.getErminalCode(context));
        // The area code is read from the area selected through LoginUiHelper at call time; it is
        // not passed in with the phone number.
        params.put("areaCode", LoginUiHelper.getSelectedArea().getCode());
        HttpUtils.createRetrofit(context, UserAPIService.API.class).restoreSetting(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult>() {

                    @Override
                    public void onNext(BaseResult mapBaseResult) {
                        hideLoadingDialog();
                        if (mapBaseResult.isSuccessful()) {
                            ToastUtils.show("请重新登录");
                            // User info is cleared before finishAllActivity and the login
                            // navigation, so the login screen opens with none of this account's
                            // stored user data left.
                            UserInfoPref.getInstance().getEditor().clear().commit();
                            BaseApplication.getInstance().finishAllActivity();
                            ARouter.getInstance().build("/login/loginoneactiivity").navigation();
                        } else {
                            ToastUtils.show(mapBaseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Network errors only dismiss the loading dialog. No message is shown, and
                        // the user stays on this screen.
                        hideLoadingDialog();
                    }
                });
    }
}
