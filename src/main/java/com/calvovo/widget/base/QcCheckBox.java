/*
 * Check box type for the app's widget set. All three constructors pass their arguments unchanged
 * to the parent, which handles both skins and the checked state.
 */
package com.calvovo.widget.base;

import android.content.Context;
import android.util.AttributeSet;

import com.calvovo.lib_skinsupport.widget.SkinCompatCheckBox;

/**
 * Check box whose skinning support comes from {@link SkinCompatCheckBox}.
 */
public class QcCheckBox extends SkinCompatCheckBox {

    public QcCheckBox(Context context) {
        super(context);
    }

    public QcCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QcCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
