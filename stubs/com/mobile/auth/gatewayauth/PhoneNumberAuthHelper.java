// Stand-in for Aliyun number auth's PhoneNumberAuthHelper: there is no carrier gateway here, so one-tap login reports unavailable (code 600008) and the app falls back to phone-number login.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {
    public static final String CODE_UNAVAILABLE = "600008";
    private static final String UNAVAILABLE = new TokenRet(CODE_UNAVAILABLE, "one-tap login is unavailable").toJsonString();
    private static final PhoneNumberAuthHelper INSTANCE = new PhoneNumberAuthHelper();

    private TokenResultListener tokenListener;

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        INSTANCE.tokenListener = listener;
        return INSTANCE;
    }

    /**
     * The key is ignored here; the SDK needs it set before any check or login.
     */
    public void setAuthSDKInfo(String secretInfo) {
    }

    public void checkEnvAvailable(int type) {
        post(() -> tokenListener.onTokenFailed(UNAVAILABLE));
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        post(() -> listener.onTokenFailed("", UNAVAILABLE));
    }

    public void getLoginToken(Context context, int timeout) {
        post(() -> tokenListener.onTokenFailed(UNAVAILABLE));
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
