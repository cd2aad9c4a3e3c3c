/*
 * Draws a baseline with evenly spaced ticks, then lets the normal seek bar draw its track and
 * thumb on top.
 */
package com.calvovo.lib_qccommon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar drawn as a scale: a line with a tick at every whole step from 0 to max.
 */
public class ScaleSeekBar extends AppCompatSeekBar {

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScaleSeekBar(Context context) {
        this(context, null);
    }

    public ScaleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setColor(0xFF9D9DA1);
        mLinePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setLineColor(int color) {
        mLinePaint.setColor(color);
        invalidate();
    }

    public void setLineWidth(int width) {
        // Width in pixels, not dp.
        mLinePaint.setStrokeWidth(width);
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2f;
        // Each tick reaches a sixth of the height above and below the line, so it spans a third of
        // the height in all.
        float tick = getHeight() / 6f;
        canvas.drawLine(left, centerY, right, centerY, mLinePaint);
        int max = getMax();
        // A max of 0 draws no ticks, which also avoids dividing by zero. With an inner width of
        // 300 and max 3, ticks fall at 0, 100, 200 and 300.
        for (int i = 0; i <= max && max > 0; i++) {
            float x = left + (right - left) * i / max;
            canvas.drawLine(x, centerY - tick, x, centerY + tick, mLinePaint);
        }
        // Called last, so the thumb and progress cover the scale.
        super.onDraw(canvas);
    }
}
