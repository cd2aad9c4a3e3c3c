/*
 * Multi auto-complete text view type for the app's widget set that adds no behaviour. Suggestions,
 * token handling and skin updates all come from the parent, and each constructor forwards its
 * arguments as given.
 */
package com.calvovo.widget.base;

import android.content.Context;
import android.util.AttributeSet;

import com.calvovo.lib_skinsupport.widget.SkinCompatMultiAutoCompleteTextView;

/**
 * Multi auto-complete text view whose skinning support comes from
 * {@link SkinCompatMultiAutoCompleteTextView}.
 */
public class QcMultiAutoCompleteTextView extends SkinCompatMultiAutoCompleteTextView {


    public QcMultiAutoCompleteTextView(Context context) {
        super(context);
    }

    public QcMultiAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QcMultiAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
