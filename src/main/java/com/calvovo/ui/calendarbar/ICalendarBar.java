/*
 * Calendar bar API typed by its listener; adds nothing to IBaseViewApi.
 */
package com.calvovo.ui.calendarbar;

import com.calvovo.ui.common.IBaseViewApi;
import com.calvovo.ui.common.IBaseViewListener;

public interface ICalendarBar<T extends IBaseViewListener> extends IBaseViewApi<T> {

}
