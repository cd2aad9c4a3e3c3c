/*
 * Kinds of data an entry in the weekly table can hold.
 */
package com.calvovo.ui.weeklyviewtable.holder;

public enum WeeklyTableViewDataType {
    SCHEDULE,
    PRACTICAL_FUNCTION,
}
