/*
 * Static helpers for sizing and placing views: dp to px with the system density, a fixed width or
 * height set through LayoutParams, margins, and a larger touch area through a TouchDelegate on the
 * parent.
 */
package com.calvovo.ui.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;

public class ViewUtil {

    public static int dp2px(float dp) {
        // Uses the system resources, so it needs no Context. Adding 0.5 rounds to the nearest
        // pixel, e.g. 10dp at density 2.75 gives 27.5 + 0.5, so 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Gives the view the width and a height in the ratio scaleWidth : scaleHeight. */
    public static void widthFixed(View view, int width, int scaleWidth, int scaleHeight) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view not yet added to a layout has no params, so plain ones are created.
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, 0);
        }
        params.width = width;
        // Widening to long keeps width × scaleHeight from overflowing. Width 1080 at 16:9 gives
        // 1080·9/16 = 607 after truncation. A zero scaleWidth gives height 0 instead of dividing
        // by zero.
        params.height = scaleWidth == 0 ? 0 : (int) ((long) width * scaleHeight / scaleWidth);
        view.setLayoutParams(params);
    }

    public static void heightFixed(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        params.height = height;
        view.setLayoutParams(params);
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // Only params that carry margins change; for any other params the call does nothing.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /** Widens the view's touch area by the given size on each side, through its parent. */
    public static void expandTouchArea(final View view, final int size) {
        final View parent = (View) view.getParent();
        if (parent == null) {
            return;
        }
        // Posted so the hit rect is read after the view has been laid out; read at once, it may
        // still be empty.
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect rect = new Rect();
                view.getHitRect(rect);
                rect.left -= size;
                rect.top -= size;
                rect.right += size;
                rect.bottom += size;
                // A parent holds a single TouchDelegate, so calling this for a second child of the
                // same parent replaces the first child's enlarged area.
                parent.setTouchDelegate(new TouchDelegate(rect, view));
            }
        });
    }
}
