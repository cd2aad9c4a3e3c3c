/*
 * A Glide transformation that cuts the image to a rounded rectangle with a separate radius per
 * corner. The constructor converts the dp radii to pixels once, and that pixel array drives
 * drawing, the cache key and equality alike.
 */
package com.calvovo.library.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;
import java.util.Arrays;

/**
 * Rounds each corner by its own radius, given in dp: left top, right top, left bottom, right
 * bottom.
 */
public class GlideCustomRoundTransform extends BitmapTransformation {

    private static final String ID = "com.calvovo.library.utils.GlideCustomRoundTransform";

    private final float[] radii;

    public GlideCustomRoundTransform(Context context, int leftTop, int rightTop, int leftBottom, int rightBottom) {
        // dip2px returns whole pixels, so each radius is an int stored as a float.
        float lt = DpPxConvertUtil.dip2px(context, leftTop);
        float rt = DpPxConvertUtil.dip2px(context, rightTop);
        float lb = DpPxConvertUtil.dip2px(context, leftBottom);
        float rb = DpPxConvertUtil.dip2px(context, rightBottom);
        // Path wants x and y radius pairs clockwise from the top left, so bottom right comes
        // before bottom left here.
        radii = new float[]{lt, lt, rt, rt, rb, rb, lb, lb};
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader paints the source at its own coordinates, so drawing the path copies the
        // image inside the rounded shape.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, toTransform.getWidth(), toTransform.getHeight()), radii, Path.Direction.CW);
        // Glide's pool.get returns a cleared bitmap, so the corners outside the path stay
        // transparent.
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Pixel radii go into the key, so equal dp values on screens of different density are
        // cached apart.
        messageDigest.update((ID + Arrays.toString(radii)).getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCustomRoundTransform && Arrays.equals(((GlideCustomRoundTransform) o).radii, radii);
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + Arrays.hashCode(radii);
    }
}
