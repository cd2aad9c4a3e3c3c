/*
 * Sends every touch the RecyclerView sees to a GestureDetector. The detector maps the touch point
 * to the row under it and calls onItemClick for a tap or onLongClick for a long press. Subclasses
 * override those two empty hooks, and the detector's callbacks look rows up in the RecyclerView
 * given to the constructor.
 */
package com.calvovo.lib_qccommon.utils;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns taps and long presses on a RecyclerView's rows into {@link #onItemClick} and
 * {@link #onLongClick} with the row's holder.
 */
public class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    private final GestureDetector gestureDetector;
    private final RecyclerView recyclerView;

    public OnRecyclerItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        gestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A touch in a gap between rows or below the last row finds no child, so no hook
                // is called.
                View child = OnRecyclerItemClickListener.this.recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    onItemClick(OnRecyclerItemClickListener.this.recyclerView.getChildViewHolder(child));
                }
                // The true only tells the detector the tap was handled; it does not consume the
                // RecyclerView's event.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = OnRecyclerItemClickListener.this.recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    onLongClick(OnRecyclerItemClickListener.this.recyclerView.getChildViewHolder(child));
                }
            }
        });
    }

    public void onItemClick(RecyclerView.ViewHolder vh) {
    }

    public void onLongClick(RecyclerView.ViewHolder vh) {
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // Returning false keeps this listener a pure observer. The RecyclerView still scrolls and
        // its rows still get their own touches while the detector sees each event.
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
