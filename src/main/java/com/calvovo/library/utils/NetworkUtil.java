/*
 * Answers three questions about the device network: whether an active connection exists, whether
 * the JVM proxy properties name a proxy, and whether a tun or ppp interface is up.
 */
package com.calvovo.library.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.calvovo.library.base.BaseApplication;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Network state of the device.
 */
public class NetworkUtil {

    public static boolean isNetworkAvailable() {
        // Uses the application instance from BaseApplication, so it can be called where no Context
        // is at hand.
        return isNetworkAvailable(BaseApplication.getInstance());
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network both count as offline, and a network that is
        // still connecting also gives false through isConnected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * True when an HTTP proxy is set for the connection.
     */
    public static boolean isWifiProxy(Context context) {
        String host = System.getProperty("http.proxyHost");
        String port = System.getProperty("http.proxyPort");
        // A port of "-1" counts as no proxy even when a host is set.
        return !TextUtils.isEmpty(host) && !TextUtils.isEmpty(port) && !"-1".equals(port);
    }

    /**
     * True when a VPN interface (tun or ppp) is up.
     */
    public static boolean isDeviceInVPN() {
        try {
            // Any exception while listing interfaces, such as a SocketException, is printed and
            // the method falls through to false.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                String name = ni.getName();
                if (ni.isUp() && (name.startsWith("tun") || name.startsWith("ppp"))) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
