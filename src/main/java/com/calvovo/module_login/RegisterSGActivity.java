/*
 * Runs the second step of phone sign-up: the phone number comes in as an intent extra, and an SMS
 * code is sent for it as soon as the screen opens. The user then enters a password, the received
 * code and an optional referral code, and a looping background video plays behind the form.
 * setUpViews binds the views and gets the tracker. setListenner wires validation, resend,
 * voice-code and agreement links, and it depends on those views already being assigned. setUpDatas
 * reads the number, sends the first code and starts the video. On successful registration
 * loadRegister saves the session, broadcasts EventBus strings and routes either to the profile
 * guide or to the main screen.
 */
package com.calvovo.module_login;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.dros.nativepackage.Http2CXXHelper;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.guide.NewUserGuideManager;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.IRemindServiceProvider;
import com.calvovo.lib_qccommon.impl.TrackerProvider;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.LoginMessage;
import com.calvovo.lib_qccommon.model.NeedGuide;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.ui.LoadUrlActivity;
import com.calvovo.lib_qccommon.utils.AppUtils;
import com.calvovo.lib_qccommon.utils.AppletGuideCacheUtil;
import com.calvovo.lib_qccommon.utils.FileUtils;
import com.calvovo.lib_qccommon.utils.LoginUiHelper;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.widght.GetMessageButton;
import com.calvovo.module_login.net.LoginAPISGService;
import com.calvovo.nativepackage.HttpNativeHelper;
import com.calvovo.widget.base.util.QCStatusBarHelper;
import com.calvovo.widget.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registration screen bound to activity_register_sg. It listens on EventBus for an exit string
 * between setUpDatas and onDestroy.
 */
public class RegisterSGActivity extends BaseTitleActivity {


    private EditText loginName;
    private EditText loginPass;
    private EditText logincode, evSuggestcode;
    private GetMessageButton loginGetMessage;
    private TextView login;
    private ImageView imvImageCode;
    private TextView xieyi,
            yinsi;
    private TextView tvVoiceCode;
    private TextView tv_mobile;
    private CheckBox checkBox;
    /**
     * Sent as the "Tracker" extra on both routes that leave this screen after a successful
     * registration.
     */
    private String trackerFrom = "login/register";
    private String loginFrom;
    private EditText edtImageCode;
    private TextView tvLogin;
    private ImageView im_eye;

    /**
     * Phone number read once from the "user_message" extra. It is the "mobile" value in the SMS,
     * voice-code and register requests, and it is also stored as the user's login name after
     * registering.
     */
    private String mobileString;
    private String uuid;

    /**
     * Looked up by route in setUpViews and can be null, so every tracking call checks it first.
     */
    TrackerProvider trackerProvider;
    /**
     * Makes event 16 fire only the first time the code watcher finds both fields filled, once per
     * activity instance.
     */
    private boolean isFirst = true;
    /**
     * Same one-shot guard as isFirst, but for event 21 from the password watcher.
     */
    private boolean isFirst2 = true;
    private ImageView im_bottom_logo;
    private ImageView imClear;
    private VideoView qc_vv;
    private ImageView imClearCode;
    private ImageView imClearSuggest;

    @Override
    protected int generateLayout() {
        return R.layout.activity_register_sg;
    }

    /**
     * Every listener refers to fields assigned in setUpViews, so this must run after it. Both
     * tv_forgot and tvLogin just finish the screen, which returns to whatever screen launched it.
     */
    @Override
    protected void setListenner() {
        findViewById(R.id.tv_forgot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Starting playback here, rather than only in startPlay, means the video begins once the
        // media is ready. Setting looping on the prepared player makes it restart by itself, and
        // the crop scaling fills the full-parent VideoView without letterboxing.
        qc_vv.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {//实现循环播放

                mp.start();//开始
                mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);//等比缩放铺满，超出部分裁剪
                mp.setLooping(true);//循环播放
            }
        });
        // Checks run in a fixed order and only the first failing one shows a toast. For example,
        // an empty password and an empty code only report the password length. The LengthFilter
        // set in setUpDatas caps the password at 16 characters, so this handler only needs to
        // enforce the lower bound of 6.
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String passWordString = loginPass.getText().toString();
                String codeString = logincode.getText().toString();
                String suggestStr = evSuggestcode.getText().toString().trim();
                // The agreement check returns early, so it also skips the tracking call below. It
                // only applies while the checkbox is visible.
                if (checkBox.getVisibility() == View.VISIBLE && !checkBox.isChecked()) {
                    ToastUtils.showCenter("请先同意注册协议", context);
                    return;
                }

                //非空验证
                if (TextUtils.isEmpty(passWordString)) {
                    ToastUtils.showCenter("密码长度不正确，应为6-16位字符", context);
                } else if (passWordString.length() < 6) {
                    ToastUtils.showCenter("密码长度不正确，应为6-16位字符", context);
                } else if (StringUtils.isContainEmojiStr(passWordString)) {
                    ToastUtils.showCenter("密码不能含有非法字符", context);
                } else if (TextUtils.isEmpty(codeString)) {
                    ToastUtils.showCenter("验证码不能为空", context);
                } else if (codeString.length() != 4) {
                    ToastUtils.showCenter("短信验证码为4位", context);
                } else {
                    loadRegister(passWordString, codeString);
                }
                // Event 26 is sent on every tap that gets past the agreement check, whether or not
                // validation passed.
                if (trackerProvider != null) {
                    trackerProvider.updateTracherOperationEvent("login", 26, "register", null, "login/login");
                }
            }

        });
        tvVoiceCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendVoiceValidateCode();
            }
        });
        // State 0 is handled as the countdown-finished case. At that point the button becomes
        // "resend", and the voice-code option is offered only when LoginUiHelper reports the China
        // region.
        loginGetMessage.setOnCountDownListener(new GetMessageButton.OnCountDownListener() {
            @Override
            public void callback(int state) {
                if (state == 0) {
                    if (LoginUiHelper.isChina()) {
                        tvVoiceCode.setVisibility(View.VISIBLE);
                    }
                    loginGetMessage.setText("重新发送");
                }
            }
        });
        // Taps use the "again" countdown variant, the same as the automatic send in setUpDatas.
        loginGetMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //验证码获取
                sendMessage(true);
            }

        });
        //注册协议
        xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, LoadUrlActivity.class);
                intent.putExtra("url", Constant.systemConfig.getRegisterAgreement());
                intent.putExtra("title", "注册协议");
                startActivity(intent);
            }
        });
        //隐私协议
        yinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LoadUrlActivity.class);
                intent.putExtra("url", Constant.systemConfig.getUserPrivacyPolicy());
                intent.putExtra("title", "隐私协议");
                startActivity(intent);
            }
        });

        imvImageCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The eye's selected state is the source of truth: not selected means masked input,
        // selected means visible text. Changing the input type moves the cursor, so it is put back
        // at the end of the text.
        im_eye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                im_eye.setSelected(!im_eye.isSelected());
                if (!im_eye.isSelected()) {
                    //设置密文显示
                    loginPass.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);

                } else {
                    //设置密码显示
                    loginPass.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);

                }
                //设置光标位置
                loginPass.setSelection(loginPass.getText().toString().length());

            }
        });
        // First of two watchers on the code field; this one only shows or hides its clear icon.
        logincode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    imClearCode.setVisibility(View.VISIBLE);
                } else {
                    imClearCode.setVisibility(View.GONE);
                }
            }
        });
        // Clearing the text triggers both code watchers, which hides the icon and disables the
        // login button.
        imClearCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logincode.setText("");
            }
        });
        // The login button is enabled only when the password is non-empty and the trimmed code is
        // non-empty. The code watcher below mirrors this with the trims reversed, so either
        // field's edit re-evaluates the same condition.
        loginPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {

                String s1 = s.toString();
                if (s1.length() > 0 && logincode.getText().toString().trim().length() > 0) {
                    login.setEnabled(true);
                    login.setBackgroundResource(R.drawable.shape_login_confirm_bg_sg);
                    // Event 21 fires at most once, on the first time this watcher sees both fields
                    // filled.
                    if (trackerProvider != null && isFirst2) {
                        isFirst2 = false;
                        trackerProvider.updateTracherOperationEvent("login", 21, "register", null, "login/login");
                    }
                } else {
                    login.setEnabled(false);
                    login.setBackgroundResource(R.drawable.shape_login_input_bg_sg);
                }
                // imClear shows while the password has any text and is the icon that clears the
                // password.
                if (!TextUtils.isEmpty(s1)) {
                    imClear.setVisibility(View.VISIBLE);
                } else {
                    imClear.setVisibility(View.GONE);
                }
            }

        });

        imClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginPass.setText("");
            }
        });
        // Second watcher on the code field; this one keeps the login button in step with the
        // password watcher.
        logincode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0 && loginPass.getText().toString().trim().length() > 0) {
                    login.setEnabled(true);
                    login.setBackgroundResource(R.drawable.shape_login_confirm_bg_sg);
                    // Event 16 fires at most once, on the first time this watcher sees both fields
                    // filled.
                    if (trackerProvider != null && isFirst) {
                        isFirst = false;
                        trackerProvider.updateTracherOperationEvent("login", 16, "register", null, "login/login");
                    }
                } else {
                    login.setEnabled(false);
                    login.setBackgroundResource(R.drawable.shape_login_input_bg_sg);
                }
            }
        });
        // Only drives the clear icon; the referral code is optional and never affects whether
        // login is enabled.
        evSuggestcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    imClearSuggest.setVisibility(View.VISIBLE);
                } else {
                    imClearSuggest.setVisibility(View.GONE);
                }

            }
        });
        imClearSuggest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                evSuggestcode.setText("");
            }
        });
    }

    /**
     * 名称 ：loadRegister()
     * 描述 ：用户注册
     *
     * @param passString   密码字符串
     * @param codeString   验证码字符串
     */
    private void loadRegister(String passString, String codeString) {
        // The loading dialog shown here is hidden in onError, in the failure branch, and in the
        // success branch just before navigation.
        showLoadingDialog();

        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("mobile", this.mobileString);
        queryMap.put("code", codeString);
        queryMap.put("password", passString);
        // Fixed values sent with every registration: type "3" matches the type sent by both
        // code-request methods, and appType is always "1". The area code comes from the region
        // currently selected in LoginUiHelper.
        queryMap.put("type", "3");
        queryMap.put("appType", "1");
        queryMap.put("device", AppUtils.getErminalCode(context));
        queryMap.put("areaCode", LoginUiHelper.getSelectedArea().getCode());

        // shareCode is included only when the trimmed text is non-empty, so an all-spaces referral
        // code is left out entirely. When it is included, the untrimmed text is sent.
        if (!TextUtils.isEmpty(evSuggestcode.getText().toString().trim())) {
            queryMap.put("shareCode", evSuggestcode.getText().toString());
        }
        // The body is JSON built from queryMap. The response is handled in onNext or onError of
        // the BaseSubscriber.
        HttpUtils.createRetrofit(context, LoginAPISGService.API.class).loadRegisterSGX(GsonUtils.createJsonRequestBody(queryMap)).subscribe(new BaseSubscriber<BaseResult<LoginMessage>>() {
            @Override
            public void onNext(BaseResult<LoginMessage> baseResult) {
                if (baseResult.isSuccessful()) {
                    LoginMessage data = baseResult.getData();
                    if (data != null) {

                        // The whole LoginMessage is saved as JSON. The token is stored both as
                        // token and as access credential, and the mobile saved is the number this
                        // screen received, not a value from the response.
                        UserInfoPref.getInstance().putUserMessage(GsonUtils.getInstance().getGson().toJson(data).toString());
                        String token = data.getToken();
                        String pushToken = data.getPushToken();
                        String oldMobile = data.getOldMobile();
                        UserInfoPref.getInstance().putOldMobile(oldMobile);
                        UserInfoPref.getInstance().putUserEverLoginName(mobileString).putuserId(data.getId());
                        UserInfoPref.getInstance().putToken(token).putTokenAccessCredebtial(token)
                                .putMobile(mobileString).putPushToken(pushToken);

                        // The server's push token becomes the push alias. If a third-party push
                        // token was saved earlier, it is re-synced now that a user id and token
                        // exist.
                        IRemindServiceProvider.getInstance().setPushAlias(pushToken);
                        // 已有第三方推送 Token 时同步到服务器
                        if (!TextUtils.isEmpty(UserInfoPref.getInstance().getThirdPushToken())) {
                            IRemindServiceProvider.getInstance().syncPushToken(true);
                        }
                        // The area code is saved only when both the nested object and its code are
                        // present.
                        if (data.getAreaCodeMobile() != null && data.getAreaCodeMobile().getAreaCode() != null) {
                            LoginUiHelper.saveCode(data.getAreaCodeMobile().getAreaCode());
                        }
                        NewUserGuideManager.saveType(data.getType());
                        // Native HTTP is initialised with the SQL path before enterAppWrapper,
                        // which receives the user id stored a few lines above.
                        HttpNativeHelper.getInstance().initHttp4CXX(Http2CXXHelper.getSqlPathPath(context));
                        HttpNativeHelper.enterAppWrapper(UserInfoPref.getInstance().getuserId());

                        if (trackerProvider != null) {
                            trackerProvider.updateTracherOperationEvent("login", 31, "register", null, "login/login");
                        }
                        // Three string events are broadcast so other screens can react to the
                        // registration. None of them equals the exit string handled in callback,
                        // so they do not close this screen by that route.
                        EventBus.getDefault().post("register");
                        EventBus.getDefault().post("event_key_finish_main_guide");
                        EventBus.getDefault().post("event_key_login_success");
                        AppletGuideCacheUtil.getInstance().getAllGuides(context);
                        hideLoadingDialog();

                        //资料不全的用户先去引导页，否则直接去主页
                        String gender = data.getGender();
                        String job = data.getJob();
                        long birthDay = data.getBirthDay();


                        // A user missing any of gender, job or birthday goes to the guide;
                        // birthDay of 0 counts as missing. For example, gender "M", job set and
                        // birthDay 0 still goes to /login/app_guide. Both branches finish this
                        // screen after navigating.
                        if (TextUtils.isEmpty(gender) || TextUtils.isEmpty(job) || birthDay == 0) {
                            ARouter.getInstance().build("/login/app_guide").withString("Tracker", trackerFrom).navigation();
                            context.finish();
                        } else {
                            ARouter.getInstance().build("/main/activity").withString("from_login", "").withString("Tracker", trackerFrom).navigation();
                            context.finish();
                        }
                    }

                } else {
                    // On a failed result only the server message is shown, and the user stays on
                    // the form to retry.
                    hideLoadingDialog();
                    ToastUtils.show(baseResult.getMsg());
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
     * Asks the server whether a guide is needed. A successful response with needGuide true goes to
     * /main/select_application. An error, a failed result or needGuide false goes to the main
     * activity. The screen finishes in every case.
     */
    public void guideInfo() {
        HttpUtils.createRetrofit(context, BaseHttpService.API.class).guideInfo().subscribe(new BaseSubscriber<BaseResult<NeedGuide>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                hideLoadingDialog();
                ARouter.getInstance().build("/main/activity").withString("from_login", "").navigation(context);
                finish();
            }

            @Override
            public void onNext(BaseResult<NeedGuide> baseResult) {
                hideLoadingDialog();
                if (baseResult.isSuccessful()) {
                    NeedGuide data = baseResult.getData();
                    if (data != null && data.isNeedGuide()) {
                        ARouter.getInstance().build("/main/select_application").navigation();
                    } else {
                        ARouter.getInstance().build("/main/activity").withString("from_login", "").navigation(context);
                    }
                } else {
                    ARouter.getInstance().build("/main/activity").withString("from_login", "").navigation(context);
                }
                finish();
            }
        });
    }


    /**
     * Requests a voice call carrying the verification code, using the same fields as sendMessage.
     * The response's "type" entry tells an already-registered number apart from a new one.
     */
    private void sendVoiceValidateCode() {
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("mobile", this.mobileString);
        queryMap.put("type", "3");
        queryMap.put("productName", getString(R.string.app_name));
        queryMap.put("device", AppUtils.getErminalCode(context));
        queryMap.put("areaCode", LoginUiHelper.getSelectedArea().getCode());
        HttpUtils.createRetrofit(context, LoginAPISGService.API.class).loadsendVoiceMessage(GsonUtils.createJsonRequestBody(queryMap)).subscribe(new BaseSubscriber<BaseResult<Map<String, Object>>>() {
            @Override
            public void onNext(BaseResult<Map<String, Object>> baseResult) {
                hideLoadingDialog();
                if (baseResult.isSuccessful()) {
                    Map<String, Object> data = baseResult.getData();
                    // A successful result whose data lacks a "type" key, or has no data, is
                    // reported as a server error.
                    if (data != null && data.containsKey("type")) {
                        // "old" means the number is already registered. The countdown is stopped
                        // before finishing so the button is not left ticking while the user goes
                        // back to log in.
                        if ("old".equals(data.get("type"))) {
                            ToastUtils.showCenter("该手机号已经注册，请直接登录");
                            loginGetMessage.stopCountdown();
                            context.finish();
                        } else {
                            if (LoginUiHelper.isChina()) {
                                tvVoiceCode.setVisibility(View.VISIBLE);
                            }
                            ToastUtils.show("语音验证码已发送，请注意接听！");
                        }
                    } else {
                        ToastUtils.showCenter("服务器异常");
                    }
                } else {
                    ToastUtils.showCenter(baseResult.getMsg(), context);
                }

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                hideLoadingDialog();
                ToastUtils.show(e.getMessage());
            }
        });
        // Event 11 is sent right after subscribing, independent of the response. sendMessage sends
        // the same event id.
        if (trackerProvider != null) {
            trackerProvider.updateTracherOperationEvent("login", 11, "register", null, "login/login");
        }
    }

    /**
     * isAgin picks which countdown starts on success. The countdown starts only after the server
     * accepts the send. A network error stops any running countdown, so the user can tap to
     * request a code again at once.
     */
    private void sendMessage(final boolean isAgin) {
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("mobile", mobileString);
        queryMap.put("type", "3");
        queryMap.put("productName", getString(R.string.app_name));
        queryMap.put("device", AppUtils.getErminalCode(context));
        queryMap.put("areaCode", LoginUiHelper.getSelectedArea().getCode());
        HttpUtils.createRetrofit(context, LoginAPISGService.API.class).loadsendMessage(GsonUtils.createJsonRequestBody(queryMap)).subscribe(new BaseSubscriber<BaseResult<Map<String, Object>>>() {
            @Override
            public void onNext(BaseResult<Map<String, Object>> baseResult) {
                hideLoadingDialog();
                if (baseResult.isSuccessful()) {
                    // The toast shows the full unmasked number, unlike tv_mobile.
                    ToastUtils.showCenter("验证码已经发送到" + mobileString + ",请注意查收!", context);
                    if (isAgin) {
                        loginGetMessage.startCountdownAgin();
                    } else {
                        loginGetMessage.startCountdown();
                    }
                } else {
                    ToastUtils.showCenter(baseResult.getMsg(), context);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                hideLoadingDialog();
                ToastUtils.show(e.getMessage());
                loginGetMessage.stopCountdown();
            }
        });
        if (trackerProvider != null) {
            trackerProvider.updateTracherOperationEvent("login", 11, "register", null, "login/login");
        }
    }

    @Override
    protected void setUpViews() {
        // Each field must be assigned here before setListenner and setUpDatas use them.
        loginName = (EditText) findViewById(R.id.login_name);
        loginPass = (EditText) findViewById(R.id.login_pass);
        logincode = (EditText) findViewById(R.id.login_code);
        evSuggestcode = (EditText) findViewById(R.id.ev_suggestcode);
        loginGetMessage = (GetMessageButton) findViewById(R.id.login_getMessage);
        login = (TextView) findViewById(R.id.login);
        xieyi = (TextView) findViewById(R.id.loan_xieyi);
        yinsi = (TextView) findViewById(R.id.loan_yinsi);
        checkBox = findViewById(R.id.mobile_check);
        tv_mobile = findViewById(R.id.tv_mobile);
        imvImageCode = findViewById(R.id.imv_image_code);
        edtImageCode = findViewById(R.id.edt_image_code);
        tvLogin = findViewById(R.id.tv_login);
        tvVoiceCode = findViewById(R.id.tv_voice_code);
        im_eye = findViewById(R.id.im_eye);
        im_bottom_logo = findViewById(R.id.im_bottom_logo);
        // imClear is bound to id im_clear_code but is driven by the password watcher and clears
        // the password. imClearCode below uses id im_clear_pass and serves the code field.
        imClear = findViewById(R.id.im_clear_code);
        qc_vv = findViewById(R.id.qc_vv);
        imClearCode = findViewById(R.id.im_clear_pass);
        imClearSuggest = findViewById(R.id.im_clear_suggest);
        // Sizes the bottom image to the screen width at a 750:696 ratio. For example, a width of
        // 1080 gives 1080 × 696 / 750 = 1002 after integer division.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) im_bottom_logo.getLayoutParams();
        layoutParams.width = AppUtil.getScreenSize(context)[0];
        layoutParams.height = layoutParams.width * 696 / 750;
        im_bottom_logo.setLayoutParams(layoutParams);
        // The tracker is fetched as a service by route, and event 1 records that this screen was
        // opened.
        trackerProvider = (TrackerProvider) ARouter.getInstance().build("/tracker/update").navigation();
        if (trackerProvider != null) {
            trackerProvider.updateTracherOperationEvent("login", 1, "register", null, "login/login");
        }

    }

    @Override
    protected void setUpDatas() {
        // Registered here and unregistered in onDestroy, so callback receives posts only during
        // that span.
        EventBus.getDefault().register(this);
        // Posting to loginPass defers the status-bar change until the view hierarchy is attached
        // and the queued message runs on the UI thread.
        loginPass.post(new Runnable() {
            @Override
            public void run() {
                QCStatusBarHelper.setStatusBarDarkMode(context);
            }
        });
        im_eye.setSelected(false);
        // Without extras mobileString stays null. In that case the masking below is skipped, and
        // the requests sent from this screen carry a null mobile.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mobileString = extras.getString("user_message");
        }
        if (!TextUtils.isEmpty(mobileString)) {
            try {
                // Keeps the first three characters and everything from index 7. For example,
                // "13812345678" shows as "138****5678". A number shorter than 7 characters makes
                // substring throw; the exception is caught and tv_mobile keeps its layout text.
                tv_mobile.setText(mobileString.substring(0, 3) + "****" + mobileString.substring(7));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A code is sent as soon as the screen opens, so the user does not need to tap the button
        // first.
        sendMessage(true);


        // The password gets a pattern-based filter plus a 16-character cap. Together with the
        // minimum of 6 checked on submit, this gives the 6–16 range named in the toast.
        loginPass.setFilters(new InputFilter[]{FileUtils.getInputFilter(context, "[A-Za-z0-9\\p{P}]"), new InputFilter.LengthFilter(16)});

        // The referral code field is given a letters-and-digits pattern filter.
        evSuggestcode.setFilters(new InputFilter[]{FileUtils.getInputFilter(context, "[A-Za-z0-9]")});

        // Pins the VideoView to all four parent edges so it fills the whole screen behind the
        // form.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);


        qc_vv.setLayoutParams(params);
        startPlay();

    }

    /**
     * 播放 raw 目录下的登录背景视频
     */
    private void startPlay() {


        // Builds an android.resource URI from the package name and the raw resource id. Looping
        // and scaling are applied later, in the prepared listener.
        qc_vv.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R
                .raw.fx_sgx_login_video_x264));
        qc_vv.start();

    }

    /**
     * Unregistering pairs with the register call in setUpDatas, and stopping playback releases the
     * video player when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        qc_vv.stopPlayback();
    }


    /**
     * Receives every String posted on the default EventBus while registered. Only the exit-app
     * string closes this screen; every other string is ignored.
     */
    @Subscribe
    public void callback(String message) {
        if ("EVENT_KEY_EXIT_HOME_APP".equals(message)) {
            finish();
        }
    }
}
