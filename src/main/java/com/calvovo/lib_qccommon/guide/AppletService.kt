/*
 * Declares Retrofit POST endpoints that each take a caller-built JSON RequestBody and return a
 * NetObservable of BaseResult: one lists displayed applet items in a wrapper, one returns item
 * lists grouped under string keys, and one submits applet order and subscription with an untyped
 * result.
 */
package com.calvovo.lib_qccommon.guide

import com.calvovo.lib_qccommon.model.BaseResult
import com.calvovo.lib_qccommon.model.CommonBeanWarpper
import com.calvovo.lib_qccommon.model.MyApplicationItemBean
import com.calvovo.library.net.NetObservable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AppletService {

    /**
     * The header fixes the content type, so callers must serialize params to JSON themselves.
     */
    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/base/manage/v2/viewDisplay/list")
    fun viewDisplay(@Body params: RequestBody):NetObservable<BaseResult<CommonBeanWarpper<List<MyApplicationItemBean>>>>

    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/base/manage/v2/fastApplet/queryAll")
    fun fastAppletAll(@Body parmas: RequestBody):NetObservable<BaseResult<Map<String,List<MyApplicationItemBean>>>>

    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/base/manage/v1/fastApplet/appletSortAndSubscribe")
    fun appletSortAndSubscribe(@Body parmas: RequestBody):NetObservable<BaseResult<Any>>
}
