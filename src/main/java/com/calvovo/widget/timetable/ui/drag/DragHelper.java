/*
 * Computes the starting rectangle of a drag view for either a timetable item or a dialog item, and
 * writes it into the given LayoutInfo. Both paths subtract the current scroll offset and the drag
 * overlay's top margin from the item's position. A null target info is silently ignored.
 */
package com.calvovo.widget.timetable.ui.drag;

import com.calvovo.widget.timetable.ui.core.item.TimeTableItem;
import com.calvovo.widget.timetable.ui.delegate.TimeTableDelegate;
import com.calvovo.widget.timetable.ui.dialog.view.item.DialogItemView;
import com.calvovo.widget.timetable.ui.layout.Item.DialogItemLayoutInfo;
import com.calvovo.widget.timetable.ui.layout.Item.TableItemLayoutInfo;
import com.calvovo.widget.timetable.ui.layout.LayoutInfo;
import com.calvovo.widget.timetable.ui.layout.TimeTableLayoutInfo;
import com.calvovo.widget.timetable.ui.layout.dialog.DialogScrollViewLayoutInfo;
import com.calvovo.widget.timetable.ui.layout.dialog.DragMoveLayoutInfo;

public class DragHelper {
    public TimeTableDelegate delegate;

    public DragHelper(TimeTableDelegate delegate) {
        this.delegate = delegate;
    }

    public void calculateTableItemDragLayout(TimeTableItem item, LayoutInfo info) {
        if (info == null) {
            return;
        }
        TableItemLayoutInfo tableItemInfo = item.tableItemLayoutInfo;
        TimeTableLayoutInfo timeTableLayoutInfo = delegate.getDialogLayoutHelper().getTimeTableLayoutInfo();
        DragMoveLayoutInfo dragMoveLayoutInfo = delegate.getDialogLayoutHelper().getDragMoveLayoutInfo();
        // Difference between the timetable's padding top and margin top; it is subtracted together
        // with the vertical scroll from the item's padding top.
        float offsetY = timeTableLayoutInfo.mPaddingR.top - timeTableLayoutInfo.mMarginR.top;
        float scrollerY = delegate.getTimeTableScrollY();

        //顶部位置
        float item_h = tableItemInfo.mPaddingR.top - scrollerY - offsetY;
        // Example: item padding top 300, scroll 100, timetable padding top 50 and margin top 40
        // give 300 - 100 - 10 = 190; an overlay with padding top 20 and margin top 0 adds 20, so
        // the drag view starts at 210.
        item_h += dragMoveLayoutInfo.mPaddingR.top - (dragMoveLayoutInfo.mMarginR.top - 0);
        //设置初始位置
        float y1 = 0;
        float moveY = item_h;
        y1 = moveY;
        float y2 = moveY + tableItemInfo.mMarginR.height();
        // Left edge and width come straight from the item's margin rect; only the vertical
        // position is shifted.
        info.setLayout(tableItemInfo.mMarginR.left, y1, tableItemInfo.mMarginR.left + tableItemInfo.mMarginR.width(),
                y2);

    }

    public void calculateDialogItemDragLayout(DialogItemView view, LayoutInfo info) {
        if (info == null) {
            return;
        }
        TableItemLayoutInfo tableItemInfo = view.tableItemLayoutInfo;
        DialogItemLayoutInfo dialogItemInfo = view.dialogItemLayoutInfo;
        DragMoveLayoutInfo dragMoveLayoutInfo = delegate.getDialogLayoutHelper().getDragMoveLayoutInfo();
        DialogScrollViewLayoutInfo dialogScrollViewLayoutInfo = delegate.getDialogLayoutHelper().getDialogScrollViewLayoutInfo();

        float dialogItemScrollY = delegate.getDialogVerticalScrolY();
        float dialogItemScrollX = delegate.getDialogHorizontalScrolX();
        // Width comes from the dialog layout info and height from tableItemLayoutInfo;
        // DialogItemView.setLayout keeps the two equal.
        float w1 = dialogItemInfo.mMarginR.width();
        float x1 = dialogScrollViewLayoutInfo.mPaddingR.left;
        // Example: item margin left 40, scroll view padding left 10 and horizontal scroll 30 give
        // x1 = 20.
        x1 = tableItemInfo.mMarginR.left + x1 - dialogItemScrollX;
        float y1 = 0;

        float paddingY = dialogScrollViewLayoutInfo.mPaddingR.top;
        float paddingItemY = dialogItemInfo.mPaddingR.top;
        // Example: scroll view padding top 16 plus item padding top 120 minus vertical scroll 50
        // gives 86; an overlay margin top of 6 then brings it to 80.
        float moveY = paddingY + paddingItemY - dialogItemScrollY;
        moveY -= (dragMoveLayoutInfo.mMarginR.top - 0);

        y1 = moveY;
        float y2 = moveY + tableItemInfo.mMarginR.height();

        info.setLayout(x1, y1, x1 + w1, y2);

    }

}
