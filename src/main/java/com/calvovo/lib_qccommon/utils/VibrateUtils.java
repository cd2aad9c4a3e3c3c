/*
 * Starts either a one-shot vibration or a repeating pattern that runs until cancelVibrate is
 * called; vibrateRepeat caches the Vibrator in a static field, and cancelVibrate acts only on that
 * cached instance.
 */
package com.calvovo.lib_qccommon.utils;

import android.content.Context;
import android.os.Vibrator;

public class VibrateUtils {
    private static Vibrator vib;

    public static void vibrate(final Context activity, long milliseconds) {
        Vibrator vib = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        vib.vibrate(milliseconds);
    }

    public static void vibrateRepeat(final Context context, long milliseconds, long cutoffTime) {
        if (vib == null) {
            vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }
        // Pattern: wait 100 ms, vibrate for milliseconds, pause for cutoffTime; repeat index 0
        // loops the whole pattern.
        long[] pattern = {100, milliseconds, cutoffTime};
        if (vib != null) {
            // 从下标0开始循环震动，直到cancelVibrate
            vib.vibrate(pattern, 0);
        }
    }

    public static void cancelVibrate() {
        if (vib != null) {
            vib.cancel();
        }
    }
}
