/*
 * Drives the account security screen: a masked mobile number, email and WeChat/QQ binding status,
 * the login password entry, the privacy password mode, and entries for export, backup, import,
 * clearing data and logout. setUpViews binds the views and hides entries based on the AppConstant
 * app flags. setUpDatas registers on EventBus, shows the cached mobile and starts
 * loadPersonMessage, which fills userMessage1; the click handlers read userMessage1 to choose
 * between binding and managing screens. Third-party binding goes through
 * UMShareAPI.getPlatformInfo, and its callback reaches umAuthListener only because
 * onActivityResult forwards results to UMShareAPI; the listener then posts to the bind endpoint
 * and reloads the user info.
 */
package com.calvovo.module_user.ui.safe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.config.AppConstant;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.LoginMessage;
import com.calvovo.lib_qccommon.model.SafeCenterBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.AppUtils;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_qccommon.utils.GestrueUtils;
import com.calvovo.lib_qccommon.utils.LoginUtils;
import com.calvovo.lib_qccommon.utils.PreventFastClick;
import com.calvovo.library.utils.PreventFastClickUtil;
import com.calvovo.lib_qccommon.widget.dialog.CommonDialog;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.R;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.module_user.ui.backup.BackupActivity;
import com.calvovo.module_user.ui.datapullout.export.DataExportActivity;
import com.calvovo.module_user.ui.safe.privacypass.GestureIdentifyActivity;
import com.calvovo.module_user.ui.safe.privacypass.NumberIdentifyActivity;
import com.calvovo.module_user.ui.safe.privacypass.PrivacyPasswordActivity;
import com.calvovo.widget.toast.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 数据安全：账号绑定、登录密码、隐私密码及数据导入导出
 */
public class SafeActivity extends BaseTitleActivity {

    /**
     * Shown when the account already has a login password; loadPersonMessage and request code 2
     * always set it and modifyLoginSet to opposite visibility.
     */
    private View modifyLoginPass;
    private TextView modifyLoginSet;
    private TextView needpass_detail;
    private TextView tvMobile;
    private TextView  tvEmail;
    private  TextView tvWeixin;
    private TextView  tvQq;
    private LinearLayout needPassPass;
    private LinearLayout gestrue_pass_linear;
    private TextView gestruePass;
    private ImageView zhiwenSwitch;
    private LinearLayout modifyGestruePass;
    private LinearLayout zhiwenLinear;
    private TextView mQcTvClear;
    private View logoutTv;
    //账户信息
    private LoginMessage userMessage1;
    // 第三方登陆
    private SHARE_MEDIA share_media;
    /**
     * Created on the first WeChat click that needs binding and reused afterwards, so its title,
     * content and confirm listener are set again on every show.
     */
    private CommonDialog commonDialog;
    @Override
    protected int generateLayout() {
        return R.layout.activity_safe;
    }

    @Override
    protected void setUpViews() {
        // Only binds views and sets visibility; the data comes later from setUpDatas, so labels
        // keep their layout text until loadPersonMessage answers.
        modifyLoginPass = findViewById(R.id.modify_login_pass);
        needpass_detail = (TextView)findViewById(R.id.needpass_detail);
        tvMobile= (TextView)findViewById(R.id.tv_mobile);
        tvEmail=(TextView)findViewById(R.id.tv_email);
        tvWeixin=(TextView)findViewById(R.id.tv_weixin);
        tvQq=(TextView)findViewById(R.id.tv_qq);
        needPassPass = (LinearLayout)findViewById(R.id.need_pass_pass);
        gestrue_pass_linear = (LinearLayout)findViewById(R.id.gestrue_pass_linear);
        gestruePass = (TextView)findViewById(R.id.gestrue_pass);
        zhiwenSwitch = (ImageView)findViewById(R.id.zhiwen_switch);
        modifyGestruePass = (LinearLayout)findViewById(R.id.modify_gestrue_pass);
        zhiwenLinear = (LinearLayout)findViewById(R.id.zhiwen_linear);
        mQcTvClear = (TextView)findViewById(R.id.qc_tv_clear);
        modifyLoginSet = (TextView)findViewById(R.id.modify_login_set);
        logoutTv = findViewById(R.id.qc_tv_logout);
        // Outside isSGX the clear entry is hidden; target, habit and important-day apps also hide
        // export and import, and the record app hides only import, keeping export.
        if(!AppConstant.isSGX()){
            mQcTvClear.setVisibility(View.GONE);
            if(AppConstant.isAppTarget()||AppConstant.isAppHabit()||
                    AppConstant.isAppImportantDay()){
                //目标、习惯、重要日子
                findViewById(R.id.qc_tv_export).setVisibility(View.GONE);
                findViewById(R.id.qc_tv_import_data).setVisibility(View.GONE);
            }
            if(AppConstant.isAppRecord()){
                findViewById(R.id.qc_tv_import_data).setVisibility(View.GONE);
            }
        }
    }
    @Override
    protected void setUpDatas() {
        mTitle.setText("数据安全");
        // Must stay paired with the unregister in onDestroy; until it runs the two
        // refreshUserMessage subscribers receive nothing.
        EventBus.getDefault().register(this);
        // Keeps the first three and last characters from index 7 on: "12345678901" becomes
        // "123****8901". The length check guards substring(7); an 8-character value gives
        // "123****8".
        if(!TextUtils.isEmpty(UserInfoPref.getInstance().getMobile())&&
                UserInfoPref.getInstance().getMobile().length()>7){
            tvMobile.setText(UserInfoPref.getInstance().getMobile().substring(0, 3) + "****" +
                    UserInfoPref.getInstance().getMobile().substring(7));
        }
        // Runs in parallel with the local text setup below; it shows the loading dialog and, on
        // success, rewrites the mobile label again from UserInfoPref.
        loadPersonMessage();
        // Reads only the locally stored SafeCenterBean, so it needs no network and can change the
        // stored pass type (see setUpPrivatePassText).
        setUpPrivatePassText();
    }

    @Override
    protected void setListenner() {
        modifyLoginPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivitywithnoBundle(ModifyLoginPassActivity.class);
            }
        });
        findViewById(R.id.ll_mobile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Passes type 1 to the mobile screen; the value is read only by
                // MofifyMobileTypeActivity.
                bundle.putInt("type", 1);
                startActivity(MofifyMobileTypeActivity.class, bundle);
            }
        });
        tvEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guards against clicks before the user info has loaded or after it failed to
                // load.
                if(userMessage1==null){
                    ToastUtils.showCenter("用户邮箱信息加载失败",context);
                    return;
                }

                // A non-empty email opens the management screen; an empty one opens the binding
                // screen.
                if(userMessage1!=null&&!TextUtils.isEmpty(userMessage1.getEmail())){
                    startActivitywithnoBundle(EmailActivity.class);
                }else{
                    startActivitywithnoBundle(BandEmailActivity.class);
                }
            }
        });
        tvWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(userMessage1==null){
                    ToastUtils.showCenter("用户微信信息加载失败",context);
                    return;
                }
                // A wxBind value other than "1" counts as unbound and leads to the confirm dialog
                // and authorization; a bound account opens WeixinActivity with type "0", while the
                // QQ path below passes "1".
                if(userMessage1!=null&&!"1".equals(userMessage1.getWxBind())){
                    if(commonDialog==null)
                        commonDialog = new CommonDialog(context);
                    commonDialog.show();
                    // show runs before the setters, so the texts and confirm listener are applied
                    // to a dialog that is already visible.
                    commonDialog.setTitle("开启微信通知")
                            .setContent(getString(R.string.dialog_safe_data_bind_weixin_tips_content))
                            .setRightTitle("开启").setConfirm(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            commonDialog.dismiss();
                            // Stops before authorization when UMShareAPI reports the client is not
                            // installed, so getPlatformInfo is never called in that case.
                            if (!UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.WEIXIN)) {
                                ToastUtils.showCenter("您还未安装微信客户端",context);
                                return;
                            }
                            share_media = SHARE_MEDIA.WEIXIN;
                            UMShareConfig config = new UMShareConfig();
                            /**第三方资料授权页面获取到资料后，进行注册操作，可以调用
                             * UMShareAPI的getPlatformInfo方法，点击取消授权时，不进行任何操作，
                             * 授权失败不进行任何操作*/
                            config.isNeedAuthOnGetUserInfo(true);
                            UMShareAPI.get(context).setShareConfig(config);
                            // The result arrives asynchronously in umAuthListener.onComplete,
                            // which also needs onActivityResult to forward results to UMShareAPI.
                            UMShareAPI.get(context).getPlatformInfo(SafeActivity.this, SHARE_MEDIA.WEIXIN,umAuthListener);
                        }
                    });
                }else{
                    Bundle bundle =new Bundle();
                    bundle.putString("type","0");
                    startActivity(WeixinActivity.class,bundle);
                }
            }
        });
        tvQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(userMessage1==null){
                    ToastUtils.showCenter("用户邮箱信息加载失败",context);
                    return;
                }
                // Unlike WeChat, QQ binding starts authorization at once without a confirm dialog.
                if(userMessage1!=null&&!"1".equals(userMessage1.getQqBind())){
                    if (!UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.QQ)) {
                        ToastUtils.showCenter("您还未安装QQ客户端",context);
                        return;
                    }
                    share_media = SHARE_MEDIA.QQ;
                    UMShareConfig config = new UMShareConfig();
                        /**第三方资料授权页面获取到资料后，进行注册操作，可以调用
                         * UMShareAPI的getPlatformInfo方法，点击取消授权时，不进行任何操作，
                         * 授权失败不进行任何操作*/
                    config.isNeedAuthOnGetUserInfo(true);
                    UMShareAPI.get(context).setShareConfig(config);
                    UMShareAPI.get(context).getPlatformInfo(SafeActivity.this, SHARE_MEDIA.QQ,umAuthListener);
                }else{
                    Bundle bundle =new Bundle();
                    bundle.putString("type","1");
                    startActivity(WeixinActivity.class,bundle);
                }

            }
        });
        mQcTvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivitywithnoBundle(ClearInfoActivity.class);
            }
        });

        findViewById(R.id.qc_tv_export).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks login before the fast-click guard, so a logged-out tap does nothing here.
                if(!LoginUtils.isLogin(context)){
                    return;
                }
                if(!PreventFastClickUtil.isNotFastClick()){
                    return;
                }
                Intent intent = new Intent(context, DataExportActivity.class);
                startActivity(intent);
            }
        });

        findViewById(R.id.qc_tv_backup).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Backup has only the login check and no fast-click guard.
                if (!LoginUtils.isLogin(context))
                    return;
                Intent intent = new Intent(context,BackupActivity.class);
                startActivity(intent);
            }
        });

        gestruePass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A gesture lock with a saved pattern wins: passwordType is set to 1 and saved
                // before GestureIdentifyActivity opens. Otherwise a number password (passwordType
                // 2 with a non-empty string) opens NumberIdentifyActivity. Both use request code
                // 3, whose OK result opens PrivacyPasswordActivity; with neither password it opens
                // directly with no check.
                SafeCenterBean safeCenterBean = GestrueUtils.getSafeCenterBean();
                if(safeCenterBean.isGesturePassLock()&&safeCenterBean.getmChosenPattern()!=null){
                    safeCenterBean.setPasswordType(1);
                    GestrueUtils.saveSafeCenterList(safeCenterBean);
                    startActivityNeedResult(GestureIdentifyActivity.class,null,3);
                }else{
                    if(safeCenterBean.getPasswordType()==2&&!TextUtils.isEmpty(safeCenterBean.getNumPassString())){
                        startActivityNeedResult(NumberIdentifyActivity.class,null,3);
                    }else{
                        startActivitywithnoBundle(PrivacyPasswordActivity.class);
                    }
                }
            }
        });

        modifyLoginSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 2 makes onActivityResult swap the entries and mark userMessage1 as
                // having a password without a reload.
                startActivityNeedResult(SetLoginPassActivity.class, null, 2);
            }
        });

        logoutTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops repeated taps that PreventFastClickUtil reports as too fast.
                if(!PreventFastClickUtil.isNotFastClick())
                    return;
                startActivitywithnoBundle(LogoutInfoActivity.class);
            }
        });
        findViewById(R.id.qc_tv_import_data).setOnClickListener(new PreventFastClick() {
            @Override
            public void onClickNotFast(View v) {
                // Opens the import screen by its ARouter path; PreventFastClick filters fast taps
                // before onClickNotFast runs.
                ARouter.getInstance().build("/mine/accout_data_import").navigation();
            }
        });
    }


    /**
     * Only onComplete acts; start, error and cancel do nothing, so a failed or cancelled
     * authorization leaves the screen and userMessage1 unchanged.
     */
    UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            //微博用来返回微博id，微信用来返回unionid，QQ用来返回openid
            if (platform == SHARE_MEDIA.QQ) {
                // QQ data must carry a "uid" key to be posted; null data is ignored without a
                // message.
                if (data != null) {
                    if (data.containsKey("uid")){
                        loadQQLogin(data);
                    }else {
                        ToastUtils.showCenter("获取QQ信息失败，请重新授权");
                    }
                }
            }else if(platform ==SHARE_MEDIA.WEIXIN){
                // WeChat data must carry a "unionid" key, otherwise a re-authorize toast is shown.
                if(data.containsKey("unionid")){
                    loadWeixinLogin(data);
                }else{
                    ToastUtils.showCenter("获取微信信息失败，请重新授权");
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {

        }
    };
    /**
     * Treats every platform as QQ: it checks only for a "uid" key and then calls loadQQLogin.
     */
    UMAuthListener umAuthQQListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            //微博用来返回微博id，微信用来返回unionid，QQ用来返回openid
            if (data != null) {
                if (data.containsKey("uid")){
                    loadQQLogin(data);
                }else {
                    ToastUtils.showCenter("获取QQ信息失败，请重新授权");
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded before the resultCode check so UMShareAPI also receives cancelled and failed
        // authorization results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK)
            return;
        // Request code 1 reveals the gesture rows and marks the privacy entry as selected.
        if (requestCode == 1) {
            gestruePass.setSelected(true);
            modifyGestruePass.setVisibility(View.VISIBLE);
            needPassPass.setVisibility(View.VISIBLE);
        } else if (requestCode == 2) {
            // Updates the local flag as well, so the screen stays consistent with the new password
            // before the next reload.
            modifyLoginPass.setVisibility(View.VISIBLE);
            modifyLoginSet.setVisibility(View.GONE);
            if(userMessage1!=null)
                userMessage1.setSetPassword(true);
        } else if (requestCode == 3) {
            // Request code 3 comes back OK only after the gesture or number check has passed, so
            // the settings open only after verification.
            startActivitywithnoBundle(PrivacyPasswordActivity.class);
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Releases the UMShareAPI instance tied to this activity after the EventBus unregister.
        UMShareAPI.get(this).release();
    }

    /***
     * 刷新获取个人信息
     */
    @Subscribe
    public void refreshUserMessage(String message){
        // Phone, email and general refresh events only reload from the server.
        if(message.equals("EVENT_KEY_FRESH_USER_MESSAGE")
                ||message.equals("EVENT_KEY_FRESH_CHANGE_PHONE_OR_EMAIL_SUCSSUS")){
            loadPersonMessage();
        }else if( message.equals("EVENT_KEY_FRESH_CHANGE_WEIXIN_SUCSSUS")){
            // Clears the label and wxBind before reloading, so even if the reload fails the WeChat
            // click treats the account as unbound and offers binding again.
            tvWeixin.setText("");
            if(userMessage1!=null)
                userMessage1.setWxBind("");
            loadPersonMessage();
        }else if( message.equals("EVENT_KEY_FRESH_CHANGE_QQ_SUCSSUS")){
            // Same local reset for QQ: an empty qqBind makes the QQ click start authorization.
            tvQq.setText("");
            if(userMessage1!=null)
                userMessage1.setQqBind("");
            loadPersonMessage();
        }else if(message.equals("EVENT_KEY_MODIFY_RIVATE_PASS")){
            // A privacy password change only recomputes the label from local storage.
            setUpPrivatePassText();
        }
    }

    @Subscribe
    public void refreshUserMessage(EventActionBean message){
        // Finishes this screen when the exit action is broadcast.
        if("com.calvovo.smarttool.exitapp".equals(message.getAction_key())){
            //退出程序
            context.finish();
        }
    }

    /**
     * refresh  隐私密码
     */
    private void setUpPrivatePassText() {
        // Maps the stored pass type to the label: 1 shows "不使用", 2 shows "启动时使用" and any other
        // value shows "进入应用使用", but the last two only when a usable gesture or number password
        // exists. Without one, the label falls back to "不使用" and passType is saved as 1. Example:
        // passType 2, no gesture lock, passwordType 2 and an empty number string → "不使用", stored
        // type becomes 1.
        SafeCenterBean safeCenterBean = GestrueUtils.getSafeCenterBean();
        int passType = safeCenterBean.getPassType();
        if(passType ==1){
            gestruePass.setText("不使用");
        }else if(passType ==2){
            // Uses the same password test as the gesture click handler, so the label and the click
            // always agree on whether a password exists.
            if(safeCenterBean.isGesturePassLock()&&safeCenterBean.getmChosenPattern()!=null){
                gestruePass.setText("启动时使用");
            }else{
                if(safeCenterBean.getPasswordType()==2&&!TextUtils.isEmpty(safeCenterBean.getNumPassString())){
                    gestruePass.setText("启动时使用");
                }else{
                        gestruePass.setText("不使用");
                        safeCenterBean.setPassType(1);
                        GestrueUtils.saveSafeCenterList(safeCenterBean);
                }
            }
        }else{
            if(safeCenterBean.isGesturePassLock()&&safeCenterBean.getmChosenPattern()!=null){
                gestruePass.setText("进入应用使用");
            }else{
                if(safeCenterBean.getPasswordType()==2&&!TextUtils.isEmpty(safeCenterBean.getNumPassString())){
                    gestruePass.setText("进入应用使用");
                }else{
                        gestruePass.setText("不使用");
                        safeCenterBean.setPassType(1);
                        GestrueUtils.saveSafeCenterList(safeCenterBean);
                }
            }
        }
    }

    /**
     * 绑定微信
     */
    private void loadWeixinLogin(Map<String, String> data) {
        showLoadingDialog();
        // Copies every authorization field into the request and adds the device terminal code;
        // GsonUtils sends the map as a JSON body.
        final Map<String, Object> wxlogin_data = new HashMap<String, Object>();
        wxlogin_data.putAll(data);
        wxlogin_data.put("device", AppUtils.getErminalCode(context));
        HttpUtils.createRetrofit(context, UserAPIService.API.class)
                .bindWeChat(GsonUtils.createJsonRequestBody(wxlogin_data))
                .subscribe(new BaseSubscriber<BaseResult<LoginMessage>>() {
                    @Override
                    public void onNext(BaseResult<LoginMessage> result) {
                        hideLoadingDialog();
                        // A successful bind reloads the user info so the WeChat label and wxBind
                        // come from the server.
                        if (result.isSuccessful()) {
                            loadPersonMessage();
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    /**
     * 绑定QQ
     */
    private void loadQQLogin(Map<String, String> data) {
        showLoadingDialog();
        final Map<String, Object> qqlogin_data = new HashMap<String, Object>();
        qqlogin_data.putAll(data);
        // A non-empty unionid is sent as "uid", replacing the "uid" value copied from the
        // authorization data.
        if (data != null && data.containsKey("unionid") && !TextUtils.isEmpty(data.get("unionid"))) {
            qqlogin_data.put("uid", data.get("unionid"));
        } else if (data != null && data.containsKey("uid") && !TextUtils.isEmpty(data.get("uid"))) {
            data.put("uid", data.get("uid"));
        }
        qqlogin_data.put("device", AppUtils.getErminalCode(context));
        HttpUtils.createRetrofit(context, UserAPIService.API.class)
                .bindQQ(GsonUtils.createJsonRequestBody(qqlogin_data))
                .subscribe(new BaseSubscriber<BaseResult<LoginMessage>>() {
                    @Override
                    public void onNext(BaseResult<LoginMessage> result) {
                        hideLoadingDialog();
                        if (result.isSuccessful()) {
                            // loadPersonMessage runs here only inside the mobile-length check, so
                            // after a successful bind the labels refresh only when the cached
                            // mobile has more than 7 characters.
                            if(!TextUtils.isEmpty(UserInfoPref.getInstance().getMobile())&&
                                    UserInfoPref.getInstance().getMobile().length()>7) {
                                tvMobile.setText(UserInfoPref.getInstance().getMobile().substring(0, 3) + "****" +
                                        UserInfoPref.getInstance().getMobile().substring(7));
                                loadPersonMessage();
                            }
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    /**
     * 获取个人信息
     */
    private void loadPersonMessage() {
        // The single source of the labels: on success it replaces userMessage1, saves it as JSON
        // and the old mobile in UserInfoPref, then sets the email, mobile, WeChat, QQ and password
        // views.
        showLoadingDialog();
        HttpUtils.createRetrofit(context, UserAPIService.API.class)
                .getUserinfo()
                .subscribe(new BaseSubscriber<BaseResult<LoginMessage>>() {
                    @Override
                    public void onNext(BaseResult<LoginMessage> userBaseResult) {
                        hideLoadingDialog();
                        if (userBaseResult.isSuccessful()) {
                            userMessage1 = userBaseResult.getData();
                            UserInfoPref.getInstance().putUserMessage(
                                    GsonUtils.getInstance().getGson().toJson(userMessage1).toString()).putOldMobile(userMessage1.getOldMobile());
                            // An email made only of whitespace counts as unbound because of the
                            // trim.
                            if (userMessage1.getEmail() != null && !TextUtils.isEmpty(userMessage1.getEmail().trim())) {
                                tvEmail.setText("已绑定");
                            } else
                                tvEmail.setText("");

                            if(!TextUtils.isEmpty(UserInfoPref.getInstance().getMobile())&&
                                    UserInfoPref.getInstance().getMobile().length()>7)
                                tvMobile.setText(UserInfoPref.getInstance().getMobile().substring(0, 3) + "****" +
                                        UserInfoPref.getInstance().getMobile().substring(7));
                            // WeChat shows as bound only with a non-empty nickname and wxBind "1",
                            // while the click handler checks wxBind alone.
                            if (!TextUtils.isEmpty(userMessage1.getNickName())
                                    &&"1".equals(userMessage1.getWxBind())) {
                                tvWeixin.setText("已绑定");
                            } else
                                tvWeixin.setText("");
                            if ("1".equals(userMessage1.getQqBind())) {
                                tvQq.setText("已绑定");
                            } else
                                tvQq.setText("");

                            //登录密码
                            if(userMessage1.isSetPassword()){
                                modifyLoginPass.setVisibility(View.VISIBLE);
                                modifyLoginSet.setVisibility(View.GONE);
                            }else{
                                modifyLoginPass.setVisibility(View.GONE);
                                modifyLoginSet.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // On failure userMessage1 and the labels keep their previous values;
                            // only the server message is shown.
                            ToastUtils.show(userBaseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }
                });
    }
}
