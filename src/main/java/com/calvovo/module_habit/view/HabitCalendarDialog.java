/*
 * Shows a bottom dialog with a month calendar that marks each day's habit completion state. When
 * the calendar reports a month change that was not a click, getDate fetches that month's states
 * and sorts the days into unfinished, partly finished and fully finished sets. It then hands those
 * sets to the calendar for drawing. A click instead passes the date to OnDateSelectListener
 * without fetching. The calendar view is bound in onCreate, so setDate does nothing until the
 * dialog has been created.
 */
package com.calvovo.module_habit.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_habit.R;
import com.calvovo.module_habit.bean.HabitCalendarBean;
import com.calvovo.module_habit.calender.HabitMonthCalender;
import com.calvovo.module_habit.net.HabitAPIService;
import com.calvovo.ui.view.QcCalenderHeaderView;
import com.calvovo.widget.calendarview.WidgetUserInfoPref;
import com.calvovo.widget.toast.ToastUtils;
import com.necer.ncalendar.listener.OnMonthCalendarChangedListener;
import com.necer.ncalendar.utils.Attrs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public class HabitCalendarDialog extends Dialog {

    private DateTime curDateTime = DateTime.now();
    private QcCalenderHeaderView qcCalenderHeaderView;
    private HabitMonthCalender calendar;
    private TextView dateTv;
    private View backToday;
    private OnDateSelectListener onDateSelectListener;
    /**
     * Day keys are in "yyyy-MM-dd" form; the three collections are cleared and refilled on each
     * non-empty response.
     */
    private List<String> unFinish = new ArrayList<>();
    /**
     * Each partly finished day maps to 0.5.
     */
    private Map<String, Float> littleFinish = new HashMap<>();
    private List<String> allFinish = new ArrayList<>();

    public HabitCalendarDialog(@NonNull Context context) {
        super(context, R.style.loadDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_habit_calendar_layout);
        // Window placement is applied before the views are looked up and before the listeners are
        // attached.
        onLayoutDialog(getWindow());
        initView();
        initData();
        initListener();
    }

    /**
     * Makes the window transparent, attaches it to the bottom and gives it full width and content
     * height; it is protected, so a subclass can change the placement.
     */
    protected void onLayoutDialog(Window window) {
        if (window != null) {
            //背景设置为透明
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            //声明WindowManager.LayoutParams对象
            WindowManager.LayoutParams wlp = window.getAttributes();
            //设置窗口的摆放位置
            wlp.gravity = Gravity.BOTTOM;
            //设置对话框宽高
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            //设置窗口属性
            window.setAttributes(wlp);
        }
    }

    private void initData() {
    }

    private void initView() {
        backToday = findViewById(R.id.tv_back_today);
        dateTv = findViewById(R.id.date_tv);
        calendar = findViewById(R.id.calendar);
        qcCalenderHeaderView = findViewById(R.id.ll_calender);
        // Attrs.firstDayOfWeek is a static field, so the user's preferred week start set here is
        // shared by every user of Attrs. It is set before the header text is set up.
        Attrs.firstDayOfWeek = WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getWeekTimeSelectStart();
        qcCalenderHeaderView.setUpHeaderTextText();
        qcCalenderHeaderView.setUpHeaderTextColor("#bbbbbb");
        qcCalenderHeaderView.setUpHeaderTextSize(14);
    }

    private void initListener() {
        calendar.setOnMonthCalendarChangedListener(new OnMonthCalendarChangedListener() {
            @Override
            public void onMonthCalendarChanged(final DateTime dateTime, boolean isClick) {
                curDateTime = dateTime;
                // Only the month number is compared, so the back-to-today view is hidden whenever
                // the shown month number equals the current one.
                if (DateTime.now().getMonthOfYear() == curDateTime.getMonthOfYear()) {
                    backToday.setVisibility(View.GONE);
                } else  {
                    backToday.setVisibility(View.VISIBLE);
                }
                dateTv.setText(curDateTime.toString("yyyy/MM"));
                // A change with isClick false reloads the month's completion states, while a click
                // is only forwarded to the listener.
                if (!isClick) {
                    getDate(curDateTime);
                } else {
                    if (onDateSelectListener != null) {
                        onDateSelectListener.onSelect(curDateTime);
                    }
                }
            }
        });
        backToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the calendar to now triggers the month-changed listener, which updates
                // the label and the visibility of this view.
                curDateTime = DateTime.now();
                if (calendar != null) {
                    calendar.setDateTime(curDateTime);
                }
            }
        });
    }

    /**
     * Does nothing if called before onCreate, because calendar is still null then.
     */
    public void setDate(final DateTime dateTime) {
        if (calendar != null) {
            calendar.setDateTime(dateTime);
        }
    }

    public void getDate(final DateTime dateTime) {
        Map map = new HashMap();
        // Always asks for the first day of the month. For any day in March, the value is the year
        // followed by "0301".
        map.put("firstDayOfMonth", dateTime.toString("yyyyMM") + "01");
        HttpUtils.createRetrofit(BaseApplication.getInstance(), HabitAPIService.API.class)
                .monthFinishState(GsonUtils.createJsonRequestBody(map))
                .subscribe(
                        new BaseSubscriber<BaseResult<Map<String, List<HabitCalendarBean>>>>() {

                            @Override
                            public void onError(ExceptionHandle.ResponeThrowable e) {
                                ToastUtils.show(e.getMessage());
                            }

                            @Override
                            public void onNext(
                                    BaseResult<Map<String, List<HabitCalendarBean>>> mapBaseResult) {
                                if (mapBaseResult != null && mapBaseResult.isSuccessful() && mapBaseResult.getData() != null) {
                                    List<HabitCalendarBean> dayList = mapBaseResult.getData().get("dayList");
                                    // A missing or empty dayList keeps the marks from the previous
                                    // load.
                                    if (dayList != null && !dayList.isEmpty()) {
                                        unFinish.clear();
                                        littleFinish.clear();
                                        allFinish.clear();
                                        for (HabitCalendarBean bean : dayList) {
                                            // The day field holds yyyyMMdd digits; it is parsed to
                                            // a long, converted to a date and reformatted as
                                            // yyyy-MM-dd for the calendar.
                                            String yymmdd = DateUtils.transformYYYYMMdd2Date(StringUtils.parseLong(bean.getDay())).toString("yyyy-MM-dd");
                                            // Days whose state matches none of the three constants
                                            // are left unmarked.
                                            if (HabitCalendarBean.FINISH_TYPE_NONE.equals(bean.getDayFinishState())) {
                                                unFinish.add(yymmdd);
                                            } else if (HabitCalendarBean.FINISH_TYPE_PART.equals(bean.getDayFinishState())) {
                                                littleFinish.put(yymmdd, 0.5f);
                                            } else if (HabitCalendarBean.FINISH_TYPE_DONE.equals(bean.getDayFinishState())) {
                                                allFinish.add(yymmdd);
                                            }
                                        }
                                        // Draws using curDateTime, the month most recently
                                        // reported by the calendar.
                                        calendar.setUpMenstrualTimeList(curDateTime, unFinish, littleFinish, allFinish);
                                    }
                                }  else {
                                    ToastUtils.show(mapBaseResult.getMsg());
                                }

                            }
                        });
    }

    public OnDateSelectListener getOnDateSelectListener() {
        return onDateSelectListener;
    }

    public void setOnDateSelectListener(OnDateSelectListener onDateSelectListener) {
        this.onDateSelectListener = onDateSelectListener;
    }

    /**
     * Returns the Chinese numeral for the month followed by "月"; for example, month 11 gives
     * "十一月". Joda months run from 1 to 12, so every value has a case.
     */
    public String getMonthOfYear(DateTime dateTime) {
        String month = "";
        switch (dateTime.getMonthOfYear()) {
            case 1:
                month = "一";
                break;
            case 2:
                month = "二";
                break;
            case 3:
                month = "三";
                break;
            case 4:
                month = "四";
                break;
            case 5:
                month = "五";
                break;
            case 6:
                month = "六";
                break;
            case 7:
                month = "七";
                break;
            case 8:
                month = "八";
                break;
            case 9:
                month = "九";
                break;
            case 10:
                month = "十";
                break;
            case 11:
                month = "十一";
                break;
            case 12:
                month = "十二";
                break;
        }
        return month + "月";
    }

    public interface OnDateSelectListener {
        void onSelect(DateTime curDateTime);
    }
}
