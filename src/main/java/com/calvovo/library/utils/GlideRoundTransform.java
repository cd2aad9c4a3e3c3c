/*
 * Glide bitmap transformation that redraws a bitmap as a rounded rectangle of the same size, with
 * a corner radius given in dp. transform hands the source to roundCrop, which paints it through a
 * shader onto a pooled or newly created ARGB_8888 bitmap. The radius also feeds the disk cache
 * key, equals and hashCode, so loads with different radii are cached separately.
 */
package com.calvovo.library.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.calvovo.library.utils.GlideRoundTransform";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    private float radius = 0f;

    public GlideRoundTransform(Context context, int dp) {
        // radius holds whatever DpPxConvertUtil.dip2px returns for dp, and it stays fixed for the
        // life of the instance.
        radius = DpPxConvertUtil.dip2px(context, dp);
    }

    public GlideRoundTransform(Context context) {
        this(context, 5);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored, so the output always has the source's dimensions.
        return roundCrop(pool, toTransform);
    }

    /**
     * 将图片裁剪成圆角的
     *
     * @param pool 复用池
     * @param source 需要裁剪的图片
     * @return 返回裁剪后的图片
     */
    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {

        // Reuses a pooled bitmap of the source size when one is available, and creates one only
        // when the pool returns null.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        //创建画布并将裁剪图片画到画布上
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The CLAMP shader maps source pixels one to one onto the canvas. Drawing the rounded
        // rectangle therefore copies the image inside it and leaves the corners undrawn.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        //返回新的裁剪图片
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Four bytes of the float radius follow the id, so a 5 dp transform and an 8 dp transform
        // produce different disk keys.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
    }

    @Override
    public boolean equals(Object o) {
        // Requires exact float equality of radius, the same value that goes into the key bytes
        // above.
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // The hash combines a fixed value with the radius.
        return -82308020 + 31 * Float.floatToIntBits(radius);
    }
}
