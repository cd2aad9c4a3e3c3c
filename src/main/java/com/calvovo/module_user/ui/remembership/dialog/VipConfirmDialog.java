/*
 * Confirmation dialog that shows a VIP serial number. Cancel closes it. Confirm only calls the
 * listener with the dialog, so the caller decides whether to dismiss. The serial view is bound in
 * onCreate, so setVipSn has an effect only once the dialog has been created, for example after
 * show().
 */
package com.calvovo.module_user.ui.remembership.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.calvovo.module_user.R;

public class VipConfirmDialog extends Dialog {

    public VipConfirmDialog(Context context) {
        super(context, R.style.loadDialog);

    }
    private TextView mQcTvVipSn;
    private OnConfirmListener onConfirmListener;

    public interface OnConfirmListener{
        void onConfirm(DialogInterface dialogInterface);
    }
    /**
     * Runs on the first show; before that, mQcTvVipSn is null and setVipSn is ignored.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip_confirm);
        mQcTvVipSn = findViewById(R.id.qc_tv_vip_sn);
        Window win = getWindow();
        if (win != null) {
            win.setGravity(Gravity.CENTER);
            win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            win.setWindowAnimations(com.calvovo.lib_qccommon.R.style.dialog_anim_style);
        }
        // Taps outside the window do not close it; the back key is left at the Dialog default.
        setCanceledOnTouchOutside(false);
        findViewById(R.id.qc_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The confirm button does not dismiss the dialog, so the listener must do so through the
        // passed DialogInterface.
        findViewById(R.id.qc_tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onConfirmListener!=null){
                    onConfirmListener.onConfirm(VipConfirmDialog.this);
                }
            }
        });
    }
    /**
     * The null check skips calls made before onCreate, so the text is lost unless it is set again
     * after show().
     */
    public void setVipSn(String vipSn){
        if(mQcTvVipSn!=null){
            mQcTvVipSn.setText(vipSn);
        }
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }
}
