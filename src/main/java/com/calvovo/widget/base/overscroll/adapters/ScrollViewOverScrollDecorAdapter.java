/*
 * Reports the ScrollView's ends through canScrollVertically: no room to scroll up means the start,
 * and no room to scroll down means the end.
 */
package com.calvovo.widget.base.overscroll.adapters;

import android.view.View;
import android.widget.ScrollView;

/**
 * Over-scroll adapter for a vertical ScrollView.
 */
public class ScrollViewOverScrollDecorAdapter implements IOverScrollDecoratorAdapter {
    protected final ScrollView mView;

    public ScrollViewOverScrollDecorAdapter(ScrollView view) {
        mView = view;
    }

    @Override
    public View getView() {
        return mView;
    }

    @Override
    public boolean isInAbsoluteStart() {
        // Both ends report true at once when the child fits the view, so a drag either way can
        // over-scroll.
        return !mView.canScrollVertically(-1);
    }

    @Override
    public boolean isInAbsoluteEnd() {
        return !mView.canScrollVertically(1);
    }
}
