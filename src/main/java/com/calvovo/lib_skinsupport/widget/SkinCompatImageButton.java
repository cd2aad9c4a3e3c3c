/*
 * Image button whose background and image resource ids are tracked by two helpers and resolved
 * again through the skin on applySkin. The background goes first, then the image, then the dynamic
 * helper. init builds the helpers after the super constructor, and each reads attrs with
 * defStyleAttr.
 */
package com.calvovo.lib_skinsupport.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * AppCompatImageButton whose background and image follow the current skin.
 */
public class SkinCompatImageButton extends AppCompatImageButton implements SkinCompatSupportable {

    private SkinCompatBackgroundHelper mBackgroundTintHelper;
    private SkinCompatImageHelper mImageHelper;
    /**
     * All null until init runs, so setImageResource or setBackgroundResource calls from the super
     * constructor reach the framework only.
     */
    private SkinDynamicHelper mSkinDynamicHelper;

    public SkinCompatImageButton(Context context) {
        super(context);
        init(null, 0);
    }

    public SkinCompatImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public SkinCompatImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyleAttr) {
        mBackgroundTintHelper = new SkinCompatBackgroundHelper(this);
        mBackgroundTintHelper.loadFromAttributes(attrs, defStyleAttr);
        mImageHelper = new SkinCompatImageHelper(this);
        // srcCompat is preferred over android:src when both are present.
        mImageHelper.loadFromAttributes(attrs, defStyleAttr);
        mSkinDynamicHelper = SkinDynamicHelper.obtain(this, attrs);
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        // The super constructor can call this before the helper exists.
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public void setImageResource(int resId) {
        // super shows the image at once. The helper then records resId and reapplies it from the
        // skin, so a skinned drawable replaces it when one is found.
        super.setImageResource(resId);
        // The super constructor can call this before the helper exists.
        if (mImageHelper != null) {
            mImageHelper.setImageResource(resId);
        }
    }

    @Override
    public void applySkin() {
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.applySkin();
        }
        if (mImageHelper != null) {
            mImageHelper.applySkin();
        }
        if (mSkinDynamicHelper != null) {
            mSkinDynamicHelper.applyDynamicSkin();
        }
    }
}
