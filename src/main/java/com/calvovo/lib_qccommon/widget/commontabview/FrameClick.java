/*
 * A pair of frame numbers for one click state; the fields are public and mutable, and the getters
 * return those same values.
 */
package com.calvovo.lib_qccommon.widget.commontabview;

/**
 * A range of frames of an SVGA animation, both ends included, played for one click state.
 */
public class FrameClick {
    public int startFrame;
    public int endFrame;

    public FrameClick(int startFrame, int endFrame) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public int getStartFrame() {
        return startFrame;
    }

    public int getEndFrame() {
        return endFrame;
    }
}
