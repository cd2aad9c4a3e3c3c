/*
 * A RecyclerView with no added behaviour. Its three constructors pass straight to RecyclerView, so
 * it can be built in code or inflated from XML with attributes and a style.
 */
package com.calvovo.library.practicalrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list view of the recycler_layout_child screen layout.
 */
public class Customrecyclerview extends RecyclerView {

    public Customrecyclerview(Context context) {
        super(context);
    }

    public Customrecyclerview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Customrecyclerview(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
