/*
 * Collects a new phone number and a 4-digit SMS code, asks the server to switch the account to
 * that number, and on success stores the returned login data and closes. setUpViews binds the
 * views that setListenner's handlers read, so it must run first. The get-code button, the
 * voice-code link and the next button each trim the number field, check it, and call one of three
 * private request methods. Each request body carries the device code and the area code from
 * LoginUiHelper.getSelectedArea(). The get-code button's countdown controls when the voice-code
 * link appears.
 */
package com.calvovo.module_user.ui.safe;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.manager.LoginManager;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.LoginMessage;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.AppUtils;
import com.calvovo.lib_qccommon.utils.LoginUiHelper;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.widght.GetMessageButton;
import com.calvovo.module_user.R;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.widget.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ModifyMobileNextActivity extends BaseTitleActivity {

    /**
     * New mobile number field, read and trimmed by all three click handlers.
     */
    private EditText loginName;
    private EditText loginCode;
    /**
     * The countdown starts only after the server confirms an SMS was sent, and it is stopped when
     * the send fails or errors.
     */
    private GetMessageButton loginGetMessage;
    private Button btNext;
    /**
     * Link to request a voice code. It is shown by the countdown listener when the countdown ends,
     * and its text is replaced after a voice code is sent.
     */
    private TextView tvVoiceCode;

    @Override
    protected int generateLayout() {
        return R.layout.activity_modify_mobile_next;
    }

    @Override
    protected void setUpDatas() {
        mTitle.setText("更换号码");
    }

    @Override
    protected void setListenner() {
        // The SMS request checks only that the number is not empty. The length check is done only
        // on the voice-code path.
        loginGetMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobileString = loginName.getText().toString().trim();
                if (TextUtils.isEmpty(mobileString)) {
                    ToastUtils.showCenter("手机号不能为空", context);
                    return;
                }
                sendMessage(mobileString);
            }
        });

        loginGetMessage.setOnCountDownListener(new GetMessageButton.OnCountDownListener() {
            @Override
            public void callback(int countdown) {
                // The voice option is offered only when the countdown reaches 0 and
                // LoginUiHelper.isChina() is true. Otherwise the link keeps the visibility it
                // already has.
                if (countdown == 0 && LoginUiHelper.isChina()) {
                    tvVoiceCode.setVisibility(View.VISIBLE);
                    tvVoiceCode.setText(Html.fromHtml("未收到短信验证码，<u><font color='#4E8BFF'>试试语音验证码</font></u>"));
                }
            }
        });

        tvVoiceCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobileString = loginName.getText().toString().trim();
                if (TextUtils.isEmpty(mobileString)) {
                    ToastUtils.showCenter("手机号不能为空", context);
                    return;
                }

                // Requires exactly 11 characters, so a 10-digit entry is rejected here before any
                // request is made.
                if (mobileString.length() != 11) {
                    ToastUtils.showCenter("请输入正确手机号！", context);
                    return;
                }
                sendVoiceValidateCode(mobileString);
            }

        });

        btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String account = loginName.getText().toString().trim();
                // The code is not trimmed, so spaces count toward the length. For example, " 1234"
                // has length 5 and fails the 4-character check below.
                String sms = loginCode.getText().toString();
                if (TextUtils.isEmpty(account)) {
                    ToastUtils.showCenter("手机号不能为空", context);
                    return;
                } else if (TextUtils.isEmpty(sms)) {
                    ToastUtils.showCenter("验证码不能为空", context);
                    return;
                } else if (sms.length() != 4) {
                    ToastUtils.showCenter("短信验证码为4位", context);
                    return;
                }
                // Reached only when the number is non-empty and the code has exactly 4 characters.
                mobileCodeIdentify(account, sms);
            }
        });
        LoginUiHelper.setArea(this);
    }

    @Override
    protected void setUpViews() {
        loginName = findViewById(R.id.login_name);
        loginCode = findViewById(R.id.login_code);
        loginGetMessage = findViewById(R.id.login_getMessage);
        btNext = findViewById(R.id.bt_next);
        tvVoiceCode = findViewById(R.id.tv_voice_code);
    }

    /**
     * Posts the number, code, device code and area code to changemobileSGX. mobile is final
     * because the callback stores it after the response arrives.
     */
    private void mobileCodeIdentify(final String mobile, String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        map.put("device", AppUtils.getErminalCode(context));
        map.put("areaCode", LoginUiHelper.getSelectedArea().getCode());

        // The loading dialog is shown before the request and hidden first thing in both onNext and
        // onError, so it closes whichever way the call ends.
        showLoadingDialog();
        HttpUtils.createRetrofit(context, UserAPIService.API.class)
                .changemobileSGX(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult<LoginMessage>>() {

                    @Override
                    public void onNext(BaseResult<LoginMessage> userBaseResult) {
                        hideLoadingDialog();
                        if (userBaseResult.isSuccessful()) {
                            if (userBaseResult != null && userBaseResult.getData() != null) {
                                LoginMessage loginMessage = userBaseResult.getData();
                                // The stored token is replaced only when the response carries a
                                // non-empty one, so an empty token keeps the previous value.
                                if (!TextUtils.isEmpty(loginMessage.getToken())) {
                                    UserInfoPref.getInstance().putToken(loginMessage.getToken());
                                }
                                // Both the last-login name and the mobile are taken from the
                                // locally entered number, not from the response.
                                UserInfoPref.getInstance().putUserEverLoginName(mobile).putMobile(mobile);
                                // The area code is saved only when both the nested area-code
                                // object and its code are present.
                                if (loginMessage.getAreaCodeMobile() != null && loginMessage.getAreaCodeMobile().getAreaCode() != null) {
                                    LoginUiHelper.saveCode(loginMessage.getAreaCodeMobile().getAreaCode());
                                }
                                if(!TextUtils.isEmpty(loginMessage.getOldMobile())){
                                    UserInfoPref.getInstance().putOldMobile(loginMessage.getOldMobile());
                                }
                            }
                            // Runs on every successful result, including one whose data is null,
                            // in which case nothing above is stored. The preference writes happen
                            // before logoutClear.
                            LoginManager.logoutClear(context);
                            context.finish();
                        } else {
                            // On a failed result the screen stays open and shows the server
                            // message.
                            ToastUtils.showCenter(userBaseResult.getMsg(), context);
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
     * Requests the SMS code with type "4" and the app name. This path does not show the loading
     * dialog, but it still hides it in both callbacks.
     */
    private void sendMessage(final String mobileString) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobileString);
        map.put("type", "4");
        map.put("productName", getString(R.string.app_name));
        map.put("device", AppUtils.getErminalCode(context));
        map.put("areaCode", LoginUiHelper.getSelectedArea().getCode());

        HttpUtils.createRetrofit(context, UserAPIService.API.class)
                .loadsendMessage(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult<Map<String, Object>>>() {
                    @Override
                    public void onNext(BaseResult<Map<String, Object>> baseResult) {
                        hideLoadingDialog();
                        if (baseResult.isSuccessful()) {
                            ToastUtils.showCenter("验证码已经发送到" + mobileString + ",请注意查收!", context);
                            loginGetMessage.startCountdown();
                        } else {
                            // Resets the button on a rejected send so the user can ask again at
                            // once.
                            loginGetMessage.stopCountdown();
                            ToastUtils.showCenter(baseResult.getMsg(), context);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.showCenter(e.getMessage(), context);
                        loginGetMessage.stopCountdown();
                    }
                });

    }

    /**
     * Builds the same body as sendMessage but calls the voice endpoint. On success the link stays
     * visible and its text becomes a sent notice.
     */
    private void sendVoiceValidateCode(String mobileString) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobileString);
        map.put("type", "4");
        map.put("productName", getString(R.string.app_name));
        map.put("device", AppUtils.getErminalCode(context));
        map.put("areaCode", LoginUiHelper.getSelectedArea().getCode());

        HttpUtils.createRetrofit(context, UserAPIService.API.class)
                .loadsendVoiceMessage(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult<Map<String, String>>>() {
                    @Override
                    public void onNext(BaseResult<Map<String, String>> baseResult) {
                        hideLoadingDialog();
                        if (baseResult.isSuccessful()) {
                            tvVoiceCode.setVisibility(View.VISIBLE);
                            tvVoiceCode.setText("语音验证码已发送，请注意接听！");
                        } else {
                            ToastUtils.showCenter(baseResult.getMsg(), context);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.showCenter(e.getMessage(), context);
                    }
                });
    }
}
