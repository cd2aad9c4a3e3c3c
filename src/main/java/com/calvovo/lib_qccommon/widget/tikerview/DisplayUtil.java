/*
 * Converts dp to pixels using the screen density, or 1.5 if there is no context, rounding to the
 * nearest pixel.
 */
package com.calvovo.lib_qccommon.widget.tikerview;

import android.content.Context;

public class DisplayUtil {

    public static int dp2px(Context context, float dipValue) {
        float mScale = 1.5f;
        if (context != null) {
            mScale = context.getResources().getDisplayMetrics().density;
        }
        // Adding 0.5 before truncating rounds positive values, for example 3dp at density 2.75
        // gives 8.75 and then 8.
        return (int) (dipValue * mScale + 0.5f);
    }

}
