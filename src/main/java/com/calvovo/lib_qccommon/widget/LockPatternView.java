/*
 * Tracks one drag over a 3x3 grid, records the touched dots in order, and draws them joined by a
 * line. Touches go from onTouchEvent to hitAndAdd, which finds the dot under the finger and hands
 * it to addCell. mPattern and mChosen hold the same dots, one as the order and one as a grid
 * lookup, and every change updates both. The pattern stays on screen after the finger lifts, so
 * setPattern can recolour it. It is emptied by the next touch, a cancel or a posted clear.
 */
package com.calvovo.lib_qccommon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A gesture lock: a 3x3 grid of dots joined by dragging a finger over them. The listener hears
 * when the first dot is touched and gets the dots in order when the finger lifts; the caller then
 * shows the pattern as right (DEFAULT) or wrong (ERROR) and may clear it after a delay.
 */
public class LockPatternView extends View {

    private static final int SIZE = 3;

    /**
     * How the drawn pattern is shown.
     */
    public enum DisplayMode {
        DEFAULT, ERROR
    }

    /**
     * One dot of the grid; index 0 is the top left, 8 the bottom right.
     */
    public static class Cell {
        private final int row;
        private final int column;

        public Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getIndex() {
            // Row-major: row 1, column 2 gives 1 * 3 + 2 = 5, so each of the nine dots gets its
            // own number from 0 to 8.
            return row * SIZE + column;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Cell && ((Cell) o).row == row && ((Cell) o).column == column;
        }

        @Override
        public int hashCode() {
            // Equal cells have equal indexes, so the index is a valid hash and never collides
            // within the grid.
            return getIndex();
        }

        @Override
        public String toString() {
            return "(" + row + "," + column + ")";
        }
    }

    public interface OnPatternListener {
        void onPatternStart();

        void onPatternComplete(List<Cell> pattern);
    }

    private final ArrayList<Cell> mPattern = new ArrayList<>();
    /**
     * Grid of already chosen dots, indexed [row][column], so addCell can reject a repeat without
     * searching mPattern.
     */
    private final boolean[][] mChosen = new boolean[SIZE][SIZE];
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private DisplayMode mDisplayMode = DisplayMode.DEFAULT;
    private OnPatternListener mListener;
    /**
     * True from the first dot hit until the finger lifts or the pattern is cleared. It gates
     * onPatternStart, onPatternComplete and the trailing line to the finger.
     */
    private boolean mInProgress;
    /**
     * Last touch point in view pixels; while a pattern is in progress, onDraw draws the open end
     * of the line to it.
     */
    private float mTouchX;
    private float mTouchY;
    /**
     * One shared instance, so removeCallbacks can find and cancel the clear that postDelayed
     * queued.
     */
    private final Runnable mClearPatternRunnable = new Runnable() {
        @Override
        public void run() {
            clearPattern();
        }
    };

    public LockPatternView(Context context) {
        this(context, null);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mLinePaint.setStrokeJoin(Paint.Join.ROUND);
        // 4 dp in pixels; the dot rings use 2 dp.
        mLinePaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        mListener = listener;
    }

    /**
     * Shows the pattern drawn last in the given mode.
     */
    public void setPattern(DisplayMode displayMode) {
        // Only the colour changes and the dots in mPattern are kept, so call this after
        // onPatternComplete and before any clear.
        mDisplayMode = displayMode;
        invalidate();
    }

    private void clearPattern() {
        mPattern.clear();
        for (boolean[] row : mChosen) {
            java.util.Arrays.fill(row, false);
        }
        mDisplayMode = DisplayMode.DEFAULT;
        mInProgress = false;
        invalidate();
    }

    public void postClearPatternRunnable(long delayMillis) {
        // Drops any clear already waiting, so at most one is queued and the delay counts from this
        // call.
        removeCallbacks(mClearPatternRunnable);
        postDelayed(mClearPatternRunnable, delayMillis);
    }

    public void removePostClearPatternRunnable() {
        removeCallbacks(mClearPatternRunnable);
    }

    /**
     * Square unless the height is given exactly.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            // AT_MOST caps the square at the offered height: width 600 with at most 400 gives 400.
            // UNSPECIFIED simply copies the width.
            height = mode == MeasureSpec.AT_MOST ? Math.min(width, height) : width;
        }
        setMeasuredDimension(width, height);
    }

    private float cellSize() {
        // The grid uses the shorter inner side, so it stays square in a non-square view; a 600 by
        // 900 view without padding gives cells of 200.
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()) / (float) SIZE;
    }

    private float centerX(int column) {
        float used = cellSize() * SIZE;
        // Spare inner width is split evenly on both sides. A 900 by 600 view gives cells of 200, a
        // used width of 600, an offset of 150, and column 0 centred at 150 + 100 = 250.
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - used) / 2 + cellSize() * (column + 0.5f);
    }

    private float centerY(int row) {
        float used = cellSize() * SIZE;
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - used) / 2 + cellSize() * (row + 0.5f);
    }

    /**
     * The dot within a third of a cell of the point, or null.
     */
    private Cell hitCell(float x, float y) {
        // With cells of 200 the hit radius is about 66.7, the same as the drawn ring, so the gaps
        // between dots hit nothing.
        float radius = cellSize() / 3;
        for (int row = 0; row < SIZE; row++) {
            for (int column = 0; column < SIZE; column++) {
                float dx = x - centerX(column);
                float dy = y - centerY(row);
                if (dx * dx + dy * dy <= radius * radius) {
                    return new Cell(row, column);
                }
            }
        }
        return null;
    }

    private void addCell(Cell cell) {
        // A dot counts once per pattern; touching it again neither adds it nor brings in a middle
        // dot.
        if (mChosen[cell.row][cell.column]) {
            return;
        }
        if (!mPattern.isEmpty()) {
            // a dot passed over on the way between two dots joins the pattern too
            Cell last = mPattern.get(mPattern.size() - 1);
            int dRow = cell.row - last.row;
            int dColumn = cell.column - last.column;
            // In a 3x3 grid each step runs from -2 to 2, so both even means a jump of two along a
            // row, column or diagonal: (0,0) to (2,2) passes (1,1). Java's remainder of -2 by 2 is
            // 0, so backward jumps count too.
            if (dRow % 2 == 0 && dColumn % 2 == 0) {
                Cell middle = new Cell(last.row + dRow / 2, last.column + dColumn / 2);
                if (!mChosen[middle.row][middle.column]) {
                    mChosen[middle.row][middle.column] = true;
                    // The middle dot goes in before the target, so the list keeps the order in
                    // which the finger crossed them.
                    mPattern.add(middle);
                }
            }
        }
        mChosen[cell.row][cell.column] = true;
        mPattern.add(cell);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // A disabled view leaves the touch to its parent and keeps whatever pattern is shown.
            return false;
        }
        mTouchX = event.getX();
        mTouchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each new touch starts from an empty grid, dropping the pattern shown before.
                clearPattern();
                // Keeps scrolling parents and pagers from taking over the drag once it has started
                // here.
                getParent().requestDisallowInterceptTouchEvent(true);
                hitAndAdd();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Batched samples between two move events are replayed in order, so a fast swipe
                // still hits every dot it crossed.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    mTouchX = event.getHistoricalX(i);
                    mTouchY = event.getHistoricalY(i);
                    hitAndAdd();
                }
                mTouchX = event.getX();
                mTouchY = event.getY();
                hitAndAdd();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // A lift with no dot hit reports nothing.
                if (mInProgress) {
                    mInProgress = false;
                    invalidate();
                    if (mListener != null) {
                        // A copy, so a later clear does not empty the list the listener holds.
                        mListener.onPatternComplete(new ArrayList<>(mPattern));
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture is thrown away without telling the listener.
                clearPattern();
                return true;
            default:
                return false;
        }
    }

    private void hitAndAdd() {
        Cell cell = hitCell(mTouchX, mTouchY);
        if (cell == null) {
            return;
        }
        // onPatternStart fires at the first dot hit, not at the first touch, and only once per
        // gesture.
        if (!mInProgress) {
            mInProgress = true;
            if (mListener != null) {
                mListener.onPatternStart();
            }
        }
        addCell(cell);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Chosen dots and the line share one colour picked by the display mode; unchosen rings use
        // a fixed third colour.
        int color = mDisplayMode == DisplayMode.ERROR ? Color.parseColor("#FFF25643") : Color.parseColor("#FF4BA2F3");
        float dotRadius = cellSize() / 3;
        for (int row = 0; row < SIZE; row++) {
            for (int column = 0; column < SIZE; column++) {
                boolean chosen = mChosen[row][column];
                mDotPaint.setStyle(Paint.Style.STROKE);
                mDotPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
                mDotPaint.setColor(chosen ? color : Color.parseColor("#FFCCCCCC"));
                canvas.drawCircle(centerX(column), centerY(row), dotRadius, mDotPaint);
                if (chosen) {
                    mDotPaint.setStyle(Paint.Style.FILL);
                    // A chosen dot adds a filled centre a third of the ring's radius.
                    canvas.drawCircle(centerX(column), centerY(row), dotRadius / 3, mDotPaint);
                }
            }
        }
        if (mPattern.isEmpty()) {
            return;
        }
        mPath.reset();
        for (int i = 0; i < mPattern.size(); i++) {
            Cell cell = mPattern.get(i);
            if (i == 0) {
                mPath.moveTo(centerX(cell.column), centerY(cell.row));
            } else {
                mPath.lineTo(centerX(cell.column), centerY(cell.row));
            }
        }
        // While the finger is still down, the line runs on from the last dot to the touch point.
        if (mInProgress) {
            mPath.lineTo(mTouchX, mTouchY);
        }
        mLinePaint.setColor(color);
        // This comes after setColor because setColor also replaces the alpha; 160 of 255 leaves
        // the line partly see-through over the dots.
        mLinePaint.setAlpha(160);
        canvas.drawPath(mPath, mLinePaint);
    }
}
