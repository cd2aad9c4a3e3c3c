/*
 * Marker type for schedule-editor listeners, adding nothing to data selection.
 */
package com.calvovo.ui.dialog.scheduleeditor;

import com.calvovo.ui.dialog.listener.IDataSelectListener;

public interface IScheduleEditor extends IDataSelectListener {
}
