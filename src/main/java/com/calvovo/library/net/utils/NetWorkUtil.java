/*
 * Forwards the network check to NetworkUtil in the utils package.
 */
package com.calvovo.library.net.utils;

import android.content.Context;

import com.calvovo.library.utils.NetworkUtil;

public class NetWorkUtil {

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtil.isNetworkAvailable(context);
    }
}
