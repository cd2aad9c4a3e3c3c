/*
 * Binds the user module's HTTP endpoints to a Retrofit interface. UserAPIService gives its base
 * service a host and the class of the nested API interface. The annotated methods of API each
 * describe one request. Every method issues a POST, most tag the request as UTF-8 JSON, and most
 * send an okhttp RequestBody that the caller builds. Each method returns a NetObservable wrapping
 * a BaseResult, and the type argument of that BaseResult decides how the response payload is read.
 * The class holds no fields, so no state is shared between calls.
 */
package com.calvovo.module_user.net;

import com.calvovo.lib_qccommon.http.HttpConfig;
import com.calvovo.lib_qccommon.model.AheadTimeBean;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.BaseResultList;
import com.calvovo.lib_qccommon.model.ClasifyConfig;
import com.calvovo.lib_qccommon.model.ClassifyList;
import com.calvovo.lib_qccommon.model.CommonBeanWarpper;
import com.calvovo.lib_qccommon.model.CustomAppListBean;
import com.calvovo.lib_qccommon.model.DictListBean;
import com.calvovo.lib_qccommon.model.LittleProgramList;
import com.calvovo.lib_qccommon.model.LogOffTip;
import com.calvovo.lib_qccommon.model.LoginMessage;
import com.calvovo.lib_qccommon.model.MyApplicationItemBean;
import com.calvovo.lib_qccommon.model.TimezoneBean;
import com.calvovo.lib_qccommon.model.TimezoneListBean;
import com.calvovo.lib_qccommon.model.TodoClassifyId;
import com.calvovo.lib_qccommon.model.UnFinishNoticeBean;
import com.calvovo.lib_qccommon.model.VipCenter;
import com.calvovo.lib_qccommon.model.VipLotteryInfo;
import com.calvovo.library.net.NetObservable;
import com.calvovo.library.net.base.BaseAPIService;
import com.calvovo.module_user.bean.BackUpBean;
import com.calvovo.module_user.bean.ExportButtonIsEnable;
import com.calvovo.module_user.bean.ExportDateBean;
import com.calvovo.module_user.bean.ExportHistory;
import com.calvovo.module_user.bean.ProductPriceBean;
import com.calvovo.module_user.bean.ProductRecordBean;
import com.calvovo.module_user.bean.RemindType;
import com.calvovo.module_user.bean.SgxImportBean;
import com.calvovo.module_user.bean.StatisticsBean;
import com.calvovo.module_user.bean.SuggestJumpText;
import com.calvovo.module_user.bean.TryFreeBean;
import com.calvovo.module_user.bean.UserExist;
import com.calvovo.module_user.bean.VipRecordList;
import com.calvovo.module_user.bean.VipSnBean;
import com.calvovo.module_user.bean.WeixinSetting;
import com.calvovo.module_user.ui.forum.ForumBean;
import com.calvovo.module_user.ui.news.MessageListBean;
import com.calvovo.module_user.ui.remind.RemindBean;
import com.calvovo.module_user.ui.suggeust.bean.SuggestionConversationDetailBean;
import com.calvovo.module_user.ui.suggeust.bean.SuggestionConversationListBean;
import com.calvovo.module_user.ui.suggeust.bean.SuggestionConversionAutoReplyBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * API is the type argument of BaseAPIService. The class adds nothing beyond the two overrides
 * below, which supply the host and the interface class.
 */
public class UserAPIService extends BaseAPIService<UserAPIService.API> {
    /**
     * Returns HttpConfig.IP as the host. Every path in API starts with "/", which Retrofit
     * resolves from the root of the base address, so any path segment carried in the host value
     * would not prefix these endpoints.
     */
    @Override
    public String getHost() {
        return HttpConfig.IP;
    }

    /**
     * The declared return type Class<API> binds this override to the class's type argument, so
     * only UserAPIService.API.class fits here.
     */
    @Override
    public Class<API> getAPI() {
        return UserAPIService.API.class;
    }

    public interface API {
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/logout")
        NetObservable<BaseResult> logout(@Body RequestBody body);

        /**
         * setPassword and changepassword post to separate /base/user paths. Both return a raw
         * BaseResult, so callers see only the fields that BaseResult itself declares.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/setPassword")
        NetObservable<BaseResult> setPassword(@Body RequestBody body);

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/changePassword")
        NetObservable<BaseResult> changepassword(@Body RequestBody body);

        /**
         * websendSmsMessage and loadsendMessage post to the same path with the same kind of body.
         * They differ only in how the reply is read: the first parses no typed payload, and the
         * second reads the payload as a map from String to Object.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/web/thirdparty/sendSmsMessage")
        NetObservable<BaseResult> websendSmsMessage(@Body RequestBody body);

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/web/thirdparty/sendSmsMessage")
        NetObservable<BaseResult<Map<String, Object>>> loadsendMessage(@Body RequestBody body);

        /**
         * The voice counterpart shares the /web/thirdparty prefix, but its payload map is typed
         * String to String rather than String to Object.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/web/thirdparty/sendVoiceMessage")
        NetObservable<BaseResult<Map<String, String>>> loadsendVoiceMessage(@Body RequestBody body);

        /**
         * sendEmailCode posts under /web/thirdparty, while validateEmailCode posts under
         * /base/user, so the sending and checking halves of the email code go to different path
         * prefixes.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/web/thirdparty/sendEmailCode")
        NetObservable<BaseResult> sendEmailCode(@Body RequestBody body);

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/validateEmailCode")
        NetObservable<BaseResult> validateEmailCode(@Body RequestBody body);

        /**
         * changeemail and changeemailSGX share the same path, parameter and response type, so the
         * two are identical at the HTTP level.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/v2/changeEmail")
        NetObservable<BaseResult> changeemail(@Body RequestBody body);

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/v2/changeEmail")
        NetObservable<BaseResult> changeemailSGX(@Body RequestBody body);

        /**
         * The changemobile pair likewise shares one v2 path. Unlike the email pair, both read a
         * LoginMessage payload from the reply.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/v2/changeMobile")
        NetObservable<BaseResult<LoginMessage>> changemobile(@Body RequestBody body);

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/v2/changeMobile")
        NetObservable<BaseResult<LoginMessage>> changemobileSGX(@Body RequestBody body);

        /**
         * validateSmsCode posts under /base/user. sendSmsMessage posts to
         * /service/aggregation/transfer, which is a different route from the /web/thirdparty send
         * used by websendSmsMessage.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/validateSmsCode")
        NetObservable<BaseResult> validateSmsCode(@Body RequestBody body);

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/service/aggregation/transfer/sendSmsMessage")
        NetObservable<BaseResult> sendSmsMessage(@Body RequestBody body);

        /**
         * getUserinfo takes no parameter, so it posts an empty body with the JSON header and
         * parses the payload as LoginMessage.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/service/applet/user/getUserInfo")
        NetObservable<BaseResult<LoginMessage>> getUserinfo();

        /**
         * The product list and order list arrive as a BaseResult wrapping a BaseResultList of
         * beans, a two-level wrapper that callers pass through to reach the items.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/v1/product/list")
        NetObservable<BaseResult<BaseResultList<ProductPriceBean>>> getProductList(@Body RequestBody body);

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/v1/order/list")
        NetObservable<BaseResult<BaseResultList<ProductRecordBean>>> getProductRecord(@Body RequestBody body);


        /**
         * updateOrderState posts under /base/pay rather than /base/user and returns a raw
         * BaseResult.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/pay/v1/order/updateOrderState")
        NetObservable<BaseResult> updateOrderState(@Body RequestBody body);

        /**
         * Of the time zone calls, getTimezoneList sends a body and parses TimezoneListBean, and
         * setUserTimezone sends a body with no typed reply. getUserTimezone sends no body and
         * parses a single TimezoneBean.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/timeZoneList")
        NetObservable<BaseResult<TimezoneListBean>> getTimezoneList(@Body RequestBody body);

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/setTimeZone")
        NetObservable<BaseResult> setUserTimezone(@Body RequestBody body);

        /**
         * updateUserinfo returns a raw BaseResult, so any user data that has changed is not read
         * back from this reply.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/updateUserInfo")
        NetObservable<BaseResult> updateUserinfo(@Body RequestBody body);

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/getTimeZone")
        NetObservable<BaseResult<TimezoneBean>> getUserTimezone();

        /**
         * databackup and getbackup both take no body and both parse BackUpBean; they differ only
         * in path, /data/backup versus /get/data/backup.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/data/backup")
        NetObservable<BaseResult<BackUpBean>> databackup();

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/get/data/backup")
        NetObservable<BaseResult<BackUpBean>> getbackup();

        /**
         * getexportbutton and getexporthistory take no body. The text button_2_0 is part of the
         * literal path and must match the server route exactly.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/data/export/button_2_0")
        NetObservable<BaseResult<ExportButtonIsEnable>> getexportbutton();

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/data/export/history")
        NetObservable<BaseResult<ExportHistory>> getexporthistory();

        /**
         * addLike and deleteLike are sibling paths under /base/forum/v1, and both return a raw
         * BaseResult.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/forum/v1/addLike")
        NetObservable<BaseResult> addLike(@Body RequestBody body);

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/forum/v1/deleteLike")
        NetObservable<BaseResult> deleteLike(@Body RequestBody body);

        /**
         * getUserVipChargeHistory takes no body and uses the same BaseResultList wrapping as the
         * product lists.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/vip/getUserVipChargeHistory")
        NetObservable<BaseResult<BaseResultList<VipRecordList>>> getUserVipChargeHistory();

        /**
         * getVipIdList wraps its list in CommonBeanWarpper rather than BaseResultList, so its
         * items are reached through a different wrapper type.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/vip/getVipIdList")
        NetObservable<BaseResult<CommonBeanWarpper<List<VipSnBean>>>> getVipIdList(@Body RequestBody body);

        /**
         * createdVipId parses into a raw Map, so keys and values carry no declared types and
         * readers must cast what they take out.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/vip/createdVipId")
        NetObservable<BaseResult<Map>> createdVipId(@Body RequestBody body);

        /**
         * The seven has-data checks that follow share one shape: a body goes in and a map from
         * String to Object comes out. Each posts to its own feature's export path.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/diary/v1/export/has-diary-data")
        NetObservable<BaseResult<Map<String, Object>>> exportHasDiaryData(@Body RequestBody body);

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/bill/v1/export/has-bill-data")
        NetObservable<BaseResult<Map<String, Object>>> exportHasBillData(@Body RequestBody body);

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/book/v2/bookNote/hasData")
        NetObservable<BaseResult<Map<String, Object>>> exportHasBookData(@Body RequestBody body);

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/plan/export/has-checklist-data")
        NetObservable<BaseResult<Map<String, Object>>> exportHaschecklistData(@Body RequestBody body);

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/summary/export/has-summary-data")
        NetObservable<BaseResult<Map<String, Object>>> exportHassummaryData(@Body RequestBody body);

        /**
         * This path begins with /base-plan/base/plan, unlike the plain /base/plan prefix of the
         * checklist and record checks next to it.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base-plan/base/plan/export/has-todo-data")
        NetObservable<BaseResult<Map<String, Object>>> exportHasTodoData(@Body RequestBody body);

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/plan/export/has-record-data")
        NetObservable<BaseResult<Map<String, Object>>> exportHasRecordData(@Body RequestBody body);

        /**
         * exportapply posts under /service/aggregation instead of a per-feature path and returns a
         * map from String to Object.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/service/aggregation/export/apply")
        NetObservable<BaseResult<Map<String, Object>>> exportapply(@Body RequestBody body);

        /**
         * The seven recommend-section calls take no body and all parse ExportDateBean, so one bean
         * type serves every feature and only the path differs.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/bill/v1/export/recommend-section-bill-data")
        NetObservable<BaseResult<ExportDateBean>> recommendSectionBillListData();

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/book/v2/export/recommend-section-book-data")
        NetObservable<BaseResult<ExportDateBean>> recommendSectionBookData();

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/plan/export/recommend-section-checklist-data")
        NetObservable<BaseResult<ExportDateBean>> recommendSectionCheckListData();

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/diary/v1/export/recommend-section-diary-data")
        NetObservable<BaseResult<ExportDateBean>> recommendSectionDiaryListData();

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/summary/export/recommend-section-summary-data")
        NetObservable<BaseResult<ExportDateBean>> recommendSectionsummaryData();

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/plan/export/recommend-section-todo-data")
        NetObservable<BaseResult<ExportDateBean>> recommendSectionTodoData();

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/plan/export/recommend-section-record-data")
        NetObservable<BaseResult<ExportDateBean>> recommendSectionRecordData();


        /**
         * startTransfer posts under /service/transfer/v2, while validateTransferMessageCode posts
         * under /base/user. Both return a raw BaseResult.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/service/transfer/v2/startTransfer")
        NetObservable<BaseResult> startTransfer(@Body RequestBody body);

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/validateTransferMessageCode")
        NetObservable<BaseResult> validateTransferMessageCode(@Body RequestBody body);

        /**
         * The classify edit, sort, delete and add calls all post bodies under /base/plan, with
         * sort and delete on v2 paths. Only classifyAdd returns a payload, a map from String to
         * Object.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/plan/classify/edit")
        NetObservable<BaseResult> classifyEdit(@Body RequestBody body);

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/plan/v2/classify/sort")
        NetObservable<BaseResult> classifysort(@Body RequestBody body);

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/plan/v2/classify/delete")
        NetObservable<BaseResult> classifyDelete(@Body RequestBody body);

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/plan/classify/add")
        NetObservable<BaseResult<Map<String, Object>>> classifyAdd(@Body RequestBody body);


        /**
         * classifyBg lists MatterSortBg entries inside a BaseResultList, and saveClassifyBg
         * returns a single MatterSortBg. deleteClassifyBg returns a raw BaseResult.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/plan/classify/classifyBg")
        NetObservable<BaseResult<BaseResultList<ClasifyConfig.MatterSortBg>>> classifyBg(@Body RequestBody body);

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/plan/classify/saveClassifyBg")
        NetObservable<BaseResult<ClasifyConfig.MatterSortBg>> saveClassifyBg(@Body RequestBody body);

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/plan/classify/deleteClassifyBg")
        NetObservable<BaseResult> deleteClassifyBg(@Body RequestBody body);

        /**
         * getAllMyApplet returns applet items inside a CommonBeanWarpper, while fastAppletAll
         * returns the same item type grouped as a map from String keys to lists.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/service/applet/v2/butler/getAllMyApplet")
        NetObservable<BaseResult<CommonBeanWarpper<List<MyApplicationItemBean>>>> getAllMyApplet(@Body RequestBody body);

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/manage/v2/fastApplet/queryAll")
        NetObservable<BaseResult<Map<String, List<MyApplicationItemBean>>>> fastAppletAll(@Body RequestBody body);


        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/service/aggregation/todo/classify/v3/config")
        NetObservable<BaseResult<ClassifyList>> classifyConfig(@Body RequestBody body);


        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/service/aggregation/todo/classify/v3/list")
        NetObservable<BaseResult<ClassifyList>> classifyList(@Body RequestBody body);

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/sys/multi-classify")
        NetObservable<BaseResult<TodoClassifyId.ClassifyList>> getClassfied(@Body RequestBody body);

        /**
         * 获取字典
         *
         * @param requestBody
         * @return
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/sys/dict")
        NetObservable<BaseResult<DictListBean>> getDictList(@Body RequestBody requestBody);

        /**
         * readConfig parses ClasifyConfig, the outer type whose nested MatterSortBg is used by the
         * classify background calls.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/plan/readConfig")
        NetObservable<BaseResult<ClasifyConfig>> readConfig(@Body RequestBody requestBody);


        /**
         * updateRemindquadrant returns no typed data. getRemindquadrant sends a body and
         * getRemindpattern sends none, yet both parse RemindType.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/custom/update/remind/quadrant")
        NetObservable<BaseResult> updateRemindquadrant(@Body RequestBody body);

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/custom/get/remind/pattern")
        NetObservable<BaseResult<RemindType>> getRemindpattern();

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/custom/get/remind/quadrant")
        NetObservable<BaseResult<RemindType>> getRemindquadrant(@Body RequestBody body);

        /**
         * The reply is parsed as RemindBean, while setMasterRemind, which shares the
         * /base/manage/v1/appRemind prefix, returns a raw BaseResult.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/manage/v1/appRemind/queryMyAppReMindListWithMaster")
        NetObservable<BaseResult<RemindBean>> queryMyAppReMindList(@Body RequestBody body);

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/manage/v1/appRemind/setMasterRemind")
        NetObservable<BaseResult> setMasterRemind(@Body RequestBody body);

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/plan/updateIsAutoPostponed")
        NetObservable<BaseResult> updateIsAutoPostponed(@Body RequestBody body);

        //获取微信提醒配置
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/custom/get/wxinfo")
        NetObservable<BaseResult<WeixinSetting>> getWxinfo();

        //更新微信提醒配置
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/custom/update/remind/wx")
        NetObservable<BaseResult> updateWxRemindType(@Body RequestBody body);

        /**
         * unbindQQ and updateImage post under /base-user/base/user, whereas bindQQ posts under
         * /base/user and reads a LoginMessage payload.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base-user/base/user/qq-unbind")
        NetObservable<BaseResult> unbindQQ(@Body RequestBody body);

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base-user/base/user/updateImage")
        NetObservable<BaseResult> updateImage(@Body RequestBody body);

        @POST("/base/user/emptyTip")
        NetObservable<BaseResult<LogOffTip>> logOffTip();

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/qq-bind")
        NetObservable<BaseResult<LoginMessage>> bindQQ(@Body RequestBody body);

        //是否开启持续提醒
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/plan/updateIsContinueRemind")
        NetObservable<BaseResult> updateIsContinueRemind(@Body RequestBody body);

        /**
         * updateDefaultClassify and updateDefaultImportance post to sibling /base/plan paths, as
         * do updateIsAutoPostponed and updateIsContinueRemind, and all four return a raw
         * BaseResult.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/plan/updateDefaultClassify")
        NetObservable<BaseResult> updateDefaultClassify(@Body RequestBody body);

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/plan/updateDefaultImportance")
        NetObservable<BaseResult> updateDefaultImportance(@Body RequestBody body);

        /**
         * getSgxUserInfo and getTransferList take no body and post under /service/transfer/v2. The
         * transfer list arrives as a BaseResultList of SgxImportBean.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/service/transfer/v2/getSgxUserInfo")
        NetObservable<BaseResult<UserExist>> getSgxUserInfo();

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/service/transfer/v2/getTransferList")
        NetObservable<BaseResult<BaseResultList<SgxImportBean>>> getTransferList();

        /**
         * This get call sends no body and parses UnFinishNoticeBean, while its save counterpart on
         * the same /base/plan/schedule prefix sends a body and returns a raw BaseResult.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/plan/schedule/getTodoRemindUnfinished")
        NetObservable<BaseResult<UnFinishNoticeBean>> getTodoRemindUnfinished();

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/plan/schedule/saveTodoRemindUnfinished")
        NetObservable<BaseResult> saveTodoRemindUnfinished(@Body RequestBody body);

        /**
         * 提醒提前时间列表
         * @return
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/service/aggregation/remind/time/v1_4/list")
        NetObservable<BaseResult<AheadTimeBean>> getRemindTimeList();

        @POST("/base/user/member/sign")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<VipCenter.AcquisitionListBean>> memberSign();

        /**
         * getAppList posts under /base/manage/v1/tab and parses CustomAppListBean.
         */
        @POST("/base/manage/v1/tab/list")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<CustomAppListBean>> getAppList(@Body RequestBody body);

        // 删除用户问题答复聊天室的消息
        @POST("/base/qa/advice/delUserAdvice")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> delUserAdvice(@Body RequestBody body);

        // 清空当前用户的问题答复聊天室
        @POST("/base/qa/advice/cleanUserAdvice")
        @Headers({"content-type:application/json;charset=UTF-8"})
        NetObservable<BaseResult> cleanUserAdvice();

        /**
         * getUserAdviceConfig returns a raw BaseResult, so any payload in the reply is not parsed
         * into a declared type.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/qa/advice/getUserAdviceConfig")
        NetObservable<BaseResult> getUserAdviceConfig();

        /**
         * addUserAdvice parses its reply as SuggestionConversionAutoReplyBean. The chat-list and
         * latest-reply calls below both use SuggestionConversationListBean.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/qa/advice/addUserAdvice")
        NetObservable<BaseResult<SuggestionConversionAutoReplyBean>> addUserAdvice(@Body RequestBody body);

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/qa/advice/getAdviceChatList")
        NetObservable<BaseResult<SuggestionConversationListBean>> getAdviceChatList(@Body RequestBody body);

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/qa/advice/getLatestAdviceReplyList")
        NetObservable<BaseResult<SuggestionConversationListBean>> getLatestAdviceReplyList(@Body RequestBody body);

        /**
         * getHotMsg shares the /base/qa/advice prefix but parses SuggestionConversationDetailBean
         * rather than the list bean.
         */
        @POST("/base/qa/advice/getHotMsg")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<SuggestionConversationDetailBean>> getHotMsg(@Body RequestBody body);

        @POST("/base/qa/advice/updateIsJoinVote")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> updateIsJoinVote(@Body RequestBody body);

        /**
         * getPlanConfig sends no body and returns a map from String to Object, so its values are
         * read by key and cast.
         */
        @POST("/base/plan/getPlanConfig")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<Map<String, Object>>> getPlanConfig();

        /**
         * checkVipWindow posts to getLotteryPop and requestMemberDiscount posts to getLottery.
         * Both parse VipLotteryInfo.
         */
        @POST("/base/user/vip/getLotteryPop")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<VipLotteryInfo>> checkVipWindow();

        /**
         * checkTryFree sends a body and reads TryFreeBean, while requestTryFree posts to the trial
         * add path and returns a raw BaseResult.
         */
        @POST("/base/user/member/trial/info")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<TryFreeBean>> checkTryFree(@Body RequestBody bodyRequest);

        @POST("/base/user/member/trial/add")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> requestTryFree(@Body RequestBody bodyRequest);

        /**
         * loadSaveAppletList and loadAppletList post to different /service/user paths but parse
         * the same LittleProgramList type.
         */
        @POST("/service/user/save-applet-list")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult<LittleProgramList>> loadSaveAppletList(@Body RequestBody requestBody);

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/service/user/applet-list-new")
        NetObservable<BaseResult<LittleProgramList>> loadAppletList(@Body RequestBody body);

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/vip/getLottery")
        NetObservable<BaseResult<VipLotteryInfo>> requestMemberDiscount(@Body RequestBody body);

        /**
         * bindWeChat reads a LoginMessage payload, as bindQQ does. unbindWeChat returns a raw
         * BaseResult.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/bindWeChat")
        NetObservable<BaseResult<LoginMessage>> bindWeChat(@Body RequestBody body);

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/unbindWeChat")
        NetObservable<BaseResult> unbindWeChat(@Body RequestBody body);

        /**
         * getMonthViewDatas posts under /service/applet/statistics and parses StatisticsBean.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/service/applet/statistics/monthView")
        NetObservable<BaseResult<StatisticsBean>> getMonthViewDatas(@Body RequestBody body);

        /**
         * 获取意见反馈跳转文案配置
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/sys/advice/textConfig")
        NetObservable<BaseResult<SuggestJumpText>> textConfig();

        //消息列表
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/v1/msg/list")
        NetObservable<BaseResult<MessageListBean>> loadtotoroListMsg(@Body RequestBody body);

        //提交意见反馈
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/sys/advice/add")
        NetObservable<BaseResult<Map<String, String>>> loadadviceadd(@Body RequestBody body);

        //标记消息已读
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/v1/msg/read")
        NetObservable<BaseResult> loadreadMsg(@Body RequestBody body);

        /**
         * oneclickLogin parses LoginMessage, the same payload type used by getUserinfo and the
         * bind calls.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/v2/oneclickLogin")
        NetObservable<BaseResult<LoginMessage>> oneclickLogin(@Body RequestBody body);

        /**
         * The paths of loadCustomGet and loadCustomupdate end with "/", which is sent as part of
         * the path. Both, like loadCustomList and batchUpdate, parse a map from String to String.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/custom/get/")
        NetObservable<BaseResult<Map<String, String>>> loadCustomGet(@Body RequestBody body);

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/custom/update/")
        NetObservable<BaseResult<Map<String, String>>> loadCustomupdate(@Body RequestBody body);

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/service/aggregation/custom/v1_4/list")
        NetObservable<BaseResult<Map<String, String>>> loadCustomList(@Body RequestBody body);

        //批量更新用户自定义配置
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/custom/batchUpdate")
        NetObservable<BaseResult<Map<String, String>>> batchUpdate(@Body RequestBody body);

        /**
         * 论坛首页
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/service/applet/forum/v1/forumHomePage")
        NetObservable<BaseResult<ForumBean>> forumHomePage();

        /**
         * 删除用户消息
         *
         * @param body
         * @return
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/v2/msg/delete")
        NetObservable<BaseResult> delUserMsg(@Body RequestBody body);

        /**
         * batchDelete posts under /base/user/everyday_motto and returns a raw BaseResult.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/everyday_motto/batchDelete")
        NetObservable<BaseResult> batchDelete(@Body RequestBody body);

        @POST("/base/user/vip/getFreeAllLifeVip")
        NetObservable<BaseResult> getFreeAllLifeVip();

        /**
         * 初始化清空数据接口
         * */
        @POST("/service/aggregation/V1/user/empty")
        @Headers("content-type:application/json;charset=UTF-8")
        NetObservable<BaseResult> clearInfo(@Body RequestBody requestBody);

        /**
         * 验证口令码
         * */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/service/aggregation/V1/empty/validate")
        NetObservable<BaseResult> clearValidate(@Body RequestBody body);

        /**
         * 恢复默认设置
         * */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/service/aggregation/V1/user/emptyWithoutVip")
        NetObservable<BaseResult> restoreSetting(@Body RequestBody body);
    }
}
