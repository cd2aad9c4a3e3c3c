// Stand-in for NetEase quick login's QuickLoginTokenListener: result of a one-tap login.
package com.netease.nis.quicklogin.listener;

public abstract class QuickLoginTokenListener {
    public abstract void onGetTokenSuccess(String yToken, String accessCode);

    public abstract void onGetTokenError(String yToken, String msg);

    public void onCancelGetToken() {
    }
}
