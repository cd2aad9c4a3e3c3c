/*
 * A shared no-op ViewPager.PageTransformer: giving INSTANCE to a pager leaves each page's
 * position, scale and alpha as the pager set them.
 */
package com.calvovo.lib_qccommon.utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Page transformer that leaves pages as they are. */
public class NonPageTransformer implements ViewPager.PageTransformer {
    public static final ViewPager.PageTransformer INSTANCE = new NonPageTransformer();

    @Override
    public void transformPage(View page, float position) {
    }
}
