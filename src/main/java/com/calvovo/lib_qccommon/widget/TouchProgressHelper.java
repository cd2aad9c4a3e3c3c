/*
 * Keeps a text-color resource id for a TouchProgressView and, whenever the skin is applied,
 * resolves it through the skin resources, pushes the color into the view and redraws it.
 */
package com.calvovo.lib_qccommon.widget;

import com.calvovo.lib_skinsupport.content.res.SkinCompatResources;
import com.calvovo.lib_skinsupport.widget.SkinCompatHelper;

public class TouchProgressHelper extends SkinCompatHelper {
    private int textColor;
    private TouchProgressView mView;

    TouchProgressHelper(TouchProgressView view, int colorId) {
        this.mView = view;
        this.textColor = colorId;
    }

    /**
     * Stores the new resource id and applies it at once.
     */
    void setTextColor(int textColor) {
        this.textColor = textColor;
        applySkin();
    }

    @Override
    public void applySkin() {
        // A checked id of 0 skips the color lookup, but the view is still redrawn.
        textColor = checkResourceId(textColor);
        if (textColor != 0) {
            int color = SkinCompatResources.getColor(mView.getContext(), textColor);
            mView.setTextColor(color);
        }
        mView.invalidate();
    }
}
