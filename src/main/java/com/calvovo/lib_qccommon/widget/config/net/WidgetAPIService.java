/*
 * Retrofit service definition for widget data: the base class gets its host from HttpConfig and
 * its interface from getAPI, and both calls return the same wrapped widget list type.
 */
package com.calvovo.lib_qccommon.widget.config.net;

import com.calvovo.lib_qccommon.http.HttpConfig;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.widget.config.bean.WidgetDetailListBean;
import com.calvovo.library.net.NetObservable;
import com.calvovo.library.net.base.BaseAPIService;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class WidgetAPIService extends BaseAPIService<WidgetAPIService.API> {

    @Override
    public String getHost() {
        return HttpConfig.IP;
    }

    @Override
    public Class<API> getAPI() {
        return API.class;
    }


    /**
     * getDemoWidgetList uses an absolute URL, so Retrofit ignores the host for it, and the
     * appletId is inserted into the path without being encoded again; getShortcutWidgetDetail
     * posts a JSON body to a path relative to the host.
     */
    public interface API {

        //免费版小组件列表
        @GET("http://images.widgets.example/example/{appletId}")
        @Headers({"content-type:application/json;charset=UTF-8"})
        NetObservable<BaseResult<WidgetDetailListBean>> getDemoWidgetList(@Path(value = "appletId", encoded = true) String appletId);

        //获取小组件详情
        @POST("/service/applet/v1/butler/getShortcutApplet")
        @Headers({"content-type:application/json;charset=UTF-8"})
        NetObservable<BaseResult<WidgetDetailListBean>> getShortcutWidgetDetail(@Body RequestBody appletInputs);

    }
}
