/*
 * Shows a dialog with three wheels (a fixed single-entry day wheel, an hour wheel and a minute
 * wheel) and reports the chosen hour and minute strings to a registered listener. onCreate
 * inflates the layout, fills the wheels from DatePickHelper lists, preselects the helper's
 * defaults, then wires the buttons. The hour and minute lists stay in fields so the confirm
 * handler can map wheel indexes back to strings. The public setters touch views built in onCreate,
 * so they need the dialog to have been shown once.
 */
package com.calvovo.lib_qccommon.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.calvovo.lib_qccommon.DatePickHelper;
import com.calvovo.lib_qccommon.R;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class TimeChooseNoticeDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private TextView tvCancel, tvTips, tvClear, tvConfirm;
    private LinearLayout llytPageLabel;
    private LinearLayout dateLinear;//日期选择的linearlayout
    private WheelView wvChooseDefalut;//默认选择框
    private WheelView wvChooseHour;//选择小时
    private WheelView wvChooseMinute;//选择分钟

    /**
     * Labels shown by the hour and minute wheels; a wheel's current index is an index into the
     * matching list.
     */
    private ArrayList<String> hour;
    private ArrayList<String> minute;
    /**
     * Supplies the hour and minute lists and the default positions used when the wheels are first
     * built.
     */
    private DatePickHelper helper = new DatePickHelper();

    public TimeChooseNoticeDialog(Context context) {
        super(context, R.style.loadDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_time_choose_plan);
        initRes();
        initListenner();
    }

    private void initRes() {
        tvCancel = findViewById(R.id.tv_cancel);
        tvTips = findViewById(R.id.tv_tips);
        tvClear = findViewById(R.id.tv_clear);
        tvConfirm = findViewById(R.id.tv_confirm);
        dateLinear = findViewById(R.id.date_linear);
        wvChooseHour = findViewById(R.id.wv_choose_hour);
        wvChooseMinute = findViewById(R.id.wv_choose_minute);
        wvChooseDefalut = findViewById(R.id.wv_choose_defalut);
        //初始化元素
        hour = helper.genHourAsList();
        minute = helper.genMinuteAsList();
        // The day wheel holds a single fixed entry, which is why it is made non-cyclic further
        // down.
        ArrayList<String> defaultList = new ArrayList<>();
        defaultList.add("今天");
        wvChooseDefalut.setAdapter(new ArrayWheelAdapter(defaultList));
        wvChooseHour.setAdapter(new ArrayWheelAdapter<>(hour));
        wvChooseMinute.setAdapter(new ArrayWheelAdapter<>(minute));
        // The default hour index is worked out from the hour list, while the helper's default
        // minute is used directly as a position in the minute list.
        wvChooseHour.setCurrentItem(helper.getDefaultHourIndex(hour));
        wvChooseMinute.setCurrentItem(helper.getDefaultMinute());
        // Runs after the adapters are set, so each wheel redraws with nine visible rows.
        reflectWheelField(wvChooseHour);
        reflectWheelField(wvChooseMinute);
        reflectWheelField(wvChooseDefalut);
        // Hour and minute wrap around, so scrolling past the last label comes back to the first.
        wvChooseHour.setCyclic(true);
        wvChooseMinute.setCyclic(true);
        wvChooseDefalut.setCyclic(false);
    }


    private void initListenner() {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Wheel indexes map back to labels through the stored lists. Confirm does not
                // dismiss, so closing the dialog is left to the listener or caller.
                String hour = TimeChooseNoticeDialog.this.hour.get(wvChooseHour.getCurrentItem());
                String minute = TimeChooseNoticeDialog.this.minute.get(wvChooseMinute.getCurrentItem());
                if (onDatePickerSelectListner != null) {
                    onDatePickerSelectListner.onDataPickerSelect(hour, minute);
                }
            }
        });
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first and then notifies, so the listener runs with the dialog already
                // closing.
                dismiss();
                if (onDatePickerSelectListner != null) {
                    onDatePickerSelectListner.onTimeClear();
                }
            }
        });
    }

    /**
     * Positions at or above the list size are ignored. Before onCreate the list is still null, so
     * the call does nothing.
     */
    public void setMinutePosition(int pos) {
        if (minute != null && pos < minute.size()) {
            wvChooseMinute.setCurrentItem(pos);
        }
    }

    public void setHourSelectPostion(int pos) {
        if (hour != null && pos < hour.size()) {
            wvChooseHour.setCurrentItem(pos);
        }
    }

    /**
     * Tips and the clear button are shown alternately: VISIBLE shows tips and hides clear, while
     * INVISIBLE or GONE is applied to tips and makes clear VISIBLE.
     */
    public void setTileTipsAndClearTimeVisibility(int visibility) {
        tvTips.setVisibility(visibility);
        tvClear.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Replaces the handler set in initListenner, so clear then neither dismisses nor calls
     * onTimeClear unless the new listener does.
     */
    public void setClearTimeClickListener(View.OnClickListener listener) {
        tvClear.setOnClickListener(listener);
    }

    public void setTitleTips(String title) {
        tvTips.setText(title);
    }

    @Override
    public void onClick(View view) {

    }


    /**
     * onDataPickerSelect gets the label strings picked on confirm; onTimeClear fires after the
     * clear button dismisses the dialog.
     */
    public interface OnDatePickerSelectListner {
        void onDataPickerSelect(String hour, String minute);

        void onTimeClear();
    }

    private TimeChooseNoticeDialog.OnDatePickerSelectListner onDatePickerSelectListner;

    public void setOnDatePickerSelectListner(TimeChooseNoticeDialog.OnDatePickerSelectListner onDatePickerSelectListner) {
        this.onDatePickerSelectListner = onDatePickerSelectListner;
    }

    /**
     * Writes the wheel's private itemsVisible field through reflection. If the lookup or write
     * throws, the stack trace is printed and the wheel keeps its own row count.
     */
    public void reflectWheelField(WheelView wheelView) {
        try {
            Field field = wheelView.getClass().getDeclaredField("itemsVisible");
            field.setAccessible(true);
            field.setInt(wheelView, 9);
            wheelView.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
