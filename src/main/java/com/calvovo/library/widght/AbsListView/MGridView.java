/*
 * Grid view that measures its height as if unbounded, so it reports the height needed for every
 * row rather than the height its parent offers; width measuring is left to GridView.
 */
package com.calvovo.library.widght.AbsListView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MGridView extends GridView{

    public MGridView(Context context) {
        super(context);
    }

    public MGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The parent's heightMeasureSpec is discarded. The size is shifted right by two because
     * MeasureSpec keeps the mode in the top two bits, leaving 30 bits for size: 2147483647 >> 2 =
     * 536870911 fits.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 使用极大的AT_MOST高度测量，使全部子项都能展开显示
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
