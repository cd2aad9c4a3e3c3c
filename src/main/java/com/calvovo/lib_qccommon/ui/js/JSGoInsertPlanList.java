/*
 * JavaScript bridge that exposes a success callback taking a plan list string and posts a task to
 * a Handler bound to the constructing thread.
 */
package com.calvovo.lib_qccommon.ui.js;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.calvovo.library.base.BasePermissionsActivity;

public class JSGoInsertPlanList {
    private BasePermissionsActivity basePermissionsActivity;
    private Handler handler;

    public JSGoInsertPlanList(BasePermissionsActivity basePermissionsActivity) {
        this.basePermissionsActivity = basePermissionsActivity;
        // The Handler ties posted work to the looper of the thread that builds this bridge.
        handler = new Handler();
    }

    public JSGoInsertPlanList() {
    }

    @JavascriptInterface
    public void success(final String planlist) {
        handler.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

}
