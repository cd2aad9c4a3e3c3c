/*
 * Runs the app's startup screen: it decides where the user goes next and starts the SDKs and
 * settings requests the rest of the app reads. setUpViews binds the views and calls initDatas,
 * which may wait for the privacy dialog before init. init starts the native HTTP layer, ad, push
 * and analytics SDKs, and fires config requests whose results land in UserInfoPref, Constant and
 * the widget prefs. loadDialyAndJump picks the next screen: login for users without a token, a
 * splash ad from one of three ad SDKs when the cached ad list has a startup screen ad, otherwise
 * loadDialy (guide, daily-quote page or main). Ad-finish callbacks and onPause/onResume share the
 * canJump flag, so the jump to main happens only while the activity is in the foreground.
 */
package com.calvovo.module_main.ui.loading;

import android.app.ActivityManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.beizi.fusion.AdListener;
import com.beizi.fusion.BeiZiCustomController;
import com.beizi.fusion.BeiZis;
import com.beizi.fusion.SplashAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.calvovo.dros.nativepackage.CXXOperateHelper;
import com.calvovo.dros.nativepackage.Http2CXXHelper;
import com.calvovo.lib_qccommon.config.AppConstant;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.IRemindServiceProvider;
import com.calvovo.lib_qccommon.impl.LifeDayImpl;
import com.calvovo.lib_qccommon.impl.TrackerProvider;
import com.calvovo.lib_qccommon.manager.AppWidgetUpdateManager;
import com.calvovo.lib_qccommon.manager.PrivacyNoticeDialogManager;
import com.calvovo.lib_qccommon.model.AppwidgetThemesBean;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.ClassifyList;
import com.calvovo.lib_qccommon.model.DictListBean;
import com.calvovo.lib_qccommon.model.LoginMessage;
import com.calvovo.lib_qccommon.model.MenstruationConfigBean;
import com.calvovo.lib_qccommon.model.SystemConfig;
import com.calvovo.lib_qccommon.model.UserVipInfo;
import com.calvovo.lib_qccommon.model.event.GetMobileNumberEvent;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.perf.UserInfoSp;
import com.calvovo.lib_qccommon.quicklogin.QuickLoginManager;
import com.calvovo.lib_qccommon.utils.AnchorTaskCreator;
import com.calvovo.lib_qccommon.utils.AppletGuideCacheUtil;
import com.calvovo.lib_qccommon.utils.FileUtils;
import com.calvovo.lib_qccommon.utils.LogUtils;
import com.calvovo.lib_qccommon.utils.OaidHelper;
import com.calvovo.lib_qccommon.utils.ScheduleUtilsNew;
import com.calvovo.lib_qccommon.utils.ThreadUtils;
import com.calvovo.lib_qccommon.utils.TraceTimeUtil;
import com.calvovo.lib_qccommon.utils.anchortask.AnchorProject;
import com.calvovo.lib_skinsupport.utils.SkinPreference;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BasePermissionsActivity;
import com.calvovo.library.net.NetObservable;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.library.utils.ReflectUtils;
import com.calvovo.module_main.R;
import com.calvovo.module_main.net.MainAPIService;
import com.calvovo.module_main.utils.SkinUtil;
import com.calvovo.nativepackage.HttpNativeHelper;
import com.calvovo.widget.calendarview.WidgetUserInfoPref;
import com.calvovo.widget.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADZoomOutListener;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

/**
 * 加载过渡页面
 */
public class LoadingActivity extends BasePermissionsActivity implements SplashADZoomOutListener {

    private static final int LOAD_AD_TIMEOUT = 5000;
    private FrameLayout splashContainer;
    private ImageView startLogoView;
    private TextView tv_skip;
    private TextView tvBtnJumpToVip;
    private LinearLayout ll_bottom;
    private SplashAD splashAD;
    private SplashAd splashAdScope;
    /**
     * Skip-label format; %d gets the seconds left, rounded, so 3400 ms shows as "跳过 3" and 3600 ms
     * as "跳过 4".
     */
    private final String SKIP_TEXT = "跳过 %d";
    /**
     * Id of the startup ad chosen in loadDialyAndJump. It stays empty until an ad is chosen and is
     * sent as the "adId" tag in every click and view tracking event below.
     */
    private String adId = "";
    /**
     * Records which of the three ad SDKs loadScreenAd picked for this launch.
     */
    private UserVipInfo.AdThirdpartySource mAdThirdpartySource;
    private boolean mForceGoMain;
    /**
     * Handshake between the ad-finish callbacks and the lifecycle. onPause clears it, and onResume
     * and an ad-finish callback each set it. Whichever of the two comes second performs the jump.
     * Example: the user taps the ad and leaves (canJump false). The ad is dismissed in the
     * background (canJump true). On return, onResume sees true and jumps to main.
     */
    public boolean canJump = false;

    public LoadingActivity() {
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_loading;
    }

    @Override
    protected void setUpViews() {
        // Registered before init runs so that events fired by flows started here reach
        // registerSuccess and onGetMobileNumberEvent. onDestroy unregisters.
        EventBus.getDefault().register(this);
        String key = getTAG() + ",setUpViews";
        TraceTimeUtil.startTime(key);
        // Views are bound before initDatas because the ad path hands splashContainer and tv_skip
        // straight to the ad SDKs, and adLoadTraceEvent touches ll_bottom.
        splashContainer = (FrameLayout) findViewById(R.id.ll_container);
        tv_skip = (TextView) findViewById(R.id.skip_view);
        tvBtnJumpToVip = (TextView) findViewById(R.id.tv_btn_jump_to_vip);
        ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);
        startLogoView = (ImageView) findViewById(R.id.iv_start_logo);
        initView();
        initDatas();
        TraceTimeUtil.stopTime(key);
    }

    @Override
    protected void setUpDatas() {
        AppWidgetUpdateManager.refreshAppFirstLauncher();
    }

    private void initDatas() {
        TraceTimeUtil.startTime(getTAG() + ",initDatas");
        // Without a token the privacy dialog manager decides first. If it returns true it has
        // shown a dialog, and init runs later from the click callback. If it returns false, init
        // runs at once. With a token, init runs directly.
        if (TextUtils.isEmpty(UserInfoPref.getInstance().getToken())) {
            PrivacyNoticeDialogManager privacyNoticeDialogManager = new PrivacyNoticeDialogManager();
            if (privacyNoticeDialogManager.showPrivacyNoticeDialogOrLogin(this, (view) -> {
                init();
            })) {
                return;
            } else {
                init();
            }
        } else {
            init();
        }
    }

    private void init() {
        String key = getTAG() + ",init";
        // The native HTTP layer is initialised with the SQL directory path before enterAppWrapper
        // enters as DEMO_USERID. installDemoData later copies the sample database into that same
        // directory.
        HttpNativeHelper instance = HttpNativeHelper.getInstance();
        TraceTimeUtil.computeTimeFromStartTimeAndUpdate(key, "getInstance");
        instance.initHttp4CXX(Http2CXXHelper.getSqlPathPath(LoadingActivity.this));
        TraceTimeUtil.computeTimeFromStartTimeAndUpdate(key, "initHttp4CXX");
        HttpNativeHelper.enterAppWrapper(Constant.DEMO_USERID);
        TraceTimeUtil.computeTimeFromStartTimeAndUpdate(key, "enterApp");
        // The BeiZis SDK is initialised here, before loadDialyAndJump can build a SplashAd on the
        // ADSCOPE path.
        initAdSdks();
        try {
            ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            // getRunningTasks(1) returns only the top task. More than one activity in it means the
            // app already has screens open, so this screen closes instead of loading the skin.
            // finish() does not leave this method, so everything below still runs. Any exception
            // falls back to loading the skin.
            List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
            if (runningTasks.size() > 0 && runningTasks.get(0).numActivities > 1) {
                LogUtil.d("LoadingActivity", "finish");
                this.finish();
            } else {
                loadSkin();
            }
        } catch (Exception e) {
            e.printStackTrace();
            loadSkin();
        }
        TraceTimeUtil.computeTimeFromStartTimeAndUpdate(key, ",loadSkin init");
        // 初始化推送SDK
        TraceTimeUtil.startTime("JCoreInterface.init");
        // Push SDK setup happens before the navigation decision below, so it is started even when
        // the activity finishes right away.
        IRemindServiceProvider.getInstance().initPushSDK();

        // 初始化SDK
        new AnchorProject.Builder()
                .setContext(this)
                .setAnchorTaskCreator(new AnchorTaskCreator())
                .addTask("TASK_OAID_INIT")
                .addTask("TASK_UMENG_INIT")
                .addTask("TASK_BUGLY_INIT")
                .build()
                .start();

        // 系统配置
        requestSystemConfig();

        // 加载日签数据，并跳转到每日引言页面
        loadDialyAndJump();
        TraceTimeUtil.computeTimeFromStartTimeAndUpdate(key, "loadDialyAndJump");
        // 拉取分类列表等配置
        ThreadUtils.executeByIo(
                () -> {
                    String ioKey = "executeByIo";
                    TraceTimeUtil.startTime(ioKey);
                    loadClassFiedList();
                    TraceTimeUtil.computeTimeFromStartTimeAndUpdate(ioKey, "loadClassFiedList");
                    loadDictTips();
                    TraceTimeUtil.computeTimeFromStartTimeAndUpdate(ioKey, "loadDictTips");
                    loadProgramSettingShow();
                    TraceTimeUtil.computeTimeFromStartTimeAndUpdate(ioKey, "loadProgramSettingShow");
                    TraceTimeUtil.stopTime(ioKey);
                },
                () -> {
                    // Passes the stored push token to the push SDK as the alias.
                    IRemindServiceProvider.getInstance().setPushAlias(UserInfoPref.getInstance().getPushToken());
                    TraceTimeUtil.computeTimeFromStartTimeAndUpdate(key, "setUpJpushTags");
                }
        );

        // Copying the sample database is file I/O, so it goes to the cached pool rather than the
        // main thread.
        ThreadUtils.executeByCached(() -> installDemoData());

        requestThemesList();
        TraceTimeUtil.computeTimeFromStartTimeAndUpdate(key, "requestThemesList");

        //加载日程组件主题
        loadUserAppWidgetTheme("componentTheme");
        TraceTimeUtil.computeTimeFromStartTimeAndUpdate(key, "APPWIDGET_SCHEDULE_THEME_KEY");
        //加载待办主题
        loadUserAppWidgetTheme("todoTheme");
        TraceTimeUtil.computeTimeFromStartTimeAndUpdate(key, "APPWIDGET_TODO_THEME_KEY");
        LoadMenstruationSwitch();
        TraceTimeUtil.computeTimeFromStartTimeAndUpdate(key, "LoadMenstruationSwitch");
        getLifeDayData();
        TraceTimeUtil.computeTimeFromStartTimeAndUpdate(key, "LoadMenstruationSwitch");
        AppletGuideCacheUtil.getInstance().getAllGuides(this);
        TraceTimeUtil.computeTimeFromStartTimeAndUpdate(key, "getAllGuides");
        TraceTimeUtil.stopTime(key);
        // The push token is synced to the backend only for a logged-in user.
        if (!TextUtils.isEmpty(UserInfoPref.getInstance().getToken())) {
            IRemindServiceProvider.getInstance().syncPushToken();// 同步推送token给后端
        }
    }

    private void LoadMenstruationSwitch() {
        // Applies only to the SGX build and to logged-in users. Otherwise no request is made and
        // Constant keeps its current values.
        if (!AppConstant.isSGX()) {
            return;
        }
        if (TextUtils.isEmpty(UserInfoPref.getInstance().getToken())) {
            return;
        }
        HttpUtils.createRetrofit(BaseApplication.getInstance(),
                MainAPIService.API.class)
                .getMenstruationConfig()
                .subscribe(new BaseSubscriber<BaseResult<MenstruationConfigBean>>() {
                    @Override
                    public void onNext(BaseResult<MenstruationConfigBean> menstruationConfigBeanBaseResult) {
                        if (menstruationConfigBeanBaseResult != null && menstruationConfigBeanBaseResult.getData() != null) {
                            // Writes the switch and first time into shared statics on Constant
                            // that other screens read. firstTime is also persisted so it survives
                            // a restart.
                            Constant.isShowMenses = menstruationConfigBeanBaseResult.getData().monthDisplaySwitch;
                            Constant.firstTime = menstruationConfigBeanBaseResult.getData().firstTime;
                            UserInfoPref.getInstance().putFirst2Menses(Constant.firstTime);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                    }
                });
    }

    private void loadDictTips() {
        Map<String, String> map = new HashMap<>();
        map.put("dictKey", "TodoListTips");
        map.put("lang", "zh_CN");
        HttpUtils.createRetrofit(context, MainAPIService.API.class)
                .getDictList(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult<DictListBean>>() {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseResult<DictListBean> listBaseResult) {
                        if (listBaseResult == null) {
                            return;
                        }
                        // Only a successful, non-empty result is stored, as JSON. Errors are
                        // ignored and the previously stored tips stay in place.
                        if (listBaseResult.isSuccessful() && listBaseResult.isResultNoEmpty()) {
                            DictListBean data = listBaseResult.getData();
                            UserInfoPref.getInstance().putTodoListTips(GsonUtils.getInstance().getGson().toJson(data));
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                    }
                });
    }

    /**
     * 加载用户主题
     */
    private void loadUserAppWidgetTheme(String customType) {
        // Theme settings are per user, so without a token nothing is requested.
        if (TextUtils.isEmpty(UserInfoPref.getInstance().getToken())) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("customType", customType);
        HttpUtils.createRetrofit(this,
                MainAPIService.API.class)
                .loadCustomGet(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult<Map<String, String>>>() {

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseResult<Map<String, String>> mapBaseResult) {
                        if (mapBaseResult.isSuccessful() && mapBaseResult.isResultNoEmpty()) {

                            // The server returns a map, and only its "customValue" entry is used.
                            // An empty value leaves the stored theme untouched.
                            String customValue = mapBaseResult.getData().get("customValue");
                            if (TextUtils.isEmpty(customValue)) {
                                return;
                            }
                            // Values for any other customType are dropped, because only these two
                            // pref keys exist.
                            if ("componentTheme".equalsIgnoreCase(customType)) {
                                UserInfoPref.getInstance().putUserAppWidgetThemesStr(customValue);
                            } else if ("todoTheme".equalsIgnoreCase(customType)) {
                                UserInfoPref.getInstance().putTodoUserAppWidgetThemesStr(customValue);
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {


                    }
                });
    }

    /**
     * 拉取所有主题列表
     */
    private void requestThemesList() {

        // Without a token the cached theme list is left as it is.
        if (TextUtils.isEmpty(UserInfoPref.getInstance().getToken())) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("langKey", "zh_CN");
        map.put("type", "component");
        HttpUtils.createRetrofit(this,
                MainAPIService.API.class)
                .getThemes(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult<AppwidgetThemesBean>>() {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseResult<AppwidgetThemesBean> appwidgetThemesBeanBaseResult) {
                        // The full theme list is saved as one JSON string for the widget screens
                        // to read.
                        if (appwidgetThemesBeanBaseResult.isSuccessful() && appwidgetThemesBeanBaseResult.isResultNoEmpty()) {
                            AppwidgetThemesBean appwidgetThemesBean = appwidgetThemesBeanBaseResult.getData();
                            UserInfoPref.getInstance().putAppWidgetThemesListStr(GsonUtils.getInstance().toJson(appwidgetThemesBean));
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }

    private void initView() {
    }

    /**
     * 加载日签
     */
    private void loadDialyAndJump() {
        // On the SGX build, startup tracking, ads and the login check are skipped, and the flow
        // goes straight to the daily-quote decision.
        if (AppConstant.isSGX()) {
            loadDialy();
            return;
        }
        // An intent carrying "focus" closes this screen without navigating anywhere.
        if (getIntent().hasExtra("focus")) {
            finish();
            return;
        }

        // 上报应用启动打点
        TrackerProvider tracker = (TrackerProvider) ARouter.getInstance().build("/tracker/update").navigation();
        if (tracker != null) {
            Map<String, Object> tags = new HashMap<>();
            tags.put("first", UserInfoPref.getInstance().getIsNewUser());
            tracker.updateTracherInfoV2("ApplicationStartEvent", "app_start", tags, "/start/app_start");
            UserInfoPref.getInstance().putIsNewUser(false);
            UserInfoPref.getInstance().putUserStartAppTime(System.currentTimeMillis());
        }

        if (!TextUtils.isEmpty(UserInfoPref.getInstance().getToken())) {
            // The user's ad list is cached as JSON. If none is stored, the flow goes to the
            // daily-quote path.
            String userAdList = UserInfoPref.getInstance().getUserAdList();
            if (TextUtils.isEmpty(userAdList)) {
                loadDialy();
                return;
            }
            Type type = new TypeToken<List<UserVipInfo.Ad>>() {
            }.getType();
            List<UserVipInfo.Ad> adList = GsonUtils.getInstance().getGson().fromJson(userAdList, type);
            if (adList != null && adList.size() > 0) {
                // The first ad that is both a STARTUP position and a SCREEN type wins and starts
                // loading; later matches are ignored. If nothing matches, loadDialy runs.
                for (UserVipInfo.Ad ad : adList) {
                    if (UserVipInfo.AdPosition.STARTUP.equals(ad.adPosition) && UserVipInfo.AdThirdpartyType.SCREEN.equals(ad.adThirdpartyType)) {
                        adId = ad.id;
                        loadScreenAd(ad);
                        return;
                    }
                }
                loadDialy();
            } else {
                loadDialy();
            }
        } else {
            // Without a token: if the privacy dialog is shown, login starts from its callback;
            // otherwise login starts immediately.
            PrivacyNoticeDialogManager privacyNoticeDialogManager = new PrivacyNoticeDialogManager();
            if (privacyNoticeDialogManager.showPrivacyNoticeDialogOrLogin(this, true, (view) -> gotoLogin(true, false))) {
            } else {
                gotoLogin(true, false);
            }
        }
    }

    private void gotoLogin(boolean canPrefetchMobileNumber, boolean isUserClickQuickLogin) {
        // The login flow can be reached from async callbacks, so nothing happens once the activity
        // is no longer alive.
        if (!isActivityLive()) {
            return;
        }

        // When quick login can prefetch the number, only the prefetch starts here.
        // onGetMobileNumberEvent later calls back with canPrefetchMobileNumber false, which takes
        // the route branch. That branch opens the login screen tagged KEY_FROM=loading and closes
        // this one.
        if (canPrefetchMobileNumber && QuickLoginManager.Companion.canPrefetchMobileNumber(context)) {
            QuickLoginManager.Companion.getPhoneInfo(null);
        } else {
            ARouter.getInstance()
                    .build("/login/loginoneactiivity")
                    .withString("KEY_FROM", "loading")
                    .navigation();
            context.finish();
        }
    }

    private void loadScreenAd(UserVipInfo.Ad ad) {
        // Any source other than TENCENT or TOUTIAO, including a null one, is treated as ADSCOPE.
        if (UserVipInfo.AdThirdpartySource.TENCENT.equals(ad.adThirdpartySource)) {
            //广点通需先初始化
            GDTADManager.getInstance().initWith(getApplicationContext(), "");
            mAdThirdpartySource = UserVipInfo.AdThirdpartySource.TENCENT;
            // This activity is the SplashAD listener, so onADLoaded, onADTick, onADDismissed,
            // onNoAD and the zoom-out callbacks below are its events. tv_skip is handed to the SDK
            // as its skip view.
            splashAD = new SplashAD(this, tv_skip, ad.adThirdpartyId, this, 5000);
            splashAD.fetchAndShowIn(splashContainer);
        } else if (UserVipInfo.AdThirdpartySource.TOUTIAO.equals(ad.adThirdpartySource)) {
            // Only the other two SDKs receive tv_skip, so it is hidden for this source. Its splash
            // view is added in loadToutiaoSpalishAd.
            tv_skip.setVisibility(View.INVISIBLE);
            mAdThirdpartySource = UserVipInfo.AdThirdpartySource.TOUTIAO;
            initTTAd(ad);
        } else {
            mAdThirdpartySource = UserVipInfo.AdThirdpartySource.ADSCOPE;
            initAdScope(ad);
        }
    }

    private void initAdSdks() {
        // 初始化adscope sdk
        BeiZis.initWithCert(this, "YOUR_BEIZI_APP_ID", new BeiZiCustomController() {
            @Override
            public boolean isCanUseLocation() {
                return true;
            }

            //true 允许SDK主动使用OAID；false：禁止SDK主动使用oaid
            @Override
            public boolean isCanUseOaid() {
                return true;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return true;
            }

            @Override
            public boolean isCanUseWifiState() {
                return true;
            }

            @Override
            public boolean isCanUseGaid() {
                return true;
            }
        }, OaidHelper.ASSET_FILE_NAME_CERT);
    }

    private void initAdScope(UserVipInfo.Ad ad) {
        // The SplashAd is kept in a field so onDestroy can cancel it. Its events go to
        // adscopeListener at the bottom of the class.
        this.splashAdScope = new SplashAd(this, this.splashContainer, this.tv_skip, ad.adThirdpartyId, adscopeListener, 5000L);
    }

    private void initTTAd(UserVipInfo.Ad ad) {
        // Posting to the main looper runs TTAdSdk.init on the main thread in a later message, not
        // inside the current call.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                TTAdSdk.init(getApplicationContext(),
                        new TTAdConfig.Builder()
                                .appId("YOUR_TT_APP_ID")
                                .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                                .appName(getApplicationContext().getString(R.string.app_name))
                                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                                .debug(false) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                                .directDownloadNetworkType(4, 3, 5) //允许直接下载的网络状态集合
                                .supportMultiProcess(false) //是否支持多进程，true支持,默认false
                                .needClearTaskReset()
                                .build(),
                        new TTAdSdk.InitCallback() {
                            @Override
                            public void success() {
                                // After a successful init the splash ad is requested. A failed
                                // init falls back to the daily-quote path instead of showing an
                                // ad.
                                loadToutiaoSpalishAd(ad);
                            }

                            @Override
                            public void fail(int i, String s) {
                                loadDialy();
                            }
                        });
            }
        });
    }

    @Override
    public void onZoomOut() {
        // The zoom-out end uses the same canJump handshake as onADDismissed.
        if (canJump) {
            jumpMain();
            context.finish();
        } else {
            canJump = true;
        }
    }

    @Override
    public void onADDismissed() {
        LogUtil.Log.i(TAG, "SplashADDismissed");
        // If the activity is in the foreground (canJump true) it jumps now. Otherwise it only arms
        // canJump, and onResume completes the jump.
        if (canJump) {
            jumpMain();
            context.finish();
        } else {
            canJump = true;
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        // A missing SplashAD ad goes straight to main and closes this screen. Unlike the TT
        // failure path, it does not go through loadDialy, so the daily-quote page is skipped.
        jumpMain();
        context.finish();
    }

    @Override
    public void onADClicked() {
        adClickTraceEvent();
    }

    private void adClickTraceEvent() {
        // Shared by all three SDKs' click callbacks. Nothing is recorded when no tracker provider
        // is registered.
        TrackerProvider tracker = (TrackerProvider) ARouter.getInstance().build("/tracker/update").navigation();
        if (tracker != null) {
            Map<String, Object> tags = new HashMap<>();
            tags.put("sourceName", "openscreen_ad");
            tags.put("adId", adId);
            tags.put("fromPath", "/click_ad");
            tags.put("toPath", "/click_ad");
            tracker.updateTracherInfoV2("ClickFunctionEvent", "click_ad", tags, "/click_ad");
        }
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        handleAdTickEvent(millisUntilFinished);
    }

    private void handleAdTickEvent(long millisUntilFinished) {
        LogUtil.Log.i(TAG, "SplashADTick " + millisUntilFinished + "ms");
        if (tv_skip != null) {
            // Example: 4600 ms left gives 4.6 rounded to 5, so the label reads "跳过 5".
            tv_skip.setText(String.format(SKIP_TEXT, Math.round(millisUntilFinished / 1000f)));
        }
    }

    @Override
    public void onZoomOutPlayFinish() {
    }

    /**
     * Collects descendants depth-first, each parent before its children. A group holding A (with
     * children A1 and A2) and B yields [A, A1, A2, B]. A plain View yields an empty list.
     */
    private List<View> getAllChildViews(View view) {
        List<View> allChildren = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup viewGroupTmp = (ViewGroup) view;
            for (int i = 0; i < viewGroupTmp.getChildCount(); ++i) {
                View child = viewGroupTmp.getChildAt(i);
                allChildren.add(child);
                allChildren.addAll(getAllChildViews(child));
            }
        }
        return allChildren;
    }

    @Override
    public boolean isSupportZoomOut() {
        // Returning false declines the SplashAD zoom-out mode.
        return false;
    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onADPresent() {

    }

    @Override
    public void onADLoaded(long expireTime) {
        adLoadTraceEvent();
    }

    private void adLoadTraceEvent() {
        // Shows the bottom bar, records a "view_ad" page event with the current adId, and starts
        // skipTimer. The tracker is used here without a null check.
        ll_bottom.setVisibility(View.VISIBLE);

        TrackerProvider tracker = (TrackerProvider) ARouter.getInstance().build("/tracker/update").navigation();
        Map<String, Object> tags = new HashMap<>();
        tags.put("sourceName", "openscreen_ad");
        tags.put("adId", adId);
        tags.put("fromPath", "/view_ad");
        tags.put("toPath", "/view_ad");
        tracker.updateTracherViewPageEvent("view_ad", tags, "/view_ad");
        skipTimer.start();
    }

    private void loadToutiaoSpalishAd(UserVipInfo.Ad ad) {
        // The ad slot is the screen minus the 89 dp bottom bar. At a density of 3, 89 dp is about
        // 267 px, so a 2340 px screen asks for roughly 2073 px.
        int height = AppUtil.getScreenHeight(context);
        //减去底部 89dp
        height = height - DpPxConvertUtil.dip2px(context, 89);
        AdSlot adSlot = new AdSlot.Builder().setCodeId(ad.adThirdpartyId) //广告位id
                .setImageAcceptedSize(AppUtil.getScreenWidth(context), height)
                .build();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        // The last argument, 4000, goes to loadSplashAd together with the slot.
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int opt, String msg) {
                LogUtils.d("TTAdSdk code: " + opt + " msg: " + msg);
                // Every TT failure (error, timeout, null ad, skip, time over) goes through
                // loadDialy, so the daily-quote rules still apply.
                loadDialy();
            }

            @Override
            public void onTimeout() {
                loadDialy();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd splashAd) {
                if (splashAd == null) {
                    loadDialy();
                    return;
                }
                tvBtnJumpToVip.setVisibility(View.VISIBLE);
                ll_bottom.setVisibility(View.VISIBLE);
                //获取开屏广告view
                View splashView = splashAd.getSplashView();
                //判断是否显示开屏广告
                if (splashView == null || splashContainer == null || isFinishing()) {
                    loadDialy();
                } else {
                    splashContainer.removeAllViews();
                    splashContainer.addView(splashView);
                }
                //设置SplashView的交互监听器
                splashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        adClickTraceEvent();
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        // The VIP button is made visible again on show, and a "view_ad" event is
                        // recorded with the same tags as adLoadTraceEvent.
                        tvBtnJumpToVip.setVisibility(View.VISIBLE);

                        LogUtil.Log.d(TAG, "开屏广告展示");
                        TrackerProvider tracker = (TrackerProvider) ARouter.getInstance().build("/tracker/update").navigation();
                        Map<String, Object> tags = new HashMap<>();
                        tags.put("sourceName", "openscreen_ad");
                        tags.put("adId", adId);
                        tags.put("fromPath", "/view_ad");
                        tags.put("toPath", "/view_ad");
                        tracker.updateTracherViewPageEvent("view_ad", tags, "/view_ad");
                    }

                    @Override
                    public void onAdSkip() {
                        loadDialy();
                    }

                    @Override
                    public void onAdTimeOver() {
                        loadDialy();
                    }
                });
                // 下载类广告
                if (splashAd.getInteractionType() == 4) {
                    splashAd.setDownloadListener(new TTAppDownloadListener() {
                        // The flag is per listener, so "下载中..." is logged only on the first
                        // progress callback of a download.
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                LogUtil.Log.d(TAG, "下载中...");
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            LogUtil.Log.d(TAG, "下载暂停...");
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            LogUtil.Log.d(TAG, "下载失败...");
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            LogUtil.Log.d(TAG, "下载完成...");
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            LogUtil.Log.d(TAG, "安装完成...");
                        }
                    });
                }
            }
        }, 4000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMobileNumberEvent(GetMobileNumberEvent event) {
        gotoLogin(false, true);
    }

    private void jumpWhenCanClick() {
        // Shares the canJump handshake with the SplashAD callbacks and is used by adscope's
        // onAdClosed and by onResume.
        LogUtils.d("AdHubsDemo jumpWhenCanClick canJumpImmediately== " + canJump);
        if (canJump) {
            jumpMain();
            context.finish();
        } else {
            canJump = true;
        }
    }

    private void jumpMain() {
        // When "quick_bill_state" is set, main is opened with to_bill_program_add=true; otherwise
        // main opens plainly.
        if (UserInfoSp.getBoolean("quick_bill_state")) {
            ARouter.getInstance().build("/main/activity")
                    .withBoolean("to_bill_program_add", true).navigation();
        } else {
            ARouter.getInstance().build("/main/activity").navigation();
        }
    }

    /**
     * 加载日签，按每日一句模式跳转到引言或首页
     */
    private void loadDialy() {
        String key = "loadDialy";
        TraceTimeUtil.startTime(key);
        // With no stored user message, the app guide is shown instead of the daily-quote logic.
        String userMessage = UserInfoPref.getInstance().getUserMessage();
        if (TextUtils.isEmpty(userMessage)) {
            ARouter.getInstance().build("/login/app_guide").navigation();
        } else {
            LoginMessage user = GsonUtils.getInstance().getGson().fromJson(userMessage, new TypeToken<LoginMessage>() {
            }.getType());
            // 每日一句模式
            //0：每天的第一次打开app进入日签，之后进入首页
            //1：每次进入app都显示每日一言
            //2：进入首页
            int onceData = UserInfoPref.getInstance().getDailyLoadingType();
            // Mode 0: a missing cache stores today and shows the daily page. Otherwise the cache
            // is read as a set of day keys. If today's yyyyMMdd key is already in it, the user
            // goes to main. If not, today is stored and the daily page is shown.
            if (onceData == 0) {
                String s = UserInfoPref.getInstance().getDailyLoadingDayOnceDateCache();
                DateTime dateTime = DateTime.now();
                if (TextUtils.isEmpty(s)) {
                    UserInfoPref.getInstance().putDailyLoadingDayOnceDateCache(dateTime);
                    startActivity(DailyLoadingActivity.class, null);
                } else {
                    HashSet<String> keyList = (HashSet<String>) GsonUtils.getInstance().fromJson(s, new TypeToken<HashSet<String>>() {
                    }.getType());

                    // An empty or unparsable set shows the daily page but does not write today
                    // into the cache.
                    if (keyList == null || keyList.size() == 0) {
                        startActivity(DailyLoadingActivity.class, null);
                    } else {
                        String datekey = dateTime.toString("yyyyMMdd");
                        if (keyList.contains(datekey)) {
                            jumpMain();
                        } else {
                            UserInfoPref.getInstance().putDailyLoadingDayOnceDateCache(dateTime);
                            startActivity(DailyLoadingActivity.class, null);
                        }
                    }
                }
            } else if (1 == onceData) {
                startActivity(DailyLoadingActivity.class, null);
            } else if (2 == onceData) {
                jumpMain();
            } else {
                jumpMain();
            }
        }
        TraceTimeUtil.stopTime(key);
        // This screen closes after whichever target was started.
        finish();
    }


    @Override
    protected void setListenner() {
        // Opens the VIP page with jump_main_page=true and closes this screen. The VIP page is
        // therefore responsible for the later move to main.
        tvBtnJumpToVip.setOnClickListener(view ->
                {
                    ARouter.getInstance().build("/mine/vip_home")
                            .withString("Tracker", "openScreenAd")
                            .withBoolean("jump_main_page", true)
                            .navigation();
                    LoadingActivity.this.finish();
                }
        );
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both keys are consumed, so they do not leave the startup screen. onBackPressed below is
        // also empty.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) { //屏蔽返回键和Home键
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onBackPressed() { }

    private void requestSystemConfig() {
        // The config request body is a JSON object holding channelKey and versionKey.
        Map<String, String> map = new HashMap<>();
        map.put("channelKey", "SGX_86");
        map.put("versionKey", "1");
        String key = "requestSystemConfig";
        TraceTimeUtil.startTime(key);
        MainAPIService.API api = com.calvovo.lib_qccommon.http.HttpUtils.createRetrofit(context, MainAPIService.API.class);
        String json = GsonUtils.getInstance().getGson().toJson(map);
        TraceTimeUtil.computeTimeFromStartTimeAndUpdate(key, "toJson");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        TraceTimeUtil.computeTimeFromStartTimeAndUpdate(key, "createJsonRequestBody");
        try {
            // Looks up loadAppconfig on the API interface and hands it to Retrofit's private
            // loadServiceMethod, which parses and caches that method before api.loadAppconfig is
            // called. Any reflection failure is only printed, and the request below goes out
            // regardless.
            Method method = ReflectUtils.reflect(MainAPIService.API.class).getMethod("loadAppconfig");
            TraceTimeUtil.computeTimeFromStartTimeAndUpdate(key, "getMethod");
            Method loadServiceMethod = com.calvovo.lib_qccommon.http.HttpUtils.retrofit.getClass().getDeclaredMethod("loadServiceMethod", Method.class);
            loadServiceMethod.setAccessible(true);
            loadServiceMethod.invoke(com.calvovo.lib_qccommon.http.HttpUtils.retrofit, method);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TraceTimeUtil.computeTimeFromStartTimeAndUpdate(key, "loadServiceMethod");
        NetObservable<BaseResult<SystemConfig>> baseResultNetObservable = api.loadAppconfig(requestBody);
        TraceTimeUtil.computeTimeFromStartTimeAndUpdate(key, "loadAppconfig");
        baseResultNetObservable.subscribe(
                new BaseSubscriber<BaseResult<SystemConfig>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // A failed config request sends a user without a token to login, subject
                        // to gotoLogin's liveness check; a logged-in user goes on home.
                        if (TextUtils.isEmpty(UserInfoPref.getInstance().getToken())) {
                            gotoLogin(true, false);
                        }
                    }

                    @Override
                    public void onNext(BaseResult<SystemConfig> systemConfigBaseResult) {
                        // Nothing is stored when the call fails or carries no data, and
                        // Constant.systemConfig keeps its previous value.
                        if (!systemConfigBaseResult.isSuccessful() || systemConfigBaseResult.getData() == null) {
                            return;
                        }
                        Constant.systemConfig = systemConfigBaseResult.getData();
                        if (Constant.systemConfig.getAccoutBook() != null) {
                            // The two import help URLs are saved only when the config has an
                            // account-book section.
                            UserInfoPref.getInstance().putImportAccoutLearnUrl(Constant.systemConfig.getAccoutBook().dataImportHelp);
                            UserInfoPref.getInstance().putImportAccoutLearnVideoUrl(Constant.systemConfig.getAccoutBook().billImportVideoAndroid);
                        }
                        TraceTimeUtil.computeTimeFromStartTimeAndUpdate(key, "onNext");
                        // The privacy-agreement data is saved from the same config object that was
                        // just stored on Constant.
                        PrivacyNoticeDialogManager.saveAgreement(Constant.systemConfig);
                    }
                }
        );

        TraceTimeUtil.computeTimeFromStartTimeAndUpdate(key, "subscribe");
        TraceTimeUtil.stopTime(key);
    }

    private void loadClassFiedList() {
        // Classification data is per user, so no request is made without a token.
        if (TextUtils.isEmpty(UserInfoPref.getInstance().getToken())) {
            return;
        }
        Map map = new HashMap();
        map.put("classifyVersion", "4");
        map.put("matterClassifyVersion", "4");
        com.calvovo.lib_qccommon.http.HttpUtils.createRetrofit(context, BaseHttpService.API.class)
                .classifyConfig(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult<ClassifyList>>() {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseResult<ClassifyList> studentBaseResult) {
                        if (studentBaseResult.isSuccessful()) {
                            ClassifyList data = studentBaseResult.getData();
                            if (data == null) {
                                return;
                            }
                            LogUtil.Log.i("LoadingActivity", GsonUtils.getInstance().getGson().toJson(data.getList()));
                            if (data.getList() != null && data.getList().size() > 0) {
                                UserInfoPref.getInstance().putClassifyData(GsonUtils.getInstance().getGson().toJson(data.getList()));
                                ScheduleUtilsNew.refreshTodoClassify(data.getList());
                            }
                        } else {
                            // A server-side failure shows the server's message as a centred toast.
                            ToastUtils.showCenter(studentBaseResult.getMsg());
                        }

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                    }
                });
    }

    /**
     * 获取设置相关的显示
     */
    private void loadProgramSettingShow() {
        // Settings are per user, so no request is made without a token.
        if (TextUtils.isEmpty(UserInfoPref.getInstance().getToken())) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        List<String> keys = new ArrayList<>();
        keys.add("holidayview");//节日
        keys.add("clockviewday");//打卡时间
        keys.add("guessyouwant");//是否启动猜你想找
        keys.add("alltodoaheadtype");//提前提醒
        keys.add("habit_hide_finished");//隐藏已完成习惯
        keys.add("WEEK_START_DAY");//一周第一天从周几开始
        keys.add("is_remind_for_new_todo");//新建计划默认提醒
        keys.add("work_rest_schedule_today_view_switch");//健康提醒
        keys.add("select_tab_index");//默认tab index
        keys.add("initWaterConfig");//喝水提醒
        keys.add("planConfig");//计划默认配置
        keys.add("is_bill_use_line_icon_switch");//账本样式
        // The keys are sent under "customs". The server answers with a map from key to string
        // value.
        map.put("customs", keys);
        com.calvovo.lib_qccommon.http.HttpUtils.createRetrofit(context, MainAPIService.API.class)
                .loadCustomList(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult<Map<String, String>>>() {
                    @Override
                    public void onNext(BaseResult<Map<String, String>> baseResult) {
                        if (baseResult.isSuccessful()) {
                            Map<String, String> data = baseResult.getData();
                            //节日
                            if (data.containsKey("holidayview")) {
                                // These switches are true only for the exact string "1". Any other
                                // value stores false, and a key that is absent leaves its pref
                                // unchanged.
                                UserInfoPref.getInstance().putIsshowFestival("1".equals(data.get("holidayview")));
                            }
                            //猜你想找
                            if (data.containsKey("guessyouwant")) {
                                UserInfoPref.getInstance().putIsshowGuessYouAdd("1".equals(data.get("guessyouwant")));
                            }
                            if (data.containsKey("habit_hide_finished")) {
                                UserInfoPref.getInstance().putHabitHideFinish("1".equals(data.get("habit_hide_finished")));
                            }
                            if (data.containsKey("is_remind_for_new_todo")) {
                                //新建计划默认提醒
                                UserInfoPref.getInstance().putDefaultAheadtypeRemind("1".equals(data.get("is_remind_for_new_todo")));
                            }
                            if (data.containsKey("alltodoaheadtype")) {
                                String value = data.get("alltodoaheadtype");
                                //提前提醒
                                UserInfoPref.getInstance().putDefaultAheadtype(value);
                            }
                            if (data.containsKey("work_rest_schedule_today_view_switch")) {
                                String value = data.get("work_rest_schedule_today_view_switch");
                                //健康提醒
                                UserInfoPref.getInstance().putTodayHealthySwitch("1".equals(value));
                            }
                            if (data.containsKey("initWaterConfig")) {
                                //喝水提醒
                                UserInfoPref.getInstance().putIsDrinkWaterInit("1".equals(data.get("initWaterConfig")));
                            }

                            //周几开始
                            if (data.containsKey("WEEK_START_DAY") && !TextUtils.isEmpty(data.get("WEEK_START_DAY"))) {
                                String value = data.get("WEEK_START_DAY");
                                if ("7".equals(value)) {
                                    WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).putWeekTimeSelectStart(0);
                                } else if ("6".equals(value)) {
                                    WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).putWeekTimeSelectStart(2);
                                } else if ("1".equals(value)) {
                                    WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).putWeekTimeSelectStart(1);
                                }
                            }

                            //计划默认配置defaultImportance(默认重要程度) defaultClassifyId(默认分类) isAutoPostponed（是否自动顺延）
                            if (data.containsKey("defaultImportance") && !TextUtils.isEmpty(data.get("defaultImportance"))) {
                                UserInfoPref.getInstance().putRecordConfigImportance(String.valueOf(data.get("defaultImportance")));
                            }
                            if (data.containsKey("defaultClassifyId") && !TextUtils.isEmpty(data.get("defaultClassifyId"))) {
                                UserInfoPref.getInstance().putRecordConfigClassify(String.valueOf(data.get("defaultClassifyId")));
                            }
                            if (data.containsKey("isAutoPostponed") && !TextUtils.isEmpty(data.get("isAutoPostponed"))) {
                                UserInfoPref.getInstance().putRecordConfigAutoPostponed(("true".equals(data.get("isAutoPostponed"))));
                            }
                            if (data.containsKey("isFinishLine") && !TextUtils.isEmpty(data.get("isFinishLine"))) {
                                UserInfoPref.getInstance().putIsScheduleDeleteLineEnable(("true".equals(data.get("isFinishLine"))));
                            }

                            //日程列表是否展示子任务 isShowTask (是否展示)
                            if (data.containsKey("isShowTask") && !TextUtils.isEmpty(data.get("isShowTask"))) {
                                // The pref is written before the token check. If the token has
                                // disappeared in the meantime, the return below also skips the
                                // isFinishLine and bill-style handling further down.
                                UserInfoPref.getInstance();
                                UserInfoPref.putIsShowScheduleTask(("true".equals(data.get("isShowTask"))));

                                if (TextUtils.isEmpty(UserInfoPref.getInstance().getToken())) {
                                    return;//未登录不同步
                                }
                                try {
                                    // The choice is also written to native storage as "1" or "0"
                                    // under show_child_task. A missing native library is caught
                                    // and logged so the rest of the handler continues.
                                    CXXOperateHelper.putKeyValue("show_child_task", ("true".equals(data.get("isShowTask"))) ? "1" : "0");
                                } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
                                    LogUtils.d("error");
                                    unsatisfiedLinkError.printStackTrace();
                                }
                                // This String event also reaches registerSuccess, which ignores it
                                // because it is not one of that method's four keys.
                                EventBus.getDefault().post("refresh_schedule");
                            }
                            //日程列表完成项是否显示删除线 isFinishLine
                            if (data.containsKey("isFinishLine") && !TextUtils.isEmpty(data.get("isFinishLine"))) {
                                UserInfoPref.getInstance().putIsScheduleDeleteLineEnable(("true".equals(data.get("isFinishLine"))));
                            }

                            //账本样式 账本是否使用线性图标  true是使用线性图标，false是双色图标（默认）
                            if (data.containsKey("is_bill_use_line_icon_switch") && !TextUtils.isEmpty(data.get("is_bill_use_line_icon_switch"))) {
                                // Boolean.parseBoolean accepts "true" in any case. A missing or
                                // empty value resets the bill style to false.
                                UserInfoPref.getInstance().putIsBillSimpleStyle(
                                        Boolean.parseBoolean(data.get("is_bill_use_line_icon_switch")));
                            } else {
                                UserInfoPref.getInstance().putIsBillSimpleStyle(false);
                            }
                        } else {
                            ToastUtils.showCenter(baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Network errors show their message as a centred toast, unlike the other
                        // loaders, which stay silent.
                        ToastUtils.showCenter(e.getMessage());
                    }
                });

    }

    /**
     * 加载皮肤
     */
    private void loadSkin() {
        // A cached skin version code of 0 means no skin is applied.
        if (SkinPreference.getInstance().getCacheVersionCode() != 0) {
            SkinUtil.loadSkin(this, false);
        }
    }

    @Override
    protected void onDestroy() {
        if (splashAdScope != null) {
            // The adscope splash is cancelled before the base class tears down, while the activity
            // is still valid.
            splashAdScope.cancel(this);
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        TraceTimeUtil.stopTime(getTAG() + ",app show");
    }

    @Subscribe
    public void registerSuccess(String key) {
        // Receives every String posted on EventBus. Only these four keys close the screen, for
        // example after a login or registration finishes elsewhere.
        if ("register".equals(key) || "chang_password".equals(key) || "event_key_login_success".equals(key) || "EVENT_KEY_EXIT_HOME_APP".equals(key)) {
            finish();
        }
    }

    private void getLifeDayData() {
        if (!AppConstant.isSGX()) {
            return;
        }
        // Applies only to the SGX build. The life-day provider is found by ARouter path, and
        // nothing happens when it is absent.
        LifeDayImpl lifeDayImpl = (LifeDayImpl) ARouter.getInstance().build("/importantday/GET_LIFE_DAY_DATA").navigation();
        if (lifeDayImpl != null) {
            lifeDayImpl.getLifeDay();
        }
    }

    private void installDemoData() {
        // Writes the bundled sample database as DEMO_USERID.db into the same directory that was
        // passed to initHttp4CXX, only when no such file exists yet. An IOException is only printed.
        final String dbPathPath = Http2CXXHelper.getSqlPathPath(this);
        String dbFilePath = dbPathPath + File.separator + Constant.DEMO_USERID + ".db";
        if (new File(dbFilePath).exists()) {
            return;
        }
        try {
            FileUtils.copyFile(getAssets().open("sample_data.db"), dbFilePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        TraceTimeUtil.stopTime(getTAG() + ",app show", "onResume", false);
        LogUtils.d("AdHubsDemo onResume canJumpImmediately== " + canJump);

        //防止滑动返回活动还原mCanJump状态
        if (canJump) {
            jumpWhenCanClick();
        }
        canJump = true;
        TraceTimeUtil.computeTimeFromStartTimeAndUpdate(getTAG(), getTAG() + "[onResume]");
        TraceTimeUtil.computeTimeFromStartTime("tag_app_launcher", getTAG() + "[onResume]");
    }

    @Override
    public void onPause() {
        super.onPause();
        TraceTimeUtil.stopTime(getTAG() + ",app show", "onPause", false);
        LogUtils.d("AdHubsDemo onPause canJumpImmediately== " + canJump);
        // Disarms the handshake so an ad finishing in the background only sets canJump instead of
        // navigating.
        canJump = false;
    }

    /**
     * The interval equals the 5000 ms duration, so this timer gives the skip label at most a
     * single update rather than a per-second countdown. onFinish does nothing.
     */
    private CountDownTimer skipTimer = new CountDownTimer(5000L, 5000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (tv_skip != null) {
                tv_skip.setText(String.format(SKIP_TEXT, Math.round(millisUntilFinished / 1000f)));
            }
        }

        @Override
        public void onFinish() {
        }
    };

    /**
     * Adscope callbacks mirror the SplashAD ones. Loading goes to adLoadTraceEvent, ticks go to
     * handleAdTickEvent, clicks are tracked, and closing uses the canJump handshake.
     */
    private AdListener adscopeListener = new AdListener() {
        @Override
        public void onAdLoaded() {
            LogUtils.d("sgx " + "onAdLoaded");
            adLoadTraceEvent();
        }

        @Override
        public void onAdShown() {
            tvBtnJumpToVip.setVisibility(View.VISIBLE);
            LogUtils.d("sgx " + "onAdShown");
        }

        @Override
        public void onAdFailedToLoad(int i) {
            LogUtils.d("sgx " + "onAdFailedToLoad: " + i);
            // A failed adscope load goes straight to main and closes this screen, skipping the
            // daily-quote page.
            jumpMain();
            context.finish();
        }

        @Override
        public void onAdClosed() {
            LogUtils.d("sgx " + "onAdClosed ");
            jumpWhenCanClick();
        }

        @Override
        public void onAdTick(long millisUntilFinished) {
            LogUtils.d("sgx " + "onAdTick ");
            handleAdTickEvent(millisUntilFinished);
        }

        @Override
        public void onAdClicked() {
            LogUtils.d("sgx " + "onAdClicked ");
            adClickTraceEvent();
        }
    };

}
