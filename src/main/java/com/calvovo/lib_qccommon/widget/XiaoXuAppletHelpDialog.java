/*
 * Collects free-text advice about a piece of text shown in the dialog and posts it, with that text
 * and the device code, to the user-intention-advice endpoint. setOG fills in the shown text after
 * onCreate. Typing updates a characters-left counter and the confirm state. A successful response
 * fires the optional OnOperateListener and closes the dialog, while a failed one shows the server
 * message and keeps the dialog open.
 */
package com.calvovo.lib_qccommon.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.utils.AppUtils;
import com.calvovo.library.utils.PreventFastClickUtil;
import com.calvovo.lib_qccommon.utils.TextWatcherAdapter;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.widget.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class XiaoXuAppletHelpDialog extends Dialog {
    private OnOperateListener onOperateListener;
    private TextView mQcTvOg;
    /**
     * Declared as TextView but used as the input field; only getText, setText and the text watcher
     * are needed.
     */
    private TextView mQcEtContent;
    private TextView mQcTvLeft;
    private TextView mQcvConfirm;

    public XiaoXuAppletHelpDialog(Context context) {
        super(context, R.style.loadDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_xx_help);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(DpPxConvertUtil.dip2px(getContext(), 280), ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.dialog_anim_style);
        }
        mQcTvOg = findViewById(R.id.qc_tv_og);
        mQcEtContent = findViewById(R.id.qc_et_content);
        mQcTvLeft = findViewById(R.id.qc_tv_left);
        mQcvConfirm = findViewById(R.id.qc_tv_confirm);
        findViewById(R.id.qc_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mQcvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when PreventFastClickUtil reports a rapid repeat tap, so quick
                // taps do not send the request again.
                if (!PreventFastClickUtil.isNotFastClick()) {
                    return;
                }
                addUserIntentionAdvice(mQcEtContent.getText().toString(), mQcTvOg.getText().toString());
            }
        });
        mQcEtContent.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows 500 minus the current length, so 12 typed characters show 488.
                mQcTvLeft.setText(String.valueOf(500 - mQcEtContent.getText().length()));
                updateConfirmBtnState();
            }
        });
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing the text also fires afterTextChanged, so the counter resets to 500 and
                // confirm is disabled for the next showing.
                mQcEtContent.setText("");
            }
        });
    }

    /**
     * Confirm is enabled only while the input is non-empty; whitespace counts as content because
     * only emptiness is tested.
     */
    private void updateConfirmBtnState() {
        if (TextUtils.isEmpty(mQcEtContent.getText().toString())) {
            mQcvConfirm.setTextColor(Color.parseColor("#663C3C43"));
            mQcvConfirm.setEnabled(false);
        } else {
            mQcvConfirm.setTextColor(Color.parseColor("#FF2899FB"));
            mQcvConfirm.setEnabled(true);
        }
    }

    /**
     * Must be called after onCreate, because mQcTvOg is assigned there.
     */
    public void setOG(String ogText) {
        mQcTvOg.setText(ogText);
    }


    /**
     * Builds a JSON body from adviceContent, the terminal code from AppUtils and intentionContent,
     * and sends it through the Retrofit API; the result arrives in the subscriber callbacks.
     */
    private void addUserIntentionAdvice(String adviceContent, String intentionContent) {
        Map<String, Object> map = new HashMap<>();
        map.put("adviceContent", adviceContent);
        map.put("device", AppUtils.getErminalCode(getContext()));
        map.put("intentionContent", intentionContent);
        HttpUtils.createRetrofit(getContext(), BaseHttpService.API.class)
                .addUserIntentionAdvice(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult>() {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Network or parsing errors are only logged; the dialog stays open and no
                        // message is shown.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseResult responseBody) {
                        // The listener is notified before dismiss, and only when the result
                        // reports success.
                        if (responseBody.isSuccessful()) {
                            if (onOperateListener != null) {
                                onOperateListener.onOperate();
                            }
                            dismiss();
                        } else {
                            ToastUtils.show(responseBody.getMsg());
                        }
                    }
                });
    }

    public void setOnOperateListener(OnOperateListener onOperateListener) {
        this.onOperateListener = onOperateListener;
    }

    public interface OnOperateListener {
        void onOperate();
    }
}
