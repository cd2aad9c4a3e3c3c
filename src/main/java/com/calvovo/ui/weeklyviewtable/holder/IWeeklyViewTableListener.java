/*
 * Callbacks the weekly table makes to its host. The table passes a start calendar, end calendar
 * and page position when a page needs data. It reports edits, added items, tab and page changes,
 * and drag press, movement and release with the entry involved. onDragUp, obtainDialog and
 * showTimeDialog return values to the table.
 */
package com.calvovo.ui.weeklyviewtable.holder;

import android.view.View;

import com.calvovo.ui.common.IBaseViewListener;
import com.calvovo.ui.dialog.api.IDialogDataApi;
import com.calvovo.ui.dialog.listener.IDataSelectListener;
import com.calvovo.ui.weeklyviewtable.WeeklyViewTableDelegate;
import com.calvovo.widget.deleteaddview.impl.IDefaultDADrag;
import com.calvovo.widget.timetable.datacenter.ItemNode;
import com.calvovo.widget.timetable.ui.core.TimeTableScrollView;
import com.calvovo.widget.timetable.ui.core.item.TimeTableItem;
import com.calvovo.widget.timetable.ui.drag.DragItemView;

import java.util.Calendar;

public interface IWeeklyViewTableListener<T extends IData> extends IBaseViewListener {

    void onModify(T data, int position);

    void addItem(Calendar calendar, WeeklyTableViewTimeType timeType);

    void clickMoreTab();

    void onRefresh(Calendar startCalendar, Calendar endCalendar, int position);

    void onDragMove(float offsetX, float offsetY, IData iData, View view, int trueX);

    boolean onDragUp(IData iData, int position, IDefaultDADrag.DragUpType dragAction);

    void onDragDown(IData iData, int centerPosition);

    /**
     * Unlike the other drag callbacks, this one receives the scroll view, the delegate, the table
     * item and its drag view together.
     */
    void onItemDrag(TimeTableScrollView scrollView, WeeklyViewTableDelegate weeklyViewTableDelegate, TimeTableItem timeTableItem, DragItemView view);


    void onChangePagerPosition(int i, Calendar instance);

    void onItemViewHandle(View itemView, IData iData, int position);

    IDialogDataApi<IDataSelectListener> obtainDialog(ItemNode itemNode);

    boolean showTimeDialog(ItemNode itemNode);

    void onChange(T data, int position);
}
