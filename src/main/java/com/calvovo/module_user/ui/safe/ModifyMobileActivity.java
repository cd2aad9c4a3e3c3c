/*
 * Verifies the user's stored mobile number with an SMS or voice code before the account action
 * chosen by the "type" extra. setUpDatas masks and shows the number, sets the title from the type
 * and starts the resend countdown. For types 8 and 9 it also requests a code at once. The next
 * button checks for a 4-digit code. Types 8 and 9 then go through a confirmation dialog to
 * clearInfo, and every other type goes to validateSmsCode. setUpDatas and setListenner both use
 * views found in setUpViews, so that must run first. The EventBus registration made in setUpDatas
 * is released in onDestroy.
 */
package com.calvovo.module_user.ui.safe;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.AppUtils;
import com.calvovo.lib_qccommon.utils.LoginUiHelper;
import com.calvovo.library.utils.PreventFastClickUtil;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.widght.GetMessageButton;
import com.calvovo.module_user.R;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.ui.dialog.DialogFactory;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.api.LitPgNoticeApi;
import com.calvovo.ui.dialog.notice.listener.LitPgNoticeListener;
import com.calvovo.widget.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 更换手机号/更换邮箱/解绑邮箱/解绑微信/验证身份
 */
public class ModifyMobileActivity extends BaseTitleActivity {
    private EditText loginCode;
    private GetMessageButton loginGetMessage;
    private Button btNext;
    /**
     * tvVoiceCode starts as the voice-code link shown after the countdown ends, and becomes a
     * status line once a voice code is sent.
     */
    private TextView tvMobile, tvVoiceCode;
    /**
     * Read once from UserInfoPref and reused as the "mobile" field of every request on this
     * screen.
     */
    private String mobileString;
    /**
     * Selects the flow: 1 changes the phone, 2 changes the email, 4 unbinds the email, 8 and 9
     * verify identity before clearInfo. Any other value, including 0 when the extra is absent, is
     * treated as WeChat unbinding.
     */
    private int type;
    /**
     * Optional dialog text from the "tip" extra; when null, showNoticeAgainDialog uses its
     * built-in warning.
     */
    private String confirmTip;

    @Override
    protected int generateLayout() {
        return R.layout.activity_modify_mobile;
    }

    @Override
    protected void setUpDatas() {
        // Registered here so that bandSussess can receive the success key; onDestroy undoes this.
        EventBus.getDefault().register(this);
        mobileString = UserInfoPref.getInstance().getMobile();
        if (!TextUtils.isEmpty(mobileString)) {
            // Masks the middle digits: 13812345678 becomes 138****5678. The number must have at
            // least seven characters for substring(7).
            tvMobile.setText(mobileString.substring(0, 3) + "****" + mobileString.substring(7) + ",请注意查收！");
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getInt returns 0 for a missing key, which falls through to the WeChat branch
            // below.
            type = extras.getInt("type");
            confirmTip = extras.getString("tip");
            if (type == 1) {
                mTitle.setText("更换号码");
            } else if (type == 2) {
                mTitle.setText("更换邮箱");
            } else if (type == 4) {
                mTitle.setText("邮箱解绑");
            } else if (type == 8 || type == 9) {
                mTitle.setText("验证身份");
                // Only types 8 and 9 request a code on opening, with isAgin false, so success
                // calls startCountdown.
                sendMessage(false, type);
            } else {
                mTitle.setText("解绑微信");
                btNext.setText("解绑微信");
            }
        }

        // Runs for every type, whether or not a message was requested above.
        loginGetMessage.startCountdownAgin();
    }

    @Override
    protected void setListenner() {
        loginGetMessage.setOnCountDownListener(new GetMessageButton.OnCountDownListener() {
            @Override
            public void callback(int currentCount) {
                // When the countdown reaches zero, the button reads "resend" and, for the China
                // region only, the voice-code link appears.
                if (currentCount == 0) {
                    if (LoginUiHelper.isChina()) {
                        tvVoiceCode.setVisibility(View.VISIBLE);
                        String textContent = "未收到短信验证码，<u><font color='"
                                + getResources().getColor(R.color.qc_theme_operation_color)
                                + "'>试试语音验证码</font></u>";
                        tvVoiceCode.setText(Html.fromHtml(textContent));

                    }
                    loginGetMessage.setText("重新发送");
                }
            }
        });
        loginGetMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A manual resend sends the screen's own type for types 8 and 9, and request type 2
                // otherwise. On success it restarts the countdown with startCountdownAgin.
                sendMessage(true, (type == 8 || type == 9) ? type : 2);
            }
        });
        tvVoiceCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendVoiceValidateCode();
            }
        });
        btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A repeated tap within the guard's interval is dropped before any validation or
                // request.
                if (!PreventFastClickUtil.isNotFastClick()) return;

                String code = loginCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showCenter("验证码不能为空", context);
                    return;
                }
                // The check counts characters only, so any four characters pass to the server.
                if (code.length() != 4) {
                    ToastUtils.showCenter("短信验证码为4位", context);
                    return;
                }
                // Types 8 and 9 need the extra confirmation because clearInfo wipes account data.
                // The other types only validate the code.
                if (type != 8 && type != 9) {
                    mobileCodeIdentify(mobileString, code);
                } else {
                    showNoticeAgainDialog(mobileString, code);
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
        tvVoiceCode = (TextView) findViewById(R.id.tv_voice_code);

    }

    /**
     * The emailString parameter receives mobileString from the next button. For type 4 the request
     * carries unTieEmail=true. On success, types 1 and 2 continue to their next screen. The other
     * types post the success key, which bandSussess in any registered instance, this one included,
     * receives and uses to finish. This screen then finishes in every successful case.
     */
    private void mobileCodeIdentify(final String emailString, String code) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("mobile", emailString);
        hashMap.put("code", code);
        hashMap.put("areaCode", LoginUiHelper.getSelectedArea().getCode());
        if (type == 4) {
            hashMap.put("unTieEmail", true);
        }
        showLoadingDialog();
        UserAPIService.API service = HttpUtils.createRetrofit(context, UserAPIService.API.class);
        service.validateSmsCode(GsonUtils.createJsonRequestBody(hashMap)).subscribe(new BaseSubscriber<BaseResult>() {
            @Override
            public void onNext(BaseResult mapBaseResult) {
                hideLoadingDialog();
                if (mapBaseResult.isSuccessful()) {
                    if (type == 1) {
                        startActivitywithnoBundle(ModifyMobileNextActivity.class);
                    } else if (type == 2) {
                        startActivitywithnoBundle(ModifyEmailNextActivity.class);
                    } else {
                        EventBus.getDefault().post("EVENT_KEY_FRESH_CHANGE_PHONE_OR_EMAIL_SUCSSUS");
                    }
                    context.finish();
                } else {
                    // A server rejection keeps the screen open and shows the server message, so
                    // the user can retry.
                    ToastUtils.showCenter(mapBaseResult.getMsg(), context);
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
     * The type parameter shadows the field: a caller passes the type sent to the server, 2 for
     * manual resends outside types 8 and 9. isAgin selects startCountdownAgin over startCountdown
     * on success.
     */
    private void sendMessage(final boolean isAgin, int type) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("mobile", mobileString);
        hashMap.put("type", type);
        hashMap.put("productName", getString(R.string.app_name));
        hashMap.put("device", AppUtils.getErminalCode(context));
        hashMap.put("areaCode", LoginUiHelper.getSelectedArea().getCode());
        UserAPIService.API service = HttpUtils.createRetrofit(context, UserAPIService.API.class);
        service.loadsendMessage(GsonUtils.createJsonRequestBody(hashMap)).subscribe(new BaseSubscriber<BaseResult<Map<String, Object>>>() {
            @Override
            public void onNext(BaseResult<Map<String, Object>> baseResult) {
                hideLoadingDialog();
                if (baseResult.isSuccessful()) {
                    if (!TextUtils.isEmpty(mobileString)) {
                        // Rewrites the same masked text that setUpDatas set, confirming where the
                        // code went.
                        tvMobile.setText(mobileString.substring(0, 3) + "****" + mobileString.substring(7) + ",请注意查收！");
                    }
                    if (isAgin) {
                        loginGetMessage.startCountdownAgin();
                    } else {
                        loginGetMessage.startCountdown();
                    }
                } else {
                    // On rejection or error the countdown stops, so the user can request again
                    // without waiting.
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
     * Mirrors the type choice of the manual resend, but sends the type as a string where
     * sendMessage sends an int. Success turns the link into a "voice code sent" notice and does
     * not touch the countdown.
     */
    private void sendVoiceValidateCode() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("mobile", mobileString);
        if (type == 8 || type == 9) {
            hashMap.put("type", String.valueOf(type));
        } else {
            hashMap.put("type", "2");
        }
        hashMap.put("productName", getString(R.string.app_name));
        hashMap.put("device", AppUtils.getErminalCode(context));
        hashMap.put("areaCode", LoginUiHelper.getSelectedArea().getCode());

        UserAPIService.API service = HttpUtils.createRetrofit(context, UserAPIService.API.class);
        service.loadsendVoiceMessage(GsonUtils.createJsonRequestBody(hashMap)).subscribe(new BaseSubscriber<BaseResult<Map<String, String>>>() {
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in setUpDatas.
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers every posted String here; only the exact success key finishes the screen,
     * and other strings are ignored.
     */
    @Subscribe
    public void bandSussess(String eventKey) {
        if (eventKey.equals("EVENT_KEY_FRESH_CHANGE_PHONE_OR_EMAIL_SUCSSUS")) {
            this.context.finish();
        }
    }

    private void showNoticeAgainDialog(final String mobile, final String code) {
        // The listener below proceeds only on the right ("confirm") button; the left button just
        // dismisses, and the cancel and confirm callbacks do nothing.
        final LitPgNoticeApi dialog = (LitPgNoticeApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_NOTICE);
        dialog.onSetListener(new LitPgNoticeListener() {

            @Override
            public void onLeftClick() {
                dialog.onDismiss();
            }

            @Override
            public void onRightClick() {
                dialog.onDismiss();
                clearInfo(mobile, code);
            }

            @Override
            public void onCancelClick() {

            }

            @Override
            public void onConfirmClick(Object valueData) {

            }
        });
        dialog.setTitleText("再次确认");
        // A null tip falls back to the default warning that all account data will be cleared.
        dialog.setContentText(confirmTip == null ? "您的账号下所有数据将会被清空，此操作无法挽回，请再次确认！" : confirmTip);
        dialog.setLeftBtnText("取消");
        dialog.setRightBtnText("确认");
        dialog.setLeftBtnTextColor(Color.parseColor("#FF29282B"));
        dialog.setRightBtnTextColor(Color.parseColor("#FF4BA2F3"));
        dialog.onShow("");
    }

    /**
     * Sends code, mobile and area code to clearInfo. On success it clears every UserInfoPref entry
     * with a synchronous commit, finishes all activities and routes to the login path, so the user
     * must sign in again. A server rejection shows its message, while a network error only hides
     * the loading dialog.
     */
    protected void clearInfo(String smsMobile, String smsCode) {
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>(2);
        map.put("code", smsCode);
        map.put("mobile", smsMobile);
        map.put("areaCode", LoginUiHelper.getSelectedArea().getCode());
        HttpUtils.createRetrofit(context, UserAPIService.API.class).clearInfo(GsonUtils.createJsonRequestBody(map)).subscribe(new BaseSubscriber<BaseResult>() {
            @Override
            public void onNext(BaseResult baseResult) {
                hideLoadingDialog();
                if (baseResult.isSuccessful()) {
                    ToastUtils.show("请重新登录");
                    UserInfoPref.getInstance().getEditor().clear().commit();
                    BaseApplication.getInstance().finishAllActivity();
                    ARouter.getInstance().build("/login/loginoneactiivity").navigation();
                } else {
                    ToastUtils.show(baseResult.getMsg());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                hideLoadingDialog();
            }
        });
    }
}
