/*
 * Checks that the date picker with unlinked wheels, given a custom range and set to start from its
 * start date, turns its date wheel to a default date that is set after the dialog is shown.
 */
package com.calvovo.lib_qccommon.widget.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.bigkoo.pickerview.lib.WheelView;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.DatePickerBean;
import com.calvovo.library.LibraryTestApplication;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The date and time picker whose wheels are not linked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class)
public class UnRelatedDatePickerDialogTest {

    @Test
    public void aDefaultDateSetOnAListFromAStartDateIsTheDateShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The range runs from 10 March to 30 June 2021, so 15 March falls inside it and the list
        // holds a matching item.
        UnRelatedDatePickerDialog dialog = new UnRelatedDatePickerDialog.UnRelatedDatePickerBuilder(activity)
                .setIsFromStartdate(true)
                .setCustomDateDatas(new DateTime(2021, 3, 10, 0, 0), new DateTime(2021, 6, 30, 0, 0))
                .createDialog();
        dialog.show();

        // The default is applied after show(), once the wheel exists. Its 9:00 time plays no part
        // in the check, which reads only year, month and day.
        dialog.setDefaultShowItem(new DateTime(2021, 3, 15, 9, 0));

        WheelView wheel = dialog.findViewById(R.id.wv_date_picker);
        // The shown item is the adapter's entry at the wheel's current index. The expected text
        // has no zero padding, so 15 March reads 2021-3-15.
        DatePickerBean shown = (DatePickerBean) wheel.getAdapter().getItem(wheel.getCurrentItem());
        assertEquals("2021-3-15", shown.getYear() + "-" + shown.getMonth() + "-" + shown.getDay());
    }
}
