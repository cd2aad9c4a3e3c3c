/*
 * A button that can re-apply skin resources. At construction it creates background and text
 * helpers that read the layout attributes, plus a dynamic-skin helper, and applySkin asks each of
 * them to refresh the view. The overridden setters first let the platform apply the new resource,
 * then report the resource id to the matching helper, so a later applySkin uses that id rather
 * than the value from the layout.
 */
package com.calvovo.lib_skinsupport.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.calvovo.lib_skinsupport.R;

public class SkinCompatButton extends Button implements SkinCompatSupportable {

    private SkinCompatBackgroundHelper mBackgroundTintHelper;
    private SkinCompatTextHelper mTextHelper;
    private SkinDynamicHelper mSkinDynamicHelper;

    public SkinCompatButton(Context context) {
        super(context);
        // Passes the button style attribute as the default, so the helpers read the same styled
        // values the platform used.
        initSkinHelp(null, R.attr.buttonStyle);
    }

    public SkinCompatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSkinHelp(attrs, R.attr.buttonStyle);
    }

    public SkinCompatButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSkinHelp(attrs,defStyleAttr);
    }

    private void initSkinHelp(AttributeSet attrs, int defStyleAttr) {
        mBackgroundTintHelper = new SkinCompatBackgroundHelper(this);
        mBackgroundTintHelper.loadFromAttributes(attrs, defStyleAttr);
        mTextHelper = SkinCompatTextHelper.create(this);
        mTextHelper.loadFromAttributes(attrs, defStyleAttr);
        mSkinDynamicHelper=new SkinDynamicHelper(getContext(),this);
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);

        // The fields are assigned only after the superclass constructor returns, so a setter
        // called during that construction finds the helpers null and skips them.
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public void setTextAppearance(int resId) {
        // Routes to the two-argument form so the text helper is told only once.
        setTextAppearance(getContext(), resId);
    }

    @Override
    public void setTextAppearance(Context context, int resId) {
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
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        if (mTextHelper != null) {
            mTextHelper.onSetCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        }
    }

    @Override
    public void applySkin() {
        // Refreshes the background first, then the text, then the dynamic helper, skipping any
        // helper not yet created.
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
