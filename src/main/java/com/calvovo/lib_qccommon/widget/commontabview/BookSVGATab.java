/*
 * SVGATab variant that changes only how playSomeRange picks what to show; its constructors pass
 * their arguments straight to SVGATab.
 */
package com.calvovo.lib_qccommon.widget.commontabview;

import android.content.Context;
import android.view.View;

/**
 * Description:自定义SVGATabLayout的每个item
 */

public class BookSVGATab extends SVGATab {

    public BookSVGATab(Context context, SVGAActionData data,boolean canRepeatClick) {
        super(context, data,canRepeatClick);
    }

    public BookSVGATab(Context context, SVGAActionData data,boolean canRepeatClick, String text) {
        super(context, data,canRepeatClick, text);
    }

    public BookSVGATab(Context context, SVGAActionData data,boolean canRepeatClick, final View customView) {
        super(context, data,canRepeatClick, customView);
    }

    public BookSVGATab(Context context, SVGAActionData data,boolean canRepeatClick, final View customView, String text) {
        super(context, data,canRepeatClick, customView, text);
    }

    /**
     * description： 自定义svga 播放某个区间
     */
    @Override
    protected void playSomeRange() {
        // With no cached play data, the tab shows frame 52 and stays there, since stepToFrame is
        // called with playing off.
        if (mCacheSvgaPlayData == null) {
            svgaImageView.stepToFrame(52,false);
            return;
        }
        // A cached range plays in the cached direction. A cached fill mode is applied right after
        // the start, so it governs what remains when the range ends. Cached data without a range
        // falls through to frame 52 as well.
        if (mCacheSvgaPlayData.range != null) {
            svgaImageView.startAnimation(mCacheSvgaPlayData.range,mCacheSvgaPlayData.reverse);
            if (mCacheSvgaPlayData.fillMode != null) {
                svgaImageView.setFillMode(mCacheSvgaPlayData.fillMode);
            }
            return;
        }
        svgaImageView.stepToFrame(52,false);
    }
}
