/*
 * Follows each gesture through onInterceptTouchEvent and onTouchEvent. A down on a registered
 * handle remembers its child, and moving past the touch slop along the layout's orientation starts
 * a drag. While the drag lasts, each move shifts the child by translation, scrolls the container
 * to keep it in sight, and moves it in the child list past any draggable neighbour whose middle it
 * crosses, correcting the translation so it stays under the finger. On release the translations
 * are cleared, layout is requested, and onLastSwap reports the start and end index.
 */
package com.calvovo.widget.draglinearlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewConfiguration;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.HashMap;
import java.util.Map;

/**
 * A LinearLayout (either orientation) whose draggable children the user reorders by dragging
 * them along it; a dragged child swaps places with a neighbour once its middle passes the
 * neighbour's middle.
 */
public class DragLinearLayout extends LinearLayout {

    public interface OnViewSwapListener {
        /**
         * Called for every swap while dragging.
         */
        void onSwap(View firstView, int firstPosition, View secondView, int secondPosition);

        /**
         * Called once on release: the dragged child moved from firstPosition to lastPosition.
         */
        void onLastSwap(int firstPosition, int lastPosition);
    }

    public interface OnItemClickListener {
        void onItemClick(View view);
    }

    /** Drag handles, each to the child it drags. */
    private final Map<View, View> mHandles = new HashMap<>();
    /**
     * Pixels a finger must travel along the orientation before a touch becomes a drag.
     */
    private final int mTouchSlop;
    private OnViewSwapListener mSwapListener;
    private OnItemClickListener mItemClickListener;
    /** The scroll view holding this layout, scrolled to keep the dragged child in sight. */
    private ViewGroup mContainerScrollView;

    /**
     * Set on every down and cleared on up or cancel: the draggable child under the finger, or
     * null.
     */
    private View mDownChild;
    /**
     * Non-null exactly while a drag is going on.
     */
    private View mDragged;
    /**
     * Both positions are along the orientation axis, in this layout's coordinates.
     */
    private float mDownPos;
    private float mLastPos;
    /**
     * Index at the start of the drag, reported to onLastSwap on release.
     */
    private int mStartIndex;

    public DragLinearLayout(Context context) {
        this(context, null);
    }

    public DragLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnViewSwapListener(OnViewSwapListener listener) {
        mSwapListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * Reports a click on child to the item click listener.
     */
    public void itemClick(View child) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick(child);
        }
    }

    /**
     * Makes child draggable by touching dragHandle (the child itself or a view inside it).
     */
    public void setViewDraggable(View child, View dragHandle) {
        // Only current direct children register; one child may have several handles, and a handle
        // registered again maps to the latest child.
        if (child != null && dragHandle != null && child.getParent() == this) {
            mHandles.put(dragHandle, child);
        }
    }

    /**
     * Both setters write the same field, so the last call wins.
     */
    public void setContainerScrollView(ScrollView scrollView) {
        mContainerScrollView = scrollView;
    }

    public void setContainerHorizontalScrollView(HorizontalScrollView scrollView) {
        mContainerScrollView = scrollView;
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        // Handles go with the children; single removals leave their entries, which
        // draggableChildAt then skips.
        mHandles.clear();
    }

    private float pos(MotionEvent ev) {
        return getOrientation() == HORIZONTAL ? ev.getX() : ev.getY();
    }

    private View draggableChildAt(MotionEvent ev) {
        for (Map.Entry<View, View> entry : mHandles.entrySet()) {
            View handle = entry.getKey();
            View child = entry.getValue();
            // A handle whose child has left this layout is ignored.
            if (child.getParent() != this) {
                continue;
            }
            int[] handleLoc = new int[2];
            int[] ownLoc = new int[2];
            handle.getLocationOnScreen(handleLoc);
            getLocationOnScreen(ownLoc);
            // Moves the touch from this layout's coordinates into the handle's: with this layout
            // at screen x 0, the handle at 40 and a touch at x 50, x is 10.
            float x = ev.getX() + ownLoc[0] - handleLoc[0];
            float y = ev.getY() + ownLoc[1] - handleLoc[1];
            // HashMap order is unspecified, so where handles overlap, which child wins is not
            // fixed.
            if (x >= 0 && y >= 0 && x < handle.getWidth() && y < handle.getHeight()) {
                return child;
            }
        }
        return null;
    }

    /**
     * Whether a touch (screen coordinates) belongs to this layout's dragging: a drag is going on,
     * or the touch lands on a drag handle. A pulling parent then leaves it alone.
     */
    public boolean requestDisallowInterceptTouchEvent(MotionEvent ev) {
        // Uses raw screen coordinates, so a parent can call it with its own events.
        if (mDragged != null) {
            return true;
        }
        for (View handle : mHandles.keySet()) {
            int[] loc = new int[2];
            handle.getLocationOnScreen(loc);
            float x = ev.getRawX() - loc[0];
            float y = ev.getRawY() - loc[1];
            if (x >= 0 && y >= 0 && x < handle.getWidth() && y < handle.getHeight()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownChild = draggableChildAt(ev);
                mDownPos = mLastPos = pos(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                // Returning true takes the gesture from the child views, and later events come to
                // onTouchEvent.
                if (mDragged == null && mDownChild != null && Math.abs(pos(ev) - mDownPos) > mTouchSlop) {
                    startDrag(mDownChild);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDownChild = null;
                break;
            default:
                break;
        }
        // Keeps taking every event while a drag lasts.
        return mDragged != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mDragged == null) {
            // No draggable child is under the finger, so LinearLayout's usual handling applies.
            if (mDownChild == null) {
                return super.onTouchEvent(ev);
            }
            // A touch on a draggable child that no child view took.
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_MOVE && Math.abs(pos(ev) - mDownPos) > mTouchSlop) {
                startDrag(mDownChild);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mDownChild = null;
            }
            // Taking the down is what lets the rest of the gesture arrive here.
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // mLastPos still holds the down position after the drag starts, so the first move
                // catches up the slop: down at 100, drag starting at 110, next move at 112 shifts
                // the child by 12.
                moveDragged(pos(ev) - mLastPos);
                mLastPos = pos(ev);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopDrag();
                return true;
            default:
                return true;
        }
    }

    private void startDrag(View child) {
        mDragged = child;
        mStartIndex = indexOfChild(child);
        // Drawn over its neighbours while dragged.
        child.setTranslationZ(1f);
        // Neither the container scroll view nor any other ancestor takes the drag over.
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    private float start(View v) {
        // Includes the translation, so it is where the child is drawn, not where layout put it.
        return getOrientation() == HORIZONTAL ? v.getLeft() + v.getTranslationX() : v.getTop() + v.getTranslationY();
    }

    private float size(View v) {
        return getOrientation() == HORIZONTAL ? v.getWidth() : v.getHeight();
    }

    private void translate(View v, float delta) {
        if (getOrientation() == HORIZONTAL) {
            v.setTranslationX(v.getTranslationX() + delta);
        } else {
            v.setTranslationY(v.getTranslationY() + delta);
        }
    }

    private void moveDragged(float delta) {
        translate(mDragged, delta);
        if (mContainerScrollView != null) {
            // The child's drawn bounds in this layout's coordinates; immediate true scrolls the
            // container without animating.
            Rect rect = new Rect(0, 0, mDragged.getWidth(), mDragged.getHeight());
            rect.offset((int) (mDragged.getLeft() + mDragged.getTranslationX()), (int) (mDragged.getTop() + mDragged.getTranslationY()));
            mContainerScrollView.requestChildRectangleOnScreen(this, rect, true);
        }
        // At most one swap per move. Vertically, a child at top 0 of height 100 passes a next
        // child of height 100 only once its translation goes past 100, putting its middle below
        // 150.
        int index = indexOfChild(mDragged);
        float middle = start(mDragged) + size(mDragged) / 2;
        View next = getChildAt(index + 1);
        View prev = index > 0 ? getChildAt(index - 1) : null;
        // Only registered draggable neighbours are passed; a fixed child stops the dragged one.
        if (next != null && mHandles.containsValue(next) && middle > start(next) + size(next) / 2) {
            swap(index, index + 1, next);
        } else if (prev != null && mHandles.containsValue(prev) && middle < start(prev) + size(prev) / 2) {
            swap(index, index - 1, prev);
        }
    }

    /**
     * Moves the dragged child from index to target, keeping it under the finger.
     */
    private void swap(int index, int target, View other) {
        // These calls do not request layout, so onLayout below places the children at once.
        removeViewInLayout(mDragged);
        addViewInLayout(mDragged, target, mDragged.getLayoutParams(), true);
        // Laid out again, the dragged child moves by the neighbour's size: its translation takes
        // that back so it stays under the finger.
        float shift = target > index ? size(other) : -size(other);
        // A child translated by 110 that passes a neighbour of height 100 is laid out 100 lower
        // and keeps 10, so it stays drawn at 110.
        translate(mDragged, -shift);
        onLayout(true, getLeft(), getTop(), getRight(), getBottom());
        if (mSwapListener != null) {
            // Positions are the dragged child's index before and after this swap.
            mSwapListener.onSwap(mDragged, index, other, target);
        }
    }

    private void stopDrag() {
        // Kept locally because the field is cleared before the child is reset.
        View dragged = mDragged;
        mDragged = null;
        mDownChild = null;
        dragged.setTranslationX(0);
        dragged.setTranslationY(0);
        dragged.setTranslationZ(0);
        // With the translations gone, the new layout puts the child in the slot it was dropped
        // into.
        requestLayout();
        if (mSwapListener != null) {
            // Sent even when the child ends where it began, with equal positions.
            mSwapListener.onLastSwap(mStartIndex, indexOfChild(dragged));
        }
    }
}
