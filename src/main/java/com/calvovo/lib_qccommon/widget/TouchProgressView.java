/*
 * Adds nothing to AppCompatTextView: both constructors pass straight through, and the one-argument
 * form passes a null AttributeSet.
 */
package com.calvovo.lib_qccommon.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A progress label whose text colour TouchProgressHelper takes from the skin.
 */
public class TouchProgressView extends AppCompatTextView {

    public TouchProgressView(Context context) {
        this(context, null);
    }

    public TouchProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
