/*
 * Describes the skin endpoint: requests go to the host from HttpConfig.IP, and the API interface
 * declares one JSON POST returning the skin list wrapped in BaseResult.
 */
package com.calvovo.module_skin.net;

import com.calvovo.lib_qccommon.http.HttpConfig;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.SkinMainBean;
import com.calvovo.library.net.NetObservable;
import com.calvovo.library.net.base.BaseAPIService;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 皮肤接口
 */
public class SkinAPIService extends BaseAPIService<SkinAPIService.API> {


    @Override
    public String getHost() {
        return HttpConfig.IP;
    }

    @Override
    public Class<API> getAPI() {
        return API.class;
    }

    /**
     * Retrofit builds the implementation of this interface; SkinListManager obtains it through
     * HttpUtils.createRetrofit.
     */
    public interface API {
        /**
         * 请求皮肤列表数据
         *
         * @param body
         * @return
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/sys/skin-info")
        NetObservable<BaseResult<SkinMainBean.SkinList>> getSkinInfo(@Body RequestBody body);

    }

}
