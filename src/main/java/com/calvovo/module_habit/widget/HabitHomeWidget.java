/*
 * Shows today's habits as a home-screen widget card and lets the user check them in from it.
 * loadData fetches the widget detail for applet "54" and hands the first row's habits to setData.
 * setData splits them into pages of eight and shows them in a ViewPager2 whose pages are
 * four-column grids driven by MyAdapter. Tapping a habit opens the add-habit panel, opens a finish
 * dialog for goal-based habits, or calls finishHabit directly. finishHabit posts the toggled
 * state, copies the server reply into the same HabitBean, and broadcasts the refresh key that
 * onEvent answers by calling loadData again.
 */
package com.calvovo.module_habit.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.habit.FinishRemarkBean;
import com.calvovo.lib_qccommon.model.habit.HabitBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.lib_qccommon.utils.HabitDrawableUtils;
import com.calvovo.lib_qccommon.utils.JumpUtils;
import com.calvovo.lib_qccommon.utils.PushNoticeUtils;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.lib_qccommon.widget.FlowIndicator;
import com.calvovo.lib_qccommon.widget.config.base.BaseHomeWidgetViewHolder;
import com.calvovo.lib_qccommon.widget.config.base.IHomeWidget;
import com.calvovo.lib_qccommon.widget.config.bean.HomeWidgetRequestBean;
import com.calvovo.lib_qccommon.widget.config.bean.WidgetDetailBean;
import com.calvovo.lib_qccommon.widget.config.bean.WidgetDetailListBean;
import com.calvovo.lib_qccommon.widget.config.net.CacheSubscriber;
import com.calvovo.lib_qccommon.widget.config.utils.WidgetDetailUtil;
import com.calvovo.lib_qccommon.widget.dialog.HabitFinishDialog;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_habit.R;
import com.calvovo.module_habit.add.HabitAddBottomSheetFragment;
import com.calvovo.module_habit.net.HabitAPIService;
import com.calvovo.nativepackage.util.ScheduleHelperUtils;
import com.calvovo.nativepackage.util.SyncHelperUtils;
import com.calvovo.widget.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.necer.ncalendar.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

public class HabitHomeWidget extends BaseHomeWidgetViewHolder implements IHomeWidget {

    /**
     * Used as the fragment tag when the add-habit bottom sheet is shown from an item click.
     */
    protected String TAG = getClass().getSimpleName();

    private FlowIndicator mFlowIndicator;
    private ViewPager2 mViewPager;

    /**
     * One inner list per ViewPager page, each holding at most eight habits; it is cleared and
     * rebuilt on every setData call.
     */
    private List<List<HabitBean>> habitBeans = new ArrayList<>();
    /**
     * Taken from the first response row; it decides whether the base class shows its example
     * image.
     */
    private boolean exampleData;

    @Override
    public void init(Context context) {

    }

    @Override
    protected void initContentView() {
        setWidgetTitle("习惯打卡");
        setWidgetTitleColor(Color.parseColor("#000000"));
        setWidgetTitleLogo(R.drawable.gj_xcx_icon_title_habit);
        setNoDataText("当日暂无习惯，好好休息吧～");
        // The load is asynchronous, so setting the empty-view click handler afterwards still takes
        // effect before any response arrives.
        loadData();
        setUpNoDataClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    JumpUtils.jumpAppById(getAppletId(), "my_apps_tab");
            }
        });
    }

    /**
     * Requests the widget detail and routes the outcome to exactly one of setData or
     * showNoDataView. Errors, an unsuccessful result, no rows, and an empty habit list all end in
     * the empty view.
     */
    private void loadData() {
        // Uses the same id that getAppletId returns, so the request and the subscriber refer to
        // the same applet.
        HomeWidgetRequestBean bean = new HomeWidgetRequestBean("54", "v1", "");
        WidgetDetailUtil.getWidgetDetailById(mContext, bean, mCache, new CacheSubscriber<BaseResult<WidgetDetailListBean>>(getAppletId()) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                showNoDataView();
            }

            @Override
            public void onNext(BaseResult<WidgetDetailListBean> result) {
                super.onNext(result);
                // After the first reply, mCache is false, so every later loadData call passes
                // false to getWidgetDetailById.
                HabitHomeWidget.this.mCache = false;
                if (result.isSuccessful()) {
                    // Only the first row is read; any further rows are ignored.
                    if (result.getData() != null && result.getData().getRows()!= null && result.getData().getRows().size() > 0) {
                        List<HabitBean> habitWidgetBeans =
                                WidgetDetailUtil.getActualTypeList(result.getData().getRows().get(0).getAppletDatas(), new TypeToken<List<HabitBean>>() {
                                }.getType());
                        // The example flag is applied before the habit list is checked, so the
                        // example image can stay visible even when the empty view is shown.
                        exampleData = result.getData().getRows().get(0).isExampleData();
                        setUpExampleImageShow(exampleData?View.VISIBLE:View.GONE);
                        if (habitWidgetBeans != null && habitWidgetBeans.size() > 0) {
                            setData(habitWidgetBeans);
                        } else {
                            showNoDataView();
                        }
                    } else {
                        showNoDataView();
                    }
                } else {
                    showNoDataView();
                }
            }
        });
    }

    /**
     * Rebuilds the whole content view on each call: it inflates a fresh layout, a new ViewPager
     * adapter and a new page callback, so nothing from an earlier load is reused.
     */
    private void setData(final List<HabitBean> habitWidgetBeans) {
        showContentView();

        habitBeans.clear();
        // Drops the layout inflated by the previous load, so repeated refreshes do not stack
        // pagers inside the content view.
        actualContentView.removeAllViews();
        View view =
                LayoutInflater.from(mContext).inflate(R.layout.widget_habit_layout, actualContentView, false);
        actualContentView.addView(view);

        mFlowIndicator = view.findViewById(R.id.home_head_indicator);
        mViewPager = view.findViewById(R.id.habit_viewPager);


        mViewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        mViewPager.setOverScrollMode(ViewPager2.OVER_SCROLL_NEVER);
        // This is ceiling division by the page size of eight. For 19 habits, 19 / 8 = 2 and 19 % 8
        // = 3, so there are 3 pages; for 16 habits there are exactly 2.
        int pageIndex = habitWidgetBeans.size() / 8;
        if (habitWidgetBeans.size() % 8 != 0) {
            pageIndex += 1;
        }
        mFlowIndicator.setColor(Color.parseColor("#14000000"), Color.parseColor("#7A000000"));
        mFlowIndicator.setCount(pageIndex);

        for (int i = 0; i < pageIndex; i++) {
            // For 19 habits on the last page (i = 2), start is 16 and end is 24. Since 24 > 19,
            // the else branch takes subList(16, 19), because size + start - start is just size,
            // giving 3 items.
            int start = i * 8;
            int end = (start + 8);
            List<HabitBean> goTaskWidgetBeans;
            if (end <= habitWidgetBeans.size()) {
                // subList returns a view backed by the given list, so each page holds the same
                // HabitBean objects that finishHabit later mutates.
                goTaskWidgetBeans = habitWidgetBeans.subList(start, end);
            } else {
                goTaskWidgetBeans =
                        habitWidgetBeans.subList(start, habitWidgetBeans.size() + start - start);
            }
            habitBeans.add(goTaskWidgetBeans);
        }

        BaseQuickAdapter<List<HabitBean>, BaseViewHolder> mAdapter =
                new BaseQuickAdapter<List<HabitBean>, BaseViewHolder>(R.layout.widget_habit_layout_item) {

                    @Override
                    protected void convert(BaseViewHolder helper, List<HabitBean> item) {
                        // The page item layout's root is itself the RecyclerView. Every bind gives
                        // it a new four-column GridLayoutManager and a new MyAdapter for that
                        // page's habits.
                        RecyclerView recyclerView = ((RecyclerView) helper.itemView);
                        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                        MyAdapter myAdapter = new MyAdapter(item);
                        myAdapter.bindToRecyclerView(recyclerView);
                    }
                };
        mViewPager.setAdapter(mAdapter);
        mAdapter.setNewData(habitBeans);

        // Keeps the dot indicator in step with the page the user swipes to.
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                mFlowIndicator.setSeletion(position);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the inflated pager so nothing of this card's views is left once the widget is
        // destroyed.
        actualContentView.removeAllViews();
    }

    @Override
    protected String getAppletId() {
        return "54";
    }

    /**
     * Binds one habit cell: its name, icon, progress ring, goal text, and the click behaviour for
     * checking in.
     */
    private class MyAdapter extends BaseQuickAdapter<HabitBean, BaseViewHolder> {

        public MyAdapter(List<HabitBean> data) {
            super(R.layout.habit_widget_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final HabitBean item) {
            ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
            // Splits the screen width minus 15dp into four columns. At 1080px wide and 3x density,
            // 15dp is 45px, so the cell is (1080 - 45) / 4 = 258.75, truncated to 258px.
            layoutParams.width =
                    (int) ((Utils.getDisplayWidth(mContext) - Utils.dp2px(mContext, 15)) / 4.0f);
            helper.itemView.setLayoutParams(layoutParams);

            TextView tvName = helper.getView(R.id.name_tv);
            tvName.setText(item.getName());
            final ImageView imageView = helper.getView(R.id.habit_item_iv);
            final View habitBg = helper.getView(R.id.habit_item_bg1);
            final ImageView maskView = helper.getView(R.id.habit_item_bg2);
            // Reset on every bind because cells are recycled and may still hold another habit's
            // state.
            habitBg.setBackgroundResource(R.drawable.shape_habit_unfinish_bg2);
            TextView tvDesc = helper.getView(R.id.habit_item_tv);

            TextView tvTarget = helper.getView(R.id.tv_target);

            Bitmap bitmap = null;
            //完成度数字
            final HabitBean.CurrentHabitRuleBean currentHabitRuleBean = item.getDayRule();
            //设置习惯打卡背景图
            if (!TextUtils.isEmpty(item.getColor())) {
                if (item.getDayRule() != null) {
                    // Goal habits draw partial progress as actual/total. With an actual of "3" and
                    // a total of "5", the ring is drawn at 0.6 and the label reads 3/5 followed by
                    // the goal unit.
                    if (currentHabitRuleBean.isDayFinishGoalSwitch()) {
                        String dayFinishGoalTotal = currentHabitRuleBean.getDayFinishGoalTotal();
                        Float goalTotal = StringUtils.parseFloat(dayFinishGoalTotal);
                        String dayFinishGoalActual =
                                item.getDayFinishInfo().dayFinishGoalActual;
                        Float goalActual = StringUtils.parseFloat(dayFinishGoalActual);
                        Float progress = goalActual / goalTotal;
                        bitmap =
                                HabitDrawableUtils.getProgressBitmap(DpPxConvertUtil.dip2px(mContext, 48), progress, item.getColor(), true);
                        tvTarget.setVisibility(View.VISIBLE);
                        tvTarget.setText(goalActual.intValue() + "/" + goalTotal.intValue() + currentHabitRuleBean.getDayFinishGoalUnit());
                    } else {
                        tvTarget.setVisibility(View.GONE);
                        // Habits without a daily goal get a full ring in their color; the mask
                        // below decides whether it is shown.
                        bitmap = HabitDrawableUtils.getProgressBitmap(DpPxConvertUtil.dip2px(mContext,48), 1.0f, item.getColor(), true);
                    }
                } else {
                    tvTarget.setVisibility(View.GONE);
                    bitmap = HabitDrawableUtils.getProgressBitmap(DpPxConvertUtil.dip2px(mContext,48), 1.0f, item.getColor(), true);
                }
            }

            if (bitmap != null) {
                maskView.setImageBitmap(bitmap);
            }

            // An "img" icon type is loaded from the network into the ImageView; any other type
            // shows the icon string as text. INVISIBLE keeps both views' space in the layout.
            if ("img".equals(item.getIconType())){
                tvDesc.setVisibility(View.INVISIBLE);
                imageView.setVisibility(View.VISIBLE);
                GlideImageUtil.loadImageFromIntenet(item.getIcon(),imageView);
            }else{
                tvDesc.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.INVISIBLE);
                tvDesc.setText(item.getIcon());
            }

            // The ring is visible for finished habits and always for goal habits, whose ring shows
            // partial progress even before completion.
            if (item.isFinishState()||(currentHabitRuleBean!=null&&currentHabitRuleBean.isDayFinishGoalSwitch())) {
                maskView.setVisibility(View.VISIBLE);
            } else {
                maskView.setVisibility(View.GONE);
            }
            //设置按钮事件 支持完成目标
            helper.itemView.setOnClickListener(v -> {
                //需要引导时，弹出添加习惯面板
                if (UserInfoPref.getInstance().getHabitGuideShow()){
                    // When the guide flag is set, a tap only opens the add-habit panel and never
                    // checks in. The cast requires the widget's context to be a FragmentActivity.
                    new HabitAddBottomSheetFragment().show(((FragmentActivity) mContext).getSupportFragmentManager(),TAG);
                    return;
                }
                //跳转目标按钮，弹出dialog
                if (currentHabitRuleBean != null && currentHabitRuleBean.isDayFinishGoalSwitch()) {
                    // Goal habits go through the dialog, which passes the entered image, remark
                    // and actual amount into finishHabit with isTarget true.
                    HabitFinishDialog habitFinishDialog =
                            new HabitFinishDialog((FragmentActivity) mContext);
                    habitFinishDialog.setIHabitFinishDialogListener((imgUrl, remark, goalActual) ->
                            finishHabit(item, true, imgUrl, remark, goalActual));
                    habitFinishDialog.show(item, DateTime.now(), "");
                } else { //其他按钮
                    // Habits without a goal toggle directly and send no extra fields.
                    finishHabit(item, false, null,null, null);
                }
            });
        }

    }

    /**
     * Toggles today's check-in for one habit on the server, then updates the local bean and
     * notifies the rest of the app. Null beans and suspended habits stop here; suspended ones show
     * a toast.
     */
    private void finishHabit(final HabitBean habitBean, final boolean isTarget,
                             String imgUrl, String remark, String dayFinishGoalActual) {
        if (habitBean == null) return;
        if (habitBean.isSuspendState()) {
            ToastUtils.show("暂停中的习惯不可打卡");
            return;
        }
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("day", DateUtils.transformDate2YYYYMMdd(DateTime.now()));
        // Sends the opposite of the current state, so tapping an already finished habit
        // un-finishes it.
        parameters.put("finishState", !habitBean.isFinishState());
        if (habitBean.getId() != null) {
            parameters.put("habitId", habitBean.getId());
        }
        if (isTarget) {
            if (!TextUtils.isEmpty(imgUrl)) {
                parameters.put("imgUrl", imgUrl);
            } else {
                // For goal check-ins imgUrl is always present, as an empty string when no image
                // was chosen; remark and the actual amount are added only when non-empty.
                parameters.put("imgUrl", "");
            }
            if (!TextUtils.isEmpty(remark)) {
                parameters.put("remark", remark);
            }
            if (!TextUtils.isEmpty(dayFinishGoalActual)) {
                parameters.put("dayFinishGoalActual", dayFinishGoalActual);
            }
        }
        HttpUtils.createRetrofit(mContext, HabitAPIService.API.class)
                .addFinishHabit(GsonUtils.createJsonRequestBody(parameters))
                .subscribe(new BaseSubscriber<BaseResult<FinishRemarkBean>>() {
                    @Override
                    public void onNext(BaseResult<FinishRemarkBean> result) {
                        if (result != null && result.isSuccessful()){
                            //播放声音
                            PushNoticeUtils.finishPlayMusic(BaseApplication.getInstance());
                            //成功则手动刷新打卡状态
                            boolean state = result.getData().getDayFinishInfo().finishState;
                            // Updates the same object the grid page holds, so no new bean replaces
                            // it. finishState is set last, so the reply's day-finish state
                            // overrides whatever copy wrote.
                            habitBean.copy(result.getData().getHabitBean());
                            habitBean.setDayFinishInfo(result.getData().getDayFinishInfo());
                            habitBean.setDayRule(result.getData().getDayRule());
                            habitBean.setFinishState(state);
                            if (!isTarget) {
                                HabitFinishDialog habitFinishDialog =
                                        new HabitFinishDialog((FragmentActivity) HabitHomeWidget.this.mContext);
                                // Only direct toggles open the remark dialog here, and only when
                                // the habit is now finished and the reply says remarks are open;
                                // goal check-ins already went through a dialog.
                                if (habitBean.isFinishState() && result.getData().isFinishRemarkOpen()) {
                                    habitFinishDialog.show(habitBean, DateTime.now(), result.getData().getRemark());
                                }
                            }
                            //通知刷新习惯
                            EventBus.getDefault().post("EVENT_KEY_HABIT_REFRESH");
                            SyncHelperUtils.syncHabit();
                            ScheduleHelperUtils.updateAppwidget();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // A failed request only shows the error message; the local bean is left
                        // unchanged.
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    @Override
    public void onEvent(String key) {
        // Either refresh key triggers a full reload through loadData.
        if ("EVENT_KEY_HABIT_REFRESH".equals(key) || "refresh_habit_home".equals(key)){
            loadData();
        }

    }

}
