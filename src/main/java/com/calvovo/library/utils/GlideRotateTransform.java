/*
 * Glide bitmap transformation configured with a rotation degree and an id string; the id's bytes
 * form its whole disk cache key and the id string's hash is its hashCode.
 */
package com.calvovo.library.utils;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class GlideRotateTransform extends BitmapTransformation {

    private static String ID = "com.calvovo.library.utils.GlideRotateTransform";
    private static byte[] ID_BYTES = ID.getBytes(CHARSET);

    private int degree = 0;//旋转角度

    //id是必要参数，用于区分其他的请求
    public GlideRotateTransform(int degree, String id) {
        super();
        this.degree = degree;
        // ID and ID_BYTES are static, so each new instance replaces the id used by every existing
        // instance's cache key and hash code.
        ID = id;
        ID_BYTES = id.getBytes(CHARSET);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GlideRotateTransform) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                               int outWidth, int outHeight) {
        return toTransform;
    }
}
