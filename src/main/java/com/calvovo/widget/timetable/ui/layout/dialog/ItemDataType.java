/*
 * Marks an item's data as all-day or as the default kind.
 */
package com.calvovo.widget.timetable.ui.layout.dialog;

public enum  ItemDataType {
    /**
     * 全天数据
     */
    ALL_TIME,
    /**
     * 默认数据
     */
    DEFAULT
}
