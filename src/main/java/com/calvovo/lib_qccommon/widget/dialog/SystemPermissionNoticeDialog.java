/*
 * Shows a dialog that the back key cannot close, prompting the user to enable notifications. The
 * static tryShowSystemPermissionDialog checks notification status, a stored "don't show again"
 * flag and, for an Activity, whether it is still alive. It shows the dialog only when every check
 * passes and returns whether it did. The close, no-tip and confirm buttons all go through
 * PreventFastClick. All three dismiss the dialog: no-tip also stores the flag so later tries
 * return false, and confirm first calls PermissionsManage.setNotifyPermission.
 */
package com.calvovo.lib_qccommon.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.perf.UserInfoSp;
import com.calvovo.lib_qccommon.utils.AppUtils;
import com.calvovo.lib_qccommon.utils.PermissionsManage;
import com.calvovo.library.utils.PreventFastClick;

public class SystemPermissionNoticeDialog extends Dialog {

    private TextView noticeGo, clockTime;
    private Context context;

    /**
     * Key in UserInfoSp for the no-tip flag, set by the no-tip button and read before showing.
     */
    private static final String KEY_NO_TIPS = "system_permission_no_tips";

    /**
     * Same as the two-argument form, with no dismiss listener.
     */
    public static boolean tryShowSystemPermissionDialog(Context context) {
        return tryShowSystemPermissionDialog(context, null);
    }

    public static boolean tryShowSystemPermissionDialog(Context context, DialogInterface.OnDismissListener listener) {
        // Returns false without building a dialog when getNotifacationStatus returns true.
        if (AppUtils.getNotifacationStatus(context)) return false;
        if (UserInfoSp.getBoolean(KEY_NO_TIPS)) return false;
        // Non-Activity contexts skip the destroyed and finishing checks and go straight to
        // showing.
        if(context instanceof Activity){
            if( ((Activity)context).isDestroyed()) return false;
            if(((Activity)context).isFinishing()) return false;
        }
        SystemPermissionNoticeDialog  dialog = new SystemPermissionNoticeDialog(context);
        // Set before show so the caller's listener runs on every dismiss path, including all three
        // buttons.
        dialog.setOnDismissListener(listener);
        dialog.show();
        return true;
    }

    public SystemPermissionNoticeDialog(@NonNull Context context) {
        super(context, R.style.loadDialog);//自定义dialog
        this.context = context;

    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_system_permission);
        //前往设置按钮
        noticeGo = findViewById(R.id.tv_confirm);

        // Back-key cancel is blocked, so the dialog closes only through its buttons.
        setCancelable(false);
        findViewById(R.id.iv_close).setOnClickListener(new PreventFastClick() {
            @Override
            public void onClickNotFast(View view) {
                dismiss();
            }
        });
        findViewById(R.id.tv_no_tip).setOnClickListener(new PreventFastClick() {
            @Override
            public void onClickNotFast(View view) {
                // The flag is written before dismissing and stays set, so each later
                // tryShowSystemPermissionDialog call returns false.
                UserInfoSp.putBoolean(KEY_NO_TIPS, true);
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new PreventFastClick() {
            @Override
            public void onClickNotFast(View v) {
                // A new PermissionsManage is built from the dialog's context on each confirm tap.
                new PermissionsManage(context).setNotifyPermission();
                dismiss();
            }
        });
    }

    /**
     * noticeGo is the same tv_confirm view, so this replaces the PreventFastClick handler set in
     * onCreate, including its permission call and dismiss. It only works after onCreate.
     */
    public void setGoSettingListenner(View.OnClickListener onClickListener) {
        noticeGo.setOnClickListener(onClickListener);
    }
}
