/*
 * Declares the Retrofit endpoints the tracker posts to, each sending a JSON RequestBody and
 * returning a NetObservable of BaseResult, and supplies BaseAPIService with the tracker host and
 * the API interface class.
 */
package com.calvovo.tracker.remote;

import com.calvovo.lib_qccommon.http.HttpConfig;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.library.net.NetObservable;
import com.calvovo.library.net.base.BaseAPIService;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class TrackerApi extends BaseAPIService<TrackerApi.API> {
    public interface  API{
        /**
         * Paths start with a slash, so Retrofit resolves them from the root of the host rather
         * than appending them to any path in the base URL.
         */
        public static final String BEHAVIOR_UPDATE_URL="/base/log/add-behavior-log";
        public static final String BEHAVIOR_UPDATE_URL_V2 = "/collectionanalysis/behavior/receiver";
        //旧的 v1
        @Headers("content-type:application/json;charset=UTF-8")
        @POST(BEHAVIOR_UPDATE_URL)
        NetObservable<BaseResult> submitUserAction(@Body RequestBody body);

        // 新的 v2
        @Headers("content-type:application/json;charset=UTF-8")
        @POST(BEHAVIOR_UPDATE_URL_V2)
        NetObservable<BaseResult> submitUserActionV2(@Body RequestBody body);

        //上传请求埋点
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/collectionanalysis/request/log")
        NetObservable<BaseResult> uploadRequestLog(@Body RequestBody body);

    }

    @Override
    public String getHost() {
        return HttpConfig.TRACKER_IP;
    }

    @Override
    public Class<API> getAPI() {
        return API.class;
    }
}
