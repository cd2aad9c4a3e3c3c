// Stand-in for NetEase quick login's QuickLoginPreMobileListener: result of fetching the masked number.
package com.netease.nis.quicklogin.listener;

public abstract class QuickLoginPreMobileListener {
    public abstract void onGetMobileNumberSuccess(String yToken, String mobileNumber);

    public abstract void onGetMobileNumberError(String yToken, String msg);
}
