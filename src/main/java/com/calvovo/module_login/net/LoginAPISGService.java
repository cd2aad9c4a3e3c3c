/*
 * Declares the login module's endpoints as a Retrofit interface and gives BaseAPIService the host
 * and interface type it needs to build a client. Every call is a JSON POST whose body the caller
 * builds as a RequestBody. Every answer comes back wrapped in BaseResult inside a NetObservable,
 * so callers subscribe to receive it. The sign-in, registration, bind and reset calls share the
 * LoginMessage answer, so one handler can serve them all; the two code-sending calls return an
 * untyped map instead.
 */
package com.calvovo.module_login.net;

import com.calvovo.lib_qccommon.http.HttpConfig;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.LoginMessage;
import com.calvovo.lib_qccommon.model.SystemConfig;
import com.calvovo.library.net.NetObservable;
import com.calvovo.library.net.base.BaseAPIService;
import com.calvovo.module_login.UserNewOrOld;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Login, registration, codes and third-party sign-in for module_login, on the host in HttpConfig.IP.
 */
public class LoginAPISGService extends BaseAPIService<LoginAPISGService.API> {
    /**
     * Every path in API starts with a slash and so is resolved from the root of this host;
     * changing HttpConfig.IP moves all the calls at once.
     */
    @Override
    public String getHost() {
        return HttpConfig.IP;
    }

    /**
     * This tells BaseAPIService which interface to build. It must be the nested API type, because
     * the annotations read are the ones declared there.
     */
    @Override
    public Class<API> getAPI() {
        return LoginAPISGService.API.class;
    }

    public interface API {
        //新用户还是老用户
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/v2/validateUserNewOrOld")
        NetObservable<BaseResult<UserNewOrOld>> loadvalidateUserNewOrOldSGX(@Body RequestBody body);

        //短信验证码
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/web/thirdparty/sendSmsMessage")
        NetObservable<BaseResult<Map<String, Object>>> loadsendMessage(@Body RequestBody body);

        //语音验证码
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/web/thirdparty/sendVoiceMessage")
        NetObservable<BaseResult<Map<String, Object>>> loadsendVoiceMessage(@Body RequestBody body);

        //注册
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/v2/register")
        NetObservable<BaseResult<LoginMessage>> loadRegisterSGX(@Body RequestBody body);

        //登录
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/v2/login")
        NetObservable<BaseResult<LoginMessage>> loadloginSGX(@Body RequestBody body);

        //重置密码
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/v2/resetPassword")
        NetObservable<BaseResult<LoginMessage>> loadresetpasswordSGX(@Body RequestBody body);

        /**
         * WeChat sign-in. It answers with the same LoginMessage as a password login, so one
         * success path can store either.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/v2/wxLogin")
        NetObservable<BaseResult<LoginMessage>> loadwxLoginSG(@Body RequestBody body);

        /**
         * QQ sign-in, the counterpart of the WeChat call above, with the same answer type.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/v2/qqLogin")
        NetObservable<BaseResult<LoginMessage>> loadqqLoginSG(@Body RequestBody body);

        //微信登录绑定手机号
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/v2/wxLoginBind")
        NetObservable<BaseResult<LoginMessage>> loadwxLoginBindSGX(@Body RequestBody body);

        //QQ登录绑定手机号
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/v2/qqLoginBind")
        NetObservable<BaseResult<LoginMessage>> loadqqqLoginBindSGX(@Body RequestBody body);

        /**
         * One-click variant of the WeChat bind above; it also answers with LoginMessage.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/v2/wxLoginBindOneclick")
        NetObservable<BaseResult<LoginMessage>> wxLoginBindOneclick(@Body RequestBody body);

        /**
         * QQ counterpart of the one-click bind; the method name spells OneClick while the path
         * spells Oneclick.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/v2/qqLoginBindOneclick")
        NetObservable<BaseResult<LoginMessage>> qqLoginBindOneClick(@Body RequestBody body);

        /**
         * The one call here whose answer is SystemConfig rather than login data; it still takes a
         * JSON body like the rest.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/sys/app-config")
        NetObservable<BaseResult<SystemConfig>> loadAppconfig(@Body RequestBody body);

        //一键登录
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/v2/oneclickLogin")
        NetObservable<BaseResult<LoginMessage>> oneclickLogin(@Body RequestBody body);
    }
}
