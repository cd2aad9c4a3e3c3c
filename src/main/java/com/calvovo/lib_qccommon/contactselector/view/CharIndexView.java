/*
 * Draws the 27 index characters in equal rows over the padded height and turns touches into row
 * indices. Each down or move event clamps the finger to a row. onCharIndexChanged and a redraw
 * happen only when the row changes, while onCharIndexSelected fires on every event with the row's
 * centre. Up or cancel clears the highlight, and the listener is optional.
 */
package com.calvovo.lib_qccommon.contactselector.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The letter column beside the contact list, A to Z and '#'. Touching or sliding over it reports
 * the letter under the finger (to scroll the list there) and where it is (for the letter bubble);
 * letting go reports null.
 */
public class CharIndexView extends View {

    private static final char[] CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".toCharArray();

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnCharIndexChangedListener mListener;
    private int mCurrentIndex = -1;

    public CharIndexView(Context context) {
        this(context, null);
    }

    public CharIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // The size is 11 scaled pixels, so the letters follow the user's font size setting.
        mPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnCharIndexChangedListener(OnCharIndexChangedListener listener) {
        mListener = listener;
    }

    private float itemHeight() {
        // The content height is split evenly: a 540-pixel view without padding gives rows of 20
        // pixels.
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) CHARS.length;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float y = event.getY();
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mCurrentIndex = -1;
            invalidate();
            if (mListener != null) {
                mListener.onCharIndexSelected(null, 0, y);
            }
            return true;
        }
        // The divisor stays at least one pixel while the view has no height yet; with 20-pixel
        // rows, y 45 gives row 2, 'C'.
        int index = (int) ((y - getPaddingTop()) / Math.max(itemHeight(), 1));
        // A finger above or below the column sticks to A or '#'.
        index = Math.max(0, Math.min(CHARS.length - 1, index));
        if (index != mCurrentIndex) {
            mCurrentIndex = index;
            invalidate();
            if (mListener != null) {
                mListener.onCharIndexChanged(CHARS[index]);
            }
        }
        if (mListener != null) {
            // The row's centre feeds the bubble: row 2 with 20-pixel rows gives 50.
            float currentY = getPaddingTop() + itemHeight() * (index + 0.5f);
            mListener.onCharIndexSelected(String.valueOf(CHARS[index]), currentY, y);
        }
        // Consuming every event, including down, keeps the rest of the gesture coming to this
        // view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        // Ascent is negative, so this baseline centres the glyphs vertically in each row.
        float baseline = (itemHeight - mPaint.ascent() - mPaint.descent()) / 2;
        for (int i = 0; i < CHARS.length; i++) {
            mPaint.setColor(i == mCurrentIndex ? 0xFF4BA2F3 : 0xFF929396);
            canvas.drawText(String.valueOf(CHARS[i]), getWidth() / 2f, getPaddingTop() + itemHeight * i + baseline, mPaint);
        }
    }

    public interface OnCharIndexChangedListener {
        void onCharIndexChanged(char currentIndex);

        void onCharIndexSelected(String currentIndex, float currentY, float touchY);
    }
}
