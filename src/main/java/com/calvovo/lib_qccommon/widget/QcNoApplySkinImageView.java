/*
 * Adds nothing to AppCompatImageView: both constructors pass straight through, so it behaves
 * exactly like its parent.
 */
package com.calvovo.lib_qccommon.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view the skin engine leaves alone (it is no skin-supportable view), for avatars.
 */
public class QcNoApplySkinImageView extends AppCompatImageView {

    public QcNoApplySkinImageView(Context context) {
        super(context);
    }

    public QcNoApplySkinImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
