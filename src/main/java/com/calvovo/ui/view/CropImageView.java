/*
 * Adds no behaviour to AppCompatImageView; it only passes the two standard constructors through.
 */
package com.calvovo.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view of the clip-image screen (bound as activity_clip_image's clipview).
 */
public class CropImageView extends AppCompatImageView {

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
