/*
 * Shows a reduced multi-device login screen with only the web app address from the shared system
 * config; tapping its row copies that address to the clipboard and shows a toast, ignoring taps
 * that come too fast.
 */
package com.calvovo.module_user.ui.multiplatform;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.widget.TextView;

import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.library.utils.PreventFastClickUtil;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.module_user.R;
import com.calvovo.widget.toast.ToastUtils;

public class MultiPlatformInfoAppActivity extends BaseTitleActivity {

    private TextView tvWebUrl;

    @Override
    protected void setUpViews() {
        title.setBackground(null);
        mTitle.setText("多端登录");
        tvWebUrl = (TextView) findViewById(R.id.tv_web_url);
    }

    @Override
    protected void setUpDatas() {
        tvWebUrl.setText(Constant.systemConfig.getWebAppUrl());
    }

    @Override
    protected void setListenner() {
        findViewById(R.id.qc_ll_web_url).setOnClickListener(view -> {
            if (!PreventFastClickUtil.isNotFastClick()) {
                return;
            }
            // Copies the value read from the config at tap time, not the text shown in the view.
            setClipboard(Constant.systemConfig.getWebAppUrl());
            ToastUtils.show("复制成功");
        });
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_multi_platform_app;
    }

    /**
     * 设置剪贴板
     */
    public void setClipboard(String content) {
        // Overwrites the current primary clip, using the fixed label "Label".
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", content);
        clipboardManager.setPrimaryClip(clipData);
    }


    /**
     * Only calls the base class; unlike the full screen, this one loads nothing on resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
