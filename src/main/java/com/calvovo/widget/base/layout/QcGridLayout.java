/*
 * Grid layout with skin support added by hand. A background helper created in the constructor
 * reads the background from the attributes, then tracks backgrounds set by resource id and
 * refreshes on applySkin.
 */
package com.calvovo.widget.base.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;

import com.calvovo.lib_skinsupport.widget.SkinCompatBackgroundHelper;
import com.calvovo.lib_skinsupport.widget.SkinCompatSupportable;

public class QcGridLayout extends GridLayout implements SkinCompatSupportable{

    private SkinCompatBackgroundHelper mBackgroundTintHelper   ;

    public QcGridLayout(Context context) {
        this(context, null);
    }

    public QcGridLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QcGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mBackgroundTintHelper = new SkinCompatBackgroundHelper(this);
        mBackgroundTintHelper.loadFromAttributes(attrs, defStyleAttr);
    }
    @Override
    public void setBackgroundResource(int resId) {
        // The parent sets the background first and the helper is told afterwards. If this runs
        // during the superclass constructor, the field is still null and the helper is skipped.
        super.setBackgroundResource(resId);
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public void applySkin() {
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.applySkin();
        }
    }
}
