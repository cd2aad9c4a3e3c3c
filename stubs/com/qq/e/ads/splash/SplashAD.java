// Stand-in for Tencent GDT's SplashAD: there is no ad to serve here, so fetching reports "no ad" (code 5004) to the listener.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    public static final int NO_AD = 5004;

    private final SplashADZoomOutListener listener;

    public SplashAD(Context context, View skipContainer, String posId, SplashADZoomOutListener listener,
                    int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(NO_AD, "no ad")));
    }
}
