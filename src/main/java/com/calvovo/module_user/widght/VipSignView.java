/*
 * Draws a square sign-in ring for the member centre. It stretches a background bitmap over the
 * view, places small white dots evenly round a circle, and for signed days adds a coloured arc
 * from the top plus larger white dots. setSignDay stores the total and signed counts and requests
 * a redraw, and onSizeChanged sets the radius that the dot positions are based on. Both drawing
 * passes split the circle into totalDay − 1 steps, or one step when totalDay is 1.
 */
package com.calvovo.module_user.widght;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.module_user.R;

/**
 * 会员中心 自定义签到view
 */

public class VipSignView extends View {

    /**
     * Stroke paint for the progress arc; it is also passed when drawing the bitmap.
     */
    private Paint mPaint;
    /**
     * 圆环的颜色
     */
      private int mColorProgress = Color.parseColor("#ffe2ad");
    /**
     * 雪花圆的画笔
     */
    private Paint mPaintCircle;

    /**
     * Half of the smaller side minus horizontal padding, computed in integer arithmetic in
     * onSizeChanged.
     */
    private float mRadius;
    /**
     * Defaults shown until setSignDay is called.
     */
    private int hasSignDay = 7;
    private int totalDay = 20;
    private Bitmap bitmap;
    private float mCircleRadius;
    private float strokeWidth;

    public VipSignView(Context context) {
        this(context, null);
    }

    public VipSignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.vip_detail_sign_bg);
        mCircleRadius = DpPxConvertUtil.dip2px(getContext(), 8.5f);
        strokeWidth = DpPxConvertUtil.dip2px(getContext(), 6);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(strokeWidth);
        // 初始化雪花圆点的画笔
        mPaintCircle = new Paint();
        mPaintCircle.setAntiAlias(true);
        mPaintCircle.setDither(true);
        mPaintCircle.setStyle(Paint.Style.FILL);
    }

    /**
     * Always measures a square. The side starts at the screen width and, when the specs are exact,
     * is capped by the exact width and height; for example, an exact 300 px width and 400 px
     * height on a 1080 px screen gives 300 × 300.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = AppUtil.getScreenWidth(getContext());

        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);

        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        if ((widthSpecMode == MeasureSpec.AT_MOST || widthSpecMode == MeasureSpec.UNSPECIFIED)
                || (heightMeasureSpec == MeasureSpec.AT_MOST || heightMeasureSpec == MeasureSpec.UNSPECIFIED)) {
            try {
                // 宽度高度至少有一个确定的值,不能同时为wrap_content
                throw new NoDetermineSizeException("宽度高度至少有一个确定的值,不能同时为wrap_content");
            } catch (NoDetermineSizeException e) {
                e.printStackTrace();
            }

        } else {
            if (widthSpecMode == MeasureSpec.EXACTLY) {
                width = Math.min(widthSpecSize, width);
            }
            if (heightSpecMode == MeasureSpec.EXACTLY) {
                width = Math.min(heightSpecSize, width);

            }
        }

        setMeasuredDimension(width, width);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mRadius = (Math.min(w, h) - getPaddingLeft() - getPaddingRight()) / 2;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            // Scales the bitmap to fill the whole view before the dots and arc are drawn over it.
            canvas.drawBitmap(bitmap, null, new Rect(0, 0, getWidth(), getHeight()), mPaint);
        }

        paintCustomProgressCircle(canvas);
        paintProgressCircle(canvas);
    }

    class NoDetermineSizeException extends Exception {

        public NoDetermineSizeException(String msg) {
            super(msg);
        }

    }


    private void paintCustomProgressCircle(Canvas canvas) {
        // With totalDay 20 there are 19 positions about 18.9° apart, so a twentieth day would fall
        // back on the top position.
        int totalPaintDay = this.totalDay == 1 ? this.totalDay : this.totalDay - 1;
        float perAngle = 360F / totalPaintDay;
        // Dots sit 17 dp inside mRadius, the same inset as the arc's bounds, so with no padding
        // they lie on the arc.
        float radius = mRadius - DpPxConvertUtil.dip2px(getContext(),17);
        mPaintCircle.setColor(Color.WHITE);
        for (int i = 0; i < totalPaintDay; i++) {
            // Angles run clockwise from the top, so i = 0 gives the point (mRadius, mRadius −
            // radius).
            float x = (float) (mRadius + radius * (Math.sin((i * perAngle) * (2 * Math.PI) / 360)));
            float y = (float) (mRadius + radius * -(Math.cos((i * perAngle) * (2 * Math.PI) / 360)));
            canvas.drawCircle(x, y, DpPxConvertUtil.dip2px(getContext(),2), mPaintCircle);
        }

    }

    /**
     * 绘制雪花圆圈,先画圆圈，再画雪花
     *
     * @param canvas
     */
    private void paintProgressCircle(Canvas canvas) {
        // Nothing is drawn for zero or negative signed days.
        if (hasSignDay <= 0) {
            return;
        }
        int totalPaintDay = this.totalDay == 1 ? this.totalDay : this.totalDay - 1;

        mPaint.setColor(mColorProgress);
        int leftAndTop = DpPxConvertUtil.dip2px(getContext(),17);
        int rightAndBottom = getWidth() - leftAndTop;
        // 圆弧所在椭圆的边框 ，注意这里必须是个正方形的形状
        RectF rectF = new RectF(leftAndTop, leftAndTop, rightAndBottom, rightAndBottom);
        // The arc ends at the last signed dot. With 20 total and 7 signed it sweeps 6 × 360 / 19 =
        // 113° after integer division; when every day is signed it sweeps 20 × 360 / 19 = 378°,
        // which is a full ring.
        int sweepAngle = (hasSignDay == totalDay) ? (hasSignDay * 360) / totalPaintDay
                : ((hasSignDay - 1) * 360) / totalPaintDay;
        // 画圆弧
        canvas.drawArc(rectF, -90, sweepAngle, false, mPaint);


        float perAngle = 360F / totalPaintDay;
        float radius = mRadius - DpPxConvertUtil.dip2px(getContext(),17);
        mPaintCircle.setColor(Color.WHITE);
        // Signed days get 7 dp dots over the 2 dp ones at the same positions, starting from the
        // top.
        for (int i = 0; i < hasSignDay; i++) {
            float x = (float) (mRadius + radius * (Math.sin((i * perAngle) * (2 * Math.PI) / 360)));
            float y = (float) (mRadius + radius * -(Math.cos((i * perAngle) * (2 * Math.PI) / 360)));
            canvas.drawCircle(x, y, DpPxConvertUtil.dip2px(getContext(),7), mPaintCircle);
        }

    }

    /**
     * Takes the total first, then the signed count; postInvalidate lets this be called from any
     * thread.
     */
    public void setSignDay(int totalDay, int hasSignDay) {
        this.hasSignDay = hasSignDay;
        this.totalDay = totalDay;
        //invalidate切换调用onDraw
        postInvalidate();


    }

}
