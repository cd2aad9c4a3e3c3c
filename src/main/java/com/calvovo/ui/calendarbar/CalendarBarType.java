/*
 * Calendar bar layouts; ordinals match the XML CalendarBarType attribute values.
 */
package com.calvovo.ui.calendarbar;

public enum CalendarBarType {
    WEEKLY,
    WEEKLY_VIEW_PAGER,
    WEEKLY_VIEW_PAGER1
}
