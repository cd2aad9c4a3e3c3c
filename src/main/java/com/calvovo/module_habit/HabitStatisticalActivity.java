/*
 * Shows monthly habit statistics: a month calendar marking each day as not, partly or fully
 * finished, a list of the most-finished habits, and the habits of one selected day. getData posts
 * the first day of the displayed month to the statistics endpoint; on success it caches the result
 * in habitBeans and resetView fills the most-finished list, sorts the month's days into three date
 * sets for the calendar and then runs an optional callback. setupHabitDayList builds the selected
 * day's list only from that cached result, so it shows data only after a response has arrived. The
 * month listener tells paging (refetch, resize, button visibility) apart from a day tap (rebuild
 * the day list and remember the selection). EventBus is registered in setUpViews and unregistered
 * in onDestroy so refresh events can trigger a refetch.
 */
package com.calvovo.module_habit;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.habit.HabitBean;
import com.calvovo.lib_qccommon.ui.share.ShareUtils;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.lib_qccommon.utils.HabitDrawableUtils;
import com.calvovo.lib_qccommon.utils.ScreenUtils;
import com.calvovo.lib_qccommon.utils.ShotUtils;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_habit.bean.HabitCalendarBean;
import com.calvovo.module_habit.bean.HabitStatisticsBean;
import com.calvovo.module_habit.calender.HabitMonthCalender;
import com.calvovo.module_habit.calender.HabitMonthView;
import com.calvovo.module_habit.detail.HabitDetailActivity;
import com.calvovo.module_habit.net.HabitAPIService;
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

public class HabitStatisticalActivity extends BaseTitleActivity {
    private HabitMonthCalender calendar;
    /**
     * Month whose statistics getData requests; changed by paging and by the today button.
     */
    private DateTime curDateTime = DateTime.now();//当前显示的月历
    /**
     * Selected day, handed to the month view through IHabitMonthView and used for the first day
     * list after loading.
     */
    private DateTime mCurrentSelectedDateTime = DateTime.now();//当前选中的日期
    private View todayBtn;
    private TextView dateTv;
    private TextView mostEmptyView;
    private RecyclerView mMostRecyclerView;
    private RecyclerView mDayHabitRecycleView;
    private TextView tv_daylist_date;
    private View ly_day_list;
    private View ly_noda_view;
    private MostAdapter mMostAdapter;
    /**
     * Last successful statistics response; null until the first one arrives.
     */
    private HabitStatisticsBean habitBeans;

    private DayHabitListAdapter mDayHabitListAdapter;
    /**
     * Reused across responses: dates with no habit finished.
     */
    private List<String> unFinish = new ArrayList();
    /**
     * Partly finished dates mapped to a fill fraction, which resetView always sets to 0.5.
     */
    private Map<String, Float> littleFinish = new HashMap<>();
    private List<String> allFinish = new ArrayList();
    private QcCalenderHeaderView qcCalenderHeaderView;

    @Override
    protected int generateLayout() {
        return R.layout.fragment_habit_statistical_layout;
    }

    @Override
    protected void setUpViews() {
        // Needed for eventBusCallBack to receive refresh events; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
        mTitle.setText("统计");
        mTitle.setTextColor(Color.parseColor("#232323"));
        line.setVisibility(View.GONE);
        back.setImageResource(R.drawable.icon_habit_back_statistical_nor);
        ly_day_list = findViewById(R.id.ly_day_list);
        ly_noda_view = findViewById(R.id.ly_noda_view);
        tv_daylist_date = findViewById(R.id.tv_daylist_date);
        dateTv = findViewById(R.id.date_tv);
        mMostRecyclerView = findViewById(R.id.mMostRecyclerView);
        mMostAdapter = new MostAdapter();
        mMostRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mMostAdapter.bindToRecyclerView(mMostRecyclerView);

        mDayHabitRecycleView = findViewById(R.id.mDayHabitRecycleView);
        mDayHabitRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mDayHabitListAdapter = new DayHabitListAdapter();
        mDayHabitListAdapter.bindToRecyclerView(mDayHabitRecycleView);

        mostEmptyView = findViewById(R.id.most_empty_tv);
        todayBtn = findViewById(R.id.toay_btn);
        calendar = findViewById(R.id.calendar);
        qcCalenderHeaderView = findViewById(R.id.ll_calender);

        // The week start from the user preference must be in Attrs before the header is drawn, and
        // setUpCalenderHeight reads it to count the month's rows.
        Attrs.firstDayOfWeek = WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getWeekTimeSelectStart();
        qcCalenderHeaderView.setUpHeaderTextText();
        qcCalenderHeaderView.setUpHeaderTextColor("#bbbbbb");
        qcCalenderHeaderView.setUpHeaderTextSize(14);

        // The share action screenshots a share title view stacked above the whole scroll view.
        ShareUtils.addAllUiTitleBarShare(this, true, v -> {
            View shareTitleView = ShotUtils.getShareTitleView(HabitStatisticalActivity.this,
                    getString(R.string.habit_staticts_share_title));
            View scrollView = findViewById(R.id.habit_scrollview);
            View leftView = findViewById(R.id.btn_page_left);
            View rightView = findViewById(R.id.btn_page_right);

            // The current visibilities are saved so they can be restored as they were, since
            // setUpBtnVisible may already have hidden one of them.
            int vgLeftViewVisibility = leftView.getVisibility();
            int vgRightViewVisibility = rightView.getVisibility();

            // hide the paging buttons while taking the screenshot
            leftView.setVisibility(View.INVISIBLE);
            rightView.setVisibility(View.INVISIBLE);

            // The shot is taken synchronously between hiding and restoring the buttons, so the
            // buttons never appear in the image.
            ShareUtils.doShare(HabitStatisticalActivity.this,
                    ShotUtils.shotContainInflateListRecycleView(shareTitleView, ScreenUtils.dip2px(HabitStatisticalActivity.this, 20),
                            Color.parseColor("#FFFFFF"), false,
                            scrollView), "/habit/main");
            leftView.setVisibility(vgLeftViewVisibility);
            rightView.setVisibility(vgRightViewVisibility);
        });
    }

    @Override
    protected void setUpDatas() {
        // The day list is built in the callback because it reads habitBeans, which is only set
        // once the response arrives.
        getData(() -> setupHabitDayList(mCurrentSelectedDateTime));
    }

    /**
     * Fills the most-finished list and the calendar marks from one response, then runs runnable;
     * returns without running it when habitBean is null.
     */
    private void resetView(HabitStatisticsBean habitBean, Runnable runnable) {
        if (habitBean == null) {
            return;
        }
        List<HabitBean> mostFinishedHabit = habitBean.getMostFinishedHabit();
        // A null or empty list clears the adapter and shows the empty text instead.
        if (mostFinishedHabit == null || mostFinishedHabit.isEmpty()) {
            mMostAdapter.setNewData(null);
            mostEmptyView.setVisibility(View.VISIBLE);
        } else {
            mostEmptyView.setVisibility(View.GONE);
            mMostAdapter.setNewData(mostFinishedHabit);
        }
        List<HabitCalendarBean> monthFinishDayList = habitBean.getMonthFinishDayList();
        // The three date sets are cleared and rebuilt only when the response has at least one day.
        if (monthFinishDayList != null && !monthFinishDayList.isEmpty()) {
            unFinish.clear();
            littleFinish.clear();
            allFinish.clear();
            for (HabitCalendarBean finishDayListBean : monthFinishDayList) {
                // The day string in yyyyMMdd form is parsed to a number, turned into a date and
                // reformatted as yyyy-MM-dd for the calendar.
                String date = DateUtils.transformYYYYMMdd2Date(StringUtils.parseLong(finishDayListBean.getDay())).toString("yyyy-MM-dd");
                // A day whose state matches none of the three constants is put in no set.
                if (HabitCalendarBean.FINISH_TYPE_NONE.equals(finishDayListBean.getDayFinishState())) {
                    unFinish.add(date);
                } else if (HabitCalendarBean.FINISH_TYPE_PART.equals(finishDayListBean.getDayFinishState())) {
                    littleFinish.put(date, 0.5f);
                } else if (HabitCalendarBean.FINISH_TYPE_DONE.equals(finishDayListBean.getDayFinishState())) {
                    allFinish.add(date);
                }
            }
            // The calendar receives the three sets together with the displayed month.
            calendar.setUpMenstrualTimeList(curDateTime, unFinish, littleFinish, allFinish);
        }
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Shows the finish count followed by the unit character and makes only that last character
     * 14sp; for a count of 12 the text is "12天" and the span covers index 2 to 3.
     */
    private void setTimeTv(HabitBean bean, TextView timeTv) {
        String value = bean.getFinishDayCount() + "天";
        SpannableString spannableString = new SpannableString(value);
        spannableString.setSpan(new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics())), value.length() - 1, value.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        timeTv.setText(spannableString);
    }

    /**
     * Rows of the most-finished habits; tapping a row opens HabitDetailActivity with the habit's
     * id under "habitId".
     */
    private class MostAdapter extends BaseQuickAdapter<HabitBean, BaseViewHolder> {

        public MostAdapter() {
            super(R.layout.habit_static_most_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, HabitBean item) {
            ImageView mostIconIv = helper.getView(R.id.most_item_icon_iv1);
            setIcon(item, mostIconIv);
            TextView mostNameTv = helper.getView(R.id.most_item_name_tv1);
            mostNameTv.setText(item.getName());
            TextView mostTimeTv = helper.getView(R.id.most_item_time_tv1);
            setTimeTv(item, mostTimeTv);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, HabitDetailActivity.class);
                    intent.putExtra("habitId", item.getId());
                    startActivity(intent);
                }
            });
        }
    }

    private class DayHabitListAdapter extends BaseQuickAdapter<HabitBean, BaseViewHolder> {

        public DayHabitListAdapter() {
            super(R.layout.habit_static_day_list_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, HabitBean habitBean) {
            // Top and bottom connector views form a timeline: the first row hides its top and the
            // last row hides its bottom, so a one-row list hides both.
            View topView = helper.getView(R.id.top_view);
            View bottomView = helper.getView(R.id.bottom_view);
            TextView timeTv = helper.getView(R.id.tv_time);
            if (getData().size() - 1 == helper.getLayoutPosition()) {
                bottomView.setVisibility(View.INVISIBLE);
            } else {
                bottomView.setVisibility(View.VISIBLE);
            }
            if (helper.getLayoutPosition() == 0) {
                topView.setVisibility(View.INVISIBLE);
            } else {
                topView.setVisibility(View.VISIBLE);
            }
            // finishTime is read as HHmmss and shown as HH:mm, so "073005" becomes "07:30";
            // missing info or an empty time hides the label.
            if (habitBean.getDayFinishInfo() != null) {
                if (TextUtils.isEmpty(habitBean.getDayFinishInfo().finishTime)) {
                    timeTv.setVisibility(View.GONE);
                } else {
                    timeTv.setVisibility(View.VISIBLE);
                    timeTv.setText(LocalTime.parse(habitBean.getDayFinishInfo().finishTime, DateTimeFormat.forPattern("HHmmss")).toString(DateTimeFormat.forPattern("HH:mm")));
                }
            } else {
                timeTv.setVisibility(View.GONE);
            }

            ImageView iconIv = helper.getView(R.id.iv_icon);
            TextView nameTv = helper.getView(R.id.tv_name);
            // An "img" icon is loaded from the network with the background cleared; any other type
            // becomes a 12sp text drawable in a 24dp box with the image cleared, so a recycled row
            // never keeps the other kind of icon.
            if ("img".equals(habitBean.getIconType())) {
                iconIv.setBackground(null);
                GlideImageUtil.loadImageFromIntenet(habitBean.getIcon(), iconIv);
            } else {
                int iconSize = HabitDrawableUtils.sp2px(context, 12);
                int iconBound = DpPxConvertUtil.dip2px(context, 24);
                Drawable drawable = HabitDrawableUtils.getTextDrawable(habitBean.getIcon(), iconSize, iconBound, habitBean.getColor());
                iconIv.setImageDrawable(null);
                iconIv.setBackground(drawable);
            }
            nameTv.setText(habitBean.getName());

            helper.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, HabitDetailActivity.class);
                intent.putExtra("habitId", habitBean.getId());
                startActivity(intent);
            });
        }
    }

    /**
     * For "img" icons this sets both a 50dp coloured background without text and the network image
     * on top; other icons get a 20sp text drawable as background with the image cleared.
     */
    private void setIcon(HabitBean habitBean, ImageView iconIv) {
        Drawable drawable = null;
        if ("img".equals(habitBean.getIconType())) {
            int bounds = DpPxConvertUtil.dip2px(this, 50);
            drawable = HabitDrawableUtils.getTextDrawable(null, 0, bounds, habitBean.getColor());
            GlideImageUtil.loadImageFromIntenet(habitBean.getIcon(), iconIv);
        } else {
            int iconSize = HabitDrawableUtils.sp2px(this, 20);
            int iconBound = DpPxConvertUtil.dip2px(this, 50);
            drawable = HabitDrawableUtils.getTextDrawable(habitBean.getIcon(), iconSize, iconBound, habitBean.getColor());
            iconIv.setImageDrawable(null);
        }
        iconIv.setBackground(drawable);
    }


    /**
     * Fits the calendar height to the month's row count: rows are the month's cells divided by 7,
     * and each row is one seventh of the width less 10dp, using integer division. With a width of
     * 1080px and 10dp as 30px, each row is 1050 / 7 = 150px, so a 6-row month gets 900px.
     */
    private void setUpCalenderHeight(DateTime dateTime) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) calendar.getLayoutParams();
        int mMonthCalendarRow = Utils.getMonthCalendarByType(dateTime, Attrs.firstDayOfWeek).dateTimeList.size() / 7;
        params.height = (calendar.getWidth() - DpPxConvertUtil.dip2px(context, 10)) / 7 * mMonthCalendarRow;
        calendar.setLayoutParams(params);
    }

    @Override
    protected void setListenner() {
        findViewById(R.id.btn_page_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Paging left never goes below item 0; paging right simply advances, and
                // setUpBtnVisible hides the right button on the current month.
                int position = calendar.getCurrentItem() > 0 ? calendar.getCurrentItem() - 1 : 0;
                calendar.setCurrentItem(position);
            }
        });
        findViewById(R.id.btn_page_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = calendar.getCurrentItem() + 1;
                calendar.setCurrentItem(position);
            }
        });
        calendar.setOnMonthCalendarChangedListener(new OnMonthCalendarChangedListener() {
            @Override
            public void onMonthCalendarChanged(DateTime dateTime, boolean isClick) {
                curDateTime = dateTime;
                dateTv.setText(curDateTime.toString("yyyy/MM"));
                // The today button is hidden only while the current month is displayed.
                if (curDateTime.getMonthOfYear() == DateTime.now().getMonthOfYear() && curDateTime.getYear() == DateTime.now().getYear()) {
                    todayBtn.setVisibility(View.INVISIBLE);
                } else {
                    todayBtn.setVisibility(View.VISIBLE);
                }
                // Paging refetches the new month and resizes the calendar; a tap rebuilds the day
                // list from the cached response without a network call.
                if (!isClick) {
                    getData(null);
                    setUpCalenderHeight(dateTime);
                    setUpBtnVisible(dateTime);
                } else {
                    setupHabitDayList(dateTime);
                    mCurrentSelectedDateTime = dateTime;
                }
            }
        });
        // Lets the month view ask which day to draw as selected.
        calendar.setIHabitMonthView(new HabitMonthView.IHabitMonthView() {
            @Override
            public DateTime getClickDateTime() {
                return mCurrentSelectedDateTime;
            }
        });
        todayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Jumps back to the current month and refetches; the selected day is left
                // unchanged.
                curDateTime = DateTime.now();
                dateTv.setText(curDateTime.toString("yyyy/MM"));
                calendar.setDateTime(curDateTime);
                getData(null);
            }
        });

    }

    /**
     * The right button is hidden on the current month and the left one on the calendar's start
     * month, so paging stays within that range.
     */
    private void setUpBtnVisible(DateTime dateTime) {
        if (dateTime.getYear() == DateTime.now().getYear() && dateTime.getMonthOfYear() == DateTime.now().getMonthOfYear()) {
            findViewById(R.id.btn_page_right).setVisibility(View.INVISIBLE);
        } else {
            findViewById(R.id.btn_page_right).setVisibility(View.VISIBLE);
        }
        if (calendar.getStartDateTime() != null && dateTime.getYear() == calendar.getStartDateTime().getYear() && dateTime.getMonthOfYear() == calendar.getStartDateTime().getMonthOfYear()) {
            findViewById(R.id.btn_page_left).setVisibility(View.INVISIBLE);
        } else {
            findViewById(R.id.btn_page_left).setVisibility(View.VISIBLE);
        }
    }

    private void setupHabitDayList(DateTime dateTime) {

        // Handles the case where no response has been cached yet.
        List<HabitCalendarBean> monthFinishDayList = habitBeans == null ? null : habitBeans.getMonthFinishDayList();
        if (monthFinishDayList != null && monthFinishDayList.size() > 0) {
            List<HabitBean> dayHabitList = new ArrayList<HabitBean>();
            for (HabitCalendarBean bean : monthFinishDayList) {
                // Days are matched by their yyyyMMdd string, and only the first matching day is
                // used.
                if (bean.getDay().equals(dateTime.toString("yyyyMMdd"))) {
                    dayHabitList.addAll(bean.getDayHabitList());
                    break;
                }
            }
            // A non-empty day shows its list under a label in "yyyy/MM/dd  EE" form, EE being the
            // short weekday name; otherwise the no-data view is shown.
            if (dayHabitList.size() > 0) {
                ly_day_list.setVisibility(View.VISIBLE);
                ly_noda_view.setVisibility(View.GONE);
                mDayHabitListAdapter.setNewData(dayHabitList);
                tv_daylist_date.setText(dateTime.toString("yyyy/MM/dd  EE"));
            } else {
                ly_day_list.setVisibility(View.GONE);
                ly_noda_view.setVisibility(View.VISIBLE);
            }
        } else {
            ly_day_list.setVisibility(View.GONE);
            ly_noda_view.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Requests the displayed month's statistics. firstDayOfMonth is the year, the two-digit month
     * and "01", so month 7 gives a value ending in "0701". runnable runs only after a successful
     * response with data.
     */
    private void getData(Runnable runnable) {
        Map map = new HashMap();
        map.put("firstDayOfMonth", curDateTime.getYear() + getFormatNumber(curDateTime.getMonthOfYear()) + "01");
        HttpUtils.createRetrofit(context, HabitAPIService.API.class).habitStatistics(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult<HabitStatisticsBean>>() {
                    @Override
                    public void onNext(BaseResult<HabitStatisticsBean> habitStatisticsBeanBaseResult) {
                        // Only a successful result with data replaces habitBeans; otherwise the
                        // previous data stays shown, and on error the message is toasted and
                        // runnable is not run.
                        if (habitStatisticsBeanBaseResult != null && habitStatisticsBeanBaseResult.isSuccessful() && habitStatisticsBeanBaseResult.getData() != null) {
                            habitBeans = habitStatisticsBeanBaseResult.getData();
                            resetView(habitBeans, runnable);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        ToastUtils.show(responeThrowable.getMessage());
                    }
                });
    }

    /**
     * Left-pads to two digits for month numbers 1 to 12: 7 gives "07" and 12 gives "12".
     */
    public String getFormatNumber(int number) {
        if (number > 9) {
            return String.valueOf(number);
        }
        return "0" + number;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A refresh event refetches the displayed month and its calendar marks; the day list is not
     * rebuilt because no callback is passed.
     */
    @Subscribe
    public void eventBusCallBack(String evebtAction) {
        if ("EVENT_KEY_HABIT_REFRESH".equals(evebtAction)) {
            getData(null);
        }
    }
}
