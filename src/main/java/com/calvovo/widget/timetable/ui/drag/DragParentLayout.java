/*
 * Transparent host for one drag view that can also paint a filled, rounded time label beside it.
 * DragItemView.resetLayoutParent positions the child itself and then calls refreshTextLayoutInfo.
 * That call stores the text, places the label rectangle left of the item's top-left corner and
 * invalidates. onDraw then paints the label background and centred text, but only while isShowTime
 * is true.
 */
package com.calvovo.widget.timetable.ui.drag;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.calvovo.widget.timetable.ui.delegate.TimeTableDelegate;
import com.calvovo.widget.timetable.utilits.Utils;

public class DragParentLayout extends FrameLayout {

    private DragItemView dragItemView;//用于计算时间的view
    private TimeTableDelegate mDelegate;

    /*时间显示**/
    protected Paint mTimeTextPaint = new Paint();
    protected Paint mTimeTextBackgroundPaint = new Paint();
    protected Paint.FontMetrics fontMetrics;
    protected Path mTimeTextPath = new Path();
    protected RectF mRect = new RectF();
    /**
     * Label width, height and gap in dp; each refresh converts them to pixels with Utils.dip2px.
     */
    protected final float TEXT_WIDTH = 55;
    protected final float TEXT_HEIGHT = 20;
    protected final float TEXT_MARGIN = 2;
    /**
     * Default text, replaced by the first refreshTextLayoutInfo call; it is not drawn before then
     * because isShowTime starts false.
     */
    protected String mShowText = "2月16日";
    protected boolean isShowTime = false;

    public DragParentLayout(DragItemView view, Context context, AttributeSet attrs) {
        super(context, attrs);
        this.dragItemView = view;
        init(context);
    }

    public DragParentLayout(DragItemView dragItemView, Context context, TimeTableDelegate delegate) {
        super(context);
        this.dragItemView = dragItemView;
        this.mDelegate = delegate;
        init(context);
    }

    protected void init(Context context) {
        //paint
        mTimeTextBackgroundPaint.setColor(Color.parseColor("#8B8B8B"));
        mTimeTextBackgroundPaint.setAntiAlias(true);
        mTimeTextBackgroundPaint.setStyle(Paint.Style.FILL);

        mTimeTextPaint.setColor(Color.parseColor("#FFFFFF"));
        mTimeTextPaint.setAntiAlias(true);
        mTimeTextPaint.setTextSize(Utils.sp2px(getContext(), 11));
        mTimeTextPaint.setTextAlign(Paint.Align.CENTER);
        // Metrics are captured once here, so any later change to the text size would need them
        // recomputed for drawText.
        fontMetrics = mTimeTextPaint.getFontMetrics();
        isShowTime = false;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //测量子布局
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isShowTime) {
            drawBackground(canvas);
            drawText(canvas);
        }
    }

    public void refreshTextLayoutInfo(final float left, final float top, final String text, boolean isShowTime) {
        this.mShowText = text;
        float height = getTextHeight();
        float withd = getTextWith();
        float margin = getTextMargin();
        // Example at 2 px per dp: width 110, height 40, margin 4. For left 200 and top 300 the
        // label spans 86 to 196 across and 280 to 320 down, so it sits just left of the item,
        // centred on the item's top edge.
        mRect.left = left - (margin + withd);
        mRect.top = top - height / 2;
        mRect.bottom = mRect.top + height;
        mRect.right = mRect.left + withd;
        this.isShowTime = isShowTime;

        invalidate();
    }

    protected float getTextHeight() {
        return Utils.dip2px(getContext(), TEXT_HEIGHT);
    }

    protected float getTextWith() {
        return Utils.dip2px(getContext(), TEXT_WIDTH);
    }

    protected float getTextMargin() {
        return Utils.dip2px(getContext(), TEXT_MARGIN);
    }

    protected void drawBackground(Canvas canvas) {
        //绘制圆角矩形背景
        mTimeTextPath.reset();
        // A radius of half the height makes each end a semicircle. The left arc sweeps 180 degrees
        // from the bottom (90) around the left side, and the right arc sweeps from the top (270)
        // around the right side, giving a pill shape.
        float radius = mRect.height() / 2;
        mTimeTextPath.moveTo(mRect.left + radius, mRect.bottom);
        mTimeTextPath.arcTo(mRect.left, mRect.top, mRect.left + radius * 2, mRect.bottom, 90,
                180, false);
        mTimeTextPath.lineTo(mRect.right - radius, mRect.top);
        mTimeTextPath.arcTo(mRect.right - radius * 2, mRect.top, mRect.right, mRect.bottom, 270,
                180, false);
        mTimeTextPath.lineTo(mRect.left + radius, mRect.bottom);
        mTimeTextPath.close();
        canvas.drawPath(mTimeTextPath, mTimeTextBackgroundPaint);
    }

    protected void drawText(Canvas canvas) {
        // Font metrics top is negative and bottom is positive relative to the baseline. With top
        // -12 and bottom 4, dis = 8 - 4 = 4, so the baseline sits 4 px below the rect centre and
        // the glyphs are centred vertically; Align.CENTER centres them horizontally.
        float dis = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;//基线到中心的距离
        float baseLine = mRect.centerY() + dis;//基线中间点的y轴计算公式
        canvas.drawText(mShowText, mRect.centerX(), baseLine, mTimeTextPaint);
    }
}
