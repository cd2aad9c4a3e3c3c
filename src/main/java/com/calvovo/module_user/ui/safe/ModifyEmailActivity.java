/*
 * Verifies an emailed code as one step of the change-number, change-email, email-unbind or
 * WeChat-unbind flows, chosen by the "type" extra. The target email is read from the stored
 * user-message JSON. The resend button posts a send request and restarts the countdown. Next
 * checks for a 4-character code and posts it for validation. On success, type 1 continues to
 * ModifyMobileNextActivity and type 2 to ModifyEmailNextActivity, while any other type posts the
 * change-success event. Either way this screen then finishes. It also listens for that same event,
 * so a success posted elsewhere closes it too.
 */
package com.calvovo.module_user.ui.safe;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.LoginMessage;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.AppUtils;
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
import org.greenrobot.eventbus.Subscribe;

public class ModifyEmailActivity extends BaseTitleActivity {

    private TextView tvMobile;
    private EditText loginCode;
    private GetMessageButton loginGetMessage;
    private Button btNext;
    private String emailString;
    /**
     * Stays 0 when there are no extras; any value other than 1, 2 or 4 follows the WeChat-unbind
     * path.
     */
    private int type;

    @Override
    protected int generateLayout() {
        return R.layout.activity_modify_email;
    }

    @Override
    protected void setUpDatas() {
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras no title is set at all, but the rest of setup still runs.
        if (bundle != null) {
            type = bundle.getInt("type");
            if (type == 1) {
                mTitle.setText("更换号码");
            } else  if(type == 2) {
                mTitle.setText("更换邮箱");
            } else if (type == 4) {
                mTitle.setText("邮箱解绑");
            } else {
                mTitle.setText("解绑微信");
                // btNext is used here, so setUpViews must already have bound it.
                btNext.setText("解绑微信");
            }
        }
        String userMessage = UserInfoPref.getInstance().getUserMessage();
        // emailString remains null unless the stored JSON parses and holds a non-empty email.
        if (!TextUtils.isEmpty(userMessage)) {
            Type mType = new TypeToken<LoginMessage>() {
            }.getType();
            LoginMessage loginMessage = GsonUtils.getInstance().getGson().fromJson(userMessage, mType);
            if (loginMessage != null && !TextUtils.isEmpty(loginMessage.getEmail())) {
                emailString = loginMessage.getEmail();
            }
        }
        tvMobile.setText(emailString+",请注意查收！");
        loginCode.requestFocus();
        showKeyboard(loginCode);
        // The countdown starts on entry with no send request from this screen; codes are requested
        // here only by the button.
        loginGetMessage.startCountdownAgin();
    }

    @Override
    protected void setListenner() {
        loginGetMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing false makes a successful send call startCountdown rather than
                // startCountdownAgin.
                sendEmailCode(false);
            }
        });
        btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = loginCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showCenter("验证码不能为空",context);
                } else if (code.length() != 4){
                    ToastUtils.showCenter("邮箱验证码为4位",context);
                } else {
                    //校验邮箱验证码
                    emailCodeIdentify(emailString,code);
                }
            }
        });
    }

    @Override
    protected void setUpViews() {
        tvMobile = (TextView) findViewById(R.id.tv_mobile);
        loginCode = (EditText) findViewById(R.id.login_code);
        loginGetMessage = (GetMessageButton) findViewById(R.id.login_getMessage);
        btNext = (Button) findViewById(R.id.bt_next);
    }

    //发送邮箱验证码和再次获取验证码的方法
    private void sendEmailCode(boolean agin){
        Map<String,Object> mandsMap = new HashMap<>();
        mandsMap.put("email",emailString);
        mandsMap.put("type","1");
        mandsMap.put("productName",getString(R.string.app_name));
        mandsMap.put("device", AppUtils.getErminalCode(context));
        HttpUtils.createRetrofit(context, UserAPIService.API.class).sendEmailCode(GsonUtils.createJsonRequestBody(mandsMap)).subscribe(new BaseSubscriber<BaseResult>() {
            @Override
            public void onNext(BaseResult mapBaseResult) {
                // The button stays usable until a send succeeds, because the countdown only starts
                // in the success branch.
                hideLoadingDialog();
                if (mapBaseResult.isSuccessful()) {
                    if (agin){
                        loginGetMessage.startCountdownAgin();
                    }else {
                        loginGetMessage.startCountdown();
                    }
                    tvMobile.setText(emailString+",请注意查收！");
                } else {
                    ToastUtils.showCenter(mapBaseResult.getMsg(),context);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                hideLoadingDialog();
                ToastUtils.show(e.getMessage());
            }
        });
    }

    //确认使用邮箱的验证码
    private void emailCodeIdentify(final String emailString, String code){
        Map<String,Object> mandsMap = new HashMap<>();
        mandsMap.put("email",emailString);
        mandsMap.put("code",code);
        // The unbind flag is added only for the email-unbind flow, type 4.
        if (type == 4) {
            mandsMap.put("unTieEmail", true);
        }
        HttpUtils.createRetrofit(context, UserAPIService.API.class).validateEmailCode(GsonUtils.createJsonRequestBody(mandsMap)).subscribe(new BaseSubscriber<BaseResult>() {
            @Override
            public void onNext(BaseResult mapBaseResult) {
                hideLoadingDialog();
                if (mapBaseResult.isSuccessful()){
                    if (type == 1) {
                        startActivitywithnoBundle(ModifyMobileNextActivity.class);
                    } else if (type == 2) {
                        startActivitywithnoBundle(ModifyEmailNextActivity.class);
                    } else {
                        // Types other than 1 and 2 end here; MobileActivity and this activity both
                        // react to the key by finishing.
                        EventBus.getDefault().post("EVENT_KEY_FRESH_CHANGE_PHONE_OR_EMAIL_SUCSSUS");
                    }
                   // Runs for every successful validation, so the verification screen never stays
                   // on the back stack after success.
                   context.finish();
                }else {
                    ToastUtils.showCenter(mapBaseResult.getMsg(),context);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                hideLoadingDialog();
                // Failures keep the screen open so the user can retry with the same or a new code.
                ToastUtils.show(e.getMessage());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void bandSussess(String event) {
        // Only the exact success key triggers finish; other String events are ignored.
        if(event.equals("EVENT_KEY_FRESH_CHANGE_PHONE_OR_EMAIL_SUCSSUS")){
            context.finish();
        }
    }
}
