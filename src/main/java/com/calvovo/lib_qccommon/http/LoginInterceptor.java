/*
 * Reacts to parsed responses. When a BaseResult carries the not-logged-in code, it clears stored
 * user info and logs the user out. It also takes a new access credential from response headers and
 * stores it as both the credential and the token, which HttpRequestInterceptor then puts on later
 * requests. Both methods override hooks of the HttpLoggingInterceptor base class, and HttpUtils
 * adds one instance per client builder.
 */
package com.calvovo.lib_qccommon.http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.http.interceptor.HttpLoggingInterceptor;
import com.calvovo.lib_qccommon.impl.IRemindServiceProvider;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.AppWidgetUtils;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.nativepackage.HttpNativeHelper;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;

public class LoginInterceptor extends HttpLoggingInterceptor<BaseResult> {

    /**
     * Bound to the main looper so the logout work, including navigation to the login screen, runs
     * on the UI thread rather than the network thread.
     */
    private Handler handler=new Handler(Looper.getMainLooper());

    public LoginInterceptor(Class<BaseResult> tClazz) {
        super(tClazz);
    }

    @Override
    public void isIntercept(final BaseResult baseResult){
        // Posted rather than run inline, so the response continues to its caller without waiting
        // for logout.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (baseResult==null){
                    return;
                }
                // Codes are strings and are compared with equals against "401"; a null code never
                // matches.
                if (ResponseCode.NO_LOGIN.equals(baseResult.getCode())){
                    // Read before clearUserInfo, so the check below uses the token present when
                    // the 401 arrived.
                    String token=UserInfoPref.getInstance().getToken();
                    UserInfoPref.getInstance().clearUserInfo();
                    // If no token was held before clearing, only the exit event is sent. Alias
                    // cleanup, the native reset and the login screen run only when one was held.
                    if (TextUtils.isEmpty(token)){
                        EventBus.getDefault().post(new EventActionBean("com.calvovo.smarttool.exitapp"));
                        return;
                    }
                    //清除所有提醒别名
                    IRemindServiceProvider.getInstance().cleanAlias();

                    HttpNativeHelper.enterAppWrapper("");
                    // One try block covers all these steps, so an exception in any of them skips
                    // the ones after it. For example, a failing deleteOauth means no exit event is
                    // posted and the login screen never opens.
                    try {
                        AppWidgetUtils.exitAllAppWidgetRefresh();
                        // Removes the share authorizations for the four social platforms, one call
                        // each.
                        UMShareAPI.get(BaseApplication.getInstance()).deleteOauth(BaseApplication.getInstance().getCurActivity(), SHARE_MEDIA.QQ, null);
                        UMShareAPI.get(BaseApplication.getInstance()).deleteOauth(BaseApplication.getInstance().getCurActivity(), SHARE_MEDIA.QZONE, null);
                        UMShareAPI.get(BaseApplication.getInstance()).deleteOauth(BaseApplication.getInstance().getCurActivity(), SHARE_MEDIA.WEIXIN, null);
                        UMShareAPI.get(BaseApplication.getInstance()).deleteOauth(BaseApplication.getInstance().getCurActivity(), SHARE_MEDIA.WEIXIN_CIRCLE, null);
                        EventBus.getDefault().post(new EventActionBean("com.calvovo.smarttool.exitapp"));
                        ARouter.getInstance().build("/login/loginoneactiivity").navigation();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void parseHeaders(Headers responeHeaders) {
        // Ignored while logged out, when the token is empty, so a credential header on a response
        // without a login is not stored.
        if (responeHeaders==null){
            return;
        }
        if (TextUtils.isEmpty(UserInfoPref.getInstance().getToken())){
            return;
        }
        String accessCredential=responeHeaders.get(Constant.TOKEN_KEY_ACCESS_CREDENTIAL);
        if (!TextUtils.isEmpty(accessCredential)){
            // The header value overwrites both the credential and the token. On its next request,
            // HttpRequestInterceptor sees a differing token and updates both headers.
            UserInfoPref.getInstance().putTokenAccessCredebtial(accessCredential);
            UserInfoPref.getInstance().putToken(accessCredential);
            LogUtil.Log.i("HttpLoggingInterceptor",accessCredential);
        }
    }
}
