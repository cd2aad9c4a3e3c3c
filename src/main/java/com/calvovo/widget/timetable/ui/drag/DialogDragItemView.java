/*
 * Drag view for an item dragged out of a dialog. It carries the node of the dialog item's original
 * timetable item, but it takes its starting bounds from the dialog copy through
 * DragHelper.calculateDialogItemDragLayout.
 */
package com.calvovo.widget.timetable.ui.drag;

import android.content.Context;
import android.util.AttributeSet;

import com.calvovo.widget.timetable.datacenter.ItemNode;
import com.calvovo.widget.timetable.ui.core.item.TimeTableItem;
import com.calvovo.widget.timetable.ui.delegate.TimeTableDelegate;
import com.calvovo.widget.timetable.ui.dialog.view.item.DialogItemView;

public class DialogDragItemView extends DragItemView {

    public DialogDragItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DialogDragItemView(Context context) {
        super(context);
    }

    public DialogDragItemView(DialogItemView item, Context context, TimeTableDelegate delegate) {
        // The original view becomes timeTableItem and the source of the node; the dialog copy is
        // kept separately for geometry.
        super(item.mOriginalView, context, delegate);
        this.dialogItemView = item;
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
    protected void initDragLayout(final TimeTableItem item) {
        // The item argument is not used; the dialog copy's layout decides the start bounds.
        mDelegate.getDragHelper().calculateDialogItemDragLayout(dialogItemView, dragItemLayoutInfo);
    }


}
