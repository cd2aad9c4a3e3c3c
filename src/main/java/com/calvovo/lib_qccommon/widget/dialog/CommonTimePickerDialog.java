/*
 * Bottom sheet for picking an hour and a minute on two wheels filled with zero-padded strings.
 * Setters store options in fields that the view hooks read while the sheet is built;
 * setRightTextColor is also applied at once if the view already exists. The minute wheel holds 60
 * entries, or 12 entries in 5-minute steps when the stored default step is 5 and the user
 * preference flag is on. The initial selection comes from setIndex or else from the current time.
 * Both buttons dismiss the sheet and then notify the listener, which receives the chosen hour and
 * minute as numbers.
 */
package com.calvovo.lib_qccommon.widget.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.utils.CollectionUtils;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BaseBottomSheetFragment;
import com.calvovo.widget.calendarview.WidgetUserInfoPref;
import com.calvovo.widget.picker.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CommonTimePickerDialog extends BaseBottomSheetFragment {
    private PickerView pvHour;
    private PickerView pvMinute;
    private ClickListener listener;
    private TextView tvCancel;
    private TextView tvSure;
    /**
     * Passed only to the hour wheel's setCanScroll.
     */
    private boolean loop = true;
    /**
     * These hold wheel positions, not hour or minute values. Null means the position is taken from
     * the current time.
     */
    private Integer indexHour;
    private Integer indexMinute;
    private Integer rightTextColor;
    private boolean userPerference = true;


    @Override
    protected int generateLayout() {
        return R.layout.dialog_common_time_picker;
    }

    @Override
    protected void setUpView(View parentView) {
        pvHour = parentView.findViewById(R.id.pv_hour);
        pvMinute = parentView.findViewById(R.id.pv_minute);
        tvCancel = parentView.findViewById(R.id.tv_cancel);
        tvSure = parentView.findViewById(R.id.tv_sure);
        if (rightTextColor != null) {
            tvSure.setTextColor(rightTextColor);
        }
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        pvHour.setCanScroll(loop);
        // Both lists are rebuilt here, so the minute step reflects the preference flag as it
        // stands when the view is built.
        listHour = getHourDatas();
        listMinute = getMinuteDatas();
        pvHour.setDataList(listHour);
        pvMinute.setDataList(listMinute);
        Calendar currendTime = Calendar.getInstance();
        // Hours map one to one onto positions, so the current hour 14 selects position 14.
        pvHour.setSelected(indexHour == null ? getHourIndex(currendTime.get(Calendar.HOUR_OF_DAY)) : indexHour);
        pvMinute.setSelected(indexMinute == null ? getMinuteIndex(currendTime.get(Calendar.MINUTE)) : indexMinute);
    }

    @Override
    protected void setListenner() {
        tvCancel.setOnClickListener(view -> {
            dismiss();
            if (listener != null) {
                listener.onCancelClick();
            }
        });
        tvSure.setOnClickListener(view -> {
            // The sheet is dismissed before the listener runs, for cancel and sure alike.
            dismiss();
            if (listener != null) {
                // The selected strings are parsed back to numbers, so "05" is reported as 5. The
                // listener receives values, not wheel positions.
                listener.onSureClick(Integer.parseInt(pvHour.getSelect()), Integer.parseInt(pvMinute.getSelect()));
            }
        });
    }


    private List<String> listHour = new ArrayList<>();
    private List<String> listMinute = new ArrayList<>();

    private List<String> getHourDatas() {
        List<String> hourList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hourList.add(parseTime(i));
        }
        return hourList;
    }

    private List<String> getMinuteDatas() {
        List<String> minuteList = new ArrayList<>();
        // Reads the stored default minute step. Only the value 5 changes the list.
        int value = WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getDefautlMinValue();
        // A step of 5 gives 0, 5, … 55, which is 12 entries. Any other stored value, or a disabled
        // preference, gives all 60 minutes.
        if (value == 5 && userPerference) {
            for (int i = 0; i < 60; i += 5) {
                minuteList.add(parseTime(i));
            }
        } else {
            for (int i = 0; i < 60; i++) {
                minuteList.add(parseTime(i));
            }
        }
        return minuteList;
    }


    private String parseTime(int t) {
        // Single digits are zero-padded, so 7 becomes "07" and 12 stays "12". These strings serve
        // both as wheel labels and as keys for indexOf.
        return t < 10 ? "0" + t : String.valueOf(t);
    }

    private int getHourIndex(int hour) {
        // Builds the list on demand when setIndex runs before setUpData has filled it.
        if (CollectionUtils.isEmpty(listHour)) {
            listHour = getHourDatas();
        }
        // An hour outside 0 to 23 is not found and yields -1.
        return listHour.indexOf(parseTime(hour));
    }

    private int getMinuteIndex(int minute) {
        if (CollectionUtils.isEmpty(listMinute)) {
            listMinute = getMinuteDatas();
        }
        int value = WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getDefautlMinValue();
        if (value == 5 && userPerference && listMinute != null) {
            // round up to the next 5-minute step
            int index = minute / 5;
            // A minute of 60 or more gives an index of at least 12 and falls through to the plain
            // lookup below.
            if (index < listMinute.size()) {
                int surplus = minute % 5;
                if (surplus > 0) {
                    index += 1;
                }
                if (index >= listMinute.size()) {
                    index = listMinute.size() - 1;
                }
                return index;
            }
        }
        int index = listMinute.indexOf(parseTime(minute));
        // A minute missing from the list selects position 0, that is "00".
        return index < 0 ? 0 : index;
    }


    public CommonTimePickerDialog setLoop(boolean loop) {
        this.loop = loop;
        return this;
    }

    /**
     * Hour and minute values are turned into wheel positions when this is called, using the step
     * preference in force at that moment, so call setUserPerferenceMinute first.
     */
    public CommonTimePickerDialog setIndex(int indexHour, int indexMinute) {
        this.indexHour = getHourIndex(indexHour);
        this.indexMinute = getMinuteIndex(indexMinute);
        return this;
    }

    public CommonTimePickerDialog setRightTextColor(Integer textColor) {
        rightTextColor = textColor;
        // tvSure is null until setUpView has run. Until then the stored color is applied there
        // instead.
        if (tvSure != null) {
            tvSure.setTextColor(textColor);
        }
        return this;
    }

    public CommonTimePickerDialog setUserPerferenceMinute(boolean userPerference) {
        this.userPerference = userPerference;
        return this;
    }


    public CommonTimePickerDialog setClickListener(ClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface ClickListener {
        void onCancelClick();

        void onSureClick(int hour, int minute);
    }
}
