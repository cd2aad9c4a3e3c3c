/*
 * Renders the user settings screen and routes each row's tap to a sub-screen, an app store, a web
 * page, a privacy-password check, a cache clear or a logout. Views are bound in setUpViews, filled
 * in setUpDatas, and wired in setListenner. Cache clearing and logout share one confirm dialog,
 * and the isExit flag tells its confirm button which action to run. Cache clearing runs on an IO
 * scheduler and reports back on the main thread. Logout always ends in logoutClear, whatever the
 * server answers. An EventBus subscription, registered in setUpViews and unregistered in
 * onDestroy, refreshes the privacy-password label.
 */
package com.calvovo.module_user.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.config.AppConstant;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.manager.LoginManager;
import com.calvovo.lib_qccommon.manager.RedPointManager;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.LoginMessage;
import com.calvovo.lib_qccommon.model.SafeCenterBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.ui.LoadUrlActivity;
import com.calvovo.lib_qccommon.utils.AppUtils;
import com.calvovo.lib_qccommon.utils.GestrueUtils;
import com.calvovo.lib_qccommon.utils.LoginUtils;
import com.calvovo.library.utils.PreventFastClickUtil;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.lib_qccommon.widget.dialog.CommonDialog;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.module_user.R;
import com.calvovo.module_user.databinding.ActivitySettingBinding;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.module_user.ui.datapullout.export.DataExportActivity;
import com.calvovo.module_user.ui.safe.LogoutInfoActivity;
import com.calvovo.module_user.ui.safe.SafeActivity;
import com.calvovo.module_user.ui.safe.privacypass.GestureIdentifyActivity;
import com.calvovo.module_user.ui.safe.privacypass.NumberIdentifyActivity;
import com.calvovo.module_user.ui.safe.privacypass.PrivacyPasswordActivity;
import com.calvovo.widget.base.util.QCStatusBarHelper;
import com.calvovo.widget.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.umeng.socialize.UMShareAPI;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class MySettingActivity extends BaseTitleActivity {
    private View aboutLinear;
    private LinearLayout clearcasheLinear;
    private TextView casheSize;
    private View exitLinear;
    private View suggestLinear;
    private  TextView tvUnread;
    private TextView moreApp;
    /**
     * Holds the most recent confirm dialog so that the async cache and logout callbacks can
     * dismiss it after the work finishes.
     */
    private CommonDialog dialog;
    private View priseLinear;//好评鼓励
    private boolean isExit = false;//清楚缓存为false 退出为true
    /**
     * Assigned in contentView; setUpViews and the listeners read binding fields, so contentView
     * must have run before either of them.
     */
    private ActivitySettingBinding binding;

    @Override
    protected void setListenner() {
        aboutLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivitywithnoBundle(AboutUsActivity.class);
            }
        });
        clearcasheLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before showing the shared dialog so that its confirm button clears the cache
                // rather than logging out.
                isExit = false;
                showTipsDialog("清除缓存","您确定清除缓存吗?");

            }
        });
        exitLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps from a logged-out user are ignored and no dialog appears.
                if(!LoginUtils.isLogin(context)){
                    return;
                }
                isExit = true;
                showTipsDialog("退出登录","确定退出登录?");


            }
        });

        findViewById(R.id.layout_account_logout).setOnClickListener(view -> {
            startActivitywithnoBundle(LogoutInfoActivity.class);
        });
        priseLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Asks an app-store app to open this package's detail page; if no installed
                    // app handles the market scheme, startActivity throws and the catch shows a
                    // toast instead.
                    Uri uri = Uri.parse("market://details?id=" + MySettingActivity.this.getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show("请先安装个应用市场");
                }
            }
        });
        suggestLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the stored feedback unread count and broadcasts a refresh string so that
                // other subscribers can redraw their badges before the suggestion screen opens.
                RedPointManager.getInstance().setAdviceUnreadCount(0);
                EventBus.getDefault().post("EVENT_KEY_REFRESH_UNREAD_COUNT");
                ARouter.getInstance().build("/mine/suggestion").navigation();
            }
        });
        moreApp.setOnClickListener(view -> {
            Intent intent = new Intent(this, LoadUrlActivity.class);
            // The page address is the configured more-apps URL with a fixed apptype query
            // parameter appended; the row is only visible for the flavors checked in setUpViews.
            intent.putExtra("url", Constant.systemConfig.moreApps.url+"?apptype=HABIT");
            intent.putExtra("title", "更多应用");
            intent.putExtra("color", R.color._6DBFFF);
            startActivity(intent);
        });
        binding.tvDataSafeEntry.setOnClickListener(view -> {
            // isNotFastClick returning false means the tap came too soon after the last one, so it
            // is dropped to avoid opening the screen twice.
            if (!PreventFastClickUtil.isNotFastClick()) {
                return;
            }
            startActivity(new Intent(this, SafeActivity.class));
        });
        binding.tvDataExportEntry.setOnClickListener(view -> {
            if(!LoginUtils.isLogin(context)){
                return;
            }

            if (!PreventFastClickUtil.isNotFastClick()) {
                return;
            }
            Intent intent = new Intent(context, DataExportActivity.class);
            startActivity(intent);
        });
        binding.gestruePassLinear.setOnClickListener(view -> {
            // 设置隐私密码保护
            SafeCenterBean safeCenterBean = GestrueUtils.getSafeCenterBean();
            // A gesture lock counts as set only if the lock flag is on and a pattern is stored. In
            // that case the password type is switched to 1 and saved before the gesture check
            // opens with request code 3. A number password needs type 2 and a non-empty string.
            // With neither, the settings screen opens directly without a check.
            if (safeCenterBean.isGesturePassLock() && safeCenterBean.getmChosenPattern() != null) {
                safeCenterBean.setPasswordType(1);
                GestrueUtils.saveSafeCenterList(safeCenterBean);
                startActivityNeedResult(GestureIdentifyActivity.class, null, 3);
            } else if (safeCenterBean.getPasswordType()==2&&!TextUtils.isEmpty(safeCenterBean.getNumPassString())) {
                startActivityNeedResult(NumberIdentifyActivity.class, null, 3);
            } else {
                startActivitywithnoBundle(PrivacyPasswordActivity.class);
            }

        });
        binding.tvMultiClientLogin.setOnClickListener(view -> {
            if(!LoginUtils.isLogin(MySettingActivity.this)) {
                return;
            }
            // The flavor check picks between two routes for the multi-client login screen.
            if(AppConstant.isSGX() || AppConstant.isAppRecord()) {
                ARouter.getInstance().build("/user/multi_platform").navigation();
            }else {
                ARouter.getInstance().build("/user/multi_platform_app")   .navigation();
            }
        });
        binding.tvOptimizeAppStable.setOnClickListener(view -> {
            if(!LoginUtils.isLogin(MySettingActivity.this)) {
                return;
            }
            ARouter.getInstance().build("/notice/app_stability")
                    .navigation();
        });

        binding.tvInviteFriend.setOnClickListener(view -> {
            if(!LoginUtils.isLogin(MySettingActivity.this)) {
                return;
            }
            String loginMessage =  UserInfoPref.getInstance().getUserMessage();
            // With no stored user JSON, the tap does nothing. Otherwise the JSON is parsed into
            // LoginMessage, and its share-code path plus the query string from StringUtils becomes
            // the invite page URL.
            if (!TextUtils.isEmpty(loginMessage)) {
                Type type = new TypeToken<LoginMessage>(){}.getType();
                LoginMessage userMessage = GsonUtils.getInstance().getGson().fromJson(loginMessage, type);
                String path = StringUtils.getUrlKeyAndValue(MySettingActivity.this);
                Intent intent = new Intent(MySettingActivity.this,LoadUrlActivity.class);
                intent.putExtra("url", userMessage.getFriendShareCodePath()+path);
                intent.putExtra("title", "邀请好友");
                intent.putExtra("color", R.color._6DBFFF);
                startActivity(intent);
            }
        });
        binding.tvHelpCenter.setOnClickListener(view -> {
            if(!LoginUtils.isLogin(MySettingActivity.this)) {
                return;
            }
            // Uses the same query suffix as the invite page, added to the configured help-center
            // URL; NO_TITLE is passed as true for this page only.
            String path = StringUtils.getUrlKeyAndValue(MySettingActivity.this);
            Intent intent = new Intent(MySettingActivity.this, LoadUrlActivity.class);
            intent.putExtra("url", Constant.systemConfig.getHelp().getHelpCenter()+path);
            intent.putExtra("title", "帮助中心");
            intent.putExtra("NO_TITLE", true);
            startActivity(intent);

        });

    }

    /**
     * Maps the stored protection rule to the label text. Rule 1 always shows the not-used label.
     * Rule 2 shows the on-launch label, and any other value shows the enter-app label, but only if
     * a gesture or number password actually exists. If none exists, the rule is reset to 1 and
     * saved, so the stored rule and the label stay consistent.
     */
    private void setUpPrivatePassText() {
        SafeCenterBean safeCenterBean = GestrueUtils.getSafeCenterBean();
        int passType = safeCenterBean.getPassType(); //密码保护规则
        if (passType == 1) {
            binding.gestruePass.setText("不使用");
        } else {
            if (passType == 2) {
                if (safeCenterBean.isGesturePassLock() && safeCenterBean.getmChosenPattern() != null) {
                    binding.gestruePass.setText("启动时使用");
                } else if(safeCenterBean.getPasswordType()==2&&!TextUtils.isEmpty(safeCenterBean.getNumPassString())){
                    binding.gestruePass.setText("启动时使用");
                }else{
                    binding.gestruePass.setText("不使用");
                    safeCenterBean.setPassType(1);
                    GestrueUtils.saveSafeCenterList(safeCenterBean);
                }
            } else {
                if (safeCenterBean.isGesturePassLock() && safeCenterBean.getmChosenPattern() != null) {
                    binding.gestruePass.setText("进入应用使用");
                } else if(safeCenterBean.getPasswordType()==2&&!TextUtils.isEmpty(safeCenterBean.getNumPassString())){
                    binding.gestruePass.setText("进入应用使用");
                }else{
                    binding.gestruePass.setText("不使用");
                    safeCenterBean.setPassType(1);
                    GestrueUtils.saveSafeCenterList(safeCenterBean);
                }
            }
        }
    }

    /**
     * Receives every String posted on EventBus. Only the privacy-password change key triggers a
     * label refresh; other keys, such as the unread-count refresh, are ignored here.
     */
    @Subscribe
    public void refreshUserMessage(String refresh) {
        if (refresh.equals("EVENT_KEY_MODIFY_RIVATE_PASS")) {
            setUpPrivatePassText();
        }
    }

    @Override
    protected void setUpDatas() {
        // The title text depends on the flavor check.
        if(AppConstant.isSGX()) {
            mTitle.setText("设置");
        }else {
            mTitle.setText("其他");
        }
        QCStatusBarHelper.setStatusBarLightMode(this);
        casheSize.setText(GlideImageUtil.getCacheSize(context));
        // An empty stored token means no session, so the logout row is hidden.
        if(TextUtils.isEmpty(UserInfoPref.getInstance().getToken())){
            exitLinear.setVisibility(View.GONE);
        }
        setUpPrivatePassText();
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void setUpViews() {
        // Registration here is paired with the unregister call in onDestroy; posts that arrive
        // before this call do not reach refreshUserMessage.
        EventBus.getDefault().register(this);
        aboutLinear = findViewById(R.id.about_linear);
        clearcasheLinear =  findViewById(R.id.clearcashe_linear);
        priseLinear = findViewById(R.id.prise_linear);
        // Optional rows are revealed per flavor: four rows for either of the two flavors checked
        // here, and three more only for the first.
        if(AppConstant.isAppRecord() || AppConstant.isSGX()) {
            binding.tvDataSafeEntry.setVisibility(View.VISIBLE);
            binding.tvDataExportEntry.setVisibility(View.VISIBLE);
            binding.gestruePassLinear.setVisibility(View.VISIBLE);
            binding.tvMultiClientLogin.setVisibility(View.VISIBLE);
        }
        if(AppConstant.isSGX()){
            binding.tvOptimizeAppStable.setVisibility(View.VISIBLE);
            binding.tvInviteFriend.setVisibility(View.VISIBLE);
            binding.tvHelpCenter.setVisibility(View.VISIBLE);
        }
        casheSize =  findViewById(R.id.cashe_size);
        exitLinear =  findViewById(R.id.exit_linear);
        suggestLinear =  findViewById(R.id.suggest_linear);
        tvUnread =  findViewById(R.id.tv_advise_unread);
        moreApp = findViewById(R.id.about_more_app);
        moreApp.setVisibility(AppConstant.isAppHabit() || AppConstant.isAppImportantDay() ?View.VISIBLE:View.GONE);
    }




    /**
     * Reads the unread count on every resume, so the badge reflects changes made on other screens.
     * Counts above 99 display as "99", for example 150 shows "99" and 5 shows "5"; zero or
     * negative hides the badge.
     */
    @Override
    protected void onResume() {
        super.onResume();
        int number = RedPointManager.getInstance().getAdviceUnreadCount();
        if(number > 0){
            tvUnread.setVisibility(View.VISIBLE);
            tvUnread.setText(number > 99 ? "99" : number +"");
        }else
            tvUnread.setVisibility(View.GONE);
    }

    /**
     * Shows a loading dialog that cannot be cancelled, clears the login state through
     * LoginManager, and finishes with RESULT_OK so the calling screen can react to the logout.
     */
    private void logoutClear(){
        showLoadingDialog();
        setDialogCannotCansel(false);
        LoginManager.logoutClear(this);
        setResult(Activity.RESULT_OK);
        context.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Releases the share SDK instance tied to this activity, after the EventBus subscription
        // has been removed.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the share SDK first; only RESULT_OK results are then handled
        // here.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // 隐私密码设置
                    binding.gestruePass.setSelected(true);
                    break;
                // Code 3 is the request code used for the gesture or number check started from the
                // privacy row; passing the check opens the password settings screen.
                case 3:
                    // 进入密码设置界面
                    startActivitywithnoBundle(PrivacyPasswordActivity.class);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * 显示提示对话框
     * @param title 标题
     * @param content 内容
     */
    private void showTipsDialog(String title, String content) {
        // Builds a fresh dialog on each call and stores it in the field. The confirm action
        // depends on isExit. For logout, the dialog is dismissed at once and the exit row is
        // disabled so that it cannot fire a second request. For cache clearing, the dialog stays
        // open until the background work calls back.
        dialog = new CommonDialog(this).setTitle(title).setContent(content).setConfirm(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isExit) {
                    if(dialog != null && dialog.isShowing()){
                        dialog.dismiss();
                    }
                    exitLinear.setEnabled(false);
                    loadUserLoginOut();
                }else {
                    clearCashe();
                }
            }
        }).setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 清除缓存
     */
    private void clearCashe() {
        showLoadingDialog();
        // The Glide cache is cleared on the application's IO scheduler, off the main thread.
        // Results come back on the main thread because the callbacks touch views.
        Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                GlideImageUtil.clearImageAllCache(context);
                // A single null item signals completion to onNext, which does the UI update;
                // onCompleted has nothing left to do.
                subscriber.onNext(null);
                subscriber.onCompleted();
            }
        }).subscribeOn(BaseApplication.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Void>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                hideLoadingDialog();
                if(dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                }
                LogUtil.Log.i("",e.toString());
            }

            @Override
            public void onNext(Void deviceMessage) {
                hideLoadingDialog();
                if(dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                }
                // After a successful clear, the size label is set to a fixed zero value rather
                // than measured again.
                casheSize.setText("0.0M");
                ToastUtils.show("清除成功");
            }
        });


    }
    private void loadUserLoginOut(){
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        // The request body holds only the device terminal code, sent as JSON to the logout
        // endpoint.
        map.put("device", AppUtils.getErminalCode(context));
        HttpUtils.createRetrofit(context, UserAPIService.API.class).logout(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult mapBaseResult) {
                        // Both branches call logoutClear, so the local session is cleared whether
                        // or not the server reports success; only the success branch also
                        // dismisses the dialog and re-enables the row.
                        if(mapBaseResult.isSuccessful()){
                            if(dialog != null)
                                dialog.dismiss();
                            exitLinear.setEnabled(true);
                            logoutClear();
                        }else {
                            logoutClear();
                        }

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Even a network or parsing error clears the local session, so the user
                        // always leaves this screen logged out.
                        exitLinear.setEnabled(true);
                        logoutClear();
                    }
                });
    }

    @Override
    protected View contentView() {
        // Inflates the view binding that every binding field access elsewhere in this class relies
        // on.
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
