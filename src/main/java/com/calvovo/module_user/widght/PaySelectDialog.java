/*
 * Bottom dialog offering two payment choices: tvMonday stands for WEICHAT (1) and tvSunday for
 * ALIPAY (2). Each click updates payType, the button background, and both rows' selected state and
 * right-hand drawable. The btnSuggest button passes payType to the registered listener.
 */
package com.calvovo.module_user.widght;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.calvovo.module_user.R;

public class PaySelectDialog extends Dialog {
    private TextView tvMonday, tvSunday,tv_cancel;
    /**
     * Starts as WEICHAT, which is why onCreate marks tvMonday as selected before any click.
     */
    private int payType = WEICHAT;
    public static int WEICHAT = 1;
    public static int ALIPAY = 2;

    public PaySelectDialog(Context context) {
        super(context, R.style.loadDialog);
    }

    private Button btnSuggest;

    public void setOnpayTypeSelectListener(OnpayTypeSelectListener onpayTypeSelectListener) {
        this.onpayTypeSelectListener = onpayTypeSelectListener;
    }

    private OnpayTypeSelectListener onpayTypeSelectListener;

    public interface OnpayTypeSelectListener {
        void onSelect(int type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_select);
        tvMonday = findViewById(R.id.tv_monday);
        tvSunday = findViewById(R.id.tv_sunday);
        btnSuggest = findViewById(R.id.btn_suggest);
        tv_cancel = findViewById(R.id.tv_cancel);
        // Zero decor padding plus a MATCH_PARENT width make the dialog span the screen edge to
        // edge, anchored at the bottom.
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Matches the initial payType, so the first state shown agrees with what btnSuggest would
        // report.
        tvMonday.setSelected(true);
        tvMonday.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pay_icon_wechat, 0, R.drawable.pay_icon_radio_wechat, 0);
        // Selecting one row always clears the other, so only one option shows as selected. Here
        // the right-hand radio drawable swaps between pay_icon_radio_wechat and uc_icon_unclick.
        tvMonday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = WEICHAT;
                btnSuggest.setBackgroundResource(R.drawable.shape_suggest_input_bg_wechat_180);
                tvMonday.setSelected(true);
                tvMonday.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pay_icon_wechat, 0, R.drawable.pay_icon_radio_wechat, 0);
                tvSunday.setSelected(false);
                tvSunday.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pay_icon_ali, 0, R.drawable.uc_icon_unclick, 0);
            }
        });
        tvSunday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ALIPAY choice uses uc_icon_click as its checked radio and has its own button
                // background.
                payType = ALIPAY;
                btnSuggest.setBackgroundResource(R.drawable.shape_suggest_input_bg_sg_180);
                tvMonday.setSelected(false);
                tvMonday.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pay_icon_wechat, 0, R.drawable.uc_icon_unclick, 0);
                tvSunday.setSelected(true);
                tvSunday.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pay_icon_ali, 0, R.drawable.uc_icon_click, 0);
            }
        });
        // Confirming does not dismiss the dialog; the listener is called only if one was set, and
        // closing is left to it or to tv_cancel.
        btnSuggest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onpayTypeSelectListener != null) {
                    onpayTypeSelectListener.onSelect(payType);
                }
            }
        });

    }
}
