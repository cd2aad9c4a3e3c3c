/*
 * One-time tip dialog with two buttons. Both buttons close the dialog and store false through
 * putFirst370Version so the tip is recorded as seen. The "see" button also opens the "/mine/home"
 * route through ARouter.
 */
package com.calvovo.module_main.widght;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.library.utils.PreventFastClickUtil;
import com.calvovo.module_main.R;

public class Tips370VersionDialog extends Dialog {
    public Tips370VersionDialog(Context context) {
        super(context, R.style.loadDialog);
        setContentView(R.layout.dialog_3_7_0_version_tips);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.dialog_370_version_see_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks rejected by PreventFastClickUtil are dropped, so a double tap cannot
                // navigate twice.
                if (!PreventFastClickUtil.isNotFastClick()){
                    return;
                }
                dismiss();
                // The flag is written after dismissing and before navigating.
                UserInfoPref.getInstance().putFirst370Version(false);
                ARouter.getInstance().build("/mine/home").navigation();
            }
        });
        findViewById(R.id.dialog_370_version_nosee_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PreventFastClickUtil.isNotFastClick()){
                    return;
                }
                dismiss();
                UserInfoPref.getInstance().putFirst370Version(false);
            }
        });
    }
}
