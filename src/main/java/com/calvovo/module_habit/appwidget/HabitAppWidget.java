/*
 * Runs the home-screen habit check-in widget. Each broadcast first loads the saved theme into
 * static fields, then dispatches on the intent action to reload the day's habits, handle a tap, or
 * clear the list on logout. A reload draws a loading state, fetches widget detail "54" from the
 * server, replaces the static listData and redraws. updateRemoteViews rebuilds the whole view tree
 * on each call and wires every clickable view to a broadcast back into this class, so taps return
 * through the ACTION_CLICK branch of onReceive. Tapping a habit toggles its finished state on the
 * server, and enableRefresh, exit and refreshWithTimeChange let other code start these paths.
 */
package com.calvovo.module_habit.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.appwidget.AppWidgetJumpDetailActivity;
import com.calvovo.lib_qccommon.appwidget.AppWidgetSettingActivity;
import com.calvovo.lib_qccommon.appwidget.AppwidgetThemeBean;
import com.calvovo.lib_qccommon.appwidget.BaseAppWidget;
import com.calvovo.lib_qccommon.appwidget.api.AppWidgetApi;
import com.calvovo.lib_qccommon.appwidget.util.AppWidgetShowUtils;
import com.calvovo.lib_qccommon.appwidget.util.AppWidgetThemesUtils;
import com.calvovo.lib_qccommon.config.AppConstant;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.AppwidgetRefreshImpl;
import com.calvovo.lib_qccommon.impl.TrackerProvider;
import com.calvovo.lib_qccommon.manager.DeviceScreenManager;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.HomeTab;
import com.calvovo.lib_qccommon.model.habit.FinishRemarkBean;
import com.calvovo.lib_qccommon.model.habit.HabitBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.AppWidgetUtils;
import com.calvovo.lib_qccommon.utils.CustomTabUtil;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.lib_qccommon.utils.LoginUtils;
import com.calvovo.lib_qccommon.utils.PushNoticeUtils;
import com.calvovo.lib_qccommon.widget.config.bean.HomeWidgetRequestBean;
import com.calvovo.lib_qccommon.widget.config.bean.WidgetDetailBean;
import com.calvovo.lib_qccommon.widget.config.bean.WidgetDetailListBean;
import com.calvovo.lib_qccommon.widget.config.utils.WidgetDetailUtil;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_habit.R;
import com.calvovo.widget.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

public class HabitAppWidget extends BaseAppWidget {
    /**
     * Rebuilt from scratch by each updateRemoteViews call; finishHabit passes the latest one to
     * updateing.
     */
    private RemoteViews mRemoteViews;
    //清除数据的广播
    public static final String ACTION_PACKAGE_DATA_CLEARED = "com.mediatek.intent.action.SETTINGS_PACKAGE_DATA_CLEARED";
    //日期修改
    public static final String ACTION_CHANGE_DAY = BaseApplication.getInstance().getPackageName() + ".appwidget.ACTION_CHANGE_DAY_HABIT";
    //Activity发送进行更新AppWidget的通知
    public static final String ACTION_UPDATE = BaseApplication.getInstance().getPackageName() + ".appwidget.COUNTDOWN_ACTION_UPDATE_HABIT";

    //用于退出登录清除AppWidget数据
    public static final String ACTION_EXIT_LOGIN = BaseApplication.getInstance().getPackageName() + ".appwidget.ACTION_EXIT_LOGIN_HABIT";

    //AppWidget中的点击事件
    public static final String ACTION_CLICK = BaseApplication.getInstance().getPackageName() + ".appwidget.COUNTDOWN_CLICK_HABIT";

    /**
     * Created lazily on the first redraw and reused as the target of every updateAppWidget call.
     */
    private ComponentName mComponentName;

    /**
     * Values of the click_action extra. CLICK_DETAIL is the default when the extra is missing and
     * matches no branch in onReceive, so such a tap does nothing unless a habit bean is attached.
     */
    public static final int CLICK_DETAIL = 0;
    public static final int CLICK_FINISH = 1;
    public static final int CLICK_ADD = 2;
    public static final int CLICK_SETTING = 3;
    public static final int CLICK_TO_HOME = 4;

    /**
     * Theme values are static so they persist between broadcasts while the process lives;
     * onReceive overwrites them from the saved theme string whenever one exists, and otherwise
     * these defaults apply.
     */
    public static Integer themeId = 25;
    /**
     * Background opacity in percent; updateRemoteViews maps it to 0–255, so 80 becomes (80 / 100)
     * * 255 = 204.
     */
    public static Integer transparency = 80;
    public static String textColor = "#ffffff";
    public static String errorColor = "#99FFFFFF";
    public static String bgColor = "#232323";
    public static String numColor = "#FFFFFF";
    public static String textColorGray = "#29FFFFFF";
    public static String bgimageName = "widget_bg_img_0";
    private static String titleBarColor = "#00000000";



    /**
     * Habits shown in the list: replaced on each successful fetch, cleared on logout, and returned
     * as-is by getCurLisViewData.
     */
    public static List<HabitBean> listData = new ArrayList<>();

    /**
     * Theme bean that updateRemoteViews passes to setViewBitmap to draw the background image.
     */
    static AppwidgetThemeBean bean = new AppwidgetThemeBean();


    @Override
    public void enableRefresh() {
        // Goes through a broadcast instead of redrawing directly, so the refresh runs inside
        // onReceive, after theme loading and with a fresh context.
        HabitAppWidget.this.updateScheduleAppWidget();
    }
    /**
     * Activity发送进行更新AppWidget
     */
    private void updateScheduleAppWidget() {
        // The explicit component sends the broadcast only to this provider, where it takes the
        // ACTION_UPDATE branch of onReceive.
        Intent intent = new Intent(ACTION_UPDATE);
        intent.setComponent(new ComponentName(BaseApplication.getInstance().getApplicationContext(),
                HabitAppWidget.class));
        BaseApplication.getInstance().sendBroadcast(intent);
    }


    /**
     * Fetches the user's saved habit widget theme but only stores it in preferences; the static
     * theme fields pick it up on a later broadcast, once onReceive finds the stored string
     * non-empty.
     */
    private void loadUserAppWidgetTheme(){
        // Without a login token no request is made and the current theme values stay in effect.
        if(TextUtils.isEmpty(UserInfoPref.getInstance().getToken())){
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("customType", "habitComponentTheme");
        AppWidgetApi api = HttpUtils.createRetrofit(mContext, AppWidgetApi.class);
        api.loadCustomGet(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult<Map<String, String>>>() {
                    @Override
                    public void onNext(BaseResult<Map<String, String>> baseResult) {
                        if (baseResult.isSuccessful()) {
                            if (baseResult.isResultNoEmpty()) {
                                String customValue = baseResult.getData().get("customValue");
                                // An empty value is not stored, so the next broadcast that finds
                                // no saved theme requests it again.
                                if (!TextUtils.isEmpty(customValue)) {
                                    UserInfoPref.getInstance().putHabitAppWidgetThemesStr(customValue);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                    }
                });
    }
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        //刷新主题
        super.onReceive(context, intent);
        // Stored for the helper methods, which read mContext instead of taking a context
        // parameter.
        mContext = context;

        DeviceScreenManager.getInstance().register();

        // Theme loading runs before the action dispatch so that any redraw in this broadcast uses
        // the current colors.
        String shareString = UserInfoPref.getInstance().getHabitAppWidgetThemesStr();
        if (TextUtils.isEmpty(shareString)) {
            loadUserAppWidgetTheme();
        } else {
            bean = AppWidgetThemesUtils.getAppwidgetThemeBean(shareString);
            themeId = bean.themeId;
            transparency = bean.transparency;
            textColor = bean.textColor;
            bgColor = bean.bgColor;
            errorColor = bean.networkErrorColor;
            textColorGray = bean.textcolor_gray;
            numColor = bean.countdownNumberColor;
            titleBarColor = bean.titleBarColor;
            bgimageName = bean.bgImgName;
        }

        if (ACTION_CHANGE_DAY.equals(intent.getAction())) {
            updateCurDayList(context);
        } else if (ACTION_UPDATE.equals(intent.getAction()) || ACTION_UPDATE_BY_REFRESH_CLICK.equals(intent.getAction())) {
            // A manual refresh shows a toast and stops when offline, and when logged out it only
            // redraws the logged-out state without fetching.
            if (ACTION_UPDATE_BY_REFRESH_CLICK.equals(intent.getAction())) {
                if (!isNetworkAvailable()) {
                    ToastUtils.show(getmContext().getString(R.string.network_error));
                    return;
                }
                if (!LoginUtils.isLogin(context)) {
                    updateRemoteViews(context, false);
                    return;
                }
            }
            updateCurDayList(context);
        } else if (ACTION_CLICK.equals(intent.getAction())) {//点击事件
            // Each tap is reported to the tracker, when that route resolves to a provider, before
            // it is handled.
            TrackerProvider provider = (TrackerProvider) ARouter.getInstance().build("/tracker/update").navigation();
            if (provider != null) {
                provider.updateTracherClickFunctionEvent("click_system_widget", "habit_clock_in", "/system_widget/click_system_widget");
            }
            int localPosition = intent.getIntExtra("click_action", 0);
            // This local shadows the static theme bean. A habit attached by a list row takes
            // precedence over click_action.
            HabitBean bean = intent.getParcelableExtra("countdown_bean");
            if (bean != null) {
                finishHabit(bean);
            } else if (CLICK_ADD == localPosition) {
                if (LoginUtils.isLogin(context)) {
                    ARouter.getInstance().build("/habit/main").navigation();
                }
            } else if (CLICK_SETTING == localPosition) {
                if (LoginUtils.isLogin(context)) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("className", this.getClass().getSimpleName());
                    bundle1.putSerializable("appwidget_type_key", AppWidgetSettingActivity.THEME_HABIT_TYPE);
                    ARouter.getInstance().build("/util/app_widget_set").with(bundle1).navigation();
                }
            } else if (CLICK_TO_HOME == localPosition) {
                // While PushNoticeUtils reports focus, the tap is ignored and no screen opens.
                if (PushNoticeUtils.isFoucesOn()) { //收到提醒不允许跳转
                    return;
                }
                // In the habit app the main screen opens directly. Otherwise a logged-in user gets
                // the main screen with the habit tab preselected if that tab is on the home bar,
                // or else the applet page with id 54.
                if (AppConstant.isAppHabit()) {
                    ARouter.getInstance().build("/main/activity").navigation(context);
                } else if (LoginUtils.isLogin(context)) {
                    if (CustomTabUtil.isOnHomeTab(HomeTab.APP_HABITS.appId)) { //设置首页默认tab
                        CustomTabUtil.putHomeTabById(HomeTab.APP_HABITS.appId);
                        ARouter.getInstance().build("/main/activity").navigation(context);
                    } else {
                        Bundle bundle1 = new Bundle();
                        bundle1.putSerializable("appletId", "54");
                        startActivity(AppWidgetJumpDetailActivity.class, bundle1);
                    }
                }
            }
        } else if (ACTION_EXIT_LOGIN.equals(intent.getAction())) {
            // Clearing the shared list before redrawing removes the previous user's habits from
            // the widget.
            listData.clear();
            updateRemoteViews(context);
        } else if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction())) {
            updateCurDayList(context);
        } else if (ACTION_PACKAGE_DATA_CLEARED.equals(intent.getAction())) {//清除所有app数据后需要更新
            updateCurDayList(context);
        }
    }

    /**
     * Toggles today's finished state of one habit on the server; paused habits and example data
     * are refused with a toast and send no request.
     */
    private void finishHabit(HabitBean item) {
        if (item == null) {
            return;
        }
        if (item.isSuspendState()) {
            ToastUtils.show("暂停中的习惯不可打卡");
            return;
        }
        if (item.exampleData) {
            ToastUtils.show("示例数据不可打卡");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The day is the current date as a number from DateUtils, and finishState is the inverse
        // of the habit's current state, so a finished habit becomes unfinished.
        long dayStr = DateUtils.transformDate2YYYYMMdd(DateTime.now());
        params.put("day", dayStr);
        params.put("finishState", !item.isFinishState());
        // A null id is left out of the request rather than sent as null.
        if (item.getId() != null) {
            params.put("habitId", item.getId());
        }
        AppWidgetApi api = HttpUtils.createRetrofit(mContext, AppWidgetApi.class);
        api.addFinishHabit(GsonUtils.createJsonRequestBody(params)).subscribe(new BaseSubscriber<BaseResult<FinishRemarkBean>>() {
            @Override
            public void onNext(BaseResult<FinishRemarkBean> result) {
                if (result != null) {
                    if (result.isSuccessful()) {
                        // On success the reminder sound stops, the schedule widget is also
                        // refreshed when AppConstant.isSGX() holds, the base class redraws and
                        // refreshes, and an EventBus event keyed EVENT_KEY_HABIT_REFRESH goes to
                        // any subscribers.
                        PushNoticeUtils.finishPlayMusic(BaseApplication.getInstance());
                        if (AppConstant.isSGX()) {
                            AppwidgetRefreshImpl appwidgetRefresh = (AppwidgetRefreshImpl) ARouter.getInstance().build("/appwidget/schedule").navigation();
                            appwidgetRefresh.refresh();
                        }
                        HabitAppWidget.this.updateing(mRemoteViews, true, themeId);
                        HabitAppWidget.this.refresh();
                        EventBus.getDefault().post("EVENT_KEY_HABIT_REFRESH");
                    } else {
                        ToastUtils.show(result.getMsg());
                    }
                }
            }
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // Network or server failures only show the error message; the widget keeps the
                // state it shows.
                ToastUtils.show(responeThrowable.getMessage());
            }
        });
    }

    /**
     * The context argument is not used; the reload works from mContext.
     */
    private void updateCurDayList(Context context) {//更新AppWidget中的数据
        updateCurListData();
    }

    /**
     * Logout path: an explicit broadcast to this class takes the ACTION_EXIT_LOGIN branch, which
     * empties the list and redraws.
     */
    @Override
    public void exit() {
        Intent intent = new Intent(ACTION_EXIT_LOGIN);
        intent.setComponent(new ComponentName(BaseApplication.getInstance().getApplicationContext(),
                HabitAppWidget.class));
        BaseApplication.getInstance().sendBroadcast(intent);
    }

    /**
     * Only records the context; the data fetch for a system update happens in the
     * ACTION_APPWIDGET_UPDATE branch of onReceive.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        mContext = context;
    }

    /**
     * Draws the loading state first, then requests widget 54 version v1; listData changes only
     * when the response reports success.
     */
    private void updateCurListData() {
        updateRemoteViews(mContext, true);
        HomeWidgetRequestBean requestBean = new HomeWidgetRequestBean("54", "v1", "");
        WidgetDetailUtil.getWidgetDetailById(mContext, requestBean, false, new AppWidgetCacheSubscriber<BaseResult<WidgetDetailListBean>>("54") {
            @Override
            public void onNext(BaseResult<WidgetDetailListBean> detailListBeanBaseResult) {
                super.onNext(detailListBeanBaseResult);
                if (detailListBeanBaseResult.isSuccessful()) {
                    // The list is cleared on any successful response, so a result with no rows
                    // leaves it empty and the empty text shows.
                    listData.clear();//先清空在加入数据
                    if (detailListBeanBaseResult.getData() != null && detailListBeanBaseResult.getData().getRows() != null && detailListBeanBaseResult.getData().getRows().size() > 0) {
                        // Only the first row is read, and its applet data is parsed as a list of
                        // HabitBean.
                        WidgetDetailBean wg = detailListBeanBaseResult.getData().getRows().get(0);
                        List<HabitBean> tmpList = WidgetDetailUtil.getActualTypeList(wg.getAppletDatas(), new TypeToken<List<HabitBean>>() {
                        }.getType());
                        if (tmpList != null && !tmpList.isEmpty()) {
                            // Each habit copies the row's example flag, which finishHabit checks
                            // to refuse check-ins on example data.
                            for (HabitBean dean : tmpList) {
                                dean.exampleData = wg.isExampleData();
                            }
                            listData.addAll(tmpList);
                        }
                    }

                    // The one-argument overload from the base class redraws with the new list.
                    HabitAppWidget.this.updateRemoteViews(HabitAppWidget.this.mContext);
                }
            }
        });
    }

    @Override
    protected void updateRemoteViews(Context context, boolean isUpdating) {
        if (mComponentName == null) {
            mComponentName = new ComponentName(context, HabitAppWidget.class);
        }
        // A new RemoteViews is built on every call, so every view state and click target below has
        // to be set each time.
        mRemoteViews = new RemoteViews(context.getPackageName(), R.layout.app_widget_habit);
        mRemoteViews.setViewVisibility(R.id.qc_ll_content, View.VISIBLE);

        setViewBitmap(mRemoteViews, R.id.schedule_appwidget_bg_iv, bean, 165, 250);
        mRemoteViews.setInt(R.id.schedule_appwidget_bg_iv, "setAlpha", (int) ((transparency / 100.0f) * 255));

        if (AppConstant.isAppHabit()) {
            mRemoteViews.setTextViewText(R.id.appwidget_common_refresh_name_tv, ("时光打卡"));
        } else {
            mRemoteViews.setTextViewText(R.id.appwidget_common_refresh_name_tv, ("习惯打卡"));
        }
        mRemoteViews.setTextColor(R.id.appwidget_common_refresh_name_tv, Color.parseColor(textColor));

        mRemoteViews.setTextColor(R.id.empty_tv, Color.parseColor(errorColor));

        // Theme 26 borrows the icons of theme 25 when its text color is white and those of theme
        // 24 otherwise; if the color fails to parse, 26 is kept.
        int drawableTheme = themeId;

        if (themeId == 26) {

            try {
                int white = Color.parseColor("#ffffff");
                int textCo = Color.parseColor(textColor);
                if (white == textCo) {
                    drawableTheme = 25;

                } else {
                    drawableTheme = 24;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        mRemoteViews.setImageViewResource(R.id.iv_setting, AppWidgetThemesUtils.getAppwidgetSettingtnDrawableId(drawableTheme));
        mRemoteViews.setImageViewResource(R.id.appwidget_calendar_head_sync_iv, AppWidgetThemesUtils.getAppwidgetRefreshBtnDrawableId(drawableTheme));

        // The logo, title and refresh button are each shown or hidden according to the title bar
        // settings stored under this class's simple name.
        mRemoteViews.setViewVisibility(R.id.appwidget_calendar_head_logo, AppWidgetShowUtils.isAppwidgetTitleBarTypeShow(this.getClass().getSimpleName(), "Logo")?View.VISIBLE:View.GONE);
        mRemoteViews.setViewVisibility(R.id.appwidget_common_refresh_name_tv, AppWidgetShowUtils.isAppwidgetTitleBarTypeShow(this.getClass().getSimpleName(), "title")?View.VISIBLE:View.GONE);
        mRemoteViews.setViewVisibility(R.id.appwidget_calendar_head_sync_iv, AppWidgetShowUtils.isAppwidgetTitleBarTypeShow(this.getClass().getSimpleName(), "refresh")?View.VISIBLE:View.GONE);


        //启动添加页面
        Intent intent = new Intent(context, HabitAppWidget.class);
        intent.setAction(ACTION_CLICK);
        intent.putExtra("click_action", CLICK_ADD);
        // The refresh intent below reuses request code 200, but the two intents have different
        // actions, so their PendingIntents stay distinct.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 200, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mRemoteViews.setOnClickPendingIntent(R.id.iv_add_schedule, pendingIntent);

        //点击设置
        Intent intentSetting = new Intent(context, HabitAppWidget.class);
        intentSetting.setAction(ACTION_CLICK);
        intentSetting.putExtra("click_action", CLICK_SETTING);
        PendingIntent pendingIntentSetting = PendingIntent.getBroadcast(context, 201, intentSetting, PendingIntent.FLAG_UPDATE_CURRENT);
        mRemoteViews.setOnClickPendingIntent(R.id.iv_setting, pendingIntentSetting);

        //刷新
        Intent intentRefresh = new Intent(context, HabitAppWidget.class);
        intentRefresh.setAction(ACTION_UPDATE_BY_REFRESH_CLICK);
        PendingIntent pendingIntentReffresh = PendingIntent.getBroadcast(context, 200, intentRefresh, PendingIntent.FLAG_UPDATE_CURRENT);
        mRemoteViews.setOnClickPendingIntent(R.id.appwidget_calendar_head_sync_iv, pendingIntentReffresh);

        //标题栏点击
        Intent intent2 = new Intent(context, HabitAppWidget.class);
        // This intent has no action, so a title bar tap reaches onReceive but matches none of its
        // branches.
        PendingIntent pendingIntent2 = PendingIntent.getBroadcast(context, 206, intent2, PendingIntent.FLAG_UPDATE_CURRENT);
        mRemoteViews.setOnClickPendingIntent(R.id.title_bar, pendingIntent2);

        //跳转到首页
        Intent intenJumpToHomeTabIntent = new Intent(context, HabitAppWidget.class);
        intenJumpToHomeTabIntent.setAction(ACTION_CLICK);
        intenJumpToHomeTabIntent.putExtra("click_action", CLICK_TO_HOME);
        PendingIntent jumpToHomeTabPendingIntent = PendingIntent.getBroadcast(context, 207, intenJumpToHomeTabIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mRemoteViews.setOnClickPendingIntent(R.id.appwidget_calendar_head_logo, jumpToHomeTabPendingIntent);//logo跳转
        mRemoteViews.setOnClickPendingIntent(R.id.appwidget_common_refresh_name_tv, jumpToHomeTabPendingIntent);//title跳转


        Intent intentService = new Intent(context, HabitGridViewService.class);
        // The list rows come from HabitGridViewService through this remote adapter.
        mRemoteViews.setRemoteAdapter(R.id.lv_countdown, intentService);

        Intent intentt = new Intent(context, HabitAppWidget.class);
        intentt.setAction(ACTION_CLICK);

        // Template for row taps: extras from each row's fill-in intent are merged into this
        // ACTION_CLICK intent, and onReceive reads them as click_action and countdown_bean.
        PendingIntent pendingIntentt = PendingIntent.getBroadcast(context, -1, intentt, PendingIntent.FLAG_UPDATE_CURRENT);
        mRemoteViews.setPendingIntentTemplate(R.id.lv_countdown, pendingIntentt);// 列表项点击模板

        // One of three states: logged out shows the login tip; loading or a network error shows
        // those tips; otherwise the list shows, with the empty text visible only when listData is
        // empty.
        if (!LoginUtils.isLoginNoJumpActivity(context)) {
            mRemoteViews.setViewVisibility(R.id.lv_countdown, View.GONE);
            mRemoteViews.setViewVisibility(R.id.empty_tv, View.GONE);
            updateTipsContainer(mRemoteViews, drawableTheme, false, false, true);
        } else if (isUpdating || showNetworkErrorTips) {
            mRemoteViews.setViewVisibility(R.id.lv_countdown, View.GONE);
            mRemoteViews.setViewVisibility(R.id.empty_tv, View.GONE);
            updateTipsContainer(mRemoteViews, drawableTheme, isUpdating, showNetworkErrorTips, false);
        } else {
            mRemoteViews.setViewVisibility(R.id.lv_countdown, View.VISIBLE);
            mRemoteViews.setViewVisibility(R.id.empty_tv, listData.size() == 0 ? View.VISIBLE : View.GONE);
            updateTipsContainer(mRemoteViews, drawableTheme, false, false, false);
        }

        // updateAppWidget pushes the new layout, and notifyAppWidgetViewDataChanged makes the list
        // adapter reload its rows from the current data.
        AppWidgetManager.getInstance(mContext).updateAppWidget(mComponentName, mRemoteViews);
        AppWidgetManager.getInstance(mContext).notifyAppWidgetViewDataChanged(AppWidgetManager.getInstance(mContext).getAppWidgetIds(mComponentName), R.id.lv_countdown);
    }


    public static List<HabitBean> getCurLisViewData() {
        // Returns the shared list itself, so callers see later clears and additions.
        return listData;
    }

    @Override
    public void refreshWithTimeChange() {
        //日期变化后刷新
        String refreshDay = UserInfoPref.getInstance().getAppWidgetRefreshTime("HabitAppWidget");
        // Runs at most once per calendar day. The day is saved as yyyyMMdd under the key
        // HabitAppWidget before the refresh is posted, so further calls on the same day do
        // nothing.
        String nowDay = DateTime.now().toString("yyyyMMdd");
        if (TextUtils.isEmpty(refreshDay) || !nowDay.equals(refreshDay)) {
            UserInfoPref.getInstance().putAppWidgetRefreshTime("HabitAppWidget", DateTime.now().toString("yyyyMMdd"));
            // The refresh runs on the main thread after a random delay taken from AppWidgetUtils.
            new Handler(Looper.getMainLooper()).postDelayed(this::refresh, AppWidgetUtils.getAppwidgetRefreshRandom());
        }
    }
}
