/*
 * Registers a new account from a phone number, a password, a 4-digit SMS or voice code and an
 * optional invite code, after the user accepts the registration agreement. The view fields are
 * assigned in setUpViews and read by setUpDatas and setListenner, so view binding has to happen
 * first. The code buttons call sendMessage or sendVoiceValidateCode; when the server answers that
 * the number is already registered, the number goes back to the caller as the activity result and
 * the screen closes. Submitting calls sendRegisterReqest, which stores the returned session,
 * starts push and native services, and routes either to the main screen or to the profile guide.
 * The EventBus subscription is opened in setUpDatas and closed in onDestroy.
 */
package com.calvovo.module_login;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calvovo.dros.nativepackage.Http2CXXHelper;
import com.calvovo.lib_qccommon.config.AppConstant;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.guide.NewUserGuideManager;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.IBillServiceProvider;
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
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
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
 * Screen for registering with a phone number. The submit button's enabled state is kept in line
 * with the three required inputs by their text watchers.
 */
public class RegisterMobileSGActivity extends BaseTitleActivity {
    private EditText loginName;
    private EditText loginPass;
    private EditText logincode;
    private GetMessageButton loginGetMessage;
    private TextView login;
    private ImageView backButton;
    private TextView xieyi;
    private TextView yinsi;
    private CheckBox checkBox;
    private EditText edtImageCode;
    private TextView tvVoiceCode;
    private ImageView im_eye;
    private ImageView im_clear;
    private EditText evSuggestcode;
    private ImageView imClearSuggest;
    private String uuid;
    private ImageView imClearCode;
    /**
     * Passed as the "Tracker" extra on whichever screen sendRegisterReqest opens after a
     * successful registration.
     */
    private String trackerFrom = "login/register";
    private String loginFrom;
    private ImageView imClearphone;
    private RelativeLayout parentLayout;
    /**
     * Holds the phone number handed in through the "user_message" extra, if there is one.
     */
    private String mobileString;

    @Override
    protected void setUpDatas() {
        // Lets callback() receive the exit broadcast. Every register needs the matching unregister
        // in onDestroy, or the bus keeps a reference to this finished activity.
        EventBus.getDefault().register(this);
        // Unselected means the password is hidden. The eye toggle's click handler flips this flag
        // and picks the input type from it, so it must start false.
        im_eye.setSelected(false);
        // The post defers the status bar change until the message queue runs the runnable, after
        // the current setup work has finished.
        loginPass.post(new Runnable() {
            @Override
            public void run() {
                QCStatusBarHelper.setStatusBarDarkMode(context);
            }
        });
        // The password accepts only ASCII letters, digits and punctuation and at most 16
        // characters. The 6-character minimum is checked only on submit.
        InputFilter fieldfFilter = FileUtils.getInputFilter(context, "[A-Za-z0-9\\p{P}]");
        loginPass.setFilters(new InputFilter[]{fieldfFilter, new InputFilter.LengthFilter(16)});
        // The invite code is limited to letters and digits. It has no length cap.
        InputFilter suggestfFilter = FileUtils.getInputFilter(context, "[A-Za-z0-9]");
        evSuggestcode.setFilters(new InputFilter[]{suggestfFilter});
        // Prefills the phone field when the caller passes a number under "user_message". The same
        // key is used for the result this screen returns when a number is already registered.
        Bundle intentExtras = getIntent().getExtras();
        if (intentExtras != null && intentExtras.containsKey("user_message")) {
            mobileString = intentExtras.getString("user_message");
            if (!TextUtils.isEmpty(mobileString)) {
                try {
                    // The number is shown with separating blanks. Every request strips those
                    // blanks again before sending.
                    loginName.setText(StringUtils.changeMobileWithAddBlank(mobileString));
                    // Puts the cursor after the last character of the formatted number.
                    loginName.setSelection(StringUtils.changeMobileWithAddBlank(mobileString).length());
                } catch (Exception e) {
                }
                // Shows the phone clear button from the field's current content, so it is visible
                // whenever a number was prefilled.
                if (!TextUtils.isEmpty(loginName.getText().toString())) {
                    imClearphone.setVisibility(View.VISIBLE);
                } else {
                    imClearphone.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void setListenner() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.finish();
            }
        });
        // The agreement checkbox is checked first. After that the input checks run in order, and
        // only the first failing one shows a toast.
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkBox.isChecked()) {
                    ToastUtils.showCenter("请先同意注册协议", context);
                    return;
                }
                // Removes the blanks that the phone-formatting watcher inserts, so the server
                // receives bare digits.
                String string = loginName.getText().toString();
                if (!TextUtils.isEmpty(string)) {
                    string = string.replaceAll(" ", "");
                }
                String pwdString = loginPass.getText().toString();
                String codeString = logincode.getText().toString();
                // An empty password and one shorter than 6 characters share the same message. For
                // example, password "abc12" (5 characters) stops at the length check, and code
                // "123" stops at the 4-digit check.
                if (TextUtils.isEmpty(string)) ToastUtils.showCenter("手机号不能为空", context);
                else if (TextUtils.isEmpty(pwdString)) ToastUtils.showCenter("密码长度不正确，应为6-16位字符", context);
                else if (pwdString.length() < 6) ToastUtils.showCenter("密码长度不正确，应为6-16位字符", context);
                else if (StringUtils.isContainEmojiStr(pwdString)) ToastUtils.showCenter("密码不能含有非法字符", context);
                else if (TextUtils.isEmpty(codeString)) ToastUtils.showCenter("验证码不能为空", context);
                else if ((codeString.length() != 4))
                    ToastUtils.showCenter("短信验证码为4位", context);
                else sendRegisterReqest(string, pwdString, codeString);
            }
        });

        // Requests a voice code. The tracker event is recorded even when the phone field is empty
        // and no request is made.
        tvVoiceCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String string = loginName.getText().toString();
                if (!TextUtils.isEmpty(string)) {
                    string = string.replaceAll(" ", "");
                }
                if (TextUtils.isEmpty(string)) {
                    ToastUtils.showCenter("手机号不能为空", context);
                } else {
                    sendVoiceValidateCode(string);
                }
                // The tracker provider is looked up through ARouter and can be null, so every
                // tracking call checks it first.
                TrackerProvider serviceProvider = (TrackerProvider) ARouter.getInstance().build("/tracker/update").navigation();
                if (serviceProvider != null)
                    serviceProvider.updateTracherInfo("register_voice_code_click");
            }
        });

        // When the countdown reaches zero, the button is relabelled for resending. The voice-code
        // option is revealed only when LoginUiHelper reports the China area.
        loginGetMessage.setOnCountDownListener(new GetMessageButton.OnCountDownListener() {
            @Override
            public void callback(int totalSeconds) {
                if (totalSeconds == 0) {
                    loginGetMessage.setText("重新发送");
                    if (LoginUiHelper.isChina()) {
                        tvVoiceCode.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Requests an SMS code. The countdown itself is started only in sendMessage's success
        // branch.
        loginGetMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String string = loginName.getText().toString();
                if (!TextUtils.isEmpty(string)) {
                    string = string.replaceAll(" ", "");
                }
                if (TextUtils.isEmpty(string)) {
                    ToastUtils.showCenter("手机号不能为空", context);
                } else {
                    sendMessage(string);
                }
                TrackerProvider serviceProvider = (TrackerProvider) ARouter.getInstance().build("/tracker/update").navigation();
                if (serviceProvider != null)
                    serviceProvider.updateTracherInfo("register_phone_code_click");
            }
        });
        // Opens the registration agreement URL from the system config in the shared web page
        // activity.
        xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, LoadUrlActivity.class);
                intent.putExtra("url", Constant.systemConfig.getRegisterAgreement());
                intent.putExtra("title", "用户注册服务协议");
                startActivity(intent);
            }
        });
        // Opens the privacy policy URL the same way as the agreement link.
        yinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LoadUrlActivity.class);
                intent.putExtra("url", Constant.systemConfig.getUserPrivacyPolicy());
                intent.putExtra("title", "隐私保护政策");
                startActivity(intent);
            }
        });

        // Selected means the password is shown. The input type is chosen from the flag after it is
        // flipped.
        im_eye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                im_eye.setSelected(!im_eye.isSelected());
                if (!im_eye.isSelected()) {
                    //未选中，隐藏密码
                    loginPass.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    //选中，显示密码
                    loginPass.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                // Moves the cursor back to the end after the input type changes, so typing
                // continues at the end of the text.
                loginPass.setSelection(loginPass.getText().toString().length());
            }
        });

        // Same enable rule as the password and code watchers below: the phone (without blanks),
        // the password and the code must all be non-empty. Any change to the rule has to be made
        // in all three watchers. The invite code never takes part.
        loginName.addTextChangedListener(new TextWatchPhoneCardUtil(loginName, new TextWatchPhoneCardUtil.TextChangeListener() {
            @Override
            public void afterTextChanged(String textString) {

                // The phone text is measured with blanks removed, and the other two fields are
                // trimmed. For example, a phone field holding only blanks counts as empty and
                // keeps submit disabled.
                if (textString.replaceAll(" ", "").length() > 0
                        && loginPass.getText().toString().trim().length() > 0
                        && logincode.getText().toString().trim().length() > 0) {
                    login.setEnabled(true);
                    login.setBackgroundResource(R.drawable.shape_login_confirm_bg_sg);
                } else {
                    login.setEnabled(false);
                    login.setBackgroundResource(R.drawable.shape_login_input_bg_sg);
                }

                // The clear button is driven by the raw text, blanks included.
                if (!TextUtils.isEmpty(textString)) {
                    imClearphone.setVisibility(View.VISIBLE);
                } else {
                    imClearphone.setVisibility(View.GONE);
                }

            }
        }));
        // Clearing the field triggers the watcher above, which hides this button and disables
        // submit.
        imClearphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginName.setText("");
            }
        });

        // Re-evaluates the submit state when the password changes and shows the password clear
        // button only while there is text.
        loginPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                // The password length is taken untrimmed here, while the other watchers trim the
                // password. Each watcher measures its own field directly.
                if (string.length() > 0
                        && loginName.getText().toString().replaceAll(" ", "").length() > 0
                        && logincode.getText().toString().trim().length() > 0) {
                    login.setEnabled(true);
                    login.setBackgroundResource(R.drawable.shape_login_confirm_bg_sg);
                } else {
                    login.setEnabled(false);
                    login.setBackgroundResource(R.drawable.shape_login_input_bg_sg);
                }

                if (!TextUtils.isEmpty(string)) {
                    im_clear.setVisibility(View.VISIBLE);
                } else {
                    im_clear.setVisibility(View.GONE);
                }
            }
        });
        im_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginPass.setText("");
            }
        });

        // Re-evaluates the submit state when the code changes, mirroring the password watcher.
        logincode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                if (string.length() > 0
                        && loginName.getText().toString().replaceAll(" ", "").length() > 0
                        && loginPass.getText().toString().trim().length() > 0) {
                    login.setEnabled(true);
                    login.setBackgroundResource(R.drawable.shape_login_confirm_bg_sg);
                } else {
                    login.setEnabled(false);
                    login.setBackgroundResource(R.drawable.shape_login_input_bg_sg);
                }

                if (!TextUtils.isEmpty(string)) {
                    imClearCode.setVisibility(View.VISIBLE);
                } else {
                    imClearCode.setVisibility(View.GONE);
                }
            }
        });
        imClearCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logincode.setText("");
            }
        });

        // The invite code is optional, so this watcher only toggles its clear button and leaves
        // the submit state alone.
        evSuggestcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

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
     * 发送注册信息
     *
     * @param userNameString
     * @param passWordString
     * @param codeString
     */
    private void sendRegisterReqest(final String userNameString, String passWordString, String codeString) {
        // The loading dialog is hidden again in the failure and error branches, and in the success
        // branch once the response data is present.
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", userNameString);
        params.put("code", codeString);
        params.put("password", passWordString);
        // Request type "3" is also sent by both code requests, so the code and the registration
        // share the same type.
        params.put("type", "3");
        params.put("appType", "1");
        params.put("device", AppUtils.getErminalCode(context));
        params.put("areaCode", LoginUiHelper.getSelectedArea().getCode());
        // shareCode is added only when the invite code is non-blank after trimming. The untrimmed
        // text is what gets sent.
        if (!TextUtils.isEmpty(evSuggestcode.getText().toString().trim())) {
            params.put("shareCode", evSuggestcode.getText().toString());
        }
        // Posts the map as a JSON body. The outcome arrives in either onNext or onError.
        HttpUtils.createRetrofit(context, LoginAPISGService.API.class).loadRegisterSGX(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult<LoginMessage>>() {
                    @Override
                    public void onNext(BaseResult<LoginMessage> rxLoginMessageBaseResult) {

                        // Success with data stores the session. Success without data does nothing
                        // further.
                        if (rxLoginMessageBaseResult.isSuccessful()) {
                            LoginMessage loginMessage = rxLoginMessageBaseResult.getData();
                            if (loginMessage != null) {
                                String augeToken = loginMessage.getToken();
                                String pushToken = loginMessage.getPushToken();
                                String oldMobile = loginMessage.getOldMobile();

                                // The returned token is saved both as the token and as the access
                                // credential. The mobile saved is the submitted number without
                                // blanks.
                                UserInfoPref.getInstance().putOldMobile(oldMobile);
                                UserInfoPref.getInstance().putUserEverLoginName(userNameString).putuserId(loginMessage.getId());
                                UserInfoPref.getInstance().putToken(augeToken).putMobile(userNameString).putPushToken(pushToken).putTokenAccessCredebtial(augeToken);
                                // The area code is saved only when the response contains both the
                                // area-code object and its code.
                                if (loginMessage.getAreaCodeMobile() != null && loginMessage.getAreaCodeMobile().getAreaCode() != null) {
                                    String areaCode = loginMessage.getAreaCodeMobile().getAreaCode();
                                    LoginUiHelper.saveCode(areaCode);
                                }

                                // Sets the push alias from the new push token. A third-party push
                                // token is synced only if one was stored earlier.
                                IRemindServiceProvider.getInstance().setPushAlias(pushToken);
                                if (!TextUtils.isEmpty(UserInfoPref.getInstance().getThirdPushToken())) {
                                    IRemindServiceProvider.getInstance().syncPushToken(true);
                                }
                                NewUserGuideManager.saveType(loginMessage.getType());

                                // The finish event carries "Y" or "N" depending on whether an
                                // invite code was entered.
                                if (TextUtils.isEmpty(evSuggestcode.getText().toString().trim())) {
                                    TrackerProvider serviceProvider = (TrackerProvider) ARouter.getInstance().build("/tracker/update").navigation();
                                    if (serviceProvider != null)
                                        serviceProvider.updateTracherInfo("register_finish_click", "N");
                                } else {
                                    TrackerProvider serviceProvider = (TrackerProvider) ARouter.getInstance().build("/tracker/update").navigation();
                                    if (serviceProvider != null)
                                        serviceProvider.updateTracherInfo("register_finish_click", "Y");
                                }

                                // The native HTTP layer is initialised with the database path
                                // before it is entered with the user id just stored above.
                                HttpNativeHelper.getInstance().initHttp4CXX(Http2CXXHelper.getSqlPathPath(context));
                                HttpNativeHelper.enterAppWrapper(UserInfoPref.getInstance().getuserId());
                                // Broadcasts "register" on the bus. This class's own callback
                                // ignores it because it matches only the exit key.
                                EventBus.getDefault().post("register");
                                AppletGuideCacheUtil.getInstance().getAllGuides(context);
                                hideLoadingDialog();

                                // Only in the bill app build is the bill service switched to its
                                // simple style.
                                if (AppConstant.isAppBill()) {
                                    IBillServiceProvider.Companion.getService().switchSimpleStyle(true, null);
                                }

                                // A profile with gender, job and a non-zero birthday goes straight
                                // to the main screen. For example, a birthday of 0 sends the user
                                // to the app guide instead. Both paths close this screen.
                                if (!TextUtils.isEmpty(loginMessage.getGender()) && !TextUtils.isEmpty(loginMessage.getJob()) && loginMessage.getBirthDay() != 0) {
                                    ARouter.getInstance().build("/main/activity").withString("Tracker", trackerFrom).navigation();
                                    context.finish();
                                } else {
                                    ARouter.getInstance().build("/login/app_guide").withString("Tracker", trackerFrom).navigation();
                                    context.finish();
                                }
                            }
                        } else {
                            // A failed result shows the server's message and keeps the screen open
                            // so the user can correct the input.
                            hideLoadingDialog();
                            ToastUtils.showCenter(rxLoginMessageBaseResult.getMsg(), context);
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
     * 用户引导页面
     */
    public void guideInfo() {
        // Asks the server whether the user still needs the application-selection guide and routes
        // there or to the main screen. Errors and unsuccessful results fall back to the main
        // screen, and every path finishes this activity.
        HttpUtils.createRetrofit(context, BaseHttpService.API.class)
                .guideInfo().subscribe(new BaseSubscriber<BaseResult<NeedGuide>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                hideLoadingDialog();
                ARouter.getInstance().build("/main/activity").withString("from_login", "").navigation(context);
                finish();
            }

            @Override
            public void onNext(BaseResult<NeedGuide> needGuideBaseResult) {
                hideLoadingDialog();
                if (needGuideBaseResult.isSuccessful()) {
                    NeedGuide needGuide = needGuideBaseResult.getData();
                    if (needGuide != null && needGuide.isNeedGuide()) {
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
     * 发送语音验证码
     *
     * @param string
     */
    private void sendVoiceValidateCode(final String string) {
        // Builds the same fields as the SMS request, including the app name as productName, but
        // calls the voice-code endpoint.
        Map<String, Object> postDataMap = new HashMap<>();
        postDataMap.put("mobile", string);
        postDataMap.put("type", "3");
        postDataMap.put("productName", getString(R.string.app_name));
        postDataMap.put("device", AppUtils.getErminalCode(context));
        postDataMap.put("areaCode", LoginUiHelper.getSelectedArea().getCode());
        HttpUtils.createRetrofit(context, LoginAPISGService.API.class).loadsendVoiceMessage(GsonUtils.createJsonRequestBody(postDataMap))
                .subscribe(new BaseSubscriber<BaseResult<Map<String, Object>>>() {
                    @Override
                    public void onNext(BaseResult<Map<String, Object>> messageResult) {
                        hideLoadingDialog();
                        if (messageResult.isSuccessful()) {
                            Map<String, Object> message = messageResult.getData();
                            // A success without a "type" entry is treated as a server error.
                            if (message != null && message.containsKey("type")) {
                                // "old" means the number is already registered. The number is
                                // returned under "user_message", the key this screen itself reads
                                // for prefilling, and the screen closes.
                                if ("old".equals(message.get("type"))) {
                                    ToastUtils.showCenter("该手机号已经注册，请直接登录");
                                    Intent intent = new Intent();
                                    intent.putExtra("user_message", string);
                                    setResult(RESULT_OK, intent);

                                    // Stops any running SMS countdown before the activity
                                    // finishes.
                                    loginGetMessage.stopCountdown();
                                    context.finish();
                                } else {
                                    // Keeps the voice option visible after the call has been
                                    // placed.
                                    tvVoiceCode.setVisibility(View.VISIBLE);
                                    ToastUtils.show("语音验证码已发送，请注意接听！");
                                }
                            } else {
                                ToastUtils.showCenter("服务器异常");
                            }
                        } else {
                            ToastUtils.showCenter(messageResult.getMsg(), context);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        // A network error only shows a toast, so the user can tap the voice option
                        // again.
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    /**
     * 发送短信验证码
     *
     * @param string
     */
    private void sendMessage(final String string) {
        // Asks for an SMS code. The same "old" check as the voice request returns an
        // already-registered number to the caller.
        Map<String, Object> postDataMap = new HashMap<>();
        postDataMap.put("mobile", string);
        postDataMap.put("type", "3");
        postDataMap.put("productName", getString(R.string.app_name));
        postDataMap.put("device", AppUtils.getErminalCode(context));
        postDataMap.put("areaCode", LoginUiHelper.getSelectedArea().getCode());
        HttpUtils.createRetrofit(context, LoginAPISGService.API.class).loadsendMessage(GsonUtils.createJsonRequestBody(postDataMap))
                .subscribe(new BaseSubscriber<BaseResult<Map<String, Object>>>() {
                    @Override
                    public void onNext(BaseResult<Map<String, Object>> messageResult) {
                        hideLoadingDialog();
                        if (messageResult.isSuccessful()) {
                            Map<String, Object> message = messageResult.getData();
                            if (message != null && message.containsKey("type")) {
                                if ("old".equals(message.get("type"))) {
                                    ToastUtils.showCenter("该手机号已经注册，请直接登录");
                                    loginGetMessage.stopCountdown();
                                    Intent intent = new Intent();
                                    intent.putExtra("user_message", string);
                                    setResult(RESULT_OK, intent);
                                    context.finish();
                                } else {
                                    ToastUtils.showCenter("验证码已经发送到" + string + ",请注意查收!", context);
                                    // The countdown starts only after the server confirms that the
                                    // number is new, so a rejected or failed request leaves the
                                    // button free.
                                    loginGetMessage.startCountdownAgin();
                                }
                            } else {
                                ToastUtils.showCenter("服务器异常");
                            }
                        } else {
                            ToastUtils.showCenter(messageResult.getMsg(), context);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.show(e.getMessage());
                        // Stops the countdown after a network error so the button can be pressed
                        // again right away.
                        loginGetMessage.stopCountdown();
                    }
                });
    }


    @Override
    protected int generateLayout() {
        // Layout inflated for this screen.
        return R.layout.activity_register_mobile_sg;
    }

    @Override
    protected void setUpViews() {
        //手机号输入
        loginName = findViewById(R.id.login_name);
        //密码
        loginPass = findViewById(R.id.login_pass);
        //验证码
        logincode = findViewById(R.id.login_code);
        //邀请码
        evSuggestcode = findViewById(R.id.ev_suggestcode);
        // The remaining lookups bind the buttons, links, checkbox and clear icons that
        // setListenner wires up.
        loginGetMessage = findViewById(R.id.login_getMessage);
        login = findViewById(R.id.login);
        backButton = findViewById(R.id.back_button);
        xieyi = findViewById(R.id.loan_xieyi);
        yinsi = findViewById(R.id.loan_yinsi);
        checkBox = findViewById(R.id.mobile_check);
        edtImageCode = findViewById(R.id.edt_image_code);
        tvVoiceCode = findViewById(R.id.tv_voice_code);
        //密码显示切换
        im_eye = findViewById(R.id.im_eye);
        //清除密码
        im_clear = findViewById(R.id.im_clear_pwd);
        //清除验证码
        imClearCode = findViewById(R.id.im_clear_code);
        //清除手机号
        imClearphone = findViewById(R.id.im_clear);
        //清除邀请码
        imClearSuggest = findViewById(R.id.im_clear_suggest);
        // Root layout that receives the wallpaper loaded below.
        parentLayout = findViewById(R.id.parent_layout);
        // Loads the wallpaper with the application context and sets it as the root background once
        // it is ready. onLoadCleared does nothing, so the drawable stays on the layout.
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(R.drawable.login_wallpaper_01).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                parentLayout.setBackground(resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }
        });
        // Records that the registration screen was viewed.
        TrackerProvider serviceProvider = (TrackerProvider) ARouter.getInstance().build("/tracker/update").navigation();
        if (serviceProvider != null)
            serviceProvider.updateTracherInfo("register_view");
        // Sets up the area state for this screen. All three requests read the area code through
        // LoginUiHelper.getSelectedArea().
        LoginUiHelper.setArea(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setUpDatas.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every String posted on the bus. Only the exit key closes the screen; other strings,
     * such as "register", are ignored.
     */
    @Subscribe
    public void callback(String afterString) {
        if ("EVENT_KEY_EXIT_HOME_APP".equals(afterString)) {
            finish();
        }
    }

}
