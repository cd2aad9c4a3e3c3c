/*
 * Confirmation dialog with a title, two buttons and a toggle image, each reporting to
 * OnBtnClickListener. The chained setters store texts that onCreate copies into the views only
 * once, so they must be set before the dialog is first shown; blank values keep the layout's
 * default text. No click dismisses the dialog, so the listener has to do that.
 */
package com.calvovo.lib_qccommon.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvovo.lib_qccommon.R;

/**
 * des 不再提示弹框
 */
public class CommonNoMoreNoticeDialog extends Dialog {

    private String strTitle;
    private String strLeft;
    private String strRight;
    private TextView tvTitle;
    private TextView tvLeft;
    private TextView tvRight;
    private ImageView ivNomoreNotice;
    private OnBtnClickListener listener;

    public CommonNoMoreNoticeDialog(Context context) {
        super(context, R.style.loadDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_nomore_notice);
        tvTitle = findViewById(R.id.tv_title);
        ivNomoreNotice = findViewById(R.id.iv_check);
        tvLeft = findViewById(R.id.tv_left);
        tvRight = findViewById(R.id.tv_right);

        // TextUtils.isEmpty treats null and "" the same, so a text that was never set leaves the
        // layout text in place.
        if (!TextUtils.isEmpty(strTitle)) {
            tvTitle.setText(strTitle);
        }
        if (!TextUtils.isEmpty(strLeft)) {
            tvLeft.setText(strLeft);
        }
        if (!TextUtils.isEmpty(strRight)) {
            tvRight.setText(strRight);
        }
        tvLeft.setOnClickListener(v -> {
            if (null != listener){
                listener.onLeftClick();
            }
        });
        tvRight.setOnClickListener(v -> {
            if (null != listener){
                listener.onRightClick();
            }
        });
        ivNomoreNotice.setOnClickListener(v -> {
            // The view's selected flag holds the checked state; it is flipped before the listener
            // is called, so the callback gets the new value.
            ivNomoreNotice.setSelected(!ivNomoreNotice.isSelected());
            if (null != listener){
                listener.onNoMoreNoticeCheck(ivNomoreNotice.isSelected());
            }
        });
    }
    /**
     * Overloads Dialog.setTitle with a String parameter, so a String argument comes here and fills
     * tv_title instead of the window title.
     */
    public CommonNoMoreNoticeDialog setTitle(String strTitle){
        this.strTitle = strTitle;
        return this;
    }
    public CommonNoMoreNoticeDialog setLeft(String strLeft){
        this.strLeft = strLeft;
        return this;
    }
    public CommonNoMoreNoticeDialog setRight(String strRight){
        this.strRight = strRight;
        return this;
    }
    public CommonNoMoreNoticeDialog setOnBtnClickListener(OnBtnClickListener listener){
        this.listener = listener;
        return this;
    }
    public interface OnBtnClickListener{
        void onLeftClick();
        void onRightClick();
        void onNoMoreNoticeCheck(boolean checked);
    }

}
