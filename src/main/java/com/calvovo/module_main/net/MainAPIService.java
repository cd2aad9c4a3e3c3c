/*
 * Declares the Retrofit endpoint interface for the main module, plus a service class that gives
 * its base class that interface and a host. Every method maps one backend route to a NetObservable
 * of a BaseResult wrapper. Most are POSTs whose JSON body the caller builds as an okhttp
 * RequestBody. The outer class only answers two questions for BaseAPIService: which host to use
 * and which interface class to work with. Adding a route therefore means adding a method to API,
 * with no change to the outer class.
 */
package com.calvovo.module_main.net;

import com.calvovo.dros.nativepackage.CXXOperateHelper;
import com.calvovo.lib_qccommon.http.HttpConfig;
import com.calvovo.lib_qccommon.model.AppwidgetThemesBean;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.BaseResultList;
import com.calvovo.lib_qccommon.model.BugetHotBean;
import com.calvovo.lib_qccommon.model.ClassifyList;
import com.calvovo.lib_qccommon.model.ClockDataShow;
import com.calvovo.lib_qccommon.model.CommonBeanWarpper;
import com.calvovo.lib_qccommon.model.CommonToDoBean;
import com.calvovo.lib_qccommon.model.Dailysoup;
import com.calvovo.lib_qccommon.model.DictListBean;
import com.calvovo.lib_qccommon.model.FirstGuideResultBean;
import com.calvovo.lib_qccommon.model.FoucesFinish;
import com.calvovo.lib_qccommon.model.ImportantDayBean;
import com.calvovo.lib_qccommon.model.LoginMessage;
import com.calvovo.lib_qccommon.model.MenstruationConfigBean;
import com.calvovo.lib_qccommon.model.MyApplicationItemBean;
import com.calvovo.lib_qccommon.model.SystemConfig;
import com.calvovo.lib_qccommon.model.TodoClassifyId;
import com.calvovo.lib_qccommon.model.drinkwater.DrinkWaterConfigBean;
import com.calvovo.library.net.NetObservable;
import com.calvovo.library.net.base.BaseAPIService;
import com.calvovo.module_main.bean.AppManagementBean;
import com.calvovo.module_main.bean.AuntBean;
import com.calvovo.module_main.bean.DiscoverAddBean;
import com.calvovo.module_main.bean.OperationalActivitiesBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Binds BaseAPIService to the API interface through its type argument, and the two overrides below
 * supply the host and a Class object that matches that argument.
 */
public class MainAPIService extends BaseAPIService<MainAPIService.API> {

    /**
     * Retrofit builds each request from the method's annotations. A path starting with a slash
     * resolves from the host root, a path without one resolves relative to the base URL's path,
     * and a full URL in an annotation replaces the host altogether. Returning NetObservable only
     * works if a call adapter for that type is registered wherever this interface is turned into a
     * Retrofit proxy.
     */
    public interface API {
        String baseUrl = "http://127.0.0.1:"+ CXXOperateHelper.getHttpPort();

        @POST("/service/aggregation/user/guidancelist")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<CommonToDoBean>> getGuideList(@Body RequestBody body);

        /**
         * This path lacks a leading slash, so Retrofit appends it to any path segment of the base
         * URL rather than to the host root. It lands on the same address as the slashed routes
         * only while the base URL has no path beyond the root. The payload maps string keys to
         * lists of items.
         */
        @POST("service/applet/v2/butler/queryAll")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<Map<String, List<MyApplicationItemBean>>>> fastAppletAll(@Body RequestBody body);

        /**
         * The payload is a flat string-to-string map, and loadCustomGet below returns the same
         * shape from a different route.
         */
        @POST("/service/aggregation/custom/v1_4/list")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<Map<String,String>>> loadCustomList(@Body RequestBody body);

        //用户类型工具箱
        @POST("/service/aggregation/todo/classify/v3/list")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<ClassifyList>> getUserClassfied(@Body RequestBody body);

        /**
         * This route and getClassifyColorAndIconInfo share the same nested result type, so callers
         * can handle both responses with the same code.
         */
        @POST("/base/sys/multi-classify")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<TodoClassifyId.ClassifyList>> getClassfied(@Body RequestBody body);
        
        @POST("/base/sys/classify-info")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<TodoClassifyId.ClassifyList>> getClassifyColorAndIconInfo(@Body RequestBody body);

        //用户计划提交感兴趣的
        @POST("/service/aggregation/user/guidance")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<FirstGuideResultBean>> submitInterested(@Body RequestBody body);

        //MyApplication
        @POST("/base/manage/v1/viewDisplay/list")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<CommonBeanWarpper<List<MyApplicationItemBean>>>> weekMonthManager(@Body RequestBody body);


        /**
         * Takes the same request body and yields the same result type as weekMonthManager, but on
         * the v2 route, so the two can be swapped without changing callers' types.
         */
        @POST("/base/manage/v2/viewDisplay/list")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<CommonBeanWarpper<List<MyApplicationItemBean>>>> viewDisplay(@Body RequestBody body);

        //WeekMonthAnnual,Application
        @POST("/base/manage/v1/myTab/discover/add")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<DiscoverAddBean>> discoverAdd(@Body RequestBody body);

        /**
         * Raw BaseResult with no type argument: callers see only the wrapper and get no typed
         * payload, as with every route here declared this way.
         */
        @POST("/base/manage/v1/viewDisplay/modifySwitch")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> modifySwitch(@Body RequestBody body);

        @POST("/base/manage/v1/fastApplet/appletSortAndSubscribe")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> appletSortAndSubscribe(@Body RequestBody body);

        @POST("/base/manage/v1/applet/subscribe")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> subscribe(@Body RequestBody body);

        @POST("/base/manage/v2/fastApplet/appletManage")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> fastAppletappletManage(@Body RequestBody body);

        @POST("/base/manage/v1/applet/sort")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> sort(@Body RequestBody body);

        //MyApplication
        @GET("http://images.app-host.example/example/V5/myApplet")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<CommonBeanWarpper<List<MyApplicationItemBean>>>> getDemoAllMyApplet();

        /**
         * v2 route. getAllMyAppletOld below posts to the v1 route and yields the identical type.
         * The GET above takes no body and goes to a fixed absolute URL, which bypasses the
         * configured host.
         */
        @POST("/service/applet/v2/butler/getAllMyApplet")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<CommonBeanWarpper<List<MyApplicationItemBean>>>> getAllMyApplet(@Body RequestBody body);

        @POST("/service/applet/v1/butler/getAllMyApplet")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<CommonBeanWarpper<List<MyApplicationItemBean>>>> getAllMyAppletOld(@Body RequestBody body);

        @POST("/base/user/token2AccessCredential")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<LoginMessage>> token2AccessCredential(@Body RequestBody body);

        @POST("/base/user/getUserInfo")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<LoginMessage>> getUserinfo();

        @POST("/base/sys/getThemes")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<AppwidgetThemesBean>> getThemes(@Body RequestBody body);

        @POST("/base/aunt/nextAuntVoBegin")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<AuntBean>> nextAuntVoBegin();

        @POST("/base/user/v2/oneclickLogin")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<LoginMessage>> oneclickLogin(@Body RequestBody body);

        //一天的点睛
        @POST("/base/user/everyday_motto/insert")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<Dailysoup.DailySoupData>> loadEverydayAdd(@Body RequestBody body);

        /**
         * Retrofit keeps the trailing slash, so the server receives the slashed form of this path.
         * A server that treats it and the unslashed form differently will see only this one.
         */
        @POST("/base/user/custom/get/")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<Map<String,String>>> loadCustomGet(@Body RequestBody body);

        @POST("/base/user/everyday_motto/delete")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> loadDeleteeveryday(@Body RequestBody body);

        //开机启动结果
        @POST("/base/sys/app-config")
        @Headers({"content-type:application/json;charset=UTF-8","Accept-Language:zh-CN,zh;q=0.9"})
        NetObservable<BaseResult<SystemConfig>> loadAppconfig(@Body RequestBody body);

        @POST("/base/log/data/activite")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> uploadUserActivites(@Body RequestBody body);

        /**
         * Body-less POST, so the server must work out the result from the request alone, for
         * example from the headers the client adds.
         */
        @POST("/base/diet/v1/budgetHot")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<BugetHotBean>> budgetHot();

        //任务提供数据
        @POST("/base/plan/schedule/taskSortProcess")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> taskSortProcess();

        @POST("/base/book/v2/own/batchAddBookBySystemBookId")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> batchAddBookBySystemBookId(@Body RequestBody body);

        @POST("/base/thirdparty/insert/jg/register")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> jpushRegisterStatics(@Body RequestBody body);

        /**
         * This and focusAginAdd share FoucesFinish as their result, so one piece of handling code
         * can process responses from both the add and the update route.
         */
        @POST("/base/focus/v2/add")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<FoucesFinish>> focusAdd(@Body RequestBody body);
        @POST("/base/focus/v2/update")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<FoucesFinish>> focusAginAdd(@Body RequestBody body);

        @POST("/base/user/v1/activities/get")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<OperationalActivitiesBean>> getActivities();

        @POST("/base/user/v1/activities/log/add")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> addActivitiesLog(@Body RequestBody body);

        /**
         * The payload is a list wrapper nested inside BaseResult, unlike loadEverydayAdd, which
         * returns a single DailySoupData directly.
         */
        @POST("/service/user/everyday_motto_templateListHomePage")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<BaseResultList<Dailysoup.DailySoupData>>> templateListHomePage();

        @POST("/future/record/habit/v1/batchAddHabitByTemplateId")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> batchAddHabitByTemplateId(@Body RequestBody body);

        /**
         * Read-only, body-less counterpart of the two writes below, which return this same
         * ClockDataShow type.
         */
        @POST("/service/applet/clock/v2/clock_echo")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<ClockDataShow>> clockEcho();

        /**
         * Because the sleep and wakeup writes both return ClockDataShow, a caller can refresh its
         * display from either response without a separate clockEcho call.
         */
        @POST("/base/clock/v2/add_or_update_clock_sleep")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<ClockDataShow>> addOrUpdateClockSleep(@Body RequestBody body);
        @POST("/base/clock/v2/add_or_update_clock_wakeup")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<ClockDataShow>> addOrUpdateClockWakeup(@Body RequestBody body);

        @POST("/base/aunt/config_info")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<MenstruationConfigBean>> getMenstruationConfig();

        /**
         * The body selects which dictionary entries come back, and the result arrives as a single
         * DictListBean.
         */
        @POST("/base/sys/dict")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<DictListBean>> getDictList(@Body RequestBody body);
        @POST("/service/applet/importantDay/v2/listImportantDayHomeByAppletId")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<CommonBeanWarpper<List<ImportantDayBean>>>> listImportantDayHomeByAppletId(@Body RequestBody body);

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/manage/v1/applet/queryAppletWithState")
        NetObservable<BaseResult<CommonBeanWarpper<List<AppManagementBean>>>> queryAppletWithState(@Body RequestBody body);

        /**
         * Unlike the list routes, this returns DrinkWaterConfigBean directly inside BaseResult,
         * with no CommonBeanWarpper layer.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/service/applet/water/v2/config/getWaterConfigOutput")
        NetObservable<BaseResult<DrinkWaterConfigBean>> getWaterConfigV2(@Body RequestBody body);
    }

    @Override
    public String getHost() {
        // Returns the shared HttpConfig.IP rather than API.baseUrl, so the two values can differ.
        return HttpConfig.IP;
    }

    @Override
    public Class<API> getAPI() {
        // Returns the same class as the BaseAPIService type argument, so the Class object and the
        // generic type stay consistent.
        return API.class;
    }
}
