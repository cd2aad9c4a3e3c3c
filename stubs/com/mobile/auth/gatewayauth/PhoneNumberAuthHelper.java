// Stand-in for Aliyun number auth's PhoneNumberAuthHelper: there is no carrier gateway here, so one-tap login reports unavailable (code 600008) and the app falls back to phone-number login.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {
    public static final String CODE_UNAVAILABLE = "600008";
    private static final String UNAVAILABLE = new TokenRet(CODE_UNAVAILABLE, "one-tap login is unavailable").toJsonString();
    private static PhoneNumberAuthHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TokenResultListener tokenListener;

    private PhoneNumberAuthHelper(TokenResultListener tokenListener) {
        this.tokenListener = tokenListener;
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null || instance.tokenListener != listener) {
            instance = new PhoneNumberAuthHelper(listener);
        }
        return instance;
    }

    public void setAuthSDKInfo(String secretInfo) {
    }

    public void checkEnvAvailable(int type) {
        handler.post(() -> tokenListener.onTokenFailed(UNAVAILABLE));
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        handler.post(() -> listener.onTokenFailed("", UNAVAILABLE));
    }

    public void getLoginToken(Context context, int timeout) {
        handler.post(() -> tokenListener.onTokenFailed(UNAVAILABLE));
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
}
