/*
 * A Glide transformation that hands the image to BitmapUtil.toRoundBitmap. It has no settings, so
 * every instance is equal and shares one cache key.
 */
package com.calvovo.library.utils;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Crops the image to its centred circle.
 */
public class GlideCircleTransform extends BitmapTransformation {

    private static final String ID = "com.calvovo.library.utils.GlideCircleTransform";

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The result is a square as wide as the image's shorter side, whatever outWidth and
        // outHeight are.
        return BitmapUtil.toRoundBitmap(toTransform);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
