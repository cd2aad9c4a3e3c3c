/*
 * Draws round badges in two forms. One is a circle filled with a single colour plus optional
 * centred text. The other is a circle whose lower part is filled up to a progress fraction over a
 * light grey or transparent backdrop. Each is returned either as a new Bitmap or as a Drawable
 * that repaints on every draw. Each draw clips to a circle of diameter size at the canvas's
 * top-left and fills the whole square, so only the circle shows, and the Drawables ignore their
 * bounds. Colours are hex strings parsed by Color.parseColor, which throws
 * IllegalArgumentException on a malformed value.
 */
package com.calvovo.lib_qccommon.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

public class HabitDrawableUtils {

    /**
     * textsize is in pixels (see sp2px) and size is the circle's diameter in pixels; the text is
     * always drawn in a fixed dark grey.
     */
    public static Drawable getTextDrawable(String text, int textsize, int size, String colorHex){
        return new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                canvas.save();
                Path p = new Path();
                // The centre and radius use integer division, so for an odd size such as 51 both
                // come out as 25.
                p.addCircle(size / 2, size / 2, size / 2, Path.Direction.CW);
                canvas.clipPath(p);
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                //设置画笔颜色进行填充
                paint.setColor(Color.parseColor(colorHex));
                RectF rect = new RectF(0, 0, size, size);
                canvas.drawRect(rect, paint);//填充颜色

                if(!TextUtils.isEmpty(text)){
                    Paint textPaint = new Paint();
                    textPaint.setAntiAlias(true);
                    textPaint.setTextSize(textsize);
                    textPaint.setColor(Color.parseColor("#FF232323"));
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
                    // Centres the text vertically: baseline = (rect top + bottom - fm.top -
                    // fm.bottom) / 2, so size 100 with fm.top -30 and fm.bottom 8 gives (100 + 30
                    // - 8) / 2 = 61.
                    int baseLine = (int) ((rect.bottom + rect.top - fontMetrics.bottom - fontMetrics.top) / 2);
                    canvas.drawText(text, rect.centerX(), baseLine, textPaint);
                }
                canvas.restore();

            }

            // Alpha and colour filters are ignored, and getOpacity reports TRANSLUCENT because the
            // area outside the circle is left unpainted.
            @Override
            public void setAlpha(int i) {

            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {

            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        };
    }

    /**
     * Converts sp to pixels with the display's scaledDensity and rounds to the nearest pixel: 14sp
     * at a scale of 2.625 gives 36.75 + 0.5, truncated to 37.
     */
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }


    /**
     * process is the filled fraction and is expected in 0..1; the result is a new size-by-size
     * ARGB_8888 bitmap.
     */
    public static Bitmap getProgressBitmap(int size, float process, String colorHex) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        canvas.save();
        //裁剪为圆形区域
        Path p = new Path();
        p.addCircle(size / 2, size / 2, size / 2, Path.Direction.CW);
        canvas.clipPath(p);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        //设置画笔颜色进行填充
        paint.setColor(Color.parseColor("#F3F4F6"));
        RectF rect = new RectF(0, 0, size, size);
        canvas.drawRect(rect, paint);//填充颜色

        // The coloured bar spans from size*(1-process) down to the bottom, so size 100 with
        // process 0.25 fills y 75 to 100, the lower quarter of the circle.
        RectF rectForeground = new RectF(0, size * (1 - process), size, size);
        Paint paint2 = new Paint();
        paint2.setColor(Color.parseColor(colorHex));
        paint2.setAntiAlias(true);
        canvas.drawRect(rectForeground, paint2);

        canvas.restore();
        return bitmap;
    }

    /**
     * Same as the three-argument version, except that background true leaves the backdrop fully
     * transparent instead of light grey.
     */
    public static Bitmap getProgressBitmap(int size, float process, String colorHex, boolean background) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        canvas.save();
        //裁剪为圆形区域
        Path p = new Path();
        p.addCircle(size / 2, size / 2, size / 2, Path.Direction.CW);
        canvas.clipPath(p);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        //设置画笔颜色进行填充
        if(background) {
            paint.setColor(Color.parseColor("#00000000"));
        } else {
            paint.setColor(Color.parseColor("#F3F4F6"));
        }
        RectF rect = new RectF(0, 0, size, size);
        canvas.drawRect(rect, paint);//填充颜色

        RectF rectForeground = new RectF(0, size * (1 - process), size, size);
        Paint paint2 = new Paint();
        paint2.setColor(Color.parseColor(colorHex));
        paint2.setAntiAlias(true);
        canvas.drawRect(rectForeground, paint2);

        canvas.restore();
        return bitmap;
    }

    /**
     * Combines the progress fill with optional centred text, rebuilt on every draw from the
     * captured arguments; the text is painted after the bar so it stays on top.
     */
    public static Drawable getProgressDrawable(String text, int textsize, String colorHex, float process, int size, boolean background){
        return new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                canvas.save();
                Path p = new Path();
                p.addCircle(size / 2, size / 2, size / 2, Path.Direction.CW);
                canvas.clipPath(p);
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                //设置画笔颜色进行填充
                if(background) {
                    paint.setColor(Color.parseColor("#00000000"));
                } else {
                    paint.setColor(Color.parseColor("#F3F4F6"));
                }
                RectF rect = new RectF(0, 0, size, size);
                canvas.drawRect(rect, paint);//填充颜色

                RectF rectForeground = new RectF(0, size * (1 - process), size, size);
                Paint paint2 = new Paint();
                paint2.setColor(Color.parseColor(colorHex));
                paint2.setAntiAlias(true);
                canvas.drawRect(rectForeground, paint2);

                if(!TextUtils.isEmpty(text)){
                    Paint textPaint = new Paint();
                    textPaint.setAntiAlias(true);
                    textPaint.setTextSize(textsize);
                    textPaint.setColor(Color.parseColor("#FF232323"));
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
                    int baseLine = (int) ((rect.bottom + rect.top - fontMetrics.bottom - fontMetrics.top) / 2);
                    canvas.drawText(text, rect.centerX(), baseLine, textPaint);
                }

                canvas.restore();
            }

            @Override
            public void setAlpha(int i) {

            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {

            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        };
    }

    /**
     * Uses the light grey backdrop.
     */
    public static Drawable getProgressDrawable(String text, int textsize, String colorHex, float process, int size){
        return getProgressDrawable(text, textsize, colorHex, process, size,false);
    }




}
