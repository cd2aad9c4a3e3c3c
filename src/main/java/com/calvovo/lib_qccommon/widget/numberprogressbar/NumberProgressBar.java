/*
 * Draws three pieces on one horizontal line: the reached bar, the percentage text and the
 * unreached bar. The text width and two gaps are taken off the bar space first, so the text moves
 * along with progress and never overlaps either bar. onMeasure makes the height fit whichever is
 * taller, the bar or the text.
 */
package com.calvovo.lib_qccommon.widget.numberprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A thin progress bar with the percentage written where the reached part ends.
 */
public class NumberProgressBar extends View {

    private final Paint mReachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mBarHeight;
    private final float mTextOffset;
    private int mMax = 100;
    private int mProgress;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // The bar is 2dp and each gap beside the text is 4dp, which gives 4px and 8px at density
        // 2. The text size uses scaledDensity, so it follows the user's font scale.
        mBarHeight = 2 * density;
        mTextOffset = 4 * density;
        mReachedPaint.setColor(0xFF4BA2F3);
        mUnreachedPaint.setColor(0xFFCCCCCC);
        mTextPaint.setColor(0xFF4BA2F3);
        mTextPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMax(int max) {
        // Zero and negative values are ignored, which keeps the division by mMax in onDraw safe.
        if (max > 0) {
            mMax = max;
            invalidate();
        }
    }

    public void setProgress(int progress) {
        if (progress < 0 || progress > mMax) {
            return;
        }
        mProgress = progress;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (getPaddingTop() + getPaddingBottom() + Math.max(mBarHeight, mTextPaint.descent() - mTextPaint.ascent()));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The percentage is an integer rounded down: progress 37 of max 200 gives 3700 / 200 =
        // 18%.
        String text = mProgress * 100 / mMax + "%";
        float textWidth = mTextPaint.measureText(text);
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - textWidth - 2 * mTextOffset;
        float centerY = getHeight() / 2f;
        // Example: with 500px of bar space and progress 50 of 100, the reached end lies 250px past
        // the left padding.
        float reachedEnd = left + width * mProgress / mMax;
        canvas.drawRect(left, centerY - mBarHeight / 2, reachedEnd, centerY + mBarHeight / 2, mReachedPaint);
        float textStart = reachedEnd + mTextOffset;
        // Subtracting the mean of ascent and descent from centerY centres the glyphs vertically on
        // the bar.
        canvas.drawText(text, textStart, centerY - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint);
        float unreachedStart = textStart + textWidth + mTextOffset;
        canvas.drawRect(unreachedStart, centerY - mBarHeight / 2, getWidth() - getPaddingRight(), centerY + mBarHeight / 2, mUnreachedPaint);
    }
}
