/*
 * JavaScript bridge whose gofeedback call opens the "/mine/suggestion" screen through ARouter,
 * posted to a Handler created on the constructing thread.
 */
package com.calvovo.lib_qccommon.ui.js;

import android.content.Context;
import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;

public class JSGoFeedBack {
    private Context c;
    private Handler handler;

    public JSGoFeedBack(final Context c) {
        this.c = c;
        this.c = c;
        handler = new Handler();
    }

    public JSGoFeedBack() {
    }

    @JavascriptInterface
    public void gofeedback() {
        // Posted rather than run directly because JavascriptInterface calls arrive on a background
        // thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                ARouter.getInstance()
                    .build("/mine/suggestion")
                    .navigation();
            }
        });
    }
}
