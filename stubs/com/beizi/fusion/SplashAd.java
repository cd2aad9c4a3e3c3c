// Stand-in for the Beizi ad SDK's SplashAd: there is no ad to serve here, so loading reports a failure (code 10000, no fill) to the listener.
package com.beizi.fusion;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class SplashAd {
    public static final int NO_AD = 10000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable fail;

    /**
     * The container, the skip view, the unit id and the timeout are ignored in this stub.
     */
    public SplashAd(Context context, View adContainer, View skipView, String adUnitId, AdListener listener,
                    long timeout) {
        fail = () -> listener.onAdFailedToLoad(NO_AD);
        handler.post(fail);
    }

    public void cancel(Context context) {
        handler.removeCallbacks(fail);
    }
}
