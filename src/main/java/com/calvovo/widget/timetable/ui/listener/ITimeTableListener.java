/*
 * Callback contract a time table uses to report item drags (down, start, move, up), item-view
 * handling and requests to add an item; drag events carry the item's node and a center position.
 */
package com.calvovo.widget.timetable.ui.listener;

import android.view.View;

import com.calvovo.widget.timetable.datacenter.ItemNode;
import com.calvovo.widget.timetable.datacenter.TimeAddItemInfo;
import com.calvovo.widget.timetable.ui.core.item.TimeTableItem;
import com.calvovo.widget.timetable.ui.drag.DragItemView;

public interface ITimeTableListener {

    enum DragUpType{
        /** 确定跳转页面（点击／拖动／onLongClick/点击非item／上滑等 ） */
        COMMIT,
        /** 取消页面 */
        DISMISS,
        /** 不取消页面（不用刷新），但是需要把竖线重置上去，或者再调用count，此时不能有弹出dialog */
        HOLDER
    }

    //拖动ITEM 具体接口
    void onDragMove(float dragItemX, float dragItemY, ItemNode node, final View item, int centerPosition);
    void onDragStart(View dragItemView, ItemNode itemNode, int centerPosition);
    /**
     * The returned DragUpType tells the caller whether to commit, dismiss or hold the page.
     */
    DragUpType onDragUp( ItemNode origin, int centerPosition, TimeTableItem itemTable, DragItemView dragView);
    void onDragDown(ItemNode origin, int centerPosition);

    void onItemViewHandle(View itemView, ItemNode origin, int centerPosition);

    /**
     * 新增条目
     * @param w
     */
    void addItem(TimeAddItemInfo w);
}
