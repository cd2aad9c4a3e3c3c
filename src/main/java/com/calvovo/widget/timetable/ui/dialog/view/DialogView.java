/*
 * Outer frame of the dialog popup that draws a rounded background with a surrounding shadow band
 * and hosts a DialogScrollView filling it. Geometry and colours come from the DialogViewLayoutInfo
 * that resetLayout fetches from the delegate's dialog layout helper. resetLayout also positions
 * this view through frame layout margins and then resets the scroll view, which in turn resets the
 * content view. drawBackground reads that info, so resetLayout has to run before the first draw,
 * and scrollDiffX and scrollDiffY move the inner scroller by relative amounts.
 */
package com.calvovo.widget.timetable.ui.dialog.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.calvovo.widget.timetable.ui.delegate.TimeTableDelegate;
import com.calvovo.widget.timetable.ui.layout.dialog.DialogViewLayoutInfo;
import com.calvovo.widget.timetable.ui.layout.dialog.ILayoutInfo;
import com.calvovo.widget.timetable.utilits.Utils;

public class DialogView extends FrameLayout implements ILayoutInfo {

    static final String TAG = "DialogView";
    protected TimeTableDelegate mDelegate;
    protected RectF mRect = new RectF();
    protected Paint mPaint = new Paint();
    protected Path mBackgroundPath = new Path();
    protected Path mShadowPathIner = new Path();
    protected Path mShadowPathOuter = new Path();
    protected final float SHADOW_LENGTH = 1;
    private DialogScrollView mScrollView;
    protected FrameLayout.LayoutParams layoutParams;
    protected DialogViewLayoutInfo layoutInfo;

    protected Paint mBackgroundPaint = new Paint();

    protected LinearGradient mGradient;
    protected Paint mShadowPaint = new Paint();

    public DialogView(Context context, TimeTableDelegate delegate) {
        super(context);
        mDelegate = delegate;
        init();
    }

    public DialogView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    protected void init() {
        mBackgroundPaint.setAntiAlias(true);
        mBackgroundPaint.setStyle(Paint.Style.FILL);
        mBackgroundPaint.setTextAlign(Paint.Align.CENTER);
        mBackgroundPaint.setFakeBoldText(true);

        mShadowPaint.setAntiAlias(true);
        mShadowPaint.setStyle(Paint.Style.FILL);
        mShadowPaint.setTextAlign(Paint.Align.CENTER);
        mShadowPaint.setFakeBoldText(true);

        // The alpha is 0, so the rect fill in onDraw is fully transparent.
        mPaint.setARGB(0x00, 128, 128, 128);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setAntiAlias(true);
        // The scroll view is built here, before any resetLayout, and its constructor needs the
        // delegate.
        mScrollView = new DialogScrollView(getContext(), mDelegate);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mScrollView.setLayoutParams(layoutParams);
        addView(mScrollView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Log.d(TAG, "onMeasure: ");
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Log.d(TAG, "onLayout: l:" + left + " t:" + top + " r:" + right + " b:" + bottom);
        // The onLayout bounds are in the parent's coordinates, so mRect sits at the view's
        // position, not at its own origin.
        mRect.left = left;
        mRect.right = right;
        mRect.top = top;
        mRect.bottom = bottom;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                mDelegate.getTimeTableGestureHelperListener().onParentDisableOnIntercept(true);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(mRect, mPaint);
        // The background is skipped without a delegate, because the layout info comes only through
        // it.
        if(mDelegate != null) {
            drawBackground(canvas);
        }
        super.onDraw(canvas);
    }


    protected void drawBackground(Canvas canvas) {

        // Both colours are strings parsed on every draw, and Color.parseColor throws
        // IllegalArgumentException for an unknown format.
        mBackgroundPaint.setColor(Color.parseColor(layoutInfo.mBackground));
        mShadowPaint.setColor(Color.parseColor(layoutInfo.mShadowStr));

        float l = layoutInfo.mPaddingR.left;
        float t = layoutInfo.mPaddingR.top;
        float b = layoutInfo.mPaddingR.bottom;
        float r = layoutInfo.mPaddingR.right;
        // Radius and shadow width are given in dp and converted to pixels for the screen's
        // density.
        float radius = Utils.dip2px(getContext(), DialogViewLayoutInfo.RADIUS);
        float shadowLength = Utils.dip2px(getContext(), SHADOW_LENGTH);

        // The paths are reused across draws and must be cleared, or each frame would append
        // another outline.
        mBackgroundPath.reset();
        mShadowPathIner.reset();
        mShadowPathOuter.reset();

        // rounded rectangle: four quarter arcs joined by straight edges
        mBackgroundPath.moveTo(l, t + radius);
        // Each arcTo sweeps 90 degrees clockwise inside a square twice the radius wide at one
        // corner, starting at 180 degrees for the top-left corner and continuing through 270, 0
        // and 90.
        mBackgroundPath.arcTo(l, t, l + radius * 2, t + 2 * radius, 180, 90, false);
        mBackgroundPath.lineTo(r - radius, t);

        mBackgroundPath.arcTo(r - 2 * radius, t, r, t + radius * 2, 270, 90, false);
        mBackgroundPath.lineTo(r, b - radius);

        mBackgroundPath.arcTo(r - 2 * radius, b - radius * 2, r, b, 0, 90, false);
        mBackgroundPath.lineTo(l + radius, b);

        mBackgroundPath.arcTo(l, b - radius * 2, l + radius * 2, b, 90, 90, false);
        mBackgroundPath.lineTo(l, t + radius);
        mBackgroundPath.close();


        // shadow outline: the same shape grown by the shadow length on every side
        float newL = l - shadowLength;
        float newR = r + shadowLength;
        float newT = t - shadowLength;
        float newB = b + shadowLength;
        float newRadius = radius + shadowLength;
        // The outer path holds both the background outline and the enlarged outline.
        mShadowPathOuter.addPath(mBackgroundPath);

        // For example, with a padding left of 20, a radius of 8 dp and a shadow of 1 dp at density
        // 2, newL is 18 and newRadius is 18.
        mShadowPathOuter.moveTo(newL, newT + newRadius);
        mShadowPathOuter.arcTo(newL, newT, newL + newRadius * 2, newT + 2 * newRadius, 180, 90, false);
        mShadowPathOuter.lineTo(newR - newRadius, newT);

        mShadowPathOuter.arcTo(newR - 2 * newRadius, newT, newR, newT + newRadius * 2, 270, 90, false);
        mShadowPathOuter.lineTo(newR, newB - newRadius);

        mShadowPathOuter.arcTo(newR - 2 * newRadius, newB - newRadius * 2, newR, newB, 0, 90, false);
        mShadowPathOuter.lineTo(newL + newRadius, newB);

        mShadowPathOuter.arcTo(newL, newB - newRadius * 2, newL + newRadius * 2, newB, 90, 90, false);
        mShadowPathOuter.lineTo(newL, newT + newRadius);
        mShadowPathOuter.close();

        // Clipping keeps the rest of this drawing inside the outer outline; the shadow colour
        // fills the whole enlarged shape and the background fill then covers the inner one,
        // leaving a band of shadow visible.
        canvas.clipPath(mShadowPathOuter);
        canvas.drawPath(mShadowPathOuter, mShadowPaint);

        mShadowPathIner.set(mBackgroundPath);

        canvas.drawPath(mBackgroundPath, mBackgroundPaint);
    }

    @Override
    public void resetLayout() {

        layoutInfo = mDelegate.getDialogLayoutHelper().getDialogViewLayoutInfo();

        layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        // Before being attached, the view has no params, so full-size frame params are created;
        // the margin rect then sets position and size.
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        }
        layoutParams.leftMargin = (int) layoutInfo.mMarginR.left;
        layoutParams.topMargin = (int) layoutInfo.mMarginR.top;
        layoutParams.height = (int) layoutInfo.mMarginR.height();
        layoutParams.width = (int) layoutInfo.mMarginR.width();

        setLayoutParams(layoutParams);
        // Resetting the scroll view after this view's params carries the reset down to the content
        // view.
        mScrollView.resetLayout();
    }


    /**
     * Amounts are truncated to whole pixels, so fractions are lost; for example, 2.7 scrolls by 2.
     */
    public void scrollDiffX(float diffScrollX) {
        mScrollView.scrollBy((int)diffScrollX, 0);
    }

    public void scrollDiffY(float diffScrollY) {
        mScrollView.scrollBy(0, (int)diffScrollY);
    }
}
