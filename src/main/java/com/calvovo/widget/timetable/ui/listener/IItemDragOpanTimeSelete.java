/*
 * Callback that receives a time-table item together with the drag view carrying it.
 */
package com.calvovo.widget.timetable.ui.listener;

import com.calvovo.widget.timetable.ui.core.item.TimeTableItem;
import com.calvovo.widget.timetable.ui.drag.DragItemView;

public interface IItemDragOpanTimeSelete {
    void onItemDrag(TimeTableItem item,  DragItemView dragView);
}
