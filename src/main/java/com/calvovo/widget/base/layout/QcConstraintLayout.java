/*
 * Constraint layout that implements the skin interface itself, routing its background through a
 * helper so the background can follow skin changes. The helper is built after the parent
 * constructor and is then given the attributes, later resource changes and applySkin calls.
 */
package com.calvovo.widget.base.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovo.lib_skinsupport.widget.SkinCompatBackgroundHelper;
import com.calvovo.lib_skinsupport.widget.SkinCompatSupportable;

public class QcConstraintLayout extends ConstraintLayout implements SkinCompatSupportable{

    private SkinCompatBackgroundHelper mBackgroundTintHelper   ;

    public QcConstraintLayout(Context context) {
        // Both shorter constructors end in the three-argument one, passing null and 0, so the
        // helper exists once construction finishes.
        this(context, null);
    }

    public QcConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QcConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mBackgroundTintHelper = new SkinCompatBackgroundHelper(this);
        mBackgroundTintHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void setBackgroundResource(int resId) {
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
