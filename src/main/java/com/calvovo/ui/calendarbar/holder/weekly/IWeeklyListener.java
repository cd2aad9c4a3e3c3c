/*
 * Marker for weekly bar listeners; it declares nothing beyond IBaseViewListener.
 */
package com.calvovo.ui.calendarbar.holder.weekly;

import com.calvovo.ui.common.IBaseViewListener;

public interface IWeeklyListener extends IBaseViewListener {
}
