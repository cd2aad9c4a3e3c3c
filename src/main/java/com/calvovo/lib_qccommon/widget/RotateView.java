/*
 * Draws a filled circle with a cross over it and turns the cross by 0 to 45 degrees as an attached
 * ValueAnimator reports progress.
 */
package com.calvovo.lib_qccommon.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * The round add button of the expanding bars: a "+" that turns into an "x" as the bar's
 * animator runs from 0 to 100, and back.
 */
public class RotateView extends View implements ValueAnimator.AnimatorUpdateListener {

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mDegrees;

    public RotateView(Context context) {
        // There is only a Context constructor, so the view is made in code; layout inflation needs
        // the AttributeSet one.
        super(context);
        mBackgroundPaint.setColor(0xFF4BA2F3);
        mLinePaint.setColor(Color.WHITE);
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mLinePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /**
     * The paint of the button's round background; the bars paint their stretched body with it.
     */
    public Paint getBackgroundPaint() {
        return mBackgroundPaint;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // getAnimatedValue is cast to float, so the animator must produce Floats, as ofFloat does.
        // A value of 50 maps to 22.5 degrees and 100 maps to 45, where the plus reads as an x.
        mDegrees = 45f * (float) animation.getAnimatedValue() / 100f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The circle fills the shorter side.
        float radius = Math.min(cx, cy);
        canvas.drawCircle(cx, cy, radius, mBackgroundPaint);
        float arm = radius / 2f;
        // save and restore keep the rotation from affecting anything drawn on this canvas
        // afterwards.
        canvas.save();
        canvas.rotate(mDegrees, cx, cy);
        canvas.drawLine(cx - arm, cy, cx + arm, cy, mLinePaint);
        canvas.drawLine(cx, cy - arm, cx, cy + arm, mLinePaint);
        canvas.restore();
    }
}
