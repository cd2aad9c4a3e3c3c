/*
 * A FrameLayout that inflates the zone's text and icon and paints a filled shape behind them. The
 * setUp methods change the text, icon and fill color, and each draw rebuilds the shape's path from
 * the root child's bounds, which are taken on the first draw.
 */
package com.calvovo.widget.deleteaddview.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvovo.widget.R;

public class DeleteLayout extends FrameLayout {
    // 根布局
    protected FrameLayout mRoot;

    public DeleteLayout(Context context) {
        super(context);
        init(context);
    }

    public DeleteLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private TextView tvDelete;
    private ImageView deleteView;

    protected void init(Context context) {
        // 填充
        LayoutInflater.from(context).inflate(R.layout.layout_widget_delete_view_drag_touch_delete, this, true);
        // 设置根布局
        mRoot = (FrameLayout) findViewById(R.id.layout_drag_root);
        tvDelete = (TextView) findViewById(R.id.tv_delete);
        deleteView = (ImageView) findViewById(R.id.im_delete_icon);
        // 背景画笔
        mBackgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mBackgroundPaint.setAntiAlias(true);
        mBackgroundPaint.setColor(Color.parseColor("#FC5B5B"));
    }



    public void setUpDeleteColor(String textColor) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse;
        // invalidate makes the new fill show on the next draw.
        mBackgroundPaint.setColor(Color.parseColor(textColor));
        invalidate();
    }

    public void setUpDeleteText(String text) {
        tvDelete.setText(text);
    }

    public void setUpDeleteImage(int res) {
        deleteView.setImageResource(res);
    }

    private final float WIDTH = 160f;
    private final float HEIGHT = 160f;
    // 绘制背景
    protected Path mBackgroundPath = new Path();
    // background
    protected Paint mBackgroundPaint = new Paint();
    protected RectF mRect = new RectF();

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View.MeasureSpec.getSize(heightMeasureSpec);
        View.MeasureSpec.getSize(widthMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // onDraw runs before the children are drawn, so the shape painted here sits behind the
        // text and icon.
        super.onDraw(canvas);
        drawBackground(canvas);
    }

    /**
     * 是否布局完毕
     */
    protected boolean isLayout = false;

    protected void drawBackground(Canvas canvas) {
        // The root's bounds are copied on the first draw only, after layout has run; later size
        // changes of the root do not change the shape.
        if (!isLayout) {
            mRect.left = mRoot.getLeft();
            mRect.top = mRoot.getTop();
            mRect.right = mRoot.getRight();
            mRect.bottom = mRoot.getBottom();
            isLayout = true;
        }

        // reset
        mBackgroundPath.reset();
        // 移动到左下角
        mBackgroundPath.moveTo(mRect.left, mRect.bottom);
        // The arc's oval is twice this width and height with its top-left at the rect's top-left,
        // so its center is the rect's bottom-right; sweeping 90 degrees from 180 runs from the
        // bottom-left to the top-right, giving a quarter ellipse with its square corner at the
        // bottom-right.
        float width = mRect.right - mRect.left;
        float height = mRect.bottom - mRect.top;
        // 画圆弧 左上角
        mBackgroundPath.arcTo(mRect.left, mRect.top, mRect.left + width * 2, mRect.top + height * 2, 180, 90, false);
        // 连接到右下角
        mBackgroundPath.lineTo(mRect.right, mRect.bottom);
        // 连接到左下角
        mBackgroundPath.lineTo(mRect.left, mRect.bottom);
        // close the path
        mBackgroundPath.close();
        // 画背景
        canvas.drawPath(mBackgroundPath, mBackgroundPaint);
    }



}
