/*
 * Image button type with no logic of its own. Its three constructors match the standard view forms
 * for code, XML inflation and themed default styles, and each simply calls the parent.
 */
package com.calvovo.widget.base;

import android.content.Context;
import android.util.AttributeSet;

import com.calvovo.lib_skinsupport.widget.SkinCompatImageButton;

/**
 * Image button whose skinning support comes from {@link SkinCompatImageButton}.
 */
public class QcImageButton extends SkinCompatImageButton {

    public QcImageButton(Context context) {
        super(context);
    }

    public QcImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QcImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
