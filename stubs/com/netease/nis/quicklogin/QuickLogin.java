// Stand-in for NetEase quick login's QuickLogin: there is no carrier here (operator type 5, unknown), so fetching the number and one-tap login report unavailable and the app falls back to phone-number login.
package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public class QuickLogin {
    public static final int OPERATOR_UNKNOWN = 5;
    private static final String UNAVAILABLE = "one-tap login is unavailable";
    private static QuickLogin instance;


    public static synchronized QuickLogin getInstance(Context context, String businessId) {
        if (instance == null) {
            instance = new QuickLogin();
        }
        return instance;
    }

    public void setDebugMode(boolean debug) {
    }

    public void setFetchNumberTimeout(int seconds) {
    }

    public void setPrefetchNumberTimeout(int seconds) {
    }

    public int getOperatorType(Context context) {
        // Fixed whatever the SIM; the SDK reports the device's carrier.
        return OPERATOR_UNKNOWN;
    }

    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        // Always fails with a null yToken, as onePass does; the SDK queries the carrier.
        post(() -> listener.onGetMobileNumberError(null, UNAVAILABLE));
    }

    public void setUnifyUiConfig(UnifyUiConfig config) {
    }

    public void onePass(QuickLoginTokenListener listener) {
        post(() -> listener.onGetTokenError(null, UNAVAILABLE));
    }

    public void quitActivity() {
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
