package com.calvovo.lib_qccommon.appwidget.api;

import com.calvovo.lib_qccommon.appwidget.bean.AppWidghtPerpetualBean;
import com.calvovo.lib_qccommon.appwidget.bean.AppwidgetCountDownBean;
import com.calvovo.lib_qccommon.appwidget.bean.AppwidgetEverythingBean;
import com.calvovo.lib_qccommon.appwidget.bean.AppwidgetImportantDayBean;
import com.calvovo.lib_qccommon.appwidget.bean.AppwidgetScheduleDayBean;
import com.calvovo.lib_qccommon.appwidget.bean.AppwidgetTodoBean;
import com.calvovo.lib_qccommon.appwidget.bean.BillTypeWidgetList;
import com.calvovo.lib_qccommon.appwidget.bean.HealthWidghtList;
import com.calvovo.lib_qccommon.model.AppwidgetThemesBean;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.BillMonthBean;
import com.calvovo.lib_qccommon.model.CommonBeanWarpper;
import com.calvovo.lib_qccommon.model.DailyBeanWarpper;
import com.calvovo.lib_qccommon.model.daily.MemoItemBean;
import com.calvovo.lib_qccommon.model.habit.FinishRemarkBean;
import com.calvovo.lib_qccommon.model.schedule.ClassScheduleWidgetBean;
import com.calvovo.library.net.NetObservable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AppWidgetApi {

    /**
     * Every path here starts with a slash, so Retrofit resolves it from the host root of the base
     * URL and drops any path segment the base URL has.
     */
    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/base/sys/getThemes")
    public NetObservable<BaseResult<AppwidgetThemesBean>> getThemes(
            @Body RequestBody params);

    /**
     * Decodes into AppwidgetCountDownBean; the request's fields are set entirely by the caller's
     * body.
     */
    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/service/aggregation/view/v3/reciprocal")
    public NetObservable<BaseResult<AppwidgetCountDownBean>> getCountDownList(
            @Body RequestBody params);

    /**
     * The monthly and the daily schedule calls differ only in path. Both decode into
     * AppwidgetScheduleDayBean, whose ViewDataBean is also the type that MothCalendarWidgetBean
     * stores per date.
     */
    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/service/aggregation/schedule/v8/monthly_range_view")
    public NetObservable<BaseResult<AppwidgetScheduleDayBean>> getScheduleMothList(
            @Body RequestBody params);

    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/service/aggregation/schedule/v8/daily_range_view")
    public NetObservable<BaseResult<AppwidgetScheduleDayBean>> getScheduleDayList(
            @Body RequestBody params);

    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/service/aggregation/checklist/checklistview")
    public NetObservable<BaseResult<AppwidgetTodoBean>> getTodoList(
            @Body RequestBody params);


    /**
     * The payload is an AppwidgetImportantDayBean, whose rows list holds one ImportantDayBean per
     * entry.
     */
    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/service/applet/importantDay/v2/listImportantDayHome")
    public NetObservable<BaseResult<AppwidgetImportantDayBean>> getImportantDayList(
            @Body RequestBody params);

    /**
     * 农历信息
     */
    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/base/festival/view/v1/getPerpetualCalendarView")
    public NetObservable<BaseResult<AppWidghtPerpetualBean>> getPerpetualCalendarView(
            @Body RequestBody params);

    /**
     * 天气信息
     */
    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/base/weather/v6/daily")
    public NetObservable<BaseResult<DailyBeanWarpper.WeatherBean>> getWeatherInfo(
            @Body RequestBody params);


    /**
     * 查询健康日程
     */
    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/base/clock/v4/appletSchedules")
    public NetObservable<BaseResult<HealthWidghtList>> appletSchedules(
            @Body RequestBody params);

    /**
     * 获取当前用户课表信息
     */
    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/base/syllabus/getAppletData")
    public NetObservable<BaseResult<ClassScheduleWidgetBean>> getAppletData(
            @Body RequestBody params);

    /**
     * submitHabit and addFinishHabit post to the same path. This one drops the response data
     * behind the raw BaseResult, while addFinishHabit decodes it as FinishRemarkBean, so choose by
     * whether the remark data is needed.
     */
    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/future/record/habit/v1/addNormalAndGoalFinish")
    NetObservable<BaseResult> submitHabit(@Body RequestBody params);

    /**
     * Here the annotations come in the reverse order from the rest, which has no effect on the
     * request Retrofit builds.
     */
    @POST("/future/record/habit/v1/addNormalAndGoalFinish")
    @Headers("content-type:application/json;charset=UTF-8")
    NetObservable<BaseResult<FinishRemarkBean>> addFinishHabit(@Body RequestBody params);

    /**
     * 上课表外
     */
    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/base/syllabus/course/addFinishWeb")
    NetObservable<BaseResult> submitCourse(@Body RequestBody params);

    /**
     * 工作
     */
    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/base/work/v1/workFinish")
    NetObservable<BaseResult> workFinish(@Body RequestBody params);

    /**
     * 运动日程 快速日程
     */
    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/base/run/v1/finish")
    NetObservable<BaseResult> submitRunFinish(@Body RequestBody params);

    /**
     * 财务日程 记账
     */
    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/base/bill/add_finish")
    NetObservable<BaseResult> submitBillFinish(@Body RequestBody params);



    /**
     * 快速日程 健康日程完成
     */
    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/base/clock/v4/work_rest_schedules/addFinish")
    NetObservable<BaseResult> submitHealthFinish(@Body RequestBody params);

    /**
     * 快速日程 喝药日程完成
     */
    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/base/healthy/medicine/v1/finish")
    NetObservable<BaseResult> submitTakeMedicineFinish(@Body RequestBody params);


    /**
     * 日记完成
     */
    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/base/diary/v1/setDiaryFinished")
    NetObservable<BaseResult> submitDiaryFinish(@Body RequestBody params);

    /**
     * 我的装扮
     */
    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/base/dress/v1/setDressFinished")
    NetObservable<BaseResult> submitDressFinish(@Body RequestBody params);

    /**
     * 自定义节日完成
     */
    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/base/festival/v1/custom/finish")
    NetObservable<BaseResult> submitFestivalFinish(@Body RequestBody params);

    /**
     * Sleep and wakeup finishes use two separate clock paths, each returning only the raw result.
     */
    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/base/clock/add_sleep_finish")
    NetObservable<BaseResult> submitSleepFinish(@Body RequestBody params);


    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/base/clock/add_wakeup_finish")
    NetObservable<BaseResult> submitWakeupFinish(@Body RequestBody params);

    /**
     * Yields BillTypeWidgetList, whose public accountBookList field holds the account books for
     * the bookkeeping widget; the field may be null if the response lacks it.
     */
    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/base/bill/getAccountTypeList")
    public NetObservable<BaseResult<BillTypeWidgetList>> accountTypeList(@Body RequestBody requestParam);


    /**
     * Unlike the other bill call submitBillFinish, this one decodes the response as BillMonthBean.
     */
    @POST("/base/bill/add_bookkeeping_bill")
    @Headers("content-type:application/json;charset=UTF-8")
    NetObservable<BaseResult<BillMonthBean>> addBookkeepingBillV2(@Body RequestBody params);

    /**
     * importantViewload and getEverythingList both decode into AppwidgetEverythingBean, so one
     * parser serves both plan record views.
     */
    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/base/plan/record/importantViewload")
    NetObservable<BaseResult<AppwidgetEverythingBean>> importantViewload(@Body RequestBody params);

    /**
     * Bulk check-in for plans; the caller learns only success or failure from the raw BaseResult.
     */
    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/base/plan/allCheckin")
    NetObservable<BaseResult> allCheckin(@Body RequestBody params);

    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/base/plan/v2/record/recordview")
    NetObservable<BaseResult<AppwidgetEverythingBean>> getEverythingList(@Body RequestBody params);

    /**
     * Plan check state is changed through repeatuncheck, checkin and the checklist paths below,
     * all raw results.
     */
    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/base/plan/repeatuncheck")
    NetObservable<BaseResult> repeatuncheck(@Body RequestBody params);

    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/base/plan/checklist/checkin")
    NetObservable<BaseResult> todounckeck(@Body RequestBody params);

    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/base/plan/checklist/checkin/all")
    NetObservable<BaseResult> todoCheckAll(@Body RequestBody params);

    /**
     * Single plan check-in; compare allCheckin above for the bulk form.
     */
    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/base/plan/checkin")
    NetObservable<BaseResult> checkin(@Body RequestBody params);


    /**
     * Both custom-setting calls keep a trailing slash in the path and return a string-to-string
     * map; loadCustomGet reads the map and updateAppwidgetTheme writes it.
     */
    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/base/user/custom/get/")
    NetObservable<BaseResult<Map<String,String>>> loadCustomGet(@Body RequestBody requestBody);

    /**
     * 设置修改安卓桌面组件的自定义主题
     */
    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/base/user/custom/update/")
    NetObservable<BaseResult<Map<String,String>>> updateAppwidgetTheme(@Body RequestBody requestBody);

    /**
     * The only path here under a /base-loan prefix; the other loan-related call,
     * submitBankCardFinish, sits under /base.
     */
    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/base-loan/base/loan/loan_add_finish")
    NetObservable<BaseResult> submitLoanFinish(@Body RequestBody params);

    /**
     * Countdown, anniversary, birthday, daily, bank card, aunt and book finishes all share this
     * same shape and differ only in path.
     */
    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/base/countdown/finish")
    NetObservable<BaseResult> submitCountdownFinish(@Body RequestBody params);

    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/base/anniversary/finish")
    NetObservable<BaseResult> submitAnniversaryFinish(@Body RequestBody params);

    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/base/birthday/finish")
    NetObservable<BaseResult> submitBirthdayFinish(@Body RequestBody params);

    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/base/daily/finish")
    NetObservable<BaseResult> submitDayNewsFinish(@Body RequestBody params);

    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/base/loan/bank_add_finish")
    NetObservable<BaseResult> submitBankCardFinish(@Body RequestBody params);

    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/base/aunt/add_finish")
    NetObservable<BaseResult> submitAuntFinish(@Body RequestBody params);

    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/base/book/v1/remind/finish")
    NetObservable<BaseResult> submitBookFinish(@Body RequestBody params);

    /**
     * Memo results come as a CommonBeanWarpper around a list of MemoItemBean.
     */
    @Headers("content-type:application/json;charset=UTF-8")
    @POST("/base/summary/v2/list")
    NetObservable<BaseResult<CommonBeanWarpper<List<MemoItemBean>>>> searchMemoPage(@Body RequestBody requestParams);
}
