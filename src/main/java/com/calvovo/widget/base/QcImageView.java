/*
 * Image view type for the app's widget set that overrides nothing. Image display, scaling and skin
 * reloading all follow the parent, which is reached through three pass-through constructors.
 */
package com.calvovo.widget.base;

import android.content.Context;
import android.util.AttributeSet;

import com.calvovo.lib_skinsupport.widget.SkinCompatImageView;

/**
 * Image view whose skinning support comes from {@link SkinCompatImageView}.
 */
public class QcImageView extends SkinCompatImageView {

    public QcImageView(Context context) {
        super(context);
    }

    public QcImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QcImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
