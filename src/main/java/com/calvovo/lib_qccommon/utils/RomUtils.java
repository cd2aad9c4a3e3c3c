/*
 * Passes the MIUI check on to the UI kit's RomUtils, so this module gives the same answer.
 */
package com.calvovo.lib_qccommon.utils;

/**
 * Which vendor system the phone runs; the check is that of com.calvovo.ui.util.RomUtils.
 */
public final class RomUtils {

    private RomUtils() {
    }

    public static boolean isMiui() {
        return com.calvovo.ui.util.RomUtils.isMiui();
    }
}
