/*
 * Text view that paints a rounded progress fill behind its text. State and progress live in
 * fields, and every setter redraws. onDraw paints the fill only in STATE_DOWNLOADING, then lets
 * the superclass draw the text, so the text stays on top. Progress is clamped to 0..100, and the
 * fill takes that share of the view width.
 */
package com.calvovo.ui.progress.button;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A button that fills with its progress colour from the left while a download runs
 * (STATE_DOWNLOADING) and shows its text on top.
 */
public class AnimDownloadProgressButton extends AppCompatTextView {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_INSTALLING = 2;

    private static final int MAX_PROGRESS = 100;

    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * STATE_NORMAL and STATE_INSTALLING draw no fill, so only the text view's own background
     * shows.
     */
    private int mState = STATE_NORMAL;
    private float mProgress;
    /**
     * Both colours start equal, so the fill looks solid even with the gradient on until
     * setProgressBtnBackgroundColor changes them.
     */
    private int mStartColor = Color.parseColor("#4BA2F3");
    private int mEndColor = Color.parseColor("#4BA2F3");
    private boolean mGradient;

    public AnimDownloadProgressButton(Context context) {
        this(context, null);
    }

    public AnimDownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setCurrentText(CharSequence text) {
        setText(text);
    }

    public void setState(int state) {
        mState = state;
        invalidate();
    }

    public void setTextCoverColor(int color) {
        setTextColor(color);
    }

    /** Shows the text followed by the progress, e.g. "下载中 42%". */
    public void setProgressText(String text, float progress) {
        // Switches to downloading itself, so callers need not call setState first.
        mState = STATE_DOWNLOADING;
        mProgress = Math.max(0, Math.min(MAX_PROGRESS, progress));
        // The int cast drops the fraction, e.g. 42.9 shows as 42%. No separator is added, so any
        // space has to end the given text.
        setText(text + (int) mProgress + "%");
        invalidate();
    }

    /**
     * Unlike setProgressText, this leaves the state and text alone, so nothing fills unless the
     * state is already downloading.
     */
    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(MAX_PROGRESS, progress));
        invalidate();
    }

    public void setProgressBtnBackgroundColor(int startColor, int endColor) {
        mStartColor = startColor;
        mEndColor = endColor;
        invalidate();
    }

    /** With the gradient on, the filled part runs from the start to the end colour. */
    public void setBackgroudGriduent(boolean gradient) {
        mGradient = gradient;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mState == STATE_DOWNLOADING) {
            // Example: a width of 300px and progress 42 give a fill 126px wide.
            float right = getWidth() * mProgress / MAX_PROGRESS;
            if (mGradient) {
                // The gradient spans the full width, not just the fill, so each colour keeps its x
                // position as the fill grows.
                mFillPaint.setShader(new LinearGradient(0, 0, getWidth(), 0, mStartColor, mEndColor, Shader.TileMode.CLAMP));
            } else {
                mFillPaint.setShader(null);
                mFillPaint.setColor(mStartColor);
            }
            mRect.set(0, 0, right, getHeight());
            float radius = getHeight() / 2f;
            canvas.drawRoundRect(mRect, radius, radius, mFillPaint);
        }
        super.onDraw(canvas);
    }
}
