/*
 * Gives the area code of the current position. The application's live AMap location is used when
 * it has a non-empty code, otherwise the code saved in UserInfoPref; the result is never null.
 */
package com.calvovo.lib_qccommon.utils;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.library.base.BaseApplication;

public final class LocationUtil {

    private LocationUtil() {
    }

    /**
     * The live location's area code, else the saved one, else "".
     */
    public static String getAdCode() {
        AMapLocation location = BaseApplication.getInstance().getLocation();
        if (location != null && !TextUtils.isEmpty(location.getAdCode())) {
            return location.getAdCode();
        }
        String saved = UserInfoPref.getInstance().getLocationAdcodeInfo();
        return saved == null ? "" : saved;
    }
}
