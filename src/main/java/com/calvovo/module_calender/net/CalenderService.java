/*
 * Declares the calendar module's HTTP endpoints as a Retrofit-style interface and ties them to a
 * host by subclassing BaseAPIService with that host and the interface class. Every method is a
 * POST that returns a NetObservable wrapping a BaseResult of its response type, and every one
 * declares a JSON UTF-8 content-type header. Callers build the JSON RequestBody themselves,
 * because no method here builds or checks request content.
 */
package com.calvovo.module_calender.net;

import com.calvovo.lib_qccommon.http.HttpConfig;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.FestivalDetailBean;
import com.calvovo.library.net.NetObservable;
import com.calvovo.library.net.base.BaseAPIService;
import com.calvovo.module_calender.model.DailyBeanWarpper;
import com.calvovo.module_calender.model.PerpeTualCalenderBean;
import com.necer.ncalendar.model.festival.FestivalBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class CalenderService extends BaseAPIService<CalenderService.API> {
    @Override
    public String getHost() {
        // Paths below begin with "/", so Retrofit resolves them against the root of this host and
        // drops any path part the host value may carry.
        return HttpConfig.IP;
    }

    @Override
    public Class<API> getAPI() {
        // Must stay the same type as the generic argument API, so that the base class and this
        // subclass name one interface.
        return API.class;
    }

    public interface API {
        /**
         * The header is declared on each method separately; a new endpoint that leaves it out will
         * not send the JSON content type.
         */
        @Headers(value = "content-type:application/json;charset=UTF-8")
        @POST("/base/festival/getCalendar")
        NetObservable<BaseResult<FestivalBean>> getCalendar(@Body RequestBody body);

        /**
         * The path is used exactly as written; the response is typed as the nested
         * ConstellationBean.
         */
        @POST("/base/daily/star-21")
        @Headers(value = "content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<DailyBeanWarpper.ConstellationBean>> star(@Body RequestBody body);

        @Headers(value = "content-type:application/json;charset=UTF-8")
        @POST("/base/festival/historytodays")
        NetObservable<BaseResult<FestivalDetailBean.FestivalList>> historytodays(@Body RequestBody body);


        /**
         * Returns an untyped BaseResult, so callers can read only the result status and not a
         * typed payload.
         */
        @POST("/base/user/custom/update/")
        @Headers(value = "content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> update(@Body RequestBody body);

        @POST("/base/user/custom/get/")
        @Headers(value = "content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<Map<String,String>>> loadCustomGet(@Body RequestBody body);

        /**
         * Takes no body parameter, so the POST goes out with no request content even though a JSON
         * content type is declared.
         */
        @POST("/base/user/getStarType")
        @Headers(value = "content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<Map<String,String>>> getStarType();

        /**
         * The response payload is PerpeTualCalenderBean, the list of per-day entries defined in
         * the model package.
         */
        @POST("/base/festival/perpetualCalendar/getByDate")
        @Headers(value = "content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<PerpeTualCalenderBean>> getPerpetualCalender(@Body RequestBody body);
    }
}
