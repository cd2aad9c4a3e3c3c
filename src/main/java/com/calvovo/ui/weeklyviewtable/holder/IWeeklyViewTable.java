/*
 * API of the weekly table holder, in which pages are addressed by integer positions. Callers map
 * calendars to positions and back, push entry lists or single entries into a page, and control
 * drag state, dialogs and scrolling. They can also read the year range. K fixes the entry type for
 * refresh, and T is the listener type the base API is bound to.
 */
package com.calvovo.ui.weeklyviewtable.holder;

import android.view.View;

import com.calvovo.ui.common.IBaseViewApi;

import java.util.Calendar;
import java.util.List;

public interface IWeeklyViewTable<K extends IData, T extends IWeeklyViewTableListener> extends IBaseViewApi<T> {

    Calendar getCurrentCalendar(int position);

    Calendar getCurrentEndCalendar(int i);

    int calendar2Position(Calendar instance);

    void setCurrent(int mCurrentYear, int mCurrentMonth, int mCurrentDay);

    void refreshAllCache();

    void refresh(List<K> todoDataList, int position);

    void refreshPosition(int position);

    void addData(IData iData, int position);

    void removeData(IData iData, int position);

    void resetDragAndView(IData iData, int position);

    void scroll2Position(int position);

    View getTableView();

    void closeOpenDialog(int position);

    int getDefaultPosition();

    void clearPosition(int centerPosition);

    void resetStartPoint(float startMoveX, float startMoveY);

    void removeDragView(IData iData, int position);

    void setIPageChangeListener(IPageChangeListener listener);

    void clear();

    int getStartYear();

    int getEndYear();
}
