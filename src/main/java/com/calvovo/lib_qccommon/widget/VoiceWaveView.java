/*
 * Draws three stacked sine waves whose height scales with the last volume given to setVolume. Each
 * call sets that height and also moves the waves' phase on, so the picture moves only as new
 * volumes arrive.
 */
package com.calvovo.lib_qccommon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Sine waves whose height follows the recording volume; each new volume moves the waves on.
 */
public class VoiceWaveView extends View {

    /** The volume that fills the view's height. */
    private static final int MAX_VOLUME = 100;
    private static final int[] COLORS = {0xFF4BA2F3, 0x994BA2F3, 0x554BA2F3};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private int mVolume;
    private float mPhase;

    public VoiceWaveView(Context context) {
        this(context, null);
    }

    public VoiceWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setVolume(int volume) {
        // Clamped to 0..100, so values past either end draw as silence or as full height.
        mVolume = Math.max(0, Math.min(volume, MAX_VOLUME));
        // Moves 0.6 radians per sample; with no new samples the waves stand still.
        mPhase += 0.6f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        float centerY = getHeight() / 2f;
        // A height of 200 and a volume of 50 give 100 * 50 / 100 = 50 pixels.
        float amplitude = centerY * mVolume / MAX_VOLUME;
        for (int w = 0; w < COLORS.length; w++) {
            mPath.reset();
            // Each wave is 30 percent lower than the one before: 50, 35 and 20 in that example.
            float waveAmplitude = amplitude * (1 - w * 0.3f);
            // A point every 4 pixels; the last one falls short of the right edge when the width is
            // not a multiple of 4.
            for (int x = 0; x <= width; x += 4) {
                // the wave fades to nothing at both ends
                float scale = (float) Math.sin(Math.PI * x / Math.max(width, 1));
                // Two full cycles across the width, with each wave offset by w radians so the
                // three do not overlap; max(width, 1) avoids dividing by zero before layout.
                float y = centerY + waveAmplitude * scale * (float) Math.sin(2 * Math.PI * 2 * x / Math.max(width, 1) + mPhase + w);
                if (x == 0) {
                    mPath.moveTo(x, y);
                } else {
                    mPath.lineTo(x, y);
                }
            }
            mPaint.setColor(COLORS[w]);
            canvas.drawPath(mPath, mPaint);
        }
        // Silent input flattens every wave onto the centre line, and a plain grey line is drawn
        // over them.
        if (mVolume == 0) {
            mPaint.setColor(Color.LTGRAY);
            canvas.drawLine(0, centerY, width, centerY, mPaint);
        }
    }
}
