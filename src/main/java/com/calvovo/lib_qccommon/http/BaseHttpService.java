/*
 * Declares the client-side contract for the app's backend HTTP calls. BaseHttpService hands a host
 * value and the nested API interface to the generic BaseAPIService, and each API method maps one
 * server path to a Retrofit call. Every call returns a NetObservable of BaseResult. That
 * BaseResult is either typed with the model the reply is parsed into, or left raw where callers
 * only need the envelope. Almost every call POSTs JSON, as an okhttp RequestBody built by the
 * caller or as a request object the converter serializes; one posts form fields and one GETs a
 * fixed absolute address. The class keeps no state of its own.
 */
package com.calvovo.lib_qccommon.http;

import com.calvovo.lib_qccommon.bean.BillConfig;
import com.calvovo.lib_qccommon.bean.VipPreferentialBean;
import com.calvovo.lib_qccommon.model.AlarmClockBean;
import com.calvovo.lib_qccommon.model.AppGuideBean;
import com.calvovo.lib_qccommon.model.AppLetList;
import com.calvovo.lib_qccommon.model.BankBean;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.BaseResultList;
import com.calvovo.lib_qccommon.model.BillAccountBookBean;
import com.calvovo.lib_qccommon.model.BillBankList;
import com.calvovo.lib_qccommon.model.BillBatchUpdateReq;
import com.calvovo.lib_qccommon.model.BillHomeData;
import com.calvovo.lib_qccommon.model.BillHomeReq;
import com.calvovo.lib_qccommon.model.BillMonthlyBeanV2;
import com.calvovo.lib_qccommon.model.BillWalletBean;
import com.calvovo.lib_qccommon.model.BillWalletList;
import com.calvovo.lib_qccommon.model.ClassifyList;
import com.calvovo.lib_qccommon.model.CommonBeanWarpper;
import com.calvovo.lib_qccommon.model.FastProgramBean;
import com.calvovo.lib_qccommon.model.FestivalReq;
import com.calvovo.lib_qccommon.model.HealthStatus;
import com.calvovo.lib_qccommon.model.HomeTargetList;
import com.calvovo.lib_qccommon.model.ImportantDayBean;
import com.calvovo.lib_qccommon.model.LittleProgramAheadBean;
import com.calvovo.lib_qccommon.model.LoginMessage;
import com.calvovo.lib_qccommon.model.MusicBean;
import com.calvovo.lib_qccommon.model.NeedGuide;
import com.calvovo.lib_qccommon.model.PreviewProgramBean;
import com.calvovo.lib_qccommon.model.SkinThemeLibsBean;
import com.calvovo.lib_qccommon.model.SystemAiBean;
import com.calvovo.lib_qccommon.model.SystemNameplateBean;
import com.calvovo.lib_qccommon.model.TableBean;
import com.calvovo.lib_qccommon.model.TargetDetail;
import com.calvovo.lib_qccommon.model.UserVipInfo;
import com.calvovo.lib_qccommon.model.VipCenter;
import com.calvovo.lib_qccommon.model.VipLastDayDiscountInfo;
import com.calvovo.lib_qccommon.model.account.SearchBillByRangeDaRsp;
import com.calvovo.lib_qccommon.model.account.SearchBillByRangeDateReq;
import com.calvovo.lib_qccommon.model.habit.FinishRemarkBean;
import com.calvovo.lib_qccommon.model.mytarget.TargetFinishDetailBean;
import com.calvovo.lib_qccommon.model.pay.AliPayServerBean;
import com.calvovo.lib_qccommon.model.pay.WeixinPayServerBean;
import com.calvovo.lib_qccommon.model.schedule.ScheduleQuadrant;
import com.calvovo.lib_qccommon.skin.ImportantSkinNetBean;
import com.calvovo.lib_qccommon.skin.SkinColorPhotoNetBean;
import com.calvovo.lib_qccommon.skin.SkinLibBean;
import com.calvovo.lib_qccommon.skin.SkinNetBean;
import com.calvovo.lib_qccommon.xiaoxu.bean.AIAppletHistoryBean;
import com.calvovo.lib_qccommon.xiaoxu.bean.CommandHelperBean;
import com.calvovo.library.net.NetObservable;
import com.calvovo.library.net.base.BaseAPIService;
import com.calvovo.ui.pagerandindex.bean.FoucesRingBean;
import com.necer.ncalendar.model.festival.FestivalBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The type argument and the Class returned by getAPI both name the nested API interface, so the
 * two must change together.
 */
public class BaseHttpService extends BaseAPIService<BaseHttpService.API> {


    /**
     * Reads HttpConfig.IP on every call and passes it through unchanged, so scheme, port and
     * trailing slash are whatever that constant holds.
     */
    @Override
    public String getHost() {
        return HttpConfig.IP;
    }

    /**
     * The return type Class<API> ties this value to the type argument above, so a different
     * interface here would not compile.
     */
    @Override
    public Class<API> getAPI() {
        return API.class;
    }

    public interface API {


        /**
         * 获取配置表格信息
         */
        @POST("/base/work/v1/table/query")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<BaseResultList<TableBean>>> tableQuery();

        /**
         * unsubscribe and subscribeIncrement post to sibling applet paths and return only the
         * envelope; the JSON field names are set by whoever builds the body, not here.
         */
        @POST("/base/manage/v1/applet/unsubscribe")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> unsubscribe(@Body RequestBody body);

        @POST("/base/manage/v1/applet/subscribeIncrement")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> subscribeIncrement(@Body RequestBody body);

        /**
         * 上传用户基础信息
         */
        @POST("/base/user/custom/update/")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> update(@Body RequestBody body);


        /*
        根据主题id删除主题
        */
        @POST("/base/manage/v1/skin/theme/delete")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> deleteSkinTheme(@Body RequestBody body);

        /*
        增加用户主题
        */
        @POST("/base/manage/v1/skin/theme/add")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> addUserTheme(@Body RequestBody body);

        /*
        获取系统皮肤列表接口
    */
        @POST("/base/manage/v1/skin/list")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<SkinLibBean>> getMySkinList();

        /*
        获取系统主题列表接口
    */
        @POST("/base/manage/v1/skin/theme/list")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<SkinThemeLibsBean>> getSkinThemeList();


        /*
        获取用户主题列表的接口
            */
        @POST("/base/manage/v1/skin/theme/myList")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<SkinThemeLibsBean>> getSkinMyThemeList();


        /*
        获取用户皮肤列表的接口
            */
        @POST("/base/manage/v1/skin/myList")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<SkinLibBean>> getMyBackGroundSkinList();

        /*
        删除用户皮肤的接口
           */
        @POST("/base/manage/v1/skin/deleteSkinImg")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> deleteSkinImg(@Body RequestBody body);

        /**
         * Pairs with deleteSkinImg above. Both take a caller-built JSON body and return a raw
         * BaseResult, so any payload the server sends is not typed.
         */
        @POST("/base/manage/v1/skin/addSystemSkinImg")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> addSystemSkinImg(@Body RequestBody body);

        /**
         * The only form-encoded call. Each map entry becomes one field of the urlencoded body, and
         * Retrofit refuses a null key or value when it builds the request. Unlike the other paths,
         * this one has no /base, /service or /future prefix.
         */
        @FormUrlEncoded
        @Headers("content-type:application/x-www-form-urlencoded")
        @POST("/api/livelihood")
        NetObservable<BaseResult> baseLoadInfo(@FieldMap Map<String, String> xiaoxuRobot);

        /*
        获取主题的背景图片的接口
        */
        @POST("/base/manage/v1/special/skin/img/list")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<SkinNetBean>> getSkinList(@Body RequestBody body);

        /**
         * nameplateList and aiList follow one pattern: a POST with no parameters whose list comes
         * inside CommonBeanWarpper. Callers therefore unwrap twice, first the BaseResult and then
         * the wrapper.
         */
        @POST("/base/manage/v1/skin/nameplateList")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<CommonBeanWarpper<List<SystemNameplateBean>>>> nameplateList();

        @POST("/base/manage/v1/skin/aiList")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<CommonBeanWarpper<List<SystemAiBean>>>> aiList();

        /**
         * updateIsShowTask and updateIsFinishLine both post under /base/plan and return only the
         * envelope; the body alone says which task and value are changed.
         */
        @POST("/base/plan/updateIsShowTask")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> updateIsShowTask(@Body RequestBody body);


        @POST("/base/plan/updateIsFinishLine")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> updateIsFinishLine(@Body RequestBody body);

        @POST("/base/manage/v1/viewDisplay/modifySwitch")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> modifySwitch(@Body RequestBody body);

        /**
         * Bulk read of guide state, returning a wrapped list of AppGuideBean. queryGuideState
         * returns a single AppGuideBean from the neighbouring path, and updateGuideState writes a
         * state back.
         */
        @POST("/base/manage/v1/guide/getGuides")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<CommonBeanWarpper<List<AppGuideBean>>>> queryAllGuideState(@Body RequestBody v);

        /*按类型查询引导状态*/
        @POST("/base/manage/v1/guide/getGuide")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<AppGuideBean>> queryGuideState(@Body RequestBody v);

        @POST("/base/manage/v1/guide/updateGuide")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> updateGuideState(@Body RequestBody v);


        /**
         * Takes no body, so the server decides the scope of the tips from the request context
         * alone; the reply is parsed as ScheduleQuadrant.
         */
        @POST("/base/plan/record/getImportanceTips")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<ScheduleQuadrant>> getImportanceTips();


        @POST("/base/manage/v1/myTab/update")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> updateTab(@Body RequestBody v);


    /*
    查询铃声信息
    */

        @POST("/base/manage/v1/ring/getAllRings")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<Map<String, List<MusicBean>>>> getAllRings(@Body RequestBody v);

        /**
         * setRemind writes to the same /base/dress/v1 service that getDressRemind reads from.
         */
        @POST("/base/dress/v1/setRemind")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> setRemind(@Body RequestBody v);

        /**
         * The reply is a loose Map<String, Object>, so callers look up keys and cast values
         * themselves; a renamed server field surfaces only at those call sites.
         */
        @POST("/base/dress/v1/getDressRemind")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<Map<String, Object>>> getDressRemind();

        /**
         * Writes the bill configuration; getConfigInfo below reads it back typed as BillConfig.
         */
        @POST("/base/bill/update_config")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> updateConfig(@Body RequestBody v);

        @POST("/base/bill/account_bank_list")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<BillBankList>> accountBankList();

        /**
         * walletUpdate and walletAdd use the v3 wallet paths and both parse the reply as a
         * BillWalletBean rather than a bare envelope.
         */
        @POST("/base/bill/v3/wallet_update")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<BillWalletBean>> walletUpdate(@Body RequestBody v);

        @POST("/base/bill/v3/wallet_add")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<BillWalletBean>> walletAdd(@Body RequestBody v);

        /**
         * The write uses an unversioned path, while getAccountBookCurrent below reads from a v2
         * path and parses BillAccountBookBean.
         */
        @POST("/base/bill/updateAccountBookCurrent")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> updateAccountBookCurrent(@Body RequestBody v);

        @POST("/base/bill/v2/get_account_book_current")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<BillAccountBookBean>> getAccountBookCurrent(@Body RequestBody v);

        @POST("/base/bill/get_config_info")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<BillConfig>> getConfigInfo();

        @POST("/base/bill/get_wallet_current")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<BillWalletBean>> getWalletCurrent();

        /**
         * walletList (v2) and walletListV3 parse into the same BillWalletList, so that class has
         * to fit the replies of both server versions.
         */
        @POST("/base/bill/v2/wallet_list")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<BillWalletList>> walletList();

        @POST("/base/bill/v3/wallet_list")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<BillWalletList>> walletListV3();


        /**
         * batchUpdateAccountBook and batchUpdateClassify share the BillBatchUpdateReq type. The
         * converter serializes it, so its fields define the JSON sent to both paths.
         */
        @POST("/base/bill/v2/batchUpdateAccountBook")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> batchUpdateAccountBook(@Body BillBatchUpdateReq v);

        @POST("/base/bill/v2/batchUpdateClassify")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> batchUpdateClassify(@Body BillBatchUpdateReq v);


        /**
         * searchBillByRangeDate and searchBillByRangeDate2 hit the same path and parse the same
         * SearchBillByRangeDaRsp. The first takes a typed request for the converter; the second
         * takes an already built body, which must match the shape that request would produce.
         */
        @POST("/base/bill/v2/searchBillByRangeDate")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<SearchBillByRangeDaRsp>> searchBillByRangeDate(@Body SearchBillByRangeDateReq v);

        @POST("/base/bill/v2/searchBillByRangeDate")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<SearchBillByRangeDaRsp>> searchBillByRangeDate2(@Body RequestBody v);

        /**
         * The method name says V2, but the path is the V3 monthly search under /service/applet.
         * The reply is parsed as BillMonthlyBeanV2.
         */
        @POST("/service/applet/search_bookkeeping_bill_by_monthV3")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<BillMonthlyBeanV2>> searchBookkeepingBillByMonthV2(@Body RequestBody v);

        @POST("/base/summary/v2/addPlainText")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> addPlainText(@Body RequestBody v);

        @POST("/base/qa/Intention/addUserIntentionAdvice")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> addUserIntentionAdvice(@Body RequestBody v);

        /**
         * Returns a Map<String, Object>, so whether a guide is needed has to be read from the map
         * by key and cast by the caller.
         */
        @POST("/service/applet/v1/butler/isNeedAppletGuide")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<Map<String, Object>>> isNeedAppletGuide(@Body RequestBody v);

        @POST("/future/record/weather/v1/weatherPosition")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> weatherPosition(@Body RequestBody v);

        /**
         * appletFirstEnter, clickApplet and clickAppletOneByOne post to sibling applet paths and
         * return only the envelope; each differs only in path and in the body the caller builds.
         */
        @POST("/base/manage/v1/applet/firstEnter")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> appletFirstEnter(@Body RequestBody v);

        @POST("/base/manage/v1/applet/clickApplet")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> clickApplet(@Body RequestBody v);

        @POST("/base/manage/v1/applet/clickAppletOneByOne")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> clickAppletOneByOne(@Body RequestBody v);

        /**
         * Posts under the v2 clock service and parses the reply into AlarmClockBean.
         */
        @POST("/base/clock/v2/clockNormalDetail")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<AlarmClockBean>> clockNormalDetail(@Body RequestBody v);

        /**
         * createPayOrder and createPayOrderAli share one path; only the declared result type
         * differs. The same kind of reply is parsed as WeixinPayServerBean here and
         * AliPayServerBean there, so the caller must pick the method whose type matches the
         * payment the body requests.
         */
        @POST("/service/user/createPayOrder")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<WeixinPayServerBean>> createPayOrder(@Body RequestBody v);

        @POST("/service/user/createPayOrder")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<AliPayServerBean>> createPayOrderAli(@Body RequestBody v);

        @POST("/base/user/vip/getUserVip")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<UserVipInfo>> getUserVip();

        @POST("/service/user/updateUserInfo")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> updateUserInfo(@Body RequestBody v);

        /**
         * Same pattern as the pair above on the /base/pay path: createWeixinOrder and
         * createAliOrder differ only in the model the reply is parsed into.
         */
        @POST("/base/pay/v1/order/pay/create")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<WeixinPayServerBean>> createWeixinOrder(@Body RequestBody v);

        @POST("/base/pay/v1/order/pay/create")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<AliPayServerBean>> createAliOrder(@Body RequestBody v);

        @POST("/base/manage/v1/applet/readed")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> readed(@Body RequestBody params);

        /**
         * Sends an empty JSON-labelled POST and returns only the envelope; nothing in the request
         * narrows what is reset.
         */
        @POST("/service/user/vip/resetVipConfig")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> resetVipConfig();


        /**
         * Posts under the v2 recognize service and returns a raw BaseResult.
         */
        @POST("/service/applet/v2/butler/recognize/checkHistoryData")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> checkHistoryData(@Body RequestBody v);

        /**
         * The result is the nested BankBean.BankList type rather than a list wrapper, and the
         * method takes no body.
         */
        @POST("/base/loan/bank_list")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<BankBean.BankList>> loadbankList();

        /**
         * The WeChat and QQ login calls below both post to /base/user/v2 and parse the same
         * LoginMessage, so that model must cover both replies.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/v2/wxLogin")
        NetObservable<BaseResult<LoginMessage>> loadwxLoginSG(@Body RequestBody body);

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/v2/qqLogin")
        NetObservable<BaseResult<LoginMessage>> loadqqLoginSG(@Body RequestBody body);

        //*****************************账单流水*********************************

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/bill/v2/homepage")
        NetObservable<BaseResult<BillHomeData>> getBillHomeData(@Body BillHomeReq v);

        //--------------------------------------皮肤module--------------------------------------------------------------
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/sys/skin-info-new")
        NetObservable<BaseResult<SkinColorPhotoNetBean>> getSkinInfoNew(@Body RequestBody v);

        /*
        获取主题的背景图片的接口
        */
        @POST("/base/manage/v1/special/skin/img/list")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<ImportantSkinNetBean>> getImportantSkinList(@Body RequestBody body);

        /**
         * Unlike its neighbours, this path has no leading slash. Retrofit resolves it against the
         * path of the base URL rather than the host root, so the two forms agree only when the
         * host value ends at the root.
         */
        @POST("localServer/unfinishSchedule")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<Map<String, Object>>> getUnFinishCount();

        /**
         * displayHealthStatus parses a typed HealthStatus, while displayStatus below, under the
         * same /localServer prefix, returns a plain Map<String, String>.
         */
        @POST("/localServer/displayHealthStatus")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<HealthStatus>> displayHealthStatus(@Body RequestBody v);

        @POST("/localServer/displayStatus")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<Map<String, String>>> displayStatus(@Body RequestBody v);

        /**
         * History is written here through the v3 recognize path but read by getAppletHistory from
         * a /base/manage/v2 path, which returns a wrapped list of AIAppletHistoryBean.
         */
        @POST("/service/applet/v3/butler/recognize/addAppletHistory")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> addAppletHistory(@Body RequestBody v);

        @POST("/base/manage/v2/appletHistory/getAppletHistory")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<CommonBeanWarpper<List<AIAppletHistoryBean>>>> getAppletHistory(@Body RequestBody v);

        /**
         * Returns a single CommandHelperBean built from the posted body.
         */
        @POST("/base/manage/v1/applet/getCommandHelp")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<CommandHelperBean>> getCommandHelp(@Body RequestBody v);

        /**
         * Returns a Map<String, List<FastProgramBean>>, the same shape as
         * queryDemoSimpleProgramList, so one parsing path on the caller side can serve both.
         */
        @POST("/base/manage/v1/fastApplet/query")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<Map<String, List<FastProgramBean>>>> querySimpleProgramList(@Body RequestBody v);

        /*快捷操作上报*/
        @POST("/base/manage/v2/fastApplet/appletManage")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> fastAppletAppletManage(@Body RequestBody requestBody);

        /**
         * Posts to the applet guide path and returns only the envelope; guideInfo reads guide data
         * from a different /service path.
         */
        @POST("/base/manage/v1/applet/finishAppletGuide")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> finishAppletGuide(@Body RequestBody v);

        /**
         * finishRemarkInfo reads a FinishRemarkBean; updateFinishRemark and updateFinishTime below
         * write to the same habit v1 service and return only the envelope.
         */
        @POST("/future/record/habit/v1/finishRemarkInfo")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<FinishRemarkBean>> finishRemarkInfo(@Body RequestBody v);

        @POST("/future/record/habit/v1/updateFinishRemark")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> updateFinishRemark(@Body RequestBody v);

        @POST("/future/record/habit/v1/updateFinishTime")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> updateFinishTime(@Body RequestBody v);

        /**
         * The remind time is written under /service/applet, while getAppletRemindConfig below
         * reads it from /base/manage as LittleProgramAheadBean.
         */
        @POST("/service/applet/v1/butler/config/setAppletRemindTime")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> setAppletRemindTime(@Body RequestBody v);

        @POST("/base/manage/v1/appRemind/getAppletRemindConfig")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<LittleProgramAheadBean>> getAppletRemindConfig(@Body RequestBody v);


        /**
         * addOrUpdateFinish returns the same TargetFinishDetailBean that finishInfo reads. A
         * caller can therefore use the write's reply in place of a follow-up read.
         */
        @POST("/base/goal/v3/addOrUpdateFinish")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<TargetFinishDetailBean>> addOrUpdateFinish(@Body RequestBody v);


        @POST("/base/goal/v3/finishInfo")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<TargetFinishDetailBean>> finishInfo(@Body RequestBody v);

        /**
         * historyGoalDetail and homepage read from the goal v3 service as TargetDetail and
         * HomeTargetList respectively.
         */
        @POST("/base/goal/v3/detail")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<TargetDetail>> historyGoalDetail(@Body RequestBody v);


        @POST("/base/goal/v3/homepage")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<HomeTargetList>> homepage(@Body RequestBody v);

        @POST("/service/aggregation/todo/classify/v3/config")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<ClassifyList>> classifyConfig(@Body RequestBody v);

        /**
         * The only GET. Because the value is an absolute URL, Retrofit uses it as is and ignores
         * the host from getHost. A GET carries no body, but the JSON content-type header is still
         * attached.
         */
        @GET("http://images.planner.example/example/V5/fast")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<Map<String, List<FastProgramBean>>>> queryDemoSimpleProgramList();

        @POST("/service/applet/v1/guide/guideInfo")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<NeedGuide>> guideInfo();


        /**
         * setProgramRing writes a single ring, and getProgramRing reads it back as one MusicBean.
         * getAllRings returns rings grouped by key into lists.
         */
        @POST("/base/manage/v1/ring/setProgramRing")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> setProgramRing(@Body RequestBody v);

        @POST("/base/manage/v1/ring/getProgramRing")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<MusicBean>> getProgramRing(@Body RequestBody v);

        /**
         * Takes no body; the reply is parsed as VipLastDayDiscountInfo.
         */
        @POST("/base/user/vip/getTobeEndLottery")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<VipLastDayDiscountInfo>> checkVipLastDay();

        /**
         * prerogative and memberCenter post to sibling member paths and both parse into VipCenter,
         * so that class must fit both replies.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/v2/member/prerogative")
        NetObservable<BaseResult<VipCenter>> prerogative(@Body RequestBody requestBody);

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/v2/member/center")
        NetObservable<BaseResult<VipCenter>> memberCenter(@Body RequestBody requestBody);

        /**
         * Unlike most results, this one comes from the bean package (VipPreferentialBean), and the
         * call sends no parameters.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/v2/member/appTip")
        NetObservable<BaseResult<VipPreferentialBean>> getVipPreferential();

        /**
         * sleepMusic and wakeupMusic share the nested FoucesRingBean.AlarmClockList type and
         * differ only in path.
         */
        @POST("/service/applet/clock/sleep_music")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<FoucesRingBean.AlarmClockList>> sleepMusic();

        @POST("/service/applet/clock/wakeup_music")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<FoucesRingBean.AlarmClockList>> wakeupMusic();

        //*****************重要日************************************

        @POST("/service/applet/importantDay/v2/listImportantDayHomeByAppletId")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<CommonBeanWarpper<List<ImportantDayBean>>>> listImportantDayHomeByAppletId(@Body RequestBody v);

        /**
         * Posts a caller-built body to the applet toped path and returns only the envelope.
         */
        @POST("/base/manage/v1/applet/toped")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> toped(@Body RequestBody v);

        /**
         * Returns previews grouped by key, as a Map<String, List<PreviewProgramBean>>.
         */
        @POST("/base/manage/v1/applet/preview")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<Map<String, List<PreviewProgramBean>>>> previewProgram(@Body RequestBody body);

        /**
         * queryAppletRemind and getFastAppletState parse into the same AppLetList, even though
         * they read different services under /base/manage.
         */
        @POST("/base/manage/v1/appRemind/queryAppletRemind")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<AppLetList>> queryAppletRemind(@Body RequestBody v);

        @POST("/base/manage/v1/fastApplet/getFastAppletState")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<AppLetList>> getFastAppletState(@Body RequestBody v);

        /**
         * Takes a typed FestivalReq that the converter serializes. The reply is parsed into
         * FestivalBean from the calendar library, so that class's fields must match the server
         * JSON.
         */
        @POST("/base/festival/getCalendar")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<FestivalBean>> getFestivalCalendar(@Body FestivalReq v);

        /**
         * setAppletRemind and setAppletRemindDay post to sibling appRemind paths;
         * queryAppletRemind reads from the same service.
         */
        @POST("/base/manage/v1/appRemind/setAppletRemind")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> setAppletRemind(@Body RequestBody v);

        @POST("/base/manage/v1/appRemind/setAppletRemindDay")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> setAppletRemindDay(@Body RequestBody v);

        /**
         * Parses into the same SkinColorPhotoNetBean as getSkinInfoNew, although it posts to a
         * different focus-skin path.
         */
        @POST("/base/manage/v1/focus/full/screen/skin")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<SkinColorPhotoNetBean>> getFocusFullSkin(@Body RequestBody v);

        /**
         * Posts a caller-built body to the work/rest schedule config service and returns only the
         * envelope.
         */
        @POST("/service/applet/work_rest_schedule_config/updateDisplayStatus")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> updateDisplayStatus(@Body RequestBody v);

    }

}
