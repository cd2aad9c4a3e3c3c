/*
 * Treats the user as signed in exactly when UserInfoPref holds a token that is neither null nor
 * empty. isLogin builds on that check and, on failure, uses the caller's context to navigate
 * through ARouter before answering.
 */
package com.calvovo.lib_qccommon.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.perf.UserInfoPref;

/**
 * Whether a user is signed in: a token is stored.
 */
public final class LoginUtils {

    private LoginUtils() {
    }

    /**
     * Only reads the token and never opens a screen, so it suits places that must not navigate.
     */
    public static boolean isLoginNoJumpActivity(Context context) {
        return !TextUtils.isEmpty(UserInfoPref.getInstance().getToken());
    }

    /**
     * Signed in; otherwise opens the login screen and answers false.
     */
    public static boolean isLogin(Context context) {
        if (isLoginNoJumpActivity(context)) {
            return true;
        }
        ARouter.getInstance().build("/login/loginoneactiivity").navigation(context);
        return false;
    }
}
