/*
 * Draws three concentric rings whose radius and fade follow one repeating animation value. start
 * runs a linear 0-to-1 animator that repeats every 1.5 seconds, storing each value and redrawing.
 * onDraw offsets each ring by a third of a cycle, so the rings stay evenly spaced. stop, which
 * also runs on detach, cancels the animator and clears the drawing.
 */
package com.calvovo.lib_qccommon.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Rings that spread out from under the finger while the record button is held.
 */
public class FingerWaveView extends View {

    private static final int RINGS = 3;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimator;
    private float mFraction;

    public FingerWaveView(Context context) {
        this(context, null);
    }

    public FingerWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFF4BA2F3);
    }

    public void start() {
        // Stopping first keeps a single animator even when start is called twice.
        stop();
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(1500);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mFraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    public void stop() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        mFraction = 0;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        // Cancelling here ends the endlessly repeating animator once the view leaves the window.
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A stopped view draws nothing.
        if (mAnimator == null) {
            return;
        }
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        for (int i = 0; i < RINGS; i++) {
            // With mFraction 0.5, the rings sit at 0.5, 0.83 and 0.17 of the maximum radius.
            float f = (mFraction + (float) i / RINGS) % 1f;
            // Alpha falls from 153 at the centre to 0 at the edge. It is set for each ring after
            // the colour, overriding the colour's own alpha.
            mPaint.setAlpha((int) (255 * (1 - f) * 0.6f));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * f, mPaint);
        }
    }
}
