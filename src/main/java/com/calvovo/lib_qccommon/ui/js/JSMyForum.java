/*
 * Bridges a page in CommonWebView to its hosting activity: scripts can close the activity, open
 * ShareActivity for a link share, copy text and read a device code as JSON. Native code reports a
 * share outcome back through the page's shareVersionResult function. Bridge calls that touch the
 * activity are posted to a Handler, so they run on the thread that built this object rather than
 * the WebView's bridge thread. Construct it on a thread with a Looper, normally the main thread.
 */
package com.calvovo.lib_qccommon.ui.js;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.calvovo.lib_qccommon.ui.share.ImageType;
import com.calvovo.lib_qccommon.ui.share.ShareActivity;
import com.calvovo.lib_qccommon.ui.share.ShareDataBean;
import com.calvovo.lib_qccommon.ui.share.ShareType;
import com.calvovo.lib_qccommon.utils.AppUtils;
import com.calvovo.lib_qccommon.widget.CommonWebView;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BasePermissionsActivity;
import com.calvovo.library.utils.GsonUtils;

public class JSMyForum {
    private Handler handler;
    private CommonWebView webView;
    private BasePermissionsActivity basePermissionsActivity;

    public JSMyForum(BasePermissionsActivity baseActivity, CommonWebView webView) {
        this.basePermissionsActivity = baseActivity;
        this.webView = webView;
        // Handler() binds to the Looper of the constructing thread, so every later post lands on
        // that thread.
        this.handler = new Handler();
    }

    @JavascriptInterface
    public void closePage(){
        handler.post(new Runnable() {
            @Override
            public void run() {
                basePermissionsActivity.finish();
            }
        });
    }

    @JavascriptInterface
    public void shareVersion(final String title, final String content, final String url, final String iamgeUrl) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The work is posted a second time from inside the first runnable, so the share
                // screen opens only after anything already queued behind the first post has run.
                JSMyForum.this.handler.post(new Runnable() {
                    @Override
                    public void run() {

                        Bundle bundle = new Bundle();
                        ShareDataBean beanBig = new ShareDataBean();
                        beanBig.setShareType(ShareType.SHARE_URL);
                        beanBig.setAppShareUrl(url);
                        beanBig.setAppShareTitle(title);
                        beanBig.setAppShareContent(content);
                        beanBig.setImageType(ImageType.IMAGE_NET_URL);
                        beanBig.setImageNetUrl(iamgeUrl);
                        bundle.putParcelable("BASE_BEAN", beanBig);
                        Intent intent = new Intent(basePermissionsActivity, ShareActivity.class);
                        intent.putExtras(bundle);
                        basePermissionsActivity.startActivity(intent);
                    }
                });
            }
        });
    }

    @JavascriptInterface
    public void copy(final String str){
        handler.post(new Runnable() {
            @Override
            public void run() {
                ClipboardManager clipboard = (ClipboardManager)basePermissionsActivity.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", str);
                clipboard.setPrimaryClip(clip);
            }
        });
    }
    /**
     * Called from native code, not from the page, so it has no bridge annotation. For example,
     * result 1 loads "javascript:shareVersionResult(1)". It does nothing when webView is null.
     */
    public void shareResult(int result) {
        if(webView != null){
            webView.loadUrl("javascript:shareVersionResult("+result+")");
        }
    }

    @JavascriptInterface
    public String getBuriedPointDevice() {
        BaseApplication context = BaseApplication.getInstance();
        Object erminalCode = AppUtils.getErminalCode(context);
        return GsonUtils.getInstance().toJson(erminalCode);
    }
}
