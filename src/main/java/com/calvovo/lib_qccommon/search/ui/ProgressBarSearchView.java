/*
 * Draws a thin horizontal progress bar shown while searching: a rounded track across the whole
 * view, and a rounded fill whose width is progress out of total. setProgress and both setColors
 * variants store new values and call invalidate, so onDraw repaints with them. An exact width is
 * capped at the screen width, and the height defaults to 2dp.
 */
package com.calvovo.lib_qccommon.search.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.DpPxConvertUtil;

/*
 *@Description   搜索中部件
 */

public class ProgressBarSearchView extends View {

    private Paint mPaint;

    /**
     * Progress on a 0 to total scale. Since total stays 100, the value reads as a percentage.
     */
    private float progress = 0;
    /**
     * Corner radius in pixels, 2dp unless replaced by the three-argument setColors.
     */
    private int round;
    private int total = 100;
    private int normalColor = Color.parseColor("#3DA5A5A5");
    private int progressColor = Color.parseColor("#FF2899FB");

    public ProgressBarSearchView(Context context) {
        this(context, null);
    }

    public ProgressBarSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStyle(Paint.Style.FILL);
        round = DpPxConvertUtil.dip2px(getContext(),2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int sView_width = AppUtil.getScreenWidth(getContext());
        int sView_height = DpPxConvertUtil.dip2px(getContext(),2);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int HeightMode = MeasureSpec.getMode(heightMeasureSpec);
        int w = 0;
        int h = 0;
        // An exact width is capped at the screen width, so a bar never measures wider than the
        // display.
        if (widthMode == MeasureSpec.EXACTLY) {
            w = Math.min(width, sView_width);
        } else {
            int widthTemp = Math.min(sView_width, width);
            w = MeasureSpec.makeMeasureSpec(widthTemp, MeasureSpec.EXACTLY);
        }
        // Without an exact height, the bar is 2dp tall.
        if (HeightMode == MeasureSpec.EXACTLY) {
            h = height;
        } else {
            h = sView_height;
        }
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The track is drawn first over the whole view, then the fill is drawn on top of it from
        // the left edge.
        mPaint.setColor(normalColor);
        RectF rectF = new RectF(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rectF, round, round, mPaint);
        // Fill width scales linearly: progress 40 on a 300px view gives 300 * 40 / 100 = 120px.
        float width = getWidth() * progress / total;
        float height = getHeight();
        mPaint.setColor(progressColor);
        rectF.left = 0;
        rectF.right = width;
        rectF.top = 0;
        rectF.bottom = height;
        canvas.drawRoundRect(rectF, round, round, mPaint);
    }

    /**
     * 设置进度了
     *
     * @param progress progress
     */
    public void setProgress(float progress) {
        // Expected on the same scale as total; the new value shows on the next draw.
        this.progress = progress;
        invalidate();
    }

    /**
     * 设置进度颜色
     *
     * @param progressColor progressColor
     */
    public void setColors(int trackColor, int progressColor) {
        normalColor = trackColor;
        this.progressColor = progressColor;
        invalidate();
    }

    /**
     * Same as the two-argument form, but it also replaces the corner radius, given in pixels.
     */
    public void setColors(int trackColor, int progressColor, int round) {
        normalColor = trackColor;
        this.round = round;
        this.progressColor = progressColor;
        invalidate();
    }

    class NoDetermineSizeException extends Exception {
        public NoDetermineSizeException(String message) {
            super(message);
        }
    }
}
