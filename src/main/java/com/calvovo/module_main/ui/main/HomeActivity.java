/*
 * Runs the home screen. It builds a row of bottom tab views and a ViewPager of fragments from one
 * list of HomeTab entries, and keeps the selected position in step across the tab row, the pager
 * and the stored main page index. It repaints wallpaper, tab bar and tab icons for whichever tab
 * is selected. setUpDatas relies on fields that setUpViews fills (mViewPager, homeTabs,
 * cachePageIndex, the tab views), and tab views, homeTabs and fragments are matched by position,
 * so a tab found by appId gives the index used for its fragment. Most later changes arrive as
 * EventBus events, either EventActionBean actions or plain string keys, which re-route fragments,
 * rebuild tabs, show sync, notification, update and VIP dialogs, or toggle red points. Network
 * calls store per-user settings in UserInfoPref.
 */
package com.calvovo.module_main.ui.main;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.dros.nativepackage.CXXOperateHelper;
import com.calvovo.dros.nativepackage.Http2CXXHelper;
import com.calvovo.dros.nativepackage.callback.QueryScheduleCallBack;
import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.dros.nativepackage.entity.TodoEntity;
import com.calvovo.lib_qccommon.adapter.TabFragmentAdapter2;
import com.calvovo.lib_qccommon.bean.GuideDialogHideEvent;
import com.calvovo.lib_qccommon.bean.GuideEndEvent;
import com.calvovo.lib_qccommon.bean.SelectFragmentEvent;
import com.calvovo.lib_qccommon.config.AppConstant;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.guide.NewUserGuideManager;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.AddViewController;
import com.calvovo.lib_qccommon.impl.AppletsFragmentInterface;
import com.calvovo.lib_qccommon.impl.AppletsMainInterface;
import com.calvovo.lib_qccommon.impl.AppletsShowPassInterface;
import com.calvovo.lib_qccommon.impl.BottomNavigationController;
import com.calvovo.lib_qccommon.impl.FloatingViewCtrlImpl;
import com.calvovo.lib_qccommon.impl.HomeDrawerViewImpl;
import com.calvovo.lib_qccommon.impl.HomeTabChangeListener;
import com.calvovo.lib_qccommon.impl.IDiaryRefreshProvider;
import com.calvovo.lib_qccommon.impl.IFocusServiceProvider;
import com.calvovo.lib_qccommon.impl.IMemoRefreshProvider;
import com.calvovo.lib_qccommon.impl.IRemindServiceProvider;
import com.calvovo.lib_qccommon.impl.NotificationCtrlImpl;
import com.calvovo.lib_qccommon.impl.TrackerProvider;
import com.calvovo.lib_qccommon.manager.CacheScheduleManager;
import com.calvovo.lib_qccommon.manager.HomeRedPointManager;
import com.calvovo.lib_qccommon.manager.PrivacyNoticeDialogManager;
import com.calvovo.lib_qccommon.manager.RedPointManager;
import com.calvovo.lib_qccommon.model.AlarmClockBean;
import com.calvovo.lib_qccommon.model.AndroidDirectPushChannel;
import com.calvovo.lib_qccommon.model.AppletDefault;
import com.calvovo.lib_qccommon.model.AppletStyle;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.ClassifyList;
import com.calvovo.lib_qccommon.model.ClockDataShow;
import com.calvovo.lib_qccommon.model.FoucesFinish;
import com.calvovo.lib_qccommon.model.HomeTab;
import com.calvovo.lib_qccommon.model.LoginMessage;
import com.calvovo.lib_qccommon.model.UpdateBean;
import com.calvovo.lib_qccommon.model.UserVipInfo;
import com.calvovo.lib_qccommon.model.VipCenter;
import com.calvovo.lib_qccommon.model.event.ChangeTabEvent;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.skin.util.CustomAppUtil;
import com.calvovo.lib_qccommon.skin.util.SkinCacheLogicUtil;
import com.calvovo.lib_qccommon.sort.bean.HomeTabSortBean;
import com.calvovo.lib_qccommon.ui.LoadUrlActivity;
import com.calvovo.lib_qccommon.utils.ARouterUtils;
import com.calvovo.lib_qccommon.utils.AppUtils;
import com.calvovo.lib_qccommon.utils.AppWidgetUtils;
import com.calvovo.lib_qccommon.utils.AudioPlayer;
import com.calvovo.lib_qccommon.utils.CustomTabUtil;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_qccommon.utils.EventBusHelper;
import com.calvovo.lib_qccommon.utils.FoucesAudioPlayer;
import com.calvovo.lib_qccommon.utils.FoucesClockCacheUtil;
import com.calvovo.lib_qccommon.utils.ImageUtils;
import com.calvovo.lib_qccommon.utils.KeyboardUtils;
import com.calvovo.lib_qccommon.utils.LogUtils;
import com.calvovo.lib_qccommon.utils.LoginUtils;
import com.calvovo.lib_qccommon.utils.PermissionsManage;
import com.calvovo.library.utils.PreventFastClickUtil;
import com.calvovo.lib_qccommon.utils.ScheduleUtilsNew;
import com.calvovo.lib_qccommon.utils.SizeUtils;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.lib_qccommon.utils.ThreadUtils;
import com.calvovo.lib_qccommon.utils.TraceTimeUtil;
import com.calvovo.lib_qccommon.utils.UpdateUtils;
import com.calvovo.lib_qccommon.widget.DragView;
import com.calvovo.lib_qccommon.widget.FourMobileVersionNoticeDialog;
import com.calvovo.lib_qccommon.widget.SyncProgressDialog;
import com.calvovo.lib_qccommon.widget.VipExpireDialog;
import com.calvovo.lib_qccommon.widget.dialog.CommonDialog;
import com.calvovo.lib_qccommon.widget.highlight.AlignType;
import com.calvovo.lib_qccommon.widget.highlight.CurrentGuide;
import com.calvovo.lib_qccommon.widget.tikerview.DisplayUtil;
import com.calvovo.lib_skinsupport.content.res.SkinBean;
import com.calvovo.lib_skinsupport.content.res.SkinThemeBean;
import com.calvovo.lib_skinsupport.utils.QcResourceUtil;
import com.calvovo.lib_skinsupport.utils.SkinConstants;
import com.calvovo.lib_skinsupport.utils.SkinDynamicUtil;
import com.calvovo.lib_skinsupport.utils.SkinPreference;
import com.calvovo.lib_skinsupport.widget.SkinCompatSupportable;
import com.calvovo.lib_skinsupport.widget.SkinCompatTextView;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.library.utils.NetworkUtil;
import com.calvovo.library.utils.PreventFastClick;
import com.calvovo.library.widght.BaseNoticeDialog;
import com.calvovo.module_main.R;
import com.calvovo.module_main.bean.OperationalActivitiesBean;
import com.calvovo.module_main.net.MainAPIService;
import com.calvovo.module_main.utils.FocuesCountDownUtil;
import com.calvovo.module_main.utils.SkinUtil;
import com.calvovo.module_main.widght.OperationalActivitiesDialog;
import com.calvovo.module_main.widght.Tips370VersionDialog;
import com.calvovo.module_remind.remind.LocalReminder;
import com.calvovo.module_remind.remind.NetworkReminder;
import com.calvovo.module_remind.util.PushNoticeUtils;
import com.calvovo.nativepackage.HttpNativeHelper;
import com.calvovo.widget.base.util.QCStatusBarHelper;
import com.calvovo.widget.calendarview.WidgetUserInfoPref;
import com.calvovo.widget.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.utils.SVGARange;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 首页
 */
public class HomeActivity extends BaseTitleActivity implements BottomNavigationController, HomeTabChangeListener, AddViewController,
        SkinCompatSupportable, AppletsMainInterface {
    /**
     * Keyframe scales for the tab icon bounce in showSwitchAnimation. Both values go in sequence
     * to scaleX and scaleY alike, so the icon grows to 115% on both axes, then shrinks to 95%,
     * then settles at 100%.
     */
    private static final float SCALEX_FACTOR = 1.15f, SCALEY_FACTOR = 0.95f;
    /**
     * Built on the first clipboard suggestion and kept; later suggestions only replace its text
     * before showing it again.
     */
    private BaseNoticeDialog guessTaskDialog;
    private CommonDialog baseNoticeDialog;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * is always more than ESCAPE_TIME after it and only shows the toast.
     */
    private long mExitTime;
    /**
     * Path of a downloaded APK taken from EVENT_KEY_UPLOAD_APK_SUCCESS; onActivityResult installs
     * it from here after the install-permission screen returns.
     */
    private String fileString;
    /**
     * Shared by the sync-progress failure and the transfer-failure events; each handler returns
     * early while it is showing, so the two never stack.
     */
    private CommonDialog syncFailDialog;
    /**
     * Remembers the last HOME_BACK_TO_TODAY_SHOW value so the logout branch can replay it.
     */
    private boolean isBackTodayOnShow = false;
    /**
     * Resumed in onResume and destroyed and nulled in onDestroy; while null, both calls are
     * skipped.
     */
    private FocuesCountDownUtil focuesCountDownUtil;
    private FocuesCountDownUtil.OnCountDownCallBackListener onCountDownCallBackListener;
    private View mQcFlBottomGuide;
    private View mQcImgBottomTabGuide;
    private View mQcFlCountdownGuide;
    private View mQcBtnIKnow;
    private View mQcVLine;
    private DragView mQcDv;
    private ImageView mQcImgBg;
    private View ly_tab;
    /**
     * Window in milliseconds within which a second back press exits the screen instead of showing
     * the toast again.
     */
    private static final int ESCAPE_TIME = 2000;
    private ViewPager mViewPager;
    /**
     * Last index given to setCurrentFragment. Tab clicks compare against it to tell a re-tap on
     * the selected tab from a switch, and several handlers use it to find the selected tab view.
     */
    private int mCurrentIndex;
    /**
     * Passed as the smooth-scroll flag of setCurrentItem; while false the pager jumps straight to
     * the page without a scroll animation.
     */
    private boolean animate = false;
    private boolean startScrollAnimation = false;
    private TabFragmentAdapter2 mPagerAdapter;
    private ArrayList<Fragment> fragments;

    /**
     * Set on the first showGuideDragVew call; a non-null value means the stub was already
     * inflated, since a ViewStub can only inflate once.
     */
    private ViewStub vsGuide;
    private DragView mqcGuide;
    /**
     * Slide-and-fade sets for the tab bar, built in setUpViews from ly_tab and 66dp.
     */
    private AnimatorSet animatorHideSet;
    private AnimatorSet animatorShowSet;
    /**
     * Created lazily by showSwitchAnimation and reused; only the target changes between calls.
     */
    private ObjectAnimator animatorX;
    private ObjectAnimator animatorY;
    private HomeAppListDialog mHomeAppListDialog;
    private ViewGroup mQcLlTabParent;
    /**
     * A non-null guide means it was already built in this activity's lifetime, so the delayed
     * guide runnables return early instead of showing it again.
     */
    private CurrentGuide mAppGuide;
    private CurrentGuide mAppGuide2;
    private CurrentGuide mViewGuide;
    /**
     * Page to open at startup, read from the stored main page index in setUpViews. onTabChangeNew
     * later sets it to the position of the tab that was selected before a rebuild. buildTabs uses
     * it to pick selected icons.
     */
    private int cachePageIndex;
    private SVGAImageView mQcSvgaBall;
    /**
     * Set when EVENT_KEY_UPDATE_SKIN arrives; onResume clears it and plays the bounce on the
     * current tab icon once.
     */
    private boolean mNeedUpdateSkin;
    /**
     * Ordered tab list. Position i matches child i of mQcLlTabParent and, when every tab has a
     * route path, fragment i. updateTabs refills this same list in place.
     */
    private List<HomeTab> homeTabs;
    /**
     * Source tag sent with the add-schedule route; set from the stored page index when the guess
     * dialog is confirmed.
     */
    private String trackerFrom = "";
    private DragView db_float_vip;
    private ImageView imFloatVip;
    private VipExpireDialog vipExpireDialog;
    private String mainTrackerFrom;
    private TrackerProvider trackerProvider;
    private SyncProgressDialog syncDialog;
    private OperationalActivitiesDialog activitiesDialog;
    private CommonDialog otherNoticeDialog;
    private FourMobileVersionNoticeDialog noticeDialog;
    private Tips370VersionDialog tips370VersionDialog;
    /**
     * Raw value of the last event_key_sync_tab event. getUserVip reads it again so a tab layout
     * received before VIP status was confirmed is still applied.
     */
    private String tabInfo;
    private long currentTime = System.currentTimeMillis();
    private MotionEvent downMotionEvent = null;

    /**
     * Runs on every layout pass of the pager until it removes itself. It removes itself once
     * homeTabs exists and cachePageIndex is in range; otherwise it keeps firing. It always
     * repaints for the cached tab first.
     */
    ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (homeTabs != null && cachePageIndex >= 0 && cachePageIndex < homeTabs.size()) {
                // setUpViews reset the stored index to 0, and only setCurrentFragment writes the
                // real page back. A mismatch therefore means the cached page has not been selected
                // yet, so this branch selects it, refreshes the health widget and asks a
                // password-protected fragment to prompt.
                if (cachePageIndex != UserInfoPref.getInstance().getMainPageIndex()) {
                    switchBgAndTabBarBg(homeTabs.get(cachePageIndex).appId);
                    setCurrentFragment(cachePageIndex);
                    EventBus.getDefault().post("EVENT_KEY_REFRESH_HEALTH_WIDGET");
                    // Removal happens inside the callback, so the listener runs its full selection
                    // at most once per registration.
                    if (mViewPager != null && HomeActivity.this.onGlobalLayoutListener != null) {
                        mViewPager.getViewTreeObserver().removeOnGlobalLayoutListener(HomeActivity.this.onGlobalLayoutListener);
                    }
                    if (fragments != null && fragments.size() > cachePageIndex) {
                        Fragment fragment = fragments.get(cachePageIndex);
                        if (fragment instanceof AppletsShowPassInterface) {
                            ((AppletsShowPassInterface) fragment).showPassWord();
                            LogUtil.Log.i(TAG, "SHOW===3");
                        }
                    }
                } else {
                    // Stored index already matches, so the page is selected and only the
                    // background needs painting before removal.
                    switchBgAndTabBarBg(homeTabs.get(cachePageIndex).appId);
                    if (mViewPager != null && HomeActivity.this.onGlobalLayoutListener != null) {
                        mViewPager.getViewTreeObserver().removeOnGlobalLayoutListener(HomeActivity.this.onGlobalLayoutListener);
                    }
                }
            }
        }
    };

    /**
     * Handles a new intent while this activity is reused. It stops audio, passes push data on,
     * reloads synced settings after a login, applies push jump options, restores a running focus,
     * sleep or reading session, and opens a tab named by appletId.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AudioPlayer.getInstance(HomeActivity.this).stop();
        PushNoticeUtils.setUpTransmitData(intent);
        Bundle bundle = intent.getExtras();
        // Only intents that carry the from_login key trigger a full reload of synced data and
        // settings.
        if (bundle != null && bundle.containsKey("from_login")) {
            loadSyncData();
        }
        loadProgramSettingShow();
        mainTrackerFrom = getIntent().getStringExtra("Tracker");
        // Push jumps need the fragments that setUpDatas creates; before that the method returns
        // here and skips the later restore and tab steps.
        if (intent.hasExtra("push_jump_bool") && intent.getBooleanExtra("push_jump_bool", false)) {
            if (null == fragments) {
                return;
            }
            // In the bill app variant the pager is moved back to the stored page before the
            // fragments get the callback.
            if (AppConstant.isAppBill()) {
                setCurrentFragment(UserInfoPref.getInstance().getMainPageIndex());
            }
            for (Fragment fragment : fragments) {
                if (fragment instanceof HomeDrawerViewImpl.HomeDrawerCallback) {
                    // choose_pos 1 sends SCHEDULE_SHOW_SCHEDULE; 0, a missing extra (-1) or any
                    // other value sends SCHEDULE_SHOW_ALL. Every fragment implementing the drawer
                    // callback receives the same string.
                    int choose = intent.getIntExtra("choose_pos", -1);
                    if (choose == 0) {
                        ((HomeDrawerViewImpl.HomeDrawerCallback) fragment).callback("SCHEDULE_SHOW_ALL");
                    } else if (choose == 1) {
                        ((HomeDrawerViewImpl.HomeDrawerCallback) fragment).callback("SCHEDULE_SHOW_SCHEDULE");
                    } else {
                        ((HomeDrawerViewImpl.HomeDrawerCallback) fragment).callback("SCHEDULE_SHOW_ALL");
                    }
                }
            }
        }
        // Only one session is resumed, in this order: a cached focus with a non-zero type, then a
        // stored sleep start time, then cached reading data. With a focus cached, sleep and
        // reading are not checked.
        FoucesFinish foucesFinish = FoucesClockCacheUtil.getFoucesCache();
        String mSleepStartTime = UserInfoPref.getInstance().getSleepStartTime();
        String mReadCacheData = UserInfoPref.getInstance().getReadCacheData();
        if (foucesFinish != null && foucesFinish.getFocusType() != 0) {
            FoucesClockCacheUtil.jumpFoucesActivity(context, false);
        } else if (!TextUtils.isEmpty(mSleepStartTime)) {
            FoucesClockCacheUtil.jumpClockSleepActivity();
        } else if (!TextUtils.isEmpty(mReadCacheData)) {
            ARouter.getInstance().build("/read/play").navigation();
        }
        // An appletId extra that is present and non-empty clicks the matching tab and hands the
        // remaining extras to its fragment through selectTabByAppId.
        if (intent.hasExtra("appletId")) {
            if (!TextUtils.isEmpty(intent.getStringExtra("appletId"))) {
                selectTabByAppId(intent.getStringExtra("appletId"), intent.getExtras());
            }
        }
    }

    /**
     * Prepares the view side of the screen: loads a cached skin, starts location, opens the native
     * data layer for the logged-in or demo user, finds views, caches the start page, builds the
     * tab bar animators, builds homeTabs and their views, and starts the floating ball animation.
     */
    @Override
    protected void setUpViews() {
        TraceTimeUtil.computeTimeFromStartTime("tag_app_launcher", "setUpViews");
        String tag = getTAG() + ",setUpViews";
        TraceTimeUtil.startTime(tag);
        // Clears the focus-float flag at start; onDestroy clears it again.
        UserInfoPref.getInstance().putFoucesFloatShow(false);
        loadSkin();
        BaseApplication.getInstance().locationService.start();// 定位SDK
        TraceTimeUtil.computeTimeFromStartTimeAndUpdate(tag, "locationService.start");
        // With a token, the native HTTP/database layer is set up on this app's SQL path and
        // entered as the stored user. Without one, it is entered as the demo user only when the
        // launcher asked for demo data; otherwise it is not set up here.
        if (!TextUtils.isEmpty(UserInfoPref.getInstance().getToken())) {
            HttpNativeHelper instance = HttpNativeHelper.getInstance();
            TraceTimeUtil.computeTimeFromStartTimeAndUpdate(tag, "HttpNativeHelper getInstance.");
            instance.initHttp4CXX(Http2CXXHelper.getSqlPathPath(HomeActivity.this));
            TraceTimeUtil.computeTimeFromStartTimeAndUpdate(tag, "initHttp4CXX.");
            HttpNativeHelper.enterAppWrapper(UserInfoPref.getInstance().getuserId());
            TraceTimeUtil.computeTimeFromStartTimeAndUpdate(tag, "enterApp.");
        } else {
            if (null != getIntent().getExtras() && getIntent().getExtras().getBoolean("is_show_demo_data")) {
                //加载demo数据
                HttpNativeHelper.getInstance().initHttp4CXX(Http2CXXHelper.getSqlPathPath(HomeActivity.this));
                HttpNativeHelper.enterAppWrapper(Constant.DEMO_USERID);
            }
        }
        mQcDv = findViewById(R.id.qc_dv);
        imFloatVip = findViewById(R.id.im_float_vip);
        db_float_vip = findViewById(R.id.db_float_vip);
        mQcSvgaBall = findViewById(R.id.qc_svga_ball);
        mQcLlTabParent = findViewById(R.id.qc_ll_tab_parent);
        mQcImgBg = findViewById(R.id.qc_img_bg);
        // The stored page is copied to cachePageIndex and the store reset to 0. The global-layout
        // listener uses this gap to detect that the cached page is not yet selected. For example,
        // a stored 2 becomes cachePageIndex 2 and a stored 0 until setCurrentFragment(2) runs.
        cachePageIndex = UserInfoPref.getInstance().getMainPageIndex();
        UserInfoPref.getInstance().putMainPageIndex(0);
        //在没加载皮肤之前,设置状态栏字体颜色,防闪
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (SkinPreference.getInstance().isLightMode()) {
                    QCStatusBarHelper.setStatusBarLightMode(context);
                } else {
                    QCStatusBarHelper.setStatusBarDarkMode(context);
                }
            }
        });
        mViewPager = findViewById(R.id.appcenter_viewpager);
        mQcFlBottomGuide = findViewById(R.id.qc_fl_bottom_guide);
        mQcImgBottomTabGuide = findViewById(R.id.qc_img_bottom_tab_guide);
        mQcFlCountdownGuide = findViewById(R.id.qc_fl_countdown_guide);
        mQcBtnIKnow = findViewById(R.id.qc_btn_i_know);
        ly_tab = findViewById(R.id.ly_tab);
        mQcVLine = findViewById(R.id.qc_v_line);

        // Show set: ly_tab slides up from 66dp below its place to 0 while fading 0 to 1, in 300
        // ms. At a density of 3 that is a 198 px rise. The hide set reverses the slide and fades
        // from 0.1 to 0.
        ObjectAnimator translationShowY = ObjectAnimator.ofFloat(ly_tab, "TranslationY", new float[]{DisplayUtil.dp2px(context, 66), 0f});
        ObjectAnimator alphaShow = ObjectAnimator.ofFloat(ly_tab, "alpha", new float[]{0f, 1f});
        animatorShowSet =  new AnimatorSet();
        animatorShowSet.playTogether(translationShowY, alphaShow);
        animatorShowSet.setDuration(300);
        ObjectAnimator translationHideY = ObjectAnimator.ofFloat(ly_tab, "TranslationY", new float[]{0f,DisplayUtil.dp2px(context, 66)});
        ObjectAnimator alphaHide = ObjectAnimator.ofFloat(ly_tab, "alpha", new float[]{0.1f, 0f});
        animatorHideSet =  new AnimatorSet();
        animatorHideSet.playTogether(translationHideY, alphaHide);
        animatorHideSet.setDuration(300);
        // buildTabs inflates one view per homeTabs entry, so homeTabs must be filled first; with
        // homeTabs null, buildTabs adds nothing.
        buildHomeTab();
        TraceTimeUtil.computeTimeFromStartTimeAndUpdate(tag, "buildHomeTab");
        buildTabs();
        TraceTimeUtil.computeTimeFromStartTimeAndUpdate(tag, "buildTabs");
        // Clears any colour filter left on the tab icons, walking all nested image views.
        clearTabColorFilter(mQcLlTabParent);
        // Keeps the last drawn frame of the floating ball visible after an animation stops,
        // instead of clearing it.
        mQcSvgaBall.setClearsAfterStop(false);
        loadSVGA();
        TraceTimeUtil.computeTimeFromStartTimeAndUpdate(tag, "loadSVGA");
        CacheScheduleManager.INSTANCE.setLastUserid(UserInfoPref.getInstance().getuserId());
        TraceTimeUtil.stopTime(tag);
    }
    /**
     * Wires up data and services after setUpViews. It warns about proxies, sets the crash and
     * analytics user, registers for EventBus, builds the fragments, runs network loads on an IO
     * thread, and schedules tracker upload, push token sync, memo and diary cache refresh and
     * session restore.
     */
    @Override
    protected void setUpDatas() {
        //代理检测
        if(NetworkUtil.isNetworkAvailable()){
            if(NetworkUtil.isWifiProxy(this) || NetworkUtil.isDeviceInVPN()){
                ToastUtils.showCenterLong(getString(com.calvovo.library.R.string.tips_use_proxy));
            }


        }

        String tag = getTAG() + ",setUpDatas";
        TraceTimeUtil.startTime(tag);
        // The stored mobile number is used as the user id for crash reports and for the analytics
        // sign-in.
        CrashReport.setUserId(UserInfoPref.getInstance().getMobile());
        TraceTimeUtil.computeTimeFromStartTimeAndUpdate(tag, "setUserId");
        MobclickAgent.onProfileSignIn(UserInfoPref.getInstance().getMobile());
        TraceTimeUtil.computeTimeFromStartTimeAndUpdate(tag, "onProfileSignIn");
        mainTrackerFrom = getIntent().getStringExtra("Tracker");
        /* 首页埋点 */
        if (null == trackerProvider) {
            trackerProvider = (TrackerProvider)
                    ARouter.getInstance().build("/tracker/update").navigation();
        }
        if (null != trackerProvider && !TextUtils.isEmpty(mainTrackerFrom) && 2 == UserInfoPref.getInstance().getMainPageIndex()) {
            Map<String, Object> pageParams = new HashMap<>();
            pageParams.put("fromPath", mainTrackerFrom);
            pageParams.put("toPath", "forum_tab/view_forum_tab");
            trackerProvider.updateTracherViewPageEvent("view_forum_tab", pageParams, "forum_tab/view_forum_tab");
        }
        // Registering delivers any pending sticky EventActionBean or String events right away, so
        // those handlers can run during this method, before fragments exist.
        EventBus.getDefault().register(this);
        // notifyFragment fills this list and the pager adapter shares it; it must exist before
        // notifyFragment runs.
        fragments = new ArrayList<>();
        notifyFragment();
        // Posted so reminder setup, audio stop and push data handling run after this method
        // returns, on the UI thread.
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                initReminder();
                AudioPlayer.getInstance(HomeActivity.this.getApplicationContext()).stop();
                PushNoticeUtils.setUpTransmitData(getIntent());
            }
        });

        checkUpdate();
        // Member-centre data, VIP status, token exchange and program settings are started from an
        // IO worker. Each call returns early on its own when no token is stored, except
        // memberCenter.
        ThreadUtils.executeByIo(() -> {
            memberCenter(BaseApplication.getInstance());
            TraceTimeUtil.computeTimeFromStartTimeAndUpdate(tag, "memberCenter");
            getUserVip();
            TraceTimeUtil.computeTimeFromStartTimeAndUpdate(tag, "getUserVip");
            loadToken2AccessCredentialChange();
            TraceTimeUtil.computeTimeFromStartTimeAndUpdate(tag, "loadToken2AccessCredentialChange");
            loadProgramSettingShow();
            TraceTimeUtil.computeTimeFromStartTimeAndUpdate(tag, "loadProgramSettingShow");
        });

        // The desktop floating view is shown again at start if the user had enabled it.
        boolean bFloat = UserInfoPref.getInstance().getAddFloatviewShow();
        if (bFloat) {
            FloatingViewCtrlImpl floatingViewCtrl = (FloatingViewCtrlImpl) ARouter.getInstance().build("/appwidget/floatview").navigation();
            floatingViewCtrl.showFloatingView(this, false);
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("from_login")) {
            loadSyncData();
        }
        // The bill-add screen opens directly when the launching intent asked for it.
        if (null != bundle&&bundle.getBoolean("to_bill_program_add")) {
            ARouter.getInstance().build("/account/program_bill_add")
                    .navigation();
        }

        // Registered after notifyFragment so the listener can select the cached page on the first
        // layout pass, even before the delayed selection in notifyFragment runs.
        mViewPager.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        if (mUiHandler != null) {
            //一分钟后上报埋点
            mUiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    TrackerProvider trackerProvider = (TrackerProvider)
                            ARouter.getInstance().build("/tracker/update").navigation();
                    if (null != trackerProvider) {
                        trackerProvider.uploadRequestTracher();
                    }
                }
            }, 60 * 1000L);
        }
        // The drag ball follows the float display preference; EVENT_KEY_FLOAT_TYPE_UPDATE applies
        // the same rule later.
        mQcDv.setVisibility(UserInfoPref.getInstance().getIsApplicationShowTypeFloatSelected() ? View.VISIBLE : View.GONE);

        //同步token到服务端
        if (!TextUtils.isEmpty(UserInfoPref.getInstance().getThirdPushToken())) {
            IRemindServiceProvider.getInstance().syncPushToken();
        }else {
            IRemindServiceProvider.getInstance().activitePushDirectRemind();
        }
        if (mUiHandler != null) {
            mUiHandler.post(new Runnable() {
                @Override
                public void run() {
                    //同步数据文件刷新缓存
                    do {
                        IMemoRefreshProvider memoRefreshProvider = (IMemoRefreshProvider) ARouter.getInstance().build("/daysummury_new/memo_refresh_provider").navigation();
                        if (null == memoRefreshProvider) {
                            break;
                        }
                        memoRefreshProvider.refreshLocalCache();
                    } while (false);

                    do {
                        IDiaryRefreshProvider diaryRefreshProvider = (IDiaryRefreshProvider) ARouter.getInstance().build("/diary/diary_refresh_provider").navigation();
                        if (null == diaryRefreshProvider) {
                            break;
                        }
                        diaryRefreshProvider.refreshLocalCache();
                    } while (false);
                }
            });
        }

        // Same one-of-three session restore as in onNewIntent, posted so it runs after the rest of
        // setup.
        if (mUiHandler != null) {
            mUiHandler.post(new Runnable() {
                @Override
                public void run() {
                    //恢复
                    FoucesFinish foucesFinish = FoucesClockCacheUtil.getFoucesCache();
                    String mSleepStartTime = UserInfoPref.getInstance().getSleepStartTime();
                    String mReadCacheData = UserInfoPref.getInstance().getReadCacheData();
                    if (foucesFinish != null && foucesFinish.getFocusType() != 0) {
                        FoucesClockCacheUtil.jumpFoucesActivity(context, false);
                    } else if (!TextUtils.isEmpty(mSleepStartTime)) {
                        FoucesClockCacheUtil.jumpClockSleepActivity();
                    } else if (!TextUtils.isEmpty(mReadCacheData)) {
                        ARouter.getInstance().build("/read/play").navigation();
                    }
                }
            });
        }
        TraceTimeUtil.computeTimeFromStartTimeAndUpdate(tag, tag);
        checkAppletGuide();
    }

    /**
     * Only the record app variant has an applet id to check here; every other variant returns
     * before any request.
     */
    private void checkAppletGuide() {
        String appId = "";
        if (AppConstant.isAppRecord()) {
            appId = "36";
        }
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        Map params = new HashMap<>();
        params.put("appletId", appId);
        HttpUtils.createRetrofit(context, BaseHttpService.API.class)
                .isNeedAppletGuide(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult<Map<String,Object>>>() {
                    @Override
                    public void onNext(BaseResult<Map<String,Object>> baseResult) {
                        if (baseResult.isSuccessful()) {
                            Map<String,Object> mapData = baseResult.getData();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }


    /**
     * Rebuilds every fragment from homeTabs and selects cachePageIndex 200 ms later. A tab with an
     * empty route path gets no fragment, and later tabs then shift one position against the tab
     * views.
     */
    private void notifyFragment() {
        //更新日程Tab标识
        setMainTabScheduleStatus(cachePageIndex);
        fragments.clear();
        for (HomeTab homeTab : homeTabs) {
            if (!TextUtils.isEmpty(homeTab.aRouterPath)) {
                fragments.add(ARouterUtils.getFragment(homeTab.aRouterPath));
            }
        }
        mPagerAdapter = new TabFragmentAdapter2(getSupportFragmentManager());
        mPagerAdapter.setFragments(fragments);
        mViewPager.setAdapter(mPagerAdapter);
        // The offscreen limit equals the tab count, so the pager keeps every page alive while
        // switching tabs. The fallback of 3 applies only when homeTabs is null.
        mViewPager.setOffscreenPageLimit(homeTabs == null ? 3 : homeTabs.size());
        // The 200 ms delay gives the new adapter time to attach its pages before the page is
        // selected and the SelectFragmentEvent is posted.
        mUiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mViewPager != null) {
                    setCurrentFragment(cachePageIndex);
                    if (cachePageIndex < homeTabs.size()) {
                        EventBusHelper.post(new SelectFragmentEvent((homeTabs.get(cachePageIndex)).aRouterPath));
                    }
                    // The password prompt is only asked of the cached page's fragment, and only if
                    // that index exists in the fragment list.
                    if (fragments != null && fragments.size() > cachePageIndex){
                        Fragment fragment = fragments.get(cachePageIndex);
                        if(fragment instanceof AppletsShowPassInterface) {
                            ((AppletsShowPassInterface) fragment).showPassWord();
                            LogUtil.Log.i(TAG, "SHOW===1");
                        }
                    }
                }
            }
        }, 200);
    }

    /**
     * 重建全部fragment并切换到缓存的页面
     */
    private void notifyFragmentAndNoCache() {
        //更新日程Tab标识
        setMainTabScheduleStatus(cachePageIndex);
        // Same rebuild as notifyFragment. The delayed step here checks the index range and
        // repaints the background, and it posts no SelectFragmentEvent.
        fragments.clear();
        for (HomeTab homeTab : homeTabs) {
            if (!TextUtils.isEmpty(homeTab.aRouterPath)) {
                fragments.add(ARouterUtils.getFragment(homeTab.aRouterPath));
            }
        }
        mPagerAdapter = new TabFragmentAdapter2(getSupportFragmentManager());
        mPagerAdapter.setFragments(fragments);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.setOffscreenPageLimit(homeTabs.size());
        mUiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // An out-of-range or negative cachePageIndex leaves the pager where the new
                // adapter put it and skips the repaint.
                if (mViewPager != null && homeTabs != null && homeTabs.size() != 0) {
                    if (cachePageIndex >= 0 && cachePageIndex < homeTabs.size()) {
                        setCurrentFragment(cachePageIndex);
                        switchBgAndTabBarBg(homeTabs.get(cachePageIndex).appId);
                        if (fragments != null && fragments.size() > cachePageIndex){
                            Fragment fragment = fragments.get(cachePageIndex);
                            if(fragment instanceof AppletsShowPassInterface) {
                                ((AppletsShowPassInterface) fragment).showPassWord();
                                LogUtil.Log.i(TAG, "SHOW===2");
                            }
                        }
                    }
                }
            }
        }, 200);

    }

    @Override
    protected void setListenner() {
        // Each page selected by swipe or setCurrentItem posts the selected tab's route path, so
        // fragments can tell which one is visible.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int index) {
                LogUtil.Log.i(TAG, "选中的位置=" + index);
                if(index < homeTabs.size()){
                    EventBusHelper.post(new SelectFragmentEvent(homeTabs.get(index).aRouterPath));
                }
            }
        });
        // Tapping the bottom tab guide image only hides its frame.
        mQcImgBottomTabGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mQcFlBottomGuide.setVisibility(View.GONE);
            }
        });
        mQcFlCountdownGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        mQcBtnIKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideCountdownGuide();
            }
        });
        // Drag callbacks switch the ball's background: an oval while moving, and a shape rounded
        // on the opposite side once it sticks to the left or right edge.
        mQcDv.setOnDragListener(new DragView.OnDragListener() {
            @Override
            public void onDrag() {
                // 拖动过程中悬浮球的样式
                mQcDv.setBackgroundResource(R.drawable.shape_drag_view_oval);
            }

            @Override
            public void onDragFinish(int direction, float startX, float startY, float endX, float endY) {
                // 拖动结束时悬浮球的样式
                if (direction == Gravity.LEFT) {
                    mQcDv.setBackgroundResource(R.drawable.shape_drag_view_right_oval);
                } else if (direction == Gravity.RIGHT) {
                    mQcDv.setBackgroundResource(R.drawable.shape_drag_view_left_oval);
                }
            }

            // Tapping the ball fades it out over 300 ms, plays an SVGA frame range once and opens
            // the app list dialog; the dialog's dismiss listener fades it back.
            @Override
            public void onClick(View view) {
                mQcDv.animate().alpha(0).setDuration(300).start();
                updateSVGA(1, 20, 18, null);
                showHomeAppListDialog();
            }
        });
        db_float_vip.setOnDragListener(new DragView.OnDragListener() {
            @Override
            public void onDrag() {

            }

            @Override
            public void onDragFinish(int direction, float startX, float startY, float endX, float endY) {

            }

            // Records that the current user tapped the VIP float. The preference holds a JSON map
            // from user id to true, and getUserVip hides the float for any user id in it. For
            // example, an empty preference becomes {"<userId>": true}. A stored map that parses to
            // null is replaced by a fresh one, so the click is always recorded.
            @Override
            public void onClick(View view) {
                Map<String, Boolean> vipFloatMap;
                String vipFloatClickMapString = UserInfoPref.getInstance().getVipFloatClickMapString();
                Type type = new TypeToken<Map<String,Boolean>>(){}.getType();
                if(TextUtils.isEmpty(vipFloatClickMapString)){
                    vipFloatMap = new HashMap<>();
                    vipFloatMap.put(UserInfoPref.getInstance().getuserId(), true);
                }else {
                   vipFloatMap = GsonUtils.getInstance().getGson().fromJson(vipFloatClickMapString, type);
                    if(vipFloatMap != null){
                        vipFloatMap.put(UserInfoPref.getInstance().getuserId(), true);
                    }else {
                        vipFloatMap = new HashMap<>();
                        vipFloatMap.put(UserInfoPref.getInstance().getuserId(), true);
                    }
                }
                String vipJson = GsonUtils.getInstance().getGson().toJson(vipFloatMap);
                UserInfoPref.getInstance().putVipFloatClickMapString(vipJson);
                ARouter.getInstance().build("/mine/vip_home").withString("Tracker", "life_member_suspension_img").navigation();
                db_float_vip.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 切换需要展示的日程页
     *
     * @param type 116:切换到"9999"页  201:日历  202:已删除  203:执行失败  204:未执行  205:已完成
     */
    private void changeScheduleView(int type, Bundle bundle) {
        // Type 116 only looks up and selects the "9999" tab and returns; the "49" tab route stays
        // as it is. When no "9999" tab exists, nothing changes.
        if (type == 116) {
            int totalfoucesIndex = -1;
            for (int i = 0; i < mQcLlTabParent.getChildCount(); i++) {
                Object object = mQcLlTabParent.getChildAt(i).getTag();
                if (object instanceof HomeTab && "9999".equals(((HomeTab) object).appId)) {
                    totalfoucesIndex = i;
                    break;
                }
            }
            if (totalfoucesIndex >= 0) {
                switchBgAndTabBarBg("9999");
                setCurrentFragment(totalfoucesIndex);
            }
            return;
        }
        // index stays 0 when no tab view carries appId "49", so the swap below then targets
        // position 0.
        int index = 0;
        for (int i = 0; i < mQcLlTabParent.getChildCount(); i++) {
            Object object = mQcLlTabParent.getChildAt(i).getTag();
            if (object instanceof HomeTab && "49".equals(((HomeTab) object).appId)) {
                index = i;
                break;
            }
        }
        // The route path on the "49" HomeTab is rewritten and cached through cacheDynamicTab, so a
        // later rebuild from the cache opens the same page. Unknown types fall back to the record
        // main route.
        for (HomeTab homeTab : homeTabs) {
            if (!"49".equals(homeTab.appId)) {
                continue;
            }
            if (type == 201) {
                homeTab.aRouterPath = "/schedule/local_calendar";
            } else if (type == 202) {
                homeTab.aRouterPath = "/schedule/history_deleted";
            } else if (type == 203) {
                homeTab.aRouterPath = "/schedule/history_failed";
            } else if (type == 205) {
                homeTab.aRouterPath = "/schedule/history_finished";
            } else if (type == 204) {
                homeTab.aRouterPath = "/schedule/history_unfinished";
            } else {
                homeTab.aRouterPath = "/schedule/record_main_frag";
            }
            break;
        }
        CustomTabUtil.cacheDynamicTab(homeTabs);
        //切换页面
        if (type == 201) {
            mPagerAdapter.getFragments().set(index, ARouterUtils.getFragment("/schedule/local_calendar"));
        } else if (type == 202) {
            mPagerAdapter.getFragments().set(index, ARouterUtils.getFragment("/schedule/history_deleted"));
        } else if (type == 203) {
            mPagerAdapter.getFragments().set(index, ARouterUtils.getFragment("/schedule/history_failed"));
        } else if (type == 205) {
            mPagerAdapter.getFragments().set(index, ARouterUtils.getFragment("/schedule/history_finished"));
        } else if (type == 204) {
            mPagerAdapter.getFragments().set(index, ARouterUtils.getFragment("/schedule/history_unfinished"));
        } else {
            Fragment fragment = ARouterUtils.getFragment("/schedule/record_main_frag");
            // Only the default record page receives the caller's bundle as arguments; the history
            // and calendar pages are created without arguments.
            if (bundle != null) {
                fragment.setArguments(bundle);
            }
            mPagerAdapter.getFragments().set(index, fragment);
        }
        mPagerAdapter.notifyItemChanged(index);

    }

    /**
     * 切换需要展示的日程页
     *
     * @param type 111:日  112:周  113:月  114:年  201:日历
     */
    public void jumpSelectView(int type) {
        // Rewrites the route of the "9998" tab for the chosen view and swaps its fragment. The
        // type is also stored as the main page type, and the view position as the top page index
        // (111 to 0, 112 to 1, 113 to 2, 114 to 3).
        int index = 0;
        for (int i = 0; i < mQcLlTabParent.getChildCount(); i++) {
            Object object = mQcLlTabParent.getChildAt(i).getTag();
            if (object instanceof HomeTab && "9998".equals(((HomeTab) object).appId)) {
                index = i;
                break;
            }
        }
        for (HomeTab homeTab : homeTabs) {
            if (!"9998".equals(homeTab.appId)) {
                // For type 201 the "49" tab's route is also set to the calendar, but only if that
                // tab comes before "9998", because the loop stops at the "9998" tab.
                if ("49".equals(homeTab.appId) && type == 201) {
                    homeTab.aRouterPath = "/schedule/local_calendar";
                }
                continue;
            }
            if (type == 111) {
                homeTab.aRouterPath = "/today/fragment";
            } else if (type == 112) {
                homeTab.aRouterPath = "/schedule/week_main";
            } else if (type == 113) {
                homeTab.aRouterPath = "/schedule/month_main";
            } else if (type == 114) {
                homeTab.aRouterPath = "/schedule/year_main";
            }
            break;
        }

        // Types other than 111–114 and 201 still store the type and cache the tabs, but leave the
        // fragment as it is.
        UserInfoPref.getInstance().putMainPageType(type);
        CustomTabUtil.cacheDynamicTab(homeTabs);
        //切换页面
        if (type == 111) {
            mPagerAdapter.getFragments().set(index, ARouterUtils.getFragment("/today/fragment"));
            UserInfoPref.getInstance().putMainTopPageIndex(0);
            if (null != trackerProvider) {
                trackerProvider.updateTracherClickFunctionEvent("click_my_day_tab", "my_day", "my_day_tab/view_my_day_tab");
            }
        } else if (type == 112) {
            mPagerAdapter.getFragments().set(index, ARouterUtils.getFragment("/schedule/week_main"));
            UserInfoPref.getInstance().putMainTopPageIndex(1);
            if (null != trackerProvider) {
                trackerProvider.updateTracherClickFunctionEvent("click_my_day_tab", "my_week", "my_day_tab/view_my_day_tab");
            }
        } else if (type == 113) {
            mPagerAdapter.getFragments().set(index, ARouterUtils.getFragment("/schedule/month_main"));
            UserInfoPref.getInstance().putMainTopPageIndex(2);
            if (null != trackerProvider) {
                trackerProvider.updateTracherClickFunctionEvent("click_my_day_tab", "my_month", "my_day_tab/view_my_day_tab");
            }
        } else if (type == 114) {
            mPagerAdapter.getFragments().set(index, ARouterUtils.getFragment("/schedule/year_main"));
            UserInfoPref.getInstance().putMainTopPageIndex(3);
            if (null != trackerProvider) {
                trackerProvider.updateTracherClickFunctionEvent("click_my_day_tab", "my_year", "my_day_tab/view_my_day_tab");
            }
        } else if ((type == 201)) {
            mPagerAdapter.getFragments().set(index, ARouterUtils.getFragment("/schedule/local_calendar"));
        }
        mPagerAdapter.notifyItemChanged(index);
    }

    /**
     * Selects a pager page and records it. It first schedules the app-list and view guides for
     * that tab, then updates the schedule-tab preferences, moves the pager without scrolling, and
     * stores the index as the main page index. Selecting a "49" tab also broadcasts
     * EVENT_KEY_MAIN_TAB_SELECT_SCHEDULE.
     */
    public void setCurrentFragment(int index) {
        showHomeAppViewGuide(index);
        showHomeViewGuide(index);//新加首页引导
        mCurrentIndex = index;
        //更新日程Tab标识
        setMainTabScheduleStatus(index);
        //防止切换时出现闪秒现象
        mViewPager.setCurrentItem(index, animate);
        UserInfoPref.getInstance().putMainPageIndex(index);
        if (homeTabs != null && homeTabs.size() > index && "49".equals(homeTabs.get(index).appId)) {
            EventBus.getDefault().post("EVENT_KEY_MAIN_TAB_SELECT_SCHEDULE");
        }
    }

    /**
     * 更新日程Tab标识
     */
    private void setMainTabScheduleStatus(int currentIndex) {
        // Writes two flags: whether any tab has appId "49", and whether the tab at currentIndex is
        // that tab. An index equal to or past the tab count writes neither flag.
        if (homeTabs != null && homeTabs.size() > currentIndex) {
            boolean hastab = false;
            for (HomeTab tab : homeTabs) {
                if ("49".equals(tab.appId)) {
                    hastab = true;
                    break;
                }
            }
            //是否已添加日程页面Tab
            UserInfoPref.getInstance().putMainTabHasSchedule(hastab);
            //当前是否选中日程Tab
            HomeTab tab = homeTabs.get(currentIndex);
            UserInfoPref.getInstance().putMainTabScheduleSelected("49".equals(tab.appId));
        }
    }


    @Override
    protected int generateLayout() {
        return R.layout.activity_main;
    }


    /**
     * Delivered on the main thread; selects the first tab whose appId matches and repaints for it.
     * An unknown appId does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeTabEvent(ChangeTabEvent event) {
        switchTab(event.getAppId());
    }

    private void switchTab(String appId) {
        for (HomeTab homeTab : homeTabs) {
            if (homeTab.appId.equals(appId)) {
                setCurrentFragment(homeTabs.indexOf(homeTab));
                switchBgAndTabBarBg(appId);
                break;
            }
        }
    }

    /**
     * Sticky: the latest EventActionBean posted as sticky is delivered as soon as this activity
     * registers, then each new one on the main thread. The branch is chosen by the action key, and
     * each branch reads its own keys from the action data map.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final EventActionBean mEventActionBean) {
        if ("HOME_BACK_TO_TODAY_SHOW".equals(mEventActionBean.getAction_key())) {
            // The action data must hold a Boolean under HAS_SHOW_BACK_TO_TODAY; the unboxing cast
            // throws if it is missing.
            final boolean isShowBackToToday = (boolean) mEventActionBean.getAction_data().get("HAS_SHOW_BACK_TO_TODAY");
            isbackToTodayOnShow(isShowBackToToday);
            isBackTodayOnShow = isShowBackToToday;
        } else if ("HOME_DRAG_DELETE_TODO".equals(mEventActionBean.getAction_key())) {
            final boolean isShowBottomTab = (boolean) mEventActionBean.getAction_data().get("HAS_SHOW_BOTTOM_TAB");
            // A true HAS_SHOW_BOTTOM_TAB slides the tab bar back in, and false slides it down by
            // its own height.
            if (isShowBottomTab) {
                showNavigationWithAnimation();
            } else {
                hideNavigationWithAnimation();
            }
        } else if ("com.calvovo.smarttool.exitapp".equals(mEventActionBean.getAction_key())) {
            // Logout: turns off the notification bar and the floating view if either was enabled,
            // clearing their preferences, then opens the login route and closes this screen.
            if (isBackTodayOnShow) {
                isbackToTodayOnShow(true);
            }
            //退出登录,则关闭通知栏,悬浮窗
            boolean bNotificationShow = UserInfoPref.getInstance().getNotificationShow();
            if (bNotificationShow) {
                UserInfoPref.getInstance().putNotificationShow(false);
                NotificationCtrlImpl notificationCtrl = (NotificationCtrlImpl) ARouter.getInstance().build("/appwidget/notification").navigation();
                notificationCtrl.hideNotification(this);
            }

            boolean bFloat = UserInfoPref.getInstance().getAddFloatviewShow();
            if (bFloat) {
                UserInfoPref.getInstance().putAddFloatviewShow(false);
                FloatingViewCtrlImpl floatingViewCtrl = (FloatingViewCtrlImpl) ARouter.getInstance().build("/appwidget/floatview").navigation();
                floatingViewCtrl.dismissFloatingView(this);
            }
            ARouter.getInstance().build("/login/logintwoactivity/account").navigation();
            finish();
        } else if ("event_key_sync_progress".equals(mEventActionBean.getAction_key())) {
            Object obj = mEventActionBean.getAction_data().get("event_key_sync_progress");
            // Progress arrives as a string. "-1" closes the progress dialog and shows a retry
            // dialog that re-enters the native layer and syncs again. Any other value is a
            // fraction: "0.42" becomes setProgress(42). Non-string data is ignored.
            if (obj instanceof String) {
                double progress = StringUtils.parseDouble((String) obj);
                if (progress == -1) {
                    if (syncDialog != null && syncDialog.isShowing()) {
                        syncDialog.dismiss();
                    }
                    if (null == syncFailDialog) {
                        syncFailDialog = new CommonDialog(this);
                    }
                    if (syncFailDialog.isShowing()) {
                        return;
                    }
                    syncFailDialog.show();
                    syncFailDialog.setTitle("同步失败");
                    syncFailDialog.setContent("请检查网络是否正常");
                    syncFailDialog.setLeftVisibility(View.GONE);
                    syncFailDialog.setRightTitle("重新同步");
                    syncFailDialog.setCanceledOnTouchOutside(true);
                    syncFailDialog.setCancelable(true);
                    syncFailDialog.setConfirm(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HttpNativeHelper.enterAppWrapper(UserInfoPref.getInstance().getuserId());
                            Http2CXXHelper.syncData();
                        }
                    });
                } else {
                    if (syncDialog != null && syncDialog.isShowing()) {
                        syncDialog.setProgress((int) (progress * 100));
                    }
                }
            }
        } else if ("event_key_back_to_front".equals(mEventActionBean.getAction_key())) {
        } else if ("EVENT_KEY_UPLOAD_APK_SUCCESS".equals(mEventActionBean.getAction_key())) {
            String apk_from = (String) mEventActionBean.getAction_data().get("apk_from");
            // Only APKs marked apk_from "2" are handled. On Android 8.0 and later, when this app
            // cannot yet install packages, the unknown-sources settings screen opens with request
            // code 10086, and onActivityResult installs fileString when it returns OK.
            if ("2".equals(apk_from)) {
                fileString = (String) mEventActionBean.getAction_data().get("url");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (!getPackageManager().canRequestPackageInstalls()) {
                        Uri packageUri = Uri.parse("package:" + getPackageName());
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                        startActivityForResult(intent, 10086);
                    }
                }
            }
        } else if ("EVENT_KEY_MAIN_NAVIGATION".equals(mEventActionBean.getAction_key())) {
        } else if ("EVENT_MAIN_CHANGE_TAB".equals(mEventActionBean.getAction_key())) {
            // The type must be an Integer in the data map; jumpSelectView then swaps the "9998"
            // page.
            if (null != mEventActionBean.getAction_data()) {
                jumpSelectView((Integer) mEventActionBean.getAction_data().get("type"));
            }
        } else if ("EVENT_KEY_UPDATE_SKIN".equals(mEventActionBean.getAction_key())) {
            //在没加载皮肤之前,设置状态栏字体颜色,防闪
            mUiHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (SkinPreference.getInstance().isLightMode()) {
                        QCStatusBarHelper.setStatusBarLightMode(context);
                    } else {
                        QCStatusBarHelper.setStatusBarDarkMode(context);
                    }
                }
            });
            clearTabColorFilter(mQcLlTabParent);
            mNeedUpdateSkin = true;
        } else if ("EVENT_KEY_UPDATE_HOME_TAB".equals(mEventActionBean.getAction_key())) {
            // Tabs are rebuilt only when the cached dynamic tabs differ in count or appId order
            // from the current ones.
            if (isTabChange()) {
                updateTabs();
            }
        } else if (("EVENT_KEY_UPDATE_SPECIFIC_SKIN".equals(mEventActionBean.getAction_key()))) {
            // Exceptions here, such as an out-of-range mCurrentIndex or a null theme, are printed
            // and ignored, so one bad skin event does not stop the handler.
            try {
                Object object = mEventActionBean.getAction_data().get("KEY_SKIN_KEY");
                if (object instanceof String) {
                    String appId = (String) object;
                    // Repaints only when the event's appId is the one for the tab currently shown;
                    // other tabs pick up their skin on their next switch.
                    if (appId.equals(homeTabs.get(mCurrentIndex).appId)) {
                        switchBgAndTabBarBg(appId);
                    }
                }
                SkinThemeBean mSkinThemeBean = SkinCacheLogicUtil.getCacheTheme();
                if (mQcDv != null) {
                    // The drag ball's bottom margin follows the tab bar height: the default
                    // dimension for the default theme, otherwise the theme's own bar height.
                    mQcDv.setDragMarginBottom(mSkinThemeBean.isDefault ? getResources().getDimensionPixelSize(R.dimen.home_bottom_bar_height) : mSkinThemeBean.getTabBarHeight(context));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("EVENT_KEY_REFRESH_JUMP_FOUCES_FRAGMENT".equals(mEventActionBean.getAction_key())) {
            String appId = (String) mEventActionBean.getAction_data().get("appletId");
            // A tab is opened only when both a non-empty appletId and a schedule_bean are present;
            // the bean is passed to the tab's fragment in a bundle.
            if (!TextUtils.isEmpty(appId)) {
                if (mEventActionBean.getAction_data().containsKey("schedule_bean")) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("schedule_bean", (Serializable) mEventActionBean.getAction_data().get("schedule_bean"));
                    selectTabByAppId(appId, bundle);
                }
            }
        } else if ("event_key_sync_tab".equals(mEventActionBean.getAction_key())) {
            // The value is stored in tabInfo even when it is not applied. A value "apptab#X"
            // stores X as the dynamic tab layout, and tabs are rebuilt only for VIP users and only
            // if that layout differs.
            tabInfo = (String) mEventActionBean.getAction_data().get(mEventActionBean.getAction_key());
            if (!TextUtils.isEmpty(tabInfo)) {
                if (tabInfo.startsWith("apptab#")) {
                    if (UserInfoPref.getInstance().isVip()) {
                        UserInfoPref.getInstance().putDynamicHomeTab("APPLICATION_ID_SGX", tabInfo.replaceFirst("apptab#", ""));
                        if (isTabChange()) {
                            updateTabs();
                        }
                    }
                }
            }
        } else if ("EVENT_MAIN_CHANGE_TAB_SCHEDULE".equals(mEventActionBean.getAction_key())) {
            if (null != mEventActionBean.getAction_data()) {
                // The type must be an Integer; the bundle may be null, in which case the record
                // page is created without arguments.
                changeScheduleView((Integer) mEventActionBean.getAction_data().get("type"), (Bundle) mEventActionBean.getAction_data().get("bundle"));
            }
        }
    }


    private Fragment recordFragment;
    private Fragment mineFragment;

    /**
     * Sticky String events: the latest sticky string is delivered on registration, then each
     * posted string on the main thread, and is matched against fixed keys.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(String str) {
        if ("event_key_show_syncdialog".equals(str)) {
            // Removing the sticky copy stops the same show request from being delivered again the
            // next time any subscriber registers.
            EventBus.getDefault().removeStickyEvent("event_key_show_syncdialog");
            if (syncDialog != null && syncDialog.isShowing()) {
                return;
            }
            // A new progress dialog is built for each request unless one is already showing.
            syncDialog = new SyncProgressDialog.SyncProgressBuilder(this).createDialog();
            syncDialog.show();
        } else if ("event_key_close_syncdialog".equals(str)) {
            if (syncDialog != null && syncDialog.isShowing()) {
                syncDialog.dismiss();
            }
            LogUtils.d(str);
            // After sync closes, the notification intro shows once. It is skipped for the bill and
            // target variants or once it has been marked shown. Devices with a direct push channel
            // get the channel dialog, devices with notifications off get the generic one, and the
            // rest go straight to the new-user welcome.
            if (!UserInfoPref.getInstance().isFourMobileIntroduceSHow() && !AppConstant.isAppBill() && !AppConstant.isAppTarget()) {
                if (AndroidDirectPushChannel.getDirectPushChannelByDeviceModel(AppUtil.getMobileType()) != null) {
                    if (noticeDialog == null) {
                        noticeDialog = new FourMobileVersionNoticeDialog(context);
                    }
                    if (!noticeDialog.isShowing()) {
                        noticeDialog.show();
                    }
                    noticeDialog.setTitle(com.calvovo.lib_qccommon.utils.PushNoticeUtils.getSettingTitleText())
                            .setContent(com.calvovo.lib_qccommon.utils.PushNoticeUtils.getSettingRingText())
                            .setHelpLick(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(context, LoadUrlActivity.class);
                                    intent.putExtra("url", Constant.systemConfig.getMatter().getChannel());
                                    intent.putExtra("NO_TITLE", false);
                                    intent.putExtra("WHITE_STYPE", true);
                                    intent.putExtra("title", "消息通知设置说明");
                                    startActivity(intent);

                                }
                            }).setSettingClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            noticeDialog.dismiss();
                            PermissionsManage permissionsManage = new PermissionsManage(context);
                            permissionsManage.setNotifyPermission();
                        }
                    });
                    // Dismissing the dialog, by any button or by back, marks the intro as shown
                    // and then tries the new-user welcome if the activity is still alive.
                    noticeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            UserInfoPref.getInstance().setFourMobileIntroduceShow(true);
                            if (HomeActivity.this.isActivityLive()) {
                                NewUserGuideManager.tryShowNewUserGuideWelcomeFromHome(HomeActivity.this);
                            }
                        }
                    });
                } else if (!AppUtils.getNotifacationStatus(context)) {
                    if (otherNoticeDialog == null) {
                        otherNoticeDialog = new CommonDialog(context);
                    }
                    if (!otherNoticeDialog.isShowing()) {
                        otherNoticeDialog.show();
                    }
                    otherNoticeDialog.setTitle("开启消息通知").setContent(R.string.oppo_clolect_notice).setLeftTitle("关闭").setRightTitle("去设置")
                            .setConfirm(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    PermissionsManage permissionsManage = new PermissionsManage(context);
                                    permissionsManage.setNotifyPermission();
                                }
                            });
                    otherNoticeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            UserInfoPref.getInstance().setFourMobileIntroduceShow(true);
                            if (HomeActivity.this.isActivityLive()) {
                                NewUserGuideManager.tryShowNewUserGuideWelcomeFromHome(HomeActivity.this);
                            }
                        }
                    });
                } else {
                    if (isActivityLive()) {
                        NewUserGuideManager.tryShowNewUserGuideWelcomeFromHome(this);
                    }
                }

            } else {
                if (isActivityLive()) {
                    NewUserGuideManager.tryShowNewUserGuideWelcomeFromHome(this);
                }

            }
            // The version tip shows only while the first-run flag for that release is set and the
            // installed version name equals the one checked here, case-insensitively. A tip
            // already showing is not replaced.
            if (context != null && UserInfoPref.getInstance().isFirst370Version() && "3.7.0".equalsIgnoreCase(AppUtils.getAppVersionName())) {
                if (tips370VersionDialog == null || !tips370VersionDialog.isShowing()) {
                    tips370VersionDialog = new Tips370VersionDialog(context);
                    tips370VersionDialog.setCanceledOnTouchOutside(false);
                    tips370VersionDialog.show();
                }
            }
            // The operations dialog is requested each time the sync dialog closes;
            // showActivitiesDialog itself skips it without a token or while one is showing.
            showActivitiesDialog();
        } else if ("event_key_sync_transfer_fail".equals(str)) {
            // Transfer failure uses the shared failure dialog but cannot be cancelled or dismissed
            // by touching outside, so only the retry button acts.
            if (null == syncFailDialog) {
                syncFailDialog = new CommonDialog(this);
            }
            if (syncFailDialog.isShowing()) {
                return;
            }
            syncFailDialog.show();
            syncFailDialog.setTitle("数据同步异常");
            syncFailDialog.setContent("请联系示例应用QQ客服：100000000\n或发送邮件：feedback@mail.example\n我们将为您一对一处理问题");
            syncFailDialog.setLeftVisibility(View.GONE);
            syncFailDialog.setRightTitle("重新同步");
            syncFailDialog.setCanceledOnTouchOutside(false);
            syncFailDialog.setBottomVisible(View.GONE);
            syncFailDialog.setCancelable(false);
            syncFailDialog.setConfirm(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HttpNativeHelper.enterAppWrapper(UserInfoPref.getInstance().getuserId());
                    Http2CXXHelper.syncData();
                }
            });
        } else if ("event_key_login_success".equals(str)) {
            // After login, settings and synced data are reloaded and VIP status is fetched with
            // its dialogs enabled.
            loadSyncData();
            getUserVip();
        } else if ("event_key_show_wecat_share_dialog".equalsIgnoreCase(str)) {
        } else if ("event_key_finish_main_guide".equals(str)) {
            finish();
        } else if ("hide_tab".equals(str)) {
            ly_tab.setVisibility(View.GONE);
        } else if ("show_tab".equals(str)) {
            ly_tab.setVisibility(View.VISIBLE);
        } else if ("EVENT_KEY_FLOAT_TYPE_UPDATE".equals(str)) {
            mQcDv.setVisibility(UserInfoPref.getInstance().getIsApplicationShowTypeFloatSelected() ? View.VISIBLE : View.GONE);
        } else if ("EVENT_KEY_SHOW_HOME_SCHEDULE_GUIDE".equals(str)) {
            showHomeViewGuide(mCurrentIndex);
        } else if ("EVENT_KEY_REFRESH_UNREAD_COUNT".equals(str)) {
            // When the unread count is above zero and the current tab is not "9999", the red point
            // on the "9999" tab is shown. This branch never hides it; hiding happens when that tab
            // is clicked.
            if (mQcLlTabParent != null && mCurrentIndex >= 0 && mCurrentIndex < mQcLlTabParent.getChildCount()) {
                int unreaded = RedPointManager.getInstance().getMineCenterUnreadCount();
                if (unreaded > 0) {
                    Object object = mQcLlTabParent.getChildAt(mCurrentIndex).getTag();
                    if (object instanceof HomeTab && !"9999".equals(((HomeTab) object).appId)) {
                        for (int i = 0; i < mQcLlTabParent.getChildCount(); i++) {
                            View tab = mQcLlTabParent.getChildAt(i);
                            Object tagobject = tab.getTag();
                            if (tagobject instanceof HomeTab && "9999".equals(((HomeTab) tagobject).appId)) {
                                View redPoint = tab.findViewById(R.id.qc_v_red_point);
                                if (redPoint != null) {
                                    redPoint.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }

            }
        } else if ("EVENT_KEY_REFRESH_RECORD_UNREAD_COUNT".equals(str)) {
            // Same rule for the "49" tab, driven by the record unfinished count.
            if (mQcLlTabParent != null && mCurrentIndex >= 0 && mCurrentIndex < mQcLlTabParent.getChildCount()) {
                if (RedPointManager.getInstance().getRecordUnFinishCount() > 0) {
                    Object object = mQcLlTabParent.getChildAt(mCurrentIndex).getTag();
                    if (object instanceof HomeTab && !"49".equals(((HomeTab) object).appId)) {
                        for (int i = 0; i < mQcLlTabParent.getChildCount(); i++) {
                            View tab = mQcLlTabParent.getChildAt(i);
                            Object tagobject = tab.getTag();
                            if (tagobject instanceof HomeTab && "49".equals(((HomeTab) tagobject).appId)) {
                                View redPoint = tab.findViewById(R.id.qc_v_red_point);
                                if (redPoint != null) {
                                    redPoint.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }

            }
        } else if ("event_key_sync_finish".equals(str)) {
            // Fired after a full sync, and by loadClassFiedList with needFresh; the tabs are
            // rebuilt only when the synced layout differs.
            if (isTabChange()) {
                updateTabs();
            }
        } else if ("EVENT_KEY_REFRESH_VIP_RECHARGE_SUCCESS".equals(str)) {
            // After a VIP purchase the expiry dialog closes and the floating VIP image is hidden.
            if (vipExpireDialog != null) {
                vipExpireDialog.dismiss();
            }
            imFloatVip.setVisibility(View.GONE);
        } else if ("event_key_weather_sync_finish".equals(str)) {
            NetworkReminder.getInstance().sendHeatBeat();
        } else if ("EVENT_KEY_REFRESH_HOME_RED_POINT".equals(str)) {
            refreshAppRedPoint();
        } else if ("EVENT_KEY_SCHEDULE_REFRESH_CHANGE_DATE".equals(str)) {
            // Updates the day-of-month text on the "9998" tab. It runs only when tab count and
            // view count agree, so the index i is the same in both.
            if (homeTabs != null && mQcLlTabParent != null && homeTabs.size() == mQcLlTabParent.getChildCount()) {
                for (int i = 0; i < homeTabs.size(); i++) {
                    if ("9998".equals(homeTabs.get(i).appId)) {
                        View currentTabView = mQcLlTabParent.getChildAt(i);
                        TextView mQcTvExtra = currentTabView.findViewById(R.id.qc_tv_extra);
                        DateTime now = DateTime.now();
                        mQcTvExtra.setText(String.valueOf(now.getDayOfMonth()));
                    }
                }

            }
        }
    }

    /**
     * Reloads everything tied to the logged-in user: clock display days, classifications, the
     * one-off child-sort step, a native sync when a token exists, program settings and every app
     * widget.
     */
    private void loadSyncData() {
        String tag = getTAG() + "-loadSyncData";
        TraceTimeUtil.startTime(tag);
        loadClockShowDays();
        loadClassFiedList(false);
        loadtaskSortProcess();
        TraceTimeUtil.computeTimeFromStartTimeAndUpdate(tag , "loadClockShowDays");
        if (!TextUtils.isEmpty(UserInfoPref.getInstance().getToken())) {
            HttpNativeHelper.getInstance().initHttp4CXX(Http2CXXHelper.getSqlPathPath(context));
            HttpNativeHelper.enterAppWrapper(UserInfoPref.getInstance().getuserId());
            Http2CXXHelper.syncData();
        }
        TraceTimeUtil.computeTimeFromStartTimeAndUpdate(tag , "Http2CXXHelper");
        loadProgramSettingShow();
        TraceTimeUtil.computeTimeFromStartTimeAndUpdate(tag , "loadProgramSettingShow");
        AppWidgetUtils.loginAllAppWidgetRefresh();
        TraceTimeUtil.computeTimeFromStartTimeAndUpdate(tag , "refreshAppWidgetMothCalendar");
    }



    /**
     * Resumes focus music, refreshes unread counts, and after a skin change bounces the selected
     * tab icon once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (focuesCountDownUtil != null) {
            focuesCountDownUtil.resumeMusic();
        }
        RedPointManager.getInstance().refreshUnreadCount(context);
        if(mNeedUpdateSkin){
            mNeedUpdateSkin = false;
            mUiHandler.post(new Runnable() {
                @Override
                public void run() {
                    if(null != mQcLlTabParent){
                        // getChildAt returns null for an index past the tab views, and
                        // findViewById would then throw.
                        View currentGroup = mQcLlTabParent.getChildAt(mCurrentIndex);
                        ImageView currentImage = currentGroup.findViewById(R.id.qc_img_icon);
                        showSwitchAnimation(currentImage);
                    }
                }
            });
        }
        TraceTimeUtil.computeTimeFromStartTime(getTAG(), getTAG()+"[onResume]");
        TraceTimeUtil.computeTimeFromStartTime("tag_app_launcher", getTAG()+"[onResume]");
    }

    /**
     * Coming back from another screen asks the visible fragment to show its password prompt again
     * if it supports one.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if(null != mViewPager){
            if (fragments != null && fragments.size() > mViewPager.getCurrentItem()){
                Fragment fragment = fragments.get(mViewPager.getCurrentItem());
                if(fragment instanceof AppletsShowPassInterface) {
                    ((AppletsShowPassInterface) fragment).showPassWord();
                }
            }
        }
    }

    /**
     * Unregisters from EventBus first so no event handler runs during teardown, then releases the
     * app list dialog, the countdown helper, the focus service, focus audio, the float flag and
     * the guide manager.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mHomeAppListDialog != null) {
            mHomeAppListDialog.onDestroy();
        }
        if (focuesCountDownUtil != null) {
            focuesCountDownUtil.onDestroy();
            focuesCountDownUtil = null;
        }
        IFocusServiceProvider iFocusServiceProvider = (IFocusServiceProvider) ARouter.getInstance().build("/focus/servicec_provider").navigation();
        if (iFocusServiceProvider != null) {
            iFocusServiceProvider.stopFocusService(context);
        }
        FoucesAudioPlayer.getInstance(context).stop();
        UserInfoPref.getInstance().putFoucesFloatShow(false);
        NewUserGuideManager.onDestroy();
    }


    /**
     * Back press twice to exit. First press at t = 10,000 ms shows the toast and stores 10,000. A
     * second press at 11,500 is 1,500 ms later, within 2,000, so it posts EVENT_KEY_EXIT_HOME_APP
     * and finishes. A second press at 12,500 shows the toast again instead. The event is consumed
     * in both cases; other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        //点击返回键退出程序
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - mExitTime) >
                    ESCAPE_TIME) {
                ToastUtils.showCenter("再按一次退出程序");
                mExitTime = System.currentTimeMillis();
            } else {
                //退出程序
                EventBus.getDefault().post("EVENT_KEY_EXIT_HOME_APP");
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 显示底部导航栏
     */
    @Override
    public void showNavigationWithAnimation() {
        // Translation 0 returns the bar to its laid-out place; hideNavigationWithAnimation moves
        // it down by its own current height, so it ends just out of view.
        ly_tab.animate()
                .translationY(0)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(350)
                .start();
    }

    /**
     * 隐藏底部导航栏
     */
    @Override
    public void hideNavigationWithAnimation() {
        ly_tab.animate()
                .translationY(ly_tab.getHeight())
                .setDuration(350)
                .setInterpolator(new AccelerateInterpolator())
                .start();
    }

    /**
     * Offers to add clipboard text as a task only when the text is non-empty, differs from the
     * last offered text and the guess setting is on. The text is remembered only when offered, so
     * text seen while the setting is off can still be offered later.
     */
    @Override
    public void onClipboardCallback(CharSequence str) {
        String lastClipboardContent = UserInfoPref.getInstance().getLastClipboardContent();
        if (!TextUtils.isEmpty(str) &&
                (TextUtils.isEmpty(lastClipboardContent) || !lastClipboardContent.equals(str.toString()))) {
            if (UserInfoPref.getInstance().getIsshowGuessYouAdd()) {
                showGuessTaskDialog(str.toString(), mUiHandler, context);
                lastClipboardContent = str.toString();
                UserInfoPref.getInstance().putLastClipboardContent(lastClipboardContent);
            }
        }
    }

    /**
     * The first call builds the dialog and its confirm action. Later calls only replace the detail
     * text, and each call ends by showing it. Confirming when logged in opens the add-schedule
     * route with the text; if that route is not found, the text is saved directly as a task
     * through addTodo.
     */
    public void showGuessTaskDialog(final String str, Handler mUiHandler, final Context context) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        if (guessTaskDialog == null) {
            guessTaskDialog = new BaseNoticeDialog(context);
            guessTaskDialog.show();
            guessTaskDialog.setImageRecouse(R.drawable.img_popups_cnsx);
            guessTaskDialog.setUpNoticeTitle("猜你想加");
            guessTaskDialog.setUpConfirmDialogText("添加");
            guessTaskDialog.setUpScrollViewMaxHeight();
            guessTaskDialog.setUpNoticeDetail(str);
            guessTaskDialog.setConfirmClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != guessTaskDialog) {
                        guessTaskDialog.dismiss();
                    }
                    if (!LoginUtils.isLogin(context)) {
                    } else {
                        //点击猜你想加,直接跳转到添加日程界面
                        int pageIndex = UserInfoPref.getInstance().getMainPageIndex();
                        if (pageIndex == 0) {
                            trackerFrom = "my_apps_tab";
                        } else if (pageIndex == 1) {
                            trackerFrom = "my_day_tab";
                        } else if (pageIndex == 2) {
                            trackerFrom = "forum_tab";
                        } else if (pageIndex == 3) {
                            trackerFrom = "my_tab";
                        }
                        ARouter.getInstance().build("/schedule/add_schedule")
                                .withString("guess", guessTaskDialog.getContentDetail())
                                .withTransition(R.anim.dialog_enter, -1)
                                .withString("Tracker", trackerFrom)
                                .navigation(context, new NavCallback() {
                                    @Override
                                    public void onArrival(Postcard postcard) {
                                    }

                                    @Override
                                    public void onLost(Postcard postcard) {
                                        // onLost means the add-schedule route was not found, so
                                        // the dialog's text is saved directly as a task instead.
                                        addTodo(guessTaskDialog.getContentDetail());
                                    }
                                });
                    }
                }
            });
        } else {
            guessTaskDialog.setUpNoticeDetail(str);
        }
        guessTaskDialog.show();
    }

    /**
     * Saves text as a task through the native layer with fixed defaults (classification 1001,
     * importance 2, type "t", no time or duration) and the user's default reminder type. On
     * success it posts add_todo with the first returned schedule.
     */
    private void addTodo(String str) {
        // A negative id made from a random UUID's hash is used for both constructor ids.
        long id = -Math.abs(UUID.randomUUID().hashCode());
        TodoEntity todoEntity = new TodoEntity(id, id);
        // Text is first cut to 1000 characters. Over 72 characters, the full title goes to the
        // remark, and the title and short title are cut to 72. For example, 1,500 characters
        // become a 1,000-character remark and a 72-character title.
        if (!TextUtils.isEmpty(str) && str.length() > 1000) {
            str = str.substring(0, 1000);
        }
        todoEntity.setTitle(str);
        todoEntity.setShorttitle(str);
        todoEntity.setTodotime(0L);
        todoEntity.setDuration(0L);
        todoEntity.setTodoclassifyid(1001L);
        todoEntity.setImportance(2);
        todoEntity.setTodotype("t");
        todoEntity.setTodosubtype("t");
        if (todoEntity.getTitle() != null && todoEntity.getShorttitle() != null && todoEntity.getTitle().length() > 72) {
            todoEntity.setRemark(todoEntity.getTitle());
            todoEntity.setShorttitle(todoEntity.getShorttitle().substring(0, 72));
            todoEntity.setTitle(todoEntity.getTitle().substring(0, 72));
        }
        todoEntity.setAheadtype(UserInfoPref.getInstance().getDefaultAheadtype());
        showLoadingDialog();
        todoEntity.getOperate().addTodo(new QueryScheduleCallBack() {
            @Override
            public void onSuccess(final ArrayList<ScheduleEntity> mScheduleEntitys) {
                ToastUtils.showCenter("添加事项成功！");
                hideLoadingDialog();
                EventActionBean eventActionBean = new EventActionBean("add_todo");
                eventActionBean.setAction_data("add_todo", mScheduleEntitys.get(0));
                EventBus.getDefault().post(eventActionBean);
            }

            @Override
            public void onFail(String errorMsg) {
                hideLoadingDialog();
                ToastUtils.showCenter(errorMsg);
            }
        });
    }


    public void isbackToTodayOnShow(boolean isShowBackToToday) {

    }

    /**
     * Without a token neither reminder starts; otherwise a heartbeat is sent and the local
     * reminder is initialised.
     */
    public void initReminder() {
        if (TextUtils.isEmpty(UserInfoPref.getInstance().getToken())) {
            return;
        }
        NetworkReminder.getInstance().sendHeatBeat();
        LocalReminder.getInstance().init();
    }

    /**
     * Fetches the user's custom settings for a fixed list of keys and writes each returned value
     * to preferences. "1" means true for the switch-style keys. The response is also checked for
     * record, finish-line, task and bill keys outside the request list. Without a token nothing is
     * requested.
     */
    private void loadProgramSettingShow() {
        if (TextUtils.isEmpty(UserInfoPref.getInstance().getToken())) {
            return;
        }
        Map<String, List<String>> mRequest = new HashMap<>();
        List<String> strList = new ArrayList<>();
        strList.add("holidayview");
        strList.add("clockviewday");
        strList.add("guessyouwant");
        strList.add("alltodoaheadtype");
        strList.add("habit_hide_finished");
        strList.add("WEEK_START_DAY");
        strList.add("work_rest_schedule_today_view_switch");
        strList.add("is_remind_for_new_todo");
        strList.add("select_tab_index");
        strList.add("initWaterConfig");
        strList.add("planConfig");
        strList.add("is_bill_use_line_icon_switch");
        mRequest.put("customs", strList);

        HttpUtils.createRetrofit(context, MainAPIService.API.class)
                .loadCustomList(GsonUtils.createJsonRequestBody(mRequest))
                .subscribe(new BaseSubscriber<BaseResult<Map<String, String>>>() {

                    @Override
                    public void onNext(BaseResult<Map<String, String>> result) {
                        if (result.isSuccessful()) {
                            Map<String, String> resultMap = result.getData();
                            // Each key is written only when present in the response, so missing
                            // keys keep their stored value.
                            if (resultMap.containsKey("holidayview")) {
                                UserInfoPref.getInstance().putIsshowFestival("1".equals(resultMap.get("holidayview")));
                            }
                            if (resultMap.containsKey("guessyouwant")) {
                                UserInfoPref.getInstance().putIsshowGuessYouAdd("1".equals(resultMap.get("guessyouwant")));
                            }
                            if (resultMap.containsKey("habit_hide_finished")) {
                                UserInfoPref.getInstance().putHabitHideFinish("1".equals(resultMap.get("habit_hide_finished")));
                            }
                            if (resultMap.containsKey("is_remind_for_new_todo")) {
                                UserInfoPref.getInstance().putDefaultAheadtypeRemind("1".equals(resultMap.get("is_remind_for_new_todo")));
                            }

                            if (resultMap.containsKey("alltodoaheadtype")) {
                                String defaultValue = resultMap.get("alltodoaheadtype");
                                UserInfoPref.getInstance().putDefaultAheadtype(defaultValue);
                            }
                            if (resultMap.containsKey("work_rest_schedule_today_view_switch")) {
                                String value = resultMap.get("work_rest_schedule_today_view_switch");
                                UserInfoPref.getInstance().putTodayHealthySwitch("1".equals(value));
                            }
                            if (resultMap.containsKey("initWaterConfig")) {
                                UserInfoPref.getInstance().putIsDrinkWaterInit("1".equals(resultMap.get("initWaterConfig")));
                            }
                            // Server week start "7" stores 0, "6" stores 2 and "1" stores 1; any
                            // other non-empty value leaves the widget setting unchanged.
                            if (resultMap.containsKey("WEEK_START_DAY")&&!TextUtils.isEmpty(resultMap.get("WEEK_START_DAY"))) {
                                String weekStartDay = resultMap.get("WEEK_START_DAY");
                                if ("7".equals(weekStartDay)) {
                                    WidgetUserInfoPref.getInstance(context).putWeekTimeSelectStart(0);
                                } else if ("6".equals(weekStartDay)) {
                                    WidgetUserInfoPref.getInstance(context).putWeekTimeSelectStart(2);
                                } else if ("1".equals(weekStartDay)) {
                                    WidgetUserInfoPref.getInstance(context).putWeekTimeSelectStart(1);
                                }
                            }

                            if (resultMap.containsKey("defaultImportance") && !TextUtils.isEmpty(resultMap.get("defaultImportance"))) {
                                UserInfoPref.getInstance().putRecordConfigImportance(String.valueOf((resultMap.get("defaultImportance"))));
                            }
                            if (resultMap.containsKey("defaultClassifyId") && !TextUtils.isEmpty(resultMap.get("defaultClassifyId"))) {
                                UserInfoPref.getInstance().putRecordConfigClassify(String.valueOf((resultMap.get("defaultClassifyId"))));
                            }
                            if (resultMap.containsKey("isAutoPostponed") && !TextUtils.isEmpty(resultMap.get("isAutoPostponed"))) {
                                UserInfoPref.getInstance().putRecordConfigAutoPostponed("true".equals(resultMap.get("isAutoPostponed")));
                            }

                            // The refresh event is posted only when the server value differs from
                            // the stored one, so an unchanged setting triggers no page refresh.
                            if (resultMap.containsKey("isFinishLine") && !TextUtils.isEmpty(resultMap.get("isFinishLine"))) {
                                boolean local_isFinishLine = UserInfoPref.getInstance().getIsScheduleDeleteLineEnable();
                                boolean isFinishLine = Boolean.parseBoolean(resultMap.get("isFinishLine"));
                                if (isFinishLine != local_isFinishLine) {
                                    //刷新页面
                                    UserInfoPref.getInstance().putIsScheduleDeleteLineEnable("true".equals(resultMap.get("isFinishLine")));
                                    EventBus.getDefault().post("EVENT_KEY_REFRESH_SCHEDULE_DELETE_LINE");
                                }
                            }
                            // If the token has become empty by now, onNext returns here, so the
                            // bill icon style below is not written on that response.
                            if (resultMap.containsKey("isShowTask") && !TextUtils.isEmpty(resultMap.get("isShowTask"))) {
                                UserInfoPref.putIsShowScheduleTask("true".equals(resultMap.get("isShowTask")));
                                if (TextUtils.isEmpty(UserInfoPref.getInstance().getToken())) {
                                    return;
                                }
                                try {
                                    // The native library may be missing at run time;
                                    // UnsatisfiedLinkError is printed and the refresh event is
                                    // still posted.
                                    CXXOperateHelper.putKeyValue("show_child_task", "true".equals(resultMap.get("isShowTask")) ? "1" : "0");
                                } catch (UnsatisfiedLinkError e) {
                                    e.printStackTrace();
                                }
                                EventBus.getDefault().post("refresh_schedule");
                            }
                            // A missing or empty bill style key resets the simple-style flag to
                            // false; otherwise the string is read with Boolean.parseBoolean, so
                            // only "true" in any letter case gives true.
                            if (resultMap.containsKey("is_bill_use_line_icon_switch")
                                    && !TextUtils.isEmpty(resultMap.get("is_bill_use_line_icon_switch"))) {
                                UserInfoPref.getInstance().putIsBillSimpleStyle(Boolean.parseBoolean(resultMap.get("is_bill_use_line_icon_switch")));
                            } else {
                                //默认显示图标
                                UserInfoPref.getInstance().putIsBillSimpleStyle(false);
                            }
                        } else {
                            ToastUtils.showCenter(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        ToastUtils.showCenter(responeThrowable.getMessage());
                    }
                });
    }

    /**
     * 加载闹钟显示天数设置
     */
    private void loadClockShowDays() {
        // Runs only in the SGX variant with a token. It stores the wake-up and sleep clock display
        // days from the server, skipping any negative value.
        if (!AppConstant.isSGX()) {
            return;
        }
        if (TextUtils.isEmpty(UserInfoPref.getInstance().getToken())) {
            return;
        }
        HttpUtils.createRetrofit(context, MainAPIService.API.class)
                .clockEcho()
                .subscribe(new BaseSubscriber<BaseResult<ClockDataShow>>() {
                    @Override
                    public void onNext(BaseResult<ClockDataShow> clockDataShowBaseResult) {
                        if (clockDataShowBaseResult.isSuccessful()) {
                            ClockDataShow clockDataShow = clockDataShowBaseResult.getData();
                            if (clockDataShow != null) {
                                AlarmClockBean clockWakeUp = clockDataShow.getClockWakeup();
                                if (clockWakeUp != null && clockWakeUp.getViewDay() >= 0) {
                                    UserInfoPref.getInstance().putClockViewDayWakeUp(clockWakeUp.getViewDay());
                                }
                                AlarmClockBean clockSleep = clockDataShow.getClockSleep();
                                if (clockSleep != null && clockSleep.getViewDay() >= 0) {
                                    UserInfoPref.getInstance().putClockViewDaySleep(clockSleep.getViewDay());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }

    /**
     * Runs only in the SGX variant with a token. It requests classification config at version 4
     * and stores a non-empty list as JSON, also passing it to the schedule utilities. With
     * needFresh it posts event_key_sync_finish so tabs are checked again.
     */
    private void loadClassFiedList(final boolean needFresh) {
        if (!AppConstant.isSGX()) {
            return;
        }
        if (TextUtils.isEmpty(UserInfoPref.getInstance().getToken())) {
            return;
        }
        Map<String, String> classMap = new HashMap<>();
        classMap.put("classifyVersion", "4");
        classMap.put("matterClassifyVersion", "4");
        HttpUtils.createRetrofit(context, BaseHttpService.API.class)
                .classifyConfig(GsonUtils.createJsonRequestBody(classMap))
                .subscribe(new BaseSubscriber<BaseResult<ClassifyList>>() {
                    @Override
                    public void onNext(BaseResult<ClassifyList> baseResult) {
                        if (baseResult.isSuccessful()) {
                            ClassifyList classfiy = baseResult.getData();
                            if (classfiy != null && classfiy.getList() != null && classfiy.getList().size() > 0) {
                                UserInfoPref.getInstance().putClassifyData(GsonUtils.getInstance().getGson().toJson(classfiy.getList()));
                                ScheduleUtilsNew.refreshTodoClassify(classfiy.getList());
                                if (needFresh) {
                                    EventBus.getDefault().post("event_key_sync_finish");
                                }
                            }
                        } else {
                            ToastUtils.showCenter(baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }

    /**
     * One-off server step: once a call succeeds the flag is stored and later calls return before
     * any request. It needs a token and the SGX variant.
     */
    private void loadtaskSortProcess() {
        if (TextUtils.isEmpty(UserInfoPref.getInstance().getToken())) {
            return;
        }
        if(UserInfoPref.getInstance().getScheduleCHildSort()){
            return;
        }
        if (!AppConstant.isSGX()) {
            return;
        }
        HttpUtils.createRetrofit(context, MainAPIService.API.class)
                .taskSortProcess()
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        if(baseResult.isSuccessful()){
                           UserInfoPref.getInstance().putScheduleCHildSort(true);
                       }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                    }
                });
    }

    /**
     * Default form that allows the expiry dialog; onGuideEndEvent calls the two-argument form with
     * false to fetch status without dialogs.
     */
    private void getUserVip() {
        getUserVip(true);
    }

    /**
     * Fetches VIP status and stores the VIP flag and ad list. It may show the expiry dialog,
     * decides whether the floating lifetime-VIP image shows, and applies a pending tabInfo layout
     * for VIP users.
     */
    private void getUserVip(final boolean needShowDialog) {
        if (TextUtils.isEmpty(UserInfoPref.getInstance().getToken())) {
            return;
        }
        HttpUtils.createRetrofit(context, BaseHttpService.API.class)
                .getUserVip()
                .subscribe(new BaseSubscriber<BaseResult<UserVipInfo>>() {
                    @Override
                    public void onNext(BaseResult<UserVipInfo> baseResult) {
                        if (baseResult.isSuccessful()) {
                            UserVipInfo userVipInfo = baseResult.getData();
                            if (userVipInfo != null) {
                                UserInfoPref.getInstance().putIsVip(userVipInfo.isVip);
                                UserInfoPref.getInstance().putUserAdList(GsonUtils.getInstance().getGson().toJson(userVipInfo.adList));
                                /*过期提醒   和非会员提醒*/
                                if (userVipInfo.everVip && !userVipInfo.allLifeVip) {
                                    DateTime vipEndDateTime = DateUtils.transformYYYYMMddHHmm2Date(StringUtils.parseLong(userVipInfo.vipEndTime));
                                    if (needShowDialog) {
                                        showVipExpireDialog(userVipInfo, vipEndDateTime);
                                    }
                                }
                                // A non-VIP user, or a response without data, gets daily loading
                                // type 2.
                                if (!userVipInfo.isVip) {
                                    UserInfoPref.getInstance().putDailyLoadingType(2);
                                }
                                if (userVipInfo.isPopupAllLifeVip) {
                                    String vipFloatClickMapString = UserInfoPref.getInstance().getVipFloatClickMapString();
                                    // With no click map stored, the float shows once the new-user
                                    // guide has ended, for a non-lifetime user. With a map, it
                                    // hides if the current user id is in it or the user is
                                    // lifetime VIP. Otherwise it shows when the guide has ended or
                                    // in non-SGX variants.
                                    if (TextUtils.isEmpty(vipFloatClickMapString) && NewUserGuideManager.isGuideEnd()&&!userVipInfo.allLifeVip) {
                                        //从未点击过会员悬浮窗时展示
                                        db_float_vip.setVisibility(View.VISIBLE);
                                        GlideImageUtil.loadImageFromIntenet(Constant.systemConfig.vipImg.allLifeVipImage, imFloatVip);
                                    } else {
                                        Type type = new TypeToken<Map<String,Boolean>>(){}.getType();
                                        Map<String, Boolean> vipFloatMap = GsonUtils.getInstance().getGson().fromJson(vipFloatClickMapString, type);
                                        if(vipFloatMap != null && vipFloatMap.containsKey(UserInfoPref.getInstance().getuserId()) || userVipInfo.allLifeVip){
                                            db_float_vip.setVisibility(View.GONE);
                                        }else {
                                            if(NewUserGuideManager.isGuideEnd() || !AppConstant.isSGX()){
                                                db_float_vip.setVisibility(View.VISIBLE);
                                                GlideImageUtil.loadImageFromIntenet(Constant.systemConfig.vipImg.allLifeVipImage, imFloatVip);
                                            }
                                        }
                                    }
                                }
                            } else {
                                UserInfoPref.getInstance().putDailyLoadingType(2);
                            }
                            // A layout received through event_key_sync_tab before VIP was
                            // confirmed is applied here once the user turns out to be VIP.
                            if (userVipInfo != null && userVipInfo.isVip && !TextUtils.isEmpty(tabInfo)) {
                                if (tabInfo.startsWith("apptab#")) {
                                    UserInfoPref.getInstance().putDynamicHomeTab("APPLICATION_ID_SGX", tabInfo.replaceFirst("apptab#", ""));
                                    if (isTabChange()) {
                                        updateTabs();
                                    }
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        responeThrowable.printStackTrace();
                    }
                });
    }

    /**
     * Only RESULT_OK results are handled. 9988 opens the login route and closes this screen. 10086
     * pairs with the request made for EVENT_KEY_UPLOAD_APK_SUCCESS and installs fileString once
     * install permission is granted.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 9988:
                ARouter.getInstance().build("/login/loginoneactiivity").navigation();
                finish();
                break;
            case 10086:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    boolean installPermission = context.getPackageManager().canRequestPackageInstalls();
                    if (installPermission) {
                        if (baseNoticeDialog != null) {
                            baseNoticeDialog.dismiss();
                        }
                        File file = new File(fileString);
                        UpdateUtils.installApk(context, file);
                    }
                }


                break;
        }
    }

    /**
     * Silent update check. A non-forced update is skipped if its version name is marked true in
     * the stored "don't remind" map. A forced update always builds the dialog.
     */
    private void checkUpdate() {
        UpdateUtils.checkUpdate(this, false, new UpdateUtils.OnUpdateListener() {
            @Override
            public void hasUpdate(UpdateBean result, boolean hasUpdate) {
                if (result.isNeedUpdate()) {
                    if (!result.isForceUpdate()) {
                        Map<String, Boolean> map = UserInfoPref.getInstance().getAppUpdateShowDialogMap();
                        if (map.containsKey(result.getVersionName()) && map.get(result.getVersionName())) {
                            //该版本升级提示框已标记不再提示
                            return;
                        }
                    }
                    UpdateUtils.buildUpdateDialog(HomeActivity.this, result, "2", result.isForceUpdate());
                }
            }
        });
    }

    /**
     * Hides the countdown guide and stores that it was seen.
     */
    public void hideCountdownGuide(){
        mQcFlCountdownGuide.setVisibility(View.GONE);
        UserInfoPref.getInstance().putCountdownGuide(true);
    }

    /**
     * Delegates to the privacy manager, which either shows the privacy notice or goes to login; no
     * callback is passed.
     */
    private void showPrivacyDialog() {
        PrivacyNoticeDialogManager privacyNoticeDialogManager = new PrivacyNoticeDialogManager();
        privacyNoticeDialogManager.showPrivacyNoticeDialogOrLogin(this, null);
    }

    /**
     * 展示运营活动窗口
     */
    private void showActivitiesDialog(){
        if(TextUtils.isEmpty(UserInfoPref.getInstance().getToken())){
            return;
        }
        if (activitiesDialog != null && activitiesDialog.isShowing()){
            return;
        }
        /*加载运营活动弹窗*/
        HttpUtils.createRetrofit(context, MainAPIService.API.class).getActivities()
                .subscribe(new BaseSubscriber<BaseResult<OperationalActivitiesBean>>() {
                    @Override
                    public void onNext(BaseResult<OperationalActivitiesBean> operationalActivitiesBeanBaseResult) {
                        if (operationalActivitiesBeanBaseResult==null||operationalActivitiesBeanBaseResult.getData()==null){
                            return;
                        }
                        final OperationalActivitiesBean activitiesBean=operationalActivitiesBeanBaseResult.getData();
                        if (activitiesDialog != null && activitiesDialog.isShowing()) {
                            activitiesDialog.dismiss();
                        }
                        if (context==null){
                            return;
                        }
                        if (activitiesBean==null){
                            return;
                        }
                        if (TextUtils.isEmpty(activitiesBean.getId())) {
                            return;
                        }
                        activitiesDialog = new OperationalActivitiesDialog(BaseApplication.getInstance().getCurActivity());
                        activitiesDialog.setTitle(activitiesBean.getTitle());
                        activitiesDialog.setContent(activitiesBean.getContent());
                        activitiesDialog.setImageUrl(ImageUtils.getImageUrl(activitiesBean.getImg()));
                        activitiesDialog.setCanceledOnTouchOutside(false);
                        activitiesDialog.show();
                        activitiesDialog.setOnConfirmClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // MSG, URL and VIP jump types each open a route; any other type
                                // only closes the dialog and logs the confirm.
                                switch (activitiesBean.getJumpType()){
                                    case "MSG":
                                        ARouter.getInstance().build("/mine/home").navigation();
                                        break;
                                    case "URL":
                                        ARouter.getInstance().build("/util/load_url").withString("url",activitiesBean.getUrl()).navigation();
                                        break;
                                    case "VIP":
                                        ARouter.getInstance().build("/mine/vip_home").navigation();
                                        break;
                                    default:
                                        break;
                                }
                                activitiesDialog.dismiss();
                                addActivitiesLog(activitiesBean.getId(), "OK");
                            }
                        });
                        activitiesDialog.setOnCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                activitiesDialog.dismiss();
                                addActivitiesLog(activitiesBean.getId(), "CANCEL");
                            }
                        });
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                    }
                });
    }

    /**
     * Reports a dialog action to the server; the result and errors are ignored.
     */
    private void addActivitiesLog(String id, String eventType) {
        Map<String, String> pram = new HashMap<>();
        pram.put("id", id);
        pram.put("eventType", eventType);
        HttpUtils.createRetrofit(context, MainAPIService.API.class).addActivitiesLog(GsonUtils.createJsonRequestBody(pram))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }

    /**
     * Exchanges the session token for an access credential once. It is skipped without a token or
     * when a credential is already stored. On success the returned token replaces the session
     * token and is stored as the credential, so later calls return early.
     */
    private void loadToken2AccessCredentialChange() {
        if (TextUtils.isEmpty(UserInfoPref.getInstance().getToken())) {
            return;
        }
        if (!TextUtils.isEmpty(UserInfoPref.getInstance().getTokenAccessCredebtial())) {
            return;
        }
        Map<String, Object> pram = new HashMap<>();
        pram.put("device", AppUtils.getErminalCode(context));
        HttpUtils.createRetrofit(context, MainAPIService.API.class).token2AccessCredential(GsonUtils.createJsonRequestBody(pram))
                .subscribe(new BaseSubscriber<BaseResult<LoginMessage>>() {
                    @Override
                    public void onNext(BaseResult<LoginMessage> result) {
                        if (result.isSuccessful() && result != null) {
                            LoginMessage loginMessage = result.getData();
                            if (loginMessage != null && !TextUtils.isEmpty(loginMessage.getToken())) {
                                UserInfoPref.getInstance().putToken(loginMessage.getToken()).putTokenAccessCredebtial(loginMessage.getToken());
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                    }
                });
    }

    /**
     * 点击底部tab时的伸缩动画
     *
     * @param view 触发动画的view
     */
    private void showSwitchAnimation(View view) {
        // Five keyframes over 500 ms give four even steps of 125 ms: 1.0 to 1.15 to 0.95 to 1.0,
        // then holding 1.0 for the last step.
        if (animatorX == null) {
            animatorX = new ObjectAnimator();
            animatorX.setPropertyName("scaleX");
            animatorX.setFloatValues(1.0f, SCALEX_FACTOR, SCALEY_FACTOR, 1.0f, 1.0f);
            animatorX.setDuration(500);
        }

        if (animatorY == null) {
            animatorY = new ObjectAnimator();
            animatorY.setPropertyName("scaleY");
            animatorY.setFloatValues(1.0f, SCALEX_FACTOR, SCALEY_FACTOR, 1.0f, 1.0f);
            animatorY.setDuration(500);
        }

        // A running bounce is ended first so its end values are applied before the animator is
        // retargeted and restarted on the new view.
        if (animatorX.isRunning()) {
            animatorX.end();
        }

        if (animatorY.isRunning()) {
            animatorY.end();
        }

        animatorX.setTarget(view);
        animatorY.setTarget(view);

        animatorX.start();
        animatorY.start();
    }

    /**
     * Gives the tab row the slice of the wallpaper behind it. It draws the whole background view
     * into a bitmap and crops the bottom strip as tall as ly_tab and as wide as the screen. For
     * example, with a 2340 px tall background and a 168 px bar, the crop starts at y = 2172. The
     * work is posted so sizes are measured, and any exception is printed and ignored.
     */
    private void clipBg() {
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                try{
                if (mQcImgBg.getMeasuredWidth() > 0 && mQcImgBg.getMeasuredHeight() > 0) {
                    Bitmap totalBackground = Bitmap.createBitmap(mQcImgBg.getMeasuredWidth(), mQcImgBg.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                    Canvas tempCanvas = new Canvas(totalBackground);
                    mQcImgBg.draw(tempCanvas);
                    if (!totalBackground.isRecycled()) {
                        Bitmap currentBackground = Bitmap.createBitmap(totalBackground, 0,
                                mQcImgBg.getMeasuredHeight() - ly_tab.getMeasuredHeight(),
                                AppUtil.getScreenWidth(context),
                                ly_tab.getMeasuredHeight());
                        mQcLlTabParent.setBackground(new BitmapDrawable(getResources(), currentBackground));
                        totalBackground.recycle();
                    }
                }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 根据skinbean对象获得想要的颜色
     *
     * @param skinBean
     * @return
     */
    private int getDynamicColor(SkinBean skinBean) {
        int selectedColor = Color.WHITE;
        try {
            if (skinBean != null) {
                if (skinBean.hue != 0 || skinBean.val != 0 || skinBean.saturation != 0) {
                    selectedColor = Color.HSVToColor(new float[]{skinBean.hue, skinBean.saturation, skinBean.val});
                } else if (!TextUtils.isEmpty(skinBean.color)) {
                    selectedColor = Color.parseColor(skinBean.color);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return selectedColor;
    }

    /**
     * 清除之前图片颜色
     */
    private void clearColorFilter(ImageView... imageArray) {
        if (imageArray != null) {
            for (ImageView imageView : imageArray) {
                if (imageView != null) {
                    imageView.clearColorFilter();
                }
            }
        }
    }

    /**
     * 递归调用
     * @param view
     */
    private void clearTabColorFilter(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                clearTabColorFilter(viewGroup.getChildAt(i));
            }
        } else if (view instanceof ImageView) {
            //把Tab的ImageView遍历出来并取消InColorFilter效果（用于切换皮肤时）
            ((ImageView) view).clearColorFilter();
        }
    }

    /**
     * Goes through the tab's own click handler, so the fast-click check, red point handling and
     * animation apply as for a user tap. Nothing happens for an empty appId or when the tab index
     * has no view.
     */
    public void jump2SpecificTab(String appId) {
        if (!TextUtils.isEmpty(appId) && homeTabs != null && homeTabs.size() != 0 && mQcLlTabParent != null && mQcLlTabParent.getChildCount() != 0) {
            for (int i = 0; i < homeTabs.size(); i++) {
                if (appId.equals(homeTabs.get(i).appId)) {
                    if (i < mQcLlTabParent.getChildCount()) {
                        View view = mQcLlTabParent.getChildAt(i);
                        view.performClick();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Compares against the tab at cachePageIndex, the start or last rebuilt page, not against
     * mCurrentIndex.
     */
    @Override
    public boolean appHomeTabSelect(String appId) {
        if (mQcLlTabParent.getChildCount() > cachePageIndex) {
            Object object = mQcLlTabParent.getChildAt(cachePageIndex).getTag();
            if (object instanceof HomeTab && appId.equals(((HomeTab) object).appId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the add view of the first fragment that provides one, or null when none does.
     */
    @Override
    public View getAddView() {
        View addView = null;
        for (Fragment fragment : fragments) {
            if (fragment instanceof AddViewController) {
                addView = ((AddViewController) fragment).getAddView();
                break;
            }
        }
        return addView;
    }

    /**
     * Rebuilds the tab views, finds the position of curTab by appId (0 if it is gone) and rebuilds
     * all fragments so that tab is selected again.
     */
    @Override
    public void onTabChangeNew(HomeTab curTab) {
        buildTabs();
        cachePageIndex = 0;
        for (int i = 0; i < mQcLlTabParent.getChildCount(); i++) {
            View view = mQcLlTabParent.getChildAt(i);
            Object object = view.getTag();
            if (object instanceof HomeTab) {
                String tagAppId = ((HomeTab) object).appId;
                if (tagAppId.equals(curTab.appId)) {
                    cachePageIndex = i;
                    break;
                }
            }
        }
        notifyFragmentAndNoCache();
    }

    @Override
    public void onTabChange(List<HomeTabSortBean> homeTabSortBeans) {

    }

    @Override
    public void applySkin() {

    }

    /**
     * Nothing loads while no skin version is cached (version code 0), and a skin already
     * initialised is not loaded again.
     */
    private void loadSkin() {
        if(SkinPreference.getInstance().getCacheVersionCode() == 0){
            return;
        }
        if(!SkinConstants.isInit){
            SkinUtil.loadSkin(this, true);
        }
    }
    /**
     * Parses the floating ball animation from assets. On success it sets the drawable and plays an
     * opening frame range once. Parse errors leave the ball empty.
     */
    private void loadSVGA() {
        SVGAParser parser = new SVGAParser(context);
        parser.decodeFromAssets( "fx_floating_ball.svga",new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                mQcSvgaBall.setImageDrawable(drawable);
                updateSVGA(1, 18, 1, null);
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Stops the current run without clearing the frame, then starts the given range with the given
     * loop count; the callback is cleared before the new one is set, so a null argument leaves no
     * callback.
     */
    private void updateSVGA(int loops, int start, int end, SVGACallback callback) {
        if (mQcSvgaBall != null) {
            mQcSvgaBall.stopAnimation(false);
            mQcSvgaBall.setLoops(loops);
            SVGARange range = new SVGARange(start, end);
            mQcSvgaBall.setCallback(null);
            mQcSvgaBall.setCallback(callback);
            mQcSvgaBall.startAnimation(range, false);
        }
    }

    /**
     * The dialog is created once; its dismiss listener fades the ball back in and plays another
     * frame range.
     */
    private void showHomeAppListDialog() {
        if (mHomeAppListDialog == null) {
            mHomeAppListDialog = new HomeAppListDialog(context);
            mHomeAppListDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    mQcDv.animate().alpha(1).setDuration(300).start();
                    updateSVGA(1,0,10,null);
                }
            });
        }
        mHomeAppListDialog.show();
    }

    /**
     * Dynamic-tab variants read the user's cached layout; others use the fixed default list.
     */
    private void buildHomeTab() {
        if (AppConstant.isDynamicTab()) {
            homeTabs = CustomTabUtil.getDynamicHomeTabCompatibleOldVersion();
        } else {
            homeTabs = HomeTab.getDefaultHomeTabs();
        }
    }

    /**
     * Inflates one view per HomeTab, tagged with that HomeTab, so later code finds a tab by
     * reading view tags. Icons come from the default drawables or the theme's files, with the
     * cachePageIndex tab drawn as selected. Each view's click handler either opens the bill-add
     * route, cycles the current tab's view, or switches tabs.
     */
    private void buildTabs() {
        if (homeTabs == null) {
            return;
        }
        mQcLlTabParent.removeAllViews();
        TraceTimeUtil.startTime("buildTabs");
        SkinThemeBean mSkinThemeBean = SkinCacheLogicUtil.getCacheTheme();
        final List<Integer> tabIconResNameids = SkinCacheLogicUtil.getCacheThemeIconSort();
        int index = 0;
        // The font is created once per build and shared by the day-of-month text.
        final Typeface tf = Typeface.createFromAsset(getAssets(), "MS-Bold.ttf");
        for (final HomeTab homeTab : homeTabs) {
            TraceTimeUtil.startTime("addView");
            View view = LayoutInflater.from(context).inflate(R.layout.layout_home_tab_icon_and_name_and_extra_text_constraint, null);
            view.setTag(homeTab);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            // The "-1" tab gets a fixed 37dp width, while every other tab shares the remaining
            // width equally through weight 1.
            if (homeTab.appId.equals("-1")) {
                params.width = SizeUtils.dp2px(37);
            } else {
                params.weight = 1;
            }
            mQcLlTabParent.addView(view, params);
            final ImageView qcImgIcon = view.findViewById(R.id.qc_img_icon);
            qcImgIcon.setAdjustViewBounds(true);
            if (homeTab.appId.equals("-1")) {
                qcImgIcon.setMaxWidth(SizeUtils.dp2px(37));
            } else {
                qcImgIcon.setMaxWidth(SizeUtils.dp2px(27));
            }
            SkinCompatTextView qcTvName = view.findViewById(R.id.qc_tv_name);
            if (AppConstant.isAppBill() ||AppConstant.isAppRecord()) {
                qcTvName.setVisibility(View.GONE);
            }
            if (mSkinThemeBean.isDefault) {
                qcImgIcon.setImageResource(QcResourceUtil.getDrawableIdByName(this.context, index == cachePageIndex?homeTab.selectedRidName:homeTab.photoTypeUnselectedRidName));
            } else {
                // Theme icons are picked by tabIconResNameids.get(index), so that list must have
                // an entry for each tab position.
                qcImgIcon.setImageBitmap(index == cachePageIndex ? mSkinThemeBean.getRealBitmapByType(this.context, mSkinThemeBean.getResTabIconNameByType(context, "theme_tab_sel_", tabIconResNameids.get(index)), 4) : mSkinThemeBean.getRealBitmapByType(this.context, mSkinThemeBean.getResTabIconNameByType(context, "theme_tab_def_", tabIconResNameids.get(index)), 4));
            }
            if ("9999".equals(homeTab.appId)) {
                View redPoint = view.findViewById(R.id.qc_v_red_point);
                if (null != redPoint && RedPointManager.getInstance().getMineCenterUnreadCount() > 0) {
                    redPoint.setVisibility(View.VISIBLE);
                }
            } else if ("9998".equals(homeTab.appId)) {
                final TextView mQcTvExtra = view.findViewById(R.id.qc_tv_extra);
                mQcTvExtra.setVisibility(View.VISIBLE);
                mQcTvExtra.setTypeface(tf);
                // The day of month is computed on an IO thread and set on the main thread; the tab
                // shows no number until that arrives.
                Observable.create(new Observable.OnSubscribe<String>() {
                    @Override
                    public void call(Subscriber<? super String> subscriber) {
                        TraceTimeUtil.startTime("getDayOfMonth");
                        subscriber.onNext(String.valueOf(DateTime.now().getDayOfMonth()));
                        TraceTimeUtil.stopTime("getDayOfMonth");
                        subscriber.onCompleted();
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String s) {
                                mQcTvExtra.setText(s);
                            }
                        });
            }
            final int finalIndex = index;
            TraceTimeUtil.computeTimeFromStartTimeAndUpdate("buildTabs", homeTab.name + "." + homeTab.appId);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rapid repeat taps are dropped before any action, including programmatic
                    // clicks from jump2SpecificTab and selectTabByAppId.
                    if (!PreventFastClickUtil.isNotFastClick()) {
                        return;
                    }
                    //震动反馈
                    if(AppConstant.isAppBill()){
                        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    }
                    if ("-1".equals(homeTab.appId)) {
                        ARouter.getInstance().build("/account/program_bill_add").navigation();
                        return;
                    }
                    // A tap on the already selected tab does not switch pages. The "9998" tab
                    // cycles day, week, month and back to day. "9992" posts a scroll-to-top event,
                    // and other tabs do nothing.
                    if (mCurrentIndex == finalIndex) {
                        if ("9993".equals(homeTab.appId)) {
                        } else if ("9998".equals(homeTab.appId)) {
                            // Cycle trace: a route of /today/fragment becomes week
                            // (jumpSelectView(112), top index 1). Week becomes month (113, index
                            // 2), and month returns to today (111, index 0). A year route is not
                            // part of the cycle and does not move.
                            if ("/today/fragment".equals(homeTab.aRouterPath)) {
                                homeTab.aRouterPath = "/schedule/week_main";
                                jumpSelectView(112);
                            } else if ("/schedule/week_main".equals(homeTab.aRouterPath)) {
                                homeTab.aRouterPath = "/schedule/month_main";
                                jumpSelectView(113);
                            } else if ("/schedule/month_main".equals(homeTab.aRouterPath)) {
                                homeTab.aRouterPath = "/today/fragment";
                                jumpSelectView(111);
                            }
                        } else if("9992".equals(homeTab.appId)){
                            //发布滚动到顶部通知
                            EventBus.getDefault().post(EventActionBean.EVENT_DISCOVER_SCROLL_TO_TOP);
                        }
                    } else {
                        // Switching tabs refreshes unread counts and shows red points. It then
                        // hides the "9999" point when that tab is chosen, bounces the icon,
                        // repaints for the new tab and selects its page.
                        RedPointManager.getInstance().refreshUnreadCount(HomeActivity.this.context);
                        showRedPoint();
                        if ("9999".equals(homeTab.appId)) {
                            View redPoint = view.findViewById(R.id.qc_v_red_point);
                            if (redPoint != null) {
                                redPoint.setVisibility(View.INVISIBLE);
                            }
                        }
                        showSwitchAnimation(qcImgIcon);
                        switchBgAndTabBarBg(homeTab.appId);
                        setCurrentFragment(finalIndex);
                    }
                }
            });
            index++;
        }
        TraceTimeUtil.stopTime("buildTabs");
    }

    /**
     * Refills homeTabs in place from the cached dynamic layout, then rebuilds around the tab that
     * was selected, found through the current view's tag.
     */
    private void updateTabs() {
        homeTabs.clear();
        homeTabs.addAll(CustomTabUtil.getDynamicHomeTabCompatibleOldVersion());
        if (mQcLlTabParent != null && mCurrentIndex < mQcLlTabParent.getChildCount()) {
            Object object = mQcLlTabParent.getChildAt(mCurrentIndex).getTag();
            if (object instanceof HomeTab) {
                onTabChangeNew((HomeTab) object);
            }
        }
    }

    /**
     * Returns true when the cached dynamic layout differs from homeTabs, in count or in any appId
     * at the same position, skipping positions where either entry is null. For example, [49, 9998]
     * against [9998, 49] differs at index 0. Non-dynamic variants and any exception give false.
     */
    private boolean isTabChange() {
        try {
            if (!AppConstant.isDynamicTab()) {
                return false;
            }
            final List<HomeTab> dynamicTabs = CustomTabUtil.getDynamicHomeTabCompatibleOldVersion();
            boolean tabChange = dynamicTabs.size() != homeTabs.size();
            if (tabChange) {
                return true;
            }
            for (int i = 0; i < dynamicTabs.size(); i++) {
                if (dynamicTabs.get(i) == null || homeTabs.get(i) == null) {
                    continue;
                }
                if (!dynamicTabs.get(i).appId.equals(homeTabs.get(i).appId)) {
                    tabChange = true;
                    break;
                }
            }
            return tabChange;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 根据未读数显示底部tab红点
     */
    private void showRedPoint() {
        if (mQcLlTabParent != null) {
            int mineUnreaded = RedPointManager.getInstance().getMineCenterUnreadCount();
            int recordUnFinished = RedPointManager.getInstance().getRecordUnFinishCount();
            for (int i = 0; i < mQcLlTabParent.getChildCount(); i++) {
                View tab = mQcLlTabParent.getChildAt(i);
                Object object = tab.getTag();
                if (object instanceof HomeTab) {
                    HomeTab homeTab = (HomeTab) object;
                    if ("9999".equals(homeTab.appId) && mineUnreaded > 0) {
                        //是否有未读(我的tab)
                        View redPoint = tab.findViewById(R.id.qc_v_red_point);
                        if (null != redPoint) {
                            redPoint.setVisibility(View.VISIBLE);
                        }
                    } else if ("49".equals(homeTab.appId) && recordUnFinished > 0) {
                        //是否未完成   记录的值
                        View redPoint = tab.findViewById(R.id.qc_v_red_point);
                        if (null != redPoint) {
                            redPoint.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Two-step guide for the "9993" tab, shown 1000 ms after selection while its preference asks
     * for it. The first step highlights the first row of the app list. Dismissing it opens that
     * row's swipe menu and shows a second guide, and only dismissing the second clears the
     * preference.
     */
    private void showHomeAppViewGuide(final int position) {
        if (mQcLlTabParent != null && position < mQcLlTabParent.getChildCount()) {
            final View view = mQcLlTabParent.getChildAt(position);
            Object object = view.getTag();
            if (object instanceof HomeTab) {
                String appId = ((HomeTab) object).appId;
                if ("9993".equals(appId) && UserInfoPref.getInstance().getNeedShowHomeAppViewGuide()) {
                    mUiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mAppGuide != null) {
                                return;
                            }
                            if (view.findViewById(R.id.qc_ll) == null) {
                                return;
                            }
                            SwipeRecyclerView swipeRecyclerView = findViewById(R.id.qc_rv_app);
                            if (null != swipeRecyclerView && swipeRecyclerView.getChildCount() > 0) {
                                mAppGuide = new CurrentGuide.Builder()
                                        .addRectHighLightView(swipeRecyclerView.getChildAt(0))
                                        .addBottomImage(R.drawable.common_img_moreapp_guide_slide, AlignType.CENTER)
                                        .setCancelOutSide(true)
                                        .create();
                                mAppGuide.setOnDismissListener(new CurrentGuide.OnDismissListener() {
                                    @Override
                                    public void dismiss() {
                                        for (int i = 0; i < mQcLlTabParent.getChildCount(); i++) {
                                            View tab = mQcLlTabParent.getChildAt(i);
                                            Object tagObject = tab.getTag();
                                            if ("9993".equals(((HomeTab) tagObject).appId)) {
                                                SwipeRecyclerView swipe = findViewById(R.id.qc_rv_app);
                                                if (tab.findViewById(R.id.qc_ll) == null) {
                                                    return;
                                                }
                                                if (swipe != null && swipe.getChildCount() != 0) {
                                                    swipe.smoothOpenRightMenu(0);
                                                    //定位到高光位置
                                                    mAppGuide2 = new CurrentGuide.Builder().addRectHighLightView(swipe.getChildAt(0))
                                                            .addBottomImage(R.drawable.common_img_moreapp_guide_02, AlignType.END)
                                                            .addIKnowButton()
                                                            .customIKnowBtn(true).customIKnowBtnLayoutId(R.layout.layout_mask_i_know)
                                                            .setCancelOutSide(true)
                                                            .create();
                                                    mAppGuide2.setOnDismissListener(new CurrentGuide.OnDismissListener() {
                                                        @Override
                                                        public void dismiss() {
                                                            UserInfoPref.getInstance().putNeedShowHomeAppViewGuide(false);
                                                        }
                                                    });
                                                    mAppGuide2.show(context);
                                                } else {
                                                    return;
                                                }
                                                break;
                                            }
                                        }
                                    }
                                });
                                mAppGuide.show(context);
                            }
                        }
                    }, 1000);
                }
            }
        }
    }

    /**
     * （目前）日程tab特有的引导
     *
     * @param position
     */
    private void showHomeViewGuide(final int position) {
        //记笔记下 不会出现该引导显示状态
        if (AppConstant.isAppRecord()) {
            return;
        }
        if (mQcLlTabParent != null && position < mQcLlTabParent.getChildCount()) {
            final View view = mQcLlTabParent.getChildAt(position);
            Object object = view.getTag();
            if (object instanceof HomeTab) {
                String appId = ((HomeTab) object).appId;
                if ("9998".equals(appId) && UserInfoPref.getInstance().getNeedShowHomeViewGuide()) {
                    mUiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mViewGuide != null) {
                                return;
                            }
                            View guideLayout = view.findViewById(R.id.qc_ll);
                            if (guideLayout == null) {
                                return;
                            }
                            mViewGuide = new CurrentGuide.Builder()
                                    .addOvalHighLightView(guideLayout)
                                    .addTipsImage(R.drawable.common_img_view_guide_01, guideLayout.getHeight())
                                    .addIKnowButton().customIKnowBtn(true).customIKnowBtnLayoutId(R.layout.layout_view_i_know)
                                    .setCancelOutSide(true)
                                    .create();
                            mViewGuide.setOnDismissListener(new CurrentGuide.OnDismissListener() {
                                @Override
                                public void dismiss() {
                                    UserInfoPref.getInstance().putNeedShowHomeViewGuide(false);
                                }
                            });
                            mViewGuide.show(context);

                        }
                    }, 300);
                }
            }
        }
    }

    /**
     * 根据appId模拟点击事件,同时有bundle参数时附带更新
     *
     * @param appId  appId
     * @param bundle bundle
     */
    private void selectTabByAppId(String appId, Bundle bundle) {
        for (int i = 0; i < mQcLlTabParent.getChildCount(); i++) {
            View view = mQcLlTabParent.getChildAt(i);
            Object object = view.getTag();
            if (object instanceof HomeTab) {
                if (appId.equals(((HomeTab) object).appId)) {
                    view.performClick();
                    Fragment fragment = fragments.get(i);
                    if (fragment instanceof AppletsFragmentInterface) {
                        ((AppletsFragmentInterface) fragment).refreshBundleData(bundle);//刷新子列表数据
                    }
                    break;
                }
            }
        }
    }

    /**
     * Repaints wallpaper, status bar, tab bar background and every tab's icon and text for the
     * given tab. The skin comes from the cache or a default bean built for the appId. Themed skins
     * use theme files, and the default theme uses per-tab colours and drawables. An appId unknown
     * to HomeTab returns before anything is painted.
     */
    private void switchBgAndTabBarBg(String appId) {
        SkinBean skinBean = SkinDynamicUtil.getCacheSelectedPhotoColorBean(context, appId);
        // With no cached skin for the tab, a default bean is built; compatibleSkinBean may fill it
        // from the shared "999" skin.
        if (skinBean == null) {
            skinBean = HomeTab.newSkinBean(appId);
            compatibleSkinBean(skinBean);
        }

        final HomeTab mCurrentTab = HomeTab.getTabByAppId(appId);
        if (mCurrentTab == null) {
            return;
        }
        final SkinBean finalSkinBean = skinBean;
        // Posted so the status bar mode changes on the UI thread after the current work; white
        // skins get light mode.
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (finalSkinBean.isWhite) {
                    QCStatusBarHelper.setStatusBarLightMode(context);
                } else {
                    QCStatusBarHelper.setStatusBarDarkMode(context);
                }
            }
        });
        SkinThemeBean mSkinThemeBean = SkinCacheLogicUtil.getCacheTheme();
        final List<Integer> tabIconResNameids = SkinCacheLogicUtil.getCacheThemeIconSort();
        // When the skin names the installed theme, the theme wallpaper file is shown. Otherwise a
        // drawable is built from the skin bean, with the applet's default resource as fallback.
        if (!TextUtils.isEmpty(skinBean.themeId) && mSkinThemeBean.systemSkinThemeId.equals(skinBean.themeId)) {
            //如果和系统主题相同,则加载主题壁纸
            clearColorFilter(mQcImgBg);
            mQcImgBg.setBackground(null);
            mQcImgBg.setImageBitmap(mSkinThemeBean.getRealBitmapByType(context, mSkinThemeBean.getResNameByType(context, "theme_wallpaper.jpg"), 4));
        } else {
            Drawable currentWallPageDrawable = SkinDynamicUtil.getDynamicBgDrawableBySkinBean(context, skinBean, CustomAppUtil.getDefaultRid(context, appId));
            clearColorFilter(mQcImgBg);
            mQcImgBg.setBackground(null);
            mQcImgBg.setImageDrawable(currentWallPageDrawable);
        }
        // Applet-default skins take skinType and isWhite from the applet defaults. This happens
        // after the wallpaper is chosen, so only the bar and tab colours below use the overridden
        // values.
        if (skinBean.isAppletDefault && AppletDefault.getAppletDefaultByAppId(skinBean.appletId) != null && AppletDefault.getAppletDefaultByAppId(skinBean.appletId).skinDefault != null) {
            skinBean.skinType = AppletDefault.getAppletDefaultByAppId(skinBean.appletId).skinDefault.skinType;
            skinBean.isWhite = AppletDefault.getAppletDefaultByAppId(skinBean.appletId).skinDefault.isWhite;
        }
        ViewGroup.LayoutParams layoutParams = ly_tab.getLayoutParams();
        // Default theme: the divider shows and the bar uses the fixed height. Paper skins get a
        // transparent bar filled by clipBg. Other skins get the tab's bar colour when the tab
        // fixes its bar or the skin is an applet default, or white otherwise.
        if (mSkinThemeBean.isDefault) {
            mQcVLine.setVisibility(View.VISIBLE);
            layoutParams.height = getResources().getDimensionPixelSize(R.dimen.home_bottom_bar_height);
            ly_tab.setLayoutParams(layoutParams);
            if ("paper".equals(skinBean.skinType)) {
                mQcLlTabParent.setBackgroundColor(Color.TRANSPARENT);
                clipBg();
            } else {
                if (skinBean.isAppletDefault || mCurrentTab.fixTabBar) {
                    mQcLlTabParent.setBackgroundColor(TextUtils.isEmpty(mCurrentTab.barColor) ? Color.TRANSPARENT : Color.parseColor(mCurrentTab.barColor));
                } else {
                    mQcLlTabParent.setBackgroundColor(Color.WHITE);
                }
            }
        } else {
            mQcVLine.setVisibility(View.GONE);
            layoutParams.height = mSkinThemeBean.getTabBarHeight(context);
            ly_tab.setLayoutParams(layoutParams);
            File file = new File(mSkinThemeBean.getResNameByType(context, "theme_tabbar_bg.png"));
            if (file.exists()) {
                mQcLlTabParent.setBackground(new BitmapDrawable(getResources(), mSkinThemeBean.getRealBitmapByType(context, file.getAbsolutePath(), 4)));
            } else {
                mQcLlTabParent.setBackgroundColor(Color.TRANSPARENT);
                clipBg();
            }
        }
        // Each tab view is repainted. A tab with a fixed bar uses its own fixed bar type instead
        // of the skin type, and that decides between the paper colours and the plain ones.
        for (int i = 0; i < homeTabs.size(); i++) {
            final HomeTab homeTab = homeTabs.get(i);
            if (homeTab != null) {
                View currentGroup = mQcLlTabParent.getChildAt(i);
                final ImageView img = currentGroup.findViewById(R.id.qc_img_icon);
                TextView textView = currentGroup.findViewById(R.id.qc_tv_name);
                textView.setText(homeTab.name);
                TextView mQcTvExtra = currentGroup.findViewById(R.id.qc_tv_extra);
                img.clearColorFilter();
                final String currentTabFinalSkinType = mCurrentTab.fixTabBar ? mCurrentTab.fixTabBarType : skinBean.skinType;
                mQcVLine.setBackgroundColor(Color.parseColor("paper".equals(currentTabFinalSkinType) ? "#29FFFFFF" : "#1A000000"));
                if (mSkinThemeBean.isDefault) {
                    if (mQcTvExtra != null) {
                        mQcTvExtra.setVisibility(View.VISIBLE);
                    }
                    // The selected tab on a paper skin gets its selected drawable. On a white
                    // background it is tinted with the tab's fixed colour, or the white-type
                    // colour when none is set. On a dark background only its text turns white, and
                    // no tint is applied.
                    if (homeTab.appId.equals(appId)) {
                        if ("paper".equals(currentTabFinalSkinType)) {
                            img.setImageResource(QcResourceUtil.getDrawableIdByName(context, homeTab.selectedRidName));
                            if (skinBean.isWhite) {
                                //以下是选中Tab中：打开图片皮肤时，背景是白色的，需要进行特殊处理（取变量 而非skinBean的color实体）
                                if(TextUtils.isEmpty(homeTab.selectedFixColor)){
                                    img.setColorFilter(Color.parseColor(homeTab.whiteTypeTabSelectColor));
                                    textView.setTextColor(Color.parseColor(homeTab.whiteTypeTabSelectColor));
                                    if (mQcTvExtra != null) {
                                        mQcTvExtra.setTextColor(Color.WHITE);
                                    }
                                }else {
                                    textView.setTextColor(Color.parseColor(homeTab.selectedFixColor));
                                    img.setColorFilter(Color.parseColor(homeTab.selectedFixColor));
                                    if (mQcTvExtra != null) {
                                        if (skinBean.isWhite) {
                                            mQcTvExtra.setTextColor(Color.WHITE);
                                        } else {
                                            mQcTvExtra.setTextColor(Color.parseColor("#FF4F5558"));
                                        }
                                    }
                                }

                            } else {
                                textView.setTextColor(Color.WHITE);
                                if (mQcTvExtra != null) {
                                    mQcTvExtra.setTextColor(Color.parseColor("#FF4F5558"));
                                }
                            }
                        } else {
                            // The selected tab on a non-paper skin is tinted with its fixed colour
                            // if set, otherwise with the white-type colour on white skins or the
                            // skin's own colour from getDynamicColor.
                            if (mQcTvExtra != null) {
                                mQcTvExtra.setTextColor(Color.WHITE);
                            }
                            img.setImageResource(QcResourceUtil.getDrawableIdByName(context, homeTab.selectedRidName));
                            if(TextUtils.isEmpty(homeTab.selectedFixColor)){
                                if (skinBean.isWhite) {
                                    //以下是选中Tab中：打开图片皮肤时，背景是白色的，需要进行特殊处理（取变量 而非skinBean的color实体）
                                    img.setColorFilter(Color.parseColor(homeTab.whiteTypeTabSelectColor));
                                    textView.setTextColor(Color.parseColor(homeTab.whiteTypeTabSelectColor));
                                } else {
                                    int color = getDynamicColor(skinBean);
                                    img.setColorFilter(color);
                                    textView.setTextColor(color);
                                }
                            }else {
                                textView.setTextColor(Color.parseColor(homeTab.selectedFixColor));
                                img.setColorFilter(Color.parseColor(homeTab.selectedFixColor));
                            }
                        }
                    } else {
                        // Unselected tabs on a dark paper skin use the photo drawables with
                        // translucent white text. On white paper or non-paper skins they use the
                        // colour drawables with dark grey text.
                        if ("paper".equals(currentTabFinalSkinType)) {
                            if (skinBean.isWhite) {
                                //以下是点击Tab中：打开图片皮肤时，背景是白色的，需要进行特殊处理（跟着切图）
                                img.setImageResource(QcResourceUtil.getDrawableIdByName(context, homeTab.colorTypeUnselectedRidName));
                                textView.setTextColor(Color.parseColor("#FF3C3C43"));
                                if (mQcTvExtra != null) {
                                    mQcTvExtra.setTextColor(Color.parseColor("#FF3C3C43"));
                                }
                            } else {
                                img.setImageResource(QcResourceUtil.getDrawableIdByName(context, homeTab.photoTypeUnselectedRidName));
                                textView.setTextColor(Color.parseColor("#A3FFFFFF"));
                                if (mQcTvExtra != null) {
                                    mQcTvExtra.setTextColor(Color.parseColor("#A3FFFFFF"));
                                }
                            }
                        } else {
                            img.setImageResource(QcResourceUtil.getDrawableIdByName(context, homeTab.colorTypeUnselectedRidName));
                            textView.setTextColor(Color.parseColor("#FF3C3C43"));
                            if (mQcTvExtra != null) {
                                mQcTvExtra.setTextColor(Color.parseColor("#FF3C3C43"));
                            }
                        }
                    }
                } else {
                    // Theme mode hides the day text. The "-1" tab uses the theme's add icon with
                    // the default title colour, and the others use the theme's selected or default
                    // icon and title colour by position.
                    if (mQcTvExtra != null) {
                        mQcTvExtra.setVisibility(View.GONE);
                    }
                    int color;
                    if ("-1".equals(homeTab.appId)) {
                        img.setImageBitmap(mSkinThemeBean.getRealBitmapByType(context, mSkinThemeBean.getResNameByType(context, "theme_icon_add.png"), 4));
                        color = Color.parseColor(mSkinThemeBean.tabTitleColorDef);
                    } else if (homeTab.appId.equals(appId)) {
                        img.setImageBitmap(mSkinThemeBean.getRealBitmapByType(context, mSkinThemeBean.getResTabIconNameByType(context, "theme_tab_sel_", tabIconResNameids.get(i)), 4));
                        color = Color.parseColor(mSkinThemeBean.tabTitleColorSel);
                    } else {
                        img.setImageBitmap(mSkinThemeBean.getRealBitmapByType(context, mSkinThemeBean.getResTabIconNameByType(context, "theme_tab_def_", tabIconResNameids.get(i)), 4));
                        color = Color.parseColor(mSkinThemeBean.tabTitleColorDef);
                    }
                    textView.setTextColor(color);
                }
            }
        }
    }

    /**
     * For the "49", "9998", "9993" and "9999" tabs, copies the cached "999" skin's type, photo,
     * colours, brightness and name into the bean and marks it non-default. Its alpha map is
     * rebuilt under this tab's own keys from fixed source keys; for example, "49" takes the value
     * at key 10 under key 49. Without a cached "999" skin the bean is left unchanged.
     */
    private void compatibleSkinBean(SkinBean skinBean) {
        String appId = skinBean.appletId;
        if ("49".equals(appId) || "9998".equals(appId) ||
                "9993".equals(appId) || "9999".equals(appId)) {
            SkinBean top = SkinDynamicUtil.getCacheSelectedPhotoColorBean(context, "999");
            if (top == null) {
                return;
            }
            skinBean.isDefault = false;
            skinBean.skinType = top.skinType;
            skinBean.setPhotoUrl(top.getPhotoUrl());
            skinBean.color = top.color;
            skinBean.hue = top.hue;
            skinBean.saturation = top.saturation;
            skinBean.val = top.val;
            skinBean.id = top.id;
            skinBean.isWhite = top.isWhite;
            skinBean.name = top.name;
            skinBean.photoBrightness = top.photoBrightness;
            if (top.alphaMap != null) {
                Map<Integer, Float> alphaMap = new HashMap<>();
                if ("49".equals(skinBean.appletId)) {
                    alphaMap.put(Integer.parseInt(skinBean.appletId), top.alphaMap.get(10));
                } else if ("9999".equals(skinBean.appletId)) {
                    alphaMap.put(Integer.parseInt(skinBean.appletId), top.alphaMap.get(7));
                } else if ("9993".equals(skinBean.appletId)) {
                    alphaMap.put(Integer.parseInt(skinBean.appletId), top.alphaMap.get(5));
                } else if ("9998".equals(skinBean.appletId)) {
                    alphaMap.put(Integer.parseInt("9997"), top.alphaMap.get(1));
                    alphaMap.put(Integer.parseInt("9996"), top.alphaMap.get(3));
                    alphaMap.put(Integer.parseInt("9995"), top.alphaMap.get(2));
                    alphaMap.put(Integer.parseInt("9994"), top.alphaMap.get(4));
                }
                skinBean.alphaMap = alphaMap;
            }
        }
    }

    /**
     * expireDay below 0 shows the expired dialog, with a restore-defaults option. From 0 to 4 it
     * shows an expiring reminder at most once per day. Above 4 nothing shows. Both need the VIP
     * dialog preference to be on.
     */
    private void showVipExpireDialog(UserVipInfo userVipInfo, DateTime vipEndDateTime) {
        if (userVipInfo.expireDay < 0) {
            //过期了
            if (!UserInfoPref.getInstance().isVipDialogShow()) {
                return;
            }
            if (null == vipExpireDialog) {
                vipExpireDialog = new VipExpireDialog(context);
            }
            vipExpireDialog.show();
            if (TextUtils.isEmpty(userVipInfo.vipId)) {
                vipExpireDialog.setVipTextVisible(false);
            } else {
                vipExpireDialog.setVipTextVisible(true);
                vipExpireDialog.setVipText(userVipInfo.vipId);
            }

            vipExpireDialog.setVipTimeText("会员已过期")
                    .setBootomVisible(false)
                    .setVipTitle("会员已过期")
                    .setVipDetail("您的会员已于" + vipEndDateTime.toString("yyyy年MM月dd日") + "到期，会员专属功能（主界面、主题、背景、字号、上传流量等）将恢复为默认设置。");
            vipExpireDialog.setOnVipExpireBtnClickListener(new VipExpireDialog.OnVipExpireBtnClickListener() {
                @Override
                public void onBtnBuyClick() {
                    //进入到会员购买页面
                    ARouter.getInstance().build("/mine/vip_home").navigation();
                }

                @Override
                public void onReverseClick() {
                    //恢复默认设置
                    resetVipConfig();
                }
            });
        } else {
            //弹出过期提醒
            String vipDialogShowTimes = UserInfoPref.getInstance().getVipDialogShowTimes();
            Map<String, String> vipDialogShowMap;
            if (TextUtils.isEmpty(vipDialogShowTimes)) {
                vipDialogShowMap = new HashMap<>();
            } else {
                // 获取Map
                Type type1 = new TypeToken<HashMap<String, String>>() {
                }.getType();
                vipDialogShowMap = GsonUtils.getInstance().getGson().fromJson(vipDialogShowTimes, type1);
            }

            String currentDayTime = com.calvovo.library.utils.DateUtils.formatDate(new Date());
            if (vipDialogShowMap.containsKey(currentDayTime) && !TextUtils.isEmpty(vipDialogShowMap.get(currentDayTime))) {
                //当天已提示过则不再提示
                return;
            }
            if (!UserInfoPref.getInstance().isVipDialogShow() || userVipInfo.expireDay > 4) {
                return;
            }

            if (null == vipExpireDialog) {
                vipExpireDialog = new VipExpireDialog(context);
            }
            vipExpireDialog.show();
            vipDialogShowMap.put(currentDayTime, "1");
            UserInfoPref.getInstance().putVipDialogShowTimes(GsonUtils.getInstance().getGson().toJson(vipDialogShowMap).toString());
            if (TextUtils.isEmpty(userVipInfo.vipId)) {
                vipExpireDialog.setVipTextVisible(false).setBootomVisible(true);
            } else {
                vipExpireDialog.setVipTextVisible(true).setBootomVisible(true);
                vipExpireDialog.setVipText(userVipInfo.vipId);
            }
            vipExpireDialog.setVipTimeText("会员快过期");

            // expireDay 0 gives the "expires today" text; for example 3 gives "expires in 3 days"
            // with the end date.
            if (userVipInfo.expireDay == 0) {
                vipExpireDialog.setVipTitle("会员今天到期").
                        setVipDetail("您的会员将于今天（" + vipEndDateTime.toString("yyyy年MM月dd日") + "）到期，" +
                                "会员专属功能将不可用，记得及时续费会员哦～");
            } else {
                vipExpireDialog.setVipTitle("会员还有" + userVipInfo.expireDay + "天到期").
                        setVipDetail("您的会员将于" + userVipInfo.expireDay + "天后（" + vipEndDateTime.toString("yyyy年MM月dd日") + "）到期，" +
                                "会员专属功能将不可用，记得及时续费会员哦～");
            }
            vipExpireDialog.setOnVipExpireBtnClickListener(new VipExpireDialog.OnVipExpireBtnClickListener() {
                @Override
                public void onBtnBuyClick() {
                    ARouter.getInstance().build("/mine/vip_home").navigation();
                }

                @Override
                public void onReverseClick() {

                }
            });
        }
    }

    /**
     * 恢复默认设置
     */
    public void resetVipConfig() {
        HttpUtils.createRetrofit(context, BaseHttpService.API.class)
                .resetVipConfig()
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        if (null != baseResult && baseResult.isSuccessful()) {
                            //关闭对话框
                            if (null != vipExpireDialog && vipExpireDialog.isShowing()) {
                                vipExpireDialog.dismiss();
                            }
                            UserInfoPref.getInstance().putVipDialogShow(false);
                            resetSkin();
                        } else {
                            ToastUtils.show(baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtils.show(e.getMessage());
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Stores the VIP privilege list as JSON only when the response holds a non-empty list;
     * otherwise the stored list is kept.
     */
    public void memberCenter(Context context) {
        Map<String, Object> pram = new HashMap<>();
        pram.put("device", AppUtils.getErminalCode(context));
        HttpUtils.createRetrofit(context, BaseHttpService.API.class)
                .prerogative(GsonUtils.createJsonRequestBody(pram))
                .subscribe(new BaseSubscriber<BaseResult<VipCenter>>() {
                    @Override
                    public void onNext(BaseResult<VipCenter> result) {
                        if (null != result && result.isSuccessful()) {
                            if (result.getData() != null && result.getData().getPrerogativeList() != null && result.getData().getPrerogativeList().size() > 0) {
                                String json = GsonUtils.getInstance().toJson(result.getData().getPrerogativeList());
                                UserInfoPref.getInstance().putVIPFunctionsJson(json);
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Resets tab and skin caches to defaults, rebuilds tabs if the layout changed, then posts
     * EVENT_KEY_UPDATE_SPECIFIC_SKIN for every HomeTab value. This activity receives those and
     * repaints the one for the current tab.
     */
    private void resetSkin() {
        CustomTabUtil.reset2Default();
        SkinCacheLogicUtil.reset2Default();
        SkinDynamicUtil.clearAllCache();
        //更新 底部导航
        if (isTabChange()) {
            updateTabs();
        }
        for (HomeTab mCurrentTab : HomeTab.values()) {
            EventActionBean actionBean = new EventActionBean("EVENT_KEY_UPDATE_SPECIFIC_SKIN");
            actionBean.getAction_data().put("KEY_SKIN_KEY", mCurrentTab.appId);
            EventBus.getDefault().post(actionBean);
        }
    }

    /**
     * Runs only while the "9993" tab is on the home bar. Its red point shows when there are unread
     * items and the applet style is SINGLE_LIST, and hides otherwise.
     */
    private void refreshAppRedPoint() {
        if (CustomTabUtil.isOnHomeTab("9993")) {
            for (int i = 0; i < mQcLlTabParent.getChildCount(); i++) {
                View tab = mQcLlTabParent.getChildAt(i);
                Object object = tab.getTag();
                if (object instanceof HomeTab) {
                    if ("9993".equals(((HomeTab) object).appId)) {
                        View redPoint = tab.findViewById(R.id.qc_v_red_point);
                        if (null != redPoint) {
                            if (HomeRedPointManager.getInstance().getUnreadCount() > 0 && UserInfoPref.getInstance().getAppletStyle() == AppletStyle.SINGLE_LIST) {
                                redPoint.setVisibility(View.VISIBLE);
                            } else {
                                redPoint.setVisibility(View.GONE);
                            }
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * A touch outside the focused input hides the soft keyboard before normal dispatch continues.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        KeyboardUtils.hideInputWhenTouchOtherViews(this, ev);
        return super.dispatchTouchEvent(ev);
    }

    @Subscribe
    public void onGuideDialogHideEvent(GuideDialogHideEvent event) {
        showGuideDragVew();
    }

    /**
     * After the guide ends, the guide view hides and VIP status is fetched again without dialogs,
     * so the VIP float can now appear.
     */
    @Subscribe
    public void onGuideEndEvent(GuideEndEvent event) {
        if (mqcGuide != null) {
            mqcGuide.setVisibility(View.GONE);
        }
        getUserVip(false);
    }


    /**
     * Inflates the guide stub on the first call and wires its click to hide it and open the
     * new-user guide dialog; later calls only make it visible again.
     */
    private void showGuideDragVew() {
        if (vsGuide == null) {
            vsGuide = findViewById(R.id.vsGuide);
            mqcGuide = vsGuide.inflate().findViewById(R.id.qc_guide);
            mqcGuide.setOnClickListener(new PreventFastClick() {
                @Override
                public void onClickNotFast(View v) {
                    mqcGuide.setVisibility(View.GONE);
                    NewUserGuideManager.showNewUserGuideDialog(HomeActivity.this);
                }
            });
        }
        if (mqcGuide != null) {
            mqcGuide.setVisibility(View.VISIBLE);
        }
    }

}
