/*
 * Lets the user edit a personal signature of at most 28 characters, with a live counter of the
 * characters left, and hands the trimmed text back to the caller as an activity result. setUpViews
 * binds the editor and counter, and setUpDatas relies on those views to prefill the text from the
 * "signature_content" extra. setListenner attaches a TextWatcher and a save handler.
 * calculateInputWord is the single place that sets isCanSubmit and the counter colour, and the
 * save handler reads that flag. A separate network path posts the signature to updateUserinfo and
 * broadcasts an EventBus change event on success.
 */
package com.calvovo.module_user.ui.personmessage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.R;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.widget.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PersonalSignatureActivity extends BaseTitleActivity {

    private EditText edtSignature;
    private TextView tvTextCount;
    /**
     * Limit counted in Java chars (String.length()), not in display glyphs.
     */
    private final int MAX_COUNT = 28;
    /**
     * Set only by calculateInputWord; true while the text length is at most MAX_COUNT.
     */
    private boolean isCanSubmit = true;

    @Override
    protected void setUpViews() {
        edtSignature = (EditText) findViewById(R.id.edt_personal_signature);
        tvTextCount = (TextView) findViewById(R.id.tv_tips_text_count);
        // Starts at the full allowance, so an empty field shows 28.
        tvTextCount.setText(MAX_COUNT + "");
    }

    @Override
    protected void setUpDatas() {
        mTitle.setText("设置个性签名");
        rightText.setText("保存");
        rightText.setVisibility(View.VISIBLE);
        Bundle bundle = getIntent().getExtras();
        String signatureContent = bundle.getString("signature_content");
        if (!TextUtils.isEmpty(signatureContent)) {
            edtSignature.setText(signatureContent);
            // Puts the cursor after the prefilled text so typing appends to it.
            edtSignature.setSelection(signatureContent.length());
            // Recomputes counter and submit flag for the prefilled text; an absent or empty extra
            // leaves the field empty and the counter at 28.
            calculateInputWord(signatureContent);
        }
    }

    @Override
    protected void setListenner() {
        edtSignature.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String message = editable.toString();
                // Runs on every edit, including paste and delete, so the counter and isCanSubmit
                // always track the full current text.
                calculateInputWord(message);
            }
        });
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save is ignored while over the limit. Trimming happens after this check, so
                // untrimmed text of 29 chars with a trailing space stays blocked.
                if (!isCanSubmit) {
                    return;
                }
                Intent intent = new Intent();
                String signature = edtSignature.getText().toString().trim();
                // The caller reads the result under "user_message", not under the
                // "signature_content" key used for input.
                intent.putExtra("user_message", signature);
                setResult(RESULT_OK, intent);
                context.finish();
            }
        });
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_personal_signature;
    }

    //保存个人信息
    private void savePersonalMessage(final String signature) {
        // Loading dialog is hidden in both onNext and onError, so every outcome closes it.
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("signature", signature);
        // Sends the JSON body {"signature": signature} to updateUserinfo.
        HttpUtils.createRetrofit(context, UserAPIService.API.class)
                .updateUserinfo(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult
                                               userBaseResult) {
                        hideLoadingDialog();
                        if (userBaseResult.isSuccessful()) {
                            ToastUtils.show("修改成功");
                            // 通知个人信息界面，信息修改了
                            EventActionBean eventActionBean = new EventActionBean();
                            eventActionBean.setAction_key("personal_data_change");
                            eventActionBean.setAction_data("signature_content", signature);
                            EventBus.getDefault().post(eventActionBean);
                            context.finish();
                        } else {
                            // On a failed result the screen stays open and shows the server
                            // message.
                            ToastUtils.show(userBaseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    private void calculateInputWord(String inputContent) {
        // Remaining = 28 minus length; e.g. 30 chars gives -2, shown in the red colour with submit
        // blocked, while 28 chars gives 0 and submit is still allowed.
        int count = MAX_COUNT - inputContent.length();
        if (count >= 0) {
            isCanSubmit = true;
            tvTextCount.setTextColor(getResources().getColor(R.color._bdbdbd));
        } else {
            isCanSubmit = false;
            tvTextCount.setTextColor(getResources().getColor(R.color._ff3434));
        }
        tvTextCount.setText(count + "");
    }
}
