/*
 * Shows dialogs obtained from DialogFactory and reads what they display or return. Each dialog is
 * cast to IDialogObjectApi, given an IDateTimeBean and shown. The main looper is then idled before
 * ShadowDialog hands back the dialog that was displayed. The cases are a date picker whose confirm
 * button returns the shown date, a year-month picker that preselects the current month, and a
 * calendar holder with no delegate.
 */
package com.calvovo.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.calvovo.ui.dialog.api.IDialogObjectApi;
import com.calvovo.ui.dialog.bean.IDateTimeBean;
import com.calvovo.ui.dialog.time.OnDialogTimeBtnClickListener;
import com.calvovo.ui.dialog.time.bean.ParseData;
import com.calvovo.ui.dialog.time.holder.TimeDateCalendarHolder;
import com.calvovo.widget.picker.PickerView;
import com.dourong.ui.R;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DialogFactoryTest {

    @Test
    public void datePickerConfirmsTheShownDate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The factory's return value has to be cast to reach onShow and onSetListener; the cast
        // throws ClassCastException if this type yields another class.
        IDialogObjectApi dialog = (IDialogObjectApi) DialogFactory.obtainDialog(activity, DialogType.FILTER_TIME_DATE_NORMAL);
        final List<ParseData> chosen = new ArrayList<>();
        // The listener is registered before the confirm click so that onConfirmClick's list is
        // captured in chosen.
        dialog.onSetListener(new OnDialogTimeBtnClickListener<ParseData>() {
            @Override
            public void onConfirmClick(List<ParseData> data) {
                chosen.addAll(data);
            }

            @Override
            public void onCancelClick() {
            }

            @Override
            public void onCancel() {
            }
        });
        // The first date is the one the picker shows, as the assertions below expect 2021-03-15.
        // The other two, 2000-01-01 and 2030-12-31, enclose it.
        dialog.onShow(new IDateTimeBean(new DateTime(2021, 3, 15, 0, 0),
                new DateTime(2000, 1, 1, 0, 0), new DateTime(2030, 12, 31, 0, 0)));
        ShadowLooper.idleMainLooper();

        Dialog shown = ShadowDialog.getLatestDialog();
        // The header's right button acts as confirm: clicking it is expected to call
        // onConfirmClick exactly once with one entry.
        shown.findViewById(R.id.qc_dialog_header_right_btn).performClick();

        assertEquals(1, chosen.size());
        ParseData date = chosen.get(0);
        assertEquals(2021, date.getYear());
        // The month is counted from 1, so March reads 3.
        assertEquals(3, date.getMonth());
        assertEquals(15, date.getDay());
    }

    @Test
    public void monthPickerShowsTheCurrentMonthInAMiddleYear() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IDialogObjectApi dialog = (IDialogObjectApi) DialogFactory.obtainDialog(activity, DialogType.LIT_PG_TIME_YEAR_MONTH);
        // The shown date's year, 2021, lies strictly between the bounds' years, 2020 and 2022.
        // This is the middle-year case the test is named for.
        dialog.onShow(new IDateTimeBean(new DateTime(2021, 3, 15, 0, 0),
                new DateTime(2020, 6, 1, 0, 0), new DateTime(2022, 2, 1, 0, 0)));
        ShadowLooper.idleMainLooper();

        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals("2021", ((PickerView) shown.findViewById(R.id.years_pv)).getSelect());
        // Both wheels report their selection as text, and the month is zero-padded to two digits,
        // so March reads "03".
        assertEquals("03", ((PickerView) shown.findViewById(R.id.month_pv)).getSelect());
    }

    @Test
    public void calendarHolderWithoutDelegateGivesAnEmptyResult() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Both constructors, including one given an explicit null, must return an empty result
        // rather than null.
        assertTrue(new TimeDateCalendarHolder(activity).getCurResult().isEmpty());
        assertTrue(new TimeDateCalendarHolder(activity, null).getCurResult().isEmpty());
    }
}
