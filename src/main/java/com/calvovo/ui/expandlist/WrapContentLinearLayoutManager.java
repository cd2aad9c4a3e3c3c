/*
 * Behaves like LinearLayoutManager (vertical with the one-argument constructor), except that a
 * failed layout pass is logged instead of crashing the app.
 */
package com.calvovo.ui.expandlist;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that logs and swallows the "Inconsistency detected" IndexOutOfBoundsException
 * RecyclerView throws when the adapter's data changes between a notify and the next layout.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // A caught exception leaves that layout pass unfinished, so rows may look stale until the
        // next layout. Exceptions of other types still propagate.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("WrapContentLLM", "layout after an unnotified data change", e);
        }
    }
}
