/*
 * Shows a bottom-anchored dialog that texts a verification code to the stored user's mobile number
 * and checks the code the user types. Creating the dialog's views sends the first SMS at once, and
 * the resend button repeats the same request; each accepted send starts that button's countdown
 * and shows a masked number. The confirm button is enabled only for four-character input, and it
 * posts the code, mobile and area code for validation. Results leave the dialog only through
 * OnPassIdentifySuccessListener: onPassSuccess after an accepted code and onPassOncancel from the
 * close control.
 */
package com.calvovo.module_user.widght;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.AppUtils;
import com.calvovo.lib_qccommon.utils.LoginUiHelper;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.widght.GetMessageButton;
import com.calvovo.library.widght.LoadingDialog;
import com.calvovo.module_user.R;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.widget.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ForgetPassDialog extends Dialog {
    /**
     * Kept from the constructor to read the app name string and the terminal code when the SMS
     * request is built.
     */
    private Context context;
    private TextView closeIv;
    private TextView confirm;
    private EditText loginCode;
    private GetMessageButton loginGetMessage;//获取验证码
    /**
     * Optional: both call sites check for null, so without a listener the dialog still sends and
     * validates codes but reports nothing.
     */
    private OnPassIdentifySuccessListener onPassIdentifySuccessListener;
    private TextView titleText;
    private TextView tvNotice;

    public void setOnPassIdentifySuccessListener(OnPassIdentifySuccessListener onPassIdentifySuccessListener) {
        this.onPassIdentifySuccessListener = onPassIdentifySuccessListener;
    }

    public ForgetPassDialog(Context context) {
        // R.style.loadDialog supplies the theme; the window position, width and animation are set
        // later in initRes.
        super(context, R.style.loadDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must be looked up after setContentView and before initRes and initListenner,
        // because sendSmsMessage inside initRes already writes to tvNotice and loginGetMessage.
        setContentView(R.layout.dialog_forget_ges_pass_identify);
        closeIv = findViewById(R.id.close_iv);
        titleText = findViewById(R.id.title_text);
        confirm = findViewById(R.id.confirm);
        tvNotice = findViewById(R.id.tv_notice);
        loginCode = findViewById(R.id.login_code);
        loginGetMessage = findViewById(R.id.login_getMessage);
        // Outside touches no longer close the dialog, so it leaves the screen through the back key
        // or through code that dismisses it.
        setCanceledOnTouchOutside(false);
        initRes();
        initListenner();
    }


    private void initRes() {
        Window win = getWindow();
        // A full-width, content-height window pinned to the bottom edge.
        win.setGravity(Gravity.BOTTOM);
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        win.setWindowAnimations(R.style.dialog_anim_style);//设置窗口弹出动画

        // The first code is requested as soon as the dialog is created, without a tap on the
        // resend button.
        sendSmsMessage();
    }

    private void initListenner() {
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only notifies the listener; the dialog itself is not dismissed here.
                if (onPassIdentifySuccessListener!=null){
                    onPassIdentifySuccessListener.onPassOncancel();
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the raw text, which the watcher below has already accepted, or the button
                // would be disabled.
                validateSummaryMessageCode(loginCode.getText().toString());
            }
        });
        loginGetMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSmsMessage();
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
                // Enabled only when the text is exactly four characters and not all whitespace.
                // For example, "1234" enables it, while "123" or four spaces disable it. Length is
                // checked on the untrimmed text, so " 123" also counts.
                if (!TextUtils.isEmpty(s.toString().trim())&&s.toString().length()==4){
                    confirm.setTextColor(Color.parseColor("#2899fb"));
                    confirm.setEnabled(true);
                }else {
                    confirm.setTextColor(Color.parseColor("#4d3c3c43"));
                    confirm.setEnabled(false);
                }
            }
        });
    }


    /**
     * 发送短信验证码
     */
    private void sendSmsMessage() {
        // final so the callback can use the same number for the notice text.
        final String mobileString = UserInfoPref.getInstance().getMobile();
        Map map = new HashMap<>();
        // type is sent as the fixed string "20". The area code comes from the shared login area
        // selection, the same source the validation request uses.
        map.put("type", "20");
        map.put("mobile", mobileString);
        map.put("productName", context.getResources().getString(R.string.app_name));
        map.put("device", AppUtils.getErminalCode(context));
        map.put("areaCode", LoginUiHelper.getSelectedArea().getCode());
        // Runs asynchronously. A network error only shows a toast and does not start the
        // countdown.
        HttpUtils.createRetrofit(getContext(), UserAPIService.API.class)
                .websendSmsMessage(GsonUtils.createJsonRequestBody(map))

                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult map) {
                        if (map.isSuccessful()) {
                            if (!TextUtils.isEmpty(mobileString)) {
                                // Masks the middle digits: for example, 12345678901 shows as
                                // 123****8901. substring(7) needs the number to have at least
                                // seven characters.
                                tvNotice.setText("验证码已发送至手机号:"+mobileString.substring(0,3)+"****"+mobileString.substring(7));
                            }
                            // The countdown starts only after the server reports a successful
                            // send.
                            loginGetMessage.startCountdown();//开始倒计时
                        } else {
                            ToastUtils.show(map.getMsg());
                        }
                    }
                });
    }

    /**
     * 验证登录验证码是否正确
     */
    private void validateSummaryMessageCode(final String code) {
        // A new LoadingDialog is made for each attempt and dismissed in both onError and onNext.
        final LoadingDialog loadingDialog = new LoadingDialog(getContext());
        loadingDialog.show();
        Map map = new HashMap<>();
        map.put("code", code);
        map.put("mobile", UserInfoPref.getInstance().getMobile());
        map.put("areaCode", LoginUiHelper.getSelectedArea().getCode());
        HttpUtils.createRetrofit(getContext(), UserAPIService.API.class).validateSmsCode(GsonUtils.createJsonRequestBody(map)).subscribe(new BaseSubscriber<BaseResult>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                loadingDialog.dismiss();
                ToastUtils.show(e.getMessage());
            }

            @Override
            public void onNext(BaseResult map) {
                loadingDialog.dismiss();
                if (map.isSuccessful()) {
                    // Success is reported only to the listener; the dialog does not close itself.
                    if (onPassIdentifySuccessListener!=null){
                        onPassIdentifySuccessListener.onPassSuccess();
                    }
                }else {
                    ToastUtils.show(map.getMsg());
                }
            }
        });

    }

    /**
     * Callbacks for the dialog's owner: onPassOncancel fires from the close control, and
     * onPassSuccess fires after the server accepts the code.
     */
    public interface OnPassIdentifySuccessListener{
        void onPassOncancel();
        void onPassSuccess();
    }
}
