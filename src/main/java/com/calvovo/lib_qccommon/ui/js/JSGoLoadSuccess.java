/*
 * JavaScript bridge through which a page reports that its news content has loaded. The call is
 * posted to a Handler and forwarded to the load-success listener given at construction.
 */
package com.calvovo.lib_qccommon.ui.js;

import android.content.Context;
import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.calvovo.lib_qccommon.widget.CommonWebView;

public class JSGoLoadSuccess {
    private Context c;
    private Handler handler;
    /**
     * Holds the load-success listener, despite the field name.
     */
    private CommonWebView.OnWebViewLoadSuccessListenner onWebViewCloseListenner;

    public JSGoLoadSuccess(final Context c, CommonWebView.OnWebViewLoadSuccessListenner onWebViewCloseListenner) {
        this.c = c;
        this.onWebViewCloseListenner = onWebViewCloseListenner;
        handler = new Handler();
    }

    public JSGoLoadSuccess() {
    }


    /**
     * The callback fires whatever isload holds, because the flag is not passed on; a null listener
     * makes it a no-op.
     */
    @JavascriptInterface
    public void notifyNewsContent(boolean isload) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onWebViewCloseListenner != null) {
                    onWebViewCloseListenner.onWebViewLoadCalllBack();
                }
            }
        });
    }
}
