/*
 * Declares the Retrofit endpoints for to-do ordering, served from the HttpConfig host: one posts a
 * JSON body of queued moves, the other fetches the stored order as a list of ids.
 */
package com.calvovo.lib_qccommon.sort.api;

import com.calvovo.lib_qccommon.http.HttpConfig;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.sort.bean.TodoSortData;
import com.calvovo.library.net.NetObservable;
import com.calvovo.library.net.base.BaseAPIService;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class TodoSortApiService extends BaseAPIService<TodoSortApiService.API> {

    @Override
    public String getHost() {
        return HttpConfig.IP;
    }

    @Override
    public Class<TodoSortApiService.API> getAPI() {
        return API.class;
    }

    public interface API {
        /**
         * The body is sent as built by the caller, and the fixed header marks it as UTF-8 JSON.
         */
        @POST("/base/plan/checklist/sort")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> requestSort(@Body RequestBody requestBody);

        @POST("/base/plan/checklist/getsort")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<TodoSortData>> getSort();
    }
}
