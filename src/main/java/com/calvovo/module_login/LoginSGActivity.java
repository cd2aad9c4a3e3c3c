/*
 * Runs the account sign-in screen: a looping background video, a phone-and-password form, two
 * third-party sign-ins through the share SDK, and links to registration, password recovery, the
 * agreements and a demo entry. Password sign-in goes from the login button through
 * sendLoginRequest. Each third-party sign-in goes from umAuthListener to loadWeixinLogin or
 * loadQQLogin. Successful server replies end in setUpLoginSuccess, which saves the session to
 * UserInfoPref and routes onward, unless a third-party reply marks the account as new. The views
 * bound in setUpViews are shared by every listener, and child screens return a phone number
 * through onActivityResult with request code 1. String events on EventBus can close the screen.
 */
package com.calvovo.module_login;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.dros.nativepackage.Http2CXXHelper;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.guide.NewUserGuideManager;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.IRemindServiceProvider;
import com.calvovo.lib_qccommon.impl.LifeDayImpl;
import com.calvovo.lib_qccommon.impl.TrackerProvider;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.LoginMessage;
import com.calvovo.lib_qccommon.model.NeedGuide;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.ui.LoadUrlActivity;
import com.calvovo.lib_qccommon.utils.AppUtils;
import com.calvovo.lib_qccommon.utils.AppletGuideCacheUtil;
import com.calvovo.lib_qccommon.utils.LoginUiHelper;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.lib_qccommon.utils.TextWatcherAdapter;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.utils.TextWatchPhoneCardUtil;
import com.calvovo.library.widght.GetMessageButton;
import com.calvovo.module_login.net.LoginAPISGService;
import com.calvovo.nativepackage.HttpNativeHelper;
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

/**
 * Extends BaseTitleActivity, which provides context, the loading dialog helpers and the
 * startActivity variants used below; setup is split across generateLayout, setUpViews, setUpDatas
 * and setListenner, and the last two rely on the views bound in setUpViews.
 */
public class LoginSGActivity extends BaseTitleActivity {
    public static int sequence = 1;

    /**
     * Account to prefill; when it is non-empty by the time setUpDatas runs, it overrides both the
     * intent extra and the stored mobile, because it is applied last.
     */
    public String mobileString;

    private RelativeLayout parentLayout;
    private LinearLayout loginLoginlayout;
    private EditText loginName;
    private EditText loginPass;
    private ImageView login;
    private LinearLayout loginLoginlayout2;
    private EditText loginName2;
    private EditText loginPass2;
    private GetMessageButton loginGetMessage;
    private Button login2;
    private ImageView imvImageCode;
    private EditText edtImageCode;
    private TextView tvRegister;
    private TextView tvForgot;
    private TextView login_qq;
    private TextView login_weixin;
    private ImageView im_eye;
    private ImageView im_bottom_logo;
    private LinearLayout llThirdLogin;
    private View gotoDemo;
    private VideoView qc_vv;
    private RelativeLayout ll_title;
    private CheckBox mobileCheck;
    private TextView loanXieyi;
    private TextView loanYinsi;
    private ImageView imClear;
    private ImageView imClearPass;
    private TextView welcomTitle;

    /**
     * Does nothing on arrival: the callers that pass it call finish() themselves right after
     * starting navigation, unlike the demo link, whose own callback finishes only once the route
     * has arrived.
     */
    private NavCallback navCallback = new NavCallback() {
        @Override
        public void onArrival(Postcard postcard) {
        }
    };

    /**
     * Resolved by route in setUpDatas and may stay null, so every tracking call checks it first.
     */
    private TrackerProvider trackerProvider;
    private String trackerFrom = "login/account_password_login";
    @Override
    protected int generateLayout() {
        return R.layout.activity_login_sg;
    }

    /**
     * Make the "name filled" and "password filled" tracking events (codes 6 and 11) fire at most
     * once per activity instance; each watcher clears its flag on first use.
     */
    private boolean isFirst = true;
    private boolean isFirst2 = true;

    @Override
    protected void setUpDatas() {
        // Registered here and unregistered in onDestroy, so registerSuccess only receives events
        // while this screen exists.
        EventBus.getDefault().register(this);
        ARouter.getInstance().inject(this);
        // Runs later through the login view's message queue on the UI thread, not inline during
        // this setup call.
        login.post(new Runnable() {
            @Override
            public void run() {
                QCStatusBarHelper.setStatusBarDarkMode(context);//设置状态栏黑色字体
            }
        });


        // Prefill priority: a non-empty "user_message" extra wins, and an empty or missing extra
        // falls back to the mobile saved in UserInfoPref. The mobileString check below can still
        // override both. Each branch moves the cursor to the end and the focus to the password
        // field.
        Bundle bundles = getIntent().getExtras();
        if (null != bundles && bundles.containsKey("user_message")) {
            String mobile = bundles.getString("user_message");
            if (!TextUtils.isEmpty(mobile)) {
                loginName.setText(StringUtils.changeMobileWithAddBlank(mobile));
                loginName.setSelection(StringUtils.changeMobileWithAddBlank(mobile).length());
                loginPass.requestFocus();
            } else {
                if (!TextUtils.isEmpty(UserInfoPref.getInstance().getMobile())) {
                    loginName.setText(StringUtils.changeMobileWithAddBlank(UserInfoPref.getInstance().getMobile()));
                    loginName.setSelection(StringUtils.changeMobileWithAddBlank(UserInfoPref.getInstance().getMobile()).length());
                    loginPass.requestFocus();
                }
            }
        } else {
            if (!TextUtils.isEmpty(UserInfoPref.getInstance().getMobile())) {
                loginName.setText(StringUtils.changeMobileWithAddBlank(UserInfoPref.getInstance().getMobile()));
                loginName.setSelection(StringUtils.changeMobileWithAddBlank(UserInfoPref.getInstance().getMobile()).length());
                loginPass.requestFocus();
            }
        }

        if (!TextUtils.isEmpty(mobileString)) {
            loginName.setText(StringUtils.changeMobileWithAddBlank(mobileString));
            loginName.setSelection(StringUtils.changeMobileWithAddBlank(mobileString).length());
            loginPass.requestFocus();
        }

        // Syncs the clear icon with whatever text the prefill left, so it shows only when there is
        // a name to clear.
        if (!TextUtils.isEmpty(loginName.getText().toString())) {
            imClear.setVisibility(View.VISIBLE);
        } else {
            imClear.setVisibility(View.GONE);
        }

        // The tracker is looked up by route and may be null; code 1 is sent once per screen setup.
        trackerProvider = (TrackerProvider) ARouter.getInstance().build("/tracker/update").navigation();
        if (null != trackerProvider) {
            trackerProvider.updateTracherOperationEvent("login", 1, "account_password_login", null, "login/login");
        }
        // Stretches the video view to the parent's full bounds on all four edges; onPrepared then
        // scales with cropping, so the frame fills that area without bars.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        qc_vv.setLayoutParams(layoutParams);
        startPlay();

        // Sets up the area selection that sendLoginRequest later reads through
        // LoginUiHelper.getSelectedArea().
        LoginUiHelper.setArea(this);
    }

    @Override
    protected void setListenner() {

        // Starting, crop-to-fill scaling and looping are applied once the media is prepared, so
        // the background video repeats until onDestroy stops it.
        qc_vv.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                mp.setLooping(true);
            }
        });
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Spaces are stripped before sending, so formatted input such as "123 4567 8901"
                // goes out as "12345678901".
                String mobile = loginName.getText().toString();
                if (!TextUtils.isEmpty(mobile)) {
                    mobile = mobile.replaceAll(" ", "");
                }
                String password = loginPass.getText().toString();
                // Checks run in this order: agreement box, empty account, empty password, then a
                // password shorter than 6 characters. Only when all of them pass is the dialog
                // shown and the request sent. The tracking event below is sent on every tap, even
                // when a check fails.
                if (!mobileCheck.isChecked()) {
                    ToastUtils.showCenter("请先同意注册协议", context);
                    return;
                }
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.showCenter("请输入登录账号", context);
                } else if (TextUtils.isEmpty(password)) {
                    ToastUtils.showCenter("密码不能为空", context);
                } else if (password.length() < 6) {
                    ToastUtils.showCenter("密码错误", context);
                } else {
                    showLoadingDialog();

                    // Passes the stripped mobile and type "1"; the empty-string arguments are not
                    // placed in the request body.
                    sendLoginRequest(mobile, "", password, "", "", "1", loginName);
                }
                if (null != trackerProvider) {
                    trackerProvider.updateTracherOperationEvent("login", 16, "account_password_login", null, "login/login");
                }
            }
        });

        // The phone-card watcher reports the text as a string. The button is enabled, with the
        // confirm background, only when the name without spaces and the trimmed password are both
        // non-empty; otherwise it is disabled with the input background.
        loginName.addTextChangedListener(new TextWatchPhoneCardUtil(loginName, new TextWatchPhoneCardUtil.TextChangeListener() {
            @Override
            public void afterTextChanged(String editable) {
                String textContent = editable.toString();
                if (editable.trim().replaceAll(" ", "").length() > 0 && loginPass.getText().toString().trim().length() > 0) {
                    login.setEnabled(true);
                    login.setBackgroundResource(R.drawable.shape_login_confirm_bg_sg);
                    if (null != trackerProvider && isFirst) {
                        isFirst = false;
                        trackerProvider.updateTracherOperationEvent("login", 6, "account_password_login", null, "login/login");
                    }

                } else {
                    login.setEnabled(false);
                    login.setBackgroundResource(R.drawable.shape_login_input_bg_sg);
                }

                if (!TextUtils.isEmpty(textContent)) {
                    imClear.setVisibility(View.VISIBLE);
                } else {
                    imClear.setVisibility(View.GONE);
                }
            }
        }));
        imClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the name watcher, which disables the button and hides
                // this icon again.
                loginName.setText("");
            }
        });

        // Mirrors the name watcher, but it tests the raw password length, so a password made only
        // of spaces still enables the button, while the name is checked after trimming.
        loginPass.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                String textContent = editable.toString();
                if (textContent.length() > 0 && loginName.getText().toString().trim().length() > 0) {
                    login.setEnabled(true);
                    login.setBackgroundResource(R.drawable.shape_login_confirm_bg_sg);
                    if (null != trackerProvider && isFirst2) {
                        isFirst2 = false;
                        trackerProvider.updateTracherOperationEvent("login", 11, "account_password_login", null, "login/login");
                    }
                } else {
                    login.setEnabled(false);
                    login.setBackgroundResource(R.drawable.shape_login_input_bg_sg);
                }
                if (!TextUtils.isEmpty(textContent)) {
                    imClearPass.setVisibility(View.VISIBLE);
                } else {
                    imClearPass.setVisibility(View.GONE);
                }
            }
        });

        imClearPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires the password watcher, which disables the button and hides this
                // icon.
                loginPass.setText("");
            }
        });

        // A missing client gets a toast instead of an auth attempt. Otherwise the share SDK is
        // asked for platform info with auth required, and the result arrives at umAuthListener,
        // which fires only because onActivityResult forwards results to the SDK. Tracking code 6
        // is sent only when the client is installed.
        login_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isInstall = UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.WEIXIN);
                if (!isInstall) {
                    ToastUtils.showCenter("您还未安装微信客户端", context);
                } else {
                    share_media = SHARE_MEDIA.WEIXIN;
                    UMShareConfig config = new UMShareConfig();
                    config.isNeedAuthOnGetUserInfo(true);
                    UMShareAPI.get(context).setShareConfig(config);
                    UMShareAPI.get(context).getPlatformInfo(LoginSGActivity.this,
                            SHARE_MEDIA.WEIXIN, umAuthListener);
                    if (null != trackerProvider) {
                        trackerProvider.updateTracherOperationEvent("login", 6, "wechat_login", null, "login/login");

                    }
                }
            }
        });
        // Same flow as the WEIXIN button, using the QQ platform and its own tracking label.
        login_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isInstall = UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.QQ);
                if (!isInstall) {
                    ToastUtils.showCenter("您还未安装QQ客户端", context);
                } else {
                    share_media = SHARE_MEDIA.QQ;
                    UMShareConfig config = new UMShareConfig();
                    config.isNeedAuthOnGetUserInfo(true);
                    UMShareAPI.get(context).setShareConfig(config);
                    UMShareAPI.get(context).getPlatformInfo(LoginSGActivity.this,
                            SHARE_MEDIA.QQ, umAuthListener);
                    if (null != trackerProvider) {
                        trackerProvider.updateTracherOperationEvent("login", 6, "qq_login", null, "login/login");

                    }
                }
            }
        });

        // Passes the account text as typed, spaces included, and uses request code 1 so that a
        // phone returned by the next screen refills the form in onActivityResult.
        tvForgot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile = loginName.getText().toString();
                Bundle mBundle = new Bundle();
                if (!TextUtils.isEmpty(mobile) && mobile.length() > 0) {
                    mBundle.putString("user_message", mobile);
                }
                startActivityNeedResult(ForgetPassSGActivity.class, mBundle, 1);
                if (null != trackerProvider) {
                    trackerProvider.updateTracherOperationEvent("login", 26, "account_password_login", null, "login/login");

                }
            }
        });
        // Also uses request code 1, sharing the same refill path in onActivityResult.
        tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityNeedResult(RegisterMobileSGActivity.class, null, 1);
            }
        });
        imvImageCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingDialog();
            }
        });

        // The selected state means the password is shown in plain text; after the input type
        // changes, setSelection keeps the cursor at the end.
        im_eye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                im_eye.setSelected(!im_eye.isSelected());
                if (!im_eye.isSelected()) {
                    loginPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    loginPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                loginPass.setSelection(loginPass.getText().toString().length());
            }
        });
        // Opens the main route and finishes this screen only once the route has arrived.
        gotoDemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/main/activity").withString("from_login", "").navigation(context, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        finish();
                    }
                });

            }
        });
        // Both agreement links open LoadUrlActivity with a URL taken from Constant.systemConfig, a
        // title and the white style flag.
        loanXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, LoadUrlActivity.class);
                intent.putExtra("url", Constant.systemConfig.getRegisterAgreement());
                intent.putExtra("title", "用户注册服务协议");
                intent.putExtra("WHITE_STYPE", true);
                startActivity(intent);
            }
        });
        loanYinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LoadUrlActivity.class);
                intent.putExtra("url", Constant.systemConfig.getUserPrivacyPolicy());
                intent.putExtra("title", "隐私保护政策");
                intent.putExtra("WHITE_STYPE", true);
                startActivity(intent);
            }
        });


    }

    @Override
    protected void setUpViews() {
        // The welcome text is the formatted login_welcome_text string with the app name inserted.
        welcomTitle = (TextView) findViewById(R.id.tv_121);
        welcomTitle.setText(getString(R.string.login_welcome_text, getString(R.string.app_name)));
        parentLayout = (RelativeLayout) findViewById(R.id.parent_layout);
        loginLoginlayout = (LinearLayout) findViewById(R.id.login_loginlayout);
        loginName = (EditText) findViewById(R.id.login_name);
        loginPass = (EditText) findViewById(R.id.login_pass);
        login = (ImageView) findViewById(R.id.login);
        loginLoginlayout2 = (LinearLayout) findViewById(R.id.login_loginlayout2);
        loginName2 = (EditText) findViewById(R.id.login_name2);
        loginPass2 = (EditText) findViewById(R.id.login_pass2);
        loginGetMessage = (GetMessageButton) findViewById(R.id.login_getMessage);
        login2 = (Button) findViewById(R.id.login2);
        imvImageCode = (ImageView) findViewById(R.id.imv_image_code);
        edtImageCode = (EditText) findViewById(R.id.edt_image_code);
        tvRegister = (TextView) findViewById(R.id.tv_register);
        tvForgot = (TextView) findViewById(R.id.tv_forgot);
        login_qq = (TextView) findViewById(R.id.login_qq);
        login_weixin = (TextView) findViewById(R.id.login_weixin);
        im_eye = (ImageView) findViewById(R.id.im_eye);
        im_bottom_logo = (ImageView) findViewById(R.id.im_bottom_logo);
        llThirdLogin = (LinearLayout) findViewById(R.id.ll_thirdLogin);
        gotoDemo = (View) findViewById(R.id.goto_demo_2);
        qc_vv = (VideoView) findViewById(R.id.qc_vv);
        ll_title = (RelativeLayout) findViewById(R.id.ll_title);
        mobileCheck = (CheckBox) findViewById(R.id.mobile_check);
        loanXieyi = (TextView) findViewById(R.id.loan_xieyi);
        loanYinsi = (TextView) findViewById(R.id.loan_yinsi);
        imClear = (ImageView) findViewById(R.id.im_clear);
        imClearPass = (ImageView) findViewById(R.id.im_clear_pass);


        // Top padding equal to the status bar height keeps the title row below the status bar.
        ll_title.setPadding(0, QCStatusBarHelper.getStatusbarHeight(this), 0, 0);

        // The bottom image spans the screen width and keeps a 750:696 shape. Multiplying before
        // dividing keeps precision: a width of 1080 gives 1080 * 696 / 750 = 1002 after integer
        // division.
        RelativeLayout.LayoutParams imgLayoutParams = (RelativeLayout.LayoutParams) im_bottom_logo.getLayoutParams();
        int[] screenSize = AppUtil.getScreenSize(context);
        imgLayoutParams.width = screenSize[0];
        imgLayoutParams.height = imgLayoutParams.width * 696 / 750;
        im_bottom_logo.setLayoutParams(imgLayoutParams);
    }

    private void startPlay() {
        // Builds an android.resource URI for the raw video in this package, so playback reads from
        // the app's own resources.
        String path = "android.resource://" + getPackageName() + "/" + R.raw.fx_sgx_login_video_x264;
        qc_vv.setVideoURI(Uri.parse(path));
        qc_vv.start();
    }

    /**
     * Handles a new intent delivered to this instance. Only a non-empty "user_message" refills the
     * name, and the value is set as given, without going through changeMobileWithAddBlank.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundles = intent.getExtras();
        if (null != bundles && bundles.containsKey("user_message")) {
            String mobile = bundles.getString("user_message");
            if (!TextUtils.isEmpty(mobile)) {
                loginName.setText(mobile);
                loginName.setSelection(mobile.length());
                loginPass.requestFocus();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (data != null && data.hasExtra("user_message")) {
                String mobile = data.getStringExtra("user_message");
                if (!TextUtils.isEmpty(mobile)) {
                    loginName.setText(mobile);
                    loginName.setSelection(mobile.length());
                    loginPass.requestFocus();
                }
            }
        }
        // Forwarded for every result, whatever its code, so the share SDK can finish authorization
        // and call umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    /**
     * The caller must already have shown the loading dialog, and every outcome hides it, on
     * success through setUpLoginSuccess. The body carries mobile, password, type, a fixed appType
     * "1", the device code and the selected area code; code, inputCode and uuid are not sent.
     */
    private void sendLoginRequest(final String mobile, final String code, String password, String inputCode, String uuid, String types, final EditText loginName) {

        Map<String, Object> param = new HashMap();
        param.put("mobile", mobile);
        param.put("password", password);
        param.put("type", types);
        param.put("appType", "1");
        param.put("device", AppUtils.getErminalCode(context));
        param.put("areaCode", LoginUiHelper.getSelectedArea().getCode());

        HttpUtils.createRetrofit(context, LoginAPISGService.API.class).loadloginSGX(GsonUtils.createJsonRequestBody(param))
                .subscribe(new BaseSubscriber<BaseResult<LoginMessage>>() {
                    @Override
                    public void onNext(BaseResult<LoginMessage> result) {
                        // A successful reply passes the stripped mobile along, so
                        // setUpLoginSuccess can save it as the last login name or hand it to
                        // registration for a new account.
                        if (result.isSuccessful()) {
                            setUpLoginSuccess(result, mobile);
                        } else {
                            hideLoadingDialog();
                            // On a rejected login, the server's message is shown as it is.
                            ToastUtils.showCenter(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        hideLoadingDialog();
                        ToastUtils.showCenter(responeThrowable.getMessage(), context);
                    }
                });
    }

    /**
     * EventBus delivers every posted String here. Only the three keys below close the screen, so
     * the "event_key_login_success" posted from setUpLoginSuccess does not match.
     */
    @Subscribe
    public void registerSuccess(String event) {
        if ("register".equals(event) || "chang_password".equals(event) || "EVENT_KEY_EXIT_HOME_APP".equals(event)) {
            finish();
        }
    }


    /**
     * Sends the SDK's auth map plus the device code. A successful reply of type "new" goes to
     * BandPhoneSGActivity with the unionid and type "1", then closes this screen. Any other type
     * finishes through setUpLoginSuccess with no phone. A reply without data only hides the
     * dialog.
     */
    private void loadWeixinLogin(final Map<String, String> loginMap) {
        showLoadingDialog();
        final Map<String, Object> param = new HashMap<>();
        param.putAll(loginMap);
        param.put("device", AppUtils.getErminalCode(context));
        HttpUtils.createRetrofit(context, LoginAPISGService.API.class).loadwxLoginSG(GsonUtils.createJsonRequestBody(param))
                .subscribe(new BaseSubscriber<BaseResult<LoginMessage>>() {
                    @Override
                    public void onNext(BaseResult<LoginMessage> result) {
                        if (result.isSuccessful()) {
                            LoginMessage selectUser = result.getData();
                            if (null != selectUser) {
                                if ("new".equals(selectUser.getType())) {
                                    hideLoadingDialog();
                                    Bundle myBundle = new Bundle();
                                    myBundle.putString("unionid", loginMap.get("unionid"));
                                    myBundle.putString("type", "1");
                                    startActivity(BandPhoneSGActivity.class, myBundle);
                                    finish();
                                } else {
                                    setUpLoginSuccess(result, null);
                                }
                            } else {
                                hideLoadingDialog();
                            }
                        } else {
                            hideLoadingDialog();
                            ToastUtils.show(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        hideLoadingDialog();
                        ToastUtils.show(responeThrowable.getMessage());
                    }
                });
    }

    /**
     * Same flow as loadWeixinLogin, with type "0" in the bundle for a new account.
     */
    private void loadQQLogin(final Map<String, String> loginMap) {
        showLoadingDialog();
        final Map<String, Object> param = new HashMap<>();
        // param is copied before the uid rewrite below, so the request body carries the SDK's map
        // as received. The bundle for a new account reads the rewritten "uid": the unionid when
        // one is present, otherwise the original uid.
        param.putAll(loginMap);

        if (null != loginMap && loginMap.containsKey("unionid") && !TextUtils.isEmpty(loginMap.get("unionid"))) {
            loginMap.put("uid", loginMap.get("unionid"));
        } else {
            if (null != loginMap && loginMap.containsKey("uid") && !TextUtils.isEmpty(loginMap.get("uid"))) {
                loginMap.put("uid", loginMap.get("uid"));
            }
        }
        param.put("device", AppUtils.getErminalCode(context));

        HttpUtils.createRetrofit(context, LoginAPISGService.API.class).loadqqLoginSG(GsonUtils.createJsonRequestBody(param))
                .subscribe(new BaseSubscriber<BaseResult<LoginMessage>>() {
                    @Override
                    public void onNext(BaseResult<LoginMessage> result) {
                        if (result.isSuccessful()) {
                            LoginMessage selectUser = result.getData();
                            if (null != selectUser) {
                                if ("new".equals(selectUser.getType())) {
                                    hideLoadingDialog();
                                    Bundle myBundle = new Bundle();
                                    myBundle.putString("unionid", loginMap.get("uid"));
                                    myBundle.putString("type", "0");
                                    startActivity(BandPhoneSGActivity.class, myBundle);
                                    finish();
                                } else {
                                    setUpLoginSuccess(result, null);
                                }
                            } else {
                                hideLoadingDialog();
                            }
                        } else {
                            hideLoadingDialog();
                            ToastUtils.show(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        hideLoadingDialog();
                        ToastUtils.show(responeThrowable.getMessage());
                    }
                });
    }

    /**
     * Stores the login result, starts the push, native and data sync for the account, and routes
     * to the guide or the main screen. A null result or null data only hides the loading dialog.
     */
    private void setUpLoginSuccess(BaseResult<LoginMessage> result, String user_phone) {
        if (null != result && null != result.getData()) {
            LoginMessage selectUser = result.getData();
            if (null != selectUser) {
                // Reached only from the password path, because both third-party handlers deal with
                // "new" before calling here. For a new account, the registration screen gets the
                // phone only if it is non-empty and contains no "@", and this screen stays open.
                if ("new".equals(selectUser.getType())) {
                    hideLoadingDialog();
                    ToastUtils.showCenter(result.getMsg());
                    Bundle myBundle = new Bundle();
                    if (null != user_phone && user_phone.indexOf("@") == -1 && user_phone.length() > 0) {
                        myBundle.putString("user_message", user_phone);
                    }
                    startActivity(RegisterMobileSGActivity.class, myBundle);

                } else {
                    // The whole user object is saved as JSON before the individual fields.
                    UserInfoPref.getInstance().putUserMessage(GsonUtils.getInstance().getGson().toJson(selectUser).toString());
                    // An empty token from the server is stored as null rather than as an empty
                    // string. The same value is saved as both token and access credential, and the
                    // stored push token is cleared.
                    String mToken = null;
                    if (!TextUtils.isEmpty(selectUser.getToken())) {
                        mToken = selectUser.getToken();
                    }

                    if (!TextUtils.isEmpty(selectUser.getOldMobile())) {
                        String oldMobile = selectUser.getOldMobile();
                        UserInfoPref.getInstance().putOldMobile(oldMobile);
                    }

                    // user_phone is null on third-party sign-ins, so the saved last login name is
                    // null in that case.
                    UserInfoPref.getInstance().putUserEverLoginName(user_phone)
                            .putuserId(selectUser.getId());
                    UserInfoPref.getInstance().putToken(mToken).putPushToken(null).putTokenAccessCredebtial(mToken).putMobile(selectUser.getMobile()).putOldMobile(selectUser.getOldMobile());

                    // The area code is saved only when the nested object and its code are both
                    // present.
                    if (null != selectUser.getAreaCodeMobile() && null != selectUser.getAreaCodeMobile().getAreaCode()) {
                        LoginUiHelper.saveCode(selectUser.getAreaCodeMobile().getAreaCode());
                    }

                    // The push alias comes from the server's push token, and a separately stored
                    // third-party push token triggers a sync.
                    if (!TextUtils.isEmpty(selectUser.getPushToken())) {
                        String pushToken = selectUser.getPushToken();
                        IRemindServiceProvider.getInstance().setPushAlias(pushToken);
                    }

                    if (!TextUtils.isEmpty(UserInfoPref.getInstance().getThirdPushToken())) {
                        IRemindServiceProvider.getInstance().syncPushToken(true);
                    }

                    NewUserGuideManager.saveType(selectUser.getType());

                    // enterAppWrapper reads the user id back from UserInfoPref, so it must stay
                    // after putuserId above.
                    HttpNativeHelper.getInstance().initHttp4CXX(Http2CXXHelper.getSqlPathPath(context));
                    HttpNativeHelper.enterAppWrapper(UserInfoPref.getInstance().getuserId());
                    // The follow-up work runs after the preferences are written, so any of it that
                    // reads UserInfoPref sees the new account.
                    EventBus.getDefault().post("event_key_login_success");
                    AppletGuideCacheUtil.getInstance().getAllGuides(this);
                    getLifeDayData();

                    if (null != trackerProvider) {
                        trackerProvider.updateTracherOperationEvent("login", 21, "account_password_login", null, "/login/login");

                    }
                    hideLoadingDialog();
                    // Missing gender or job, or a birthday of 0, sends the user to
                    // SGXAppGuideActivity; otherwise the main route opens. Either way, this screen
                    // finishes right after.
                    if (TextUtils.isEmpty(selectUser.getGender())
                            || TextUtils.isEmpty(selectUser.getJob())
                            || 0 == selectUser.getBirthDay()) {
                        startActivitywithnoBundle(SGXAppGuideActivity.class);
                    } else {
                        ARouter.getInstance().build("/main/activity").withString("from_login", "").navigation(context, navCallback);
                    }
                    finish();
                }
            }
        } else {
            hideLoadingDialog();
        }
    }

    /**
     * Set when a third-party button starts authorization.
     */
    private SHARE_MEDIA share_media;

    /**
     * Receives the share SDK's authorization result. Error and cancel are ignored; the loading
     * dialog is shown only later, inside loadWeixinLogin or loadQQLogin, so there is nothing to
     * hide at this stage.
     */
    UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // For QQ, the map must contain "uid". A non-empty uid or, failing that, a non-empty
            // unionid starts loadQQLogin; with both empty nothing happens, and a null map is
            // ignored.
            if (platform == SHARE_MEDIA.QQ) {
                if (null != data) {
                    if (data.containsKey("uid")) {
                        if (null != trackerProvider) {
                            trackerProvider.updateTracherOperationEvent("login", 11, "qq_login", null, "login/login");
                        }

                        if (data.containsKey("uid") && !TextUtils.isEmpty(data.get("uid"))) {
                            //使用友盟qq的uid
                            loadQQLogin(data);
                        } else if (data.containsKey("unionid") && !TextUtils.isEmpty(data.get("unionid"))) {
                            loadQQLogin(data);
                        }
                    } else {
                        ToastUtils.showCenter("获取QQ信息失败，请重新授权");
                    }
                }

            } else if (platform == SHARE_MEDIA.WEIXIN) {
                // For WEIXIN, only the presence of "unionid" is checked before loadWeixinLogin
                // sends the whole map.
                if (data.containsKey("unionid")) {
                    if (null != trackerProvider) {
                        trackerProvider.updateTracherOperationEvent("login", 11, "wechat_login", null, "login/login");
                    }
                    loadWeixinLogin(data);
                } else {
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
     * Undoes setUpDatas: leaves EventBus, releases the share SDK and stops the looping video.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        UMShareAPI.get(this).release();
        qc_vv.stopPlayback();
    }

    /**
     * Asks the server whether a guide is needed. A true flag opens the select_application route,
     * while a rejection, an error or missing data opens the main route. In every case the dialog
     * is hidden and the screen finishes.
     */
    public void guideInfo() {
        HttpUtils.createRetrofit(context, BaseHttpService.API.class).guideInfo()
                .subscribe(new BaseSubscriber<BaseResult<NeedGuide>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        hideLoadingDialog();
                        ARouter.getInstance().build("/main/activity").withString("from_login", "").navigation(context, navCallback);
                        finish();
                    }

                    @Override
                    public void onNext(BaseResult<NeedGuide> result) {
                        hideLoadingDialog();
                        if (result.isSuccessful()) {
                            NeedGuide needGuide = result.getData();
                            if (null != needGuide && needGuide.isNeedGuide()) {
                                ARouter.getInstance().build("/main/select_application").navigation();
                            } else {
                                ARouter.getInstance().build("/main/activity").withString("from_login", "").navigation(context, navCallback);
                            }
                        } else {
                            ARouter.getInstance().build("/main/activity").withString("from_login", "").navigation(context, navCallback);
                        }
                        finish();
                    }
                });
    }

    /**
     * Resolves the provider by route and skips the fetch when no provider is registered.
     */
    private void getLifeDayData() {
        LifeDayImpl lifDayProvider = (LifeDayImpl) ARouter.getInstance().build("/importantday/GET_LIFE_DAY_DATA").navigation();
        if (null != lifDayProvider) {
            lifDayProvider.getLifeDay();
        }
    }
}
