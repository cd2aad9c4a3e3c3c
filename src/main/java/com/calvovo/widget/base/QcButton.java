/*
 * Button type for the app's widget set that adds no state or behaviour; it only forwards each
 * constructor to its parent.
 */
package com.calvovo.widget.base;

import android.content.Context;
import android.util.AttributeSet;

import com.calvovo.lib_skinsupport.widget.SkinCompatButton;

/**
 * Button whose skinning support comes from {@link SkinCompatButton}.
 */
public class QcButton extends SkinCompatButton {

    public QcButton(Context context) {
        super(context);

    }

    /**
     * XML inflation uses this two-argument form, so removing it breaks layouts that declare the
     * button.
     */
    public QcButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QcButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
