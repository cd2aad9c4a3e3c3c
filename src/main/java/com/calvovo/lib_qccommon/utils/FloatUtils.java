/*
 * Opens the tutorial for importing bills through ARouter's "/util/load_url" route, passing the
 * address as "url". The video address stored in UserInfoPref takes precedence over the page
 * address.
 */
package com.calvovo.lib_qccommon.utils;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.perf.UserInfoPref;

/**
 * The how-to for importing bills: its video, or else its page, from the server's configuration.
 */
public final class FloatUtils {

    private FloatUtils() {
    }

    public static void showBillImportLearnFloat() {
        String url = UserInfoPref.getInstance().getImportAccoutLearnVideoUrl();
        if (TextUtils.isEmpty(url)) {
            url = UserInfoPref.getInstance().getImportAccoutLearnUrl();
        }
        // When both addresses are empty, nothing opens.
        if (!TextUtils.isEmpty(url)) {
            ARouter.getInstance().build("/util/load_url").withString("url", url).navigation();
        }
    }
}
