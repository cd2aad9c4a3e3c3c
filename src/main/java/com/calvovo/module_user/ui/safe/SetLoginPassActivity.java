/*
 * Collects a new login password twice, plus an optional code, and sends them to the set-password
 * endpoint. The click handler checks the input in a fixed order and shows the first failing check
 * as a centered toast. Only when every check passes does setPassRequest build the body and call
 * the API. A successful result returns RESULT_OK to the caller and closes the screen; any failure
 * keeps the screen open and shows a message.
 */
package com.calvovo.module_user.ui.safe;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.utils.AppUtils;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.R;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.widget.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class SetLoginPassActivity extends BaseTitleActivity {

    private EditText newPass;
    private EditText newPassConfirm;
    
    private Button login;
    /**
     * This is the optional code field. Its text is sent untrimmed as shareCode, unlike the two
     * password fields.
     */
    private EditText ev_code;

    @Override
    protected int generateLayout() {
        return R.layout.activity_set_login_pass;
    }

    @Override
    protected void setUpDatas() {
        mTitle.setText("设置登录密码");
    }

    @Override
    protected void setListenner() {
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both entries are trimmed, so surrounding spaces neither count toward the length
                // nor break the match: "  abc123 " and "abc123" are treated as the same password.
                String newpass = newPass.getText().toString().trim();
                String newpassConfirm = newPassConfirm.getText().toString().trim();

                if (TextUtils.isEmpty(newpass)) {
                    ToastUtils.showCenter("新密码不能为空", SetLoginPassActivity.this.context);
                } else if (newpass.length() < 6) {
                    ToastUtils.showCenter("密码长度不正确，应为6-16位字符", SetLoginPassActivity.this.context);
                } else if (TextUtils.isEmpty(newpassConfirm)) {
                    ToastUtils.showCenter("请确认新密码", SetLoginPassActivity.this.context);
                } else if (!newpass.equals(newpassConfirm)) {
                    ToastUtils.showCenter("两次密码输入不一致", SetLoginPassActivity.this.context);
                } else {
                    // 设置密码接口
                    setPassRequest(newpass, ev_code.getText().toString());
                }
            }
        });
    }

    /**
     * Sends the trimmed password, the device terminal code and, only when it is non-empty, the
     * code. An empty code field therefore omits the shareCode key instead of sending "".
     */
    private void setPassRequest(String newpass, String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("password", newpass);
        if (!TextUtils.isEmpty(code)) {
            params.put("shareCode", code);
        }
        params.put("device", AppUtils.getErminalCode(context));
        showLoadingDialog();
        HttpUtils.createRetrofit(context, UserAPIService.API.class).setPassword(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        hideLoadingDialog();
                        if (baseResult.isSuccessful()) {
                            setResult(RESULT_OK);
                            context.finish();
                        } else {
                            ToastUtils.showCenter(baseResult.getMsg(), SetLoginPassActivity.this.context);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        // Network errors show the exception message, and the screen stays open so
                        // the user can retry.
                        ToastUtils.showCenter(e.getMessage(), SetLoginPassActivity.this.context);
                    }
                });
    }

    @Override
    protected void setUpViews() {
        newPass = (EditText) findViewById(R.id.new_pass);
        newPassConfirm = (EditText) findViewById(R.id.new_pass_confirm);
        ev_code = (EditText) findViewById(R.id.ev_code);
        login = (Button) findViewById(R.id.login);
    }
}
