/*
 * Frame layout whose background resource id is kept by a SkinCompatBackgroundHelper and resolved
 * again on each applySkin, followed by the dynamic helper's pass. init runs only after the super
 * constructor returns. Until then, setBackgroundResource calls reach the framework alone.
 */
package com.calvovo.lib_skinsupport.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout whose background follow the current skin.
 */
public class SkinCompatFrameLayout extends FrameLayout implements SkinCompatSupportable {

    private SkinCompatBackgroundHelper mBackgroundTintHelper;
    /**
     * Built from the same attrs in init, and applySkin runs it after the background.
     */
    private SkinDynamicHelper mSkinDynamicHelper;

    public SkinCompatFrameLayout(Context context) {
        super(context);
        init(null, 0);
    }

    public SkinCompatFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public SkinCompatFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyleAttr) {
        mBackgroundTintHelper = new SkinCompatBackgroundHelper(this);
        mBackgroundTintHelper.loadFromAttributes(attrs, defStyleAttr);
        mSkinDynamicHelper = SkinDynamicHelper.obtain(this, attrs);
    }

    @Override
    public void setBackgroundResource(int resId) {
        // The framework sets the background first. The helper then records resId and resolves it
        // against the current skin at once, which may replace what super set.
        super.setBackgroundResource(resId);
        // The super constructor can call this before the helper exists.
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public void applySkin() {
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.applySkin();
        }
        if (mSkinDynamicHelper != null) {
            mSkinDynamicHelper.applyDynamicSkin();
        }
    }
}
