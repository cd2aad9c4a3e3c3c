/*
 * Nested scroll view that gains skin support by handing background work to a helper. The helper
 * reads the background from the layout attributes at construction, is told about each later
 * background resource, and is asked to refresh when applySkin runs.
 */
package com.calvovo.widget.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.calvovo.lib_skinsupport.widget.SkinCompatBackgroundHelper;
import com.calvovo.lib_skinsupport.widget.SkinCompatSupportable;

public class QcNestedScrollView extends NestedScrollView implements SkinCompatSupportable{

    private SkinCompatBackgroundHelper mBackgroundTintHelper   ;

    public QcNestedScrollView(Context context) {
        this(context, null);
    }

    public QcNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QcNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBackgroundTintHelper = new SkinCompatBackgroundHelper(this);
        mBackgroundTintHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);

        // The field is assigned only after the superclass constructor returns, so a call made
        // during that constructor finds null and skips the helper.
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
