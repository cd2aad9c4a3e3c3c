/*
 * Tracks the background resource id of one view, taken from XML at inflation or from
 * setBackgroundResource. Whenever applySkin runs, it reapplies that id through
 * SkinCompatResources. Colour resources become a plain background colour, and every other type is
 * loaded as a drawable.
 */
package com.calvovo.lib_skinsupport.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.calvovo.lib_skinsupport.R;
import com.calvovo.lib_skinsupport.content.res.SkinCompatResources;

/**
 * Keeps a view's background resource id and re-resolves it through the skin.
 */
public class SkinCompatBackgroundHelper extends SkinCompatHelper {
    private final View mView;
    /**
     * INVALID_ID means there is no skinnable background, and applySkin then does nothing.
     */
    private int mBackgroundResId = INVALID_ID;

    public SkinCompatBackgroundHelper(View view) {
        mView = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = mView.getContext().obtainStyledAttributes(attrs, R.styleable.SkinBackgroundHelper, defStyleAttr, 0);
        try {
            mBackgroundResId = a.getResourceId(R.styleable.SkinBackgroundHelper_android_background, INVALID_ID);
        } finally {
            a.recycle();
        }
        applySkin();
    }

    public void onSetBackgroundResource(int resId) {
        mBackgroundResId = resId;
        applySkin();
    }

    @Override
    public void applySkin() {
        // The checked value is stored back, so a framework id stays dropped until a new id is set.
        mBackgroundResId = checkResourceId(mBackgroundResId);
        if (mBackgroundResId == INVALID_ID) {
            return;
        }
        Context context = mView.getContext();
        String type;
        try {
            type = context.getResources().getResourceTypeName(mBackgroundResId);
        } catch (Resources.NotFoundException e) {
            // An id the app's own resources cannot name leaves the current background untouched.
            return;
        }
        if ("color".equals(type)) {
            // Colour resources go through getColor and setBackgroundColor instead of being loaded
            // as drawables.
            mView.setBackgroundColor(SkinCompatResources.getColor(context, mBackgroundResId));
            return;
        }
        Drawable drawable = SkinCompatResources.getDrawableCompat(context, mBackgroundResId);
        if (drawable != null) {
            // setBackground can replace the view's padding with the drawable's own, so the padding
            // is saved first and restored afterwards.
            int left = mView.getPaddingLeft(), top = mView.getPaddingTop();
            int right = mView.getPaddingRight(), bottom = mView.getPaddingBottom();
            mView.setBackground(drawable);
            mView.setPadding(left, top, right, bottom);
        }
    }
}
