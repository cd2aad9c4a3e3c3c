/*
 * List view that measures its height as if unbounded, so it reports the height needed for all of
 * its rows instead of the height its parent offers; width measuring is unchanged.
 */
package com.calvovo.library.widght.AbsListView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class MListView extends ListView {

    public MListView(Context context) {
        super(context);
    }

    public MListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MListView(Context context, AttributeSet attrs,
                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The incoming heightMeasureSpec is ignored. Shifting by two keeps the size inside the 30 bits
     * that MeasureSpec leaves beside its two mode bits, so the value is not read as a different
     * mode.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 使用极大的AT_MOST高度测量，使全部子项都能展开显示
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
