/*
 * Retrofit declaration for one JSON POST that sends an already built request body to the async
 * data upload path and returns a NetObservable of the wrapped BaseResult.
 */
package com.calvovo.lib_qccommon.dataupload;

import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.library.net.NetObservable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface UploadDataApi {

    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/service/asyn/data/v1/upload")
    NetObservable<BaseResult<uploadSuccessEntity>> upload(@Body RequestBody requestBody);

}
