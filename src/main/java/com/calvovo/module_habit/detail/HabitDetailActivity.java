/*
 * Shows the detail screen for one habit: it loads a month of data from the server by habit id and
 * first day of that month, and resetView spreads the result over the header, the month and total
 * statistics, the remark list and the month calendar. curDateTime is the state the flows share: it
 * holds the shown month and, after a calendar tap, the tapped day, which both getData and the
 * check-in request read. The more-menu actions send status changes, delete the habit or build a
 * share image. Calendar taps send check-ins. Each successful write broadcasts the string event
 * "EVENT_KEY_HABIT_REFRESH", which this screen also receives to reload itself.
 */
package com.calvovo.module_habit.detail;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.config.AppConstant;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.AppwidgetRefreshImpl;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.habit.FinishRemarkBean;
import com.calvovo.lib_qccommon.model.habit.HabitBean;
import com.calvovo.lib_qccommon.model.habit.HabitRemindTimeBean;
import com.calvovo.lib_qccommon.ui.share.ShareUtils;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.lib_qccommon.utils.HabitDrawableUtils;
import com.calvovo.lib_qccommon.utils.ImageUtils;
import com.calvovo.lib_qccommon.utils.PushNoticeUtils;
import com.calvovo.lib_qccommon.utils.ShotUtils;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.lib_qccommon.widget.dialog.HabitFinishDialog;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.utils.TimeUtils;
import com.calvovo.module_habit.R;
import com.calvovo.module_habit.add.HabitAddBottomSheetFragment;
import com.calvovo.module_habit.bean.HabitCalendarBean;
import com.calvovo.module_habit.bean.HabitDetailBean;
import com.calvovo.module_habit.calender.HabitMonthCalender;
import com.calvovo.module_habit.net.HabitAPIService;
import com.calvovo.nativepackage.util.SyncHelperUtils;
import com.calvovo.ui.dialog.DialogFactory;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.api.IDialogObjectApi;
import com.calvovo.ui.dialog.api.LitPgNoticeApi;
import com.calvovo.ui.dialog.bean.IDialogMenuBean;
import com.calvovo.ui.dialog.bean.IDialogMenuItemBean;
import com.calvovo.ui.dialog.bean.IListBean;
import com.calvovo.ui.dialog.listener.IDefaultListener;
import com.calvovo.ui.dialog.notice.listener.LitPgNoticeListener;
import com.calvovo.ui.view.QcCalenderHeaderView;
import com.calvovo.widget.calendarview.WidgetUserInfoPref;
import com.calvovo.widget.toast.ToastUtils;
import com.necer.ncalendar.listener.OnMonthCalendarChangedListener;
import com.necer.ncalendar.utils.Attrs;
import com.necer.ncalendar.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Fields are filled in three stages: setUpViews binds views, setUpDatas creates the adapter and
 * dialogs and starts the first load, and setListenner wires handlers, which calls methods on
 * myAdapter, deleteDialog and pauseDialog and so needs setUpDatas to have run.
 */
public class HabitDetailActivity extends BaseTitleActivity {
    /**
     * The collapsed remark list: at most the first three remarks of the last load. It is the list
     * handed to the adapter's constructor and is refilled in place by resetView.
     */
    private List<HabitDetailBean.FinishRemarkListBean> remarkBeans = new ArrayList<>();
    /**
     * Every remark of the last load, shown when the "more" toggle is selected.
     */
    private List<HabitDetailBean.FinishRemarkListBean> allRemarkDatas = new ArrayList<>();

    private ImageView titleLeftIv;
    private RecyclerView mRecyclerView;
    private TextView dateTv;
    private TextView dayNumTv;
    private TextView progressNumTv;
    private TextView progressTv1;
    private TextView progressTv2;
    private TextView progressTv3;
    private ProgressBar progressView;
    private FrameLayout ff_empty;
    private TextView detailItemTv1;
    private TextView detailItemTv2;
    private TextView detailItemTv3;
    private TextView detailItemTv4;
    private TextView detailItemTv5;
    private TextView detailItemTv6;
    private TextView detailEmptyTv;
    private HabitMonthCalender calendar;
    private NestedScrollView scrollView;
    private ImageView iv_habit_status;
    private TextView tv_habit_name;
    private View moreView;
    private TextView moreTv;
    private TextView tv_habit_remark;
    private String habitId;
    /**
     * The month being shown, and after a calendar tap the tapped day. getData derives the request
     * month from it, and the day check-in uses it as the day to mark.
     */
    private DateTime curDateTime;
    //详情的数据
    private HabitDetailBean curHabitBeans;

    /**
     * Created in setUpDatas. resetView calls notifyDataSetChanged on it, so a load must not
     * complete before setUpDatas has run.
     */
    private MyAdapter myAdapter;
    private LitPgNoticeApi pauseDialog;
    private LitPgNoticeApi deleteDialog;
    private IDialogObjectApi moreDialog;
    /**
     * Kept after each load so the share action can print total finished days and the longest
     * streak without another request.
     */
    private HabitDetailBean.TotalProgressBean totalProgress;
    private QcCalenderHeaderView qcCalenderHeaderView;
    private View todayBtn;

    /**
     * Dates as "yyyy-MM-dd" strings for days with no progress toward the day's goal. These are
     * passed to the calendar together with the next two fields.
     */
    private List<String> unFinish = new ArrayList<>();
    /**
     * Maps a "yyyy-MM-dd" date to the share of the daily goal reached on it. For example, 3 of a
     * goal of 4 is stored as 0.75.
     */
    private Map<String, Float> littleFinish = new HashMap<>();
    /**
     * Dates as "yyyy-MM-dd" strings whose day state is "done".
     */
    private List<String> allFinish = new ArrayList<>();
    /**
     * The menu shown by the top-right button. resetView rebuilds it from the habit status on every
     * load, so the entries match the state last returned by the server.
     */
    private IListBean<IDialogMenuItemBean> moreMenuList = new IListBean<>();

    @Override
    protected int generateLayout() {
        return R.layout.activity_habit_detail_layout;
    }

    /**
     * Registers with EventBus before anything else, so refresh events posted while the screen is
     * open reach eventBusCallBack; onDestroy unregisters. The method then styles the title bar and
     * binds the views.
     */
    @Override
    protected void setUpViews() {
        EventBus.getDefault().register(this);

        title.setBackgroundColor(Color.WHITE);
        mTitle.setTextColor(Color.parseColor("#29282B"));
        // Limits the title to 10 characters.
        InputFilter[] filters = {new InputFilter.LengthFilter(10)};
        mTitle.setFilters(filters);
        mTitle.setText("习惯详情");
        back.setImageResource(R.drawable.nav_icon_back_blue_nor);

        titleLeftIv = findViewById(R.id.iv_habit_img);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        dateTv = findViewById(R.id.date_tv);
        dayNumTv = findViewById(R.id.day_num_tv);
        progressNumTv = findViewById(R.id.progress_bar_num);
        progressTv1 = findViewById(R.id.progress_tv1);
        progressTv2 = findViewById(R.id.progress_tv2);
        progressTv3 = findViewById(R.id.progress_tv3);
        progressView = findViewById(R.id.progress_view);
        ff_empty = findViewById(R.id.ff_empty);
        detailItemTv1 = findViewById(R.id.detail_item_tv1);
        detailItemTv2 = findViewById(R.id.detail_item_tv2);
        detailItemTv3 = findViewById(R.id.detail_item_tv3);
        detailItemTv4 = findViewById(R.id.detail_item_tv4);
        detailItemTv5 = findViewById(R.id.detail_item_tv5);
        detailItemTv6 = findViewById(R.id.detail_item_tv6);
        detailEmptyTv = findViewById(R.id.empty_tv);
        iv_habit_status = findViewById(R.id.iv_habit_status);
        tv_habit_name = findViewById(R.id.tv_habit_name);
        tv_habit_remark = findViewById(R.id.tv_habit_remark);
        moreView = findViewById(R.id.more_layout);
        moreTv = findViewById(R.id.more_tv);
        progressView.setMax(100);
        // Reuses the third right-hand title button as the "more" button; its click listener is set
        // in setListenner.
        rightButton = findViewById(R.id.right_button3);
        rightButton.setVisibility(View.VISIBLE);
        rlRight.setVisibility(View.VISIBLE);
        rightButton.setImageResource(R.drawable.wear_nav_icon_close_nor);

        todayBtn = findViewById(R.id.toay_btn);
        scrollView = findViewById(R.id.scrollView);
        calendar = findViewById(R.id.calendar);

        qcCalenderHeaderView = findViewById(R.id.ll_calender);
        // Attrs.firstDayOfWeek is static state read by the calendar library, including
        // Utils.getMonthCalendarByType in setUpCalenderHeight. It is taken from the user's
        // week-start preference before the header labels are built, so the labels and grid columns
        // agree.
        Attrs.firstDayOfWeek = WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getWeekTimeSelectStart();
        qcCalenderHeaderView.setUpHeaderTextText();
        qcCalenderHeaderView.setUpHeaderTextColor("#bbbbbb");
        qcCalenderHeaderView.setUpHeaderTextSize(14);

        // Only the menu dialog is made here; its entries are supplied at show time from
        // moreMenuList.
        moreDialog = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_MENU_LIST);
    }

    /**
     * Renders one server response in full. The sections that follow fill the name and remark,
     * icon, status badge and menu, streak text, month progress, remark list, rule details,
     * reminder times, totals and calendar marks. It also stores the response in curHabitBeans,
     * which the calendar tap handler and the menu actions read later.
     */
    public void resetView(HabitDetailBean habitBeans) {
        // Puts the "more" toggle back to unselected at the start of each render.
        moreView.setSelected(false);
        curHabitBeans = habitBeans;
        tv_habit_name.setText(habitBeans.getHabit().getName());
        String remark = habitBeans.getHabit().getRemark();
        if (TextUtils.isEmpty(remark)) {
            tv_habit_remark.setVisibility(View.GONE);
        } else {
            tv_habit_remark.setVisibility(View.VISIBLE);
            tv_habit_remark.setText(remark);
        }
        Drawable drawable;
        // For the "img" icon type, the background is a plain colored circle with no text and the
        // icon is loaded from the network into the ImageView. Otherwise the icon string itself is
        // drawn as 20sp text on the 48dp background, and the foreground image is cleared so a
        // previously loaded picture does not stay on top.
        if ("img".equals(curHabitBeans.getHabit().getIconType())) {
            drawable = HabitDrawableUtils.getTextDrawable(null, 0, DpPxConvertUtil.dip2px(this, 48),
                    curHabitBeans.getHabit().getColor());
            GlideImageUtil.loadImageFromIntenet(curHabitBeans.getHabit().getIcon(), titleLeftIv);
        } else {
            drawable = HabitDrawableUtils.getTextDrawable(curHabitBeans.getHabit().getIcon(), HabitDrawableUtils.sp2px(this, 20),
                    DpPxConvertUtil.dip2px(this, 48), curHabitBeans.getHabit().getColor());
            titleLeftIv.setImageDrawable(null);
        }
        titleLeftIv.setBackground(drawable);

        // Only "complete" and "suspend" show a banner; any other status hides it.
        String status = curHabitBeans.getHabit().getStatus();
        if ("complete".equals(status)) {
            iv_habit_status.setVisibility(View.VISIBLE);
            iv_habit_status.setImageResource(R.drawable.habit_banner_done);
        } else if ("suspend".equals(status)) {
            iv_habit_status.setVisibility(View.VISIBLE);
            iv_habit_status.setImageResource(R.drawable.habit_banner_stop);
        } else {
            iv_habit_status.setVisibility(View.GONE);
        }
        // Menu ids are what setListenner switches on: "0" edit, "1" pause, "2" delete, "3" share,
        // "4" undo complete/pause, "5" complete. Id "4" sets the status to "running" for both the
        // completed and the paused case, so one id serves two labels.
        if ("complete".equals(status)) {
            List<IDialogMenuItemBean> moreList = new ArrayList<>();
            moreList.add(new IDialogMenuItemBean("3", "分享", R.drawable.common_icon_share));
            moreList.add(new IDialogMenuItemBean("0", "编辑", R.drawable.common_icon_edit));
            moreList.add(new IDialogMenuItemBean("4", "取消完成", R.drawable.habit_icon_done1));
            moreList.add(new IDialogMenuItemBean("2", "删除", R.drawable.common_icon_delete));
            moreMenuList.setListData(moreList);
        } else if ("suspend".equals(status)) {
            List<IDialogMenuItemBean> moreList = new ArrayList<>();
            moreList.add(new IDialogMenuItemBean("3", "分享", R.drawable.common_icon_share));
            moreList.add(new IDialogMenuItemBean("0", "编辑", R.drawable.common_icon_edit));
            moreList.add(new IDialogMenuItemBean("4", "取消暂停", R.drawable.habit_icon_continue));
            moreList.add(new IDialogMenuItemBean("5", "完成", R.drawable.habit_icon_done1));
            moreList.add(new IDialogMenuItemBean("2", "删除", R.drawable.common_icon_delete));
            moreMenuList.setListData(moreList);
        } else {
            List<IDialogMenuItemBean> moreList = new ArrayList<>();
            moreList.add(new IDialogMenuItemBean("3", "分享", R.drawable.common_icon_share));
            moreList.add(new IDialogMenuItemBean("0", "编辑", R.drawable.common_icon_edit));
            moreList.add(new IDialogMenuItemBean("1", "暂停", R.drawable.common_icon_pause));
            moreList.add(new IDialogMenuItemBean("5", "完成", R.drawable.habit_icon_done1));
            moreList.add(new IDialogMenuItemBean("2", "删除", R.drawable.common_icon_delete));
            moreMenuList.setListData(moreList);
        }
        // Builds the streak text and shrinks only its last character, the unit, to 14sp. For
        // example, a count of 12 gives "12天" with the span over index 2 to 3, and the number keeps
        // the view's own size.
        String dayNumText = habitBeans.getConsecutiveDayCount() + "天";
        //拿到字符串
        Spannable span = new SpannableString(dayNumText);
        //设置大小
        AbsoluteSizeSpan span1 = new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                14, getResources().getDisplayMetrics()));
        span.setSpan(span1, dayNumText.length() - 1, dayNumText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        dayNumTv.setText(span);


        // Month progress: a count of finished days above zero with zero days due is shown as 100%.
        // Otherwise the value is finish / due × 100, truncated. For example, 7 of 10 days gives
        // 70.
        if (habitBeans.getMonthProgress() != null) {
            progressTv1.setText(habitBeans.getMonthProgress().getShouldFinishDay() + "天");
            progressTv2.setText(habitBeans.getMonthProgress().getFinishDay() + "天");
            progressTv3.setText(habitBeans.getMonthProgress().getMissDay() + "天");
            if (habitBeans.getMonthProgress().getFinishDay() > 0 && habitBeans.getMonthProgress().getShouldFinishDay() == 0) {//全部完成了，显示100%。
                progressView.setProgress(100);
                progressNumTv.setText(curDateTime.getMonthOfYear() + "月打卡进度： 100%");
            } else {
                // Float division by zero does not throw. With 0 finished and 0 due, 0f/0f is NaN
                // and (int) NaN is 0, so the text reads 0%.
                int progressNum = (int) (Float.valueOf(habitBeans.getMonthProgress().getFinishDay()) / Float.valueOf(habitBeans.getMonthProgress().getShouldFinishDay()) * 100);
                // The bar is drawn with at least 2 so a sliver stays visible, while the text keeps
                // the true value. For example, 1 of 60 days gives 1% in text but 2 on the bar.
                progressView.setProgress(progressNum < 2 ? 2 : progressNum);
                progressNumTv.setText(curDateTime.getMonthOfYear() + "月打卡进度： " + progressNum + "%");
            }

        }
        // Both remark lists are cleared on every load, so a reload never appends to an older
        // month's remarks.
        allRemarkDatas.clear();
        remarkBeans.clear();
        if (habitBeans.getFinishRemarkList() == null || habitBeans.getFinishRemarkList().isEmpty()) {
            mRecyclerView.setVisibility(View.GONE);
            moreView.setVisibility(View.GONE);
            detailEmptyTv.setVisibility(View.VISIBLE);
            ff_empty.setVisibility(View.VISIBLE);
        } else {
            detailEmptyTv.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            ff_empty.setVisibility(View.GONE);
            allRemarkDatas.addAll(habitBeans.getFinishRemarkList());
            // More than three remarks: the first three go into the collapsed list and the toggle
            // appears. For example, 5 remarks show 3 until the toggle is tapped.
            if (habitBeans.getFinishRemarkList().size() > 3) {
                remarkBeans.addAll(habitBeans.getFinishRemarkList().subList(0, 3));
                moreView.setVisibility(View.VISIBLE);
            } else {
                remarkBeans.addAll(habitBeans.getFinishRemarkList());
                moreView.setVisibility(View.GONE);
            }
            // Only called in the non-empty branch; in the empty branch the RecyclerView is hidden
            // instead.
            myAdapter.notifyDataSetChanged();
        }

        HabitBean habitDetailBean = habitBeans.getHabit();
        // The start date arrives as a yyyyMMdd number string and is shown as yyyy/MM/dd; without
        // one, the row is hidden.
        if (!TextUtils.isEmpty(habitDetailBean.getHabitStartDate())) {
            findViewById(R.id.detail_item1).setVisibility(View.VISIBLE);
            DateTime startDate = DateUtils.transformYYYYMMdd2Date(StringUtils.parseLong(habitDetailBean.getHabitStartDate()));
            detailItemTv1.setText(startDate.toString("yyyy/MM/dd"));
        } else {
            findViewById(R.id.detail_item1).setVisibility(View.GONE);
        }
        HabitBean.CurrentHabitRuleBean curHabitRule = habitDetailBean.getCurrentHabitRule();
        if (curHabitRule != null) {
            if (!TextUtils.isEmpty(curHabitRule.getRuleDesc())) {
                detailItemTv2.setText(curHabitRule.getRuleDesc());
            } else {
                detailItemTv2.setText("未设置");
            }

            // The daily-goal row appears only when the rule has a daily goal. It combines the
            // per-day target and its unit with the cumulative count from the response.
            if (curHabitRule.isDayFinishGoalSwitch()) {
                findViewById(R.id.detail_item6).setVisibility(View.VISIBLE);
                detailItemTv6.setText("每日目标" + curHabitRule.getDayFinishGoalTotal() + curHabitRule.getDayFinishGoalUnit() +
                        ",累计打卡" + habitBeans.getCurrentGoalRuleActualSumCount() + curHabitRule.getDayFinishGoalUnit());
            } else {
                findViewById(R.id.detail_item6).setVisibility(View.GONE);
            }
        }
        // Reminder times come as HHmmss strings and are shown as HH:mm joined by " | ". For
        // example, "073000" and "213000" become "07:30 | 21:30". Joda parse throws on a string
        // that does not match the pattern.
        List<HabitRemindTimeBean> remindTimeBeans = habitDetailBean.getRemindTimeList();
        if (remindTimeBeans != null && remindTimeBeans.size() > 0) {
            StringBuilder remindTime = new StringBuilder();
            for (int i = 0; i < remindTimeBeans.size(); i++) {
                LocalTime localTime = LocalTime.parse(remindTimeBeans.get(i).getRemindTime(), DateTimeFormat.forPattern("HHmmss"));
                remindTime.append(localTime.toString(DateTimeFormat.forPattern("HH:mm")));
                if (i != remindTimeBeans.size() - 1) {
                    remindTime.append(" | ");
                }
            }
            detailItemTv3.setText(remindTime.toString());
        } else {
            detailItemTv3.setText("未设置");
        }

        // Totals are left as they were when the response has no totalProgress.
        totalProgress = habitBeans.getTotalProgress();
        if (totalProgress != null) {
            detailItemTv4.setText(totalProgress.getFinishDay() + "天");
            detailItemTv5.setText(totalProgress.getLongestConsecutiveDayCount() + "天");
        }
        // Sorts each day of the month into one of the three calendar sets. The sets are cleared
        // first so days from the previous month or load do not linger.
        List<HabitCalendarBean> calendarMonthBeans = habitBeans.getHabitMonthDayList();
        unFinish.clear();
        littleFinish.clear();
        allFinish.clear();
        if (calendarMonthBeans != null && !calendarMonthBeans.isEmpty()) {
            for (HabitCalendarBean calendarBean : calendarMonthBeans) {
                // Days arrive as yyyyMMdd numbers and are keyed as "yyyy-MM-dd" strings. The tap
                // handler in setListenner builds the same form to match a tapped day.
                DateTime localDate = DateUtils.transformYYYYMMdd2Date(StringUtils.parseLong(calendarBean.getDay()));
                String dateStr = localDate.toString("yyyy-MM-dd");
                // A state other than these three adds the day to no set, so it gets no mark.
                switch (calendarBean.getDayFinishState()) {
                    case "none"://未打卡。可能是已经打卡但是未达到目标  也可能完全没有打卡
                        HabitBean.CurrentHabitRuleBean dayRule = calendarBean.getDayRule();

                        if (dayRule != null) {
                            if (dayRule.isDayFinishGoalSwitch()) {
                                // A "none" day with a daily goal counts as partly done when any
                                // amount was logged. For example, 3 of a total of 4 stores 0.75. A
                                // zero amount, or a day without a goal or without a rule, goes to
                                // unFinish.
                                float dayFinishGoalActual = StringUtils.parseFloat(calendarBean.getDayFinishInfo().dayFinishGoalActual);
                                if (0 == dayFinishGoalActual) {
                                    unFinish.add(dateStr);
                                } else {
                                    float actual = dayFinishGoalActual / StringUtils.parseFloat(dayRule.getDayFinishGoalTotal());
                                    littleFinish.put(dateStr, actual);
                                }
                            } else {
                                unFinish.add(dateStr);
                            }
                        } else {
                            unFinish.add(dateStr);
                        }
                        break;
                    case "not_need"://不需要完成
                        HabitBean.CurrentHabitRuleBean dayRule2 = calendarBean.getDayRule();
                        if (dayRule2 != null) {
                            if (dayRule2.isDayFinishGoalSwitch()) {//设置了每日目标
                                // For "not_need" days the logged amount is parsed as a long, so
                                // any fraction is dropped before dividing. For example, "2" of "4"
                                // gives 0.5. Days with no amount or no goal get no mark.
                                long dayFinishGoalActual = StringUtils.parseLong(calendarBean.getDayFinishInfo().dayFinishGoalActual);
                                if (0 != dayFinishGoalActual) {
                                    float actual = dayFinishGoalActual / StringUtils.parseFloat(dayRule2.getDayFinishGoalTotal());
                                    littleFinish.put(dateStr, actual);
                                }
                            }
                        }
                        break;
                    // Days in allFinish are the only ones marked as fully done.
                    case "done"://已完成
                        allFinish.add(dateStr);
                        break;
                }
            }
        }
        // Hands the month and the three sets to the calendar view, which draws the day marks.
        calendar.setUpMenstrualTimeList(curDateTime, unFinish, littleFinish, allFinish);
    }

    /**
     * Reads the habit id from the intent extra "habitId" and starts at the current month. It then
     * builds the adapter and the two confirm dialogs, and issues the first load last, so resetView
     * finds myAdapter ready.
     */
    @Override
    protected void setUpDatas() {
        // Set again here as well as in setUpViews, so the calendar library reads the current
        // preference when the data is set up.
        Attrs.firstDayOfWeek = WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getWeekTimeSelectStart();
        habitId = getIntent().getStringExtra("habitId");
        curDateTime = DateTime.now();
        if (curDateTime != null) {
            dateTv.setText(curDateTime.toString("yyyy/MM"));
        }
        // The adapter is given remarkBeans, so resetView's in-place refill of that list is what
        // the collapsed view shows.
        myAdapter = new MyAdapter(remarkBeans);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(myAdapter);
        // The delete and pause dialogs are built once and reused. Their button handlers are
        // attached in setListenner.
        deleteDialog = (LitPgNoticeApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_NOTICE);
        deleteDialog.setTitleText("删除习惯后将无法还原，请确认");
        deleteDialog.setLeftBtnText("取消");
        deleteDialog.setRightBtnText("确认");
        deleteDialog.setLeftBtnTextColor(Color.parseColor("#29282B"));
        deleteDialog.setRightBtnTextColor(Color.parseColor("#4BA2F3"));
        pauseDialog = (LitPgNoticeApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_NOTICE);
        pauseDialog.setTitleText("暂停习惯后将不再继续打卡，我们将为您保存所有记录。");
        pauseDialog.setLeftBtnText("取消");
        pauseDialog.setRightBtnText("确认");
        pauseDialog.setLeftBtnTextColor(Color.parseColor("#cc3c3c43"));
        pauseDialog.setRightBtnTextColor(Color.parseColor("#2899FB"));
        getData();
    }

    /**
     * Unregisters from EventBus to match the register call in setUpViews.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Requests the detail for habitId and the month held in curDateTime. Only a successful,
     * non-null result re-renders through resetView; a null result or an unsuccessful flag leaves
     * the screen as it was, and errors show a toast.
     */
    private void getData() {
        Map<Object, Object> map = new HashMap<>();
        map.put("id", habitId);
        int month = curDateTime.getMonthOfYear();
        // Sends the first day of the month as yyyyMMdd: the year, the zero-padded month and the
        // literal "01". For example, March gives year + "03" + "01".
        map.put("firstDayOfMonth", curDateTime.getYear() + getFormatNumber(month) + "01");
        HabitAPIService.API habitAPI = HttpUtils.createRetrofit(context, HabitAPIService.API.class);
        habitAPI.habitDetail(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult<HabitDetailBean>>() {

                    @Override
                    public void onNext(BaseResult<HabitDetailBean> detailRsult) {
                        if (detailRsult == null) {
                            return;
                        }

                        if (detailRsult.isSuccessful()) {
                            if (detailRsult.getData() != null) {
                                HabitDetailBean habitDetailBeans = detailRsult.getData();
                                resetView(habitDetailBeans);
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable t) {
                        ToastUtils.show(t.getMessage());
                    }
                });
    }

    /**
     * Pads a month or day to two digits: 3 gives "03" and 12 gives "12". Values of 9 or less,
     * including zero and negatives, get a leading "0", so -1 gives "0-1".
     */
    public String getFormatNumber(int digit) {
        if (digit > 9) {
            return String.valueOf(digit);
        } else {
            return "0" + digit;
        }
    }


    /**
     * Receives every String event posted on the default bus while registered. Only the habit
     * refresh key reloads the data. This includes the events this screen posts itself after a
     * check-in, a status change or a delete.
     */
    @Subscribe
    public void eventBusCallBack(String evebtAction) {
        if ("EVENT_KEY_HABIT_REFRESH".equals(evebtAction)) {
            getData();
        }
    }


    /**
     * Renders remark rows as a timeline, showing the day as month and day, the remark text and an
     * optional thumbnail.
     */
    private class MyAdapter extends BaseQuickAdapter<HabitDetailBean.FinishRemarkListBean, BaseViewHolder> {

        public MyAdapter(List<HabitDetailBean.FinishRemarkListBean> data) {
            super(R.layout.habit_detail_evaluate_item, data);
        }

        /**
         * The connector views are hidden at the ends. The top line is hidden on the first row and
         * the bottom line on the last, so the timeline does not run past its first and last
         * entries. With one row, both are hidden.
         */
        @Override
        protected void convert(BaseViewHolder helper, final HabitDetailBean.FinishRemarkListBean item) {
            View top_view = helper.getView(R.id.top_view);
            View bottom_view = helper.getView(R.id.bottom_view);
            TextView time_tv = helper.getView(R.id.time_tv);
            TextView content_tv = helper.getView(R.id.content_tv);

            DateTime dateTime = DateUtils.transformYYYYMMdd2Date(StringUtils.parseLong(item.getDay()));
            time_tv.setText(TimeUtils.getTimeFormatString(dateTime.getMonthOfYear()) + "月" + TimeUtils.getTimeFormatString(dateTime.getDayOfMonth()) + "日");
            content_tv.setText(item.getRemark());
            ImageView iv_icon = helper.getView(R.id.iv_icon);
            if (TextUtils.isEmpty(item.getImgUrl())) {
                iv_icon.setVisibility(View.GONE);
            } else {
                iv_icon.setVisibility(View.VISIBLE);
                // imgUrl may hold several comma-separated URLs; only the first is shown, with a
                // corner radius of 4.
                GlideImageUtil.loadImageFromIntenetRound(ImageUtils.getImageUrl(item.getImgUrl().split(",")[0]), iv_icon, 4);
            }
            if (getData().size() - 1 == helper.getLayoutPosition()) {
                bottom_view.setVisibility(View.GONE);
            } else {
                bottom_view.setVisibility(View.VISIBLE);
            }
            if (helper.getLayoutPosition() == 0) {
                top_view.setVisibility(View.GONE);
            } else {
                top_view.setVisibility(View.VISIBLE);
            }
        }

    }


    /**
     * Wires every handler. It must run after setUpDatas, since it calls methods on myAdapter,
     * deleteDialog and pauseDialog.
     */
    @Override
    protected void setListenner() {
        // Menu choices are told apart by the string ids set in resetView. After any choice the
        // menu is dismissed at the end of onConfirmClick.
        moreDialog.onSetListener(new IDefaultListener<IDialogMenuBean>() {
            @Override
            public void onConfirmClick(IDialogMenuBean valueData) {
                // Edit opens the add/edit bottom sheet with the current habit's id as argument.
                if ("0".equals(valueData.getId())) {
                    HabitAddBottomSheetFragment fragment = new HabitAddBottomSheetFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("habitId", curHabitBeans.getHabit().getId());
                    fragment.setArguments(bundle);
                    fragment.show(getSupportFragmentManager(), TAG);
                } else if ("1".equals(valueData.getId())) {
                    if (pauseDialog != null) {
                        pauseDialog.onShow("");
                    }
                } else if ("4".equals(valueData.getId())) {
                    restoreHabit();
                } else if ("2".equals(valueData.getId())) {
                    if (deleteDialog != null) {
                        deleteDialog.onShow("");
                    }
                } else if ("5".equals(valueData.getId())) {
                    // Complete builds a fresh confirm dialog each time. Its right button calls the
                    // no-argument finishHabit, which sets the status to "complete", unlike the
                    // check-in overload with five parameters.
                    LitPgNoticeApi dialog = (LitPgNoticeApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_NOTICE);
                    dialog.onSetListener(new LitPgNoticeListener() {
                        @Override
                        public void onCancelClick() {

                        }

                        @Override
                        public void onConfirmClick(Object valueData) {

                        }

                        @Override
                        public void onLeftClick() {
                            dialog.onDismiss();
                        }

                        @Override
                        public void onRightClick() {
                            finishHabit();
                            dialog.onDismiss();
                        }
                    });
                    dialog.setTitleText("完成习惯后将不再继续打卡，我们将为您保存所有记录。");
                    dialog.setLeftBtnText("取消");
                    dialog.setRightBtnText("确认");
                    dialog.setLeftBtnTextColor(Color.parseColor("#29282B"));
                    dialog.setRightBtnTextColor(Color.parseColor("#4BA2F3"));
                    dialog.onShow("");

                } else if ("3".equals(valueData.getId())) {
                    View topView = LayoutInflater.from(context).inflate(R.layout.header_habit_share_top, null);
                    View detailVIew = LayoutInflater.from(context).inflate(R.layout.layout_habit_share_detail, null);

                    TextView dayTv = detailVIew.findViewById(R.id.habit_tv_day);
                    TextView dayLong = detailVIew.findViewById(R.id.habit_tv_long_day);

                    if (totalProgress != null) {
                        dayTv.setText(totalProgress.getFinishDay() + "天");
                        dayLong.setText(totalProgress.getLongestConsecutiveDayCount() + "天");
                    }
                    ShotUtils.shotMesureInflateView(detailVIew);

                    View containView = findViewById(R.id.habit_ll_share);
                    Bitmap resultBitmap = ShotUtils.shotContainInflateView(topView, 0,
                            Color.parseColor("#ffffff"), containView, detailVIew);

                    ShareUtils.doShare(HabitDetailActivity.this, resultBitmap, "/habit/main");
                }
                // Runs after every branch, so the menu closes for every id, including unmatched
                // ones.
                moreDialog.onDismiss();
            }

            @Override
            public void onCancelClick() {
                moreDialog.onDismiss();
            }
        });
        // Steps the calendar one page back, not below page 0.
        findViewById(R.id.btn_page_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int curPosition = calendar.getCurrentItem();
                if (curPosition > 0) {
                    curPosition--;
                } else {
                    curPosition = 0;
                }
                calendar.setCurrentItem(curPosition);
            }
        });
        // Steps forward with no upper bound here; setUpBtnVisible hides this button on the current
        // month.
        findViewById(R.id.btn_page_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int curPosition = calendar.getCurrentItem();
                curPosition++;
                calendar.setCurrentItem(curPosition);
            }
        });
        // A swipe to another month (isClick false) reloads that month and resizes the grid. A tap
        // on a day (isClick true) is a check-in for that day, using the data already loaded.
        calendar.setOnMonthCalendarChangedListener(new OnMonthCalendarChangedListener() {
            @Override
            public void onMonthCalendarChanged(DateTime dateTime, boolean isClick) {
                // Both paths store the date first. getData and the check-in then read curDateTime,
                // so the tapped day becomes the day sent to the server.
                curDateTime = dateTime;
                dateTv.setText(curDateTime.toString("yyyy/MM"));

                // The "today" button is hidden while the current month is shown and reappears on
                // any other month.
                if (curDateTime.getMonthOfYear() == DateTime.now().getMonthOfYear() && curDateTime.getYear() == DateTime.now().getYear()) {
                    todayBtn.setVisibility(View.INVISIBLE);
                } else {
                    todayBtn.setVisibility(View.VISIBLE);
                }
                if (!isClick) {
                    getData();
                    setUpCalenderHeight(dateTime);
                    setUpBtnVisible(dateTime);
                } else {//点击
                    // A tap before the first load has finished is ignored.
                    if (curHabitBeans == null) {
                        return;
                    }
                    List<HabitCalendarBean> calendarMonthBeans = curHabitBeans.getHabitMonthDayList();
                    if (calendarMonthBeans != null && calendarMonthBeans.size() > 0) {
                        for (int i = 0; i < calendarMonthBeans.size(); i++) {
                            // toLocalDate().toString() is ISO yyyy-MM-dd, the same form as the
                            // server day formatted below, so the two strings match for the tapped
                            // day. The first match stops the loop.
                            String curDateStr = curDateTime.toLocalDate().toString();

                            HabitCalendarBean habitCalendarBean = calendarMonthBeans.get(i);
                            String dataStr = DateUtils.transformYYYYMMdd2Date(StringUtils.parseLong(habitCalendarBean.getDay())).toString("yyyy-MM-dd");
                            if (curDateStr.equals(dataStr)) {
                                HabitBean habitDetailedDate = curHabitBeans.getHabit();
                                // Copies that day's rule and finish info onto the shared habit
                                // object, so the check-in toggles the state of the tapped day
                                // rather than of another day.
                                habitDetailedDate.setDayRule(habitCalendarBean.getDayRule());
                                habitDetailedDate.setDayFinishInfo(habitCalendarBean.getDayFinishInfo());
                                // Days with a daily goal open the finish dialog to enter an
                                // amount, image and remark, and send them through the target path.
                                // Other days are checked in straight away.
                                if (habitCalendarBean.getDayRule() != null && habitCalendarBean.getDayRule().isDayFinishGoalSwitch()) {
                                    HabitFinishDialog dialog = new HabitFinishDialog(context);
                                    dialog.setIHabitFinishDialogListener((imageUrl, remark, dayFinishGoalActual) -> finishHabit(true, habitDetailedDate,
                                            imageUrl, remark, dayFinishGoalActual));
                                    dialog.show(habitDetailedDate, curDateTime, "");
                                } else {
                                    finishHabit(false, habitDetailedDate, null, null, null);
                                }
                                break;
                            }
                        }
                    }
                }


            }
        });
        // Jumps back to the current month and reloads it.
        todayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                curDateTime = DateTime.now();
                dateTv.setText(curDateTime.toString("yyyy/MM"));
                calendar.setDateTime(curDateTime);
                getData();
            }
        });


        // Tapping a remark reopens the finish dialog for that remark's day with its text. Nothing
        // happens while the habit is missing or suspended.
        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (curHabitBeans.getHabit() == null || curHabitBeans.getHabit().isSuspendState()) {
                    return;
                }

                HabitDetailBean.FinishRemarkListBean behaviorBean = (HabitDetailBean.FinishRemarkListBean) adapter.getItem(position);
                if (behaviorBean != null) {
                    DateTime dateTime = DateUtils.transformYYYYMMdd2Date(StringUtils.parseLong(behaviorBean.getDay()));
                    HabitBean habitDetailedDate = curHabitBeans.getHabit();
                    new HabitFinishDialog(context).show(habitDetailedDate, dateTime, behaviorBean.getRemark());
                }
            }
        });
        // Shows the menu with the entries resetView last built for the current status.
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (moreDialog != null) {
                    moreDialog.onShow(moreMenuList);
                }
            }
        });
        // Right button confirms: the delete request is sent and the dialog closes without waiting
        // for the reply.
        deleteDialog.onSetListener(new LitPgNoticeListener() {
            @Override
            public void onCancelClick() {

            }

            @Override
            public void onConfirmClick(Object valueData) {

            }

            @Override
            public void onLeftClick() {
                deleteDialog.onDismiss();
            }

            @Override
            public void onRightClick() {
                deleteHabit();
                deleteDialog.onDismiss();
            }
        });

        // Right button confirms: the status is set to "suspend" and the dialog closes without
        // waiting for the reply.
        pauseDialog.onSetListener(new LitPgNoticeListener() {
            @Override
            public void onCancelClick() {

            }

            @Override
            public void onConfirmClick(Object valueData) {

            }

            @Override
            public void onLeftClick() {
                pauseDialog.onDismiss();
            }

            @Override
            public void onRightClick() {
                pauseHabit();
                pauseDialog.onDismiss();
            }
        });
        // Toggles between every remark and the first three by swapping the adapter's data, and
        // flips the label and arrow to match.
        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moreView.setSelected(!moreView.isSelected());
                if (moreView.isSelected()) {
                    myAdapter.setNewData(allRemarkDatas);
                    moreTv.setText("收起");
                    moreTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.habit_icon_pull), null);
                } else {
                    myAdapter.setNewData(remarkBeans);
                    moreTv.setText("查看更多");
                    moreTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.habit_icon_dropdown), null);
                }
            }
        });
    }

    /**
     * Hides "next" on the current month, and hides "previous" on the month of the calendar's start
     * date when one is set.
     */
    private void setUpBtnVisible(DateTime dateTime) {
        if (dateTime.getYear() == DateTime.now().getYear() && dateTime.getMonthOfYear() == DateTime.now().getMonthOfYear()) {
            findViewById(R.id.btn_page_right).setVisibility(View.INVISIBLE);
        } else {
            findViewById(R.id.btn_page_right).setVisibility(View.VISIBLE);
        }
        if (calendar.getStartDateTime() != null && dateTime.getYear() == calendar.getStartDateTime().getYear()
                && dateTime.getMonthOfYear() == calendar.getStartDateTime().getMonthOfYear()) {
            findViewById(R.id.btn_page_left).setVisibility(View.INVISIBLE);
        } else {
            findViewById(R.id.btn_page_left).setVisibility(View.VISIBLE);
        }

    }

    /**
     * Sizes the calendar to the rows this month needs. Rows are the cell count divided by 7, and
     * each row is as tall as one column is wide after 10dp is removed. For example, 35 cells give
     * 5 rows; at a width of 1080px with 10dp equal to 30px, each row is 1050 / 7 = 150px, so the
     * height is 750px.
     */
    private void setUpCalenderHeight(DateTime dateTime) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) calendar.getLayoutParams();

        // The count depends on Attrs.firstDayOfWeek, which is why that value is set before any
        // month is shown.
        int size = Utils.getMonthCalendarByType(dateTime, Attrs.firstDayOfWeek).dateTimeList.size();
        int row = size / 7;
        lp.height = ((calendar.getWidth() - DpPxConvertUtil.dip2px(context, 10)) / 7) * row;
        calendar.setLayoutParams(lp);
    }

    /**
     * Sends a check-in for the day in curDateTime. Habits whose loaded status is "complete" or
     * "suspend" are refused with a toast before any request. isTarget adds the goal fields (image,
     * remark, amount) from the finish dialog.
     */
    private void finishHabit(final boolean isTarget, final HabitBean habitDetailBean, String imageUrl, String remark, String dayFinishGoalActual) {
        if (habitDetailBean == null) {
            return;
        }
        String status = curHabitBeans.getHabit().getStatus();
        if ("complete".equals(status)) {//该习惯已经完成了。
            ToastUtils.show("已完成习惯无法打卡");
            return;
        }
        if ("suspend".equals(status)) {//该习惯已暂停。
            ToastUtils.show("暂停中的习惯不可打卡");
            return;
        }


        Map<Object, Object> addParams = new HashMap<>();

        DateTime dateTime = curDateTime;
        addParams.put("day", DateUtils.transformDate2YYYYMMdd(dateTime));
        // Sends the opposite of the day's current finish state, so tapping a finished day undoes
        // it and tapping an open day finishes it.
        addParams.put("finishState", !habitDetailBean.getDayFinishInfo().finishState);
        if (habitDetailBean.getId() != null) {
            addParams.put("habitId", habitDetailBean.getId());
        }

        if (isTarget) {
            if (!TextUtils.isEmpty(imageUrl)) {
                addParams.put("imgUrl", imageUrl);
            } else {
                // With a goal, imgUrl is always sent, as an empty string when no image was picked.
                // remark and amount are sent only when not empty.
                addParams.put("imgUrl", "");
            }
            if (!TextUtils.isEmpty(remark)) {
                addParams.put("remark", remark);
            }
            if (!TextUtils.isEmpty(dayFinishGoalActual)) {
                addParams.put("dayFinishGoalActual", dayFinishGoalActual);
            }
        }

        HabitAPIService.API habitAPI = HttpUtils.createRetrofit(context, HabitAPIService.API.class);
        habitAPI.addFinishHabit(GsonUtils.createJsonRequestBody(addParams))
                .subscribe(new BaseSubscriber<BaseResult<FinishRemarkBean>>() {

                    @Override
                    public void onNext(BaseResult<FinishRemarkBean> updateResult) {
                        if (updateResult == null) {
                            return;
                        }
                        if (updateResult.isSuccessful()) {
                            // On success it plays the finish sound, stores the returned finish
                            // info on the habit and posts the refresh event. The event makes this
                            // screen reload through eventBusCallBack.
                            PushNoticeUtils.finishPlayMusic(BaseApplication.getInstance());
                            if (habitDetailBean != null) {
                                // getData() is not null-checked before use, so a successful result
                                // is assumed to carry data.
                                boolean finishState = updateResult.getData().getDayFinishInfo().finishState;
                                habitDetailBean.setDayFinishInfo(updateResult.getData().getDayFinishInfo());
                                habitDetailBean.setFinishState(finishState);

                                EventBus.getDefault().post("EVENT_KEY_HABIT_REFRESH");

                                // Only after a plain check-in that left the day finished, and when
                                // the server says remarks are enabled, the remark dialog opens.
                                // The target path already collected its remark.
                                if (!isTarget && habitDetailBean.isFinishState() && updateResult.getData().isFinishRemarkOpen()) {
                                    //打卡后填写备注
                                    HabitFinishDialog dialog = new HabitFinishDialog(context);
                                    dialog.show(habitDetailBean, curDateTime, updateResult.getData().getRemark());
                                }
                            }
                            // Runs after every successful check-in.
                            SyncHelperUtils.syncHabit();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable t) {
                        ToastUtils.show(t.getMessage());
                    }
                });
    }

    /**
     * Sets the status to "suspend".
     */
    private void pauseHabit() {
        updateStatus("suspend");
    }

    /**
     * Sets the habit status to "complete". This overload is the one called from the "complete"
     * menu confirm.
     */
    private void finishHabit() {
        updateStatus("complete");
    }

    /**
     * Posts a status change for habitId. On success it reloads the screen, broadcasts the refresh
     * event and syncs. The broadcast also reaches this screen's eventBusCallBack, which calls
     * getData again. Errors only show a toast.
     */
    private void updateStatus(String status) {
        Map<Object, Object> map = new HashMap<>();
        map.put("id", habitId);
        map.put("status", status);
        HabitAPIService.API habitAPI = HttpUtils.createRetrofit(context, HabitAPIService.API.class);
        habitAPI.updateStatus(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult updateResult) {
                        if (updateResult == null) {
                            return;
                        }
                        if (updateResult.isSuccessful()) {
                            getData();
                            EventBus.getDefault().post("EVENT_KEY_HABIT_REFRESH");
                            SyncHelperUtils.syncHabit();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable t) {
                        ToastUtils.show(t.getMessage());
                    }
                });
    }

    /**
     * Sets the status to "running"; used to undo both complete and pause.
     */
    private void restoreHabit() {
        updateStatus("running");
    }

    /**
     * Deletes the habit on the server. On success it broadcasts the refresh event, syncs, and asks
     * the habit widget to refresh, plus the schedule widget when AppConstant.isSGX() is true. It
     * then closes the screen with finish(), since the habit no longer exists.
     */
    private void deleteHabit() {
        Map<Object, Object> map = new HashMap<>();
        map.put("id", habitId);
        HabitAPIService.API habitAPI = HttpUtils.createRetrofit(context, HabitAPIService.API.class);
        habitAPI.deleteHabit(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult updateResult) {
                        if (updateResult == null) {
                            return;
                        }
                        if (updateResult.isSuccessful()) {
                            EventBus.getDefault().post("EVENT_KEY_HABIT_REFRESH");
                            SyncHelperUtils.syncHabit();
                            ((AppwidgetRefreshImpl) ARouter.getInstance().build("/habit/appwidget/habit").navigation()).refresh();
                            if (AppConstant.isSGX()) {
                                ((AppwidgetRefreshImpl) ARouter.getInstance().build("/appwidget/schedule").navigation()).refresh();
                            }
                            finish();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable t) {
                        ToastUtils.show(t.getMessage());
                    }
                });
    }

    /**
     * Maps 1 to 7 to the short weekday labels, Monday through Sunday; any other index gives an
     * empty string.
     */
    private String getWeekNameByIndex(int index) {
        switch (index) {
            case 1:
                return "周一";
            case 2:
                return "周二";
            case 3:
                return "周三";
            case 4:
                return "周四";
            case 5:
                return "周五";
            case 6:
                return "周六";
            case 7:
                return "周日";
        }
        return "";
    }
}
