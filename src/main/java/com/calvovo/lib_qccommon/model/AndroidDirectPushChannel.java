/*
 * Maps a device model string to a phone maker's push channel by matching it, case-insensitively,
 * against each constant's brand words in declaration order.
 */
package com.calvovo.lib_qccommon.model;

import java.util.Locale;

/**
 * Phone makers whose own push service delivers the reminders straight to the system.
 */
public enum AndroidDirectPushChannel {
    HUAWEI("huawei", "honor"),
    XIAOMI("xiaomi", "redmi"),
    OPPO("oppo", "realme", "oneplus"),
    VIVO("vivo"),
    MEIZU("meizu");

    private final String[] brands;

    AndroidDirectPushChannel(String... brands) {
        this.brands = brands;
    }

    /** The channel of the phone maker named in {@code deviceModel}, or null when it has none. */
    public static AndroidDirectPushChannel getDirectPushChannelByDeviceModel(String deviceModel) {
        if (deviceModel == null) {
            // A null model has no channel.
            return null;
        }
        // Locale.ROOT keeps lowercasing the same on every device locale, e.g. "I" does not become
        // a dotless i under Turkish.
        String lower = deviceModel.toLowerCase(Locale.ROOT);
        // The first substring match wins, e.g. "Redmi Note" matches "redmi" and gives XIAOMI; an
        // unknown maker falls through to null.
        for (AndroidDirectPushChannel channel : values()) {
            for (String brand : channel.brands) {
                if (lower.contains(brand)) {
                    return channel;
                }
            }
        }
        return null;
    }
}
