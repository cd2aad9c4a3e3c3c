/*
 * Edit text that hands its background, text appearance and compound drawable resource ids to
 * helpers, so a skin change can look each one up again. After the super constructor, init creates
 * the background, text and dynamic helpers in turn from the same attrs and defStyleAttr. Each
 * overridden setter lets the framework act first and then updates its helper. applySkin reapplies
 * the background, then the text, then the dynamic skin.
 */
package com.calvovo.lib_skinsupport.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * AppCompatEditText whose background, text colours and compound drawables follow the current skin.
 */
public class SkinCompatEditText extends AppCompatEditText implements SkinCompatSupportable {

    private SkinCompatBackgroundHelper mBackgroundTintHelper;
    private SkinCompatTextHelper mTextHelper;
    /**
     * Assigned only in init, so they are still null during the framework setter calls the super
     * constructor makes; every use is null-checked for that reason.
     */
    private SkinDynamicHelper mSkinDynamicHelper;

    public SkinCompatEditText(Context context) {
        super(context);
        init(null, 0);
    }

    public SkinCompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public SkinCompatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyleAttr) {
        mBackgroundTintHelper = new SkinCompatBackgroundHelper(this);
        mBackgroundTintHelper.loadFromAttributes(attrs, defStyleAttr);
        mTextHelper = SkinCompatTextHelper.create(this);
        mTextHelper.loadFromAttributes(attrs, defStyleAttr);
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
    public void setTextAppearance(int resId) {
        // Forwarding to the Context form keeps the helper notification in a single override.
        setTextAppearance(getContext(), resId);
    }

    @Override
    public void setTextAppearance(Context context, int resId) {
        // The framework applies the appearance first, and the helper then keeps resId so applySkin
        // can resolve it again.
        super.setTextAppearance(context, resId);
        if (mTextHelper != null) {
            mTextHelper.onSetTextAppearance(context, resId);
        }
    }

    @Override
    public void setCompoundDrawablesRelativeWithIntrinsicBounds(int start, int top, int end, int bottom) {
        super.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
        if (mTextHelper != null) {
            mTextHelper.onSetCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
        }
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(int left, int top, int right, int bottom) {
        // The helper gets the same four ids after super has set them, so a later applySkin can
        // look them up again.
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        if (mTextHelper != null) {
            mTextHelper.onSetCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        }
    }

    @Override
    public void applySkin() {
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.applySkin();
        }
        if (mTextHelper != null) {
            mTextHelper.applySkin();
        }
        if (mSkinDynamicHelper != null) {
            mSkinDynamicHelper.applyDynamicSkin();
        }
    }
}
