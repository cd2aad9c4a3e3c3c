/*
 * Bottom-anchored dialog for picking a year and month in either the solar or the lunar calendar.
 * It returns the first day of that month as a solar DateTime. A tag of 1 selects solar mode, and
 * any other tag selects lunar mode. Display strings and their numeric values are kept in parallel
 * lists that share indexes. Choosing a year rebuilds the month lists, because lunar month sets
 * depend on the year. On confirm, the listener receives the constructor's tag with the date, and
 * the dialog then closes.
 */
package com.calvovo.module_calender;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.calvovo.lib_qccommon.DatePickHelper;
import com.necer.ncalendar.model.Lunar;
import com.necer.ncalendar.model.Solar;
import com.necer.ncalendar.utils.LunarCalendarUtils;
import com.necer.ncalendar.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

public class LunDatePickerDialog extends Dialog {
    private WheelView wvChooseYear;
    private WheelView wvChooseMonth;
    private WheelView wvChooseDay;
    private Button btnConfirm;
    private Button btnCancel;

    private Context context;

    private ArrayList<String> forShowYears;
    /**
     * Year values aligned by index with forShowYears; a wheel index reads the value from here.
     */
    private Integer[] origanYears;
    /**
     * Month values aligned by index with forShowMonths. The confirm handler reads a negative value
     * as a lunar leap month.
     */
    private List<Integer> origanMonths;
    private ArrayList<String> forShowMonths;

    /**
     * Echoed back in the callback; comparing it with show_solar is what chooses solar or lunar
     * mode throughout.
     */
    private int dialog_tag = 0;//用来标记点击哪一个需要回调到那里
    private final int show_solar = 1;

    /**
     * Current selection, updated by the wheel listeners and read by the confirm button.
     */
    private int chooseYear,chooseMonth;

    private OnDatePickListener onDatePickListener;

    private SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);

    /**
     * Stores the arguments only; views and lists are built later in onCreate.
     */
    public LunDatePickerDialog(Context context,int tag,OnDatePickListener listener) {
        super(context, R.style.loadDialog);
        this.context = context;
        this.dialog_tag = tag;
        this.onDatePickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_lun_date_picker);
        initalize();
    }
    private void initalize() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.dialog_anim_style);
        btnConfirm = (Button) findViewById(R.id.btn_confirm);
        btnCancel = (Button) findViewById(R.id.btn_cancel);
        wvChooseYear = (WheelView) findViewById(R.id.wv_choose_year);
        wvChooseMonth = (WheelView) findViewById(R.id.wv_choose_month);
        wvChooseDay = (WheelView) findViewById(R.id.wv_choose_day);

        DatePickHelper helper = new DatePickHelper();
        origanYears = helper.genYear();
        // The flag passed is true in lunar mode and false in solar mode.
        forShowYears = helper.genYearAsList(dialog_tag != show_solar);

        // Starts at the middle of the year list, so a list of 101 years opens at index 50.
        int whichYear = forShowYears.size()/2;
        chooseYear = origanYears[whichYear];

        origanMonths = dialog_tag == show_solar ? helper.genMonth() : LunarCalendarUtils.getLunarMonthTrueList(chooseYear);
        forShowMonths = dialog_tag == show_solar ? helper.genMonthAsList() : new ArrayList<>(LunarCalendarUtils.getLunarMonthList(chooseYear));
        // Starts at the middle month: index 6 for both a 12-entry list and a 13-entry list.
        int whichMonth = forShowMonths.size()/2;

        chooseMonth = origanMonths.get(whichMonth);

        wvChooseYear.setCurrentItem(whichYear);
        wvChooseMonth.setCurrentItem(whichMonth);
        wvChooseYear.setAdapter(new ArrayWheelAdapter<String>(forShowYears));
        ArrayWheelAdapter<String> monthsAdapter = new ArrayWheelAdapter<String>(forShowMonths);
        wvChooseMonth.setAdapter(monthsAdapter);

        wvChooseYear.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                chooseYear = origanYears[index];

                // Both lists are rebuilt for the new year, since a lunar year can have a different
                // number of months.
                origanMonths = dialog_tag == show_solar ? helper.genMonth() : LunarCalendarUtils.getLunarMonthTrueList(chooseYear);
                forShowMonths = dialog_tag == show_solar ? helper.genMonthAsList() : new ArrayList<>(LunarCalendarUtils.getLunarMonthList(chooseYear));

                wvChooseMonth.setAdapter(new ArrayWheelAdapter<String>(forShowMonths));
                // Clamps the old month position into the new list. Index 12 in a 13-month year
                // becomes 11 when the next year has 12 months, so origanMonths.get does not go out
                // of range.
                int monthIndex = Math.min(wvChooseMonth.getCurrentItem(), forShowMonths.size() - 1);
                wvChooseMonth.setCurrentItem(monthIndex);
                chooseMonth = origanMonths.get(monthIndex);
            }
        });
        wvChooseMonth.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Index maps into the month values of the year chosen last.
                chooseMonth = origanMonths.get(index);
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DateTime dateTime ;
                Solar solar;
                if(dialog_tag == show_solar){
                    solar = new Solar();
                    solar.setSolarYear(chooseYear);
                    solar.setSolarMonth(chooseMonth);
                    // The day is always fixed at 1, since only year and month are picked.
                    solar.setSolarDay(1);
                    dateTime = Utils.parseDateTime(solar);
                } else {
                    Lunar lunar = new Lunar();
                    lunar.setLunarYear(chooseYear);
                    // The sign carries the leap flag: -4 becomes lunar month 4 with leap set to
                    // true.
                    lunar.setLunarMonth(Math.abs(chooseMonth));
                    lunar.setLunarDay(1);
                    if(chooseMonth < 0){
                        lunar.setLeap(true);
                    } else{
                        lunar.setLeap(false);
                    }
                    // Lunar picks are converted to solar, so the caller always gets a solar-based
                    // DateTime.
                    solar = LunarCalendarUtils.lunarToSolar(lunar);
                    dateTime = Utils.parseDateTime(solar);
                }
                onDatePickListener.onCallback(dialog_tag,dateTime);
                // Dismiss is skipped when the dialog is no longer showing by the time the callback
                // returns.
                if(isShowing()) {
                    dismiss();
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void initDialogData(){

    }

    /**
     * Receives the dialog's tag and the first day of the chosen month.
     */
    public interface OnDatePickListener{
        void onCallback(int tag,DateTime dateTime);
    }
}
