/*
 * Binds an email address to the signed-in account in two steps. The get-code button checks the
 * typed address and asks the server to mail a verification code. The submit button then checks
 * both fields and sends the address with the code for confirmation. Both text fields share
 * setButtonStatus, which keeps submit enabled only while neither field is empty. On a confirmed
 * binding the address is merged into the login message cached in UserInfoPref, a user-refresh
 * event is posted on EventBus, and the screen closes.
 */
package com.calvovo.module_user.ui.safe;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.LoginMessage;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.AppUtils;
import com.calvovo.lib_qccommon.utils.FileUtils;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.widght.GetMessageButton;
import com.calvovo.module_user.R;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.widget.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BandEmailActivity extends BaseTitleActivity {
    private EditText rvEmail;
    private EditText loginCode;
    private GetMessageButton loginGetMessage;
    private Button login;
    private TextView tv_noticetitle;
    private TextView tv_noticedetail;

    @Override
    protected int generateLayout() {
        return R.layout.activity_band_email;
    }

    @Override
    protected void setUpDatas() {
        mTitle.setText("绑定邮箱");
        // Calling setButtonStatus here sets the submit button's first state before any typing,
        // because the watchers below only fire on text changes.
        showKeyboard(rvEmail);
        setButtonStatus();
    }

    @Override
    protected void setListenner() {
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = rvEmail.getText().toString();
                String code = loginCode.getText().toString();

                // Checks run in a fixed order: empty email, then format through
                // FileUtils.checkEmail, then empty code. The first failure shows a centered toast
                // and returns before any request is made.
                if (TextUtils.isEmpty(email)) {
                    ToastUtils.showCenter("邮箱不能为空", context);
                    return;
                } else if (!FileUtils.checkEmail(email)) {
                    ToastUtils.showCenter("请输入正确的邮箱", context);
                    return;
                }

                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showCenter("邮箱验证码不能为空", context);
                    return;
                }
                // Reached only when all three checks pass.
                emailCodeIdentify(email, code);
            }
        });

        loginGetMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = rvEmail.getText().toString();
                if (TextUtils.isEmpty(email)) {
                    ToastUtils.showCenter("邮箱不能为空", context);
                    return;
                } else if (!FileUtils.checkEmail(email)) {
                    ToastUtils.showCenter("请输入正确的邮箱", context);
                    return;
                }
                // The two notice views are made visible as soon as the request is issued, not on
                // its result, so they appear whether or not sending succeeds.
                sendEmailCode(email);
                tv_noticetitle.setVisibility(View.VISIBLE);
                tv_noticedetail.setVisibility(View.VISIBLE);
            }
        });
        // Both watchers act only in afterTextChanged, re-running setButtonStatus on every edit so
        // the submit button follows what the fields hold.
        rvEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setButtonStatus();
            }
        });
        loginCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setButtonStatus();
            }
        });
    }

    @Override
    protected void setUpViews() {
        rvEmail = findViewById(R.id.rv_email);
        loginCode = findViewById(R.id.login_code);
        loginGetMessage = findViewById(R.id.login_getMessage);
        login = findViewById(R.id.login);
        tv_noticetitle = findViewById(R.id.tv_noticetitle);
        tv_noticedetail = findViewById(R.id.tv_noticedetail);
    }


    /**
     * Posts the email, a fixed type of "1", the app name and the device code as a JSON body. The
     * button countdown starts only when the server reports success, so after a failed send the
     * button can be pressed again at once.
     */
    private void sendEmailCode(final String emailString) {
        Map<String, Object> map = new HashMap<>();
        map.put("email", emailString);
        map.put("type", "1");
        map.put("productName", getString(R.string.app_name));
        map.put("device", AppUtils.getErminalCode(context));

        HttpUtils.createRetrofit(context, UserAPIService.API.class)
                .sendEmailCode(GsonUtils.createJsonRequestBody(
                        map))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        hideLoadingDialog();
                        if (result.isSuccessful()) {
                            loginGetMessage.startCountdown();
                            ToastUtils.showCenter("验证码已经发送到" + emailString + ",请注意查收!", context);
                        } else {
                            // On a rejected request the server's own message is shown.
                            ToastUtils.showCenter(result.getMsg(), context);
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
     * Confirms the code for this address through changeemailSGX. The loading dialog shown here is
     * hidden in both callbacks.
     */
    private void emailCodeIdentify(final String emailString, String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("email", emailString);
        map.put("code", code);
        map.put("device", AppUtils.getErminalCode(context));
        showLoadingDialog();
        HttpUtils.createRetrofit(context, UserAPIService.API.class)
                .changeemailSGX(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        hideLoadingDialog();
                        if (result.isSuccessful()) {
                            ToastUtils.showCenter("绑定成功", context);

                            // The cached user message is updated before the refresh event is
                            // posted, so listeners that reload from UserInfoPref see the new
                            // email. The activity finishes last.
                            saveEmail2UserInfoPref(emailString);
                            EventBus.getDefault().post("EVENT_KEY_FRESH_USER_MESSAGE");
                            context.finish();
                        } else {
                            ToastUtils.showCenter(result.getMsg(), context);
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
     * Stores the email in the JSON login message cached in UserInfoPref. With no cached message, a
     * new LoginMessage is built with the email plus the stored mobile and old mobile. Otherwise
     * the cached JSON is parsed, only its email is replaced, and it is written back, so its other
     * fields are kept.
     */
    private void saveEmail2UserInfoPref(String emailString) {
        String userMessage = UserInfoPref.getInstance().getUserMessage();
        if (TextUtils.isEmpty(userMessage)) {//如果是空的话
            LoginMessage loginMessage = new LoginMessage();
            loginMessage.setEmail(emailString);
            loginMessage.setMobile(UserInfoPref.getInstance().getMobile());
            loginMessage.setOldMobile(UserInfoPref.getInstance().getOldMobile());
            String str = GsonUtils.getInstance().toJson(loginMessage);
            UserInfoPref.getInstance().putUserMessage(str);
        } else {
            Type type = new TypeToken<LoginMessage>() {
            }.getType();
            LoginMessage loginMessage = GsonUtils.getInstance().getGson().fromJson(userMessage, type);
            loginMessage.setEmail(emailString);
            String str = GsonUtils.getInstance().toJson(loginMessage);
            UserInfoPref.getInstance().putUserMessage(str);
        }
    }


    private void setButtonStatus() {
        String email = rvEmail.getText().toString();
        String code = loginCode.getText().toString();

        if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(code)) {
            login.setEnabled(true);
        } else {
            login.setEnabled(false);
        }
    }
}
