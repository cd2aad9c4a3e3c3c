/*
 * Static bitmap helpers for sampled decoding, colour tinting, corner and circle clipping, drawable
 * and view capture, and PNG or JPEG output. The shaping methods all draw into a new ARGB_8888
 * bitmap and leave the source unchanged. toRoundBitmap crops a square and hands it to clip, which
 * the two corner methods share.
 */
package com.calvovo.library.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Decoding, shaping and saving bitmaps. Decoders return null for a missing or unreadable image.
 */
public class BitmapUtil {

    public static Bitmap decodeFile(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Defaults to ARGB_8888, four bytes per pixel.
     */
    public static Bitmap decodeFile(String path, int reqWidth, int reqHeight) {
        return decodeFile(path, reqWidth, reqHeight, Bitmap.Config.ARGB_8888);
    }

    /**
     * Decodes at the largest power-of-two reduction that still covers reqWidth x reqHeight.
     */
    public static Bitmap decodeFile(String path, int reqWidth, int reqHeight, Bitmap.Config config) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only reads outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Example: a 4000 x 3000 file with a request of 1000 x 700 doubles to 2 (2000 x 1500),
        // then to 4 (1000 x 750), and stops because 500 is below 1000, so it decodes at 1000 x
        // 750. A zero or negative request, or a file that could not be read, leaves the sample at
        // 1.
        while (reqWidth > 0 && reqHeight > 0
                && options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        options.inPreferredConfig = config;
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap decodeResource(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    public static int getByteCount(Bitmap bitmap) {
        return bitmap == null ? 0 : bitmap.getByteCount();
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        // The true flag asks for filtering, which smooths the scaled result.
        return bitmap == null ? null : Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * The bitmap's shape painted in one colour.
     */
    public static Bitmap getColorFilterBitmap(Bitmap bitmap, int color) {
        if (bitmap == null) return null;
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // SRC_IN keeps each source pixel's alpha and replaces its colour, so transparent areas
        // stay transparent and the rest takes the colour.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        new Canvas(out).drawBitmap(bitmap, 0, 0, paint);
        return out;
    }

    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float radius) {
        return clip(bitmap, radius, false);
    }

    /**
     * Rounds only the two top corners.
     */
    public static Bitmap getRoundedCornerTopBitmap(Bitmap bitmap, float radius) {
        return clip(bitmap, radius, true);
    }

    /**
     * The centred largest circle of the bitmap.
     */
    public static Bitmap toRoundBitmap(Bitmap bitmap) {
        if (bitmap == null) return null;
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // Crops the centred square: a 300 x 200 bitmap gives 200 x 200 starting at x 50. Using
        // half its side as the radius then rounds it into a circle.
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2,
                (bitmap.getHeight() - size) / 2, size, size);
        return clip(square, size / 2f, false);
    }

    private static Bitmap clip(Bitmap bitmap, float radius, boolean topOnly) {
        if (bitmap == null) return null;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The rounded rectangle is drawn first, as the mask the bitmap is then kept inside.
        canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
        if (topOnly) {
            // Filling the lower half over the mask squares off the bottom corners.
            canvas.drawRect(0, h / 2f, w, h, paint);
        }
        // With SRC_IN the bitmap shows only where the mask was drawn, and outside it the output
        // stays transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, new Rect(0, 0, w, h), new Rect(0, 0, w, h), paint);
        return out;
    }

    public static Bitmap convertDrawable2Bitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            // No new bitmap is made here; the drawable's own bitmap is returned.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size, such as a ColorDrawable, report -1, so the size is
        // raised to 1 to keep createBitmap from throwing.
        int w = Math.max(drawable.getIntrinsicWidth(), 1);
        int h = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return out;
    }

    /**
     * Draws the view as laid out now.
     */
    public static Bitmap view2Bitmap(View view) {
        // Null here means memory ran out, and the view is not drawn.
        Bitmap out = ContextImplUtils.createBitmapSafe(view.getWidth(), view.getHeight());
        if (out != null) {
            view.draw(new Canvas(out));
        }
        return out;
    }

    /**
     * The bitmap as PNG bytes, for sharing; null for no bitmap.
     */
    public static byte[] bitmap2Byte2(Bitmap bitmap) {
        if (bitmap == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * Saves as PNG for a ".png" name, else as JPEG at the given quality; false when writing fails.
     */
    public static boolean saveBitmap(File file, Bitmap bitmap, int quality) {
        // The extension test is case-sensitive, so "a.PNG" is saved as JPEG.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.CompressFormat format = file.getName().endsWith(".png")
                    ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
            // compress reports false when encoding fails. For JPEG, quality runs from 0 to 100.
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean writeBytesToFile(byte[] bytes, String path) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        // An existing file at the path is overwritten.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
