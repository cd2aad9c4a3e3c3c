/*
 * Lets the user change the login password through three fields that setUpViews limits to letters,
 * digits and punctuation, at most 16 characters each. The confirm button checks the trimmed values
 * in a fixed order and sends the old and new password with the device code through UserAPIService.
 * On success it calls LoginManager.logoutClear and closes the screen; on failure it shows the
 * server or error message and stays open.
 */
package com.calvovo.module_user.ui.safe;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.manager.LoginManager;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.utils.AppUtils;
import com.calvovo.lib_qccommon.utils.FileUtils;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.R;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.widget.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ModifyLoginPassActivity extends BaseTitleActivity {

    private EditText oldPass;
    private EditText newPass;
    private EditText newPassConfirm;
    /**
     * The confirm button that submits the change.
     */
    private Button login;

    @Override
    protected int generateLayout() {
        return R.layout.activity_modify_login_pass;
    }

    @Override
    protected void setUpDatas() {
        mTitle.setText("修改密码");
    }

    @Override
    protected void setListenner() {
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Values are trimmed before both the checks and the request.
                final String oldPassString = oldPass.getText().toString().trim();
                final String newPassString = newPass.getText().toString().trim();
                String newNewPassString = newPassConfirm.getText().toString().trim();

                // Checks run in order and stop at the first failure. Only the lower bound of 6 is
                // tested here, because the LengthFilter stops input at 16. For example, a
                // 5-character new password gets the length toast, and a 17th character cannot be
                // typed.
                if (TextUtils.isEmpty(oldPassString)) {
                    ToastUtils.showCenter("请填写旧密码和新密码后再点击确认", context);
                } else if (oldPassString.length() < 6) {
                    ToastUtils.showCenter("密码长度不正确，应为6-16位字符", context);
                } else if (TextUtils.isEmpty(newPassString)) {
                    ToastUtils.showCenter("新密码不能为空", context);
                } else if (newPassString.length() < 6) {
                    ToastUtils.showCenter("密码长度不正确，应为6-16位字符", context);
                } else if (TextUtils.isEmpty(newNewPassString)) {
                    ToastUtils.showCenter("请确认新密码", context);
                } else if (!newPassString.equals(newNewPassString)) {
                    ToastUtils.showCenter("两次密码输入不一致", context);
                } else {
                    Map<String,Object> paras = new HashMap<>();
                    paras.put("oldPassword",oldPassString);
                    paras.put("newPassword",newPassString);
                    paras.put("device",AppUtils.getErminalCode(context));
                    // The loading dialog is hidden again in both callbacks.
                    showLoadingDialog();
                    HttpUtils.createRetrofit(context,UserAPIService.API.class)
                            .changepassword(GsonUtils.createJsonRequestBody(paras))
                            .subscribe(new BaseSubscriber<BaseResult>() {

                                @Override
                                public void onNext(BaseResult userBaseResult) {
                                    hideLoadingDialog();
                                    if(userBaseResult.isSuccessful()){
                                        ToastUtils.showCenter("密码更改成功",context);
                                        // Login state is cleared before the screen closes.
                                        LoginManager.logoutClear(context);
                                        context.finish();
                                    } else {
                                        // The server's message explains the failure, and the
                                        // fields are left as typed for another try.
                                        ToastUtils. showCenter(userBaseResult.getMsg(),context);
                                    }
                                }
                                @Override
                                public void onError(ExceptionHandle.ResponeThrowable e) {
                                    hideLoadingDialog();
                                    // Unlike the email screen, request errors are shown centred
                                    // here.
                                    ToastUtils.showCenter(e.getMessage(),context);
                                }
                            });
                }
            }
        });
    }

    @Override
    protected void setUpViews() {
        oldPass = findViewById(R.id.old_pass);
        newPass = findViewById(R.id.new_pass);
        newPassConfirm = findViewById(R.id.new_pass_confirm);
        login = findViewById(R.id.login);

        // only letters, digits and punctuation, at most 16 characters
        oldPass.setFilters(new InputFilter[]{FileUtils.getInputFilter(context,"[A-Za-z0-9\\p{P}]"),new InputFilter.LengthFilter(16)});
        // The new and confirm fields get the same pair of filters as the old one, so characters
        // are limited identically across all three.
        newPass.setFilters(new InputFilter[]{FileUtils.getInputFilter(context,"[A-Za-z0-9\\p{P}]"),new InputFilter.LengthFilter(16)});
        newPassConfirm.setFilters(new InputFilter[]{FileUtils.getInputFilter(context,"[A-Za-z0-9\\p{P}]"),new InputFilter.LengthFilter(16)});
    }
}
