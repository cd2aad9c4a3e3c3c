/*
 * Second step of changing the account email: the user types a new address, asks for a code to be
 * mailed to it, then submits the address and code together. setUpViews binds the widgets that the
 * click listeners from setListenner read. The get-code button checks the address and calls
 * sendEmailCode, which restarts the button countdown only when the server accepts the request. The
 * confirm button checks both fields and calls emailCodeIdentify. On success, that method posts a
 * refresh event on EventBus and closes the screen.
 */
package com.calvovo.module_user.ui.safe;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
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

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ModifyEmailNextActivity extends BaseTitleActivity {

    /**
     * New address field. Both listeners read it again on each click, so the address that got the
     * code and the address submitted later can differ if the user edits it in between.
     */
    private EditText loginName;
    private EditText loginCode;
    /**
     * Made visible once a code request is started. Nothing here hides these texts again.
     */
    private TextView tv_noticetitle;
    private TextView tv_noticedetail;

    /**
     * Its countdown is restarted only from the success branch of sendEmailCode.
     */
    private GetMessageButton loginGetMessage;
    private Button btNext;

    @Override
    protected int generateLayout() {
        return R.layout.activity_modify_email_next;
    }

    @Override
    protected void setUpDatas() {
        mTitle.setText("更换邮箱");
    }

    @Override
    protected void setListenner() {
        btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Neither value is trimmed, so any surrounding spaces reach FileUtils.checkEmail
                // and the server as typed.
                String emailString = loginName.getText().toString();
                String master4Mi = loginCode.getText().toString();



                //--------------- 判空和逻辑简单的判断 ---------------
                if (TextUtils.isEmpty(emailString)) {
                    ToastUtils.showCenter("邮箱不能为空", context);

                } else if (!FileUtils.checkEmail(emailString)) {
                    ToastUtils.showCenter("请输入正确的邮箱", context);

                } else if (TextUtils.isEmpty(master4Mi)) {
                    ToastUtils.showCenter("邮箱验证码不能为空", context);

                } else {
                    // This call is reached only when the address is non-empty, the address passes
                    // checkEmail and the code is non-empty. The first failing check shows its
                    // toast and stops, so an empty address with an empty code reports only the
                    // address.
                    emailCodeIdentify(emailString, master4Mi);
                }


            }
        });
        loginGetMessage.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                String emailString = loginName.getText().toString();
                if (TextUtils.isEmpty(emailString)) {
                    ToastUtils.showCenter("邮箱不能为空", context);
                } else if (!FileUtils.checkEmail(emailString)) {
                    ToastUtils.showCenter("请输入正确的邮箱", context);
                } else {
                    sendEmailCode(emailString);
                    // The notice texts appear as soon as the request is started, before the server
                    // has answered and whether or not it accepts the request.
                    tv_noticetitle.setVisibility(View.VISIBLE);
                    tv_noticedetail.setVisibility(View.VISIBLE);
                }
            }
        });


    }

    @Override
    protected void setUpViews() {
        loginName =  findViewById(R.id.login_name);

        loginCode = findViewById(R.id.login_code);

        tv_noticetitle =  findViewById(R.id.tv_noticetitle);
        tv_noticedetail =  findViewById(R.id.tv_noticedetail);

        loginGetMessage = (GetMessageButton) findViewById(R.id.login_getMessage);
        btNext = (Button) findViewById(R.id.bt_next);
    }


    /**
     * Builds a JSON body with the address, a fixed type value, the app name from resources and the
     * device code, then posts it through UserAPIService.
     */
    private void sendEmailCode(final String emailString){
        Map<String,Object> paras = new HashMap<>();
        paras.put("email",emailString);
        paras.put("type","4");
        paras.put("productName",getString(R.string.app_name));
        paras.put("device",AppUtils.getErminalCode(context));
        HttpUtils.createRetrofit(context,UserAPIService.API.class)
                .sendEmailCode(GsonUtils.createJsonRequestBody(paras))
                .subscribe(new BaseSubscriber<BaseResult>() {

                    @Override
                    public void onNext(BaseResult baseResult) {
                        hideLoadingDialog();
                        // On failure the server message is shown and the countdown is not started,
                        // so the button can be pressed again.
                        if(baseResult.isSuccessful()){
                            loginGetMessage.startCountdownAgin();
                            ToastUtils.showCenter("验证码已经发送到"+emailString+",请注意查收!",context);
                        } else {
                            ToastUtils.showCenter(baseResult.getMsg(),context);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        // Network or parse errors use the plain toast rather than the centred one.
                        ToastUtils.show(e.getMessage());
                    }
                });

    }

    /**
     * 验证码判断
     */
    private void emailCodeIdentify(final String emailString, String code) {
        // Sends the address with the entered code and the same device code source used in
        // sendEmailCode.
        Map<String,Object> paras = new HashMap<>();
        paras.put("email",emailString);
        paras.put("code",code);
        paras.put("device",AppUtils.getErminalCode(context));
        // The dialog is shown before the request and hidden first thing in both callbacks, so it
        // closes on either outcome.
        showLoadingDialog();
        HttpUtils.createRetrofit(context,UserAPIService.API.class)
                .changeemailSGX(GsonUtils.createJsonRequestBody(paras))
                .subscribe(new BaseSubscriber<BaseResult>() {

                    @Override
                    public void onNext(BaseResult baseResult) {
                        hideLoadingDialog();
                        if(baseResult.isSuccessful()){
                            ToastUtils.showCenter("更换成功",context);
                            // The event is a bare string. Subscribers must compare against this
                            // exact text, and it is posted before finish so they can refresh while
                            // this screen closes.
                            EventBus.getDefault().post("EVENT_KEY_FRESH_CHANGE_PHONE_OR_EMAIL_SUCSSUS");
                            // Only success closes the screen. After a server-side failure the user
                            // stays here to correct the address or code.
                            context.finish();
                        } else{
                            ToastUtils.showCenter(baseResult.getMsg(),context);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }
                });

    }

}
