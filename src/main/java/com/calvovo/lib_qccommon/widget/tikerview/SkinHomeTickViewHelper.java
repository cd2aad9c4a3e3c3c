/*
 * Loads the idle and finish bitmaps of a HomeTickViewV2 from skin-aware resources and assigns them
 * directly to the view's fields. setCurrentAndFinishBitmap stores both ids and applies them at
 * once; applySkin reapplies the stored ids on each skin change and then invalidates the view.
 */
package com.calvovo.lib_qccommon.widget.tikerview;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.calvovo.lib_skinsupport.content.res.SkinCompatResources;
import com.calvovo.lib_skinsupport.widget.SkinCompatHelper;

public class SkinHomeTickViewHelper extends SkinCompatHelper {
    private final HomeTickViewV2 mView;

    SkinHomeTickViewHelper(HomeTickViewV2 view) {
        mView = view;
    }

    private int imageResource;
    private int finishResource;

    void setCurrentAndFinishBitmap(int imageResource, int finishResource) {
        this.imageResource = imageResource;
        this.finishResource = finishResource;
        applySkin();
    }


    @Override
    public void applySkin() {

        // The checked id replaces the stored one; an id of 0 skips that bitmap, and a drawable
        // that is not a BitmapDrawable leaves the view's current bitmap unchanged.
        imageResource = checkResourceId(imageResource);
        if (imageResource != 0) {
            Drawable image = SkinCompatResources.getDrawableCompat(mView.getContext(), imageResource);
            if (image instanceof BitmapDrawable) {
                mView.currentBitmap = ((BitmapDrawable)image).getBitmap();

            }
        }
        finishResource = checkResourceId(finishResource);
        if (finishResource != 0) {
            Drawable image = SkinCompatResources.getDrawableCompat(mView.getContext(), finishResource);
            if (image instanceof  BitmapDrawable) {
                mView.finishBitmap = ((BitmapDrawable)image).getBitmap();
            }
        }
        mView.invalidate();
    }
}
