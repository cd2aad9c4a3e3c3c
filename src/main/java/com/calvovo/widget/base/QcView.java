/*
 * Plain view type whose skin support is inherited from its parent. It holds no state, and its
 * three constructors only forward their arguments.
 */
package com.calvovo.widget.base;

import android.content.Context;
import android.util.AttributeSet;

import com.calvovo.lib_skinsupport.widget.SkinCompatView;

/**
 * View whose skinning support comes from {@link SkinCompatView}.
 */
public class QcView extends SkinCompatView{

    public QcView(Context context) {
        super(context);
    }

    public QcView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
