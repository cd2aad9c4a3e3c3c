// Stand-in for SuperTextView (com.coorchice.library): a TextView drawn on a rounded solid background with an optional stroke.
package com.coorchice.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

import com.calvovo.smarttool.habit.R;

public class SuperTextView extends TextView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float corner;
    private int solid;
    private int strokeColor;
    private float strokeWidth;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the corner, solid and stroke attributes are read; the library's other attributes,
        // such as per-corner flags, state drawables and text stroke, are ignored here.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        corner = ta.getDimension(R.styleable.SuperTextView_stv_corner, 0);
        solid = ta.getColor(R.styleable.SuperTextView_stv_solid, 0);
        strokeColor = ta.getColor(R.styleable.SuperTextView_stv_stroke_color, 0);
        strokeWidth = ta.getDimension(R.styleable.SuperTextView_stv_stroke_width, 0);
        ta.recycle();
    }

    public SuperTextView setSolid(int color) {
        solid = color;
        invalidate();
        return this;
    }

    public SuperTextView setStrokeColor(int color) {
        strokeColor = color;
        invalidate();
        return this;
    }

    public SuperTextView setStrokeWidth(float width) {
        strokeWidth = width;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = strokeWidth / 2;
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        float radius = Math.min(corner, Math.min(getWidth(), getHeight()) / 2f);
        if (solid != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(solid);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
        if (strokeWidth > 0 && strokeColor != 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
        super.onDraw(canvas);
    }
}
