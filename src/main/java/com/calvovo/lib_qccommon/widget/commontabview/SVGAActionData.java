package com.calvovo.lib_qccommon.widget.commontabview;

import android.view.View;

/**
 * Plain holder whose package-private fields are read directly by classes in this package. Width,
 * height and source stay 0 unless set.
 */
public class SVGAActionData {
    public interface OnRepeatClickListener {
        void onRepeatClick(View tab);
    }

    public SVGAActionData(){

    }


    /**
     * 根据位图显示
     * @param width 位图宽
     * @param height 位图高
     * @param vectorResId 对应的矢量图id
     * @param isWhole 是否为整图类型
     * @param isMultiState 是否为多状态
     * @param frameClicks 关键帧信息
     */
    public SVGAActionData(int width,int height,int vectorResId,boolean isWhole,boolean isMultiState,FrameClick... frameClicks){
        this.width = width;
        this.height = height;
        this.source = vectorResId;
        this.isWhole = isWhole;
        this.isMultiState = isMultiState;
        // Keeps the varargs array as passed. Calling with no frames gives an empty array, not
        // null.
        this.frameClicks = frameClicks;
    }


    /**
     *  根据关键帧点显示
     * @param frameClicks  关键帧信息
     */

    public SVGAActionData(FrameClick... frameClicks){
        // Only the frames are set here; size, source and flags keep their defaults.
        this.frameClicks = frameClicks;
    }


    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setFrameClicks(FrameClick... frameClicks) {
        this.frameClicks = frameClicks;
    }


    /**
     * 去程帧数
     * @param forwardFrame  去程帧数
     */
    public void setForwardFrame(int forwardFrame){
        this.forwardFrame = forwardFrame;
    }


    /**
     * 滑动进度多少时开始播放去程动画
     * @param forwardFrameStartOffset
     */

    public void setForwardFrameStartOffset(int forwardFrameStartOffset){
        this.forwardFrameStartOffset = forwardFrameStartOffset;
    }

    public int getSource(){
        return source;
    }

    /**
     *  动画资源（位图）
     */
    int width; //位图宽
    int height; //位图高
    int source; //矢量图id


    /**
     * 去程或返程的帧数
     */
    int forwardFrame = 1;

    /**
     * 滑动进度多少时开始播放去程动画
     */
    int forwardFrameStartOffset;


    /**
     * 是否支持重复点击
     */
    boolean canRepeatClick;



    /**
     * 是否为整体碎片类型，true 整体（一张完整的图片），false 碎片（多张图拼凑成的动态效果）
     */
    boolean isWhole;

    /**
     * 是否为多状态
     */

    boolean isMultiState;


    /**
     *  关键帧信息（具体请参考 FrameClick）
     */
    FrameClick[] frameClicks;
}
