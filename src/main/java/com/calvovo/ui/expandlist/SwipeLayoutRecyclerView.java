/*
 * Closes an open swipe row when a new touch starts anywhere outside it, while the list still
 * handles the touch as usual. On each ACTION_DOWN, dispatchTouchEvent asks findOpenItem for the
 * first child holding an open SwipeLayout and asks getTouchItem for the visible child under the
 * finger. If the two differ, the open row is closed. findSwipeItemLayout runs the nested search
 * both to find the open row and to close it.
 */
package com.calvovo.ui.expandlist;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;

public class SwipeLayoutRecyclerView extends RecyclerView {
    private float downY;
    private float downX;

    public SwipeLayoutRecyclerView(Context context) {
        super(context);
    }

    public SwipeLayoutRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                int x = (int)event.getX();
                int y = (int)event.getY();

                // Only the first open row among the attached children is found. If no row is open,
                // the touch passes straight through.
                View view = findOpenItem();
                if(view == null) {
                    break;
                }

                // Close the open swipe item when touching anywhere outside it
                View touchView = getTouchItem(x, y);
                // touchView is null when the finger lands on padding or a gap between rows, which
                // also counts as outside, so the open row closes.
                if(view != touchView) {
                    SwipeLayout layout = findSwipeItemLayout(view);
                    if(layout != null) {
                        layout.close(true);
                    }
                }
                break;


        }

        // Reached for every action, including the down that closed a row, so the tapped row still
        // gets its click or scroll.
        return super.dispatchTouchEvent(event);
    }

    private View getTouchItem(int x, int y) {

        Rect rect = new Rect();
        for(int i = 0; i < getChildCount(); i++) {

            View view = getChildAt(i);
            if(view.getVisibility() != VISIBLE) {
                continue;
            }

            // getHitRect gives the child's bounds in this list's coordinates, the same space as
            // the event's x and y, so no offset is needed.
            view.getHitRect(rect);
            if(rect.contains(x, y)) {
                return view;
            }

        }
        return null;
    }

    private View findOpenItem() {
        int size = getChildCount();
        for(int i = 0; i < size; i++) {
            SwipeLayout layout = findSwipeItemLayout(getChildAt(i));
            if(layout != null) {
                if(layout.getOpenStatus() == SwipeLayout.Status.Open) {
                    return getChildAt(i);
                }
            }
        }
        return null;
    }

    /**
     * Returns the view itself if it is a SwipeLayout. Otherwise it searches the children
     * depth-first and returns the first SwipeLayout found, or null.
     */
    private SwipeLayout findSwipeItemLayout(View view) {
        if(view instanceof SwipeLayout) {
            return (SwipeLayout) view;
        }

        if(view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;

            int count = viewGroup.getChildCount();
            for(int i = 0; i < count; i++) {
                SwipeLayout layout = findSwipeItemLayout(viewGroup.getChildAt(i));
                if(layout != null) {
                    return layout;
                }
            }

        }

        return null;
    }
}
