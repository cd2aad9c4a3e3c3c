/*
 * Scroll view type with no logic of its own. Unlike QcNestedScrollView, which wires a background
 * helper itself, it inherits skinning, and each constructor just calls the parent.
 */
package com.calvovo.widget.base;

import android.content.Context;
import android.util.AttributeSet;

import com.calvovo.lib_skinsupport.widget.SkinCompatScrollView;

/**
 * Scroll view whose skinning support comes from {@link SkinCompatScrollView}.
 */
public class QcScrollView extends SkinCompatScrollView {

    public QcScrollView(Context context) {
        super(context);
    }

    public QcScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QcScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
