/*
 * Adds nothing to MyRatingBarV2: both constructors pass straight through, so all the rating logic
 * lives in the parent.
 */
package com.calvovo.lib_qccommon.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The star row of the calendar's fortune cards: setUpRatingSelected lights that many stars.
 */
public class MyRatingBar extends MyRatingBarV2 {

    public MyRatingBar(Context context) {
        super(context);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
