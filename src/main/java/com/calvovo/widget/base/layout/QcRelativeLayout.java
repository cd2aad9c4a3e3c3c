/*
 * Relative layout type for the app's widget set. Each of the three constructors forwards its
 * arguments unchanged, leaving child positioning rules and skin reloading to the parent class.
 */
package com.calvovo.widget.base.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.calvovo.lib_skinsupport.widget.SkinCompatRelativeLayout;

/**
 * Relative layout whose skinning support comes from {@link SkinCompatRelativeLayout}.
 */
public class QcRelativeLayout extends SkinCompatRelativeLayout {


    public QcRelativeLayout(Context context) {
        super(context);
    }

    public QcRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QcRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
