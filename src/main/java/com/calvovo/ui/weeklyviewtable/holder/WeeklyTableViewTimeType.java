/*
 * Three time categories an entry in the weekly table can have.
 */
package com.calvovo.ui.weeklyviewtable.holder;

public enum WeeklyTableViewTimeType {
    ALL_DATA,
    POINT_TIME,
    SECTION_TIME,
}
