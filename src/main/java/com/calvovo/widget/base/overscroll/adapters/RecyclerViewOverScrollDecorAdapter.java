/*
 * Reports the RecyclerView's ends through canScrollVertically: no room to scroll up means the
 * start, and no room to scroll down means the end.
 */
package com.calvovo.widget.base.overscroll.adapters;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Over-scroll adapter for a vertical RecyclerView.
 */
public class RecyclerViewOverScrollDecorAdapter implements IOverScrollDecoratorAdapter {
    protected final RecyclerView mView;

    public RecyclerViewOverScrollDecorAdapter(RecyclerView view) {
        mView = view;
    }

    @Override
    public View getView() {
        return mView;
    }

    @Override
    public boolean isInAbsoluteStart() {
        // Both ends report true at once when the content fits the view, so a drag either way can
        // over-scroll.
        return !mView.canScrollVertically(-1);
    }

    @Override
    public boolean isInAbsoluteEnd() {
        return !mView.canScrollVertically(1);
    }
}
