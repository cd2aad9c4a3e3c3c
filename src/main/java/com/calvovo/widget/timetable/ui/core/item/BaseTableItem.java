/*
 * Base view for one timetable cell. It keeps a delegate, a background colour string and a layout
 * info object. That object's mMarginR rectangle supplies the cell's width, height and its top and
 * left offsets, which TimeTableItem uses to measure and draw.
 */
package com.calvovo.widget.timetable.ui.core.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.calvovo.widget.timetable.ui.delegate.TimeTableDelegate;
import com.calvovo.widget.timetable.ui.layout.Item.TableItemLayoutInfo;

public class BaseTableItem extends View {
    public TimeTableDelegate mDelegate;
    public String mBackground;
    /**
     * Created with each item. Every size and margin getter below reads its mMarginR rectangle, so
     * that rectangle must be filled before those getters return useful values.
     */
    public TableItemLayoutInfo tableItemLayoutInfo = new TableItemLayoutInfo();

    public BaseTableItem(Context context) {
        super(context);
    }

    public BaseTableItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTableItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseTableItem(Context context, TimeTableDelegate delegate) {
        super(context);
        mDelegate = delegate;
    }

    public TimeTableDelegate getDelegate() {
        return mDelegate;
    }

    public void setDelegate(TimeTableDelegate delegate) {
        mDelegate = delegate;
    }

    /**
     * Width of mMarginR; for example, left 10 and right 90 give 80.
     */
    public float getLayoutWith() {
        return tableItemLayoutInfo.mMarginR.width();

    }

    public float getLayoutHeight() {
        return tableItemLayoutInfo.mMarginR.height();
    }

    /**
     * mMargin top . 距离上面的距离
     */
    public float getMarginTop() {
        return tableItemLayoutInfo.mMarginR.top;
    }

    /**
     * mMargin left . 距离左面的距离
     */
    public float getMarginLeft() {
        return tableItemLayoutInfo.mMarginR.left;
    }

    public String getDefaultBackground() {
        return mBackground;
    }


}
