/*
 * Hooks into ItemTouchHelper to allow dragging in all four directions and forwards each step of a
 * drag to OnItemTouchListener.onMove with adapter positions. When the dragged item settles,
 * clearView tells the first listener and then, if one is set, the second, which also gets the view
 * holder.
 */
package com.calvovo.lib_qccommon.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag-to-reorder for lists and grids (no swipe). The listener moves the data; it hears when the
 * finger lets go so it can save the new order. With setSort(false) a drag starts only through
 * ItemTouchHelper.startDrag, not by a long press.
 */
public class MyClassifyTouchCallBack extends ItemTouchHelper.Callback {

    private final OnItemTouchListener mListener;
    private OnItemTouchListenerV2 mListenerV2;
    private boolean mSort = true;

    public MyClassifyTouchCallBack(OnItemTouchListener listener) {
        mListener = listener;
    }

    public void setSort(boolean sort) {
        mSort = sort;
    }

    public void setOnItemTouchListenerV2(OnItemTouchListenerV2 listenerV2) {
        mListenerV2 = listenerV2;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return mSort;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // All four directions, so items can move across the columns of a grid as well as up and
        // down a list; the swipe flags are 0.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // With no listener every move is refused. The return value tells ItemTouchHelper whether
        // the item really moved, so the listener should change its data before returning true.
        return mListener != null && mListener.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    /**
     * Never reached, since swiping is turned off both here and in the movement flags.
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // The super call resets the item view's drag translation and elevation before the
        // listeners run.
        super.clearView(recyclerView, viewHolder);
        if (mListener != null) {
            mListener.onFingerUp();
        }
        if (mListenerV2 != null) {
            mListenerV2.onFingerUp(viewHolder);
        }
    }

    public interface OnItemTouchListener {
        /**
         * Moves the item at srcPosition to targetPosition; true when it moved.
         */
        boolean onMove(int srcPosition, int targetPosition);

        void onFingerUp();
    }

    public interface OnItemTouchListenerV2 {
        void onFingerUp(RecyclerView.ViewHolder viewHolder);
    }
}
