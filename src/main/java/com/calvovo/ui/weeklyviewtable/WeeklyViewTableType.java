/*
 * Table kinds that XML selects by ordinal; the delegate builds a holder only for DEFAULT.
 */
package com.calvovo.ui.weeklyviewtable;

public enum WeeklyViewTableType {
    DEFAULT
}
