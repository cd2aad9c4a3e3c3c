/*
 * A ViewPager that hands applySkin to an optional delegate set through setapplySkinListener, so a
 * caller decides what a skin change does to this pager. With no delegate set, applying a skin does
 * nothing.
 */
package com.calvovo.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.calvovo.lib_skinsupport.widget.SkinCompatSupportable;

public class SGViewPager extends ViewPager implements com.calvovo.lib_skinsupport.widget.SkinCompatSupportable {

    protected SkinCompatSupportable listener;


    public SGViewPager(Context context) {
        super(context);
    }

    public SGViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void applySkin() {
        if (listener != null) {
            listener.applySkin();
        }
    }

    public void setapplySkinListener(SkinCompatSupportable listener) {
        this.listener = listener;
    }
}
