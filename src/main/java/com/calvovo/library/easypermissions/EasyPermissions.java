/*
 * Wraps the androidx compat calls for runtime permissions. hasPermissions checks a whole set at
 * once, and requestPermissions starts the system prompt, whose result arrives later in the
 * activity.
 */
package com.calvovo.library.easypermissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Checks and requests runtime permissions.
 */
public class EasyPermissions {

    /**
     * True when every permission is granted.
     */
    public static boolean hasPermissions(Context context, String... perms) {
        // With no permissions given, the loop never runs and the answer is true.
        for (String perm : perms) {
            // The first permission that is not granted ends the check.
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks Android for the permissions; the answer reaches the activity's
     * onRequestPermissionsResult with requestCode. The rationale is shown by the callers' own
     * dialogs before this call.
     */
    public static void requestPermissions(Activity activity, String rationale, int requestCode, String... perms) {
        // Returns at once, so nothing has been granted yet when this call returns.
        ActivityCompat.requestPermissions(activity, perms, requestCode);
    }
}
