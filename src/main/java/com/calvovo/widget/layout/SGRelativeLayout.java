/*
 * A RelativeLayout with no behavior of its own: each of its four constructors passes its arguments
 * straight to the matching RelativeLayout constructor, so it lays out children exactly as
 * RelativeLayout does.
 */
package com.calvovo.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SGRelativeLayout extends RelativeLayout {


    public SGRelativeLayout(Context context) {
        super(context);
    }

    public SGRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SGRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SGRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
