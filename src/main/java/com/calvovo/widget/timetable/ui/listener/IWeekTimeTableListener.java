/*
 * Time-table listener with one extra callback for a tap on the more tab.
 */
package com.calvovo.widget.timetable.ui.listener;

public interface IWeekTimeTableListener extends ITimeTableListener{
    public void clickMoreTab();
}
