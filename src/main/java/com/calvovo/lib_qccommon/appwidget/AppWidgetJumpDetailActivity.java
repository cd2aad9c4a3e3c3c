/*
 * Routes a click on a home-screen widget to the right screen, then closes itself. setUpDatas gives
 * up early unless a token, intent extras and a non-empty appletId are present. It then starts the
 * native HTTP layer and checks the per-app lock settings. When the lock applies, a gesture or
 * number lock screen is opened for a result. onActivityResult then either repeats the jump or
 * finishes. Otherwise jumpAppDetail runs at once. jumpAppDetail dispatches on the applet id and
 * the bundle's "appwidget_type_key" and "BASE_BEAN" extras to routes, helper queries or JumpUtils.
 * It then posts a delayed finish.
 */
package com.calvovo.lib_qccommon.appwidget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.dros.nativepackage.Http2CXXHelper;
import com.calvovo.dros.nativepackage.callback.OperateCallBack;
import com.calvovo.dros.nativepackage.callback.QueryScheduleCallBack;
import com.calvovo.dros.nativepackage.callback.RepeatCallBack;
import com.calvovo.dros.nativepackage.entity.AppletEntity;
import com.calvovo.dros.nativepackage.entity.RepeatEntity;
import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.lib_qccommon.appwidget.bean.AppwidgetCountDownBean;
import com.calvovo.lib_qccommon.appwidget.bean.AppwidgetScheduleDayBean;
import com.calvovo.lib_qccommon.config.AppConstant;
import com.calvovo.lib_qccommon.model.HomeTab;
import com.calvovo.lib_qccommon.model.HomeTargetBean;
import com.calvovo.lib_qccommon.model.ImportantDayBean;
import com.calvovo.lib_qccommon.model.SafeCenterBean;
import com.calvovo.lib_qccommon.model.schedule.ClassScheduleWidgetBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.CustomTabUtil;
import com.calvovo.lib_qccommon.utils.GestrueUtils;
import com.calvovo.lib_qccommon.utils.JumpUtils;
import com.calvovo.lib_qccommon.utils.PushNoticeUtils;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.nativepackage.HttpNativeHelper;
import com.calvovo.nativepackage.util.ScheduleHelperUtils;
import com.calvovo.nativepackage.util.TodoHelperUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AppWidgetJumpDetailActivity extends BaseTitleActivity {

    /**
     * Values read from the "appwidget_type_key" extra. The list and grid to-home codes are both 7,
     * so jumpMomorandum cannot tell them apart and handles them the same way.
     */
    public static final int DailySummaryListWidget_CLICK_TO_HOME = 7;//点击列表进入首页
    public static final int DailySummaryListWidget_CLICK_DETAIL = 0;//点击列表item项进入详情
    public static final int DailySummaryGridWidget_CLICK_TO_HOME = 7;//点击列表进入首页
    /**
     * With applet id "10", this type opens the bill-add route directly. Any other type opens the
     * accounting app.
     */
    public static final int KEEPACCOUNTSIMPLEWIDGET_CLICK_ADD = 2;
    /**
     * With applet id "55", this type opens the app home instead of an event detail.
     */
    public static final int ImportantDayAppWidget_CLICK_TO_HOME = 4;
    /**
     * jumpSchoolTimeTable compares against this to pick the timetable home over a lesson detail.
     */
    public static final int ClassScheduleWidget_CLICK_TO_HOME = 8;

    /**
     * 跳转到指定项
     *
     * @param bundle
     */
    private void jumpAppDetail(String appid, Bundle bundle) {
        // Dispatches on the applet id string. An unknown id falls to default and only reaches the
        // delayed finish, opening nothing.
        switch (appid) {
            case "14":
                // When CustomTabUtil reports the app as a home tab, that tab is selected before
                // the main activity opens. Otherwise the app's own home route opens.
                if (CustomTabUtil.isOnHomeTab(HomeTab.APP_HEALTHY_WORK_REST.appId)) {
                    CustomTabUtil.putHomeTabById(HomeTab.APP_HEALTHY_WORK_REST.appId);
                    ARouter.getInstance()
                            .build("/main/activity")
                            .navigation(context);
                } else {
                    ARouter.getInstance()
                            .build("/health/home")
                            .navigation();
                }
                break;
            case "36":
                // A null bundle breaks out and reaches the delayed finish without navigating.
                if (bundle != null) {
                    // 未执行跳转时不关闭页面
                    if (jumpMomorandum(bundle)) {
                        return;
                    }
                }
                break;
            case "54":
                JumpUtils.jumpAppById("54", "my_apps_tab");
                break;
            case "30":
                JumpUtils.jumpAppById("30", "my_apps_tab");
                break;
            case "10":
                if (bundle != null) {
                    // -1 is the fallback when the key is absent. Any value other than 2, including
                    // -1, opens the accounting app. A null bundle opens nothing.
                    int type = bundle.getInt("appwidget_type_key", -1);
                    if (type == KEEPACCOUNTSIMPLEWIDGET_CLICK_ADD) {
                        ARouter.getInstance().build("/account/program_bill_add").navigation();
                    } else {
                        JumpUtils.jumpAppById("10", "my_apps_tab");
                    }
                }
                break;
            case "46":
                JumpUtils.jumpAppById("46", "my_apps_tab");
                break;
            case "15":
                if (bundle == null) {
                    break;
                }
                jumpSchoolTimeTable(bundle);
                break;
            case "49":
                if (bundle == null) {
                    break;
                }
                // When auto_jump_app is true the app home opens. When it is false or absent, the
                // item in BASE_BEAN decides the target through jumpRecord.
                boolean isjump = bundle.getBoolean("auto_jump_app", false);
                if (isjump) {
                    JumpUtils.jumpAppById("49", "my_apps_tab");
                } else {
                    jumpRecord(bundle);
                }
                break;
            case "43":
                jumpFoucs(bundle);
                break;
            case "44":
                JumpUtils.jumpAppById("44", "my_apps_tab");
                break;
            case "51":
                ARouter.getInstance().build("/dailynews/news").navigation();
                break;
            case "13":
                if (bundle == null) {
                    break;
                }
                jumpCountDown(bundle);
                break;
            case "58":
                HomeTargetBean targetBean = (HomeTargetBean) bundle.getSerializable("BASE_BEAN");
                if (targetBean != null) {
                    // Goal types single and multi_sub open the single-target page. Every other
                    // goal type, including null, opens the multi-target page. Both pass the goal
                    // id and color.
                    if ("single".equals(targetBean.getGoalType()) || "multi_sub".equals(targetBean.getGoalType())) {
                        ARouter.getInstance()
                                .build("/newtarget/single_target")
                                .withString("BASE_BEAN", targetBean.getId())
                                .withString("color", targetBean.getColor())
                                .navigation();
                    } else {
                        ARouter.getInstance()
                                .build("/newtarget/multi_target")
                                .withString("BASE_BEAN", targetBean.getId())
                                .withString("color", targetBean.getColor())
                                .navigation();
                    }
                 } else  {
                    // With no goal bean, the main activity opens with a Tracker extra when
                    // AppConstant.isAppTarget() holds. Otherwise the goal app opens by id.
                    if (AppConstant.isAppTarget()) {
                        ARouter.getInstance()
                                .build("/main/activity")
                                .withString("Tracker", "my_apps_tab")
                                .navigation();
                    } else {
                        JumpUtils.jumpAppById("58", "my_apps_tab");
                    }
                 }
                break;

            case "55":
                if(bundle == null){
                    break;
                }
                int type = bundle.getInt("appwidget_type_key", -1);

                // Type 4 opens the app home. Any other type, including -1 for a missing key, needs
                // an ImportantDayBean to open its event detail, and does nothing without one.
                if (ImportantDayAppWidget_CLICK_TO_HOME == type) {
                    JumpUtils.jumpAppById("55", "my_apps_tab");
                } else {
                    ImportantDayBean importantDayBean = bundle.getParcelable("BASE_BEAN");
                    if (importantDayBean != null) {
                        JumpUtils.jumpAppDetailWithEventId(context,importantDayBean.appletId,importantDayBean.id,"");
                    }

                }
              break;
            default:
                break;
        }

        // Closing is deferred 300 ms on the UI handler. Every path except the memo early return
        // reaches here, including default and null-bundle breaks. The context check guards the
        // posted run.
        mUiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (context != null) {
                    context.finish();
                }
            }
        }, 300);
    }

    /*jump countdown  todoDate YYYYMMDD*/
    private void jumpCountDown(Bundle bundle) {
        AppwidgetCountDownBean.RowsBean rowsBean = (AppwidgetCountDownBean.RowsBean) bundle.getSerializable("BASE_BEAN");
        // A missing bean returns quietly. The caller still finishes the activity afterwards.
        if (rowsBean == null) return;
        if (rowsBean.getTodoType() == 1 || rowsBean.getTodoType() == 2 || rowsBean.getTodoType() == 3) {
            AppwidgetScheduleDayBean.ViewDataBean.TodosBean todosBean = new AppwidgetScheduleDayBean.ViewDataBean.TodosBean();
            todosBean.setTodoType(rowsBean.getTodoType());
            todosBean.setId(rowsBean.getId());
            todosBean.setShortTitle(rowsBean.getShortTitle());
            todosBean.setTodoTime(rowsBean.getTodoDate() + "000000");

            jumpScheduleDetail(todosBean);
        } else {
            AppletEntity bean = new AppletEntity();
            bean.setSpecialtype(String.valueOf(rowsBean.getTodoType()));
            bean.setRecordId(StringUtils.parseLong(rowsBean.getId()));
            bean.setShorttitle(rowsBean.getShortTitle());
            bean.setTodotime(StringUtils.parseLong(rowsBean.getTodoDate() + "000000"));
            JumpUtils.specialJump(context, bean, "");

        }

    }


    private void jumpSchoolTimeTable(Bundle bundle) {
        // Type 8 opens the timetable app. Otherwise the serialized lesson supplies its id and week
        // number to the detail route. A missing lesson opens nothing.
        int type = bundle.getInt("appwidget_type_key", -1);
        if (ClassScheduleWidget_CLICK_TO_HOME == type) {
            JumpUtils.jumpAppById("15", "my_apps_tab");
        } else {
            ClassScheduleWidgetBean.ClassScheduleWidgetDetail item = (ClassScheduleWidgetBean.ClassScheduleWidgetDetail) bundle.getSerializable("BASE_BEAN");
            if (item != null) {
                ARouter.getInstance()
                        .build("/syllabus/class/item/detail")
                        .withLong("id", item.id)
                        .withInt("week", item.weekNo)
                        .navigation();
            }
        }
    }

    /**
     *  备忘录 进入app
     *
     * @param bundle
     * @return 未执行跳转时返回true
     */
    private boolean jumpMomorandum(Bundle bundle) {
        // -1 means the key was absent, which counts as no jump.
        int type = bundle.getInt("appwidget_type_key", -1);
        if (type == -1) return true;
        // Type 0 opens the editor for the memorial id. An empty id also returns true, keeping the
        // activity open.
        if (type == DailySummaryListWidget_CLICK_DETAIL) {   //详情页面
            String id = bundle.getString("id");
            if (TextUtils.isEmpty(id)) return true;
            ARouter.getInstance()
                    .build("/daysummury_new/edit")
                    .withString("memorialId", id)
                    .navigation();
        } else if (type == DailySummaryListWidget_CLICK_TO_HOME
                || type == DailySummaryGridWidget_CLICK_TO_HOME) {           //跳首页
            // Both to-home codes equal 7, so list and grid widget clicks both land here.
            if (CustomTabUtil.isOnHomeTab(HomeTab.APP_MEMORANDUM.appId)) {
                CustomTabUtil.putHomeTabById(HomeTab.APP_MEMORANDUM.appId);
                ARouter.getInstance()
                        .build("/main/activity")
                        .navigation(context);
            } else {
                JumpUtils.jumpAppById("36", "my_apps_tab");
            }
        }
        else if(type == 101){
            if (CustomTabUtil.isOnHomeTab(HomeTab.APP_MEMORANDUM.appId)) {
                CustomTabUtil.putHomeTabById(HomeTab.APP_MEMORANDUM.appId);
                ARouter.getInstance()
                        .build("/main/activity")
                        .withInt("appwidget_type_key",101)
                        .navigation(context);
            }else{
                ARouter.getInstance()
                        .build("/daysummury_new/home")
                        .withInt("appwidget_type_key", 101)
                        .navigation();
            }
        }
        else if(type == 102){
            if (CustomTabUtil.isOnHomeTab(HomeTab.APP_MEMORANDUM.appId)) {
                CustomTabUtil.putHomeTabById(HomeTab.APP_MEMORANDUM.appId);
                ARouter.getInstance()
                        .build("/main/activity")
                        .withInt("appwidget_type_key",102)
                        .navigation(context);
            }else{
                ARouter.getInstance()
                        .build("/daysummury_new/home")
                        .withInt("appwidget_type_key", 102)
                        .navigation();
            }
        }
        else if(type == 103){
            if (CustomTabUtil.isOnHomeTab(HomeTab.APP_MEMORANDUM.appId)) {
                CustomTabUtil.putHomeTabById(HomeTab.APP_MEMORANDUM.appId);
                ARouter.getInstance()
                        .build("/main/activity")
                        .withInt("appwidget_type_key",103)
                        .navigation(context);
            }else{
                ARouter.getInstance()
                        .build("/daysummury_new/home")
                        .withInt("appwidget_type_key", 103)
                        .navigation();
            }
        }

        // Any other type, such as 5, matches no branch and still returns false. The caller then
        // finishes without having navigated.
        return false;
    }

    /**
     * 跳 流水记录详情
     * @param bundle
     */
    private void jumpRecord(Bundle bundle) {
        // A missing item returns with nothing opened. The caller still finishes afterwards.
        AppwidgetScheduleDayBean.ViewDataBean.TodosBean item = (AppwidgetScheduleDayBean.ViewDataBean.TodosBean) bundle.getSerializable("BASE_BEAN");
        if (item == null) return;
        // Types 1 to 3 go through jumpScheduleDetail, which is keyed by getId.
        if(item.getTodoType() ==1 ||item.getTodoType() ==2 ||item.getTodoType() == 3 ){
            jumpScheduleDetail(item);
            return;
        }

        AppletEntity bean = null;
        // Types 2001 and 3001 look the entity up by getRecordId rather than getId and open the
        // edit page from the async callback. Empty results and failures are only logged.
        if (item.getTodoType() == 2001) {
            ScheduleHelperUtils.queryScheduleById(StringUtils.parseLong(item.getRecordId()), new QueryScheduleCallBack() {
                @Override
                public void onSuccess(ArrayList<ScheduleEntity> scheduleEntities) {
                    if (null != scheduleEntities && scheduleEntities.size() > 0) {
                        ARouter.getInstance()
                                .build("/schedule/schedule_edit")
                                .withSerializable("schedule_bean", scheduleEntities.get(0))
                                .navigation();
                    } else {
                        LogUtil.Log.e(TAG, "scheduleJump schedule parentEntity = null");
                    }
                }

                @Override
                public void onFail(String msg) {
                    LogUtil.Log.e(TAG, msg);
                }
            });
        } else if (item.getTodoType() == 3001) {
            TodoHelperUtils.queryTodoById(StringUtils.parseLong(item.getRecordId()), new OperateCallBack() {
                @Override
                public void onSuccess(ScheduleEntity parentEntity) {
                    if (null == parentEntity) {
                        LogUtil.Log.e(TAG, "scheduleJump todo parentEntity = null");
                        return;
                    }
                    ARouter.getInstance()
                            .build("/schedule/schedule_edit")
                            .withSerializable("schedule_bean",parentEntity)
                            .navigation();
                }

                @Override
                public void onFail(String msg) {
                    LogUtil.Log.e(TAG, msg);
                }
            });
        } else {
            bean = new AppletEntity();
            bean.setSpecialtype(String.valueOf(item.getTodoType()));
            bean.setRecordId(StringUtils.parseLong(item.getId()));
            bean.setShorttitle(item.getShortTitle());
            bean.setTodotime(StringUtils.parseLong(item.getTodoTime()));
            // For type 15 the week number is packed as JSON into extendData. For example, week 3
            // gives {"week":3}.
            if (String.valueOf(item.getTodoType()).equals("15")) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("week", item.getWeekNo());
                    bean.setExtendData(jsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            String specialtype = bean.getSpecialtype();
            switch (specialtype) {
                case "6":
                case "7":
                case "47":
                    // Types 6, 7 and 47 share the alarm clock tab, and 8, 9 and 48 share the
                    // payment tab. When the app is not a home tab, they fall back to specialJump.
                    if (CustomTabUtil.isOnHomeTab(HomeTab.APP_ALARM_CLOCK.appId)) {
                        CustomTabUtil.putHomeTabById(HomeTab.APP_ALARM_CLOCK.appId);
                        ARouter.getInstance()
                                .build("/main/activity")
                                .navigation(context);
                    } else {
                       JumpUtils.specialJump(context, bean, "");
                    }
                    break;
                case "8":
                case "9":
                case "48":
                    if (CustomTabUtil.isOnHomeTab(HomeTab.APP_PAYMENT.appId)) {
                        CustomTabUtil.putHomeTabById(HomeTab.APP_PAYMENT.appId);
                        ARouter.getInstance()
                                .build("/main/activity")
                                .navigation(context);
                    } else {
                        JumpUtils.specialJump(context, bean, "");
                    }
                    break;
                case "10":
                case "11":
                case "14":
                case "31":
                case "37":
                case "51":
                    // For these types the type string itself serves as the home tab id.
                    if (CustomTabUtil.isOnHomeTab(specialtype)) {
                        CustomTabUtil.putHomeTabById(specialtype);
                        ARouter.getInstance()
                                .build("/main/activity")
                                .navigation(context);
                    } else {
                        JumpUtils.specialJump(context, bean, "");
                    }
                    break;
                case "58":
                    // A goal with any tasks opens the multi-target page. Otherwise the
                    // single-target page opens. Both are keyed by the item id.
                    if (item.getTasks() != null &&item.getTasks().size() >0) {
                        ARouter.getInstance()
                                .build("/newtarget/multi_target")
                                .withString("BASE_BEAN", item.getId())
                                .navigation();
                    } else {
                        ARouter.getInstance()
                                .build("/newtarget/single_target")
                                .withString("BASE_BEAN", item.getId())
                                .navigation();
                    }
                    break;
                default:
                    JumpUtils.specialJump(context, bean, "");
                    break;
            }
        }
    }

    /**
     * 进入专注首页
     */
    private void jumpFoucs(Bundle bundle) {
        // The whole widget bundle is passed on to the focus app.
        JumpUtils.jumpAppById("43", "my_apps_tab", bundle);
    }

    /**
     * 进入日程详情
     *
     * @param scheduleBean
     */
    private void jumpScheduleDetail(AppwidgetScheduleDayBean.ViewDataBean.TodosBean scheduleBean) {
        // Type 1 queries by id plus the occurrence time. A null result or a failure falls back to
        // PushNoticeUtils.jumpHomeOrFoucesActivity.
        if (scheduleBean.getTodoType() == 1) {
            ScheduleHelperUtils.queryScheduleById(scheduleBean.getId(), StringUtils.parseLong(scheduleBean.getTodoTime()), new OperateCallBack() {
                @Override
                public void onSuccess(ScheduleEntity scheduleEntity) {
                    if (null != scheduleEntity) {
                        ARouter.getInstance()
                                .build("/schedule/schedule_edit")
                                .withSerializable("schedule_bean", scheduleEntity)
                                .navigation();
                    } else {
                       PushNoticeUtils.jumpHomeOrFoucesActivity();
                    }
                }

                @Override
                public void onFail(String msg) {
                    PushNoticeUtils.jumpHomeOrFoucesActivity();
                }
            });
        }

        else if (scheduleBean.getTodoType() == 2) {
            // Type 2 loads the repeat rule and overlays the widget's title and classify id onto
            // it. It then opens plan detail with the occurrence time. A failure is only logged,
            // and a null result opens nothing.
            ScheduleHelperUtils.qureyRepeatEditInfoById(StringUtils.parseLong(scheduleBean.getId()), new RepeatCallBack() {
                @Override
                public void onSuccess(RepeatEntity repeatEntity) {
                    if (repeatEntity != null) {
                        repeatEntity.setShorttitle(scheduleBean.getShortTitle());
                        repeatEntity.setTodoclassifyid(StringUtils.parseLong(scheduleBean.getTodoClassifyId()));
                        ARouter.getInstance()
                                .build("/schedule/plan_detail")
                                .withSerializable("plan_data", repeatEntity)
                                .withLong("plan_todotime", StringUtils.parseLong(scheduleBean.getTodoTime()))
                                .navigation();
                    }
                }

                @Override
                public void onFail(String msg) {
                    LogUtil.Log.e(TAG, msg);
                }
            });
        } else {
            TodoHelperUtils.queryTodoById(StringUtils.parseLong(scheduleBean.getId()), new OperateCallBack() {
                @Override
                public void onSuccess(ScheduleEntity scheduleEntity) {
                    if (null != scheduleEntity) {
                        ARouter.getInstance()
                                .build("/schedule/schedule_edit")
                                .withSerializable("schedule_bean", scheduleEntity)
                                .navigation();
                    } else {
                       PushNoticeUtils.jumpHomeOrFoucesActivity();
                    }
                }

                @Override
                public void onFail(String msg) {
                    PushNoticeUtils.jumpHomeOrFoucesActivity();
                }
            });
        }
    }

    /**
     * Set from the appletId extra in setUpDatas, and again when a lock screen returns RESULT_OK.
     */
    private String appid;
    /**
     * A single request code serves both the gesture and the number lock screens, and
     * onActivityResult checks it.
     */
    private static final int REQUEST_CODE_GESTRUE = 1703;

    @Override
    protected int generateLayout() {
        return com.calvovo.lib_qccommon.R.layout.activity_app_widght_jump_detail;
    }

    @Override
    protected void setUpViews() {

    }

    @Override
    protected void setUpDatas() {
        // 未登录
        if (TextUtils.isEmpty(UserInfoPref.getInstance().getToken()))
            return;
        // Each missing piece (intent, extras, appletId key, empty id) returns without finishing
        // the activity.
        if (getIntent() == null) return;
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) return;
        if (!bundle.containsKey("appletId"))
            return;
        appid = bundle.getString("appletId");
        if (TextUtils.isEmpty(appid)) {
            return;
        }
        // The native HTTP layer and user context are set up before any lock check or jump, because
        // the helper queries rely on them.
        initRes();
        //加密处理
        SafeCenterBean safeCenterBean = GestrueUtils.getSafeCenterBean();
        // Only passType 3 checks locks, and only for applet ids in getApplicationId. Every other
        // case jumps straight away.
        if (safeCenterBean.getPassType() == 3) {
            List<String> applicationIdList = safeCenterBean.getApplicationId();
            if (null != applicationIdList && applicationIdList.contains(appid)) {
                // The app's last exit time is read from BaseApplication by appid. When it is
                // absent it is 0, which makes the elapsed time so large that the lock applies.
                long exitTime = BaseApplication.getInstance().containsKey(appid) ? (long) BaseApplication.getInstance().getValue(appid) : 0L;
                // Elapsed milliseconds become whole minutes, rounded down. For example, 150000 ms
                // gives 2, which locks when getMinute is 2 or less.
                int currentTime = (int) ((System.currentTimeMillis() - exitTime) / 1000 / 60);
                // Once the grace period has passed, a set gesture pattern takes precedence over a
                // number password. Either screen returns through onActivityResult.
                if (safeCenterBean.getMinute() <= currentTime && safeCenterBean.isGesturePassLock() && safeCenterBean.getmChosenPattern() != null) {
                    ARouter.getInstance()
                            .build("/mine/gesture")
                            .withString("appletId", appid)
                            .withBoolean("has_back",true)
                            .withBoolean("auto_jump_app",false)
                            .navigation(this, REQUEST_CODE_GESTRUE);
                } else if (safeCenterBean.getMinute() <= currentTime && safeCenterBean.getPasswordType() == 2 && !TextUtils.isEmpty(safeCenterBean.getNumPassString())) {
                    ARouter.getInstance()
                            .build("/mine/number")
                            .withString("appletId", appid)
                            .withBoolean("has_back",true)
                            .withBoolean("auto_jump_app",false)
                            .navigation(this, REQUEST_CODE_GESTRUE);
                } else {
                    // This path covers time still inside the grace period and a lock that is
                    // enabled but has no gesture or number password set.
                    jumpAppDetail(appid, bundle);
                }
            } else {
                jumpAppDetail(appid, bundle);
            }
        } else {
            jumpAppDetail(appid, bundle);
        }
    }


    /**
     * Points the native HTTP layer at the SQL path from Http2CXXHelper, then enters the current
     * user's context.
     */
    private void initRes() {
        HttpNativeHelper.getInstance()
                .initHttp4CXX(Http2CXXHelper.getSqlPathPath(this));
        HttpNativeHelper.enterAppWrapper(UserInfoPref.getInstance().getuserId());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK the extras are re-read and the same jump runs. Any other result closes the
        // activity. Unrelated request codes are ignored.
        if (requestCode == REQUEST_CODE_GESTRUE) {
            if (resultCode == Activity.RESULT_OK) {
                if (getIntent() == null) return;
                Bundle bundle = getIntent().getExtras();
                if (bundle == null) return;
                if (!bundle.containsKey("appletId"))
                    return;
                appid = bundle.getString("appletId");
                if (TextUtils.isEmpty(appid)) {
                    return;
                }
                jumpAppDetail(appid, bundle);
            }else{
                finish();
            }
        }

    }

    @Override
    protected void setListenner() {

    }
}
