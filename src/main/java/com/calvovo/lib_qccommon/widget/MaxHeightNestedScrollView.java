/*
 * Nested scroll view whose height can be capped by the maxheight XML attribute, so it grows with
 * its content up to that limit and scrolls past it.
 */
package com.calvovo.lib_qccommon.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.calvovo.lib_qccommon.R;

/**
 * @Description 垂直嵌套, 比如写一个弹窗有输入框
 */
public class MaxHeightNestedScrollView extends NestedScrollView {

    /**
     * Zero or less means no cap. getLayoutDimension can also return negative values, -1 for
     * match_parent and -2 for wrap_content, and these also leave measuring unchanged.
     */
    private int mMaxHeight = 0;

    public MaxHeightNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightNestedScrollView);
        mMaxHeight = a.getLayoutDimension(R.styleable.MaxHeightNestedScrollView_maxheight, mMaxHeight);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mMaxHeight > 0) {
            // AT_MOST replaces the parent's spec entirely: with a 300px cap, the view may measure
            // up to 300px even if the parent offered less.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
