/*
 * Edit text type for the app's widget set that keeps no fields of its own. Each constructor
 * forwards its arguments unchanged, so text input and skin updates come entirely from the parent.
 */
package com.calvovo.widget.base;

import android.content.Context;
import android.util.AttributeSet;

import com.calvovo.lib_skinsupport.widget.SkinCompatEditText;

/**
 * Edit text whose skinning support comes from {@link SkinCompatEditText}.
 */
public class QcEditText extends SkinCompatEditText {

    public QcEditText(Context context) {
        super(context);
    }

    public QcEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QcEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
