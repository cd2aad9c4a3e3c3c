/*
 * Centered error-guide dialog, 280dp wide, with a single OK button that calls the optional
 * listener and then closes the dialog. Taps outside the window do not close it. The background
 * image is sized by ViewUtil.widthFixed against the same 280dp width.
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
import android.widget.ImageView;

import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.module_user.R;
import com.calvovo.ui.util.ViewUtil;

public class VipSnPickErrorDialog extends Dialog {
    private OnConfirmListener onConfirmListener;

    public VipSnPickErrorDialog(Context context) {
        super(context, R.style.loadDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip_sn_pick_error_guide);
        Window win = getWindow();
        if (win != null) {
            win.setGravity(Gravity.CENTER);
            // The window width is fixed at 280dp converted to pixels, while the height follows the
            // content.
            win.setLayout(DpPxConvertUtil.dip2px(getContext(), 280), ViewGroup.LayoutParams.WRAP_CONTENT);
            win.setWindowAnimations(com.calvovo.lib_qccommon.R.style.dialog_anim_style);
        }
        setCanceledOnTouchOutside(false);
        // The listener runs before dismiss, so it sees the dialog still showing; without a
        // listener, OK just closes it.
        findViewById(R.id.qc_tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm(VipSnPickErrorDialog.this);
                }
                dismiss();
            }
        });
        // Uses the same 280dp pixel width as the window, so the image matches the dialog width.
        ViewUtil.widthFixed((ImageView) findViewById(R.id.qc_img_bg), DpPxConvertUtil.dip2px(getContext(), 280), 560, 300);
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm(DialogInterface dialogInterface);
    }
}
