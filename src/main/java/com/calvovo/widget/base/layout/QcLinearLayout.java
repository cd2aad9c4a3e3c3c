/*
 * Linear layout type that keeps no state. Its constructors pass their arguments straight to the
 * parent, so child measuring, orientation and background skinning all behave as they do there.
 */
package com.calvovo.widget.base.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.calvovo.lib_skinsupport.widget.SkinCompatLinearLayout;

/**
 * Linear layout whose skinning support comes from {@link SkinCompatLinearLayout}.
 */
public class QcLinearLayout extends SkinCompatLinearLayout {


    public QcLinearLayout(Context context) {
        super(context);
    }

    public QcLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QcLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
