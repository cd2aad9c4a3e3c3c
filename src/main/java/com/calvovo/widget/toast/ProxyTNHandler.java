package com.calvovo.widget.toast;

import android.os.Handler;
import android.os.Message;

/**
 * Forwards messages to the wrapped handler and swallows exceptions thrown during dispatch.
 */
class ProxyTNHandler extends Handler {

    private Handler source;

    ProxyTNHandler(Handler source) {
        this.source = source;
    }

    @Override
    public void dispatchMessage(Message msg) {
        try {
            // Exceptions from a message callback or from the delegated handleMessage end here
            // instead of reaching the looper.
            super.dispatchMessage(msg);
        } catch (Exception e) {
            // ignored
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // With no source, messages are dropped.
        if (source!=null){
            source.handleMessage(msg);
        }
    }
}
