/*
 * Clock picker holder variant that, on every hour selection, refills the minute picker from
 * perfectMinValue and rewinds it to the first entry.
 */
package com.calvovo.ui.dialog.time;

import android.content.Context;
import android.view.View;

import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.time.holder.TimeRemindViewClockHolder;
import com.calvovo.widget.picker.PickerView;

public class ReadTimeRemindViewClockHolder extends TimeRemindViewClockHolder {
    public ReadTimeRemindViewClockHolder(Context context) {
        super(context);
    }

    public ReadTimeRemindViewClockHolder(Context context, DialogDelegate mDelegate) {
        super(context, mDelegate);
    }

    @Override
    protected void setListener() {
        mHoursView.setOnSelectListener(new PickerView.OnSelectListener() {

            @Override
            public void onSelect(View view, String text) {
                // Without a minute picker, an hour change does nothing.
                if (mMinutesView != null) {
                    // Both the backing list and the picker's data are cleared before addAll
                    // appends, so minutes do not pile up across hour changes.
                    curMinList.clear();
                    mMinutesView.clearDateList();

                    curMinList.addAll(perfectMinValue);

                    mMinutesView.setDataList(curMinList);
                    // Selection and scroll position both go to index 0, so the previous minute is
                    // dropped whenever the hour changes.
                    mMinutesView.setSelected(0);
                    mMinutesView.scrollToIndex(0);
                }
            }
        });
    }
}
