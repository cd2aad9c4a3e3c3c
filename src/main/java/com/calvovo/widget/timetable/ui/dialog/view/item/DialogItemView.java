/*
 * Timetable item shown inside a dialog. It never asks to open a dialog, and it takes its text from
 * its node. When dragged it produces a DialogDragItemView, whose start position DragHelper
 * computes from this view's dialog layout info and the dialog's scroll offsets. setLayout keeps
 * tableItemLayoutInfo and dialogItemLayoutInfo holding the same rectangle, and mOriginalView
 * supplies the node that the drag view carries.
 */
package com.calvovo.widget.timetable.ui.dialog.view.item;

import android.content.Context;
import android.util.AttributeSet;

import com.calvovo.widget.timetable.datacenter.ItemNode;
import com.calvovo.widget.timetable.ui.core.item.TimeTableItem;
import com.calvovo.widget.timetable.ui.delegate.TimeTableDelegate;
import com.calvovo.widget.timetable.ui.drag.DialogDragItemView;
import com.calvovo.widget.timetable.ui.drag.DragItemView;
import com.calvovo.widget.timetable.ui.layout.Item.DialogItemLayoutInfo;

public class DialogItemView extends TimeTableItem {
    //用于初始化拖动时的视图布局
    public DialogItemLayoutInfo dialogItemLayoutInfo = new DialogItemLayoutInfo();
    /**
     * Must be non-null before obtainDragView is called, because the drag view's constructor reads
     * this item's node.
     */
    public TimeTableItem mOriginalView;

    public DialogItemView(Context context) {
        super(context);
    }

    public DialogItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public DialogItemView(Context context, TimeTableDelegate timeTableDelegate) {
        super(context, timeTableDelegate);
    }

    @Override
    public boolean isShouldOpenDialog() {
        return false;
    }

    @Override
    protected String getRawText() {
        ItemNode activityInfoItem = getNode();
        if (activityInfoItem != null) {
            return activityInfoItem.mText;
        }
        return "";
    }

    @Override
    public DragItemView obtainDragView() {
        DialogDragItemView dialogDragItemView = new DialogDragItemView(this, getContext(), mDelegate);
        // init runs after construction because the dialog drag layout reads dialogItemView, which
        // is assigned only once the super constructor returns.
        dialogDragItemView.init(this);
        return dialogDragItemView;
    }

    public void setLayout(float left, float top, float right, float bottom) {
        tableItemLayoutInfo.setLayout(left, top, right, bottom);
        // Copies the rectangle just set, so calculateDialogItemDragLayout reads the same bounds
        // from dialogItemLayoutInfo as from tableItemLayoutInfo.
        dialogItemLayoutInfo.setLayout(tableItemLayoutInfo.mMarginR);
    }

}
