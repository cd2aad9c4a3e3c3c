/*
 * Performs the same rounded-rectangle redraw as GlideRoundTransform, but as a separate class with
 * its own id, so cache entries of the two classes never mix. Its default radius is 4 dp, and a
 * null source passes through as null. GlideImageUtil uses it for the radius loads from File and
 * resource and for several URL loads, most of them after CenterCrop.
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

public class GlideRoundTransformV2 extends BitmapTransformation{

    private static final String ID = "com.calvovo.library.utils.GlideRoundTransformV2";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    private float radius = 0f;

    public GlideRoundTransformV2(Context context, int dp) {
        // radius holds whatever DpPxConvertUtil.dip2px gives for dp.
        radius = DpPxConvertUtil.dip2px(context, dp);
    }

    public GlideRoundTransformV2(Context context) {
        this(context, 4);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored, so the result always matches the source's size.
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
        // A null source yields null here instead of failing on getWidth.
        if (source == null) return null;
        // Takes a same-size bitmap from the pool when it has one and creates a new one only when
        // the pool returns null.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        //创建画布并将裁剪图片画到画布上
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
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
        // The radius bytes follow the class id, so transforms with different radii never share a
        // disk entry.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
    }

    /**
     * Instances compare equal when their radius matches, and hashCode includes the radius to match.
     */
    @Override
    public boolean equals(Object o) {
        // Float.compare, unlike ==, treats two NaN radii as equal and keeps 0.0 and -0.0 apart.
        return o instanceof GlideRoundTransformV2
                && Float.compare(((GlideRoundTransformV2) o).radius, radius) == 0;
    }

    @Override
    public int hashCode() {
        // A fixed class value times 31, plus the radius bits, so equal radii always give equal
        // hashes, as equals requires.
        return 31 * -1788593176 + Float.floatToIntBits(radius);
    }
}
