/*
 * Declares the JSON-over-POST endpoints of the app's main backend for Retrofit and tells the
 * shared base service where to send them. getHost supplies the base URL from HttpConfig.IP and
 * getAPI supplies the interface class. Each API method sends its request body labelled as UTF-8
 * JSON and returns a NetObservable of a BaseResult wrapper around the typed payload.
 */
package com.calvovo.smarttool.net;

import com.calvovo.lib_qccommon.http.HttpConfig;
import com.calvovo.lib_qccommon.model.AppwidgetThemesBean;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.CommonToDoBean;
import com.calvovo.lib_qccommon.model.DictListBean;
import com.calvovo.lib_qccommon.model.FirstGuideResultBean;
import com.calvovo.lib_qccommon.model.LoginMessage;
import com.calvovo.lib_qccommon.model.MenstruationConfigBean;
import com.calvovo.lib_qccommon.model.SystemConfig;
import com.calvovo.lib_qccommon.model.TodoClassifyId;
import com.calvovo.library.net.NetObservable;
import com.calvovo.library.net.base.BaseAPIService;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class AppAPIService extends BaseAPIService<AppAPIService.API> {
    @Override
    public String getHost() {
        // Every path below starts with a slash, so Retrofit resolves it against the host root and
        // drops any path segment this URL carries.
        return HttpConfig.IP;
    }

    @Override
    public Class<AppAPIService.API> getAPI() {
        // This must be the same interface as the class's type argument, API.
        return API.class;
    }

    public interface API {
        /**
         * 获取字典
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/sys/dict")
        NetObservable<BaseResult<DictListBean>> getDictList(@Body RequestBody requestBody);

        /**
         * 获取颜色和icon信息
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/sys/classify-info")
        NetObservable<BaseResult<TodoClassifyId.ClassifyList>> getClassifyColorAndIconInfo(@Body RequestBody requestBody);

        /**
         * 获取新的分类
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/sys/multi-classify")
        NetObservable<BaseResult<TodoClassifyId.ClassifyList>> getClassfied(@Body RequestBody requestBody);

        /**
         * 获取配置信息
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/sys/app-config")
        NetObservable<BaseResult<SystemConfig>> loadAppconfig(@Body RequestBody requestBody);


        /**
         * Uses a raw BaseResult, so callers get no typed payload, only the wrapper's own fields.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/log/data/activite")
        NetObservable<BaseResult> uploadUserActivites(@Body RequestBody requestBody);

        /**
         * token换accessCredential
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/token2AccessCredential")
        NetObservable<BaseResult<LoginMessage>> token2AccessCredential(@Body RequestBody requestBody);

        /**
         * Has the same shape as the calls above; the result is parsed into an AppwidgetThemesBean.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/sys/getThemes")
        NetObservable<BaseResult<AppwidgetThemesBean>> getThemes(@Body RequestBody requestBody);

        /**
         * 获取用户自定义首页顺序、小组件顺序
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/custom/get/")
        NetObservable<BaseResult<Map<String, String>>> loadCustomGet(@Body RequestBody requestBody);


        /**
         * 获取引导列表
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/service/aggregation/user/guidancelist")
        NetObservable<BaseResult<CommonToDoBean>> getGuideList(@Body RequestBody body);

        /**
         * 获取生理期配置信息
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/aunt/config_info")
        NetObservable<BaseResult<MenstruationConfigBean>> getMenstruationConfig();

        /**
         * 提交用户兴趣
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/service/aggregation/user/guidance")
        NetObservable<BaseResult<FirstGuideResultBean>> submitInterested(@Body RequestBody requestBody);
    }
}
