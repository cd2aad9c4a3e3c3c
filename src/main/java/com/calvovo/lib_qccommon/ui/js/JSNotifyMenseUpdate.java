/*
 * Lets a page signal that period data changed. Each notifyUpdateDate call uses the title view only
 * to reach its UI thread, then broadcasts the menses refresh string on EventBus; the date argument
 * is ignored.
 */
package com.calvovo.lib_qccommon.ui.js;

import android.webkit.JavascriptInterface;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

/**
 * 监听经期变化的js监听
 */
public class JSNotifyMenseUpdate {

    private TextView mTitle;

    public JSNotifyMenseUpdate(TextView title){
        this.mTitle=title;
    }

    @JavascriptInterface
    public void notifyUpdateDate(String date){

        mTitle.post(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post("EVENT_KEY_REFRESH_MENSES");
            }
        });

    }

}
