/*
 * JavaScript bridge that lets a page ask its host to close. The call is posted to a Handler and
 * forwarded to the OnWebViewCloseListenner given at construction.
 */
package com.calvovo.lib_qccommon.ui.js;

import android.content.Context;
import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.calvovo.lib_qccommon.widget.CommonWebView;

public class JSGoBack {
    private Context c;
    private Handler handler;
    private CommonWebView.OnWebViewCloseListenner onWebViewCloseListenner;

    public JSGoBack(final Context c, CommonWebView.OnWebViewCloseListenner onWebViewCloseListenner) {
        this.c = c;
        this.onWebViewCloseListenner = onWebViewCloseListenner;
        // Handler() binds to the looper of the constructing thread, so the callback runs on that
        // thread.
        handler = new Handler();
    }

    public JSGoBack() {
    }

    @JavascriptInterface
    public void closeDialog() {
        // A null listener makes the posted task a no-op.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onWebViewCloseListenner != null) {
                    onWebViewCloseListenner.onWebViewCloseCalllBack();
                }
            }
        });
    }
}
