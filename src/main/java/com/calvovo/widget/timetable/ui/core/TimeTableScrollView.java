/*
 * A ScrollView whose single child is a TimeTable, built with a TimeTableDelegate that is linked to
 * both the scroll view and the table. Most public methods forward straight to the table or its
 * node center. A tap is handled in two steps: the touch listener stores the latest touch
 * coordinates, then the click listener turns them into a TimeAddItemInfo for the delegate's
 * listener. onLayout keeps the current width and height, and every global layout pass copies the
 * view's screen position into location.
 */
package com.calvovo.widget.timetable.ui.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import com.calvovo.lib_skinsupport.widget.SkinCompatSupportable;
import com.calvovo.widget.timetable.datacenter.NodeListCenter;
import com.calvovo.widget.timetable.datacenter.TimeAddItemInfo;
import com.calvovo.widget.timetable.ui.TimeTable;
import com.calvovo.widget.timetable.ui.core.item.TimeTableItem;
import com.calvovo.widget.timetable.ui.delegate.TimeTableDelegate;
import com.calvovo.widget.timetable.ui.drag.DragItemView;

import java.util.Calendar;

/**
 * 这是一个滑动的view
 */

public class TimeTableScrollView extends ScrollView  implements SkinCompatSupportable {

    /**
     * Set from the bounds in onLayout, so both read 0 before the first layout pass.
     */
    protected int layoutWidth;
    protected int layoutHeight;

    public int getLayoutWidth() {
        return layoutWidth;
    }

    public int getLayoutHeight() {
        return layoutHeight;
    }

    protected float mTimeTableX;
    protected float mTimeTableY;
    protected int mPosition;
    public TimeTableDelegate mDelegate;
    private TimeTable mTable;


    /**
     * Passes on to the constructor that takes attrs, which builds the delegate and the table.
     */
    public TimeTableScrollView(Context context) {
        this(context, null);
    }

    /**
     * The table becomes the one child a ScrollView allows, and the delegate learns about this view
     * before the table receives the delegate.
     */
    public TimeTableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDelegate = new TimeTableDelegate(context);
        mTable = new TimeTable(context);
        // Full width and content-driven height let the table grow taller than the viewport, which
        // makes it scrollable.
        mTable.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(mTable);
        mDelegate.setScrollViewTimeTable(this);
        mTable.setDelegate(mDelegate);
        // The location field initializer has already run when this executes, so
        // getLocationOnScreen writes into an existing two-element array on each layout pass.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getLocationOnScreen(location);
            }
        });
        initListener();
    }
    public void setOnTextDrawListener(TimeTable.OnTextDrawListener listener){
        mTable.setOnTextDrawListener(listener);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Bounds of l=0 and r=1080 give a layoutWidth of 1080.
        layoutWidth=r-l;
        layoutHeight=b-t;
        super.onLayout(changed, l, t, r, b);
    }

    public void resetStartPoint(float x, float y) {
        mTable.resetStartPoint(x, y);
    }

    public NodeListCenter getNodeCenter() {

        return mTable.getNodeCenter();
    }

    public void setPosition(int position, Calendar calendar) {
        mPosition = position;
        mTable.setPosition(position,calendar);

    }

    public TimeTableDelegate getTimeTableViewDelegate() {

        return mDelegate;
    }

    protected void initListener() {
        // A click fires on the finger-up event, which the touch listener has already seen, so
        // mTimeTableX and mTimeTableY hold the release point.
        mTable.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                TimeAddItemInfo info = mTable.getOnClickInfo(mTimeTableX, mTimeTableY);
                // With no listener set on the delegate, the tap is dropped.
                if (mDelegate.getTimeTableListener() != null)
                    mDelegate.getTimeTableListener().addItem(info);
            }
        });
        mTable.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v instanceof TimeTable) {
                    mTimeTableX = event.getX();
                    mTimeTableY = event.getY();
                }
                // Returning false lets the table handle the event itself, so its click listener
                // still fires.
                return false;
            }
        });
    }

    public void resetDragAndView(View itemView, DragItemView dragItemView) {
        // itemView must be a TimeTableItem; any other View throws ClassCastException here.
        mTable.resetDragAndView((TimeTableItem) itemView, dragItemView);

    }

    public void removeDragView(DragItemView dragItemView) {
        mTable.removeDragView(dragItemView);
    }


    public void clearAllDatas() {
        mTable.getNodeCenter().apiClearAllData();
    }

    /**
     * Holds the screen x at index 0 and y at index 1, refreshed by the global layout listener.
     */
    int[] location = new int[2];

    public void closeOpenDialog() {
        mTable.closeOpenDialog();
    }

    @Override
    public void applySkin() {
        mTable.applySkin();
    }
}
