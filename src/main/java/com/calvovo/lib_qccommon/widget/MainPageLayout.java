/*
 * Skin-aware relative layout that adds two background setters: one takes a color value and the
 * other a drawable resource id.
 */
package com.calvovo.lib_qccommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.calvovo.lib_skinsupport.widget.SkinCompatRelativeLayout;

public class MainPageLayout extends SkinCompatRelativeLayout {

    ImageView imageView;

    public MainPageLayout(Context context) {
        this(context, null);
    }

    public MainPageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainPageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Takes a packed color value, not a resource id, because that is what setBackgroundColor
     * expects.
     */
    public void setBackGroundColor(int resource) {
        this.setBackgroundColor(resource);
    }

    public void setBackGroundResource(int resource) {
        this.setBackgroundResource(resource);
    }
}
