/*
 * JavaScript bridge for a WebView page that lets the page open a detail screen by id and set the
 * native title text. Both calls are moved onto the UI thread by posting to the title view, and any
 * exception in them is printed and swallowed.
 */
package com.calvovo.lib_qccommon.ui.js;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.utils.JumpUtils;

/**
 * des:用于跳转详情
 */
public class JSEverydayJumpDetail {
    public final static String DAILYSENTENCE="dailySentence";
    private Context mContext;
    private TextView mTitle;

    public JSEverydayJumpDetail(Context c, TextView title) {
        mContext = c;
        mTitle = title;
    }
    @JavascriptInterface
    public void notifyJumpDetail(final String appid) {
        // JavascriptInterface methods are called off the main thread, so navigation is posted to
        // the title view's UI thread.
        mTitle.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The id "dailySentence" opens the "/dailynews/collection" route; any other id
                    // goes to JumpUtils with an empty second argument.
                    if (DAILYSENTENCE.equals(appid)){
                        ARouter.getInstance().build("/dailynews/collection")
                            .navigation();
                    }else {
                        JumpUtils.jumpAppById(appid,"");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    @JavascriptInterface
    public void notifyTitle(final String title) {
        // The page's title text replaces the native title on the UI thread.
        mTitle.post(new Runnable() {
            @Override
            public void run() {
                try {
                    mTitle.setText(title);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
