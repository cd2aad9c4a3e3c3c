/*
 * Allocation helper used by BitmapUtil.view2Bitmap, which skips drawing when it gets null back.
 */
package com.calvovo.library.utils;

import android.graphics.Bitmap;

public class ContextImplUtils {

    /**
     * An ARGB_8888 bitmap, at least 1 x 1 so an unmeasured view does not throw; null when memory
     * runs out.
     */
    public static Bitmap createBitmapSafe(int width, int height) {
        try {
            // Example: a view of 0 x 50 gets a 1 x 50 bitmap.
            return Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }
}
