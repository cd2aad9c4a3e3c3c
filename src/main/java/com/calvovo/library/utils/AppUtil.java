/*
 * Static helpers that read display metrics, package info, Build fields and network interfaces
 * afresh on each call, keeping nothing between calls.
 */
package com.calvovo.library.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Device and app facts: screen size, version, model, network.
 */
public class AppUtil {

    /**
     * Width and height of the display in pixels.
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Index 0 is width and index 1 is height, which getScreenWidth and getScreenHeight rely
        // on.
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    public static int getScreenWidth(Context context) {
        return getScreenSize(context)[0];
    }

    public static int getScreenHeight(Context context) {
        return getScreenSize(context)[1];
    }

    /**
     * The app's versionName, or "" when the package cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            // versionName may be absent from the package, so null is also mapped to "".
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getMobileType() {
        return Build.MODEL;
    }

    public static int getAndroidSDKVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean checkNetWork(Context context) {
        // Same check as NetWorkUtil.isNetworkAvailable, since both go to NetworkUtil.
        return NetworkUtil.isNetworkAvailable(context);
    }

    /**
     * The first IPv4 address of an interface that is up and not loopback, or "" when there is none.
     */
    public static String getLocalIpAddress(Context context) {
        try {
            // Interfaces and addresses are taken in the order the system lists them, and the first
            // match wins. IPv6 addresses are skipped.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) continue;
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as a SocketException or no interface list at all, falls through to
            // "".
            e.printStackTrace();
        }
        return "";
    }
}
