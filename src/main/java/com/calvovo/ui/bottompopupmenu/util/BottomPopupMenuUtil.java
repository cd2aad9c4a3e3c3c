/*
 * dp2px converts using the system display metrics instead of a Context, and isListEmpty treats
 * null the same as an empty list.
 */
package com.calvovo.ui.bottompopupmenu.util;

import android.content.res.Resources;
import android.util.TypedValue;

import java.util.List;

public class BottomPopupMenuUtil {

    public static float dp2px(float dp) {
        // At density 2.0, 8 dp gives 16.0 px; the result stays a float and is not rounded.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
