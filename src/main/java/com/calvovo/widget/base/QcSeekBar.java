/*
 * Seek bar type for the app's widget set. Progress, thumb and skin updates all come from the
 * parent, and the three constructors pass their arguments through unchanged.
 */
package com.calvovo.widget.base;

import android.content.Context;
import android.util.AttributeSet;

import com.calvovo.lib_skinsupport.widget.SkinCompatSeekBar;

/**
 * Seek bar whose skinning support comes from {@link SkinCompatSeekBar}.
 */
public class QcSeekBar extends SkinCompatSeekBar {

    public QcSeekBar(Context context) {
        super(context);
    }

    public QcSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QcSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
