/*
 * Turns the numeric code of a tapped push notification into in-app navigation. pushBusinessClick
 * splits the code into a business type, a four-digit module number and a four-digit action number.
 * It then hands them to a branch method, which opens an ARouter route, starts LoadUrlActivity with
 * a built URL, or shows a bottom sheet on the top activity. Mini-program actions are resolved by
 * module id through string switches that also produce a display title, which the callers here
 * ignore. The branches share the trackerFrom tag and read login and foreground state from the
 * UserInfoPref singleton. judghtAppPreview adds a server check of whether a module is subscribed
 * before dispatching the same way.
 */
package com.calvovo.module_remind.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.dros.nativepackage.entity.PushEntity;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.PreviewProgramBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.ui.LoadUrlActivity;
import com.calvovo.lib_qccommon.utils.CustomTabUtil;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_qccommon.utils.JumpUtils;
import com.calvovo.lib_qccommon.utils.LoginUtils;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BaseBottomSheetFragment;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_remind.R;
import com.calvovo.module_remind.bean.AppPopBean;
import com.calvovo.widget.base.util.QCStatusBarHelper;
import com.calvovo.widget.timetable.utilits.Utils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

/**
 * Holds only static members and no state besides trackerFrom, so every call works from its
 * arguments and global singletons.
 */
public class PushBusinessUtils {


    /**
     * Public and mutable: the current value is sent as the "Tracker" extra and used as the
     * bottom-sheet fragment tag, so any assignment elsewhere changes every later navigation from
     * this class.
     */
    public static String trackerFrom = "push";

    /**
     * Entry point for a tapped push. The code is read as decimal digits, type × 10^8 + module ×
     * 10^4 + action. Codes below 10^8 give type 0 and match no branch, so nothing opens. Branch
     * methods run on the caller's thread and start activities immediately.
     */
    public static void pushBusinessClick(Context mContext, long pushCode, PushEntity pushEntity) {
        // Worked example: 1000360003 / 100000000 = 10, 1000360003 % 10000 = 3, and (1000360003 %
        // 100000000) / 10000 = 360003 / 10000 = 36. That code ends in
        // pushActionLittleProgram("36", 3, ...), which opens the edit screen for the record.
        long type = pushCode / 100000000;//业务类型（最高位）
        long code_end = pushCode % 10000;//具体activity（末四位）
        long code_middle = pushCode % 100000000 / 10000;//模块编号（中间四位）

        // Only types 99, 10, 11 and 12 are handled; any other leading value is ignored without
        // logging.
        if (type == 99) {//登录
            pushActionLogin(mContext);
        } else if (type == 10) {//小程序
            // Action 5000 is tested before the module number, so every module with that action
            // goes to the same resolve route.
            if (code_end == 5000) {
                ARouter.getInstance().build("/notfinish/resolve").navigation();
            } else {
                // String.valueOf drops leading zeros, so module 0036 becomes "36", which is the
                // form the switch labels downstream compare against.
                pushActionLittleProgram(String.valueOf(code_middle),code_end,pushEntity);
            }
        } else if (type == 11) {//系统边框
            pushActionSystemFrame(mContext,code_middle,code_end,pushEntity);
        } else if (type == 12) {//打卡业务
            pushActionSign(code_middle,code_end,pushEntity);
        }
    }

    private static void pushActionLogin(Context mContext) {

    }

    /**
     * typeCode is the module number and type the action number. Only module 54 is handled and the
     * action is not examined. The whole PushEntity travels as the serializable "push_data" extra.
     */
    private static void pushActionSign(long typeCode,long type,PushEntity pushEntity) {
        switch (typeCode+"") {
            case "54":
            Postcard postcard = ARouter.getInstance().build("/remind/schedule_remind").withSerializable("push_data", pushEntity);
            // The new-task flag is added only when the preference reports the app is not in front;
            // in front, the route launches with default flags.
            if (!UserInfoPref.getInstance().getIsAtFront()) {
                postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
                postcard.navigation();
                break;
        }
    }

    /**
     * typeCode selects the module (1, 2 or 3) and type the action within it. Any other pair falls
     * through without navigating. contet is used to build and start intents, so it must be able to
     * start activities.
     */
    private static void pushActionSystemFrame(Context contet,long typeCode,long type,PushEntity pushEntity) {
        if (typeCode == 1) {//管理程序
            if (type == 1) {
                ARouter.getInstance().build("/main/management_app").withString("Tracker",trackerFrom)
                        .navigation();
            } else if (type == 2) {
                // The bundle is always attached, even if nothing is put in it, so the management
                // screen opens either with or without an "appletId" extra.
                Bundle bundle = new Bundle();
                if (pushEntity.getExtendData() != null) {
                    String extendData = pushEntity.getExtendData();
                    if (!TextUtils.isEmpty(extendData)) {
                        // Parses the push's extend data as JSON into an AppPopBean. When the text
                        // is null or empty, or the parse yields null, the bundle stays empty.
                        AppPopBean sendBean = GsonUtils.getInstance().fromJson(extendData, new TypeToken<AppPopBean>(){}.getType());
                        if (sendBean != null) {
                            bundle.putString("appletId", sendBean.getAppletId());
                        }
                    }
                }
                ARouter.getInstance().build("/main/management_app").with(bundle).withString("Tracker",trackerFrom)
                        .navigation();
            }
        } else if (typeCode == 2) {//话题贴
            if (type == 1) {
                ARouter.getInstance().build("/mine/forum_activity").withString("Tracker",trackerFrom)
                        .navigation();
            } else if (type == 2) {
                // If LoginUtils.isLogin reports no login, the forum page is not opened at all.
                if (!LoginUtils.isLogin(contet))
                    return;
                Intent intent = new Intent(contet, LoadUrlActivity.class);
                // Appends module, type, userId, userName and userImage to the common URL. Nickname
                // and image are passed through StringUtils.utf8Encode, while userId is appended as
                // is.
                intent.putExtra("url", getCommonUrl(contet) + "&module=personal" + "&type=post" + "&userId=" + UserInfoPref.getInstance().getuserId() + "&userName="
                        + StringUtils.utf8Encode(UserInfoPref.getInstance().getNickName()) + "&userImage=" + StringUtils.utf8Encode(UserInfoPref.getInstance().getUserImage()));
                intent.putExtra("NO_TITLE", true);
                contet.startActivity(intent);
            }
        } else if (typeCode == 3) {//每日先知
            if (type == 1) {
                Intent intent = new Intent(contet, LoadUrlActivity.class);
                // The page address is the configured domain followed by whatever query text
                // StringUtils.getUrlKeyAndValueForDaily builds for this context.
                intent.putExtra("url", Constant.systemConfig.getWeChatApp().getDomain() + StringUtils.getUrlKeyAndValueForDaily(contet));
                intent.putExtra("title", "每日先知");
                intent.putExtra("NO_TITLE", false);
                // Passes the color resource id as an int extra, not a resolved color value.
                intent.putExtra("color", R.color.qc_gj_home_bg_color);
                contet.startActivity(intent);
                // After the page is started, today's key in yyyyMMdd form (device default zone via
                // DateTime.now) is marked finished. The posted event then lets subscribers refresh
                // schedule views with the new state.
                UserInfoPref.getInstance().putDayNewsFinishState(DateTime.now().toString("yyyyMMdd"), true);
                EventBus.getDefault().post(new EventActionBean("event_key_schedule_update"));
            }
        }

    }

    /**
     * typeCode is the module id as a string and type the action: 1 home, 2 create, 3 details, 4
     * statistics, 5 settings, 6 resolve route. Action 3 only acts for module "36" and needs
     * pushEntity non-null for its record id. Titles returned by the helpers are discarded.
     */
    private static void pushActionLittleProgram(String typeCode,long type,PushEntity pushEntity) {

        if (type == 1) {//首页
            getJumpActivityLittleProgramHome(typeCode);
        } else if (type == 2) {//新建
            getJumpActivityLittleProgramAdd(typeCode);
        } else if (type == 3) {//详情
            if ("36".equals(typeCode)) {
                ARouter.getInstance().build("/daysummury_new/edit").withString("memorialId", String.valueOf(pushEntity.getRecordId()))
                        .navigation();
            }

        } else if (type == 4) {//统计
            getJumpActivityLittleProgramStatic(typeCode);
        } else if (type == 5) {//设置
            getJumpActivityLittleProgramSetting(typeCode);
        }else if(type ==6){
            ARouter.getInstance().build("/notfinish/resolve").navigation();
        }
    }

    /**
     * If the module is configured as a home tab, stores that tab and opens the main activity so it
     * shows. Otherwise JumpUtils opens the module by id. The returned title is always empty.
     */
    private static String getJumpActivityLittleProgramHome(String typeCode) {
        String title = "";

        if (CustomTabUtil.isOnHomeTab(typeCode)) {
            CustomTabUtil.putHomeTabById(typeCode);
            ARouter.getInstance().build("/main/activity").navigation();
            return title;
        }

        JumpUtils.jumpAppById(String.valueOf(typeCode), trackerFrom);
        return title;
    }
    /**
     * Builds the forum base URL with the login token and layout metrics in pixels. The action bar
     * is a fixed 45 dp, so on a density-3 screen actionBarHeight is 135. The token is appended
     * without encoding.
     */
    private static String getCommonUrl(Context mContext) {
        int statusBarHeight = QCStatusBarHelper.getStatusbarHeight(mContext);
        int actionBarHeight = Utils.dip2px(mContext, 45);
        return Constant.systemConfig.getForumH5Config() + "?token=" + UserInfoPref.getInstance().getToken()
                + "&portal=entrance" + "&statusBarHeight=" + statusBarHeight + "&actionBarHeight=" + actionBarHeight
                + "&screenHeight=" + AppUtil.getScreenHeight(mContext) + "&screenWidth=" + AppUtil.getScreenWidth(mContext);
    }

    /**
     * Maps a module id to its create screen and returns that module's title. Ids 11, 14, 45, 46,
     * 33, 40 and 41 only set a title and open nothing. An unknown id returns "" and opens nothing.
     */
    private static String getJumpActivityLittleProgramAdd(String typeCode){
        String title = "";
        switch (typeCode) {
            case "54"://习惯
                title = "习惯打卡";
                ARouter.getInstance().build("/habit/add").navigation();
                break;
            case "30"://喝水
                title = "喝水";
                ARouter.getInstance().build("/water/main").navigation();
                break;
            case "32"://吃药
                title = "吃药";
                ARouter.getInstance().build("/medichine/add").navigation();
                break;
            case "48"://还款提醒
                title = "还款提醒";
                ARouter.getInstance().build("/repayment/card").navigation();
                break;
            case "10"://记账
                title = "记账";
                ARouter.getInstance().build("/account/program_bill_add").navigation();
                break;
            case "11"://生理期
                title = "生理期";
                break;
            case "14"://健康作息
                title = "健康作息";
                break;
            case "43"://专注
                title = "专注";
                ARouter.getInstance().build("/focus/foucesactiivity").navigation();
                break;
            case "44"://天气
                title = "天气";
                ARouter.getInstance().build("/weather/weather_city").navigation();
                break;
            case "45"://计算器
                title = "计算器";
                break;
            case "46"://万年历
                title = "万年历";
                break;
            case "31"://读书
                ARouter.getInstance().build("/read/add_book").navigation();
                title = "读书";
                break;
            case "35"://跑步
                title = "跑步";
                ARouter.getInstance().build("/run/main").navigation();
                break;
            case "49"://日程
                title = "事项";
                ARouter.getInstance().build("/schedule/add_schedule").navigation();
                break;
            case "39"://目标
                title = "目标";
                ARouter.getInstance().build("/target/main").navigation();
                break;
            case "4"://生日
                title = "生日";
                // The last entry of the activity list is taken as the top activity. The route must
                // resolve to a fragment instance, which ARouter returns from navigation(), and it
                // is shown on that activity's fragment manager. The last activity must be a
                // FragmentActivity and the route must resolve to a BaseBottomSheetFragment, or the
                // cast throws. With an empty list nothing is shown.
                if(null!=BaseApplication.getInstance().getAllActivitys() && BaseApplication.getInstance().getAllActivitys().size()-1>=0){
                    FragmentActivity activity = (FragmentActivity) BaseApplication.getInstance().getAllActivitys().get(BaseApplication.getInstance().getAllActivitys().size()-1);
                    BaseBottomSheetFragment importantFragmnet = (BaseBottomSheetFragment) ARouter.getInstance().build("/importantday/birthday_add").navigation();
                    importantFragmnet.show(activity.getSupportFragmentManager(),trackerFrom);
                }
                break;
            case "5"://节日
                title = "节日";
                if(null!=BaseApplication.getInstance().getAllActivitys() && BaseApplication.getInstance().getAllActivitys().size()-1>=0){
                    FragmentActivity activity = (FragmentActivity) BaseApplication.getInstance().getAllActivitys().get(BaseApplication.getInstance().getAllActivitys().size()-1);
                    BaseBottomSheetFragment importantFragmnet = (BaseBottomSheetFragment) ARouter.getInstance().build("/importantday/festoval_add").navigation();
                    importantFragmnet.show(activity.getSupportFragmentManager(),trackerFrom);
                }
                break;
            case "12"://纪念日
                title = "纪念日";
                if(null!=BaseApplication.getInstance().getAllActivitys() && BaseApplication.getInstance().getAllActivitys().size()-1>=0){
                    FragmentActivity activity = (FragmentActivity) BaseApplication.getInstance().getAllActivitys().get(BaseApplication.getInstance().getAllActivitys().size()-1);
                    BaseBottomSheetFragment importantFragmnet = (BaseBottomSheetFragment) ARouter.getInstance().build("/importantday/memoriday_add").navigation();
                    importantFragmnet.show(activity.getSupportFragmentManager(),trackerFrom);
                }
                break;
            case "13"://倒数日
                title = "倒数日";
                if(null!=BaseApplication.getInstance().getAllActivitys() && BaseApplication.getInstance().getAllActivitys().size()-1>=0){
                    FragmentActivity activity = (FragmentActivity) BaseApplication.getInstance().getAllActivitys().get(BaseApplication.getInstance().getAllActivitys().size()-1);
                    BaseBottomSheetFragment importantFragmnet = (BaseBottomSheetFragment) ARouter.getInstance().build("/importantday/countdown_add").navigation();
                    importantFragmnet.show(activity.getSupportFragmentManager(),trackerFrom);
                }
                break;
            case "15"://课程表
                title = "课程表";
                ARouter.getInstance().build("/syllabus/class/item").navigation();
                break;
            case "34"://上班表
                title = "上班表";
                ARouter.getInstance().build("/duty/select").navigation();
                break;
            case "6"://闹钟
                title = "闹钟";
                ARouter.getInstance().build("/alarm_clock/main").navigation();
                break;
            case "33":
                title = "生命日";
                break;
            case "37":
                title = "我的日记";
                ARouter.getInstance().build("/diary/add")
                        .navigation();
                break;
            case "40":
                title = "我的百科";
                break;
            case "41":
                title = "穿衣搭配";
                break;
            case "42":
                title = "饮食体重";
                ARouter.getInstance().build("/food/main").navigation();
                break;
        }


        return title;
    }

    /**
     * Maps a module id to its statistics screen and returns the title. Habit (54) reuses the habit
     * add route with KEY_JUMP_TO_STATICS set to true instead of having its own route. Ids that
     * only set a title open nothing.
     */
    private static String getJumpActivityLittleProgramStatic(String typeCode) {
        String title = "";
        switch (typeCode) {
            case "54"://习惯
                title = "习惯打卡";
                ARouter.getInstance().build("/habit/add").withBoolean("KEY_JUMP_TO_STATICS", true).navigation();
                break;
            case "30"://喝水
                title = "喝水";
                ARouter.getInstance().build("/water/statistics").navigation();
                break;
            case "10"://记账
                title = "记账";
                ARouter.getInstance().build("/account/program_bill_statistics").navigation();
                break;
            case "11"://生理期
                title = "生理期";
                break;
            case "14"://健康作息
                title = "健康作息";
                break;
            case "43"://专注
                title = "专注";
                ARouter.getInstance().build("/focus/statics").navigation();
                break;
            case "44"://天气
                title = "天气";
                break;
            case "45"://计算器
                title = "计算器";
                break;
            case "46"://万年历
                title = "万年历";
                break;
            case "35"://跑步
                title = "跑步";
                ARouter.getInstance().build("/run/statics").navigation();
                break;
            case "34"://上班表
                title = "上班表";
                ARouter.getInstance().build("/duty/statics").navigation();
                break;
            case "6"://闹钟
                title = "闹钟";
                ARouter.getInstance().build("/alarm_clock/static").navigation();
                break;
            case "42":
                title = "饮食体重";
                ARouter.getInstance().build("/food/statics").navigation();
                break;
            case "4":
                title = "生日";
                break;
            case "5":
                title = "节日";
                break;
            case "12":
                title = "纪念日";
                break;
            case "13":
                title = "倒数日";
                break;
            case "15":
                title = "课程表";
                break;
            case "31":
                title = "读书";
                break;
            case "32":
                title = "吃药";
                break;
            case "33":
                title = "生命日";
                break;
            case "37":
                title = "我的日记";
                break;
            case "39":
                title = "目标";
                break;
            case "40":
                title = "我的百科";
                break;
            case "41":
                title = "穿衣搭配";
                break;
            case "48":
                title = "还款提醒";
                break;
            case "49":
                title = "事项";
                break;
        }


        return title;
    }

    /**
     * Uses the same id-to-route table as the statistics lookup, so a settings push opens the
     * statistics destination for modules 54, 30, 10, 43, 35, 34, 6 and 42. Other known ids only
     * yield a title.
     */
    private static String getJumpActivityLittleProgramSetting(String typeCode) {
        String title = "";
        switch (typeCode) {
            case "54"://习惯
                title = "习惯打卡";
                ARouter.getInstance().build("/habit/add").withBoolean("KEY_JUMP_TO_STATICS", true).navigation();
                break;
            case "30"://喝水
                title = "喝水";
                ARouter.getInstance().build("/water/statistics").navigation();
                break;
            case "10"://记账
                title = "记账";
                ARouter.getInstance().build("/account/program_bill_statistics").navigation();
                break;
            case "11"://生理期
                title = "生理期";
                break;
            case "14"://健康作息
                title = "健康作息";
                break;
            case "43"://专注
                title = "专注";
                ARouter.getInstance().build("/focus/statics").navigation();
                break;
            case "44"://天气
                title = "天气";
                break;
            case "45"://计算器
                title = "计算器";
                break;
            case "46"://万年历
                title = "万年历";
                break;
            case "35"://跑步
                title = "跑步";
                ARouter.getInstance().build("/run/statics").navigation();
                break;
            case "34"://上班表
                title = "上班表";
                ARouter.getInstance().build("/duty/statics").navigation();
                break;
            case "6"://闹钟
                title = "闹钟";
                ARouter.getInstance().build("/alarm_clock/static").navigation();
                break;
            case "42":
                title = "饮食体重";
                ARouter.getInstance().build("/food/statics").navigation();
                break;
            case "4":
                title = "生日";
                break;
            case "5":
                title = "节日";
                break;
            case "12":
                title = "纪念日";
                break;
            case "13":
                title = "倒数日";
                break;
            case "15":
                title = "课程表";
                break;
            case "31":
                title = "读书";
                break;
            case "32":
                title = "吃药";
                break;
            case "33":
                title = "生命日";
                break;
            case "37":
                title = "我的日记";
                break;
            case "39":
                title = "目标";
                break;
            case "40":
                title = "我的百科";
                break;
            case "41":
                title = "穿衣搭配";
                break;
            case "48":
                title = "还款提醒";
                break;
            case "49":
                title = "事项";
                break;

        }


        return title;
    }



    /**
     * Asks the server for preview data on a single module before dispatching. The module is
     * dispatched as normal unless the first returned row says it is not subscribed, in which case
     * the management screen opens for that appletId. All navigation happens later, in the
     * subscriber callbacks.
     */
    private static void judghtAppPreview(final Context mContext,final String appID,final long type,final PushEntity pushEntity){

        // The request body is JSON with a fixed "dataVersion" string and an "ids" list holding
        // just appID.
        Map<String,Object> params = new HashMap<>();
        params.put("dataVersion","SGX_V20");
        List<String> list = new ArrayList<String>();
        list.add(appID);
        params.put("ids",list);
        HttpUtils.createRetrofit(mContext, BaseHttpService.API.class).previewProgram(GsonUtils.createJsonRequestBody(params)).subscribe(new BaseSubscriber<BaseResult<Map<String, List<PreviewProgramBean>>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // A network or parse failure only prints the stack trace; no navigation follows,
                // so the push tap has no visible effect.
                responeThrowable.printStackTrace();
            }

            @Override
            public void onNext(BaseResult<Map<String, List<PreviewProgramBean>>> baseResult) {
                if (baseResult.isSuccessful()) {
                    // Only the first row under the "rows" key is consulted. An unsuccessful result
                    // or an empty or absent list still dispatches the action, so the subscription
                    // check only blocks navigation when it positively reports not subscribed.
                    List<PreviewProgramBean> previewProgramBeans = baseResult.getData().get("rows");
                    if(previewProgramBeans!=null&&!previewProgramBeans.isEmpty()){
                        if(previewProgramBeans.get(0).isSubscribed()){
                            pushActionLittleProgram(appID,type,pushEntity);
                        }else{
                            Bundle bundle = new Bundle();
                            bundle.putString("appletId", appID);
                            // Not subscribed: opens the management screen with the appletId and
                            // tracker tag instead of the requested action.
                            ARouter.getInstance().build("/main/management_app").with(bundle).withString("Tracker",trackerFrom)
                                    .navigation();
                        }
                    }else{
                        pushActionLittleProgram(appID,type,pushEntity);
                    }
                }else{
                    pushActionLittleProgram(appID,type,pushEntity);
                }
            }

        });
    }



}
