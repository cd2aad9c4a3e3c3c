/*
 * A ViewPager page transformer that always runs the wrapped transformer first and the subclass's
 * pageTransform after it, so the subclass works on a page already changed by the wrapped step.
 */
package com.calvovo.lib_qccommon.utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Runs the wrapped mPageTransformer first, then the subclass's pageTransform. */
public abstract class BasePageTransformer implements ViewPager.PageTransformer {
    /**
     * Subclasses may replace this. Setting it to null is allowed and means only pageTransform
     * runs.
     */
    protected ViewPager.PageTransformer mPageTransformer = NonPageTransformer.INSTANCE;

    @Override
    public void transformPage(View view, float position) {
        if (mPageTransformer != null) {
            mPageTransformer.transformPage(view, position);
        }
        pageTransform(view, position);
    }

    public abstract void pageTransform(View view, float position);
}
