/*
 * Base for the calendar day grids. setup copies the item height, text sizes and colours from the
 * delegate into the paints, and subclasses fill mItems and draw them. onTouchEvent records the
 * down position and whether the touch stayed a tap. A click then reaches this view's onClick,
 * which subclasses supply; there the recorded point can be mapped to a day with getIndex and
 * checked with onCalendarIntercept and isInRange.
 */
package com.calvovo.widget.calendarview.core;

import android.content.Context;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of days, seven a row, with the paints the month views draw with and the day under the
 * last touch.
 */
public abstract class BaseView extends View implements View.OnClickListener {

    /**
     * Null until setup runs; getIndex and the helpers at the end read it.
     */
    protected CalendarViewDelegate mDelegate;

    /**
     * Centre-aligned, so each cell's text is drawn at the cell's centre x.
     */
    protected final Paint mCurMonthTextPaint = newTextPaint();
    protected final Paint mOtherMonthTextPaint = newTextPaint();
    protected final Paint mCurMonthLunarTextPaint = newTextPaint();
    protected final Paint mOtherMonthLunarTextPaint = newTextPaint();
    protected final Paint mSchemeTextPaint = newTextPaint();
    protected final Paint mSchemeLunarTextPaint = newTextPaint();
    protected final Paint mSelectTextPaint = newTextPaint();
    protected final Paint mSelectedLunarTextPaint = newTextPaint();
    protected final Paint mCurDayTextPaint = newTextPaint();
    protected final Paint mCurDayLunarTextPaint = newTextPaint();
    /**
     * These are fill paints; mSchemePaint is given no colour here.
     */
    protected final Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Stored row by row, seven days to a row, at index row * 7 + column.
     */
    protected List<Calendar> mItems = new ArrayList<>();
    /**
     * Copied in setup, so a later change in the delegate takes effect only when setup runs again.
     */
    protected int mItemHeight;
    protected int mItemWidth;
    /** The day text's baseline below a cell's top, vertically centred. */
    protected float mTextBaseLine;
    /** The index in mItems of the last day clicked, or -1. */
    protected int mCurrentItem = -1;
    /** False once the touch moved further than a tap. */
    protected boolean isClick = true;

    /**
     * The position of the last down, which getIndex maps to a day.
     */
    private float mX;
    private float mY;
    /**
     * The platform's tap distance for this display.
     */
    private final int mTouchSlop;

    public BaseView(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The view is its own click listener; onClick comes from the subclass.
        setOnClickListener(this);
    }

    private static Paint newTextPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    /**
     * Must run before measuring or drawing, because month view measuring and mTextBaseLine both
     * depend on the mItemHeight set here.
     */
    public void setup(CalendarViewDelegate delegate) {
        mDelegate = delegate;
        mItemHeight = delegate.mCalendarItemHeight;
        // Day numbers use the delegate's day text size and lunar lines its lunar text size.
        for (Paint paint : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint,
                mSelectTextPaint, mCurDayTextPaint}) {
            paint.setTextSize(delegate.mDayTextSize);
        }
        for (Paint paint : new Paint[]{mCurMonthLunarTextPaint, mOtherMonthLunarTextPaint,
                mSchemeLunarTextPaint, mSelectedLunarTextPaint, mCurDayLunarTextPaint}) {
            paint.setTextSize(delegate.mLunarTextSize);
        }
        mCurMonthTextPaint.setColor(delegate.getCurrentMonthTextColor());
        mSchemeTextPaint.setColor(delegate.getCurrentMonthTextColor());
        mOtherMonthTextPaint.setColor(delegate.getCurrentMonthTextColor());
        mCurMonthLunarTextPaint.setColor(delegate.getCurrentMonthLunarTextColor());
        mSchemeLunarTextPaint.setColor(delegate.getCurrentMonthLunarTextColor());
        mOtherMonthLunarTextPaint.setColor(delegate.getCurrentMonthLunarTextColor());
        mSelectTextPaint.setColor(delegate.getSelectedTextColor());
        mSelectedLunarTextPaint.setColor(delegate.getSelectedLunarTextColor());
        mCurDayTextPaint.setColor(delegate.mCurDayTextColor);
        mCurDayLunarTextPaint.setColor(delegate.mCurDayTextColor);
        mSelectedPaint.setColor(delegate.getSelectedThemeColor());
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        // Example: height 100, descent 5 and bottom - top 30 give 50 - 5 + 15 = 60 px below the
        // cell top.
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
    }

    /**
     * Called before each day's cell is drawn, with the cell's top left corner.
     */
    protected void onLoopStart(int x, int y) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mX = event.getX();
                mY = event.getY();
                isClick = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once the finger strays more than the slop from the down point, isClick stays
                // false until the next down.
                if (isClick && Math.hypot(event.getX() - mX, event.getY() - mY) > mTouchSlop) {
                    isClick = false;
                }
                break;
            default:
                break;
        }
        // The superclass still turns a tap into a click, which calls onClick.
        return super.onTouchEvent(event);
    }

    /**
     * The day under the last touch, or null outside the grid.
     */
    protected Calendar getIndex() {
        // Before the first size change mItemWidth is 0, and this check avoids dividing by it.
        if (mItemWidth <= 0 || mItemHeight <= 0) {
            return null;
        }
        // Example: padding 10, width 50 and x 125 give column (125 - 10) / 50 = 2; y 130 with
        // height 60 gives row 2, so index 16.
        int col = (int) ((mX - mDelegate.getCalendarPadding()) / mItemWidth);
        int row = (int) (mY / mItemHeight);
        // The cast truncates toward zero, so a point just left of the padding would land in column
        // 0; the x test rejects such points.
        if (mX < mDelegate.getCalendarPadding() || col > 6 || row < 0) {
            return null;
        }
        int index = row * 7 + col;
        // Rows below the grid give an index past the list, which returns null.
        return index < mItems.size() ? mItems.get(index) : null;
    }

    protected boolean onCalendarIntercept(Calendar calendar) {
        // With no listener set, no day is intercepted.
        return mDelegate.mCalendarInterceptListener != null
                && mDelegate.mCalendarInterceptListener.onCalendarIntercept(calendar);
    }

    protected boolean isInRange(Calendar calendar) {
        // Compares years only, against the delegate's first and last year.
        return CalendarUtil.isCalendarInRange(calendar, mDelegate);
    }
}
