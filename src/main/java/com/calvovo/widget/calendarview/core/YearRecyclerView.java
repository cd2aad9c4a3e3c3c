/*
 * Holds only the listener that year views call when a month is picked.
 */
package com.calvovo.widget.calendarview.core;

/**
 * The year views' callback type.
 */
public final class YearRecyclerView {

    private YearRecyclerView() {
    }

    public interface OnMonthSelectedListener {
        void onMonthSelected(int year, int month);
    }
}
