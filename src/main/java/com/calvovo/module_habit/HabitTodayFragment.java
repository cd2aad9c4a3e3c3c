/*
 * Shows one ViewPager2 page per day for the last 365 days, with today last. Binding a page tags it
 * with its day and requests that day's habits, which render as period groups of four-column habit
 * grids. Tapping a habit sends the check-off for the page's day through the ARouter habit finish
 * provider, and a matching EventBus string later rebinds the shown page so it reloads. The
 * fragment registers with EventBus in setUpView and unregisters in onDestroy, and the add button
 * reads the last loaded day to enforce the free limit.
 */
package com.calvovo.module_habit;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.dros.nativepackage.callback.CommonCallBack;
import com.calvovo.lib_qccommon.config.ARouterConstant;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.IHabitFinishProvider;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.habit.HabitBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.lib_qccommon.utils.HabitDrawableUtils;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.lib_qccommon.utils.VipHelper;
import com.calvovo.lib_qccommon.widget.dialog.HabitFinishDialog;
import com.calvovo.library.base.BaseFragment;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_habit.add.HabitAddBottomSheetFragment;
import com.calvovo.module_habit.bean.HabitAddBean;
import com.calvovo.module_habit.bean.HabitDayBean;
import com.calvovo.module_habit.databinding.FragmentHabitTodayLayoutBinding;
import com.calvovo.module_habit.databinding.HabitTodayItem2Binding;
import com.calvovo.module_habit.databinding.HabitTodayItemBinding;
import com.calvovo.module_habit.databinding.LayoutBabitMainPagerItemBinding;
import com.calvovo.module_habit.detail.HabitDetailActivity;
import com.calvovo.module_habit.net.HabitAPIService;
import com.calvovo.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;

/**
 * Today's habits (the first page of HabitTabTodayHostFragment and HabitMainHostFragment): one
 * pager page per day, the last page today, each showing that day's habits from dayHabit grouped by
 * finish period. A tap checks the habit off (or back) for the page's day through the habit finish
 * provider; a habit with a daily goal first opens HabitFinishDialog for the amount, remark and
 * photos. A long press opens the habit's detail.
 */
public class HabitTodayFragment extends BaseFragment {

    /**
     * 免费打卡上限为十个, as in HabitAllFragment.
     */
    private static final int LIMIT_HABIT_COUNT = 10;

    /**
     * Days reachable by swiping back from today; future days cannot be checked off.
     */
    private static final int PAGE_COUNT = 365;

    /**
     * Bound in setUpView and used by every later callback, including network responses for any
     * page.
     */
    private FragmentHabitTodayLayoutBinding binding;
    /**
     * Items are midnight DateTimes, oldest first, so position PAGE_COUNT - 1 is the day the list
     * was built.
     */
    private BaseQuickAdapter<DateTime, BaseViewHolder> mPagerAdapter;
    /**
     * The last loaded day list, for the free-limit check of the add button.
     */
    private HabitDayBean latestDayBean;

    @Override
    protected int generateLayout() {
        return R.layout.fragment_habit_today_layout;
    }

    @Override
    protected void setUpView(View view) {
        // Must stay paired with the unregister in onDestroy; otherwise the bus keeps this fragment
        // and its refresh handler alive.
        EventBus.getDefault().register(this);
        binding = FragmentHabitTodayLayoutBinding.bind(view);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        List<DateTime> days = new ArrayList<>();
        // Starting at midnight makes each page's DateTime equal to the one tagged on its view,
        // which the response check relies on.
        DateTime today = DateTime.now().withTimeAtStartOfDay();
        // i runs from 364 down to 0, so index 0 is today minus 364 days and index 364 is today.
        for (int i = PAGE_COUNT - 1; i >= 0; i--) {
            days.add(today.minusDays(i));
        }
        mPagerAdapter = new BaseQuickAdapter<DateTime, BaseViewHolder>(R.layout.layout_babit_main_pager_item, days) {
            @Override
            protected void convert(BaseViewHolder helper, DateTime day) {
                // The tag is set before the request so that the response can tell whether this
                // recycled view still shows the same day.
                helper.itemView.setTag(day);
                loadDay(LayoutBabitMainPagerItemBinding.bind(helper.itemView), day);
            }
        };
        binding.mViewPager2.setAdapter(mPagerAdapter);
        // Jumps to today without animating across 364 pages; the header is filled directly here
        // rather than through the page-change callback.
        binding.mViewPager2.setCurrentItem(PAGE_COUNT - 1, false);
        showDate(PAGE_COUNT - 1);
    }

    @Override
    protected void setListenner() {
        binding.mViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showDate(position);
            }
        });
        // Returns to today with the default smooth scroll; showDate hides this button while today
        // is shown.
        binding.toayBtn.setOnClickListener(v -> binding.mViewPager2.setCurrentItem(PAGE_COUNT - 1));
        // Pull-to-refresh reloads only the page in view; each response path calls finishRefresh to
        // end the spinner.
        binding.layoutRefresh.setOnRefreshListener(layout -> refresh());
        binding.habitAdd.setOnClickListener(v -> {
            // Before any day has loaded, latestDayBean is null, so a non-VIP user is sent to the
            // VIP tips; with a habitCount of 10, the check 10 < 10 fails the same way. The count
            // comes from whichever page answered last.
            if ((latestDayBean != null && latestDayBean.habitCount < LIMIT_HABIT_COUNT) || UserInfoPref.getInstance().isVip()) {
                new HabitAddBottomSheetFragment().show(getFragmentManager(), "HabitAddBottomSheetFragment");
            } else {
                VipHelper.jumpToVipVideoTips("9", "habit_add", true);
            }
        });
    }

    private void showDate(int position) {
        DateTime day = mPagerAdapter.getItem(position);
        // Guards against a position that has no item in the adapter.
        if (day == null) {
            return;
        }
        // Today's page gets the prefix with MM/dd; older pages show the full yyyy/MM/dd date.
        binding.dateTv.setText(position == PAGE_COUNT - 1 ? "今天 " + day.toString("MM/dd") : day.toString("yyyy/MM/dd"));
        binding.toayBtn.setVisibility(position == PAGE_COUNT - 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Rebinds the shown page, which requests its day again.
     */
    private void refresh() {
        if (mPagerAdapter != null) {
            // notifyItemChanged rebinds the page, whose convert calls loadDay and sends a new
            // request for that day.
            mPagerAdapter.notifyItemChanged(binding.mViewPager2.getCurrentItem());
        }
    }

    private void loadDay(final LayoutBabitMainPagerItemBinding page, final DateTime day) {
        Map<String, Object> map = new HashMap<>();
        // The day goes out as a JSON body with a single day field formatted by
        // DateUtils.transformDate2YYYYMMdd.
        map.put("day", DateUtils.transformDate2YYYYMMdd(day));
        HttpUtils.createRetrofit(context, HabitAPIService.API.class)
                .dayHabit(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult<HabitDayBean>>() {
                    @Override
                    public void onNext(BaseResult<HabitDayBean> result) {
                        // Runs for every answer, even one for a page no longer in view, so the
                        // spinner ends whichever page answers.
                        binding.layoutRefresh.finishRefresh();
                        // The page may have been rebound to another day meanwhile.
                        if (!day.equals(page.getRoot().getTag())) {
                            return;
                        }
                        // Success with data updates the free-limit snapshot and renders the page;
                        // a failed result shows the server's message; a null result changes
                        // nothing.
                        if (result != null && result.isSuccessful() && result.getData() != null) {
                            latestDayBean = result.getData();
                            showDay(page, day, result.getData());
                        } else if (result != null) {
                            ToastUtils.show(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        binding.layoutRefresh.finishRefresh();
                        // Network and parse failures only show the error text, and the page keeps
                        // whatever it showed before.
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    private void showDay(LayoutBabitMainPagerItemBinding page, final DateTime day, HabitDayBean dayBean) {
        List<HabitDayBean.FinishPeriodListBean> periods = new ArrayList<>();
        // Example data and periods without habits add no groups, so the empty notice shows; its
        // text tells example data apart from a day that has no habits.
        if (!dayBean.isExampleData() && dayBean.getFinishPeriodList() != null) {
            for (HabitDayBean.FinishPeriodListBean period : dayBean.getFinishPeriodList()) {
                if (period.getHabitList() != null && !period.getHabitList().isEmpty()) {
                    periods.add(period);
                }
            }
        }
        boolean empty = periods.isEmpty();
        page.lyEmpty.getRoot().setVisibility(empty ? View.VISIBLE : View.GONE);
        page.lyEmpty.tvEmptyNotice.setText(dayBean.isExampleData() ? "还没有习惯，点击右下角添加一个吧～" : "当日暂无习惯，好好休息吧～");
        // The all-finished banner needs at least one listed group as well as the server's flag.
        page.allFinishTv.setVisibility(!empty && dayBean.isAllHabitFinish() ? View.VISIBLE : View.GONE);
        page.allFinishTv.setText("今日习惯已全部完成");
        // Each render installs a fresh layout manager and adapter, replacing whatever the page
        // showed for an earlier response.
        page.mRecylcerView.setLayoutManager(new LinearLayoutManager(context));
        page.mRecylcerView.setAdapter(new BaseQuickAdapter<HabitDayBean.FinishPeriodListBean, BaseViewHolder>(R.layout.habit_today_item2, periods) {
            @Override
            protected void convert(BaseViewHolder helper, HabitDayBean.FinishPeriodListBean item) {
                HabitTodayItem2Binding group = HabitTodayItem2Binding.bind(helper.itemView);
                group.nameTv.setText(getPeriodName(item.getFinishPeriod()));
                group.mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                HabitAdapter habitAdapter = new HabitAdapter(item.getHabitList());
                group.mRecyclerView.setAdapter(habitAdapter);
                // day comes from the page, so a tap on an older page checks the habit off for that
                // day, not for today.
                habitAdapter.setOnItemClickListener((adapter, view, position) -> onHabitClick(habitAdapter.getItem(position), day));
                habitAdapter.setOnItemLongClickListener((adapter, view, position) -> {
                    HabitBean habit = habitAdapter.getItem(position);
                    if (habit != null) {
                        Intent intent = new Intent(context, HabitDetailActivity.class);
                        intent.putExtra("habitId", habit.getId());
                        startActivity(intent);
                    }
                    // Returning true consumes the long press, so the item click does not follow.
                    return true;
                });
            }
        });
    }

    private static String getPeriodName(String finishPeriod) {
        // Comparing the constant first makes a null period safe; null or any unmatched value falls
        // through to the all-day label.
        if (HabitAddBean.FINISH_TYPE_AM.equals(finishPeriod)) {
            return "上午";
        } else if (HabitAddBean.FINISH_TYPE_PM.equals(finishPeriod)) {
            return "下午";
        } else if (HabitAddBean.FINISH_TYPE_EVE.equals(finishPeriod)) {
            return "晚上";
        }
        return "全天";
    }

    /**
     * A habit with a daily goal goes through HabitFinishDialog first; every check-off goes through
     * the habit finish provider, which posts EVENT_KEY_HABIT_REFRESH on success.
     */
    private void onHabitClick(final HabitBean habit, final DateTime day) {
        // A null habit from getItem is ignored.
        if (habit == null) {
            return;
        }
        if (habit.getDayRule() != null && habit.getDayRule().isDayFinishGoalSwitch()) {
            HabitFinishDialog dialog = new HabitFinishDialog(context);
            // The dialog hands back an image URL, a remark and the actual amount, and only then is
            // the check-off sent with isTarget true.
            dialog.setIHabitFinishDialogListener((imageUrl, remark, goalActual) ->
                    finishHabit(true, habit, day, imageUrl, remark, goalActual));
            dialog.show(habit, day, "");
        } else {
            // Habits without a daily goal are sent at once, with no image, remark or amount.
            finishHabit(false, habit, day, null, null, null);
        }
    }

    private void finishHabit(boolean isTarget, HabitBean habit, DateTime day, String imageUrl, String remark, String goalActual) {
        // The provider is looked up through ARouter on every check-off.
        IHabitFinishProvider provider = (IHabitFinishProvider) ARouter.getInstance().build(ARouterConstant.HABIT_FINISH_PROVIDER).navigation();
        // The loading dialog opened here is closed in both callbacks; success adds no reload of
        // its own.
        showLoadingDialog();
        provider.finishHabit(isTarget, context, day, habit, imageUrl, remark, goalActual, new CommonCallBack() {
            @Override
            public void onSuccess() {
                hideLoadingDialog();
            }

            @Override
            public void onFail(String msg) {
                hideLoadingDialog();
                // An empty failure message closes the loading dialog without showing a toast.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * One habit: its icon on the habit's colour, a full ring once finished, or the goal's progress
     * ring and amount for a habit with a daily goal.
     */
    private class HabitAdapter extends BaseQuickAdapter<HabitBean, BaseViewHolder> {

        HabitAdapter(List<HabitBean> data) {
            super(R.layout.habit_today_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HabitBean item) {
            HabitTodayItemBinding row = HabitTodayItemBinding.bind(helper.itemView);
            row.nameTv.setText(item.getName());
            // Reset on every bind because recycled rows may still carry another habit's
            // background.
            row.habitItemBg1.setBackgroundResource(R.drawable.shape_habit_unfinish_bg2);
            // The ring bitmap is 48 dp square, converted to pixels for this display.
            int size = DpPxConvertUtil.dip2px(mContext, 48);
            HabitBean.CurrentHabitRuleBean rule = item.getDayRule();
            boolean goal = rule != null && rule.isDayFinishGoalSwitch();
            // Without a goal, the progress stays at 1.0, so a finished habit shows a full ring.
            float progress = 1.0f;
            if (goal) {
                float total = StringUtils.parseFloat(rule.getDayFinishGoalTotal());
                float actual = item.getDayFinishInfo() == null ? 0 : StringUtils.parseFloat(item.getDayFinishInfo().dayFinishGoalActual);
                // With a total of "8" and an actual of "3", the progress is 0.375 and the label
                // reads 3/8 plus the unit; a total of 0 gives a progress of 0 instead of dividing
                // by zero, and missing finish info counts as 0 done.
                progress = total > 0 ? actual / total : 0;
                row.tvTarget.setVisibility(View.VISIBLE);
                // The casts drop fractions, so 2.5 of 8 shows as 2/8.
                row.tvTarget.setText((int) actual + "/" + (int) total + rule.getDayFinishGoalUnit());
            } else {
                row.tvTarget.setVisibility(View.GONE);
            }
            // The ring needs a colour and either a goal, even at 0 progress, or a finished state.
            if (!TextUtils.isEmpty(item.getColor()) && (goal || item.isFinishState())) {
                row.habitItemBg2.setVisibility(View.VISIBLE);
                row.habitItemBg2.setBackground(new BitmapDrawable(mContext.getResources(),
                        HabitDrawableUtils.getProgressBitmap(size, progress, item.getColor(), true)));
            } else {
                row.habitItemBg2.setVisibility(View.GONE);
            }
            if ("img".equals(item.getIconType())) {
                // INVISIBLE keeps the hidden view's space in the layout.
                row.habitItemTv.setVisibility(View.INVISIBLE);
                row.habitItemIv.setVisibility(View.VISIBLE);
                GlideImageUtil.loadImageFromIntenet(item.getIcon(), row.habitItemIv);
            } else {
                row.habitItemTv.setVisibility(View.VISIBLE);
                row.habitItemIv.setVisibility(View.INVISIBLE);
                // Any icon type other than img shows getIcon as text.
                row.habitItemTv.setText(item.getIcon());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void eventBusCallBack(String eventAction) {
        // Other strings on the bus are ignored; this action rebinds the page in view, which
        // reloads its day.
        if ("EVENT_KEY_HABIT_REFRESH".equals(eventAction)) {
            refresh();
        }
    }
}
