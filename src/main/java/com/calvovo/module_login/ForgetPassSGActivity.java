/*
 * Runs the phone-number password reset screen, which also serves as the first-time "set password"
 * screen. The user enters a phone number, asks for an SMS or voice code, then enters the 4-digit
 * code and a new password and submits. setUpViews binds the widgets and loads the background,
 * setUpDatas registers with EventBus, pre-fills the phone and picks the mode from the intent
 * extras, and setListenner wires input checks to the three request methods. Each request posts a
 * JSON map holding the mobile number, the device terminal code and the selected area code. The
 * reply either shows a toast, starts the countdown, hands the number to RegisterSGActivity, or
 * finishes with RESULT_OK.
 */
package com.calvovo.module_login;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.TrackerProvider;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.LoginMessage;
import com.calvovo.lib_qccommon.utils.AppUtils;
import com.calvovo.lib_qccommon.utils.FileUtils;
import com.calvovo.lib_qccommon.utils.LoginUiHelper;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.utils.TextWatchPhoneCardUtil;
import com.calvovo.library.widght.GetMessageButton;
import com.calvovo.module_login.net.LoginAPISGService;
import com.calvovo.widget.base.util.QCStatusBarHelper;
import com.calvovo.widget.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ForgetPassSGActivity extends BaseTitleActivity {

    private EditText loginName;
    private EditText loginCode;
    private GetMessageButton loginGetMessage;
    private EditText loginPass;
    /**
     * Optional extra code; resetPassWord adds it to the request as "shareCode" only when it holds
     * non-blank text.
     */
    private EditText ev_suggestcode;//建议码
    private LinearLayout loginLoginlayout;
    private ImageView login;
    private ImageView imvImageCode;
    private EditText edtImageCode;
    private ImageView im_eye;

    private TextView tvVoiceCode;
    private ImageView imClear;
    private ImageView im_clear_suggest;
    private TextView tvMTitle;
    private RelativeLayout parenLayout;
    private LinearLayout ll_suggestCode;
    public final int MSG_UI_LOAD_SUCCESS = 1;
    public final int MSG_UI_LOAD_FAILE = 2;

    private String uuid;
    /**
     * Stays empty unless the intent carries a "type" extra; the value "password_not_set" switches
     * the screen to set-password mode in setUpDatas.
     */
    private String userType = "";//用户类型
    @Override
    protected void setListenner() {
        // The submit handler strips the blanks that the phone formatter inserts, so "138 0013
        // 8000" becomes "13800138000". It then checks the fields in a fixed order; the first
        // failing check shows its toast and nothing is sent.
        login.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                //修改密码
                String userNameString = loginName.getText().toString();
                if (!TextUtils.isEmpty(userNameString)) {
                    userNameString = userNameString.replaceAll(" ", "");
                }
                String codeString = loginCode.getText().toString();
                String passString = loginPass.getText().toString();

                if (TextUtils.isEmpty(userNameString)) {
                    ToastUtils.showCenter("手机号不能为空", context);
                } else if (TextUtils.isEmpty(codeString)) {
                    ToastUtils.showCenter("验证码不能为空", context);
                } else if (codeString.length() != 4) {
                    ToastUtils.showCenter("短信验证码为4位", context);
                } else if (TextUtils.isEmpty(passString)) {
                    ToastUtils.showCenter("密码不能为空", context);
                } else if (passString.length() < 6) {
                    ToastUtils.showCenter("请输入6-16位密码！", context);
                } else if (StringUtils.isContainEmojiStr(passString)) {
                    ToastUtils.showCenter("密码不能含有非法字符", context);
                } else {
                    resetPassWord(userNameString, codeString, passString);
                }

                // The tracker is looked up by route path and may come back null when nothing
                // provides it. This event is logged on every click, whether or not validation
                // passed.
                TrackerProvider serviceUtil = (TrackerProvider) ARouter.getInstance().build("/tracker/update").navigation();
                if (null != serviceUtil) {
                    serviceUtil.updateTracherInfo("forget_password_done_click");
                }
            }
        });

        // A voice code needs only a non-empty phone number after blanks are removed; no other
        // field is checked.
        tvVoiceCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //语音验证码
                String userNameString = loginName.getText().toString();
                if (!TextUtils.isEmpty(userNameString)) {
                    userNameString = userNameString.replaceAll(" ", "");
                }
                if (TextUtils.isEmpty(userNameString)) {
                    ToastUtils.showCenter("手机号不能为空", context);
                } else {
                    sendVoiceValidateCode(userNameString);
                }
            }
        });

        // When the countdown reaches 0, the button label changes to a resend label. The voice-code
        // option is revealed only when the selected area is China.
        loginGetMessage.setOnCountDownListener(new GetMessageButton.OnCountDownListener() {
            @Override
            public void callback(int time) {
                if (0 == time) {
                    if (LoginUiHelper.isChina()) {
                        tvVoiceCode.setVisibility(View.VISIBLE);
                    }
                    loginGetMessage.setText("重新发送");
                }
            }
        });

        // Uses the same blank-stripping and empty check as the voice option; the tracker event is
        // logged even when the phone is empty.
        loginGetMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取短信验证码
                String userNameString = loginName.getText().toString();
                if (!TextUtils.isEmpty(userNameString)) {
                    userNameString = userNameString.replaceAll(" ", "");
                }
                if (TextUtils.isEmpty(userNameString)) {
                    ToastUtils.showCenter("手机号不能为空", context);
                } else {
                    sendMessage(userNameString);
                }

                TrackerProvider serviceUtil = (TrackerProvider) ARouter.getInstance().build("/tracker/update").navigation();
                if (null != serviceUtil) {
                    serviceUtil.updateTracherInfo("forget_password_phone_code_click");
                }
            }
        });

        //密码可见
        im_eye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                im_eye.setSelected(!im_eye.isSelected());
                if (!im_eye.isSelected()) {
                    //隐藏密码
                    loginPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    //显示密码
                    loginPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                //光标移到最后
                loginPass.setSelection(loginPass.getText().toString().length());
            }
        });
        //手机号码输入监听
        loginName.addTextChangedListener(new TextWatchPhoneCardUtil(loginName, new TextWatchPhoneCardUtil.TextChangeListener() {
            @Override
            public void afterTextChanged(String textString) {
                // The submit button is enabled only when phone, password and code are all
                // non-empty. This same rule is repeated in the password and code watchers, so
                // whichever field changed last decides the button state.
                if (textString.replaceAll(" ", "").length() > 0
                        && loginPass.getText().toString().trim().length() > 0 && loginCode.getText().toString().trim().length() > 0) {
                    login.setEnabled(true);
                    login.setBackgroundResource(R.drawable.shape_login_confirm_bg_sg);
                } else {
                    login.setEnabled(false);
                    login.setBackgroundResource(R.drawable.shape_login_input_bg_sg);
                }
            }
        }));

        //密码输入监听
        loginPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String passString = editable.toString();
                // The password itself is tested on its raw length, while the other two watchers
                // test it after trim.
                if (passString.length() > 0 && loginName.getText().toString().replaceAll(" ", "").length() > 0
                        && loginCode.getText().toString().trim().length() > 0) {
                    login.setEnabled(true);
                    login.setBackgroundResource(R.drawable.shape_login_confirm_bg_sg);
                } else {
                    login.setEnabled(false);
                    login.setBackgroundResource(R.drawable.shape_login_input_bg_sg);
                }
            }
        });

        // Besides the shared enable rule, this watcher shows the clear icon for the code field
        // while it holds text.
        loginCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String codeString = editable.toString();
                if (codeString.length() > 0 && loginName.getText().toString().replaceAll(" ", "").length() > 0
                        && loginPass.getText().toString().trim().length() > 0) {
                    login.setEnabled(true);
                    login.setBackgroundResource(R.drawable.shape_login_confirm_bg_sg);
                } else {
                    login.setEnabled(false);
                    login.setBackgroundResource(R.drawable.shape_login_input_bg_sg);
                }
                if (!TextUtils.isEmpty(codeString)) {
                    imClear.setVisibility(View.VISIBLE);
                } else {
                    imClear.setVisibility(View.GONE);
                }
            }
        });

        // Clearing the text fires the watcher above, which hides this icon again and disables
        // submit.
        imClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginCode.setText("");
            }
        });
        // Only toggles the clear icon; this field plays no part in the submit enable rule.
        ev_suggestcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String suggestString = s.toString();
                if (!TextUtils.isEmpty(suggestString)) {
                    im_clear_suggest.setVisibility(View.VISIBLE);
                } else {
                    im_clear_suggest.setVisibility(View.GONE);
                }
            }
        });
        im_clear_suggest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_suggestcode.setText("");
            }
        });
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_forget_one_sg;
    }

    @Override
    protected void setUpViews() {
        // Binds the views from activity_forget_one_sg. The setListenner and setUpDatas methods use
        // these fields, so every id must exist in that layout.
        loginLoginlayout = (LinearLayout) findViewById(R.id.login_loginlayout);
        loginName = (EditText) findViewById(R.id.login_name);
        loginCode = (EditText) findViewById(R.id.login_code);
        loginGetMessage = (GetMessageButton) findViewById(R.id.login_getMessage);
        loginPass = (EditText) findViewById(R.id.login_pass);
        login = (ImageView) findViewById(R.id.login);
        imvImageCode = (ImageView) findViewById(R.id.imv_image_code);
        edtImageCode = (EditText) findViewById(R.id.edt_image_code);
        im_eye = (ImageView) findViewById(R.id.im_eye);
        tvVoiceCode = (TextView) findViewById(R.id.tv_voice_code);
        imClear = (ImageView) findViewById(R.id.im_clear_code);
        tvMTitle = this.findViewById(R.id.tv_mTitle);
        parenLayout = this.findViewById(R.id.parent_layout);
        ll_suggestCode = this.findViewById(R.id.ll_suggestCode);
        ev_suggestcode = this.findViewById(R.id.ev_suggestcode);
        im_clear_suggest = this.findViewById(R.id.im_clear_suggest);

        // The load is made through the application context, so Glide ties the request to the
        // application rather than to this activity.
        Context applicationContext = BaseApplication.getInstance().getApplicationContext();
        Glide.with(applicationContext)
                .load(R.drawable.login_wallpaper_01)
                .into(new CustomTarget<Drawable>() {
                    // The drawable is applied only once it is ready. onLoadCleared does nothing,
                    // so the last background stays in place.
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        parenLayout.setBackground(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
        LoginUiHelper.setArea(this);
    }

    @Override
    protected void setUpDatas() {
        // Registers for string events delivered to callback; onDestroy removes this registration.
        EventBus.getDefault().register(this);
        // Posting to the view queue runs the status bar change after the current setup pass, once
        // the view is attached.
        loginName.post(new Runnable() {
            @Override
            public void run() {
                QCStatusBarHelper.setStatusBarDarkMode(context);
            }
        });
        // Starts in the hidden-password state, which matches the password input type used by the
        // eye toggle.
        im_eye.setSelected(false);
        Bundle bundle = getIntent().getExtras();
        String user_message = "";
        // With no extras, user_message stays "" and the phone field is left empty.
        if (bundle != null) {
            user_message = bundle.getString("user_message");
        }
        if (!TextUtils.isEmpty(user_message)) {
            loginName.setText(StringUtils.changeMobileWithAddBlank(user_message));
            // The cursor goes to the end of the formatted number. The min guards against the field
            // holding fewer characters than the formatted string, for example when an input filter
            // trims it.
            loginName.setSelection(Math.min(StringUtils.changeMobileWithAddBlank(user_message).length(), loginName.getText().length()));
        }

        // getString can return null even when the key exists, which is why userType is
        // null-checked before the comparison.
        if (bundle != null && bundle.containsKey("type")) {
            userType = bundle.getString("type");
            if (userType != null) {
                if ("password_not_set".equals(userType)) {
                    tvMTitle.setText("设置密码");
                    // Set-password mode hides the suggestion-code row, so no shareCode is sent
                    // from this mode unless text was already present.
                    ll_suggestCode.setVisibility(View.GONE);
                }
            }
        }

        // The first filter accepts only letters, digits and punctuation characters; the second
        // caps the password at 16 characters.
        loginPass.setFilters(new InputFilter[]{FileUtils.getInputFilter(context, "[A-Za-z0-9\\p{P}]"),
                new InputFilter.LengthFilter(16)});
    }

    /**
     * @param userNameString 手机号
     * @param codeString     验证码
     * @param passString     密码
     */

    private void resetPassWord(final String userNameString, String codeString, String passString) {
        // The loading dialog is hidden in both onNext and onError, so each request path closes it
        // exactly once.
        showLoadingDialog();
        Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("mobile", userNameString);
        stringMap.put("code", codeString);
        stringMap.put("password", passString);
        stringMap.put("device", AppUtils.getErminalCode(context));
        // Uses the area chosen through LoginUiHelper; the same value is also read by the SMS and
        // voice requests.
        stringMap.put("areaCode", LoginUiHelper.getSelectedArea().getCode());
        if (!TextUtils.isEmpty(ev_suggestcode.getText().toString().trim())) {
            // The non-blank check uses trimmed text, but the untrimmed text is what gets sent.
            stringMap.put("shareCode", ev_suggestcode.getText().toString());
        }
        HttpUtils.createRetrofit(context, LoginAPISGService.API.class)
                .loadresetpasswordSGX(GsonUtils.createJsonRequestBody(stringMap))
                .subscribe(new BaseSubscriber<BaseResult<LoginMessage>>() {
                    @Override
                    public void onNext(BaseResult<LoginMessage> resultBaseResult) {
                        hideLoadingDialog();
                        // On success the caller gets RESULT_OK and this screen closes. Otherwise
                        // the server message is shown and the user can retry.
                        if (resultBaseResult.isSuccessful()) {
                            ToastUtils.showCenter("密码更改成功", context);
                            setResult(Activity.RESULT_OK);
                            finish();
                        } else {
                            ToastUtils.showCenter(resultBaseResult.getMsg(), context);
                        }

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.showCenter(e.getMessage(), context);
                    }
                });
    }

    /**
     * 发送短信
     *
     * @param mobileString
     */
    private void sendMessage(final String mobileString) {
        // Sends the same fields as the voice request, including a fixed "type" value and the app
        // name as productName, but to the SMS endpoint.
        showLoadingDialog();
        Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("mobile", mobileString);
        stringMap.put("type", "2");
        stringMap.put("productName", getString(R.string.app_name));
        stringMap.put("device", AppUtils.getErminalCode(context));
        stringMap.put("areaCode", LoginUiHelper.getSelectedArea().getCode());
        HttpUtils.createRetrofit(context, LoginAPISGService.API.class)
                .loadsendMessage(GsonUtils.createJsonRequestBody(stringMap))
                .subscribe(new BaseSubscriber<BaseResult<Map<String, Object>>>() {
                    @Override
                    public void onNext(BaseResult<Map<String, Object>> baseResult) {
                        hideLoadingDialog();
                        if (baseResult.isSuccessful()) {
                            Map<String, Object> data = baseResult.getData();
                            // A successful reply with data type "new" means the number has no
                            // account, so the number is passed on to registration and this screen
                            // closes. Any other type starts the countdown and shows the formatted
                            // phone number in the toast.
                            if (data != null && data.containsKey("type")) {
                                if ("new".equals(data.get("type"))) {
                                    ToastUtils.showCenter(baseResult.getMsg());
                                    Bundle bundle = new Bundle();
                                    bundle.putString("user_message", mobileString);
                                    startActivity(RegisterSGActivity.class, bundle);
                                    context.finish();
                                } else {
                                    loginGetMessage.startCountdownAgin();
                                    ToastUtils.showCenter("验证码已经发送到" + loginName.getText().toString() + ",请注意查收!", context);

                                }
                            } else {
                                // A successful reply without a "type" key only shows the server
                                // message, and the countdown is not started.
                                ToastUtils.showCenter(baseResult.getMsg());
                            }
                        } else {
                            // 当返回 5018002 ,跳转到注册
                            if ("5018002".equals(baseResult.getCode())) {
                                ToastUtils.showCenter(baseResult.getMsg());
                                Bundle bundle = new Bundle();
                                bundle.putString("user_message", mobileString);
                                startActivity(RegisterSGActivity.class, bundle);
                                context.finish();
                            } else {
                                ToastUtils.showCenter(baseResult.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.showCenter(e.getMessage(), context);
                    }
                });

    }

    /**
     * 语音验证码
     *
     * @param mobileString
     */
    private void sendVoiceValidateCode(final String mobileString) {
        // The SMS and voice requests share the same request map; only the endpoint and the reply
        // handling differ.
        showLoadingDialog();
        Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("mobile", mobileString);
        stringMap.put("type", "2");
        stringMap.put("productName", getString(R.string.app_name));
        stringMap.put("device", AppUtils.getErminalCode(context));
        stringMap.put("areaCode", LoginUiHelper.getSelectedArea().getCode());
        HttpUtils.createRetrofit(context, LoginAPISGService.API.class)
                .loadsendVoiceMessage(GsonUtils.createJsonRequestBody(stringMap))
                .subscribe(new BaseSubscriber<BaseResult<Map<String, Object>>>() {
                    @Override
                    public void onNext(BaseResult<Map<String, Object>> baseResult) {
                        hideLoadingDialog();
                        if (baseResult.isSuccessful()) {
                            Map<String, Object> data = baseResult.getData();
                            if (data != null && data.containsKey("type")) {
                                //新用户跳转到注册
                                if ("new".equals(data.get("type"))) {
                                    ToastUtils.showCenter(baseResult.getMsg());
                                    Bundle bundle = new Bundle();
                                    bundle.putString("user_message", mobileString);
                                    startActivity(RegisterSGActivity.class, bundle);
                                    context.finish();
                                } else {
                                    // The voice option is kept visible after a voice code is sent,
                                    // and the SMS countdown is not restarted.
                                    tvVoiceCode.setVisibility(View.VISIBLE);
                                    ToastUtils.show("语音验证码已发送，请注意接听！");
                                }

                            } else {
                                // 当返回 5018002 ,跳转到注册
                                if ("5018002".equals(baseResult.getCode())) {
                                    ToastUtils.showCenter(baseResult.getMsg());
                                    Bundle bundle = new Bundle();
                                    bundle.putString("user_message", mobileString);
                                    startActivity(RegisterSGActivity.class, bundle);
                                    context.finish();
                                } else {
                                    ToastUtils.showCenter(baseResult.getMsg());
                                }
                            }
                        } else {
                            ToastUtils.showCenter(baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        // The error is shown with the plain toast rather than the centered one
                        // used by the other handlers.
                        ToastUtils.show( e.getMessage());
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the registration made in setUpDatas, so no events reach this activity once it is
        // gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Every String posted on the default bus arrives here; only the exit-home key closes the
     * screen and any other string is ignored.
     */
    @Subscribe
    public void callback(String event) {
        if ("EVENT_KEY_EXIT_HOME_APP".equals(event)) {
            finish();
        }
    }

}
