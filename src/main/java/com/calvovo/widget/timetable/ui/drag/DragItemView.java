/*
 * Floating copy of a timetable item used while dragging. It takes the original item's node, gets
 * its start bounds from DragHelper through init, and is hosted in its own DragParentLayout that is
 * added to a decor layout. resetLayoutParent shifts its rectangle, writes the view bounds directly
 * and repositions the time label. Expected order: construct, init, add2DecorLayout,
 * resetLayoutParent as it moves, then removeFromDecorLayout. The drop target is recorded through
 * setInTimeArea and setTime.
 */
package com.calvovo.widget.timetable.ui.drag;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.calvovo.widget.timetable.ui.core.item.TimeTableItem;
import com.calvovo.widget.timetable.ui.delegate.TimeTableDelegate;
import com.calvovo.widget.timetable.ui.dialog.view.item.DialogItemView;
import com.calvovo.widget.timetable.ui.layout.Item.DragItemLayoutInfo;
import com.calvovo.widget.timetable.ui.layout.LayoutInfo;

public class DragItemView extends TimeTableItem {

    public boolean isInTimeArea = false;//是否处于时间范围
    public boolean isAllDay = false;
    public MotionEvent event;

    //用于初始化拖动时的视图布局
    public DragItemLayoutInfo dragItemLayoutInfo = new DragItemLayoutInfo();
    protected String mData;
    protected String mTime;
    protected DragParentLayout mLayoutParent;
    public TimeTableItem timeTableItem;//原始view
    /**
     * Assigned only by DialogDragItemView in the code shown; null for drags started from the
     * timetable itself.
     */
    public DialogItemView dialogItemView;

    public DragItemView(Context context) {
        super(context);
    }

    public DragItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DragItemView(TimeTableItem item, Context context, TimeTableDelegate delegate) {
        super(context, delegate);
        this.timeTableItem = item;
        // item must be non-null; the drag view takes the original's node.
        setNode(item.getNode());
    }

    public void init(final TimeTableItem item) {
        // Start bounds are computed into dragItemLayoutInfo, then setLayout copies them into
        // tableItemLayoutInfo and back, so both hold the same rectangle.
        initDragLayout(item);
        setLayout(dragItemLayoutInfo);
    }

    protected void initDragLayout(final TimeTableItem item) {
        mDelegate.getDragHelper().calculateTableItemDragLayout(timeTableItem, dragItemLayoutInfo);
    }

    /**
     * info may be dragItemLayoutInfo itself, as in init and moveLayout; after the round trip both
     * layout infos are equal.
     */
    public void setLayout(LayoutInfo info) {
        this.tableItemLayoutInfo.setLayout(info.mMarginR);
        this.dragItemLayoutInfo.setLayout(this.tableItemLayoutInfo.mMarginR);
    }

    public LayoutInfo getLayout() {
        return dragItemLayoutInfo;
    }

    protected DragParentLayout createDragParentLayout(Context context) {
        DragParentLayout dragParentLayout = new DragParentLayout(this, context, mDelegate);
        // Setting a background, even a transparent one, clears the ViewGroup's will-not-draw flag,
        // so DragParentLayout.onDraw runs and can paint the time label.
        dragParentLayout.setBackgroundColor(Color.parseColor("#00000000"));
        return dragParentLayout;
    }

    public void add2DecorLayout(ViewGroup decorLayout) {
        // A new parent is created on every call; when decorLayout is null it is built but not
        // attached.
        mLayoutParent = createDragParentLayout(getContext());
        mLayoutParent.addView(this);
        if (decorLayout != null) {
            decorLayout.addView(mLayoutParent);
        }
    }

    public void removeFromDecorLayout(ViewGroup decorLayout) {
        // Requires add2DecorLayout to have run first, because mLayoutParent is set only there.
        mLayoutParent.removeAllViews();
        if (decorLayout != null) {
            decorLayout.removeView(mLayoutParent);
        }
    }

    public void setInTimeArea(boolean isInTimeArea) {
        this.isInTimeArea = isInTimeArea;

    }

    public void setTime(String day, String time, boolean isAllDay) {
        this.mData = day;
        this.mTime = time;
        this.isAllDay = isAllDay;
    }

    public boolean isAllDay() {
        return this.isAllDay;
    }

    public String getDragDay() {
        return mData;
    }

    public String getDragTime() {
        return mTime;
    }

    public void resetLayoutParent(float l, float t, String showTime, boolean isShowTIme) {
        // l and t are subtracted from the current position as offsets; they are not absolute
        // coordinates.
        moveLayout(l, t);
        LayoutInfo layoutInfo = getLayout();
        // DragParentLayout.onLayout does nothing, so the bounds are written here directly; the int
        // casts truncate fractions.
        setLeft((int) layoutInfo.mMarginR.left);
        setTop((int) layoutInfo.mMarginR.top);
        setRight((int) layoutInfo.mMarginR.right);
        setBottom((int) layoutInfo.mMarginR.bottom);

        mLayoutParent.refreshTextLayoutInfo(layoutInfo.mMarginR.left, layoutInfo.mMarginR.top, showTime, isShowTIme);
    }

    /***
     * 移动拖动的view
     */
    protected void moveLayout(float scrollerX, float scrollerY) {
        LayoutInfo layoutInfo = getLayout();
        mDelegate.getDialogLayoutHelper().getDragMoveLayoutInfo();

        float canvasX = layoutInfo.mMarginR.left;
        float canvasY = layoutInfo.mMarginR.top;
        float w = layoutInfo.mMarginR.width();
        float h = layoutInfo.mMarginR.height();

        // Example: a rect at left 100, top 200 moved with scrollerX -15 and scrollerY 30 ends at
        // left 115, top 170 with its size kept. The rect is updated in place, so repeated calls
        // accumulate.
        float x1 = canvasX - scrollerX;
        float x2 = x1 + w;
        float y1 = canvasY - scrollerY;
        float y2 = y1 + h;
        layoutInfo.setLayout(x1, y1, x2, y2);
        setLayout(layoutInfo);
    }


}
