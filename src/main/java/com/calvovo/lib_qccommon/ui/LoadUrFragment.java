/*
 * Hosts a CommonWebView that opens the configured cat guide page and gives its scripts a JSGoBack
 * bridge named dialog. When the page asks to close, the host activity finishes only if it was
 * started with type user_guild. Activity results are passed on to the web view, and the web view
 * is torn down in onDestroyView.
 */
package com.calvovo.lib_qccommon.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.ui.js.JSGoBack;
import com.calvovo.lib_qccommon.widget.CommonWebView;
import com.calvovo.library.base.BaseFragment;

public class LoadUrFragment extends BaseFragment implements View.OnClickListener {

    private String user_type;
    private CommonWebView web;
    private ProgressBar mProgressBar;

    public final int MSG_UI_LOAD_SUCCESS = 1;
    public final int MSG_UI_LOAD_FAILE = 2;

    @Override
    protected void handleUiMessage(Message msg) {
        // Every UI message hides the loading dialog before the base class handles it.
        hideLoadingDialog();
        super.handleUiMessage(msg);
    }

    @Override
    protected int generateLayout() {
        return R.layout.fragment_load_url;
    }

    @Override
    protected void setUpView(View rootView) {
        web = rootView.findViewById(R.id.webview);
        mProgressBar = rootView.findViewById(R.id.myProgressBar);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        web.init(this,mProgressBar);
        // Read from the host activity's intent rather than from the fragment arguments, and set
        // before the close callback can run.
        user_type = context.getIntent().getStringExtra("type");
        web.loadUrlJoinParam(Constant.systemConfig.getCatGuide());
        web.addJavascriptInterface(new JSGoBack(context, new CommonWebView.OnWebViewCloseListenner() {
            @Override
            public void onWebViewCloseCalllBack() {
                if (!TextUtils.isEmpty(user_type) && "user_guild".equals(user_type)) {
                    context.finish();
                }
            }
        }),"dialog");
    }

    @Override
    protected void setListenner() {

    }

    @Override
    public void onClick(View v) {
        try {
            // A failure while dismissing is caught and printed, so the activity still finishes.
            getLoadingDialog().dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        context.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        web.onActivityResult(requestCode,resultCode,data);

    }

    @Override
    public void onDestroyView() {
        // Setting the field to null makes any repeated call skip the teardown.
        if(web != null){
            web.destroy();
            web.clearCache(true);
            web.loadUrl("about:blank");
            web = null;
        }
        super.onDestroyView();
    }
}
