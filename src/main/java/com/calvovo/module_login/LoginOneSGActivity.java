/*
 * Runs the login screen: a looping background video, phone-number entry behind an agreement
 * checkbox, QQ and WeChat sign-in through the Umeng share SDK, and carrier one-tap login through
 * QuickLoginManager. Typed numbers go to validateUserNewOrOld, which opens the register,
 * set-password or password-login screen based on the server's answer. Third-party sign-in goes
 * from clickWithThreed to umAuthListener, then to loadQQLogin or loadWeixinLogin, and ends in
 * gotoBandPhone or setUpLoginSuccess. One-tap login asks QuickLoginManager for the phone number,
 * receives a GetMobileNumberEvent through EventBus, then runs onePass, oneclickLogin and
 * setUpLoginSuccess. The flags isThreedLoginByQuick and isNewIntent, and the quick-login screen
 * captured by app-wide lifecycle callbacks, decide whether a failure reopens quick login or shows
 * manual entry.
 */
package com.calvovo.module_login;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.adapter.ActivityLifecycleCallbacksAdapter;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.guide.NewUserGuideManager;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.IRemindServiceProvider;
import com.calvovo.lib_qccommon.impl.TrackerProvider;
import com.calvovo.lib_qccommon.manager.PrivacyNoticeDialogManager;
import com.calvovo.lib_qccommon.manager.TimeOutManager;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.LoginMessage;
import com.calvovo.lib_qccommon.model.SystemConfig;
import com.calvovo.lib_qccommon.model.event.GetMobileNumberEvent;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.quicklogin.QLLoginAuthCallback;
import com.calvovo.lib_qccommon.quicklogin.QuickLoginManager;
import com.calvovo.lib_qccommon.ui.LoadUrlActivity;
import com.calvovo.lib_qccommon.utils.AppUtils;
import com.calvovo.lib_qccommon.utils.LogUtils;
import com.calvovo.lib_qccommon.utils.LoginUiHelper;
import com.calvovo.library.utils.PreventFastClickUtil;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.library.utils.ReflectUtils;
import com.calvovo.library.utils.TextWatchPhoneCardUtil;
import com.calvovo.module_login.net.LoginAPISGService;
import com.calvovo.ui.util.ScreenUtils;
import com.calvovo.ui.util.ViewUtil;
import com.calvovo.widget.base.util.QCStatusBarHelper;
import com.calvovo.widget.toast.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登陆页
 */
public class LoginOneSGActivity extends BaseTitleActivity
{
    /**
     * Holds the KEY_FROM extra, read in tryOnePassOnCeate; the value "loading" makes that method
     * show manual entry instead of starting a phone-number fetch.
     */
    String from;
    private LinearLayout loginLoginlayout, llThirdLogin;
    private EditText loginName;
    private TextView login_qq,  loanXieyi, loanYinsi, tvAccount;
    /**
     * next is the confirm button; its enabled state and its background drawable are always
     * switched together so its look matches whether it can be pressed.
     */
    private ImageView next, im_bottom_logo, imClear;
    private CheckBox mobileCheck;
    /**
     * Gates the one-time "input number" tracking event in the text watcher; the watcher clears it
     * right after sending, so the event goes out at most once per true value.
     */
    private boolean isFirst;
    private TextView login_weixin;
    //加载视频VideoView
    private VideoView qc_vv;
    /**
     * Records the platform of the most recent third-party authorization that actually started, set
     * only after the install and agreement checks pass.
     */
    private SHARE_MEDIA share_media;
    /**
     * Resolved through ARouter in setUpDatas; navigation can return null, so every use is guarded
     * by a null check.
     */
    private TrackerProvider trackerProvider;
    private TextView gotoDemoIv;
    private View ll_register_phone;
    /**
     * The quick-login SDK screen while it is alive, set and cleared by lifecycleCallbacks; while
     * non-null it hosts loading dialogs and is searched for its privacy checkbox, otherwise this
     * activity is used.
     */
    Activity yDQuickLoginActivity;

    /**
     * Set only when the user taps the quick-login text; onGetMobileNumberEvent shows the failure
     * toast only in that case, then resets it.
     */
    private boolean isClickQuickLogin = false;
    /**
     * Set whenever a one-tap attempt starts, and cleared when the user chooses another login
     * method on the quick-login screen.
     */
    private boolean isQuickLogin = false;
    private boolean isJumpActivity = false;
    /**
     * True when QQ or WeChat was started from the quick-login screen; on auth failure, cancel,
     * empty data, QQ server error or timeout, tryOnePass is then called to reopen quick login
     * instead of leaving manual entry.
     */
    private boolean isThreedLoginByQuick = false;

    @Override
    protected int generateLayout()
    {
        // Phone-entry layout that holds the video, the number field, the agreement links and the
        // third-party buttons.
        return R.layout.activity_register_one_sg;
    }

    /**
     * Becomes true once a new intent reaches this instance; onActivityDestroyed uses it to decide
     * whether closing the carrier auth screen should reveal manual entry here.
     */
    boolean isNewIntent = false;

    @Override
    protected void onNewIntent(Intent intent)
    {
        // When a new intent reaches this existing instance, the screen switches to manual entry:
        // the quick-login text is hidden and the phone and third-party panels are shown.
        super.onNewIntent(intent);
        LogUtils.d("onNewIntent");
        isNewIntent = true;
        tvAccount.setVisibility(View.GONE);
        ll_register_phone.setVisibility(View.VISIBLE);
        llThirdLogin.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setUpDatas()
    {
        // Registration is required for registerSuccess and onGetMobileNumberEvent to receive
        // events; it is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        // Posting to the button's queue delays the status-bar change until the view is attached
        // and the window is ready.
        next.post(new Runnable()
        {
            @Override
            public void run()
            {
                QCStatusBarHelper.setStatusBarDarkMode(context);
            }
        });
        // With quick login disabled the screen goes straight to manual entry and reports the
        // app-start event; otherwise tryOnePassOnCeate picks between one-tap and manual entry.
        if (!QuickLoginManager.Companion.quickLoginEnable())
        {
            tvAccount.setVisibility(View.GONE);
            ll_register_phone.setVisibility(View.VISIBLE);
            llThirdLogin.setVisibility(View.VISIBLE);
            loadPhoneStatePermission();
        }else
        {
            tryOnePassOnCeate();
        }
        // Prefill order: the "mobile" extra first, then the stored user mobile. The text is
        // formatted with blanks and the cursor is placed at the end of the formatted string, whose
        // length counts those blanks.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            //通过上个页面带过来的手机号进行填充
            String mobile = bundle.getString("mobile");
            if (!TextUtils.isEmpty(mobile))
            {
                loginName.setText(StringUtils.changeMobileWithAddBlank(mobile));
                loginName.setSelection(StringUtils.changeMobileWithAddBlank(mobile).length());
                next.setEnabled(true);
                next.setBackgroundResource(R.drawable.shape_login_confirm_bg_sg);
            }
            else if (!TextUtils.isEmpty(UserInfoPref.getInstance().getMobile()))
            {
                loginName.setText(StringUtils.changeMobileWithAddBlank(UserInfoPref.getInstance().getMobile()));
                loginName.setSelection(loginName.getText().length());
                next.setEnabled(true);
                next.setBackgroundResource(R.drawable.shape_login_confirm_bg_sg);
            }
        }
        else if (!TextUtils.isEmpty(UserInfoPref.getInstance().getMobile()))
        {
            loginName.setText(StringUtils.changeMobileWithAddBlank(UserInfoPref.getInstance().getMobile()));
            loginName.setSelection(StringUtils.changeMobileWithAddBlank(UserInfoPref.getInstance().getMobile()).length());
            next.setEnabled(true);
            next.setBackgroundResource(R.drawable.shape_login_confirm_bg_sg);
        }

        // Mirrors the text watcher's rule so the clear icon matches prefilled text, which may be
        // set before the watcher is attached.
        if (!TextUtils.isEmpty(loginName.getText().toString()))
        {
            imClear.setVisibility(View.VISIBLE);
        }
        else
        {
            imClear.setVisibility(View.GONE);
        }

        //TrakingUtil用户点击事件上报 登录开始
        trackerProvider = (TrackerProvider) ARouter.getInstance()
                .build("/tracker/update")
                .navigation();
        if (trackerProvider != null)
        {
            trackerProvider.updateTracherOperationEvent("login", 1,
                    "account_password_login",
                    null, "login/login");
        }
        setUpThirdLoginVisibility();

        // Aligning all four parent edges with MATCH_PARENT makes the video fill the whole
        // RelativeLayout; the cropping scale mode set in onPrepared keeps the aspect ratio.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams
                .MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        qc_vv.setLayoutParams(layoutParams);
        startPlay();
        // Fetches the server config that supplies the agreement and privacy URLs used by the two
        // link click handlers.
        requestSystemConfig();
        // Enlarges the agreement checkbox hit area by 10 dp on each side so the small box is
        // easier to tap.
        ViewUtil.expandTouchArea(mobileCheck, ScreenUtils.dip2px(this, 10));
        LoginUiHelper.setArea(this);

    }

    /**
     * Only reports an app-start tracking event carrying the current "first" flag; it then marks
     * the user as not new and stores the start time. Both preference writes happen only when a
     * tracker provider resolves, so with no tracker the user stays flagged new.
     */
    private void loadPhoneStatePermission()
    {
        TrackerProvider trackerProvider = (TrackerProvider) ARouter.getInstance()
                .build("/tracker/update")
                .navigation();
        if (trackerProvider != null)
        {
            Map<String, Object> params = new HashMap<>();
            params.put("first", UserInfoPref.getInstance().getIsNewUser());
            trackerProvider.updateTracherInfoV2(
                    "ApplicationStartEvent",
                    "app_start",
                    params, "/start/app_start"
            );
            //记录用户非是第一次登录了,下次登录就不是新用户了
            UserInfoPref.getInstance().putIsNewUser(false);
            //记录用户启动应用的时间
            UserInfoPref.getInstance().putUserStartAppTime(System.currentTimeMillis());
        }
    }

    @Override
    protected void setListenner()
    {
        // The video starts only once prepared. It then crops to fill and loops, and any exception
        // from the player is swallowed so a video problem cannot break the login screen.
        qc_vv.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
        {
            @Override
            public void onPrepared(MediaPlayer mp)
            {
                try
                {
                    mp.start();
                    mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                    mp.setLooping(true);
                }
                catch (Exception e)
                {

                }
            }
        });

        next.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                // The agreement check comes first, so an unchecked box blocks even an empty field.
                // Blanks from formatting are then stripped, for example "138 0013 8000" becomes
                // "13800138000" before it is sent to the server.
                if (!mobileCheck.isChecked())
                {
                    ToastUtils.showCenter("请先同意注册协议", context);
                    return;
                }
                String userNameString = loginName.getText().toString();
                if (!TextUtils.isEmpty(userNameString))
                {
                    userNameString = userNameString.replaceAll(" ", "");
                }
                if (TextUtils.isEmpty(userNameString))
                {
                    ToastUtils.showCenter("手机号不能为空", context);
                }
                else
                {
                    validateUserNewOrOld(userNameString);
                }
            }

        });

        // Buttons on this screen clear isThreedLoginByQuick so that a failed or cancelled
        // authorization does not reopen quick login, and they pass the real checkbox state as the
        // agreement flag.
        login_weixin.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                isThreedLoginByQuick = false;
                clickWithThreed(SHARE_MEDIA.WEIXIN, "您还未安装微信客户端", "wechat_login",
                        mobileCheck.isChecked());
            }
        });

        login_qq.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                isThreedLoginByQuick = false;
                clickWithThreed(SHARE_MEDIA.QQ, "您还未安装QQ客户端", "qq_login",
                        mobileCheck.isChecked());
            }
        });

        // The fast-click guard stops duplicate phone-number fetches; isClickQuickLogin is set so
        // that a failed fetch shows a toast.
        tvAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!PreventFastClickUtil.isNotFastClick()){
                    return;
                }
                isClickQuickLogin = true;
                jumpNetEaseBusinessLogin();
            }
        });
        // TextWatchPhoneCardUtil reformats the number and reports the text. The button is enabled
        // only if something other than blanks remains, so a field holding just " " stays disabled.
        loginName.addTextChangedListener(new TextWatchPhoneCardUtil(loginName, new TextWatchPhoneCardUtil.TextChangeListener()
        {
            @Override
            public void afterTextChanged(String text)
            {
                if (!TextUtils.isEmpty(text))
                {
                    if (text.trim().replaceAll(" ", "").length() > 0)
                    {
                        next.setEnabled(true);
                        next.setBackgroundResource(R.drawable.shape_login_confirm_bg_sg);
                    }
                    else
                    {
                        next.setEnabled(false);
                        next.setBackgroundResource(R.drawable.shape_login_input_bg_sg);
                    }
                    //TrakingUtil用户点击事件上报 输入手机号
                    if (trackerProvider != null && isFirst)
                    {
                        isFirst = false;
                        trackerProvider.updateTracherOperationEvent("login", 6,
                                "account_password_login",
                                null, "login/login");
                    }
                    imClear.setVisibility(View.VISIBLE);
                }
                else
                {
                    next.setEnabled(false);
                    next.setBackgroundResource(R.drawable.shape_login_input_bg_sg);
                    imClear.setVisibility(View.GONE);
                }
            }
        }));
        // Setting empty text fires the watcher's empty branch, which disables the confirm button
        // and hides this icon.
        imClear.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                loginName.setText("");
            }
        });
        // Both link handlers read Constant.systemConfig when clicked, so they open whatever URLs
        // the last successful requestSystemConfig stored.
        loanXieyi.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(context, LoadUrlActivity.class);
                intent.putExtra("url", Constant.systemConfig.getRegisterAgreement());
                intent.putExtra("title", "用户注册服务协议");
                intent.putExtra("WHITE_STYPE", true);
                startActivity(intent);
            }
        });
        loanYinsi.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(context, LoadUrlActivity.class);
                intent.putExtra("url", Constant.systemConfig.getUserPrivacyPolicy());
                intent.putExtra("title", "隐私保护政策");
                intent.putExtra("WHITE_STYPE", true);
                startActivity(intent);
            }
        });
        // "Other login" on the quick-login screen closes it and reveals manual entry here;
        // isQuickLogin is cleared because one-tap is abandoned.
        QuickLoginManager.Companion.setOtherClick(view ->
        {
            QuickLoginManager.Companion.quitActivity();
            ll_register_phone.setVisibility(View.VISIBLE);
            llThirdLogin.setVisibility(View.VISIBLE);
            isQuickLogin = false;
        });
        // Backing out of the quick-login screen also closes this activity, so the user does not
        // land on the manual form.
        QuickLoginManager.Companion.setBackClick(view ->
        {
            finish();
        });
        // The agreement state comes from the quick-login screen's checkbox, found by view id or
        // else through the reflected field mProtocolSelectCB. Only a found, unchecked box passes
        // false, which leads to the agreement toast; a checked box, a box that cannot be found, or
        // no quick-login screen all proceed as agreed.
        QuickLoginManager.Companion.setQqClick(view ->
        {
            if (yDQuickLoginActivity != null)
            {
                CheckBox checkBox = yDQuickLoginActivity.findViewById(R.id
                        .yd_quick_login_privacy_checkbox);
                if (checkBox == null)
                {
                    try
                    {
                        Object object = ReflectUtils.reflect(yDQuickLoginActivity).field("mProtocolSelectCB").get();
                        if (object instanceof CheckBox)
                        {
                            checkBox = (CheckBox) object;
                        }

                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                if (checkBox != null)
                {
                    if (!checkBox.isChecked())
                    {
                        isJumpActivity = true;
                        isThreedLoginByQuick = true;
                        clickWithThreed(SHARE_MEDIA.QQ, "您还未安装QQ客户端", "qq_login",
                                false);
                        return;
                    }
                }

            }
            isJumpActivity = true;
            isThreedLoginByQuick = true;
            clickWithThreed(SHARE_MEDIA.QQ, "您还未安装QQ客户端", "qq_login",
                    true);

        });

        // Same agreement lookup as the QQ handler, but it starts WeChat authorization and uses the
        // WeChat install message and tracking tag.
        QuickLoginManager.Companion.setWxClick(view ->
        {
            if (yDQuickLoginActivity != null)
            {
                CheckBox checkBox = yDQuickLoginActivity.findViewById(R.id
                        .yd_quick_login_privacy_checkbox);
                if (checkBox == null)
                {
                    try
                    {
                        Object object = ReflectUtils.reflect(yDQuickLoginActivity).field("mProtocolSelectCB").get();
                        if (object instanceof CheckBox)
                        {
                            checkBox = (CheckBox) object;
                        }

                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                if (checkBox != null)
                {
                    if (!checkBox.isChecked())
                    {
                        isJumpActivity = true;
                        isThreedLoginByQuick = true;
                        clickWithThreed(SHARE_MEDIA.WEIXIN, "您还未安装微信客户端", "wechat_login",
                                false);
                        return;
                    }
                }

            }
            isJumpActivity = true;
            isThreedLoginByQuick = true;
            clickWithThreed(SHARE_MEDIA.WEIXIN, "您还未安装微信客户端", "wechat_login",
                    true);
        });
        // Registered on the application, so these callbacks see every activity, including the
        // SDK's quick-login screen; they are unregistered in onDestroy.
        BaseApplication.getInstance().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        // Each checkbox change is persisted so the next login screen can restore it in setUpViews.
        mobileCheck.setOnCheckedChangeListener((buttonView, isChecked) -> QuickLoginManager.Companion.savePhoneState(isChecked));
    }

    /**
     * Checks run in this order: app installed, then agreement accepted, then authorization. A
     * missing app shows the given message whatever the checkbox says. Per-call authorization is
     * enabled before the user-info request, and the loading dialog is shown over the quick-login
     * screen when one is alive. Tracking event code 6 is sent with the platform tag.
     */
    private void clickWithThreed(SHARE_MEDIA type, String message,String tracTag, boolean
            isCheck)
    {
        if (UMShareAPI.get(context).isInstall(context,
                type))
        {
            if (isCheck)
            {
                share_media = type;
                UMShareConfig umShareConfig = new UMShareConfig();
                umShareConfig.isNeedAuthOnGetUserInfo(true);
                UMShareAPI.get(context).setShareConfig(umShareConfig);
                if (yDQuickLoginActivity == null)
                {
                    showOtherLoadingDialog(this);
                }else
                {
                    showOtherLoadingDialog(yDQuickLoginActivity);
                }
                UMShareAPI.get(context).getPlatformInfo(context, type, umAuthListener);
                if (trackerProvider != null)
                {
                    //触发跟踪事件
                    trackerProvider.updateTracherOperationEvent("login", 6,
                            tracTag, null
                            , "login/login");
                }
            }
            else
            {
                ToastUtils.showCenter("请先同意注册协议", context);
            }
        }
        else
        {
            ToastUtils.showCenter(message, context);
        }
    }

    @Override
    public void onBackPressed()
    {
        // Back always finishes this activity directly.
        context.finish();
    }


    @Subscribe
    public void registerSuccess(String eventName)
    {
        // Any of these four string events from elsewhere in the app closes this screen; other
        // string events are ignored.
        if ("register".equals(eventName)
                || "chang_password".equals(eventName) || "event_key_login_success".equals(eventName)
                || "EVENT_KEY_EXIT_HOME_APP".equals(eventName))
        {
            finish();
        }

    }


    //QQ微信登录回调
    UMAuthListener umAuthListener = new UMAuthListener()
    {
        @Override
        public void onStart(SHARE_MEDIA platform)
        {
            LogUtils.d("onStart");
            // For a login started from the quick-login screen, that screen is closed with no
            // transition animation once the platform flow begins.
            if (isThreedLoginByQuick)
            {
                QuickLoginManager.Companion.quitActivity();
                overridePendingTransition(0, 0);
            }
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data)
        {
            LogUtils.d("onComplete");
            TimeOutManager.INSTANCE.cancelTimeOut(1);
            // For QQ, a non-empty uid or unionid is enough to log in; null data does nothing, so
            // the loading dialog stays until the timeout or another hide. For WeChat, only the
            // presence of the "unionid" key is checked.
            if (platform == SHARE_MEDIA.QQ)
            {
                if (data != null)
                {
                    if (data.containsKey("uid") && !TextUtils.isEmpty(data.get("uid")))
                    {
                        loadQQLogin(data);
                    }
                    else if (data.containsKey("unionid") && !TextUtils.isEmpty(data.get
                            ("unionid")))
                    {
                        loadQQLogin(data);
                    }
                    else
                    {
                        if (isThreedLoginByQuick)
                        {
                            tryOnePass();
                        }
                        hideLoadingDialog();
                        ToastUtils.showCenter("获取QQ信息失败，请重新授权");
                    }
                }
            }
            else if (platform == SHARE_MEDIA.WEIXIN)
            {
                if (data.containsKey("unionid"))
                {
                    loadWeixinLogin(data);
                }
                else
                {
                    if (isThreedLoginByQuick)
                    {
                        tryOnePass();
                    }
                    hideLoadingDialog();
                    ToastUtils.showCenter("获取微信信息失败，请重新授权");
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t)
        {
            LogUtils.d("onError");
            // An error hides the dialog and, when the login came from the quick-login screen,
            // reopens quick login; no toast is shown.
            hideLoadingDialog();
            TimeOutManager.INSTANCE.cancelTimeOut(1);
            if (isThreedLoginByQuick)
            {
                tryOnePass();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action)
        {
            // Cancelling behaves like an error: the dialog is hidden, the timeout is dropped and
            // quick login is retried if it was the starting point.
            hideLoadingDialog();
            TimeOutManager.INSTANCE.cancelTimeOut(1);
            LogUtils.d("onCancel");
            if (isThreedLoginByQuick)
            {
                tryOnePass();
            }
        }

    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // The platform app returns here. The dialog stays up and timeout 1 fires after 3000 ms
        // unless a callback in umAuthListener cancels it first; when it fires, it hides the dialog
        // and retries quick login when needed.
        showLoadingDialog();
        TimeOutManager.INSTANCE.postTimeOut(new Runnable()
        {
            @Override
            public void run()
            {
                hideLoadingDialog();
                if (isThreedLoginByQuick)
                {
                    tryOnePass();
                }
            }
        }, 1, 3000);
        // Passing the result to UMShareAPI is what delivers the callbacks to umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void setUpViews()
    {
        loginLoginlayout = findViewById(R.id.login_loginlayout);
        llThirdLogin = findViewById(R.id.ll_thirdLogin);
        loginName = findViewById(R.id.login_name);
        tvAccount = findViewById(R.id.tv_account_login);
        login_qq = findViewById(R.id.login_qq);
        login_weixin = findViewById(R.id.login_weixin);
        next = findViewById(R.id.next);
        mobileCheck = findViewById(R.id.mobile_check);
        loanXieyi = findViewById(R.id.loan_xieyi);
        loanYinsi = findViewById(R.id.loan_yinsi);
        imClear = findViewById(R.id.im_clear);
        qc_vv = findViewById(R.id.qc_vv);
        im_bottom_logo = findViewById(R.id.im_bottom_logo);
        gotoDemoIv = findViewById(R.id.goto_demo);
        ll_register_phone = findViewById(R.id.ll_register_phone);
        // The bottom logo is sized to the full screen width at a 750:696 ratio with integer math,
        // for example a width of 1080 gives 1080*696/750 = 1002 pixels high.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) im_bottom_logo.getLayoutParams();
        layoutParams.width = AppUtil.getScreenSize(context)[0];
        layoutParams.height = layoutParams.width * 696 / 750;
        im_bottom_logo.setLayoutParams(layoutParams);
        // Restores the agreement state saved by the checkbox listener.
        mobileCheck.setChecked(QuickLoginManager.Companion.getPhonePrivacyState());
    }

    private String selectedArea = "";

    private void tryOnePass()
    {
        // Reuses the phone-number result cached by QuickLoginManager. A successful result hides
        // manual entry and reopens one-tap login, while a missing or failed one leaves both panels
        // visible.
        GetMobileNumberEvent getMobileNumberEvent = QuickLoginManager.Companion.getGetMobileNumberEvent();
        getIntent().getStringExtra("KEY_FROM");
        //判断一下用户是否已经获取了手机号码，若获取到，则拉起一键登录，否则打开验证码登录页
        if (getMobileNumberEvent != null && getMobileNumberEvent.isSuccess())
        {
            LogUtils.d("has getGetMobileNumberEvent");
            ll_register_phone.setVisibility(View.GONE);
            llThirdLogin.setVisibility(View.GONE);
            onePass(getMobileNumberEvent.getMobileNumber());
        }
        else
        {
            LogUtils.d("has tryOnePass");
            ll_register_phone.setVisibility(View.VISIBLE);
            llThirdLogin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 尝试一键登录
     */
    private void tryOnePassOnCeate()
    {
        // Three outcomes: a cached successful number starts one-tap at once; a launch from
        // "loading" or an earlier failed fetch shows manual entry; with no fetch yet, a loading
        // dialog is shown and getPhoneInfo is called, and its answer arrives in
        // onGetMobileNumberEvent.
        GetMobileNumberEvent getMobileNumberEvent = QuickLoginManager.Companion.getGetMobileNumberEvent();
        from = getIntent().getStringExtra("KEY_FROM");
        //判断一下用户是否已经获取了手机号码，若获取到，则拉起一键登录，否则打开验证码登录页
        if (getMobileNumberEvent != null && getMobileNumberEvent.isSuccess())
        {
            LogUtils.d("has getGetMobileNumberEvent");
            ll_register_phone.setVisibility(View.GONE);
            llThirdLogin.setVisibility(View.GONE);
            isQuickLogin = true;
            onePass(getMobileNumberEvent.getMobileNumber());
        }else{
            if("loading".equals(from)){
                LogUtils.d("has tryOnePassOnCeate1");
                ll_register_phone.setVisibility(View.VISIBLE);
                llThirdLogin.setVisibility(View.VISIBLE);
                loadPhoneStatePermission();
                return;
            }
            if(getMobileNumberEvent!=null && !getMobileNumberEvent.isSuccess()){
                LogUtils.d("has tryOnePassOnCeate2");
                ll_register_phone.setVisibility(View.VISIBLE);
                llThirdLogin.setVisibility(View.VISIBLE);
            }else {
                LogUtils.d("showLoadingDialog");
                showLoadingDialog();
                QuickLoginManager.Companion.getPhoneInfo(null);
            }
        }
    }
    /**
     * Tracks activities across the app to find the quick-login SDK screen and to reset its view
     * parameters each time any activity resumes.
     */
    ActivityLifecycleCallbacksAdapter lifecycleCallbacks = new ActivityLifecycleCallbacksAdapter()
    {
        @Override
        public void onActivityResumed(Activity activity)
        {
            QuickLoginManager.Companion.resetViewParams(activity);
        }


        @Override
        public void onActivityDestroyed(Activity activity)
        {
            super.onActivityDestroyed(activity);
            LogUtils.d("onActivityDestroyed:" + activity + ",isNewIntent:" + isNewIntent);
            // Clearing the reference keeps dialogs and checkbox lookups from targeting a destroyed
            // screen.
            if (activity == yDQuickLoginActivity)
            {
                yDQuickLoginActivity = null;
            }
            // When the carrier auth screen closes after this instance got a new intent, manual
            // entry is revealed so the user is not left with hidden panels.
            if (activity != null && "LoginAuthActivity".equals(activity.getClass().getSimpleName()))
            {
                if (ll_register_phone != null && isNewIntent)
                {
                    LogUtils.d("onActivityDestroyed");
                    ll_register_phone.setVisibility(View.VISIBLE);
                    llThirdLogin.setVisibility(View.VISIBLE);
                }
            }
        }
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle)
        {
            LogUtils.d("onActivityCreated:" + activity);
            // Only the quick login screen (either SDK's) is stored here, until it is destroyed.
            // The stored activity then hosts the loading dialogs and the privacy checkbox lookup.
            if (activity != null && ("LoginAuthActivity".equals(activity.getClass().getSimpleName())
                    || "YDQuickLoginActivity".equals(activity.getClass().getSimpleName())))
            {
                yDQuickLoginActivity = activity;
            }
            // The app-start tracking in loadPhoneStatePermission runs again for each activity
            // created while these callbacks are registered.
            loadPhoneStatePermission();
        }
    };


    @Override
    protected void onDestroy()
    {
        // Cleanup mirrors setup: EventBus, the share SDK, the pending timeout 1 (so its runnable
        // cannot touch this activity), the app-wide callbacks, and video playback.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        UMShareAPI.get(this).release();
        TimeOutManager.INSTANCE.cancelTimeOut(1);
        BaseApplication.getInstance().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        qc_vv.stopPlayback();
    }


    /**
     * 判断用户是否是新用户
     *
     * @param userNameString 手机号
     */

    private void validateUserNewOrOld(final String userNameString)
    {
        // Sends the stripped number and the selected area code. Type "new" opens registration and
        // keeps this screen open, "password_not_set" opens the set-password screen, and any other
        // or empty type opens password login; those two close this screen. An unsuccessful result
        // shows the server message.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", userNameString);
        map.put("areaCode", LoginUiHelper.getSelectedArea().getCode());
        showLoadingDialog();
        HttpUtils.createRetrofit(context, LoginAPISGService.API.class)
                .loadvalidateUserNewOrOldSGX(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult<UserNewOrOld>>()
                {
                    @Override
                    public void onNext(BaseResult<UserNewOrOld> mapBaseResult)
                    {
                        hideLoadingDialog();
                        if (mapBaseResult != null)
                        {
                            if (mapBaseResult.getData() != null && mapBaseResult.isSuccessful())
                            {
                                UserNewOrOld newOrOld = mapBaseResult.getData();

                                String type = null;
                                if (newOrOld != null && !TextUtils.isEmpty(newOrOld.getType()))
                                {
                                    type = newOrOld.getType();
                                    if ("new".equals(type))
                                    {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("user_message", userNameString);
                                        startActivity(RegisterSGActivity.class, bundle);
                                    }
                                    else if ("password_not_set".equals(type))
                                    {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("user_message", userNameString);
                                        bundle.putString("type", "password_not_set");
                                        startActivity(ForgetPassSGActivity.class, bundle);
                                        context.finish();
                                    }
                                    else
                                    {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("user_message", userNameString);
                                        startActivity(LoginSGActivity.class, bundle);
                                        context.finish();
                                    }

                                }
                                else
                                {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("user_message", userNameString);
                                    startActivity(LoginSGActivity.class, bundle);
                                    context.finish();
                                }
                            }
                            else
                            {
                                ToastUtils.showCenter(mapBaseResult.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e)
                    {

                        hideLoadingDialog();
                        ToastUtils.showCenter(e.getMessage());
                    }
                });

    }

    private void loadWeixinLogin(final Map<String, String> code)
    {
        // All authorization fields are forwarded with a device code. A "new" account goes to phone
        // binding with type "1" and the unionid, anything else is treated as logged in, and a
        // successful result with null data does nothing.
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.putAll(code);
        map.put("device", AppUtils.getErminalCode(context));
        HttpUtils.createRetrofit(context, LoginAPISGService.API.class)
                .loadwxLoginSG(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult<LoginMessage>>()
                {
                    @Override
                    public void onNext(BaseResult<LoginMessage> result)
                    {
                        hideLoadingDialog();
                        if (result.isSuccessful())
                        {
                            LoginMessage loginMessage = result.getData();
                            if (loginMessage != null)
                            {
                                if ("new".equals(loginMessage.getType()))
                                {
                                    gotoBandPhone("1", code.get("unionid"));
                                }
                                else
                                {
                                    setUpLoginSuccess(result);
                                }
                            }
                        }
                        else
                        {
                            ToastUtils.show(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e)
                    {
                        hideLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    private void gotoBandPhone(String type, String unionid)
    {
        // Closes the quick-login screen first so it does not stay above the bind-phone screen,
        // then finishes this one; type "0" means QQ and "1" means WeChat, as passed by the two
        // callers.
        Bundle bundle = new Bundle();
        bundle.putString("unionid", unionid);
        bundle.putString("type", type);
        QuickLoginManager.Companion.quitActivity();
        startActivity(BandPhoneSGActivity.class, bundle);
        finish();
    }

    //QQ登录成功，登录服务器
    private void loadQQLogin(final Map<String, String> code)
    {
        // The map is copied before the uid rewrite below, so the request carries the SDK fields
        // unchanged; the rewrite only affects code, which supplies the id for phone binding.
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.putAll(code);


        // The unionid takes precedence: if present it overwrites uid, so phone binding receives
        // the unionid and otherwise the original uid.
        if (code != null)
        {
            if (code.containsKey("unionid") && !TextUtils.isEmpty(code.get("unionid")))
            {
                code.put("uid", code.get("unionid"));
            }
            else if (code.containsKey("uid") && !TextUtils.isEmpty(code.get("uid")))
            {
                code.put("uid", code.get("uid"));
            }
        }
        map.put("device", AppUtils.getErminalCode(context));
        HttpUtils.createRetrofit(context, LoginAPISGService.API.class)
                .loadqqLoginSG(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult<LoginMessage>>()
                {
                    @Override
                    public void onNext(BaseResult<LoginMessage> result)
                    {
                        hideLoadingDialog();
                        if (result.isSuccessful())
                        {
                            LoginMessage loginMessage = result.getData();
                            if (loginMessage != null)
                            {
                                if ("new".equals(loginMessage.getType()))
                                {
                                    gotoBandPhone("0", code.get("uid"));
                                }
                                else
                                {
                                    setUpLoginSuccess(result);
                                }
                            }
                        }
                        else
                        {
                            ToastUtils.show(result.getMsg());

                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e)
                    {
                        hideLoadingDialog();
                        ToastUtils.show(e.getMessage());
                        // Only the QQ request retries quick login on a network error; the WeChat
                        // request only shows the message.
                        if (isThreedLoginByQuick)
                        {
                            tryOnePass();
                        }
                    }
                });

    }

    /**
     * 用户登录成功后的处理
     *
     * @param result
     */
    private void setUpLoginSuccess(BaseResult<LoginMessage> result)
    {
        // An empty token is stored as null. The quick-login screen is closed, then the token, user
        // id, mobile, area code and old mobile are saved, the guide type is recorded, the push
        // alias and third-party push token are synced, the main screen is opened and this one
        // finishes.
        if (result != null)
        {
            if (result.getData() != null)
            {
                LoginMessage loginMessage = result.getData();
                if (loginMessage != null)
                {
                    String token = null;
                    if (!TextUtils.isEmpty(loginMessage.getToken()))
                    {
                        token = loginMessage.getToken();
                    }

                    //保存登录信息
                    QuickLoginManager.Companion.quitActivity();
                    UserInfoPref.getInstance().putToken(token)
                            .putPushToken(null).putuserId(loginMessage
                            .getId()).putTokenAccessCredebtial(token);
                    UserInfoPref.getInstance().putMobile(loginMessage.getMobile());
                    if (loginMessage.getAreaCodeMobile() != null&&loginMessage.getAreaCodeMobile().getAreaCode()!=null){
                        LoginUiHelper.saveCode(loginMessage.getAreaCodeMobile().getAreaCode());
                    }
                    UserInfoPref.getInstance().putOldMobile(loginMessage.getOldMobile());

                    //用户登录成功后，向别名下面注册
                    NewUserGuideManager.saveType(loginMessage.getType());
                    if (!TextUtils.isEmpty(loginMessage.getPushToken()))
                    {
                        String alias = loginMessage.getPushToken();
                        IRemindServiceProvider.getInstance().setPushAlias(alias);
                    }
                    if (!TextUtils.isEmpty(UserInfoPref.getInstance().getThirdPushToken()))
                    {
                        IRemindServiceProvider.getInstance().syncPushToken(true);
                    }

                    ARouter.getInstance()
                            .build("/main/activity")
                            .withString("from_login", "")
                            .navigation();
                    finish();
                }
            }
        }
    }

    /**
     * Plays the video bundled as a raw resource through an android.resource URI; looping and
     * cropping are set only once the player reports prepared.
     */
    private void startPlay()
    {
        //本地
        qc_vv.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.fx_sgx_login_video_x264));
        qc_vv.start();
    }

    private void setUpThirdLoginVisibility()
    {
    }

    /**
     * Delivered on the main thread with the result of getPhoneInfo. Success starts one-tap,
     * failure toasts only after a user tap, and both re-enable the QQ button disabled in
     * jumpNetEaseBusinessLogin. The panels are hidden on success and shown on failure.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMobileNumberEvent(GetMobileNumberEvent event){
        hideLoadingDialog();
        if(event.isSuccess()){
            onePass(event.getMobileNumber());
            login_qq.setEnabled(true);
        }else{
            if(isClickQuickLogin){
                ToastUtils.show("一键登录失败，请使用账号密码登录");
            }
            isClickQuickLogin = false;
            login_qq.setEnabled(true);

        }
        LogUtils.d("isSuccess:" + event.isSuccess());
        ll_register_phone.setVisibility(event.isSuccess() ? View.GONE:View.VISIBLE);
        llThirdLogin.setVisibility(event.isSuccess() ? View.GONE:View.VISIBLE);
    }

    /**
     * 本机号码一键登录
     */
    private void onePass(String mobileNumber){
        isQuickLogin = true;
        QuickLoginManager.Companion.loginAuth("本机号码一键登录", true, new QLLoginAuthCallback()
                {
                    @Override
                    public void loginAuthSuccess(final String YDToken, final String accessCode)
                    {
                        oneclickLogin(mobileNumber,YDToken, accessCode);
                    }

                    @Override
                    public void loginAuthError(String msg)
                    {

                        hideLoadingDialog();
                        ll_register_phone.setVisibility(View.VISIBLE);
                        llThirdLogin.setVisibility(View.VISIBLE);
                        QuickLoginManager.Companion.quitActivity();
                        ToastUtils.show( "一键登录失败，请使用账号密码登录");
                    }

                    @Override
                    public void onCancelGetToken()
                    {
                        LogUtil.Log.d(TAG, "用户取消登录");
                        runOnUiThread(() -> {
                            hideLoadingDialog();
                            finish();
                        });

                    }
                }
                );
        // Removes the transition animation so the quick-login screen appears directly over this
        // one.
        overridePendingTransition(0, 0);
    }


    /**
     * 进入网易商用易盾登录流程
     */
    private void jumpNetEaseBusinessLogin()
    {
        // Starts the phone-number fetch behind a loading dialog; the QQ button stays disabled
        // until onGetMobileNumberEvent re-enables it.
        showLoadingDialog();
        login_qq.setEnabled(false);
        QuickLoginManager.Companion.getPhoneInfo(null);
    }


    /**
     * 一键登陆
     * @param mosaicMobile 手机号码
     * @param token 业务标识，用以标记成功登录取号的唯一性
     * @param accessToken 接入码
     */
    private void oneclickLogin(String mosaicMobile,String token, String accessToken)
    {
        // The dialog is shown over the quick-login screen when it is still alive. The request
        // carries the masked number, both tokens, the fixed app type "1", the login channel, the
        // device code and the area code, and only a successful result reaches setUpLoginSuccess.
        if (yDQuickLoginActivity == null)
        {
            showOtherLoadingDialog(this);
        }else
        {
            showOtherLoadingDialog(yDQuickLoginActivity);
        }
        //一键登录
        Map<String, Object> parameers = new HashMap<>();
        parameers.put("mosaicMobile", mosaicMobile);
        parameers.put("token", token);
        parameers.put("accessToken", accessToken);
        parameers.put("appType", "1");
        parameers.put("onceLoginChannel", QuickLoginManager.Companion.getType());
        parameers.put("device", AppUtils.getErminalCode(context));
        parameers.put("areaCode", LoginUiHelper.getSelectedArea().getCode());
        HttpUtils.createRetrofit(context, LoginAPISGService.API.class).oneclickLogin(GsonUtils.createJsonRequestBody(parameers))
                .subscribe(new BaseSubscriber<BaseResult<LoginMessage>>()
                {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e)
                    {
                        hideLoadingDialog();
                        ToastUtils.show( e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<LoginMessage> result)
                    {

                        hideLoadingDialog();
                        if (result.isSuccessful())
                        {
                            setUpLoginSuccess(result);
                        }
                        else
                        {
                            ToastUtils.show( result.getMsg());
                        }

                    }
                });
    }

    /**
     * 请求全局的系统设置
     */
    private void requestSystemConfig()
    {
        // Sends fixed channel and version keys. Only a successful result with non-null data
        // replaces Constant.systemConfig and saves the agreements; other results leave the
        // previous config in place, and this subscriber defines no error handling of its own.
        Map<String, String> parameers = new HashMap<>();
        parameers.put("channelKey", "SGX_86");
        parameers.put("versionKey", "1");

        HttpUtils.createRetrofit(context, LoginAPISGService.API.class).loadAppconfig(GsonUtils.createJsonRequestBody
                (parameers))
                .subscribe(new BaseSubscriber<BaseResult<SystemConfig>>()
                {
                    @Override
                    public void onNext(BaseResult<SystemConfig> systemConfigBaseResult)
                    {
                        if (systemConfigBaseResult.isSuccessful())
                        {
                            if (systemConfigBaseResult.getData() != null)
                            {
                                //记录一下系统的配置
                                Constant.systemConfig = systemConfigBaseResult.getData();
                                PrivacyNoticeDialogManager.saveAgreement(Constant
                                        .systemConfig);
                            }
                        }
                    }
                });

    }


}
