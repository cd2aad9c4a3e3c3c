/*
 * The same padding and rate must be given to ClipZoomImageView, whose box() repeats this
 * arithmetic, so that the drawn outline matches the area clip() cuts out. Each setter invalidates
 * the view, so the frame is redrawn with the new box.
 */
package com.calvovo.module_user.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * The frame over ClipZoomImageView: dims everything outside the clip box and outlines the box.
 * The box spans the width less the horizontal padding on each side, its height is its width
 * times the rate, and it is centred vertically.
 */
public class ClipImageBorderView extends View {
    private int mHorizontalPadding;
    /**
     * The box's height-to-width ratio; 1.0 gives a square.
     */
    private float mRate = 1.0f;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mBorderWidth;

    public ClipImageBorderView(Context context) {
        super(context);
        // One dp, rounded, and never thinner than 1 px.
        mBorderWidth = Math.max(1, Math.round(getResources().getDisplayMetrics().density));
    }

    public void setHorizontalPadding(int horizontalPadding) {
        mHorizontalPadding = horizontalPadding;
        invalidate();
    }

    public void setRate(float rate) {
        mRate = rate;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int boxWidth = getWidth() - 2 * mHorizontalPadding;
        // The height is capped at the view's height, so a large rate gives a box that fills the
        // view's height with top at 0. For example, width 1080 and padding 40 give a box 1000
        // wide; rate 0.75 makes it 750 tall; in a view 1920 tall that gives top 585 and bottom
        // 1335.
        int boxHeight = (int) Math.min(boxWidth * mRate, getHeight());
        int top = (getHeight() - boxHeight) / 2;
        int right = mHorizontalPadding + boxWidth;
        int bottom = top + boxHeight;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#AA000000"));
        // Four strips dim the area around the box: above and below across the full width, then
        // left and right between top and bottom. The box itself is left unpainted.
        canvas.drawRect(0, 0, getWidth(), top, mPaint);
        canvas.drawRect(0, bottom, getWidth(), getHeight(), mPaint);
        canvas.drawRect(0, top, mHorizontalPadding, bottom, mPaint);
        canvas.drawRect(right, top, getWidth(), bottom, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mBorderWidth);
        mPaint.setColor(Color.WHITE);
        // The stroke is centred on the box edge, so it reaches half the border width into the
        // dimmed area.
        canvas.drawRect(mHorizontalPadding, top, right, bottom, mPaint);
    }
}
