/*
 * Radio button that tracks its background and text resource ids in two helpers and resolves them
 * again on applySkin, background first. Both constructors go through the two-argument one, so
 * attrs are always read with defStyleAttr 0.
 */
package com.calvovo.lib_skinsupport.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * AppCompatRadioButton whose background and text colours follow the current skin.
 */
public class SkinCompatRadioButton extends AppCompatRadioButton implements SkinCompatSupportable {

    private SkinCompatBackgroundHelper mBackgroundTintHelper;
    /**
     * Null while the super constructor runs, so setBackgroundResource and applySkin check them.
     */
    private SkinCompatTextHelper mTextHelper;

    public SkinCompatRadioButton(Context context) {
        this(context, null);
    }

    public SkinCompatRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBackgroundTintHelper = new SkinCompatBackgroundHelper(this);
        mBackgroundTintHelper.loadFromAttributes(attrs, 0);
        mTextHelper = SkinCompatTextHelper.create(this);
        mTextHelper.loadFromAttributes(attrs, 0);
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
    public void applySkin() {
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.applySkin();
        }
        // Text is reapplied after the background, and no dynamic helper pass follows.
        if (mTextHelper != null) {
            mTextHelper.applySkin();
        }
    }
}
