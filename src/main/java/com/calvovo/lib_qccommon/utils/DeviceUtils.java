/*
 * Tells the phone's maker from Build.MANUFACTURER and Build.BRAND, and reads the MAC address of
 * the wlan0 interface. Every Brand check goes through getMobileBrand, a case-insensitive substring
 * test, so a brand matches when either field contains the name anywhere. Some checks accept either
 * of two names.
 */
package com.calvovo.lib_qccommon.utils;

import android.os.Build;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

/**
 * Phone brand checks and the device's MAC address.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * True when the manufacturer or brand contains the given name, in any letter case.
     */
    public static boolean getMobileBrand(String name) {
        // Both sides are lower-cased, which makes the test case-insensitive. name must not be
        // null. Because this is a substring test, a short name such as "360" matches any field
        // that contains those characters.
        String target = name.toLowerCase();
        // && binds tighter than ||, so each field is null-checked on its own and a match in either
        // one is enough.
        return Build.MANUFACTURER != null && Build.MANUFACTURER.toLowerCase().contains(target)
                || Build.BRAND != null && Build.BRAND.toLowerCase().contains(target);
    }

    public static String getMacAddress() {
        try {
            // If getNetworkInterfaces throws or gives null, the catch below turns that into "".
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface ni : interfaces) {
                // Only the interface named wlan0, in any letter case, is read, and the first such
                // interface decides the result.
                if (!"wlan0".equalsIgnoreCase(ni.getName())) {
                    continue;
                }
                byte[] mac = ni.getHardwareAddress();
                if (mac == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    // Each byte becomes two lower-case hex digits and a colon. %x prints a Byte as
                    // unsigned, so (byte) 0xAB gives "ab:" and not a negative number.
                    sb.append(String.format("%02x:", b));
                }
                if (sb.length() > 0) {
                    // Drops the trailing colon, so six bytes give the aa:bb:cc:dd:ee:ff form. An
                    // empty address stays "".
                    sb.deleteCharAt(sb.length() - 1);
                }
                return sb.toString();
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    public static final class Brand {

        private Brand() {
        }

        public static boolean isBrandHUAWEI() {
            return getMobileBrand("huawei") || getMobileBrand("honor");
        }

        public static boolean isBrandXIAOMI() {
            return getMobileBrand("xiaomi") || getMobileBrand("redmi");
        }

        public static boolean isBrandOPPO() {
            return getMobileBrand("oppo") || getMobileBrand("realme");
        }

        public static boolean isBrand360() {
            return getMobileBrand("360") || getMobileBrand("qiku");
        }

        public static boolean isBrandVIVO() {
            return getMobileBrand("vivo");
        }

        public static boolean isBrandMEIZU() {
            return getMobileBrand("meizu");
        }

        public static boolean isBrandONEPLUS() {
            return getMobileBrand("oneplus");
        }

        public static boolean isBrandSAMSUNG() {
            return getMobileBrand("samsung");
        }
    }
}
