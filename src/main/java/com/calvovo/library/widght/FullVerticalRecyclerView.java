/*
 * Measures its height as the total of all its rows instead of the limit the parent gives.
 */
package com.calvovo.library.widght;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that takes the full height of its rows, for use inside a scrolling parent.
 */
public class FullVerticalRecyclerView extends RecyclerView {

    public FullVerticalRecyclerView(Context context) {
        super(context);
    }

    public FullVerticalRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FullVerticalRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The parent's height spec is ignored. MeasureSpec keeps the mode in the top two bits, so
        // Integer.MAX_VALUE >> 2 is the largest size it can carry, and AT_MOST lets the list wrap
        // every row.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
