/*
 * Tracks the source drawable id of one image view, from XML or setImageResource, and sets the
 * skin's version of it on each applySkin.
 */
package com.calvovo.lib_skinsupport.widget;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.calvovo.lib_skinsupport.R;
import com.calvovo.lib_skinsupport.content.res.SkinCompatResources;

/**
 * Keeps an image view's source resource id and re-resolves it through the skin.
 */
public class SkinCompatImageHelper extends SkinCompatHelper {
    private final ImageView mView;
    private int mSrcResId = INVALID_ID;

    public SkinCompatImageHelper(ImageView view) {
        mView = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = mView.getContext().obtainStyledAttributes(attrs, R.styleable.SkinCompatImageView, defStyleAttr, 0);
        // app:srcCompat wins and android:src is only the fallback; the id is INVALID_ID when
        // neither is set.
        mSrcResId = a.getResourceId(R.styleable.SkinCompatImageView_srcCompat,
                a.getResourceId(R.styleable.SkinCompatImageView_android_src, INVALID_ID));
        a.recycle();
        applySkin();
    }

    public void setImageResource(int resId) {
        mSrcResId = resId;
        applySkin();
    }

    @Override
    public void applySkin() {
        // Framework ids are cleared and stored as INVALID_ID, so later passes skip them too.
        mSrcResId = checkResourceId(mSrcResId);
        if (mSrcResId != INVALID_ID) {
            Drawable drawable = SkinCompatResources.getDrawableCompat(mView.getContext(), mSrcResId);
            // A null drawable leaves the view's current image in place.
            if (drawable != null) {
                mView.setImageDrawable(drawable);
            }
        }
    }
}
