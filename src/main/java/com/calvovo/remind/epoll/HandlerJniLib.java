package com.calvovo.remind.epoll;

import android.util.Log;

public class HandlerJniLib {
    private static final String TAG = HandlerJniLib.class.getSimpleName();

    /**触发启动一个epoll进程.*/
    public static native void createProcess();

    /**触发停止一个epoll进程，不过需要参数控制等待多长时间后停止.*/
    public static native void stopEpoll(int delayed);

    public static native void releaseEpoll();

    /**触发过去设置等待时间.*/
    public static native void postMessage(long msg);

    public static native void wake();

    /**
     * Called from native code when a wait ends. It does nothing until an Epoller instance exists.
     */
    public static void awoken() {
        Log.d(TAG, "awoken");
        if (Epoller.getInstance() != null) {
            Epoller.getInstance().awoken();
        }
    }
}
