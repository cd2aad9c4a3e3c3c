/*
 * Maps the integer rate attribute to three animation durations by the order of the constants, so
 * reordering them changes which speed each number selects.
 */
package com.calvovo.lib_qccommon.widget.tikerview;

/**
 * The speed of the check animation (the TickView "rate" attribute): ring, circle and scale
 * durations in milliseconds.
 */
public enum TickRateEnum {
    /**
     * In every row the circle and scale durations are 80% and 70% of the ring duration, for
     * example 500 × 0.8 = 400 and 500 × 0.7 = 350.
     */
    SLOW(800, 640, 560),
    NORMAL(500, 400, 350),
    FAST(300, 240, 210);

    private final int mRingAnimatorDuration;
    private final int mCircleAnimatorDuration;
    private final int mScaleAnimatorDuration;

    TickRateEnum(int ringAnimatorDuration, int circleAnimatorDuration, int scaleAnimatorDuration) {
        mRingAnimatorDuration = ringAnimatorDuration;
        mCircleAnimatorDuration = circleAnimatorDuration;
        mScaleAnimatorDuration = scaleAnimatorDuration;
    }

    /**
     * 0 slow, 1 normal, 2 fast; any other value is normal.
     */
    public static TickRateEnum getRateEnum(int rate) {
        return rate >= 0 && rate < values().length ? values()[rate] : NORMAL;
    }

    public int getmRingAnimatorDuration() {
        return mRingAnimatorDuration;
    }

    public int getmCircleAnimatorDuration() {
        return mCircleAnimatorDuration;
    }

    public int getmScaleAnimatorDuration() {
        return mScaleAnimatorDuration;
    }
}
