/*
 * Holds the selected and unselected color resource ids for a PlanProgressView and pushes the
 * resolved colors into it. Each setter stores the new id and calls applySkin at once. applySkin
 * passes each id through checkResourceId, resolves a nonzero result through SkinCompatResources,
 * hands the color to the view, and then invalidates it.
 */
package com.calvovo.lib_qccommon.widget;

import com.calvovo.lib_skinsupport.content.res.SkinCompatResources;
import com.calvovo.lib_skinsupport.widget.SkinCompatHelper;

public class SkinPlanProgressViewHelper extends SkinCompatHelper{
    private PlanProgressView mView;
    private int selectColorId;
    private int unSelectColorId;

    /**
     * Only the ids are stored here; no color reaches the view until applySkin or a setter runs.
     */
    SkinPlanProgressViewHelper(PlanProgressView view, int selectColorId, int unSelectColorId) {
        this.mView = view;
        this.selectColorId = selectColorId;
        this.unSelectColorId = unSelectColorId;
    }

    /**
     * The unselected id comes first here, the reverse of the constructor's order.
     */
    void setColorId(int unSelectColorId, int selectColorId){
        this.selectColorId = selectColorId;
        this.unSelectColorId = unSelectColorId;
        applySkin();
    }

    void setUnSelectColorId(int unSelectColorId){
        this.unSelectColorId = unSelectColorId;
        applySkin();
    }

    void setSelectColorId(int selectColorId){
        this.selectColorId = selectColorId;
        applySkin();
    }

    @Override
    public void applySkin() {
        // The checked id replaces the stored one; a zero result skips that color and leaves the
        // view's current color in place.
        selectColorId = checkResourceId(selectColorId);
        if (selectColorId!=0) {
            int color = SkinCompatResources.getColor(mView.getContext(), selectColorId);
            mView.setSelectColor(color);
        }
        unSelectColorId = checkResourceId(unSelectColorId);
        if (unSelectColorId!=0) {
            int color = SkinCompatResources.getColor(mView.getContext(), unSelectColorId);
            mView.setUnSelectColor(color);
        }
        // The redraw is requested even when both colors were skipped.
        mView.invalidate();
    }
}
