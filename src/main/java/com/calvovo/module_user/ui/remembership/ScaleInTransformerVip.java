/*
 * Scales ViewPager pages down toward mMinScale as they move away from the centre and shifts each
 * page's pivot so a shrinking page leans toward the centred one. The base class calls
 * pageTransform with the page's offset position: 0 is centred, and -1 or 1 is one full page away.
 * The two constructors that take a transformer store it in mPageTransformer, and the scale-only
 * constructor passes NonPageTransformer.
 */
package com.calvovo.module_user.ui.remembership;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.calvovo.lib_qccommon.utils.BasePageTransformer;
import com.calvovo.lib_qccommon.utils.NonPageTransformer;

/**
 * 同一个ViewPager在不同的页面类型和个数的情况下，需要设置不同的缩放的尺寸
 * 借助外部可以实现 PageTransformer=》NonPageTransformer
 */
public class ScaleInTransformerVip extends BasePageTransformer {

    private static final float DEFAULT_MIN_SCALE = 0.8f;
    /**
     * Scale used at offset 1 or farther out; at offset 0 the page is full size, and it changes
     * linearly in between.
     */
    private float mMinScale = DEFAULT_MIN_SCALE;

    public ScaleInTransformerVip() {
    }

    public ScaleInTransformerVip(float minScale, ViewPager.PageTransformer pageTransformer) {
        mMinScale = minScale;
        this.mPageTransformer = pageTransformer;
    }

    public ScaleInTransformerVip(float minScale) {
        this(minScale, NonPageTransformer.INSTANCE);
    }

    public ScaleInTransformerVip(ViewPager.PageTransformer pageTransformer) {
        this(DEFAULT_MIN_SCALE, pageTransformer);
    }

    @Override
    public void pageTransform(View view, float position) {
        int pageWidth = view.getWidth();

        view.setPivotY(view.getHeight() / 2);
        view.setPivotX(pageWidth / 2);

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setScaleX(mMinScale);
            view.setScaleY(mMinScale);
            // A right-edge pivot matches the value the left branch reaches at position -1, so the
            // pivot does not jump when a page crosses that boundary.
            view.setPivotX(pageWidth);
        } else if (position <= 1) { // [-1,1]
            if (position < 0) {
                //[0，-1]
                float scaleFactor = mMinScale + (1 - mMinScale) * (1 + position);
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                view.setPivotX(pageWidth * (0.5f * -position + 0.5f));
            } else {
                //[1, 0]
                float scaleFactor = mMinScale + (1 - mMinScale) * (1 - position);
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                view.setPivotX(pageWidth * (0.5f * (1 - position)));
            }
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setPivotX(0);
            view.setScaleX(mMinScale);
            view.setScaleY(mMinScale);
        }
    }
}
