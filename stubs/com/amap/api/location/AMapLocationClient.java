// Stand-in for the AMap location SDK's client: there is no positioning service, so each start reports a result without a fix.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    /**
     * The options are ignored in this stub, unlike the SDK.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public boolean isStarted() {
        return started;
    }

    public void startLocation() {
        started = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (started && listener != null) {
                    AMapLocation none = new AMapLocation("lbs");
                    none.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
                    listener.onLocationChanged(none);
                }
            }
        });
    }

    public void stopLocation() {
        started = false;
    }
}
