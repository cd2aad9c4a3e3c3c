/*
 * Toolbar type for the app's widget set that overrides nothing. Each constructor forwards its
 * arguments, so menus, title and skin updates behave exactly as in the parent.
 */
package com.calvovo.widget.base;

import android.content.Context;
import android.util.AttributeSet;

import com.calvovo.lib_skinsupport.widget.SkinCompatToolbar;

/**
 * Toolbar whose skinning support comes from {@link SkinCompatToolbar}.
 */
public class QcToolBar extends SkinCompatToolbar {

    public QcToolBar(Context context) {
        super(context);
    }

    public QcToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QcToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
