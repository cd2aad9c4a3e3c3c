/*
 * Frame layout type for the app's widget set. Unlike QcConstraintLayout and QcGridLayout, which
 * wire a background helper themselves, it inherits skinning and only forwards its constructor
 * arguments.
 */
package com.calvovo.widget.base.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.calvovo.lib_skinsupport.widget.SkinCompatFrameLayout;

/**
 * Frame layout whose skinning support comes from {@link SkinCompatFrameLayout}.
 */
public class QcFrameLayout extends SkinCompatFrameLayout {


    public QcFrameLayout(Context context) {
        super(context);
    }

    public QcFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QcFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
