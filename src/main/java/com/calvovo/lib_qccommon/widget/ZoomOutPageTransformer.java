/*
 * Shrinks pages as they move off centre: the scale runs linearly from 1.0 at position 0 to 0.85
 * one page away, so position 0.5 gives 0.925.
 */
package com.calvovo.lib_qccommon.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer  {
    private static final float MIN_SCALE = 0.85f;
    private static final float MAX_SCALE = 1.0f;
    @Override
    public void transformPage(View page, float position) {
        if (position <= 1) {
            float scale = MIN_SCALE + (MAX_SCALE - MIN_SCALE)
                    * (1 - Math.abs(position));
            page.setScaleX(scale);
            // Shifts the page toward the centre by twice its scale in pixels, leftward for pages
            // on the right and rightward for pages on the left.
            if (position > 0) {
                page.setTranslationX(-scale * 2);
            } else if (position < 0) {
                page.setTranslationX(scale * 2);
            }
            page.setScaleY(scale);
        } else {
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        }

    }
}
