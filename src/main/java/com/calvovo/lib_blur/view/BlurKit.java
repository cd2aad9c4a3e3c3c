/*
 * Makes a snapshot by drawing a view into a bitmap a quarter of its size, then running two rounds
 * of horizontal and vertical box blur on its pixels. Repeated box blurs approximate a Gaussian
 * blur. init must run once before getInstance, which throws otherwise.
 */
package com.calvovo.lib_blur.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Blurred snapshots of views: the view is drawn at a quarter of its size and box-blurred.
 */
public class BlurKit {

    /**
     * Dividing width and height by 4 leaves 16 times fewer pixels to blur, and the radius is
     * divided by the same factor.
     */
    private static final int DOWNSCALE = 4;
    private static BlurKit sInstance;

    private BlurKit() {
    }

    /** The blur runs on the CPU and needs no context; the one given is not kept. */
    public static synchronized void init(Context context) {
        if (sInstance == null) {
            sInstance = new BlurKit();
        }
    }

    public static BlurKit getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("BlurKit.init was not called");
        }
        return sInstance;
    }

    /** A blurred copy of what the view shows; null when it has no size yet. */
    public Bitmap blur(View view, int radius) {
        // Integer division: a view under 4 pixels wide or high gives 0 here, and the method
        // returns null.
        int width = view.getWidth() / DOWNSCALE;
        int height = view.getHeight() / DOWNSCALE;
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by one quarter makes the whole view fit the smaller bitmap.
        canvas.scale(1f / DOWNSCALE, 1f / DOWNSCALE);
        view.draw(canvas);
        // Radius 25 gives 25/4 = 6. A radius under 4 gives 0, which Math.max raises to 1.
        return blur(bitmap, Math.max(1, radius / DOWNSCALE));
    }

    /** Blurs the bitmap in place with two box-blur passes of the given radius, and returns it. */
    public Bitmap blur(Bitmap bitmap, int radius) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // temp receives the horizontal result, and the vertical pass writes back into pixels, so
        // pixels holds the image after each round.
        int[] temp = new int[w * h];
        for (int pass = 0; pass < 2; pass++) {
            boxBlur(pixels, temp, w, h, radius, true);
            boxBlur(temp, pixels, w, h, radius, false);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static void boxBlur(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges, so n is smaller there: at i = 0 with r = 6
                // it averages 7 pixels, not 13, which keeps edges from darkening. Each pass costs
                // about w*h*(2r+1) reads.
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    // The unsigned shift keeps a high alpha positive, while the colour channels
                    // are masked instead.
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                int index = horizontal ? line * w + i : i * w + line;
                // Integer division rounds each average down. Every channel stays within 0 to 255,
                // so the four fields cannot overlap when packed.
                out[index] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
