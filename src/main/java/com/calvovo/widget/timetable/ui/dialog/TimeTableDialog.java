/*
 * A table item view that paints a white rounded rectangle sized to its layout info's margin rect
 * and then lets the base item draw on top. Its measured size comes from the same margin rect, and
 * its layout step places nothing. Item references handed in are copied into its own list of weak
 * references.
 */
package com.calvovo.widget.timetable.ui.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.calvovo.widget.timetable.ui.core.item.BaseTableItem;
import com.calvovo.widget.timetable.ui.core.item.TimeTableItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

class TimeTableDialog extends BaseTableItem {
    private Paint mPaint = new Paint();
    private final int MARGIN = 5;
    private int mBackground = 0xffffffff;


    private RectF mRect = new RectF();
    private int PANDING = 5;
    private int mConnerSize = 10;

    private ArrayList<WeakReference<TimeTableItem>> mItemViews = new ArrayList<>();

    public TimeTableDialog(Context context) {
        super(context);

    }

    public TimeTableDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeTableDialog(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        setBackgroundRounds(canvas);
        super.onDraw(canvas);
    }

    private void setBackgroundRounds(Canvas canvas) {
        // A negative width or height skips the background entirely rather than drawing an inverted
        // shape.
        if (tableItemLayoutInfo.mMarginR.height() < 0 || tableItemLayoutInfo.mMarginR.width() < 0) {
            return;
        }

        mPaint.setColor(mBackground);
        mPaint.setAntiAlias(true);
        // The rect starts at the view's own origin because canvas coordinates are local, and only
        // the margin rect's size is used, truncated to whole pixels; for example, a width of 120.7
        // becomes 120.
        mRect.set(0, 0, (int) tableItemLayoutInfo.mMarginR.width(), (int) tableItemLayoutInfo.mMarginR.height());
        canvas.drawRoundRect(mRect, mConnerSize, mConnerSize, mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure specs are ignored, so the size is whatever the layout info holds at
        // measure time.
        setMeasuredDimension((int) tableItemLayoutInfo.mMarginR.width(), (int) tableItemLayoutInfo.mMarginR.height());
    }

    public void resetDialog() {
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    /**
     * A null list leaves the current items in place; otherwise the contents are replaced and the
     * passed list itself is not kept.
     */
    public void setItemViewList(List<WeakReference<TimeTableItem>> itemViews) {
        if (itemViews != null) {
            mItemViews.clear();
            mItemViews.addAll(itemViews);
        }
    }
}
