package com.calvovo.lib_qccommon.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.dros.nativepackage.CXXOperateHelper;
import com.calvovo.dros.nativepackage.callback.OperateCallBack;
import com.calvovo.dros.nativepackage.callback.RepeatCallBack;
import com.calvovo.dros.nativepackage.callback.SchoolTimeConfigCallBack;
import com.calvovo.dros.nativepackage.entity.AppletEntity;
import com.calvovo.dros.nativepackage.entity.PushEntity;
import com.calvovo.dros.nativepackage.entity.RepeatEntity;
import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.dros.nativepackage.entity.SchoolTimeTableConfigEntity;
import com.calvovo.lib_blur.utils.BlurImageController;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.config.AppConstant;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.DrinkWaterIProvider;
import com.calvovo.lib_qccommon.impl.FoodImpl;
import com.calvovo.lib_qccommon.impl.MenstruationImpl;
import com.calvovo.lib_qccommon.impl.TrackerProvider;
import com.calvovo.lib_qccommon.model.AppGuideBean;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.BaseResultList;
import com.calvovo.lib_qccommon.model.PreviewProgramBean;
import com.calvovo.lib_qccommon.model.SafeCenterBean;
import com.calvovo.lib_qccommon.model.TableBean;
import com.calvovo.lib_qccommon.model.lifeday.LifeDayBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.tracker.UserActionType;
import com.calvovo.library.base.BaseActivity;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BaseBottomSheetFragment;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.nativepackage.util.ScheduleHelperUtils;
import com.calvovo.nativepackage.util.TodoHelperUtils;
import com.calvovo.ui.dialog.bean.IProgramInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Static-only helper; the only mutable shared state is the lazily fetched trackerProvider.
 */
public class JumpUtils {
    /**
     * Log tag used by scheduleJump's error logs.
     */
    public static final String TAG = JumpUtils.class.getSimpleName();
    /**
     * Fetched from the router the first time jumpAppById needs it for the "my_apps_tab" source,
     * then reused by every later click; being static, it is shared by all callers.
     */
    private static TrackerProvider trackerProvider;
    public static boolean DEBUG=false;

    public static void specialJump(Context context, ScheduleEntity entity, String Tracker) {
        if (!LoginUtils.isLogin(BaseApplication.getInstance())) {
            return;
        }
        // The lock applies only when the pass type is 3 and this special type is in the safe
        // center's locked application list.
        SafeCenterBean safeCenterBean = GestrueUtils.getSafeCenterBean();
        if (safeCenterBean.getPassType() == 3) {
            List<String> applicationId = safeCenterBean.getApplicationId();
            if (applicationId != null) {
                if (applicationId.contains(entity.getSpecialtype())) {
                    // Reads the millisecond time stored under the applet id in the application's
                    // key-value store; with no entry it falls back to 0, so the elapsed time spans
                    // the whole epoch and any minute threshold is exceeded.
                    long specialSave = BaseApplication.getInstance().containsKey(entity.getSpecialtype()) ? ((Long) BaseApplication.getInstance().getValue(entity.getSpecialtype())) : 0;
                    // Despite its name, second holds whole elapsed minutes: 150,000 ms since the
                    // stored time gives 150,000 / 1000 / 60 = 2 after integer division, so the
                    // lock is skipped when getMinute() is 3 and applies when it is 2 or less.
                    int second = (int) ((System.currentTimeMillis() - specialSave) / 1000 / 60);
                    if (second >= safeCenterBean.getMinute()) {
                        // Because && binds tighter than ||, this reads as (gesture lock on with a
                        // chosen pattern) or (password type 2 with a non-empty number password);
                        // when neither credential is set up the lock is skipped and navigation
                        // continues below.
                        if (safeCenterBean.isGesturePassLock() && safeCenterBean.getmChosenPattern() != null || safeCenterBean.getPasswordType() == 2 && !TextUtils.isEmpty(safeCenterBean.getNumPassString())) {
                            // The gesture unlock page takes priority when both credentials are
                            // configured.
                            if (safeCenterBean.getmChosenPattern() != null && safeCenterBean.isGesturePassLock()) {
                                ARouter.getInstance().build("/mine/gesture").withString("appletId", entity.getSpecialtype()).withBoolean("has_back", true).navigation();
                            } else if (safeCenterBean.getPasswordType() == 2 && !TextUtils.isEmpty(safeCenterBean.getNumPassString())) {
                                ARouter.getInstance().build("/mine/number").withString("appletId", entity.getSpecialtype()).withBoolean("has_back", true).navigation();
                            }
                            // Returning here means only the unlock page is shown; the target page
                            // is not opened by this call.
                            return;
                        }
                    }
                }
            }
        }
        if (entity == null)
            return;
        // Type 99 leaves the app for the system calendar, using the AppletEntity's system id and
        // the entry's start and end times.
        if ("99".equals(entity.getSpecialtype())) {//系统日历事件
            CalendarEventHelper.jump2SystemCalendar(context, ((AppletEntity) entity).getSystemId() + "", entity.getTodotime(), entity.getEndtime());
            return;
        }
        // Repeats the login check, so a logged-out user gets no navigation past the calendar
        // branch.
        if (!LoginUtils.isLogin(BaseApplication.getInstance())) {
            return;
        }
        String specialtype = entity.getSpecialtype();
        if ("4".equals(specialtype)) {//生日
            AppletEntity appletEntity = (AppletEntity) entity;
            // Birthday, festival and anniversary entries open the shared important-day detail with
            // the record id as event_id, while countdown (13) uses the entity's fromId instead.
            ARouter.getInstance().build("/importantday/detail")
                    .withString("app_id", "4")
                    .withString("event_id", appletEntity.getRecordId() + "")
                    .withString("Tracker", Tracker).navigation();
        } else if ("5".equals(specialtype)) {//节日
            AppletEntity appletEntity = (AppletEntity) entity;
            ARouter.getInstance().build("/importantday/detail")
                    .withString("app_id", "5")
                    .withString("event_id", appletEntity.getRecordId() + "")
                    .withString("Tracker", Tracker).navigation();
        } else if ("6".equals(specialtype) || "7".equals(specialtype)) {//闹钟
            // Types 6 and 7 share the alarm list page and 8 and 9 share the repayment card page;
            // none of these four pass an entity id.
            ARouter.getInstance().build("/alarm_clock/program_main").withString("Tracker", Tracker).navigation();
        } else if ("8".equals(specialtype) || "9".equals(specialtype)) {
            ARouter.getInstance().build("/repayment/card").withString("Tracker", Tracker).navigation();
        } else if ("10".equals(specialtype)) {//账单
            ARouter.getInstance().build("/account/program_bill_main").withString("Tracker", Tracker).navigation();
        } else if ("11".equals(specialtype)) {//姨妈
            // This route yields a provider object rather than a page; its jump method performs the
            // navigation, so the cast must match what the route registers.
            MenstruationImpl.BigAuntImpl provider = (MenstruationImpl.BigAuntImpl) ARouter.getInstance().build("/mensese/jump_action").navigation();
            provider.jump(Tracker);
        } else if ("12".equals(specialtype)) {//纪念日
            AppletEntity appletEntity = (AppletEntity) entity;
            ARouter.getInstance().build("/importantday/detail")
                    .withString("app_id", "12")
                    .withString("event_id", appletEntity.getRecordId() + "")
                    .withString("Tracker", Tracker).navigation();
        } else if ("13".equals(specialtype)) {//倒数日
            ARouter.getInstance().build("/importantday/detail")
                    .withString("app_id", "13")
                    .withString("event_id", entity.getFromId())
                    .withString("Tracker", Tracker).navigation();
        } else if ("15".equals(specialtype)) {//课程表
            // The whole entity is serialized into the bundle, so the course detail page receives
            // the item itself rather than an id.
            Bundle data = new Bundle();
            data.putSerializable("schedule_bean", entity);
            data.putString("Tracker", Tracker);
            ARouter.getInstance().build("/syllabus/class/item/detail").with(data).navigation();
        } else if ("54".equals(specialtype)) {//生活习惯
            ARouter.getInstance().build("/habit/detail")
                    .withString("habitId", entity.getFromId())
                    .withString("Tracker", Tracker).navigation();
        } else if ("33".equals(specialtype)) {//生命日
            // The choice depends on locally stored JSON: a parsed bean with a non-empty id opens
            // the main page, while missing data or an empty id opens the init page.
            String jsonStr = UserInfoPref.getInstance().getLifeDayData();
            LifeDayBean lifeDayBean = GsonUtils.getInstance().fromJson(jsonStr, LifeDayBean.class);
            if (lifeDayBean != null && !TextUtils.isEmpty(lifeDayBean.id)) {
                ARouter.getInstance().build("/importantday/main_activity")
                        .withBoolean("KEY_FROM_HOME", false)
                        .navigation();
            } else {
                ARouter.getInstance().build("/importantday/init")
                        .withBoolean("KEY_FROM_HOME", false)
                        .navigation();
            }
        } else {
            // Every other special type is treated as an applet id and handled by jumpAppById,
            // which repeats the login and lock checks.
            jumpAppById(specialtype, Tracker);
        }
    }

    //重要日添加界面，返回对应的fragment
    public static BaseBottomSheetFragment getBaseBottomSheetFragmentById(String id) {
        BaseBottomSheetFragment fragmentProvide = null;
        // Only ids 13, 12 and 4 have an add sheet; any other id, including 55, leaves the result
        // null and callers such as jumpAppEditById fall back to a full page. A null id throws
        // NullPointerException in the string switch.
        switch (id) {
            case "13":
                fragmentProvide = (BaseBottomSheetFragment) ARouter.getInstance().build("/importantday/countdown_add").navigation();
                break;
            case "12":
                fragmentProvide = (BaseBottomSheetFragment) ARouter.getInstance().build("/importantday/memoriday_add").navigation();
                break;
            case "4":
                fragmentProvide = (BaseBottomSheetFragment) ARouter.getInstance().build("/importantday/birthday_add").navigation();
                break;
        }

        return fragmentProvide;
    }

    /**
     * Opens the create flow for an applet id from an Activity host whose fragment manager can show
     * bottom sheets. The result is true only for ids 32, 31 and 36; the other matched ids still
     * navigate but return false, as do unknown ids and logged-out users.
     */
    public static boolean jumpAppEditById(BaseActivity context,String appId, String Tracker, String cloneId) {
        if (!LoginUtils.isLogin(BaseApplication.getInstance())) {
            return false;
        }
        switch (appId) {
            case "13"://倒数日
            case "12"://纪念日
            case "55":
            case "4"://生日
                // Id 55 reaches this branch with a null sheet, so it opens the important-day main
                // page in add mode instead of a sheet.
                BaseBottomSheetFragment fragment = getBaseBottomSheetFragmentById(appId);
                if (fragment == null) {
                    ARouter.getInstance().build("/importantday/main")
                            .withString("KEY_FROM", "add")
                            .withString("Tracker", Tracker).navigation();
                } else {
                    fragment.show(context.getSupportFragmentManager(), "overall_add");
                }
                break;
            case "10"://账单
                ARouter.getInstance().build("/account/program_bill_add")
                        .withString("id", appId)
                        .withString("Tracker", Tracker).navigation();
                break;
            case "48"://信用卡还款
                ARouter.getInstance().build("/repayment/card")
                        .withString("id", appId)
                        .withString("Tracker", Tracker).navigation();
                break;
            case "32"://吃药
                // Until the medicine guide has been seen, the guide page opens in add mode in
                // place of the add page, and Tracker is not forwarded on that path.
                if (!UserInfoPref.getInstance().getTakeMedicineGuide()) {
                    ARouter.getInstance().build("/medichine/guide").
                        withString("action", "add").
                            withString("appid", appId).navigation();
                } else {
                    ARouter.getInstance().build("/medichine/add").
                            withString("action", "add").
                            withString("appid", appId).
                            withString("Tracker", Tracker).navigation();
                }
                return true;
            case "31"://读书笔记
                // The reading sheet is created through the router and preset to the READING status
                // before it is shown; the cast assumes the route resolves to a
                // BaseBottomSheetFragment.
                BaseBottomSheetFragment dialogFragment = (BaseBottomSheetFragment) ARouter.getInstance().build("/read/custom_add_dialog").navigation();
                Bundle bundle = new Bundle();
                bundle.putString("book_status", "READING");
                dialogFragment.setArguments(bundle);
                dialogFragment.show(context.getSupportFragmentManager(), "overall_add");
                return true;
            case "37"://日记本
                ARouter.getInstance().build("/diary/add")
                        .withString("Tracker", Tracker).navigation();
                break;
            case "36"://每日总结
                // An empty folder id is passed to the summary editor.
                ARouter.getInstance().build("/daysummury_new/edit")
                        .withString("key_memo_folder_id", "").navigation();
                return true;
        }
        return false;
    }

    /**
     * Opens the detail page for one record of an applet, identified by eventId. Every route here
     * tags its source as "overall_add". True is returned for ids 4, 5, 12, 13, 55, 32, 33, 31 and
     * 36; ids 10, 8, 9 and 37 navigate but return false, and unknown ids or logged-out users also
     * give false.
     */
    public static boolean jumpAppDetailWithEventId(Context context, String appId, String eventId, String Tracker) {
        if (!LoginUtils.isLogin(BaseApplication.getInstance())) {
            return false;
        }
        // Context is cast to Activity without a check to hide the keyboard, so a non-Activity
        // context throws ClassCastException here.
        KeyboardUtils.hideSoftInput(((Activity) context));
        switch (appId) {
            case "4":
            case "5":
            case "12":
            case "13":
            case "55":
                ARouter.getInstance().build("/importantday/detail")
                        .withString("app_id", appId)
                        .withString("event_id", eventId)
                        .withString("Tracker", "overall_add").navigation();
                return true;
            case "10"://账单
                ARouter.getInstance().build("/account/program_bill_main")
                        .withString("id", eventId)
                        .withString("Tracker", "overall_add").navigation();
                break;
            // Credit cards and loans share the repayment page and differ only in whether the id
            // goes in cardId or loanId.
            case "8"://信用卡
                ARouter.getInstance().build("/repayment/card")
                        .withString("cardId", eventId)
                        .withString("Tracker", "overall_add").navigation();
                break;
            case "9"://贷款
                ARouter.getInstance().build("/repayment/card")
                        .withString("loanId", eventId)
                        .withString("Tracker", "overall_add").navigation();
                break;
            case "32":
                ARouter.getInstance().build("/medichine/detail").
                        withString("id", eventId).withString("Tracker", "overall_add").navigation();
                return true;
            case "33"://生命日
                // Life day ignores eventId and chooses between the main and init page from the
                // stored life-day JSON, as specialJump does.
                String jsonStr = UserInfoPref.getInstance().getLifeDayData();
                LifeDayBean lifeDayBean = GsonUtils.getInstance().fromJson(jsonStr, LifeDayBean.class);
                if (lifeDayBean != null && !TextUtils.isEmpty(lifeDayBean.id)) {
                    ARouter.getInstance().build("/importantday/main_activity")
                            .withBoolean("KEY_FROM_HOME", false)
                            .navigation();
                } else {
                    ARouter.getInstance().build("/importantday/init")
                            .withBoolean("KEY_FROM_HOME", false)
                            .navigation();
                }
                return true;
            case "31":
                ARouter.getInstance().build("/read/detail")
                        .withString("bookId", eventId)
                        .withString("Tracker", "overall_add").navigation();
                return true;
            case "37"://日记本
                // The diary editor receives the id, so an existing entry opens in the same page
                // used for adding.
                ARouter.getInstance().build("/diary/add").withString("id", eventId).navigation();
                break;
            case "36"://每日总结
                ARouter.getInstance().build("/daysummury_new/edit")
                        .withString("memorialId", eventId)
                        .navigation();
                return true;
        }
        return false;
    }

    /**
     * Pseudo applet ids for the four quadrant views; jumpAppById matches their string forms "9990"
     * to "9993" and passes the int back as the record page type.
     */
    public static final int TYPE_QUADRANT_1 = 9990;//重要且紧急
    public static final int TYPE_QUADRANT_2 = 9991;//重要不紧急
    public static final int TYPE_QUADRANT_3 = 9992;//不重要紧急
    public static final int TYPE_QUADRANT_4 = 9993;//不重要不紧急

    /**
     * Overload with no extra bundle, for callers that only pass an id and a source.
     */
    public static void jumpAppById(String appId, String Tracker) {
        jumpAppById(appId, Tracker, null);
    }

    /**
     * Main dispatcher from an applet id to its home page. Steps run in order: login check, lock
     * check (which may show an unlock page and stop), click tracking for the my-apps tab, then the
     * switch. Unknown ids do nothing. Only id 43 uses data, and several ids pick between a guide
     * and a main page from local flags or from a lookup that completes later.
     */
    public static void jumpAppById(String appId, String Tracker, Bundle data) {
        if (!LoginUtils.isLogin(BaseApplication.getInstance())) {
            return;
        }

        // Same lock logic as specialJump, keyed by appId; the elapsed time is counted in whole
        // minutes in the same way.
        SafeCenterBean safeCenterBean = GestrueUtils.getSafeCenterBean();
        if (safeCenterBean.getPassType() == 3) {
            List<String> applicationId = safeCenterBean.getApplicationId();
            if (applicationId != null) {
                if (applicationId.contains(appId)) {
                    long specialSave = BaseApplication.getInstance().containsKey(appId) ? ((Long) BaseApplication.getInstance().getValue(appId)) : 0;
                    int second = (int) ((System.currentTimeMillis() - specialSave) / 1000 / 60);
                    if (second >= safeCenterBean.getMinute()) {
                        if (safeCenterBean.isGesturePassLock() && safeCenterBean.getmChosenPattern() != null || safeCenterBean.getPasswordType() == 2 && !TextUtils.isEmpty(safeCenterBean.getNumPassString())) {
                            if (safeCenterBean.getmChosenPattern() != null && safeCenterBean.isGesturePassLock()) {
                                ARouter.getInstance().build("/mine/gesture").withString("appletId", appId).withBoolean("has_back", true).navigation();
                            } else if (safeCenterBean.getPasswordType() == 2 && !TextUtils.isEmpty(safeCenterBean.getNumPassString())) {
                                ARouter.getInstance().build("/mine/number").withString("appletId", appId).withBoolean("has_back", true).navigation();
                            }
                            return;
                        }
                    }
                }
            }
        }


        // Click tracking runs only for the my-apps tab source and only for ids that UserActionType
        // maps to a non-empty tracker name.
        if ("my_apps_tab".equals(Tracker)) {
            if (trackerProvider == null) {
                trackerProvider = (TrackerProvider) ARouter.getInstance().build("/tracker/update").navigation();
            }
            if (!TextUtils.isEmpty(UserActionType.getTrackerNameByAppId(appId)))
                trackerProvider.updateTracherClickFunctionEvent("click_application_widget", UserActionType.getTrackerNameByAppId(appId), "my_apps_tab/view_my_apps_tab");
        }
        switch (appId) {


            case "1":
                // Id 1 resets the stored main page index to 0 and opens the main activity at tab 0
                // with the push jump flag set.
                UserInfoPref.getInstance().putMainPageIndex(0);
                ARouter.getInstance().build("/main/activity")
                        .withBoolean("push_jump_bool", true).withInt("choose_pos", 0)
                        .navigation();
                break;
            case "2":
                // Ids 2, 3, 49, 50 and the quadrant ids all open the same record list page and
                // differ only in the int type passed.
                ARouter.getInstance().build("/schedule/record_all_main")
                        .withInt("type", 63)
                        .withString("Tracker", Tracker)
                        .navigation();
                break;
            case "3":
                ARouter.getInstance().build("/schedule/record_all_main")
                        .withInt("type", 47)
                        .withString("Tracker", Tracker)
                        .navigation();
                break;
            case "4":
                // The birthday guide shows until it has been seen; afterwards view type 1 selects
                // the list and any other value the tree.
                if (UserInfoPref.getInstance().getHasShownBirthdayGuide()) {
                    int birthdayType = UserInfoPref.getInstance().getBirthdayViewType();
                    if (birthdayType == 1) {
                        ARouter.getInstance().build("/birthday/list")
                                .withString("Tracker", Tracker).navigation();
                    } else {
                        ARouter.getInstance().build("/birthday/tree")
                                .withString("Tracker", Tracker).navigation();
                    }
                } else {
                    ARouter.getInstance().build("/birthday/guide")
                            .withString("Tracker", Tracker).navigation();
                }
                break;
            case "5":
                ARouter.getInstance().build("/festival/main")
                        .withString("Tracker", Tracker).navigation();
                break;
            case "10":
                ARouter.getInstance().build("/account/program_bill_main")
                        .withString("Tracker", Tracker).navigation();
                break;
            case "11":
                MenstruationImpl.BigAuntImpl provider = (MenstruationImpl.BigAuntImpl) ARouter.getInstance().build("/mensese/jump_action").navigation();
                provider.jump(Tracker);
                break;
            case "12":
                // Memorial view type 1 opens the list layout; any other stored value opens the
                // default home.
                int memorialType = UserInfoPref.getInstance().getMemorialViewType();
                if (memorialType == 1) {
                    ARouter.getInstance().build("/memorial/home_list")
                            .withString("Tracker", Tracker).navigation();
                } else {
                    ARouter.getInstance().build("/memorial/home")
                            .withString("Tracker", Tracker).navigation();
                }
                break;
            case "13":
                ARouter.getInstance().build("/countdown/home")
                        .withString("Tracker", Tracker).navigation();
                break;
            case "14":
                ARouter.getInstance().build("/health/home")
                        .withString("Tracker", Tracker).navigation();
                break;
            case "40":
                ARouter.getInstance().build("/baike/main")
                        .withString("Tracker", Tracker).navigation();
                break;
            case "44":
                ARouter.getInstance().build("/weather/weather_home")//天气
                        .withString("Tracker", Tracker).navigation();
                break;
            case "47":
                ARouter.getInstance().build("/alarm_clock/program_main")//闹钟
                        .withString("Tracker", Tracker).navigation();
                break;
            case "48":
                ARouter.getInstance().build("/repayment/card")//跳转到刷卡
                        .withString("Tracker", Tracker).navigation();
                break;
            case "49":
                UserInfoPref.getInstance().putMainPageIndex(0);
                ARouter.getInstance().build("/schedule/record_all_main")
                        .withInt("type", 49)
                        .withString("Tracker", Tracker)
                        .navigation();
                break;
            case "45":
                ARouter.getInstance().build("/calculator/main1")
                        .withString("Tracker", Tracker).navigation();
                break;
            case "43":
                // While the focus float is showing, a centered toast appears instead of the focus
                // page; otherwise the optional bundle is merged into the route.
                if (UserInfoPref.getInstance().getFoucesFloatShow()){
                    com.calvovo.widget.toast.ToastUtils.showCenter(BaseApplication.getInstance().getString(R.string.focus_processing_tips));
                }else{
                    if (data != null) {
                        ARouter.getInstance().build("/focus/foucesactiivity")
                                .withString("Tracker", Tracker).with(data).navigation();
                    } else {
                        ARouter.getInstance().build("/focus/foucesactiivity")
                                .withString("Tracker", Tracker).navigation();
                    }
                }
                break;
            case "51":
                ARouter.getInstance().build("/dailynews/news")
                        .withString("Tracker", Tracker).navigation();
                break;
            case "46":
                ARouter.getInstance().build("/particular/calendra")
                        .withString("Tracker", Tracker).navigation();
                break;
            case "50":
                // Id 50 stores that the fourth drawer view has been shown before opening the list.
                UserInfoPref.getInstance().putRecordDrawerFourViewIsShow(true);
                ARouter.getInstance().build("/schedule/record_all_main")
                        .withInt("type", 50)
                        .withString("Tracker", Tracker)
                        .navigation();
                break;
            case "15":
                // Course schedule resolves in a callback: a loaded school config clears the
                // first-open flag and opens the timetable, while a failure opens the school
                // selection page.
                ScheduleHelperUtils.asyncGetCurrentSchoolConfig(new SchoolTimeConfigCallBack() {
                    @Override
                    public void onSuccess(ArrayList<SchoolTimeTableConfigEntity> entity) {
                        UserInfoPref.getInstance().putFirst2ClassSchedule(false);
                        ARouter.getInstance().build("/syllabus/table")//跳转到课程表
                                .withString("Tracker", Tracker).navigation();
                    }

                    @Override
                    public void onFail(String msg) {
                        ARouter.getInstance().build("/syllabus/select")//跳转到课程表
                                .withString("Tracker", Tracker).navigation();
                    }
                });
                break;
            case "30":
                // A stored init flag decides the water route, sending users who have not set it up
                // to the guide.
                boolean isInit = UserInfoPref.getInstance().getIsDrinkWaterInit();
                if (isInit) {
                    ARouter.getInstance().build("/water/main")
                            .withString("Tracker", Tracker).navigation();
                } else {
                    ARouter.getInstance().build("/water/guide")
                            .withString("Tracker", Tracker).navigation();
                }
                break;
            case "31":
                ARouter.getInstance().build("/read/main")
                        .withString("Tracker", Tracker).navigation();
                break;
            case "33":
                String jsonStr = UserInfoPref.getInstance().getLifeDayData();
                LifeDayBean lifeDayBean = GsonUtils.getInstance().fromJson(jsonStr, LifeDayBean.class);
                if (lifeDayBean != null && !TextUtils.isEmpty(lifeDayBean.id)) {
                    ARouter.getInstance().build("/life_day/main").withString("Tracker", Tracker).navigation();
                } else {
                    ARouter.getInstance().build("/life_day/guide").withString("Tracker", Tracker).navigation();
                }
                break;
            case "34":
                // Until the duty guide has been seen the guide opens; after that the server's
                // table list decides the page.
                if (!UserInfoPref.getInstance().getDutyGuide()) {
                    ARouter.getInstance().build("/duty/guide")
                            .withString("Tracker", Tracker).navigation();
                } else {
                    // 已有排班表时进入主页，否则进入选择页
                    HttpUtils.createRetrofit(BaseApplication.getInstance().getApplicationContext(), BaseHttpService.API.class)
                            .tableQuery()
                            .subscribe(new BaseSubscriber<BaseResult<BaseResultList<TableBean>>>() {
                                @Override
                                public void onNext(BaseResult<BaseResultList<TableBean>> result) {
                                    // A successful response with at least one row opens the duty
                                    // home and an empty or null row list opens selection; an
                                    // unsuccessful result, null data or a request error opens
                                    // nothing.
                                    if (result.isSuccessful()) {
                                        BaseResultList<TableBean> tableList = result.getData();
                                        if (tableList != null) {
                                            List<TableBean> rows = tableList.getRows();
                                            if (rows != null && rows.size() > 0) {
                                                ARouter.getInstance().build("/duty/home")
                                                        .withString("Tracker", Tracker).navigation();
                                            } else {
                                                ARouter.getInstance().build("/duty/select")
                                                        .withString("Tracker", Tracker).navigation();
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onError(ExceptionHandle.ResponeThrowable e) {
                                }
                            });
                }
                break;
            case "35":
                // Running uses the server-side guide state through jumpGuideListPage: step "0"
                // opens the guide and any other step the main page.
                jumpGuideListPage(BaseApplication.getInstance().getApplicationContext(), "35", new Runnable() {
                    @Override
                    public void run() {
                        ARouter.getInstance().build("/run/guide").withString("Tracker", Tracker).navigation();
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        ARouter.getInstance().build("/run/main").withString("Tracker", Tracker).navigation();
                    }
                });
                break;
            case "41":
                if (!UserInfoPref.getInstance().getDressGuide()) {
                    ARouter.getInstance().build("/dress/guide")
                            .withString("Tracker", Tracker).navigation();
                } else {
                    ARouter.getInstance().build("/dress/main")
                            .withString("Tracker", Tracker).navigation();
                }
                break;
            case "39": {
                // Goal id 39 reads the cached applet guide state instead of a preference flag.
                boolean isGuidePage = AppletGuideCacheUtil.getInstance().isShowGuide("39");
                if (isGuidePage) {
                    ARouter.getInstance().build("/target/guide_main")
                            .withString("Tracker", Tracker).navigation();
                } else {
                    ARouter.getInstance().build("/target/main")
                            .withString("Tracker", Tracker).navigation();
                }
            }
            break;
            case "42":
                // Like the menstruation provider, the food route returns a provider whose jump
                // method navigates.
                FoodImpl.FoodDisposeImpl foodDisposeProvider = (FoodImpl.FoodDisposeImpl) ARouter.getInstance().build("/food/jump_action").navigation();
                foodDisposeProvider.jump(Tracker);
                break;
            case "54":
                ARouter.getInstance().build("/habit/main")
                        .withString("Tracker", Tracker).navigation();
                break;
            case "32": {
                if (!UserInfoPref.getInstance().getTakeMedicineGuide()) {
                    ARouter.getInstance().build("/medichine/guide").
                            withString("Tracker", Tracker).navigation();
                } else {
                    ARouter.getInstance().build("/medichine/home").
                            withString("Tracker", Tracker).navigation();
                }
            }
            break;
            case "58": {
                ARouter.getInstance().build("/newtarget/main")
                        .withString("Tracker", Tracker).navigation();
            }
            break;
            case "37"://日记本
                ARouter.getInstance().build("/diary/home").withString("Tracker", Tracker).navigation();
                break;
            case "36"://每日总结
                ARouter.getInstance().build("/daysummury_new/home").withString("Tracker", Tracker).navigation();
                break;
            case "55":
                // Id 55 resolves /importantday/jump to a provider typed as DrinkWaterIProvider and
                // calls its jump.
                DrinkWaterIProvider importantDayProvider = (DrinkWaterIProvider) ARouter.getInstance().build("/importantday/jump").navigation();
                importantDayProvider.jump(Tracker);
                break;
            case "9990":
                ARouter.getInstance().build("/schedule/record_all_main")
                        .withInt("type", TYPE_QUADRANT_1)
                        .withString("Tracker", Tracker)
                        .navigation();
                break;
            case "9991":
                ARouter.getInstance().build("/schedule/record_all_main")
                        .withInt("type", TYPE_QUADRANT_2)
                        .withString("Tracker", Tracker)
                        .navigation();
                break;
            case "9992":
                ARouter.getInstance().build("/schedule/record_all_main")
                        .withInt("type", TYPE_QUADRANT_3)
                        .withString("Tracker", Tracker)
                        .navigation();
                break;
            case "9993":
                ARouter.getInstance().build("/schedule/record_all_main")
                        .withInt("type", TYPE_QUADRANT_4)
                        .withString("Tracker", Tracker)
                        .navigation();
                break;
        }
    }

    /**
     * Asks the server for an applet's guide progress and runs one of two callbacks with the
     * answer; the request carries dataVersion V1, the guide code and guideType applet. Step "0"
     * runs guid, and any other step, including null, runs main. A request error, an unsuccessful
     * result or null data runs neither, so the caller gets no callback in those cases.
     */
    public static void jumpGuideListPage(Context context,
                                         String guideCode, final Runnable guid, Runnable main) {
        Map<String, Object> params = new HashMap<>();
        params.put("dataVersion", "V1");
        params.put("guideCode", guideCode);
        params.put("guideType", "applet");
        HttpUtils.createRetrofit(context, BaseHttpService.API.class)
                .queryGuideState(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult<AppGuideBean>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                    }

                    @Override
                    public void onNext(BaseResult<AppGuideBean> guideBeanBaseResult) {
                        if (guideBeanBaseResult != null && guideBeanBaseResult.isSuccessful()) {
                            AppGuideBean guideBean = guideBeanBaseResult.getData();
                            if (guideBean != null) {
                                if ("0".equals(guideBean.getStep())) {
                                    guid.run();
                                } else {
                                    main.run();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 按小程序编码跳转到对应的主页面
     *
     * @param type       类型
     * @param Tracker    来源
     */
    public static void appListJump(final String type, final String Tracker) {
        // Type codes here are mostly names such as "Weather" or "Bookkeeping", with "32" for
        // medicine; each branch checks login on its own and an unmatched type does nothing. Routes
        // follow jumpAppById's choices for the same applets, except that Work goes straight to the
        // duty home without the guide or server check, Syllabus does not clear the first-open
        // flag, Summary opens /daysummury/home, and no lock check runs.
        if ("Weather".equals(type)) {//天气
            if (!LoginUtils.isLogin(BaseApplication.getInstance())) {
                return;
            }
            ARouter.getInstance().build("/weather/weather_home")//天气
                    .withString("Tracker", Tracker).navigation();
        } else if ("32".equals(type)) {//吃药
            if (!LoginUtils.isLogin(BaseApplication.getInstance())) {
                return;
            }
            if (!UserInfoPref.getInstance().getTakeMedicineGuide()) {
                ARouter.getInstance().build("/medichine/guide").
                        withString("Tracker", Tracker).navigation();
            } else {
                ARouter.getInstance().build("/medichine/home").
                        withString("Tracker", Tracker).navigation();
            }
        } else if ("Work".equals(type)) {
            if (!LoginUtils.isLogin(BaseApplication.getInstance())) {
                return;
            }
            ARouter.getInstance().build("/duty/home")
                    .withString("Tracker", Tracker).navigation();
        } else if ("AlarmClock".equals(type)) {//闹钟
            if (!LoginUtils.isLogin(BaseApplication.getInstance())) {
                return;
            }
            ARouter.getInstance().build("/alarm_clock/program_main")
                    .withString("Tracker", Tracker).navigation();
        } else if ("Birthday".equals(type)) {//生日
            if (!LoginUtils.isLogin(BaseApplication.getInstance())) {
                return;
            }
            if (UserInfoPref.getInstance().getHasShownBirthdayGuide()) {
                int birthdayType = UserInfoPref.getInstance().getBirthdayViewType();
                if (birthdayType == 1) {
                    ARouter.getInstance().build("/birthday/list")
                            .withString("Tracker", Tracker).navigation();
                } else {
                    ARouter.getInstance().build("/birthday/tree")
                            .withString("Tracker", Tracker).navigation();
                }
            } else {
                ARouter.getInstance().build("/birthday/guide")
                        .withString("Tracker", Tracker).navigation();
            }
        } else if ("PerpetualCalendar".equals(type)) {//万年历
            if (!LoginUtils.isLogin(BaseApplication.getInstance())) {
                return;
            }
            ARouter.getInstance().build("/particular/calendra")
                    .withString("Tracker", Tracker).navigation();
        } else if ("Summary".equals(type)) {//每日总结
            if (!LoginUtils.isLogin(BaseApplication.getInstance())) {
                return;
            }
            ARouter.getInstance().build("/daysummury/home")
                    .withString("Tracker", Tracker).navigation();
        } else if ("FocusLog".equals(type)) {//专注区
            if (!LoginUtils.isLogin(BaseApplication.getInstance())) {
                return;
            }
            // The focus page is blocked only when the "zuanzhu_ing" key exists and either its
            // Boolean value is true or the focus float is showing; with no key stored the page
            // opens even when the float flag is set. The cast assumes the stored value is a
            // Boolean.
            if (BaseApplication.getInstance().containsKey("zuanzhu_ing") && (((Boolean) BaseApplication.getInstance().getValue("zuanzhu_ing")) || UserInfoPref.getInstance().getFoucesFloatShow())) {
                com.calvovo.widget.toast.ToastUtils.showCenter(BaseApplication.getInstance().getString(R.string.focus_processing_tips));
                return;
            } else {
                ARouter.getInstance().build("/focus/foucesactiivity")
                        .withString("Tracker", Tracker).navigation();//专注日志
            }
        } else if ("Menses".equals(type)) {//姨妈
            if (!LoginUtils.isLogin(BaseApplication.getInstance())) {
                return;
            }
            MenstruationImpl.BigAuntImpl bigAuntprovider = (MenstruationImpl.BigAuntImpl) ARouter.getInstance().build("/mensese/jump_action").navigation();
            bigAuntprovider.jump(Tracker);
        } else if ("Bookkeeping".equals(type)) {//记账
            if (!LoginUtils.isLogin(BaseApplication.getInstance())) {
                return;
            }
            ARouter.getInstance().build("/account/program_bill_main")
                    .withString("Tracker", Tracker).navigation();
        } else if ("CreditCard".equals(type)) {//刷卡
            if (!LoginUtils.isLogin(BaseApplication.getInstance())) {
                return;
            }
            ARouter.getInstance().build("/repayment/card")//刷卡
                    .withString("Tracker", Tracker).navigation();
        } else if ("CountDown".equals(type)) {//倒数日
            if (!LoginUtils.isLogin(BaseApplication.getInstance())) {
                return;
            }
            ARouter.getInstance().build("/countdown/home")
                    .withString("Tracker", Tracker).navigation();
        } else if ("Anniversary".equals(type)) {//纪念日
            if (!LoginUtils.isLogin(BaseApplication.getInstance())) {
                return;
            }
            int memorialType = UserInfoPref.getInstance().getMemorialViewType();
            if (memorialType == 1) {
                ARouter.getInstance().build("/memorial/home_list")
                        .withString("Tracker", Tracker).navigation();
            } else {
                ARouter.getInstance().build("/memorial/home")
                        .withString("Tracker", Tracker).navigation();
            }
        } else if ("ScheduleRoutine".equals(type)) {//作息
            if (!LoginUtils.isLogin(BaseApplication.getInstance())) {
                return;
            }
            ARouter.getInstance().build("/health/home")
                    .withString("Tracker", Tracker).navigation();
        } else if ("Festival".equals(type)) {//节日
            if (!LoginUtils.isLogin(BaseApplication.getInstance())) {
                return;
            }
            ARouter.getInstance().build("/festival/main")
                    .withString("Tracker", Tracker).navigation();
        } else if ("Syllabus".equals(type)) {//课程表
            if (!LoginUtils.isLogin(BaseApplication.getInstance())) {
                return;
            }
            ScheduleHelperUtils.asyncGetCurrentSchoolConfig(new SchoolTimeConfigCallBack() {
                @Override
                public void onSuccess(ArrayList<SchoolTimeTableConfigEntity> entity) {
                    ARouter.getInstance().build("/syllabus/table")//跳转到课程表
                            .withString("Tracker", Tracker).navigation();
                }

                @Override
                public void onFail(String msg) {
                    ARouter.getInstance().build("/syllabus/select")//跳转到课程表
                            .withString("Tracker", Tracker).navigation();
                }
            });
        } else if ("Lifeday".equals(type)) {//生命日
            if (!LoginUtils.isLogin(BaseApplication.getInstance())) {
                return;
            }
            String jsonStr = UserInfoPref.getInstance().getLifeDayData();
            LifeDayBean lifeDayBean = GsonUtils.getInstance().fromJson(jsonStr, LifeDayBean.class);
            if (lifeDayBean != null && !TextUtils.isEmpty(lifeDayBean.id)) {
                ARouter.getInstance().build("/life_day/main")
                        .withString("Tracker", Tracker).navigation();
            } else {
                ARouter.getInstance().build("/life_day/guide")
                        .withString("Tracker", Tracker).navigation();
            }
        } else if ("Water".equals(type)) {//喝水
            if (!LoginUtils.isLogin(BaseApplication.getInstance())) {
                return;
            }
            boolean isInit = UserInfoPref.getInstance().getIsDrinkWaterInit();
            if (isInit) {
                ARouter.getInstance().build("/water/main")
                        .withString("Tracker", Tracker).navigation();
            } else {
                ARouter.getInstance().build("/water/guide")
                        .withString("Tracker", Tracker).navigation();
            }
        } else if ("Book".equals(type)) {//读书笔记
            if (!LoginUtils.isLogin(BaseApplication.getInstance())) {
                return;
            }
            ARouter.getInstance().build("/read/main")//读书笔记
                    .withString("Tracker", Tracker).navigation();
        }
    }

    /**
     * Default jump; 0 equals DEFAULT_JUMP.
     */
    public static void scheduleJump(Context context, ScheduleEntity entity, String Tracker) {
        scheduleJump(context, entity, 0, Tracker);
    }

    public static void scheduleJump(Context context, ScheduleEntity entity, int jumpType, final String Tracker) {
        if (context instanceof Activity) {
            KeyboardUtils.hideSoftInput(((Activity) context));
        }
        if (entity == null) {
            LogUtil.Log.e(TAG, "scheduleJump entity = null");
            return;
        }
        if (!LoginUtils.isLogin(BaseApplication.getInstance())) {
            return;
        }
        if (jumpType == DETAIL_JUMP) {//编辑
            if (context instanceof Activity) {
                // The Activity is handed to BlurImageController before the editor opens; with a
                // non-Activity context this step is skipped and navigation still happens.
                BlurImageController.getInstance().addBlurImg(((Activity) context));
            }
            ARouter.getInstance().build("/schedule/schedule_edit")
                    .withSerializable("schedule_bean", entity)
                    .navigation();
            return;
        }
        if ("0".equals(entity.getSpecialtype())) {//默认是Todo
            if (entity.isChildTask()) {
                if (entity.getParenttodotime() == 0 || entity.getParenttodotime() == -1) {
                    // The editor opens in the callback with the loaded parent, not the tapped
                    // child; a null parent or a failed lookup is only logged.
                    TodoHelperUtils.queryTodoById(StringUtils.parseLong(entity.getParenttodoid()), new OperateCallBack() {
                        @Override
                        public void onSuccess(ScheduleEntity parentEntity) {
                            if (parentEntity == null) {
                                LogUtil.Log.e(TAG, "scheduleJump todo parentEntity = null");
                                return;
                            }
                            if (context instanceof Activity) {
                                BlurImageController.getInstance().addBlurImg(((Activity) context));
                            }
                            ARouter.getInstance().build("/schedule/schedule_edit")
                                    .withSerializable("schedule_bean", parentEntity)
                                    .navigation();
                        }

                        @Override
                        public void onFail(String msg) {
                            LogUtil.Log.e(TAG, msg);
                        }
                    });
                } else {
                    ScheduleHelperUtils.queryScheduleById(entity.getParenttodoid(), entity.getParenttodotime(), new OperateCallBack() {
                        @Override
                        public void onSuccess(ScheduleEntity parentEntity) {
                            if (parentEntity == null) {
                                LogUtil.Log.e(TAG, "scheduleJump schedule parentEntity = null");
                                return;
                            }
                            if (context instanceof Activity) {
                                BlurImageController.getInstance().addBlurImg(((Activity) context));
                            }
                            ARouter.getInstance().build("/schedule/schedule_edit")
                                    .withSerializable("schedule_bean", parentEntity)
                                    .navigation();
                        }

                        @Override
                        public void onFail(String msg) {
                            LogUtil.Log.e(TAG, msg);
                        }
                    });
                }
            } else if (entity.getType() == ScheduleEntity.SCHEDULE || entity.getType() == ScheduleEntity.TODO) {
                if (context instanceof Activity) {
                    BlurImageController.getInstance().addBlurImg(((Activity) context));
                }
                ARouter.getInstance().build("/schedule/schedule_edit")
                        .withSerializable("schedule_bean", entity)
                        .navigation();
                return;
            } else if (entity.getType() == ScheduleEntity.REPEAT) {
                ScheduleHelperUtils.qureyRepeatEditInfoById(StringUtils.parseLong(entity.getFromId()), new RepeatCallBack() {
                    @Override
                    public void onSuccess(RepeatEntity e) {
                        if (e != null) {
                            e.setShorttitle(entity.getShorttitle());
                            e.setTodoclassifyid(entity.getTodoclassifyid());

                            ARouter.getInstance().build("/schedule/plan_detail")
                                    .withSerializable("plan_data", e)
                                    .withLong("plan_todotime", entity.getTodotime())
                                    .navigation();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        LogUtil.Log.e(TAG, msg);
                    }
                });
                return;
            }
        } else {
            specialJump(context, entity, Tracker);
        }
    }

    /***
     * 根据推送类型跳转到对应的主页面
     */
    public static void jumpPush(String pushtype, String Tracker) {
        if (PushEntity.BIRTHDAY.equals(pushtype)) {//生日
            ARouter.getInstance().build("/birthday/detail")
                    .withString("Tracker", Tracker).navigation();
        } else if ((PushEntity.SLEEP_ALARM.equals(pushtype)) || (PushEntity.WAKEUP_ALARM.equals(pushtype))) {//闹钟
            ARouter.getInstance().build("/alarm_clock/program_main")
                    .withString("Tracker", Tracker).navigation();
        } else if (PushEntity.CREDIT_CARD_BILL.equals(pushtype)) {
            ARouter.getInstance().build("/repayment/card")//刷卡
                    .withString("Tracker", Tracker).navigation();
        } else if (PushEntity.BILL.equals(pushtype)) {//账单
            ARouter.getInstance().build("/account/program_bill_main")
                    .withString("Tracker", Tracker).navigation();
        } else if (PushEntity.AUNT.equals(pushtype)) {//姨妈
            MenstruationImpl.BigAuntImpl provider = (MenstruationImpl.BigAuntImpl) ARouter.getInstance().build("/mensese/jump_action").navigation();
            provider.jump(Tracker);
        } else if (PushEntity.ANNIVERSARY.equals(pushtype)) {//纪念日
            int memorialType = UserInfoPref.getInstance().getMemorialViewType();
            if (memorialType == 1) {
                ARouter.getInstance().build("/memorial/home_list")
                        .withString("Tracker", Tracker).navigation();
            } else {
                ARouter.getInstance().build("/memorial/home")
                        .withString("Tracker", Tracker).navigation();
            }
        } else if (PushEntity.COUNTDOWN.equals(pushtype)) {//倒数日
            ARouter.getInstance().build("/countdown/home")
                    .withString("Tracker", Tracker).navigation();
        }
    }

    /**
     * Shows the reminder for a received push. Schedule and repeat pushes whose entity has finish
     * state 2 are dropped before anything opens. A remind postcard carrying the push is built
     * first; it is sent for bills, menstruation and every unlisted type, while alarm and credit
     * card pushes open their own pages and the postcard is never sent.
     */
    public static void pushRemind(PushEntity pushBean) {
        String pushType = pushBean.getPushType();
        LogUtils.dTag("PUSH", "pushRemind-PushType::"+pushType);
        if (pushBean.getScheduleEntity() != null) {
            String type = pushBean.getPushType();
            if ((PushEntity.SCHEDULE.equals(type) || PushEntity.REPEAT.equals(type))) {
                if (2 == pushBean.getScheduleEntity().getFinishstate()) {
                    return;
                }
            }
        }
        Postcard postcard = ARouter.getInstance().build("/remind/schedule_remind").withSerializable("push_data", pushBean);
        // When the app is not in front, the remind page is started with FLAG_ACTIVITY_NEW_TASK.
        if (!UserInfoPref.getInstance().getIsAtFront()) {
            postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (pushBean.getPushType().equals(PushEntity.BILL)) {//账单
            postcard.navigation();
        } else if (pushBean.getPushType().equals(PushEntity.WAKEUP_ALARM) || pushBean.getPushType().equals(PushEntity.SLEEP_ALARM)) {//闹钟
            ARouter.getInstance().build("/alarm_clock/main")
                    .withString("Tracker", "push").navigation();
        } else if (pushBean.getPushType().equals(PushEntity.CREDIT_CARD_BILL)) {
            ARouter.getInstance().build("/repayment/card")//刷卡
                    .withString("Tracker", "push").navigation();
        } else if (pushBean.getPushType().equals(PushEntity.AUNT)) {//姨妈

            // Every branch here opens the same remind postcard.
            if (PushEntity.DIARY.equals(pushBean.getPushType())){//日记本
                postcard.navigation();
            }else if (PushEntity.DRESS.equals(pushBean.getPushType())){//衣橱
                postcard.navigation();
            }else{
                postcard.navigation();
            }

        } else {

            LogUtils.dTag("PUSH", "pushRemind-navigation");
            postcard.navigation();
        }
    }


    /**
     * Opens an applet by id, first switching the main screen when the applet is on the home tab.
     * jumpAppById runs in both cases, so for a home-tab applet both the main activity and the
     * applet page are requested, with an empty Tracker.
     */
    public static void getJumpActivityLittleProgramHome(String appleId) {
        if (CustomTabUtil.isOnHomeTab(appleId)) {//首页已经存在跳转
            CustomTabUtil.putHomeTabById(appleId);
            ARouter.getInstance().build("/main/activity").navigation();
        }
        jumpAppById(String.valueOf(appleId), "");
    }


    /**
     * Makes sure an applet is subscribed before the caller continues. A preview request for the
     * single id with dataVersion SGX_V20 returns rows, and the first row decides: an already
     * subscribed applet calls the listener at once, otherwise littleprogramSubscribe subscribes it
     * and calls the listener on success. Empty or missing rows call nothing. The loading dialog is
     * shown here and hidden in both callbacks.
     */
    public static void onAppClick(BaseActivity mActivity, String appid, OnlittleprogramSubscribeListener onlittleprogramSubscribeListener) {
        mActivity.showLoadingDialog();

        Map<String, Object> params = new HashMap<>();
        params.put("dataVersion", "SGX_V20");

        List<String> ids = new ArrayList<>();
        ids.add(appid);
        params.put("ids", ids);

        HttpUtils.createRetrofit(mActivity, BaseHttpService.API.class)
                .previewProgram(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult<Map<String, List<PreviewProgramBean>>>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mActivity.hideLoadingDialog();
                        // Request errors only show the exception message; the listener is not
                        // called.
                        com.calvovo.widget.toast.ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<Map<String, List<PreviewProgramBean>>> response) {
                        mActivity.hideLoadingDialog();
                        List<PreviewProgramBean> rows = response.getData().get("rows");
                        if (rows != null && !rows.isEmpty()) {
                            PreviewProgramBean row = rows.get(0);
                            if (!row.isSubscribed()) {
                                // The info bean carries the applet id as its data, which
                                // littleprogramSubscribe reads back as the id to subscribe.
                                IProgramInfoBean infoBean = new IProgramInfoBean(row.getAppletIcon(), row.getAppletName(), row.getAppletIntroduce(), row.getAppletPreviewImgs(), 0);
                                infoBean.setData(row.getAppletId());
                                littleprogramSubscribe(mActivity, infoBean, onlittleprogramSubscribeListener);
                            } else {
                                if (onlittleprogramSubscribeListener != null) {
                                    onlittleprogramSubscribeListener.onSubscribeSuccess();
                                }
                            }
                        }
                    }
                });
    }

    private static void littleprogramSubscribe(BaseActivity mActivity, IProgramInfoBean<String> valueData, final OnlittleprogramSubscribeListener onlittleprogramSubscribeListener) {
        mActivity.showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("dataVersion", "SGX_V20");
        List<String> ids = new ArrayList<>();
        ids.add(valueData.getData());
        params.put("ids", ids);
        HttpUtils.createRetrofit(mActivity, "http://127.0.0.1:" + CXXOperateHelper.getHttpPort(),
                BaseHttpService.API.class).subscribeIncrement(GsonUtils.createJsonRequestBody(params)).
                subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mActivity.hideLoadingDialog();
                        com.calvovo.widget.toast.ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult stringBaseResult) {
                        mActivity.hideLoadingDialog();
                        if (stringBaseResult.isSuccessful()) {
                            EventBus.getDefault().post("EVENT_KEY_REFRESH_HOME_MIN_ICON");
                            if (onlittleprogramSubscribeListener != null) {
                                onlittleprogramSubscribeListener.onSubscribeSuccess();
                            }
                        } else {
                            com.calvovo.widget.toast.ToastUtils.show(stringBaseResult.getMsg());
                        }
                    }
                });
    }

    public static void loadappletFirstEnter(String appId) {
    }

    /**
     * Callback for onAppClick, fired once the applet is known to be subscribed, either already or
     * after a successful subscribe.
     */
    public interface OnlittleprogramSubscribeListener {
        void onSubscribeSuccess();
    }

    public static void jumpToMarketByPackage(String packageName) {
        if (!TextUtils.isEmpty(packageName)) {
            try {
                Uri uri = Uri.parse("market://details?id=" + packageName);
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.getInstance().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                com.calvovo.widget.toast.ToastUtils.show("请先安装个应用市场");
            }
        }
    }

    public static void jumpToMarketByAppId(String appId) {
        // AppConstant maps the applet id to its package; an empty result leads to no navigation.
        jumpToMarketByPackage(AppConstant.getAppPackageByAppletId(appId));
    }

    /**
     * jumpType values for scheduleJump: only DETAIL_JUMP is tested, so any value other than 1
     * follows the default path.
     */
    public static final int DEFAULT_JUMP = 0;
    public static final int DETAIL_JUMP = 1;

}
