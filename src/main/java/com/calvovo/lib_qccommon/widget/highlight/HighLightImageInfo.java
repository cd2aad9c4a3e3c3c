/*
 * Describes one extra image placed around a highlighted region: the region's rectangle, the image
 * resource, the side it goes on, how it aligns along that side and a padding that defaults to 10.
 * CurrentGuide.show() sets tagetRectF to the located, padded region rectangle.
 */
package com.calvovo.lib_qccommon.widget.highlight;

import android.graphics.RectF;

public class HighLightImageInfo {
    /**
     * The four-argument constructor replaces this default with its argument, even a null one.
     */
    public AlignType alignType = AlignType.CENTER;
    public int padding = 10;
    public RectF tagetRectF;
    public int imageRes;
    public LocalPosition localPosition;

    /**
     * Leaves tagetRectF, imageRes and localPosition unset.
     */
    public HighLightImageInfo() {
    }

    public HighLightImageInfo(RectF tagetRectF, int imageRes, LocalPosition localPosition,AlignType alignType) {
        this.tagetRectF = tagetRectF;
        this.imageRes = imageRes;
        this.localPosition = localPosition;
        this.alignType = alignType;
    }

    public int getPadding() {
        return padding;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public RectF getTagetRectF() {
        return tagetRectF;
    }

    public void setTagetRectF(RectF tagetRectF) {
        this.tagetRectF = tagetRectF;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public LocalPosition getLocalPosition() {
        return localPosition;
    }

    public void setLocalPosition(LocalPosition localPosition) {
        this.localPosition = localPosition;
    }

    public AlignType getAlignType() {
        return alignType;
    }

    public void setAlignType(AlignType alignType) {
        this.alignType = alignType;
    }
}
