/*
 * Binds a phone number to a QQ or WeChat account, named by the launching intent's "unionid" extra,
 * and then logs the user in. setUpDatas reads the extras and decides the path. If a mobile number
 * can be prefetched, it starts one-click login through jumpNetEaseBusinessLogin, then onePass,
 * then oneclickLogin. Otherwise it shows the manual form through showBandUi. On the manual path,
 * sendMessage or sendVoiceValidateCode asks for a code, and the reply decides whether the
 * password, share-code and agreement rows appear; the login button then checks the fields and
 * calls sendWeixinBandRequest. Both bind requests end in setUpSuccess, which stores the session
 * and closes the screen.
 */
package com.calvovo.module_login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.dros.nativepackage.Http2CXXHelper;
import com.calvovo.lib_qccommon.adapter.ActivityLifecycleCallbacksAdapter;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.guide.NewUserGuideManager;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.IRemindServiceProvider;
import com.calvovo.lib_qccommon.impl.TrackerProvider;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.LoginMessage;
import com.calvovo.lib_qccommon.model.event.GetMobileNumberEvent;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.quicklogin.QLGetPhoneCallback;
import com.calvovo.lib_qccommon.quicklogin.QLLoginAuthCallback;
import com.calvovo.lib_qccommon.quicklogin.QuickLoginManager;
import com.calvovo.lib_qccommon.ui.LoadUrlActivity;
import com.calvovo.lib_qccommon.utils.AppUtils;
import com.calvovo.lib_qccommon.utils.AppletGuideCacheUtil;
import com.calvovo.lib_qccommon.utils.FileUtils;
import com.calvovo.lib_qccommon.utils.LoginUiHelper;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.library.utils.TextWatchPhoneCardUtil;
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
 * Much of the form's state lives in view visibility rather than fields. pass_linear visible means
 * a send-code reply reported a "new" account, and ll_xieyi visible makes the agreement checkbox
 * mandatory. The click handler and every text watcher read these flags, so changing one visibility
 * changes both validation and button-enable rules.
 */
public class BandPhoneSGActivity extends BaseTitleActivity {

    private CheckBox mobile_check;
    private TextView loan_xieyi,yinsi;
    private TextView login, ll_quick_login;
    private LinearLayout pass_linear, ll_xieyi, ll_suggest,ll_band;
    private EditText loginName;
    private EditText loginCode, loginPass, evSuggestcode;
    private ImageView im_eye,imClear, imClearphone,imClearSuggest, imClearPass;
    // 微信或qq
    private String unionid;
    /**
     * Read from the "type" extra only when a "unionid" extra is present. "0" selects the QQ
     * endpoints, parameters and tracking labels; any other value, including null, selects WeChat.
     */
    private String userType;
    /**
     * Its countdown starts only after sendMessage succeeds and stops again when the request fails
     * or the server rejects it.
     */
    private GetMessageButton loginGetMessage;
    private TextView tvVoiceCode;
    /**
     * Looked up through ARouter in setUpDatas and may be null, so every tracking call below checks
     * it first.
     */
    private TrackerProvider trackerProvider;
    /**
     * Registered app-wide, so it sees every activity, not just this one. A newly created quick
     * login screen becomes yDQuickLoginActivity until it is destroyed, and each resumed activity
     * has QuickLoginManager.resetViewParams applied to it.
     */
    ActivityLifecycleCallbacksAdapter activityLifecycleCallbacksAdapter = new ActivityLifecycleCallbacksAdapter() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Matched by simple class name only, so an activity with either name counts whatever
            // its package.
            if ("LoginAuthActivity".equals(activity.getClass().getSimpleName())
                    || "YDQuickLoginActivity".equals(activity.getClass().getSimpleName())) {
                yDQuickLoginActivity = activity;
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            super.onActivityDestroyed(activity);
            // Compared by identity, so destroying some other activity never clears the tracked
            // quick-login screen.
            if (activity == yDQuickLoginActivity) {
                yDQuickLoginActivity = null;
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            super.onActivityResumed(activity);
            // Runs for every resumed activity in the app while registered, this one included, not
            // only the quick-login screens.
            QuickLoginManager.Companion.resetViewParams(activity);
        }
    };

    /**
     * The live quick-login screen, if one was created while the adapter was registered.
     * oneclickLogin shows its dialog on it so the dialog appears above that screen. It is null
     * otherwise.
     */
    private Activity yDQuickLoginActivity;
    /**
     * Set to true when a one-click bind reply comes back unsuccessful and never reset. Once true,
     * tapping the quick-login row skips the cached prefetch event and always fetches phone info
     * again through jumpNetEaseBusinessLogin.
     */
    private boolean isNeedPrefetch = false;

    @Override
    protected int generateLayout() {
        return R.layout.activity_band_phone_sg;
    }

    @Override
    protected void setUpViews() {
        ll_band = findViewById(R.id.ll_band);
        loginName = (EditText) findViewById(R.id.login_name);
        loginCode = (EditText) findViewById(R.id.login_code);
        loginPass = (EditText) findViewById(R.id.login_pass);
        evSuggestcode = (EditText) findViewById(R.id.ev_suggestcode);
        loginGetMessage = (GetMessageButton) findViewById(R.id.login_getMessage);
        login = (TextView) findViewById(R.id.login);
        tvVoiceCode = findViewById(R.id.tv_voice_code);
        loan_xieyi = (TextView) findViewById(R.id.loan_xieyi);
        yinsi = (TextView) findViewById(R.id.loan_yinsi);
        pass_linear = (LinearLayout) findViewById(R.id.pass_linear);
        ll_suggest = (LinearLayout) findViewById(R.id.ll_suggest);
        ll_xieyi = (LinearLayout) findViewById(R.id.ll_xieyi);
        mobile_check = (CheckBox) findViewById(R.id.mobile_check);
        im_eye = (ImageView) findViewById(R.id.im_eye);
        imClear = (ImageView) findViewById(R.id.im_clear_code);
        imClearphone = (ImageView) findViewById(R.id.im_clear);
        imClearSuggest = (ImageView) findViewById(R.id.im_clear_suggest);
        imClearPass = (ImageView) findViewById(R.id.im_clear_pass);

        ll_quick_login = findViewById(R.id.ll_quick_login);

        // Each toggle of the agreement box is passed straight to QuickLoginManager.savePhoneState.
        mobile_check.setOnCheckedChangeListener((view, isCheck)-> QuickLoginManager.Companion.savePhoneState(isCheck));
        // The area picked here is what LoginUiHelper.getSelectedArea returns later, and every
        // request in this class sends its code as "areaCode".
        LoginUiHelper.setArea(this);
    }

    @Override
    protected void setListenner() {
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Other listeners also strip spaces from this field, so spaces are removed before
                // checking; for example "138 1234 5678" is sent as "13812345678".
                String nameString = loginName.getText().toString();
                nameString = TextUtils.isEmpty(nameString)?nameString:nameString.replaceAll(" ","");
                String codeString = loginCode.getText().toString();
                String passString = loginPass.getText().toString();
                // When the agreement row is shown, the checkbox must be ticked before any field is
                // checked. Only the first failing check shows a toast, so the user sees one
                // message at a time.
                if (ll_xieyi.getVisibility() == View.VISIBLE) {
                    if (!mobile_check.isChecked()) {
                        ToastUtils.showCenter("请先同意注册协议", context);
                    } else if (TextUtils.isEmpty(nameString)) {
                        ToastUtils.showCenter("手机号不能为空", context);
                    } else if (TextUtils.isEmpty(codeString)) {
                        ToastUtils.showCenter("验证码不能为空", context);
                    } else if (codeString.length() != 4) {
                        ToastUtils.showCenter("短信验证码为4位", context);
                    }
                    else if (pass_linear.getVisibility() == View.VISIBLE && TextUtils.isEmpty(passString)) {
                        ToastUtils.showCenter("密码不能为空", context);
                    } else if (pass_linear.getVisibility() == View.VISIBLE && passString.length() < 6) {
                        ToastUtils.showCenter("密码长度不能少于6位", context);
                    } else {
                        showLoadingDialog();
                        Map<String, Object> params = new HashMap<>();
                        params.put("mobile", nameString);
                        params.put("code", codeString);
                        params.put("appType", "1");
                        // Sent whenever the field is non-empty, even if the password row is
                        // hidden.
                        if(!TextUtils.isEmpty(passString)) {
                            params.put("password", passString);
                        }
                        // The QQ and WeChat binds differ in both the id key and the "type" value:
                        // "11" with "uniqueid" for QQ, "3" with "unionid" otherwise.
                        if ("0".equals(userType)) {
                            params.put("uniqueid", unionid);
                            params.put("type", "11");
                        } else {
                            params.put("type", "3");
                            params.put("unionid", unionid);
                        }
                        // The emptiness test uses the trimmed text, but the untrimmed text is what
                        // gets sent.
                        if(!TextUtils.isEmpty(evSuggestcode.getText().toString().trim())){
                            params.put("shareCode",evSuggestcode.getText().toString());
                        }
                        params.put("device", AppUtils.getErminalCode(context));
                        params.put("areaCode", LoginUiHelper.getSelectedArea().getCode());
                        sendWeixinBandRequest(params,nameString);
                    }
                }
                else if (TextUtils.isEmpty(nameString)) {
                    ToastUtils.showCenter("手机号不能为空", context);
                } else if (TextUtils.isEmpty(codeString)) {
                    ToastUtils.showCenter("验证码不能为空", context);
                } else if (codeString.length() != 4) {
                    ToastUtils.showCenter("短信验证码为4位", context);
                }
                else if (pass_linear.getVisibility() == View.VISIBLE && TextUtils.isEmpty(passString)) {
                    ToastUtils.showCenter("密码不能为空", context);
                } else if (pass_linear.getVisibility() == View.VISIBLE && passString.length() < 6) {
                    ToastUtils.showCenter("密码长度不能少于6位", context);
                } else {
                    showLoadingDialog();
                    Map<String, Object> params = new HashMap<>();
                    params.put("mobile", nameString);
                    params.put("code", codeString);
                    params.put("appType", "1");
                    if(!TextUtils.isEmpty(passString)) {
                        params.put("password", passString);
                    }
                    if ("0".equals(userType)) {
                        params.put("uniqueid", unionid);
                        params.put("type", "11");
                    } else {
                        params.put("type", "3");
                        params.put("unionid", unionid);
                    }
                    if(!TextUtils.isEmpty(evSuggestcode.getText().toString().trim())){
                        params.put("shareCode",evSuggestcode.getText().toString());
                    }
                    params.put("device", AppUtils.getErminalCode(context));
                    params.put("areaCode", LoginUiHelper.getSelectedArea().getCode());
                    sendWeixinBandRequest(params,nameString);
                }
                // Event 26 is recorded on every tap, including taps that failed validation and
                // sent nothing.
                if(trackerProvider!=null){
                    if ("0".equals(userType)) {
                        trackerProvider.updateTracherOperationEvent("login",26,"qq_login",null,"login/login");
                    } else {
                        trackerProvider.updateTracherOperationEvent("login",26,"wechat_login",null,"login/login");
                    }
                }
            }
        });
        tvVoiceCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the login button, this trims the number before removing inner spaces;
                // either way an all-space entry counts as empty.
                String nameString = loginName.getText().toString().trim();
                nameString = TextUtils.isEmpty(nameString)?nameString:nameString.replaceAll(" ","");
                if (TextUtils.isEmpty(nameString)) {
                    ToastUtils.showCenter("手机号不能为空", context);
                }else {
                    sendVoiceValidateCode(nameString);
                }
            }
        });
        loginGetMessage.setOnCountDownListener(new GetMessageButton.OnCountDownListener() {

            @Override
            public void callback(int millisUntilFinished) {
                // Reacts only to the final tick. The voice-code link appears only when the
                // selected area is China, and the button relabels itself for resending.
                if (millisUntilFinished == 0) {
                    if (LoginUiHelper.isChina()) {
                        tvVoiceCode.setVisibility(View.VISIBLE);
                    }
                    loginGetMessage.setText("重新发送");
                }
            }
        });
        loginGetMessage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String nameString = loginName.getText().toString().trim();
                nameString = TextUtils.isEmpty(nameString)?nameString:nameString.replaceAll(" ","");
                if (TextUtils.isEmpty(nameString)) {
                    ToastUtils.showCenter("手机号不能为空", context);
                } else {
                    // This is the only caller of sendMessage, and it always passes true, so the
                    // startCountdownAgin branch is the one used.
                    sendMessage(nameString, true);
                }
            }
        });
        loan_xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LoadUrlActivity.class);
                intent.putExtra("url", Constant.systemConfig.getRegisterAgreement());
                intent.putExtra("title", "用户注册服务协议");
                startActivity(intent);
            }
        });
        yinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LoadUrlActivity.class);
                intent.putExtra("url", Constant.systemConfig.getUserPrivacyPolicy());
                intent.putExtra("title", "隐私保护政策");
                startActivity(intent);
            }
        });
        // Re-evaluates the login button on each phone edit. It needs a non-empty number, ignoring
        // spaces, and a non-empty trimmed code, plus a non-empty trimmed password while the
        // password row is visible. The code and password watchers below apply the same rule, so
        // the button reflects whichever field changed last.
        loginName.addTextChangedListener(new TextWatchPhoneCardUtil(loginName, new TextWatchPhoneCardUtil.TextChangeListener() {
            @Override
            public void afterTextChanged(String nameString) {
                if (pass_linear.getVisibility() == View.VISIBLE) {
                    if (nameString.replaceAll(" ", "").length() > 0 && loginCode.getText().toString().trim().length() > 0 && loginPass.getText().toString().trim().length() > 0) {
                        // Event 16 is recorded on each edit that leaves all three fields filled in
                        // password mode, so it can fire repeatedly while typing.
                        if(trackerProvider!=null){
                            if ("0".equals(userType)) {
                                trackerProvider.updateTracherOperationEvent("login",16,"qq_login",null,"login/login");
                            } else {
                                trackerProvider.updateTracherOperationEvent("login",16,"wechat_login",null,"login/login");
                            }
                        }
                        login.setEnabled(true);
                        login.setBackgroundResource(R.drawable.shape_login_confirm_bg_sg);
                    } else {
                        login.setEnabled(false);
                        login.setBackgroundResource(R.drawable.shape_login_input_bg_sg);
                    }
                } else {
                    if (nameString.replaceAll(" ", "").length() > 0 && loginCode.getText().toString().trim().length() > 0) {
                        login.setEnabled(true);
                        login.setBackgroundResource(R.drawable.shape_login_confirm_bg_sg);
                    } else {
                        login.setEnabled(false);
                        login.setBackgroundResource(R.drawable.shape_login_input_bg_sg);
                    }
                }
                if (!TextUtils.isEmpty(nameString)) {
                    imClearphone.setVisibility(View.VISIBLE);
                } else {
                    imClearphone.setVisibility(View.GONE);
                }
            }
        }));
        imClearphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginName.setText("");
            }
        });

        loginCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String codeString = s.toString();
                // Same enable rule as the phone watcher, computed from the code text passed in.
                if (pass_linear.getVisibility() == View.VISIBLE) {
                    if (codeString.length() > 0 && loginName.getText().toString().replaceAll(" ", "").length() > 0 && loginPass.getText().toString().trim().length() > 0) {
                        login.setEnabled(true);
                        login.setBackgroundResource(R.drawable.shape_login_confirm_bg_sg);
                    } else {
                        login.setEnabled(false);
                        login.setBackgroundResource(R.drawable.shape_login_input_bg_sg);
                    }
                } else {
                    if (codeString.length() > 0 && loginName.getText().toString().replaceAll(" ", "").length() > 0) {
                        login.setEnabled(true);
                        login.setBackgroundResource(R.drawable.shape_login_confirm_bg_sg);
                    } else {
                        login.setEnabled(false);
                        login.setBackgroundResource(R.drawable.shape_login_input_bg_sg);
                    }
                }
                if (!TextUtils.isEmpty(s.toString())) {
                    imClear.setVisibility(View.VISIBLE);
                } else {
                    imClear.setVisibility(View.GONE);
                }
            }
        });
        imClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginCode.setText("");
            }
        });

        loginPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String passString = s.toString();
                // Unlike the other two watchers, this one requires all three fields regardless of
                // whether the password row is visible.
                if (passString.length() > 0 && loginName.getText().toString().replaceAll(" ", "").length() > 0 && loginCode.getText().toString().trim().length() > 0) {
                    login.setEnabled(true);
                    login.setBackgroundResource(R.drawable.shape_login_confirm_bg_sg);
                } else {
                    login.setEnabled(false);
                    login.setBackgroundResource(R.drawable.shape_login_input_bg_sg);
                }
                if (!TextUtils.isEmpty(passString)) {
                    imClearPass.setVisibility(View.VISIBLE);
                } else {
                    imClearPass.setVisibility(View.GONE);
                }
            }
        });
        imClearPass.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                loginPass.setText("");
            }
        });
        im_eye.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Selected means the password is shown. Changing the input type moves the cursor,
                // so the selection is then set back to the end of the text.
                im_eye.setSelected(!im_eye.isSelected());
                if (!im_eye.isSelected()) {
                    loginPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    loginPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                loginPass.setSelection(loginPass.getText().toString().length());
            }
        });
        evSuggestcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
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
        // Registered once the listeners are set up and unregistered in onDestroy. The reference to
        // yDQuickLoginActivity therefore only tracks screens created while this activity exists.
        BaseApplication.getInstance().registerActivityLifecycleCallbacks(activityLifecycleCallbacksAdapter);
        // "Other login" on the quick-login screen closes that screen and reveals the manual form
        // here.
        QuickLoginManager.Companion.setOtherClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuickLoginManager.Companion.quitActivity();
                showBandUi();
            }
        });
        // Backing out of the quick-login screen closes this activity as well, rather than falling
        // back to the form.
        QuickLoginManager.Companion.setBackClick((v)-> {
            finish();
        });
        ll_quick_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The form is hidden before the attempt. Every failure path (auth error,
                // phone-info error) calls showBandUi to bring it back, while cancelling finishes
                // the screen.
                hideBandUi();
                GetMobileNumberEvent event = QuickLoginManager.Companion.getGetMobileNumberEvent();
                // Reuses the prefetched number only if the prefetch succeeded and no earlier
                // one-click bind was rejected; otherwise it fetches phone info fresh.
                if (event != null && event.isSuccess() && !isNeedPrefetch) {
                    onePass(event.getMobileNumber());
                } else {
                    jumpNetEaseBusinessLogin();
                }
            }
        });
    }

    /**
     * Also hides the agreement row, which removes the checkbox requirement from the login button's
     * checks.
     */
    private void hideBandUi() {
        ll_xieyi.setVisibility(View.GONE);
        ll_band.setVisibility(View.GONE);
    }

    private void showBandUi() {
        ll_xieyi.setVisibility(View.VISIBLE);
        ll_band.setVisibility(View.VISIBLE);
        // The quick-login row is offered again only when QuickLoginManager reports quick login as
        // enabled.
        if (QuickLoginManager.Companion.quickLoginEnable()) {
            ll_quick_login.setVisibility(View.VISIBLE);
        } else {
            ll_quick_login.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setUpDatas() {
        // Posted onto the view queue, so the status bar mode is applied after the view is
        // attached.
        loginName.post(new Runnable() {
            @Override
            public void run() {
                QCStatusBarHelper.setStatusBarDarkMode(context);
            }
        });
        // Paired with the unregister in onDestroy; String events are delivered to registerSuccess.
        EventBus.getDefault().register(this);
        Bundle bundleExtra = getIntent().getExtras();
        // Pre-fills the phone field and puts the cursor at its end.
        if (bundleExtra != null && bundleExtra.containsKey("user_message")) {
            String nameString = bundleExtra.getString("user_message");
            if (!TextUtils.isEmpty(nameString)) {
                loginName.setText(nameString);
                loginName.setSelection(nameString.length());
            }
        }
        if (bundleExtra != null && bundleExtra.containsKey("unionid")) {
            unionid = bundleExtra.getString("unionid");
            userType = bundleExtra.getString("type");
        }
        trackerProvider = (TrackerProvider) ARouter.getInstance().build("/tracker/update").navigation();
        // The password may contain only ASCII letters, digits and punctuation characters and at
        // most 16 of them. The share code is limited to ASCII letters and digits.
        loginPass.setFilters(new InputFilter[]{FileUtils.getInputFilter(context, "[A-Za-z0-9\\p{P}]"), new InputFilter.LengthFilter(16)});
        evSuggestcode.setFilters(new InputFilter[]{FileUtils.getInputFilter(context, "[A-Za-z0-9]")});

        // When prefetching is possible, the cached event is used if it succeeded, otherwise phone
        // info is fetched. In either case the manual form is shown only if that later fails.
        boolean canPreMobile = QuickLoginManager.Companion.canPrefetchMobileNumber(this);
        if (canPreMobile) {                       //入参：当前页面的上下文，如activity
            GetMobileNumberEvent event = QuickLoginManager.Companion.getGetMobileNumberEvent();
            if (event != null && event.isSuccess()) {
                onePass(event.getMobileNumber());
            } else {
                jumpNetEaseBusinessLogin();
            }
        } else {
            showBandUi();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 1 closes this screen only when it is RESULT_OK; other results
        // leave it open.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                context.finish();
            }
        }

    }

    /**
     * The caller has already shown the loading dialog, and both callbacks hide it. The endpoint
     * follows userType exactly as the parameters did, so the two must stay in step.
     */
    private void sendWeixinBandRequest(Map<String, Object> map,final String userNameString) {
        LoginAPISGService.API baseService = HttpUtils.createRetrofit(context, LoginAPISGService.API.class);
        ("0".equals(userType)
                ? baseService.loadqqqLoginBindSGX(GsonUtils.createJsonRequestBody(map))
                : baseService.loadwxLoginBindSGX(GsonUtils.createJsonRequestBody(map)))
                .subscribe(new BaseSubscriber<BaseResult<LoginMessage>>() {
            @Override
            public void onNext(BaseResult<LoginMessage> t) {
                hideLoadingDialog();
                if (t.isSuccessful()) {
                    setUpSuccess(t);
                } else {
                    // A rejected bind keeps the form as it is and only shows the server's message.
                    ToastUtils.showCenter(t.getMsg(),context);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                hideLoadingDialog();
                ToastUtils.showCenter(e.getMessage(), context);
            }
        });
    }

    // 发送短信验证码
    private void sendMessage(final String phoneString, final boolean isAgin) {
        // "type" "6" and the product name go with the number; the same body is used by
        // sendVoiceValidateCode. isAgin picks which countdown method starts on success.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phoneString);
        map.put("type", "6");
        map.put("productName", getString(R.string.app_name));
        map.put("device", AppUtils.getErminalCode(context));
        map.put("areaCode", LoginUiHelper.getSelectedArea().getCode());
        LoginAPISGService.API baseService = HttpUtils.createRetrofit(context, LoginAPISGService.API.class);
        baseService.loadsendMessage(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult<Map<String, Object>>>() {
                    @Override
                    public void onNext(BaseResult<Map<String, Object>> t) {
                        hideLoadingDialog();
                        if (t.isSuccessful()) {
                            ToastUtils.showCenter("验证码已经发送到" + phoneString + ",请注意查收!", context);
                            if (isAgin) {
                                loginGetMessage.startCountdownAgin();
                            } else {
                                loginGetMessage.startCountdown();
                            }
                            Map<String, Object> dataMap = t.getData();
                            // A "new" reply reveals the password, share-code and agreement rows
                            // and re-runs the enable rule, because the rule changed without any
                            // text changing. Any other "type" hides only the password row, leaving
                            // the other two as they were. A reply without "type" shows an error
                            // toast while the countdown keeps running.
                            if (dataMap != null && dataMap.containsKey("type")) {
                                if ("new".equals(dataMap.get("type"))) {
                                    pass_linear.setVisibility(View.VISIBLE);
                                    if (loginName.getText().toString().replaceAll(" ", "").length() > 0 && loginCode.getText().toString().trim().length() > 0 && loginPass.getText().toString().trim().length() > 0) {
                                        login.setEnabled(true);
                                        login.setBackgroundResource(R.drawable.shape_login_confirm_bg_sg);
                                    } else {
                                        login.setEnabled(false);
                                        login.setBackgroundResource(R.drawable.shape_login_input_bg_sg);
                                    }
                                    ll_suggest.setVisibility(View.VISIBLE);
                                    ll_xieyi.setVisibility(View.VISIBLE);
                                }
                                else {
                                    pass_linear.setVisibility(View.GONE);
                                }
                            } else {
                                ToastUtils.showCenter("服务器异常");
                            }
                        } else {
                            // Stopping the countdown on rejection or error lets the user request a
                            // code again at once.
                            ToastUtils.showCenter(t.getMsg(), context);
                            loginGetMessage.stopCountdown();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.show(e.getMessage());
                        loginGetMessage.stopCountdown();
                    }
                });
        // Event 21 is recorded as soon as the request is subscribed, before and regardless of its
        // outcome.
        if(trackerProvider!=null){
            if ("0".equals(userType)) {
                trackerProvider.updateTracherOperationEvent("login",21,"qq_login",null,"login/login");
            } else {
                trackerProvider.updateTracherOperationEvent("login",21,"wechat_login",null,"login/login");
            }
        }
    }


    /**
     * Sends the same body as sendMessage to the voice endpoint and starts no countdown. On success
     * the voice link stays visible and the reply's "type" is handled as in sendMessage.
     */
    private void sendVoiceValidateCode(String phoneString) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phoneString);
        map.put("type", "6");
        map.put("productName", getString(R.string.app_name));
        map.put("device", AppUtils.getErminalCode(context));
        map.put("areaCode", LoginUiHelper.getSelectedArea().getCode());
        LoginAPISGService.API baseService = HttpUtils.createRetrofit(context, LoginAPISGService.API.class);
        baseService.loadsendVoiceMessage(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult<Map<String, Object>>>() {
                    @Override
                    public void onNext(BaseResult<Map<String, Object>> t) {
                        hideLoadingDialog();
                        if (t.isSuccessful()) {
                            tvVoiceCode.setVisibility(View.VISIBLE);
                            ToastUtils.show("语音验证码已发送，请注意接听！");
                            Map<String, Object> dataMap = t.getData();
                            if (dataMap != null && dataMap.containsKey("type")) {
                                if ("new".equals(dataMap.get("type"))) {
                                    pass_linear.setVisibility(View.VISIBLE);
                                    ll_suggest.setVisibility(View.VISIBLE);
                                    ll_xieyi.setVisibility(View.VISIBLE);
                                    if (loginName.getText().toString().replaceAll(" ", "").length() > 0 && loginCode.getText().toString().trim().length() > 0 && loginPass.getText().toString().trim().length() > 0) {
                                        login.setEnabled(true);
                                        login.setBackgroundResource(R.drawable.shape_login_confirm_bg_sg);
                                    } else {
                                        login.setEnabled(false);
                                        login.setBackgroundResource(R.drawable.shape_login_input_bg_sg);
                                    }
                                }
                                else {
                                    pass_linear.setVisibility(View.GONE);
                                }
                            } else {
                                ToastUtils.showCenter("服务器异常");
                            }
                        } else {
                            // Unlike sendMessage, a rejection here leaves the SMS countdown
                            // untouched.
                            ToastUtils.showCenter(t.getMsg(), context);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }
                });
        if(trackerProvider!=null){
            if ("0".equals(userType)) {
                trackerProvider.updateTracherOperationEvent("login",21,"qq_login",null,"login/login");
            } else {
                trackerProvider.updateTracherOperationEvent("login",21,"wechat_login",null,"login/login");
            }
        }
    }
    @Subscribe
    public void registerSuccess(String action) {
        if ("register".equals(action) || "chang_password".equals(action) || "EVENT_KEY_EXIT_HOME_APP".equals(action)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes both registrations from setUpDatas and setListenner. Without the second one, the
        // app-wide callbacks would keep a reference to this finished activity.
        EventBus.getDefault().unregister(this);
        BaseApplication.getInstance().unregisterActivityLifecycleCallbacks(activityLifecycleCallbacksAdapter);
    }

    /**
     * Opens the quick-login auth UI with the given button text. Success forwards the number and
     * both tokens to oneclickLogin. An auth error falls back to the manual form, while cancelling
     * closes this screen, hiding the dialog through runOnUiThread before finish.
     */
    private void onePass(String mobileNumber) {
        QuickLoginManager.Companion.loginAuth("绑定并登录", false,
                new QLLoginAuthCallback() {
                    @Override
                    public void loginAuthSuccess(String YDToken, String accessCode) {
                        hideLoadingDialog();
                        oneclickLogin(mobileNumber, YDToken, accessCode);
                    }

                    @Override
                    public void loginAuthError(String msg) {
                        hideLoadingDialog();
                        ToastUtils.show("一键登录失败，请使用账号密码登录");
                        showBandUi();
                    }

                    @Override
                    public void onCancelGetToken() {
                        LogUtil.Log.d(TAG, "用户取消登录");
                        runOnUiThread(() -> {
                            hideLoadingDialog();
                        });
                        finish();
                    }
                }
        );
    }

    private void jumpNetEaseBusinessLogin() {
        // The dialog shown here is hidden by both callbacks. Success continues into onePass with
        // the fetched number, and failure shows the manual form.
        showLoadingDialog();

        QuickLoginManager.Companion.getPhoneInfo(new QLGetPhoneCallback() {
            @Override
            public void getPhoneInfoSuccess(String YDToken, String mobileNumber) {
                hideLoadingDialog();
                onePass(mobileNumber);
            }

            @Override
            public void getPhoneInfoError(String msg) {
                hideLoadingDialog();
                showBandUi();
                ToastUtils.show("一键登录失败，请使用账号密码登录");
            }
        });
    }

    private void oneclickLogin(String mosaicMobile, String token, String accessToken) {
        // The dialog is shown over the quick-login screen when one is tracked, so it is not hidden
        // behind it; otherwise it is shown over this activity.
        showOtherLoadingDialog(yDQuickLoginActivity == null ? BandPhoneSGActivity.this : yDQuickLoginActivity);
        Map<String, Object> params = new HashMap<>();
        params.put("mosaicMobile", mosaicMobile);
        params.put("token", token);
        params.put("accessToken", accessToken);
        params.put("appType", "1");
        // The quick-login channel comes from QuickLoginManager.getType. The QQ or WeChat id keys
        // follow the same rule as in the manual bind.
        params.put("onceLoginChannel", QuickLoginManager.Companion.getType());
        params.put("device", AppUtils.getErminalCode(context));
        params.put("areaCode", LoginUiHelper.getSelectedArea().getCode());

        if ("0".equals(userType)) {
            params.put("uniqueid", unionid);
            params.put("type", "11");
        } else {
            params.put("type", "3");
            params.put("unionid", unionid);
        }
        ("0".equals(userType)
                //qq一键登录绑定
                ? HttpUtils.createRetrofit(context, LoginAPISGService.API.class)
                        .qqLoginBindOneClick(GsonUtils.createJsonRequestBody(params))
                //微信一键登录绑定
                : HttpUtils.createRetrofit(context, LoginAPISGService.API.class)
                        .wxLoginBindOneclick(GsonUtils.createJsonRequestBody(params)))
                .subscribe(new BaseSubscriber<BaseResult<LoginMessage>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                hideLoadingDialog();
                ToastUtils.show(e.getMessage());
            }

            @Override
            public void onNext(BaseResult<LoginMessage> t) {
                hideLoadingDialog();
                if (t.isSuccessful()) {
                    setUpSuccess(t);
                } else {
                    // Only a server rejection sets the flag, not a network error. After a
                    // rejection the next quick-login tap fetches phone info again instead of
                    // reusing the cached number.
                    isNeedPrefetch = true;
                    ToastUtils.show(t.getMsg());
                }
            }
        });
    }

    private void setUpSuccess(BaseResult<LoginMessage> t) {
        LoginMessage msg = t.getData();
        // With no data or no token it returns without a message; the loading dialog is already
        // hidden and the screen stays open.
        if(msg == null || TextUtils.isEmpty(msg.getToken())){
            return;
        }
        String token = msg.getToken();
        String pushToken = msg.getPushToken();
        String oldMobile = msg.getOldMobile();
        // The old mobile, token, mobile, push token and credential are saved before the push alias
        // is set. The third-party push token is then synced only if one is already stored.
        UserInfoPref.getInstance().putOldMobile(oldMobile);
        UserInfoPref.getInstance().putToken(token)
                .putMobile(msg.getMobile())
                .putPushToken(pushToken).putTokenAccessCredebtial(token);
        if(msg.getAreaCodeMobile() != null &&  msg.getAreaCodeMobile().getAreaCode() != null) {
            LoginUiHelper.saveCode(msg.getAreaCodeMobile().getAreaCode());
        }
        IRemindServiceProvider.getInstance().setPushAlias(pushToken);
        if(!TextUtils.isEmpty(UserInfoPref.getInstance().getThirdPushToken())){
            IRemindServiceProvider.getInstance().syncPushToken(true);
        }
        UserInfoPref.getInstance().putUserEverLoginName(msg.getMobile())
                .putuserId(msg.getId());
        NewUserGuideManager.saveType(msg.getType());
        HttpNativeHelper.getInstance().initHttp4CXX(Http2CXXHelper.getSqlPathPath(context));
        HttpNativeHelper.enterAppWrapper(UserInfoPref.getInstance().getuserId());
        // This post reaches registerSuccess on this and any other subscribed screen, closing login
        // screens that listen for "register".
        EventBus.getDefault().post("register");
        // A missing gender or job, or a birthday of 0, routes to the guide screen first; otherwise
        // the main activity opens with an empty "from_login" extra.
        if(TextUtils.isEmpty(msg.getGender()) || TextUtils.isEmpty(msg.getJob()) || msg.getBirthDay() == 0){
            startActivitywithnoBundle(SGXAppGuideActivity.class);
        }else {
            ARouter.getInstance().build("/main/activity").withString("from_login","")
                    .navigation(context);
        }
        // Closes the quick-login screen, if one is open, before finishing, so neither remains on
        // the back stack.
        QuickLoginManager.Companion.quitActivity();
        finish();
        AppletGuideCacheUtil.getInstance().getAllGuides(context);
        // Event 31 marks a completed bind and login, labelled QQ or WeChat by userType like the
        // other events.
        if(trackerProvider!=null){
            if ("0".equals(userType)) {
                trackerProvider.updateTracherOperationEvent("login",31,"qq_login",null,"login/login");
            } else {
                trackerProvider.updateTracherOperationEvent("login",31,"wechat_login",null,"login/login");
            }
        }
    }
}
