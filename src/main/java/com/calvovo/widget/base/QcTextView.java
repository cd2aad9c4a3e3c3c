/*
 * Text view type that forwards each constructor unchanged to its parent. QcMediumTextView extends
 * it, so anything added here also reaches that stroked variant.
 */
package com.calvovo.widget.base;

import android.content.Context;
import android.util.AttributeSet;

import com.calvovo.lib_skinsupport.widget.SkinCompatTextView;

/**
 * Text view whose skinning support comes from {@link SkinCompatTextView}.
 */
public class QcTextView extends SkinCompatTextView {

    public QcTextView(Context context) {
        super(context);
    }

    public QcTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QcTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
