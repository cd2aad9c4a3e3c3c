/*
 * Extends QcRecyclerView with a left fading edge strength of zero, so no fade is drawn on the left
 * side, while the other edges keep the parent class's behaviour.
 */
package com.calvovo.lib_qccommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;

import com.calvovo.widget.base.recyclerview.QcRecyclerView;

/**
 * 禁用左侧渐变边缘的列表
 */

public class BaseRecyclerViewNoLeftFadingEdge extends QcRecyclerView {

    private GestureDetector gestureDetector;
    private boolean isNeedTouchEvent = false;


    public BaseRecyclerViewNoLeftFadingEdge(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The one- and two-argument constructors chain to the three-argument one with null attributes
     * and a default style of 0.
     */
    public BaseRecyclerViewNoLeftFadingEdge(Context context) {
        this(context, null);
    }


    public BaseRecyclerViewNoLeftFadingEdge(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    @Override
    protected float getLeftFadingEdgeStrength() {

        return 0;
    }

}
