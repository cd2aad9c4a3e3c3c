/*
 * Bottom-anchored dialog with three wheels that pick a duration in days, hours and minutes,
 * reported to a listener as total seconds. The constructor builds the views and then fills the
 * wheels. Each wheel's select callback stores its number in a field, and confirm sums those fields
 * into seconds, calls onSelect and dismisses. After onDestroy clears the dialog, show rebuilds it.
 */
package com.calvovo.ui.pickerdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dourong.ui.R;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.widget.calendarview.WidgetUserInfoPref;
import com.calvovo.widget.calendarview.core.Calendar;
import com.calvovo.widget.calendarview.core.CalendarUtil;
import com.calvovo.widget.picker.PickerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class BottomDialog implements PickerDialogHandler {
    private final Context mContext;
    private Dialog mPickerDialog;
    private PickerView mDpvDay, mDpvHour, mDpvMinute;
    private boolean mCanDialogShow = true;
    /**
     * Last value chosen on each wheel, read by confirm; these change only in the wheel select
     * callbacks.
     */
    private int mDay = 0, mHours = 0, mMinute = 0;
    private List<String> mDayUnits = new ArrayList<>();
    private List<String> mHourUnits = new ArrayList<>();
    private List<String> mMinuteUnits = new ArrayList<>();
    private final PickerDialogSelectListener mPickerDialogSelectListener;
    /**
     * Minute step read from preferences in initData; it sets both the count and the spacing of
     * minute entries.
     */
    private int defaultMinValue;

    BottomDialog(Context context, PickerDialogSelectListener pickerDialogSelectListener) {
        mContext = context;
        mPickerDialogSelectListener = pickerDialogSelectListener;
        // initData fills the wheels that initView looks up, so this order is required.
        initView();
        initData();
    }

    private void initView() {
        mPickerDialog = new Dialog(mContext, R.style.date_picker_dialog);
        mPickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_picker, null);
        mPickerDialog.setContentView(rootView);
        Window dialogWindow = mPickerDialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Pins the dialog to the bottom of the screen at full width, with height sized to its
            // content.
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
        }
        mPickerDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mPickerDialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mPickerDialogSelectListener!=null){
                    // The total is computed in int and widened to long. For example, 1 day, 2
                    // hours and 30 minutes gives 86400+7200+1800 = 95400, sent as "95400". The
                    // wheel maximums (9 days, 23 hours) stay well inside int range.
                    long seconds = mDay * 24 * 60 * 60 + mHours * 60 * 60 + mMinute * 60;
                    mPickerDialogSelectListener.onSelect(String.valueOf(seconds));
                }
                dismiss();
            }
        });

        mDpvDay = mPickerDialog.findViewById(R.id.dpv_day);
        mDpvHour = mPickerDialog.findViewById(R.id.dpv_hour);
        mDpvMinute = mPickerDialog.findViewById(R.id.dpv_mimute);

        mDpvDay.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String selected) {
                // A label that is not an integer leaves the previous value in place.
                try {
                    mDay = Integer.parseInt(selected);
                } catch (Throwable e) {
                }
            }
        });

        mDpvHour.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String selected) {
                try {
                    mHours =Integer.parseInt(selected);
                } catch (Throwable e) {
                }
            }
        });

        mDpvMinute.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String selected) {
                try {
                    mMinute = Integer.parseInt(selected);
                } catch (Throwable e) {
                }
            }
        });
    }

    private void initData() {
        // Must be positive, because it divides 60 below.
        defaultMinValue = WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getDefautlMinValue();
        mDayUnits.clear();
        mHourUnits.clear();
        mMinuteUnits.clear();
        Calendar calendar = new Calendar();
        Date currDate = new Date();
        calendar.setYear(CalendarUtil.getDate("yyyy", currDate));
        calendar.setMonth(CalendarUtil.getDate("MM", currDate));
        calendar.setDay(CalendarUtil.getDate("dd", currDate));
        calendar.setCurrentDay(true);
        CalendarUtil.getMonthDaysCount(calendar.getYear(), calendar.getMonth());
        for (int i = 0; i <= 9; i++) {
            String unit = String.valueOf(i);
            mDayUnits.add(unit);
        }
        for (int i = 0; i < 24; i++) {
            String unit = String.valueOf(i);
            mHourUnits.add(unit);
        }
        // Makes 60/defaultMinValue entries that step by defaultMinValue. A step of 15 gives 0, 15,
        // 30 and 45. A step of 7 gives 8 entries from 0 to 49, because integer division drops the
        // remainder.
        for (int i = 0; i < (60/defaultMinValue); i++) {
            String unit = String.valueOf(defaultMinValue*i);
            mMinuteUnits.add(unit);
        }
        mDpvDay.setDataList(mDayUnits);
        mDpvHour.setDataList(mHourUnits);
        mDpvMinute.setDataList(mMinuteUnits);
        // Starts on the "0" entry, which matches mMinute's initial 0.
        mDpvMinute.setSelected(0);
        setCanScroll();
    }


    /**
     * 设置轮子是否可以滑动及是否循环滚动
     */
    private void setCanScroll() {
        mDpvDay.setCanScroll(true);
        mDpvHour.setCanScroll(true);
        mDpvMinute.setCanScroll(true);
        // Day and hour wheels stop at their ends; only the minute wheel wraps around.
        mDpvDay.setCanScrollLoop(false);
        mDpvHour.setCanScrollLoop(false);
        mDpvMinute.setCanScrollLoop(true);
    }

    @Override
    public void show(String text) {
        // onDestroy sets mPickerDialog to null, so a later show rebuilds the views and data.
        if (mPickerDialog == null) {
            initView();
            initData();
        }
        if (!mPickerDialog.isShowing()) {
            mPickerDialog.show();
        }
    }

    @Override
    public void dismiss() {
        if (mPickerDialog != null && mPickerDialog.isShowing()) {
            mPickerDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        if (mPickerDialog != null) {
            // Dismissed before the reference is dropped, so the window does not stay on screen.
            mPickerDialog.dismiss();
            mPickerDialog = null;
        }

        mDpvDay.onDestroy();
        mDpvHour.onDestroy();
        mDpvMinute.onDestroy();
    }
}
