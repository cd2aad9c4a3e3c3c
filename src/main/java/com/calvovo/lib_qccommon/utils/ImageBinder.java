/*
 * Holds a bitmap in a Binder so it can be put in a Bundle with putBinder. Within one process the
 * receiver casts the binder back and reads the same bitmap, so no pixels are parcelled.
 */
package com.calvovo.lib_qccommon.utils;

import android.graphics.Bitmap;
import android.os.Binder;

/**
 * Hands a bitmap to another screen of the same process through a Bundle's binder.
 */
public class ImageBinder extends Binder {

    private final Bitmap bitmap;

    public ImageBinder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
