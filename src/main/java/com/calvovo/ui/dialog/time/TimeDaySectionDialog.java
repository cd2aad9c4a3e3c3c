/*
 * Day-section dialog whose IDateTimeBean show path copies the bean's start and end date-times into
 * the shared DialogDelegate and resets mTimeHolder.
 */
package com.calvovo.ui.dialog.time;

import android.content.Context;

import com.calvovo.ui.dialog.api.IDialogObjectApi;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultTimeTypeDialog;
import com.calvovo.ui.dialog.bean.IDateTimeBean;

public class TimeDaySectionDialog extends DefaultTimeTypeDialog implements IDialogObjectApi<IDateTimeBean, OnDialogTimeBtnClickListener> {
    public TimeDaySectionDialog(Context context, DialogDelegate mDelegate) {
        super(context, mDelegate);
    }

    //IDateTimeBean
    @Override
    public void onShow(IDateTimeBean bean) {
        show();

        // A null bean still shows the dialog, but the delegate keeps its previous range and the
        // holder is not reset.
        if (bean == null) {
            return;
        }
        mDelegate.startDateTime = bean.getStartDateTime();
        mDelegate.endDateTime = bean.getEndDateTime();
        mTimeHolder.reset();
    }
}
