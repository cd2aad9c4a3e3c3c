/*
 * Narrows the object-bound dialog contract to date-time data and adds a second show entry that
 * takes calendar data.
 */
package com.calvovo.ui.dialog.api;

import com.calvovo.ui.dialog.bean.ICalendarBean;
import com.calvovo.ui.dialog.bean.IDateTimeBean;
import com.calvovo.ui.dialog.listener.IBaseListener;

public interface IDialogDateApi<L extends IBaseListener>  extends IDialogObjectApi<IDateTimeBean, L> {
    public void onShow(ICalendarBean data);
}
