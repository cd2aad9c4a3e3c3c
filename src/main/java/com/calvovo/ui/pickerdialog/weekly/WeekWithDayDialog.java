/*
 * Builds a bottom-anchored dialog whose wheel lists every week of every month from startYear to
 * endYear, and each row shows the week number and the day-of-month numbers of its days. initPicker
 * builds the list of (year, month, week) entries and preselects today's week. showCalendar moves
 * the selection to a given date's week, and scrolling the wheel updates curIndex and the month
 * header. Confirm reports the entry at curIndex to the listener. Dismissing always sends the
 * listener onDismiss(null).
 */
package com.calvovo.ui.pickerdialog.weekly;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dourong.ui.R;
import com.calvovo.ui.calendarbar.utils.WeekUtils;
import com.calvovo.widget.WheelView.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;

/**
 * 带天数的周选择器
 */
public class WeekWithDayDialog extends Dialog implements View.OnClickListener,IWeeklyPickerDialog {
    private TextView tvCancel;
    private TextView tvTips;
    private TextView tvConfirm;
    private LinearLayout dateLinear;
    private WheelView wvChooseWeek;
    private TextView tvMonth;
    private Context context;
    /**
     * Default range, used until initYearRange replaces it; initPicker walks it inclusively, so the
     * defaults give 41 years of 12 months each.
     */
    protected int startYear = 2010; // 开始年份
    protected int endYear = 2050; // 结束年份
    private DatePickHelper helper = new DatePickHelper();
    private Calendar calendar;
    /**
     * Position in list of the selected week, shared by the wheel listeners, showCalendar, the
     * highlight in onBindViewHolder and the confirm button.
     */
    private int curIndex = 0;
    /**
     * Entries are ordered by year, then month, then week, so list position matches wheel position.
     */
    ArrayList<WeekWithDayPicker> list;
    /**
     * Set once onCreate has found the views; until then initYearRange must not call initPicker,
     * which writes to tvMonth and wvChooseWeek.
     */
    private boolean isInitView =false;

    public interface OnDatePickerSelectListner {
        void onDataPickerSelect(int year, int month, int week);
    }

    public WeekWithDayDialog(@NonNull Context context) {
        super(context, R.style.loadDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_month_long_choose);

        initRes();// 初始化资源
        initListenner();// 初始化监听
        isInitView =true;
    }

    private void initRes() {
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.dialog_anim_style);
        tvCancel = findViewById(R.id.tv_cancel);
        tvTips = findViewById(R.id.tv_tips);
        tvConfirm = findViewById(R.id.tv_confirm);
        dateLinear = findViewById(R.id.date_linear);
        wvChooseWeek = findViewById(R.id.wv_choose_week);
        tvMonth = findViewById(R.id.tvMonth);
        initPicker();
    }

    protected void initPicker() {
        ArrayList<WeekWithDayPicker> listTemp = new ArrayList<>();
        Calendar calendarDate = Calendar.getInstance();
        list = listTemp;
        curIndex = 0;
        Calendar calendar = WeekUtils.createCalendar();
        for (int i = startYear; i <= endYear; i++) {
            // Day 1 is set before the year and month change so that a later date such as the 31st
            // cannot roll into the next month when the month is set to a shorter one.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.YEAR, i);
            for (int j = 0; j < 12; j++) {
                calendar.set(Calendar.MONTH, j);
                // Number of weeks, partial ones included, that this month spans under the
                // calendar's week settings; each becomes one entry numbered from 1.
                int weekInterval = calendar.getActualMaximum(Calendar.WEEK_OF_MONTH);
                for (int k = 1; k <= weekInterval; k++) {
                    list.add(new WeekWithDayPicker(i,j,k));
                    // Today's week comes from Calendar.getInstance(). If today is outside the
                    // range, curIndex stays at the first entry.
                    if(i == calendarDate.get(Calendar.YEAR) &&
                            j == calendarDate.get(Calendar.MONTH) &&
                            k == calendarDate.get(Calendar.WEEK_OF_MONTH)){
                        // The entry just added is at size - 1, so this records today's week's
                        // position while the list grows.
                        curIndex = list.size() - 1;
                    }
                }
            }
        }
        // The list is empty only when startYear > endYear, and then the views are left as they
        // were.
        if (list.size() == 0)
            return;
        WeekWithDayPicker dayPicker = list.get(curIndex);
        // Month is 0-based as in Calendar.MONTH, so month 0 shows as 1月.
        tvMonth.setText(dayPicker.getYear() + "年" + (dayPicker.getMonth() + 1) + "月");

        WeekWheelAdapter weekWheelAdapter = new WeekWheelAdapter(list);
        wvChooseWeek.setAdapter(weekWheelAdapter);
        wvChooseWeek.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                WeekWithDayPicker dayPicker = list.get(position);
                tvMonth.setText(dayPicker.getYear() + "年" + (dayPicker.getMonth() + 1) + "月");
                curIndex = position;
                // Rebinds the newly selected row so that onBindViewHolder gives it the colour for
                // curIndex.
                weekWheelAdapter.notifyItemChanged(curIndex);
            }
        });
        // Brings today's week (or the first entry) into view when the picker opens.
        wvChooseWeek.getRecyclerView().scrollToPosition(curIndex);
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
                // dismiss() runs first, so the listener gets onDismiss before onDataPickerSelect,
                // and curIndex is still valid because dismissing does not change it.
                dismiss();
                WeekWithDayPicker dayPicker = list.get(curIndex);
                if (mListener != null) {
                    mListener.onDataPickerSelect(dayPicker.getYear(), dayPicker.getMonth(), dayPicker.getWeek());
                }
            }
        });
    }

    /**
     * May be null; every call on it is guarded.
     */
    private IWeeklyPickerDialogListener mListener;

    @Override
    public void setListener(IWeeklyPickerDialogListener listener) {
        this.mListener = listener;
    }

    @Override
    public void showDialog(Calendar calendar) {
        // Dialog.show() runs onCreate on the first show, so list and the views exist before
        // showCalendar reads them; a call while already showing ignores the calendar.
        if (!isShowing()) {
            show();
            showCalendar(calendar);
        }
    }

    protected void showCalendar(Calendar calendar) {
        // A null calendar keeps the current selection and the existing adapter.
        if(calendar == null)
            return;
        int findSeleced = 0;
        for (WeekWithDayPicker pickerWeek : list) {
            if ((pickerWeek.getYear() == calendar.get(Calendar.YEAR))
                    &&
                    (pickerWeek.getMonth() == calendar.get(Calendar.MONTH))
                    &&
                    (pickerWeek.getWeek() == calendar.get(Calendar.WEEK_OF_MONTH))) {
                break;
            }
            // Counts the entries before the match, so it ends at list.size() when no entry
            // matches.
            findSeleced++;
        }
        // 未找到时回退到当前选中项
        findSeleced = (findSeleced == 0 || findSeleced >= list.size()) ? curIndex : findSeleced;
        // A match at the first entry also leaves the count at 0 and so keeps curIndex, the same as
        // no match.
        curIndex = findSeleced;
        WeekWithDayPicker dayPicker = list.get(findSeleced);
        tvMonth.setText(dayPicker.getYear() + "年" + (dayPicker.getMonth() + 1) + "月");

        // A fresh adapter makes every row rebind with the new curIndex highlight.
        WeekWheelAdapter weekWheelAdapter = new WeekWheelAdapter(list);
        wvChooseWeek.setAdapter(weekWheelAdapter);
        wvChooseWeek.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                WeekWithDayPicker dayPicker = list.get(position);
                tvMonth.setText(dayPicker.getYear() + "年" + (dayPicker.getMonth() + 1) + "月");
                curIndex = position;
                weekWheelAdapter.notifyItemChanged(position);
            }
        });
        wvChooseWeek.getRecyclerView().scrollToPosition(findSeleced);
    }

    @Override
    public void dismissDialog() {
        if (isShowing()) {
            // Dialog.cancel() ends in dismiss(), so the listener's onDismiss still fires.
            cancel();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Fires on cancel, confirm and dismissDialog alike, always with a null argument.
        if (mListener != null) {
            mListener.onDismiss(null);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initYearRange(int startYear, int endYear) {
        // An unchanged range skips the rebuild, which keeps the current selection.
        if(startYear == this.startYear && endYear == this.endYear)
            return;
        this.startYear = startYear;
        this.endYear = endYear;
        // Before onCreate only the fields change, and onCreate's initPicker uses them later.
        if(isInitView)
            initPicker();
    }

    class WeekWheelwHolder extends RecyclerView.ViewHolder {
        public TextView tvWeek;
        public LinearLayout llDay;

        public WeekWheelwHolder(View itemView) {
            super(itemView);
            tvWeek = itemView.findViewById(R.id.tvWeek);
            llDay = itemView.findViewById(R.id.llDay);
        }
    }

    class WeekWheelAdapter extends WheelView.WheelAdapter<WeekWheelwHolder> {
        private final List<WeekWithDayPicker> weekList;

        public WeekWheelAdapter(List<WeekWithDayPicker> weekList) {
            this.weekList = weekList;
        }

        @Override
        public int getItemCount() {
            return weekList.size();
        }

        @Override
        public WeekWheelwHolder onCreateViewHolder(LayoutInflater inflater, int viewType) {
            return new WeekWheelwHolder(inflater.inflate(R.layout.layout_wheel_week_with_day, null, false));
        }

        @Override
        public void onBindViewHolder(WeekWheelwHolder holder, int position) {
            WeekWithDayPicker dayPicker = weekList.get(position);
            holder.tvWeek.setText("第" + dayPicker.getWeek() + "周 ");
            // Rebuilds the row's date from year, month and week of month, then moves DAY_OF_MONTH
            // back by the offset WeekUtils.outWeek gives for the day of week, plus 1, to reach the
            // week's first day. On a lenient calendar a result of zero or less rolls back into the
            // previous month.
            Calendar calendar = WeekUtils.createCalendar();
            calendar.set(Calendar.YEAR, dayPicker.getYear());
            calendar.set(Calendar.MONTH, dayPicker.getMonth());
            calendar.set(Calendar.WEEK_OF_MONTH, dayPicker.getWeek());
            calendar.set(Calendar.DAY_OF_MONTH,
                    calendar.get(Calendar.DATE) - WeekUtils.outWeek(calendar.get(Calendar.DAY_OF_WEEK)) + 1);
            DateTime dateTime = new DateTime(calendar.getTimeInMillis());
            // Each child of llDay gets the day of month of the first day plus i. plusDays crosses
            // month ends, so a week starting on the 29th of a 30-day month shows 29, 30, 1, 2, and
            // so on.
            for (int i=0;i<holder.llDay.getChildCount();i++) {
                TextView textView = (TextView) holder.llDay.getChildAt(i);
                textView.setText(dateTime.plusDays(i).getDayOfMonth()+"");
                // The row at curIndex gets one text colour and every other row the other.
                if(curIndex == position){
                    textView.setTextColor(0xff333333);
                }else{
                    textView.setTextColor(0xff777c88);
                }
            }
            if(curIndex == position){
                holder.tvWeek.setTextColor(0xff333333);
            }else{
                holder.tvWeek.setTextColor(0xff777c88);
            }
        }
    }
}
