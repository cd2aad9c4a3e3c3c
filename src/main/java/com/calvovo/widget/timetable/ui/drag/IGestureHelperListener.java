/*
 * Callbacks a gesture helper raises: taps and long presses on timetable items, opening and
 * dismissing type dialogs, toggling a parent's touch interception, and the start, move and end of
 * a long-press drag. The drag callbacks carry coordinates, the pressed item, its DragItemView and
 * moveFrom.
 */
package com.calvovo.widget.timetable.ui.drag;

import com.calvovo.widget.timetable.ui.core.item.TimeTableItem;
import com.calvovo.widget.timetable.ui.dialog.BaseTypeDialog;

public interface IGestureHelperListener {

    void onParentDisableOnIntercept(boolean disable);

    void onClick(TimeTableItem view);

    void onClickOpenDialog(BaseTypeDialog view);

    void onDismissDialog(BaseTypeDialog view);

    void onLongClickOpenDialog(BaseTypeDialog view);

    void onLongClick(TimeTableItem view);

    void onLongMoveStart(float x, float y, TimeTableItem item, DragItemView dragView, int moveFrom);

    void onLongMove(float x, float y, float distanceX, float distanceY, TimeTableItem item, DragItemView dragView, int moveFrom);

    void onLongMoveEnd(float x, float y, TimeTableItem item, DragItemView dragView, int moveFrom);

}
