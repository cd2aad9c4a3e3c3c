/*
 * SVGATab variant whose playSomeRange plays a cached SVGAPlayData range when one is present and
 * otherwise rests on frame 0; the constructors only forward to SVGATab.
 */
package com.calvovo.lib_qccommon.widget.commontabview;

import android.content.Context;
import android.view.View;

/**
 * Description:自定义SVGATabLayout的每个item
 */

public class DefaultSVGATab extends SVGATab {


    public DefaultSVGATab(Context context,SVGAActionData actionData,boolean canRepeatClick) {
        super(context,actionData,canRepeatClick);
    }

    public DefaultSVGATab(Context context, SVGAActionData actionData,boolean canRepeatClick,String text) {
        super(context,actionData,canRepeatClick,text);
    }

    public DefaultSVGATab(Context context, SVGAActionData actionData,boolean canRepeatClick,final View customView) {
        super(context,actionData,canRepeatClick,customView);
    }

    public DefaultSVGATab(Context context, SVGAActionData actionData,boolean canRepeatClick,final View customView, String text) {
        super(context,actionData,canRepeatClick,customView,text);
    }

    /**
     * description： 自定义svga 播放某个区间
     */
    @Override
    protected void playSomeRange() {
        //没有缓存的播放数据时，设置第一帧
        if (mCacheSvgaPlayData == null) {
            svgaImageView.stepToFrame(0,false);
            return;
        }
        // The range plays in the cached direction, and the optional fill mode is set after the
        // start, so it decides which frame is left once playback stops.
        if (mCacheSvgaPlayData.range != null) {
            svgaImageView.startAnimation(mCacheSvgaPlayData.range,mCacheSvgaPlayData.reverse);
            if (mCacheSvgaPlayData.fillMode != null) {
                svgaImageView.setFillMode(mCacheSvgaPlayData.fillMode);
            }
            return;
        }
        // Cached data without a range ends like the empty case: frame 0 is shown without playing.
        svgaImageView.stepToFrame(0,false);

    }
}
