/*
 * Every setter ends in set, which clamps the percentage, decodes any finish image and invalidates;
 * onDraw only reads the stored fields. The circle fits the smaller side of the padded content
 * area, with a stroke of about 1.5 dp. Below 100% a ring in the unfinished colour is drawn, then a
 * pie wedge in the finished colour from the top, clockwise, when progress is shown. At 100% the
 * disc is filled with the finished colour and shows the finish bitmap centred, or else a white
 * tick when drawTick is set.
 */
package com.calvovo.widget.drawmark.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.calvovo.widget.drawmark.bean.Status;

/**
 * A to-do's round check mark: a ring in the unfinished colour, filled clockwise in the finished
 * colour by the finished percentage; at 100% a full disc with the finish image or a drawn tick.
 */
public class DrawMarkView extends View {
    /**
     * Codes for the two-argument setters; any other value, such as 0, gives an unfinished ring in
     * the given colour.
     */
    private static final int STATE_NONE = -1;
    private static final int STATE_FINISHED = 1;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private final Path mTick = new Path();
    private int mFinishColor = Color.TRANSPARENT;
    private int mUnfinishColor = Color.TRANSPARENT;
    private int mFinishPercent;
    private boolean mShowProgress;
    private boolean mDrawTick;
    private Bitmap mFinishBitmap;

    public DrawMarkView(Context context) {
        super(context);
    }

    public DrawMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawMarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A finish state (1 finished, 0 not, -1 nothing drawn) in one colour, given as "#RRGGBB".
     */
    public void setCurrentStateAndColor(int finishState, String color) {
        // Color.parseColor throws IllegalArgumentException on text it can't parse.
        setState(finishState, Color.parseColor(color));
    }

    /**
     * A finish state in one colour, given as a colour resource.
     */
    public void setCurrentStateAndColor(int finishState, int colorRes) {
        // The colour resource is resolved with no theme.
        setState(finishState, getResources().getColor(colorRes, null));
    }

    private void setState(int finishState, int color) {
        // State 1 gives percent 100 and a tick on a full disc; 0 gives an empty ring in the
        // colour; -1 gives a transparent ring at 0%, so nothing shows.
        boolean finished = finishState == STATE_FINISHED;
        set(color, finishState == STATE_NONE ? Color.TRANSPARENT : color, true, finished ? 100 : 0,
                Status.NO_FINISH_IMG, finished);
    }

    /**
     * finishImg is a drawable resource drawn on the full disc, or Status.NO_FINISH_IMG.
     */
    public void setCurrentStateAndColor(int finishColor, int unfinishColor, boolean showProgress, int finishPercent, int finishImg) {
        set(finishColor, unfinishColor, showProgress, finishPercent, finishImg, finishImg == Status.NO_FINISH_IMG);
    }

    /**
     * drawTick draws a tick on the full disc.
     */
    public void setCurrentStateAndColor(int finishColor, int unfinishColor, boolean showProgress, int finishPercent, boolean drawTick) {
        set(finishColor, unfinishColor, showProgress, finishPercent, Status.NO_FINISH_IMG, drawTick);
    }

    /**
     * The overload taking finishImg sets drawTick exactly when there is no image, so a full disc
     * always carries either the image or a tick.
     */
    private void set(int finishColor, int unfinishColor, boolean showProgress, int finishPercent, int finishImg, boolean drawTick) {
        mFinishColor = finishColor;
        mUnfinishColor = unfinishColor;
        mShowProgress = showProgress;
        // 130 becomes 100 and draws a full disc; -5 becomes 0 and draws no wedge.
        mFinishPercent = Math.max(0, Math.min(100, finishPercent));
        mDrawTick = drawTick;
        // Decoded anew on each call with an image and drawn at its decoded pixel size, not scaled
        // to the circle.
        mFinishBitmap = finishImg == Status.NO_FINISH_IMG ? null : BitmapFactory.decodeResource(getResources(), finishImg);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A density of 2 gives a 3 px stroke; it never goes below 1 px.
        float stroke = Math.max(1f, getResources().getDisplayMetrics().density * 1.5f);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        // An unmeasured view, or padding larger than the view, draws nothing.
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // A 48 px content area with a 3 px stroke gives a radius of 21 px.
        float radius = size / 2f - stroke;
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        mPaint.setStrokeWidth(stroke);
        if (mFinishPercent >= 100) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mFinishColor);
            canvas.drawCircle(cx, cy, radius, mPaint);
            if (mFinishBitmap != null) {
                canvas.drawBitmap(mFinishBitmap, cx - mFinishBitmap.getWidth() / 2f, cy - mFinishBitmap.getHeight() / 2f, null);
            } else if (mDrawTick) {
                mTick.reset();
                // The tick's points are fractions of the radius, so it scales with the view.
                mTick.moveTo(cx - radius * 0.45f, cy);
                mTick.lineTo(cx - radius * 0.1f, cy + radius * 0.35f);
                mTick.lineTo(cx + radius * 0.45f, cy - radius * 0.3f);
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(Color.WHITE);
                canvas.drawPath(mTick, mPaint);
            }
            return;
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mUnfinishColor);
        // The ring is drawn first, so the wedge covers it.
        canvas.drawCircle(cx, cy, radius, mPaint);
        if (mShowProgress && mFinishPercent > 0) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mFinishColor);
            // The sweep starts at -90 degrees, 12 o'clock; 25% sweeps 90 degrees, and useCenter
            // true fills it as a pie slice.
            canvas.drawArc(mOval, -90, 360f * mFinishPercent / 100f, true, mPaint);
        }
    }
}
