/*
 * Boots the application process and watches activity lifecycles to react when the app moves
 * between foreground and background. attachBaseContext does early setup: the WebView data
 * directory and MultiDex. onCreate builds a startup task graph and, in the main process only,
 * starts it, registers the lifecycle callbacks and creates a floating IP view. The callbacks keep
 * activitycount as the number of started but not yet stopped activities. Its step from 0 to 1 runs
 * foreground work such as data sync and lock checks, and its step from 1 to 0 records startTime.
 * On return, onActivityResumed enforces the lock flag set in onActivityStarted.
 */
package com.calvovo.smarttool.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.dros.nativepackage.Http2CXXHelper;
import com.calvovo.lib_qccommon.config.AppConstant;
import com.calvovo.lib_qccommon.http.HttpConfig;
import com.calvovo.lib_qccommon.impl.IBillServiceProvider;
import com.calvovo.lib_qccommon.impl.TrackerProvider;
import com.calvovo.lib_qccommon.manager.RedPointManager;
import com.calvovo.lib_qccommon.model.FoucesFinish;
import com.calvovo.lib_qccommon.model.SafeCenterBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.AnchorTaskCreator;
import com.calvovo.lib_qccommon.utils.AppUtils;
import com.calvovo.lib_qccommon.utils.BadgeUtil;
import com.calvovo.lib_qccommon.utils.DebugManager;
import com.calvovo.lib_qccommon.utils.FoucesClockCacheUtil;
import com.calvovo.lib_qccommon.utils.GestrueUtils;
import com.calvovo.lib_qccommon.utils.TraceTimeUtil;
import com.calvovo.lib_qccommon.utils.VibrateUtils;
import com.calvovo.lib_qccommon.utils.anchortask.AnchorProject;
import com.calvovo.lib_qccommon.widget.CommonRefreshHeader;
import com.calvovo.lib_qccommon.widget.QCIPView;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.module_remind.remind.LocalReminder;
import com.calvovo.nativepackage.HttpNativeHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.weilai.manager.R;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MainApplication extends BaseApplication {
    /**
     * Time the app last went to background, set when activitycount drops to 0; it stays 0 until
     * that first happens.
     */
    private long startTime;
    private String TAG = getClass().getSimpleName();


    /**
     * Started minus stopped activities; 0 means no activity is visible, so the app counts as in
     * background.
     */
    protected int activitycount = 0;

    static {
        // Runs at class load, so every SmartRefreshLayout built afterwards gets a
        // CommonRefreshHeader.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new CommonRefreshHeader(context));
    }

    private Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        if (isMainProcess(base)) {
            TraceTimeUtil.startTime("tag_app_launcher");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28, processes of one app may not share a WebView data directory, so this
            // must run before any WebView is created in this process.
            webviewSetPath(this);
        }
        // Installed here because attachBaseContext runs before onCreate, which lets classes in
        // secondary dex files be found from then on.
        MultiDex.install(this);
        TraceTimeUtil.computeTimeFromStartTimeAndUpdate("tag_app_launcher", "attachBaseContext");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TraceTimeUtil.startTime("app show");
        TraceTimeUtil.startTime("app onCreate");
        AnchorProject anchorproject = new AnchorProject
                .Builder()
                .setContext(this)
                .setAnchorTaskCreator(new AnchorTaskCreator())
                .addTask("TASK_MAIN_INIT")
                .addTask("TASK_AROUTER_INIT")
                .addTask("TASK_UMENGSHARE_INIT")
                .afterTask("TASK_MAIN_INIT")
                .addTask("TASK_NOT_URGENT")
                .afterTask("TASK_MAIN_INIT")
                .build();
        // Secondary processes skip the startup tasks, the lifecycle callbacks and the IP view
        // entirely.
        if (!isMainProcess(getApplicationContext())) {
            return;
        }
        anchorproject.start();
        registerActivityCallBack();
        // Posted, so mQcIpView stays null until this message runs; tryShowIpView checks for that.
        mHandler.post(() -> {
            mQcIpView = new QCIPView(BaseApplication.getInstance());
        });
        TraceTimeUtil.stopTime("app onCreate");
        TraceTimeUtil.computeTimeFromStartTime("tag_app_launcher", getClass().getSimpleName() + "[onResume]");
    }

    private boolean isMainProcess(Context context) {
        // If the process name cannot be read, getProcessName returns null, equalsIgnoreCase gives
        // false, and the process is treated as secondary.
        return context.getPackageName().equalsIgnoreCase(getProcessName(android.os.Process.myPid()));
    }
    private void initIp() {
        // 域名设置
        HttpConfig.setIp(DebugManager.Companion.getUrl());
    }

    /***
     *
     * 9.0以后解决方案
     */
    public void webviewSetPath(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(android.os.Process.myPid());
            if (processName != null) {
                // The main process keeps the default directory; any other process, say one named
                // package plus ":remote", gets its own name as the suffix.
                boolean defaultProcessName = context.getPackageName().equals(processName);
                if (!defaultProcessName) {
                    WebView.setDataDirectorySuffix(processName);
                }
            }
        }
    }

    /**
     * Reads /proc/<pid>/cmdline, which holds the process name terminated by NUL bytes; readLine
     * keeps those bytes, and trim strips them because NUL is below a space. Returns null when the
     * file is empty or unreadable, and closes the reader in either case.
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    private QCIPView mQcIpView;

    private void registerActivityCallBack() {
        // Foreground and background changes come from started and stopped counts, so switching
        // between two activities never drops the count to 0, because the new one starts before the
        // old one stops.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Class-name endings of activities on which the IP view is removed instead of shown.
            final List<String> whiteActivitys = Arrays.asList("LoginOneSGActivity", "LoginSGActivity",
                    "RegisterSGActivity", "RegisterMobileSGActivity", "SGXAppGuideActivity",
                    "LoadingActivity", "BandPhoneSGActivity");

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // A count that is still 0 means this is the first visible activity, that is, a
                // return from background or a cold start.
                if (MainApplication.this.activitycount == 0) {
                    LogUtil.Log.d("MainApplication", "切换到前台");
                    UserInfoPref.getInstance().putIsAtFront(true);
                    UserInfoPref.getInstance().putUserStartAppTime(System.currentTimeMillis());
                    //用于判断用户从后台切换到前台
                    EventBus.getDefault().post("event_key_back_to_front");
                    // Whole minutes spent in background by integer division, e.g. 150000 ms gives
                    // 2. On the first start startTime is 0, so this is minutes since the epoch and
                    // meets any configured lock delay.
                    int minute = (int) ((System.currentTimeMillis() - startTime) / 1000 / 60);
                    SafeCenterBean safeCenterBean = GestrueUtils.getSafeCenterBean();
                    // Sync runs only for a logged-in user with both a token and a user id. The
                    // native HTTP layer is initialized with the database path before the user is
                    // entered and the data synced, and reminders are rebuilt after the sync.
                    if (!TextUtils.isEmpty(UserInfoPref.getInstance().getToken())
                            && !TextUtils.isEmpty(UserInfoPref.getInstance().getuserId())) {
                        HttpNativeHelper.getInstance().initHttp4CXX(Http2CXXHelper.getSqlPathPath(activity));
                        HttpNativeHelper.enterAppWrapper(UserInfoPref.getInstance().getuserId());
                        TraceTimeUtil.startTime("syncData");
                        Http2CXXHelper.syncData();
                        TraceTimeUtil.stopTime("syncData");
                        LocalReminder.getInstance().init();//重新创建提醒
                    }
                    // Pass type 2 locks after a delay in background. Once the minutes away reach
                    // the configured minute and a gesture pattern or numeric password exists,
                    // appNeedPass is set, which onActivityResumed turns into a lock screen.
                    if (safeCenterBean.getPassType() == 2) {
                        //判断设置的时间是否到达
                        if (safeCenterBean.getMinute() <= minute) {
                            //密码匹配
                            if ((safeCenterBean.isGesturePassLock() && safeCenterBean.getmChosenPattern() != null) ||
                                    (safeCenterBean.getPasswordType() == 2 && !TextUtils.isEmpty(safeCenterBean.getNumPassString()))) {
                                UserInfoPref.getInstance().putAppNeedPass(true);
                            }
                        }
                    }
                    VibrateUtils.cancelVibrate();
                    //启动专注
                    FoucesFinish bean = FoucesClockCacheUtil.getFoucesCache();
                    // Reopens the focus screen only when a cached focus session with a nonzero
                    // type exists and the jump flag is set.
                    if (bean != null && bean.getFocusType() != 0 && FoucesClockCacheUtil.jumpFinishFlag) {
                        FoucesClockCacheUtil.jumpFoucesActivity(getApplicationContext(), false);
                    }
                }
                // Incremented after the 0 check, so the foreground branch runs once per return to
                // the front.
                MainApplication.this.activitycount++;
            }

            // True for any class outside the com.calvovo prefix or ending with a listed name, e.g.
            // com.calvovo.x.LoginSGActivity. Matching is by suffix, so XLoadingActivity also
            // matches LoadingActivity.
            private boolean doNotShowIpView(String activityName) {
                //非法调用
                if (!activityName.startsWith("com.calvovo")) {
                    return true;
                }
                for (String temp : whiteActivitys) {
                    if (activityName.endsWith(temp)){
                        return true;
                    }
                }
                return false;
            }

            private void tryShowIpView(Activity activity){
                // Only SGX builds show the view. Each resumed activity either gets it attached to
                // its decor view, with itself as the context, or has it removed.
                if (!AppConstant.isSGX()) {
                    return;
                }
                if (doNotShowIpView(activity.getClass().getName())) {
                    if (mQcIpView != null) {
                        mQcIpView.removeFromParent((ViewGroup) activity.getWindow().getDecorView());
                    }
                } else {
                    if (mQcIpView != null) {
                        mQcIpView.add2Parent((ViewGroup) activity.getWindow().getDecorView());
                        mQcIpView.setContext(activity);
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                tryShowIpView(activity);
                MobclickAgent.onResume(activity);


                // A pending lock is enforced on resume only while the app is at the front with
                // pass type 2; a gesture lock wins over a numeric one when both are set.
                if (AppUtils.isNeedShowActivity(activity)) {
                    if (UserInfoPref.getInstance().getAppNeedPass()) {
                        SafeCenterBean safeCenterBean = GestrueUtils.getSafeCenterBean();
                        if (safeCenterBean.getPassType() == 2 && UserInfoPref.getInstance().getIsAtFront()) {
                            if (safeCenterBean.getmChosenPattern() != null && safeCenterBean.isGesturePassLock()) {
                                ARouter.getInstance().build("/mine/gesture").navigation();

                            } else if (safeCenterBean.getPasswordType() == 2 && !TextUtils.isEmpty(safeCenterBean.getNumPassString())) {
                                ARouter.getInstance().build("/mine/number").navigation();
                            }
                        }
                    }
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                MobclickAgent.onPause(activity);
                SafeCenterBean safeCenterBean = GestrueUtils.getSafeCenterBean();
                //判断是否周期锁屏
                if (safeCenterBean.getPassType() == 3) {
                    Map<String, String> map = safeCenterBean.getActivityMap();
                    if (map != null && map.containsKey(activity.getClass().getSimpleName())) {
                        putValue(map.get(activity.getClass().getSimpleName()),
                                System.currentTimeMillis());
                    }
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Reaching 0 means the last visible activity stopped, so the app just went to
                // background.
                MainApplication.this.activitycount--;
                if (MainApplication.this.activitycount == 0) {
                    LogUtil.Log.d("MainApplication", "切换到后台");
                    startTime = System.currentTimeMillis();
                    UserInfoPref.getInstance().putIsAtFront(false);
                    if (AppConstant.isAppBill()) {
                        IBillServiceProvider.Companion.getService().importBackground();
                    }
                    //在后台的时候校正角标数量
                    if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER) && RedPointManager.getInstance().getAllUnreadCount() > 0) {
                        BadgeUtil.setBadgeCount(MainApplication.this, RedPointManager.getInstance().getAllUnreadCount(), R.drawable.ic_launcher);
                    }
                    //记录退出应用时所在的页面
                    TrackerProvider service = (TrackerProvider) ARouter.getInstance().build("/tracker/update").navigation();
                    if (service != null) {
                        service.updateTracherExitAppInfo(activity.getClass().getSimpleName());
                    }

                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

}
