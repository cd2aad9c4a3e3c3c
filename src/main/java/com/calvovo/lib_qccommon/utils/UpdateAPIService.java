/*
 * Supplies the host and Retrofit interface for the version-check endpoint to the shared
 * BaseAPIService; UpdateUtils reaches the same interface through HttpUtils.createRetrofit.
 */
package com.calvovo.lib_qccommon.utils;

import com.calvovo.lib_qccommon.http.HttpConfig;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.UpdateBean;
import com.calvovo.library.net.NetObservable;
import com.calvovo.library.net.base.BaseAPIService;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class UpdateAPIService extends BaseAPIService<UpdateAPIService.API> {


    @Override
    public String getHost() {
        return HttpConfig.IP;
    }

    @Override
    public Class<API> getAPI() {
        return API.class;
    }

    interface API{

        /**
         * Sends the caller's RequestBody as JSON and yields the parsed update bean wrapped in
         * BaseResult.
         */
        @POST("/base/user/version_update")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<UpdateBean>> checkUpdate(@Body RequestBody params);
    }



}
