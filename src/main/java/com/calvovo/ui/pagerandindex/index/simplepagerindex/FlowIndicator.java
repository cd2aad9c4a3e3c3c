/*
 * Draws a horizontal row of page dots, with one dot in the selected colour. The constructor reads
 * count, radius, spacing, shape and colours from XML once. setCount changes the size, so it
 * requests a new layout, while setSeletion and setColors only redraw. onMeasure and onDraw use the
 * same width formula, so the dots fill the measured content width and stay centred when the view
 * is wider.
 */
package com.calvovo.ui.pagerandindex.index.simplepagerindex;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dourong.ui.R;

/**
 * A row of dots, one per page, the selected one in its own colour.
 */
public class FlowIndicator extends View {

    private static final int SHAPE_CIRCLE = 0;

    private int mCount;
    private int mSelection;
    private final float mRadius;
    private final float mSpace;
    private final int mShape;
    private int mNormalColor;
    private int mSelectedColor;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FlowIndicator(Context context) {
        this(context, null);
    }

    public FlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FlowIndicator);
        mCount = ta.getInt(R.styleable.FlowIndicator_count, 0);
        // An explicit point_radius wins. Otherwise the radius is half of point_size, which
        // defaults to 6dp, so the fallback radius is 3dp.
        mRadius = ta.getDimension(R.styleable.FlowIndicator_point_radius,
                ta.getDimension(R.styleable.FlowIndicator_point_size, 6 * density) / 2);
        mSpace = ta.getDimension(R.styleable.FlowIndicator_space, 6 * density);
        // Any shape value other than 0 draws squares with sides of 2 × radius.
        mShape = ta.getInt(R.styleable.FlowIndicator_shape, SHAPE_CIRCLE);
        mNormalColor = ta.getColor(R.styleable.FlowIndicator_point_normal_color, Color.LTGRAY);
        mSelectedColor = ta.getColor(R.styleable.FlowIndicator_point_seleted_color, Color.DKGRAY);
        ta.recycle();
    }

    public void setCount(int count) {
        mCount = count;
        requestLayout();
        invalidate();
    }

    public void setColors(int selectedColor, int normalColor) {
        mSelectedColor = selectedColor;
        mNormalColor = normalColor;
        invalidate();
    }

    /**
     * No range check: an index outside 0..count-1 leaves every dot in the normal colour.
     */
    public void setSeletion(int index) {
        mSelection = index;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 3 dots, radius 3px, space 6px and no padding give 3·6 + 2·6 = 30px wide and 6px
        // high. Math.max keeps a count of 0 from giving a negative gap.
        int width = (int) (getPaddingLeft() + getPaddingRight() + mCount * 2 * mRadius + Math.max(0, mCount - 1) * mSpace);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * mRadius);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float used = mCount * 2 * mRadius + Math.max(0, mCount - 1) * mSpace;
        // x starts at the first dot's centre, offset so the row sits in the middle of the full
        // width; padding counts only when measuring.
        float x = (getWidth() - used) / 2 + mRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < mCount; i++) {
            mPaint.setColor(i == mSelection ? mSelectedColor : mNormalColor);
            if (mShape == SHAPE_CIRCLE) {
                canvas.drawCircle(x, y, mRadius, mPaint);
            } else {
                canvas.drawRect(x - mRadius, y - mRadius, x + mRadius, y + mRadius, mPaint);
            }
            // The step from one centre to the next is one diameter plus the gap.
            x += 2 * mRadius + mSpace;
        }
    }
}
