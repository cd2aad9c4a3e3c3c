/*
 * Rounds bitmap corners by handing the work to the shared library's BitmapUtil; nothing else is
 * done here.
 */
package com.calvovo.lib_qccommon.utils;

import android.graphics.Bitmap;

import com.calvovo.library.utils.BitmapUtil;

public final class BitmapUtils {

    private BitmapUtils() {
    }

    /** A copy of the bitmap with corners rounded by {@code radius} pixels. */
    public static Bitmap roundCrop(Bitmap source, float radius) {
        return BitmapUtil.getRoundedCornerBitmap(source, radius);
    }
}
