/*
 * RecyclerView whose height can be capped by the maxHeight XML attribute; when measuring, the cap
 * replaces the parent's height spec.
 */
package com.calvovo.lib_qccommon.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovo.lib_qccommon.R;

/**
 * @Description Recycle的外嵌套ScrollView, 比如写一个弹窗有输入框
 */
public class MaxHeightRecycleView extends RecyclerView {
    private int mMaxHeight;

    /**
     * This constructor skips initialize, so a view created in code has no cap.
     */
    public MaxHeightRecycleView(Context context) {
        super(context);
    }

    public MaxHeightRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecycleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecycleView);
        // When the attribute is missing, the default of 0 is kept, which means no cap.
        mMaxHeight = typedArray.getLayoutDimension(R.styleable.MaxHeightRecycleView_maxHeight, mMaxHeight);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mMaxHeight > 0) {
            // For example, a 400px cap with ten 60px rows measures at most 400px, and the
            // remaining rows scroll.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Turns on vertical fading edges of the given length, in pixels, at the ends of the scroll.
     */
    public void addFading(int height){
        setFadingEdgeLength(height);
        setVerticalFadingEdgeEnabled(true);
    }
}
