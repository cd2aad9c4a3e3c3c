/*
 * Vibrates the device once for the given number of milliseconds, and does nothing when the system
 * provides no vibrator service.
 */
package com.calvovo.lib_qccommon.utils;

import android.content.Context;
import android.os.Vibrator;

public class VibrateUtil {
    public static void vibrate(Context context, long milliseconds) {
        Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vib != null) {
            vib.vibrate(milliseconds);
        }
    }
}
