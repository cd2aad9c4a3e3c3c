/*
 * Lets the RecyclerView's background be applied again when the skin changes. The constructor hands
 * the XML attributes to a SkinCompatBackgroundHelper, setBackgroundResource passes each new
 * resource id to the same helper, and applySkin asks the helper to apply again.
 */
package com.calvovo.widget.base.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.calvovo.lib_skinsupport.widget.SkinCompatBackgroundHelper;
import com.calvovo.lib_skinsupport.widget.SkinCompatSupportable;

/**
 * Recycler view whose background follows the current skin through a background helper.
 */
public class QcRecyclerView extends RecyclerView implements SkinCompatSupportable {

    /**
     * Null until the constructor body assigns it, which is why both overrides below check for
     * null.
     */
    private SkinCompatBackgroundHelper mBackgroundTintHelper;

    public QcRecyclerView(Context context) {
        this(context, null);
    }

    public QcRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QcRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mBackgroundTintHelper = new SkinCompatBackgroundHelper(this);
        mBackgroundTintHelper.loadFromAttributes(attrs, defStyle);
    }

    @Override
    public void setBackgroundResource(int resId) {
        // The view sets the resource first, and only then is the helper given the id.
        super.setBackgroundResource(resId);
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public void applySkin() {
        if (mBackgroundTintHelper != null) {
            // Delegates to the helper; before the helper exists this does nothing.
            mBackgroundTintHelper.applySkin();
        }
    }
}
