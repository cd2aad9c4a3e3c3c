/*
 * Shows a centered, fixed-width guide dialog from dialog_custom_app_guide. Its OK button dismisses
 * it, and an outside tap does not close it. On every dismissal it stores false through
 * UserInfoPref.putCustomAppBgGuideShow.
 */
package com.calvovo.module_user.ui.skin;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.module_user.R;
import com.calvovo.ui.util.ViewUtil;

public class CustomAppGuideDialog extends Dialog {

    public CustomAppGuideDialog(Context context) {
        super(context, R.style.loadDialog);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_app_guide);
        if (null != getWindow()) {
            Window window = getWindow();
            window.setGravity(Gravity.CENTER);
            // The window is 296dp wide and as tall as its content. The same 296dp width is passed
            // to ViewUtil.widthFixed below, so the two must change together.
            window.setLayout(DpPxConvertUtil.dip2px(getContext(), 296), WindowManager.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(com.calvovo.lib_qccommon.R.style.dialog_anim_style);
        }
        setCanceledOnTouchOutside(false);
        findViewById(R.id.qc_tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ViewUtil.widthFixed(((ImageView) findViewById(R.id.qc_img_bg)), DpPxConvertUtil.dip2px(getContext(), 296),
                592, 334);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Runs on OK, on a back-key cancel and on any other dismissal, so the flag is
                // written whichever way the dialog closes.
                UserInfoPref.getInstance().putCustomAppBgGuideShow(false);
            }
        });
    }
}
