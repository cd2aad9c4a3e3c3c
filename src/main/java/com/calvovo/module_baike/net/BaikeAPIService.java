/*
 * Declares the HTTP endpoints of the encyclopedia module as Retrofit POST methods and binds them
 * to one host through the BaseAPIService base class. Callers build a RequestBody, call a method on
 * API and receive a NetObservable wrapping a BaseResult; getHost and getAPI supply the host and
 * the interface type that the base class is given.
 */
package com.calvovo.module_baike.net;

import com.calvovo.lib_qccommon.http.HttpConfig;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.CommonBeanWarpper;
import com.calvovo.library.net.NetObservable;
import com.calvovo.library.net.base.BaseAPIService;
import com.calvovo.module_baike.bean.FootprintBean;
import com.calvovo.module_baike.bean.WikiDetailParentBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class BaikeAPIService extends BaseAPIService<BaikeAPIService.API> {

    @Override
    public String getHost() {
        // Every endpoint path below is resolved against this single value, so changing
        // HttpConfig.IP moves all of them together.
        return HttpConfig.IP;
    }

    @Override
    public Class<API> getAPI() {
        // Must stay the same type as the generic argument on the class declaration, or the return
        // type will not match the one getAPI promises.
        return API.class;
    }

    /**
     * The Headers annotation declares each body as UTF-8 JSON, so callers must pass an already
     * serialized JSON body. Paths start with a slash, so Retrofit resolves them from the host
     * root. The list queries nest their data as BaseResult of CommonBeanWarpper of a List, while
     * the write calls return a bare BaseResult.
     */
    public interface API {

        // 自传
        // 动态保存（发布）
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/encyclopedias/v2/addUserEncyclopedias")
        NetObservable<BaseResult> addInfo(@Body RequestBody body);

        // 获取对应的信息
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/encyclopedias/v2/getUserEncyclopediasList")
        NetObservable<BaseResult<CommonBeanWarpper<List<Map>>>> getSpecificInfo(@Body RequestBody body);

        // 更新修改信息
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/encyclopedias/v2/updateUserEncyclopedias")
        NetObservable<BaseResult> updateInfo(@Body RequestBody body);

        // 删除对应的信息
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/encyclopedias/v2/delUserEncyclopedias")
        NetObservable<BaseResult> delUserEncyclopedias(@Body RequestBody body);

        //百科中心
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/encyclopedias/v4/getUserAllEncyclopedias")
        NetObservable<BaseResult<CommonBeanWarpper<List<WikiDetailParentBean>>>> getAllWiki(@Body RequestBody body);

        //获取足迹
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/encyclopedias/v1/getUserLifeTrack")
        NetObservable<BaseResult<CommonBeanWarpper<List<FootprintBean>>>> getLifeTrack(@Body RequestBody body);

        // 自传旧接口
        // 更新排序
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/encyclopedias/v1/updateCommentSort")
        NetObservable<BaseResult> updateCommentSort(@Body RequestBody body);

        // 保存评价
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/encyclopedias/v1/savePersonalComment")
        NetObservable<BaseResult> saveEvaluation(@Body RequestBody body);

        // 更新修改信息
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/encyclopedias/v1/updateUserEncyclopedias")
        NetObservable<BaseResult> updateUserEncyclopedias(@Body RequestBody body);

        // 删除对应的信息
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/encyclopedias/v1/delUserEncyclopedias")
        NetObservable<BaseResult> deleteWikiInfo(@Body RequestBody body);

    }
}
