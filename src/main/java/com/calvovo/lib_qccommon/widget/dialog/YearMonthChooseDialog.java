/*
 * Shows a bottom dialog with year and month wheels whose items are labels such as "2024年" and
 * "3月". onCreate fills them from DatePickHelper lists and preselects either the helper's defaults
 * or defaultDateTime. On confirm, the last character is cut from each label and the rest is parsed
 * to an int for the listener. setUpYearShowNum and setShowYearsNum replace the shown lists after
 * creation; setUpYearShowNum also limits months to a start–end range and rebuilds them whenever
 * the year changes. The years and months fields are shared by these methods and by confirm, so
 * every label must end in exactly one suffix character.
 */
package com.calvovo.lib_qccommon.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.calvovo.lib_qccommon.DatePickHelper;
import com.calvovo.lib_qccommon.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.joda.time.DateTime;

public class YearMonthChooseDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private OnDatePickerSelectListner onDatePickerSelectListner;

    /**
     * Read only once in initRes, so it has to be set before the dialog is first shown.
     */
    public void setDefaultShowDate(DateTime defaultDateTime) {
        this.defaultDateTime = defaultDateTime;
    }

    private DateTime defaultDateTime;

    public interface OnDatePickerSelectListner {
        public void onDataPickerSelect(int year, int month);
    }

    public YearMonthChooseDialog(Context context) {
        super(context, R.style.loadDialog);
        this.context = context;
    }

    private TextView tvCancel;
    private TextView tvTips;
    private TextView tvConfirm;
    private LinearLayout dateLinear;
    private WheelView wvChooseYear;
    private WheelView wvChooseMonth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_month_choose);
        initRes();
        initListenner();
    }

    private void initRes() {
        //获取窗口对象
        Window dialogWindow = getWindow();
        //设置位置--底部
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置宽高
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //设置动画
        dialogWindow.setWindowAnimations(R.style.dialog_anim_style);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvTips = (TextView) findViewById(R.id.tv_tips);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        dateLinear = findViewById(R.id.date_linear);
        wvChooseYear = findViewById(R.id.wv_choose_year);
        wvChooseMonth = findViewById(R.id.wv_choose_month);
        // A later setTitleTips call replaces this text.
        tvTips.setText("选择月份");

        // Text size and visible count are adjusted before the adapters are set.
        reflectWheelField(wvChooseYear);
        reflectWheelField(wvChooseMonth);

        years = helper.genNextYearAsList(false);
        months = helper.genMonthAsList();
        wvChooseYear.setAdapter(new ArrayWheelAdapter<String>(years));
        wvChooseMonth.setAdapter(new ArrayWheelAdapter<String>(months));
        if (defaultDateTime == null) {
            // Without a default date, the helper chooses the starting indexes from the generated
            // lists.
            wvChooseYear.setCurrentItem(helper.getDefaultYearIndex(years));
            wvChooseMonth.setCurrentItem(helper.getDefaultMonthIndex(months));
        } else {
            wvChooseYear.setCurrentItem(helper.getYearIndex(years, defaultDateTime.getYear()));
            wvChooseMonth.setCurrentItem(helper.getMonthIndex(months, defaultDateTime.getMonthOfYear()));
        }
        wvChooseYear.setCyclic(false);
        wvChooseMonth.setCyclic(false);
    }

    private void initListenner() {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Dismisses first, then parses the labels, e.g. "2024年" becomes 2024 and "3月"
                // becomes 3.
                String year = years.get(wvChooseYear.getCurrentItem());
                year = year.substring(0, year.length() - 1);
                String month = months.get(wvChooseMonth.getCurrentItem());
                month = month.substring(0, month.length() - 1);
                // With no listener set, the choice is discarded silently.
                if (onDatePickerSelectListner != null) {
                    onDatePickerSelectListner.onDataPickerSelect(Integer.parseInt(year), Integer.parseInt(month));
                }
            }
        });
    }


    /**
     * If any argument is null, the wheels are left unchanged. Years run from start to end
     * inclusive, and the current year is selected if it is in range, otherwise index 0. For
     * example, start 2022-10, end 2024-03 and current 2024-05 give 2022–2024 at index 2, months
     * 1–3, and since 5 is not listed the month index stays 0.
     */
    public void setUpYearShowNum(DateTime start, DateTime end, DateTime current) {
        if (start == null || end == null || current == null) {
            return;
        }
        int startYear = start.getYear();
        int endYear = end.getYear();
        int currentYear = current.getYear();
        int startMonth = start.getMonthOfYear();
        int endMonth = end.getMonthOfYear();
        int currentMonth = current.getMonthOfYear();

        years = new ArrayList<String>();
        int itemindex = 0;
        int yearIndex = 0;
        for (int i = startYear; i <= endYear; i++) {
            years.add(i + "年");
            if (i == currentYear) {
                yearIndex = itemindex;
            }
            itemindex++;
        }
        wvChooseYear.setAdapter(new ArrayWheelAdapter<String>(years));
        wvChooseYear.setCurrentItem(yearIndex);
        int firstMonth = 1;
        int lastMonth = 12;
        int monthIndex = 0;
        // The single-year case wins, so both start and end months apply; a current year at neither
        // edge keeps the full 1–12 range.
        if (startYear == endYear) {
            firstMonth = startMonth;
            lastMonth = endMonth;
        } else if (currentYear == startYear) {
            firstMonth = startMonth;
            lastMonth = 12;
        } else if (currentYear == endYear) {
            firstMonth = 1;
            lastMonth = endMonth;
        }
        months = new ArrayList<String>();
        itemindex = 0;
        for (int i = firstMonth; i <= lastMonth; i++) {
            months.add(i + "月");
            if (i == currentMonth) {
                monthIndex = itemindex;
            }
            itemindex++;
        }
        wvChooseMonth.setAdapter(new ArrayWheelAdapter<String>(months));
        wvChooseMonth.setCurrentItem(monthIndex);
        // Replaces any earlier year listener and recomputes the month range for the picked year.
        // It keeps the previously shown month number when it is still in range and otherwise
        // selects the first month; for example, going from "12月" in 2023 to 2024 with end 2024-03
        // selects "1月".
        wvChooseYear.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                String year = years.get(index);
                year = year.substring(0, year.length() - 1);
                int currentYear = Integer.parseInt(year);
                int firstMonth = 1;
                int lastMonth = 12;
                int monthIndex = 0;
                if (startYear == endYear) {
                    firstMonth = startMonth;
                    lastMonth = endMonth;
                } else if (currentYear == startYear) {
                    firstMonth = startMonth;
                    lastMonth = 12;
                } else if (currentYear == endYear) {
                    firstMonth = 1;
                    lastMonth = endMonth;
                }
                // Read before the months list is replaced, since the wheel's index refers to the
                // old list.
                String sMonth = months.get(wvChooseMonth.getCurrentItem());
                sMonth = sMonth.substring(0, sMonth.length() - 1);
                int month = Integer.parseInt(sMonth);
                months = new ArrayList<String>();
                int itemindex = 0;
                for (int i = firstMonth; i <= lastMonth; i++) {
                    months.add(i + "月");
                    if (month == i) {
                        monthIndex = itemindex;
                    }
                    itemindex++;
                }
                wvChooseMonth.setAdapter(new ArrayWheelAdapter<String>(months));
                wvChooseMonth.setCurrentItem(monthIndex);
            }
        });
    }

    /**
     * Writes the WheelView's private textSize (the pixel size of t_18) and itemsVisible (9), then
     * calls its private initPaints so the paints pick up the new size. getDeclaredField only finds
     * members declared on the runtime class itself. Any reflection failure is printed and the
     * wheel keeps its own settings.
     */
    public void reflectWheelField(WheelView wheel) {
        try {
            Field textSizeF = wheel.getClass().getDeclaredField("textSize");
            textSizeF.setAccessible(true);
            textSizeF.setInt(wheel, getContext().getResources().getDimensionPixelSize(R.dimen.t_18));

            Field itemsVisibleF = wheel.getClass().getDeclaredField("itemsVisible");
            itemsVisibleF.setAccessible(true);
            itemsVisibleF.setInt(wheel, 9);
            Method initPaintsM = wheel.getClass().getDeclaredMethod("initPaints");
            initPaintsM.setAccessible(true);
            initPaintsM.invoke(wheel);
            wheel.invalidate();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Created with the dialog, since field initializers run before the constructor body, so it is
     * ready when onCreate calls initRes.
     */
    private DatePickHelper helper = new DatePickHelper();

    private ArrayList<String> years;
    private ArrayList<String> months;
    private ArrayList<String> days;

    //设置显示几个年份
    public void setShowYearsNum(int num) {
        // Builds num years ending one year after the current year: i runs from num down to 1,
        // giving offsets 2 - i. With num 4 this yields current-2 through current+1 and selects
        // index num - 2, the current year. If num is below 2 the list stays empty and nothing
        // changes.
        ArrayList<String> temYears = new ArrayList<>();
        if (num >= 2) {
            for (int i = num; i > 0; i--) {
                temYears.add(new DateTime().plusYears(2 - i).getYear() + "年");
            }
        }
        if (temYears.size() > 0) {
            this.years = temYears;
            wvChooseYear.setAdapter(new ArrayWheelAdapter<String>(temYears));
            wvChooseYear.setCyclic(false);
            wvChooseYear.setCurrentItem(num - 2);
        }
    }

    /**
     * Uses the view found in initRes, so it only works after onCreate.
     */
    public void setTitleTips(String currentTitleTips) {
        tvTips.setText(currentTitleTips);
    }

    /**
     * The listener is read when confirm is tapped, so it can be set at any time before that.
     */
    public void setOnDatePickerSelectListner(
            OnDatePickerSelectListner onDatePickerSelectListner) {
        this.onDatePickerSelectListner = onDatePickerSelectListner;

    }

    @Override
    public void onClick(View v) {

    }
}
