/*
 * Draws a thin horizontal progress bar as two rounded rectangles: a full-width track and, over it,
 * a filled part whose width is the progress share of the view width. Callers set the progress and
 * the colours, and each setter redraws the view.
 */
package com.calvovo.lib_qccommon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.DpPxConvertUtil;

public class ProgressBarView extends View {

    private Paint mPaint;
    private float progress = 0.0f;
    /**
     * Fixed at 100, so progress acts as a percentage; it is not clamped.
     */
    private int total = 100;

    /**
     *  进度未达到
     */
    private int normalColor = Color.parseColor("#3DA5A5A5");

    /**
     * 进度以达到
     */
    private int progressColor = Color.parseColor("#FF2899FB");

    /**
     * 两级圆角
     */
    private int round ;


    public ProgressBarView(Context context) {
        this(context,null);
    }

    public ProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStyle(Paint.Style.FILL);
        // The corner radius defaults to 2 dp converted to pixels; the three-argument setColors
        // replaces it with a raw pixel value.
        round = DpPxConvertUtil.dip2px(getContext(), 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Width never exceeds the screen width: exact and at-most specs are capped to it, and an
        // unspecified spec gets it in full. Height is the exact spec if one is given, otherwise 2
        // dp.
        int maxWidth = AppUtil.getScreenWidth(getContext());
        int maxHeight = DpPxConvertUtil.dip2px(getContext(), 2);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int width  = 0;
        if (widthSpecMode == MeasureSpec.EXACTLY) {//exactly
            width = Math.min(widthSpecSize, maxWidth);
        } else {//wrap_content
            width = widthSpecMode == MeasureSpec.AT_MOST ? Math.min(maxWidth, widthSpecSize) : maxWidth;
        }
        int height;
        if (heightSpecMode == MeasureSpec.EXACTLY) {//exactly
            height = heightSpecSize;
        } else {//wrap_content
            height = maxHeight;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setColor(normalColor);
        RectF roundRect = new RectF(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(roundRect, round, round, mPaint);
        //达到的部分，为进度
        float reached = (getWidth() * progress) / total;
        float bottom = getHeight();
        mPaint.setColor(progressColor);
        RectF roundRect2 = new RectF(0, 0,reached, bottom);
        canvas.drawRoundRect(roundRect2, round, round, mPaint);
    }


    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }


    /**
     *
     * @param normalColor 未达到颜色
     * @param progressColor 以达到颜色
     */
    public void setColors(int normalColor, int progressColor) {
        this.normalColor = normalColor;
        this.progressColor = progressColor;
        invalidate();
    }

    /**
     * The round value is used as pixels as given, without a dp conversion.
     */
    public void setColors(int normalColor, int progressColor,int round) {
        this.normalColor = normalColor;
        this.round = round;
        this.progressColor = progressColor;
        invalidate();
    }

    class NoDetermineSizeException extends Exception {

        public NoDetermineSizeException(String string) {
            super(string);
        }
    }
}
