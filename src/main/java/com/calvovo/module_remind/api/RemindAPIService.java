/*
 * Declares the remind module's HTTP calls as a Retrofit interface and supplies it, with its host,
 * to BaseAPIService. Every method is a POST to a relative path with a JSON content-type header,
 * and each returns a NetObservable of BaseResult. All but one take a prebuilt RequestBody, and the
 * caller must build its JSON, since the header only labels the body.
 */
package com.calvovo.module_remind.api;

import com.calvovo.dros.nativepackage.CXXOperateHelper;
import com.calvovo.lib_qccommon.http.HttpConfig;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.habit.FinishRemarkBean;
import com.calvovo.library.net.NetObservable;
import com.calvovo.library.net.base.BaseAPIService;
import com.calvovo.module_remind.bean.HeatbeatBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class RemindAPIService extends BaseAPIService<RemindAPIService.API> {

    @Override
    public String getHost() {
        // The host returned here is HttpConfig.IP, which is separate from the loopback baseUrl
        // constant inside API.
        return HttpConfig.IP;
    }


    @Override
    public Class<API> getAPI() {
        return API.class;
    }

    public interface API {
        /**
         * As an interface field this is implicitly static final, so the native helper is asked for
         * the port once, when API is initialised, and later port changes are not reflected.
         */
        String baseUrl = "http://127.0.0.1:" + CXXOperateHelper.getHttpPort();

        @POST("/base/thirdparty/insert/jg/register")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> jpushRegisterStatics(@Body RequestBody notesListRQ);

        @POST("/base/thirdparty/activitePushDirectRemind")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> activitePushDirectRemind(@Body RequestBody notesListRQ);

        @POST("/base/user/deviceActivity")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> deviceActivity(@Body RequestBody notesListRQ);

        @POST("/base/plan/iKnow")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> planiKnow(@Body RequestBody notesListRQ);

        @POST("/base/plan/recordPostponed")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> recordPostponed(@Body RequestBody notesListRQ);

        @POST("/service/user/checkDeviceHeartbeat")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<HeatbeatBean>> checkDeviceHeatbeat();

        @POST("/localServer/startPush")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> startPush(@Body RequestBody notesListRQ);


        //添加常规习惯和目标习惯完成
        @POST("/future/record/habit/v1/addNormalAndGoalFinish")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<FinishRemarkBean>> addFinishHabit(@Body RequestBody body);
    }


}
