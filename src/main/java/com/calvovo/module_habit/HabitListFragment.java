/*
 * Shows the user's habits as a vertical list, where a tap opens the habit's detail screen and a
 * long press starts a drag run by HabitItemTouchDrag. The host passes in the rows and a status
 * type through setData, which does nothing until setUpData has built the adapter. While a drag is
 * under way, onMovePre swaps rows in the adapter's own list, and when the drag ends updateSort
 * sends the ids in that new order to the server; dropping a row on the delete target calls
 * deleteHabit instead. When either request succeeds, a refresh event goes out on EventBus, and
 * skin-change events recolor the empty-list notice.
 */
package com.calvovo.module_habit;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.config.AppConstant;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.AppwidgetRefreshImpl;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.habit.HabitBean;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_qccommon.utils.HabitDrawableUtils;
import com.calvovo.lib_qccommon.utils.OnRecyclerItemClickListener;
import com.calvovo.lib_qccommon.utils.VibrateUtil;
import com.calvovo.lib_qccommon.widget.dragframe.DragParentFrameLayout;
import com.calvovo.lib_skinsupport.content.res.SkinBean;
import com.calvovo.lib_skinsupport.utils.SkinDynamicUtil;
import com.calvovo.library.base.BaseFragment;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.module_habit.bean.HabitAddBean;
import com.calvovo.module_habit.detail.HabitDetailActivity;
import com.calvovo.module_habit.net.HabitAPIService;
import com.calvovo.module_habit.view.HabitItemTouchDrag;
import com.calvovo.nativepackage.util.SyncHelperUtils;
import com.calvovo.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HabitListFragment extends BaseFragment {
    protected String TAG = this.getClass().getSimpleName();
    private DragParentFrameLayout dragParentFrameLayout;
    private RecyclerView mRecyclerView;
    /**
     * Only the first backing list: setNewData hands the adapter another list, so the code reads
     * rows through mAdapter.getData() and not through this field.
     */
    private List<HabitBean> mDatas = new ArrayList<>();
    private MyAdapter mAdapter;
    /**
     * Built in setUpData, but setListenner sets its listener, so setUpData has to run first.
     */
    private HabitItemTouchDrag habitItemTouchDrag;
    /**
     * Text of the empty view, kept so that eventBusCallBack can recolor it on skin changes.
     */
    private TextView notice;

    @Override
    protected int generateLayout() {
        return R.layout.fragment_habit_list_layout;
    }

    @Override
    protected void setUpView(View view) {
        mRecyclerView = view.findViewById(R.id.mRecylcerView);
        dragParentFrameLayout = (DragParentFrameLayout) findViewById(R.id.fl_grid_parent);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        // Matched by unregister in onDestroy; while registered, eventBusCallBack receives
        // EventActionBean events.
        EventBus.getDefault().register(this);
        habitItemTouchDrag = new HabitItemTouchDrag();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new MyAdapter(mDatas);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
        // Inflated with no parent because the adapter attaches it itself and shows it only while
        // there are no rows.
        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.empty_habit_view2, null);
        notice = relativeLayout.findViewById(R.id.tv_empty_notice);
        SkinBean habitSkin = SkinDynamicUtil.getCacheSelectedPhotoColorBean(getContext(), "54");
        // A cached skin that is neither the default nor white gets white text; otherwise the
        // darker color is used, the same one eventBusCallBack sets for skin ids 1 and 2.
        if (habitSkin != null && !habitSkin.isAppletDefault && !habitSkin.isWhite){
            notice.setTextColor(Color.parseColor("#ffffff"));
        }else {
            notice.setTextColor(Color.parseColor("#803c3c43"));
        }
        mAdapter.setEmptyView(relativeLayout);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void setListenner() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A null item means the clicked position no longer maps to a row, so nothing is
                // opened.
                if (mAdapter.getItem(position) != null) {
                    Intent intent = new Intent(context, HabitDetailActivity.class);
                    intent.putExtra("habitId", mAdapter.getItem(position).getId());
                    startActivity(intent);
                }
            }
        });
        mRecyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(mRecyclerView) {

            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
                int adapterPosition = vh.getAdapterPosition();
                // A position equal to the row count lies past the last habit, so a long press
                // there is ignored.
                if (adapterPosition == mAdapter.getData().size()) {//点击footview
                    return;
                }
                HabitBean dragHabit = mAdapter.getItem(adapterPosition);
                // Gives 80 ms of vibration as feedback, then passes the holder, the overlay
                // parent, the list and the habit to the drag helper, which shows the moving row.
                if (dragHabit != null) {
                    VibrateUtil.vibrate(context, 80);
                    habitItemTouchDrag.startDrag(vh, dragParentFrameLayout, null, mRecyclerView, dragHabit, context, 0);
                }
            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }
        });

        habitItemTouchDrag.setOnItemMoveListener(new HabitItemTouchDrag.OnItemMoveListener() {
            @Override
            public void onMoveEnd(RecyclerView.ViewHolder holder, int originalPosition, int targetPosition, HabitBean targetSchedule, int targetPageNum) {
                updateSort();
            }

            @Override
            public void onDelete(RecyclerView.ViewHolder holder, int position, int pageNum, HabitBean mDragSchedule) {
                // The row is not removed here; the list changes only when the refresh event that
                // follows a successful delete is handled.
                deleteHabit(mDragSchedule.getId());
            }

            @Override
            public boolean onMovePre(RecyclerView.ViewHolder holder, int originPosition, int targetPosition, HabitBean mDragSchedule) {
                // Both indices must lie inside the current row list; otherwise the move is refused
                // and the list stays as it is. With 3 rows, a move from 2 to 3 returns false.
                if (originPosition >= 0 && originPosition < mAdapter.getData().size() &&
                        targetPosition >= 0 && targetPosition < mAdapter.getData().size()) {
                    Collections.swap(mAdapter.getData(), originPosition, targetPosition);
                    mAdapter.notifyItemMoved(originPosition, targetPosition);
                    LogUtil.Log.i("swipe", "originPosition=" + originPosition + ",targetPosition=" + targetPosition);
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Sends the whole current order, not just the moved row: rows A, B, C after a swap of 0 and 1
     * give {"ids": ["B","A","C"]}.
     */
    private void updateSort() {
        Map<String, Object> map = new HashMap<>();
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            HabitBean habitBean = mAdapter.getData().get(i);
            if (habitBean != null) {
                ids.add(habitBean.getId());
            }
        }
        // With no rows, or only null rows, no request is made.
        if (ids.isEmpty()) {
            return;
        }
        map.put("ids", ids);
        HttpUtils.createRetrofit(context, HabitAPIService.API.class)
                .habitListSort(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResultBean) {
                        if (baseResultBean != null) {
                            if (baseResultBean.isSuccessful()) {
                                // The event is a plain String, and EventBus delivers by type, so
                                // this fragment's own EventActionBean subscriber does not receive
                                // it.
                                EventBus.getDefault().post("EVENT_KEY_HABIT_REFRESH");
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // On failure only a toast appears; the dragged order stays on screen even
                        // though the server did not save it.
                        ToastUtils.show(responeThrowable.getMessage());
                    }
                });
    }

    private void deleteHabit(String id) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("id", id);
        HttpUtils.createRetrofit(context, HabitAPIService.API.class)
                .deleteHabit(GsonUtils.createJsonRequestBody(requestMap))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResultBean) {
                        if (baseResultBean != null) {
                            if (baseResultBean.isSuccessful()) {
                                // The refresh event is delayed by 500 ms, while the habit sync and
                                // the widget refreshes below run at once.
                                mUiHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        EventBus.getDefault().post("EVENT_KEY_HABIT_REFRESH");
                                    }
                                }, 500);
                                SyncHelperUtils.syncHabit();
                                ((AppwidgetRefreshImpl) ARouter.getInstance().build("/habit/appwidget/habit").navigation()).refresh();
                                // The schedule widget is refreshed as well, but only when
                                // AppConstant.isSGX() is true.
                                if (AppConstant.isSGX()) {
                                    ((AppwidgetRefreshImpl) ARouter.getInstance().build("/appwidget/schedule").navigation()).refresh();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        ToastUtils.show(responeThrowable.getMessage());
                    }
                });
    }




    /**
     * Binds habit_list_item rows; mType is one value shared by every row, and setType sets it.
     */
    private class MyAdapter extends BaseQuickAdapter<HabitBean, BaseViewHolder> {
        private int mType = 0;

        public MyAdapter(List<HabitBean> list) {
            super(R.layout.habit_list_item, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, final HabitBean item) {
            ((TextView) helper.getView(R.id.item_name_tv)).setText(item.getName());
            ((TextView) helper.getView(R.id.first_item_time_tv)).setText(item.getFinishDayCount() + "天");
            TextView tvDate = helper.getView(R.id.item_date_tv);
            ImageView ivIcon = helper.getView(R.id.item_icon_iv);
            ImageView ivHabitStatus = helper.getView(R.id.iv_habit_status);
            // The status icon appears only for types 47 and 63; it is hidden for every other type.
            ivHabitStatus.setVisibility(View.VISIBLE);
            if (mType == 47) {//必做
                ivHabitStatus.setImageResource(R.drawable.habit_img_done3);
            } else if (mType == 63) {//完成
                ivHabitStatus.setImageResource(R.drawable.habit_img_finish_done3);
            } else {
                ivHabitStatus.setVisibility(View.GONE);
            }
            Drawable drawable = null;
            // For "img" icons the background is a color-only drawable (no text, size 0) and the
            // picture is loaded from the icon URL. Any other type draws the icon text at 20sp on
            // the 48dp background and clears the image, so a recycled row does not keep a picture
            // from an earlier habit.
            if ("img".equals(item.getIconType())) {
                drawable = HabitDrawableUtils.getTextDrawable(null, 0,
                        DpPxConvertUtil.dip2px(mContext, 48),
                        item.getColor());
                GlideImageUtil.loadImageFromIntenet(item.getIcon(), ivIcon);
            } else {
                drawable = HabitDrawableUtils.getTextDrawable(item.getIcon(),
                        HabitDrawableUtils.sp2px(mContext, 20),
                        DpPxConvertUtil.dip2px(mContext, 48),
                        item.getColor());
                ivIcon.setImageDrawable(null);
            }
            ivIcon.setBackground(drawable);

            HabitBean.CurrentHabitRuleBean currentHabitRule = item.getCurrentHabitRule();
            // The subtitle follows the finish type. For example, fixed days [1,3,5] give
            // "每周一、三、五", seven or more entries give "每天", and a weekly count of 3 gives "每周3天".
            if (currentHabitRule != null && !TextUtils.isEmpty(currentHabitRule.getFinishType())) {
                if (HabitAddBean.Rule.FINISH_TYPE_WEEK_FIXED.equals(currentHabitRule.getFinishType())) {//按周固定天数
                    List<Integer> fixedRuleDayList = currentHabitRule.getFixedRuleDayList();
                    if (fixedRuleDayList != null && !fixedRuleDayList.isEmpty()) {
                        if (fixedRuleDayList.size() > 6) {
                            tvDate.setText("每天");
                        } else {
                            tvDate.setText(getWeekText(fixedRuleDayList));
                        }
                    }
                } else if (HabitAddBean.Rule.FINISH_TYPE_WEEK_TIMES.equals(currentHabitRule.getFinishType())) {//每周任意N天
                    tvDate.setText("每周" + currentHabitRule.getTimesCount() + "天");
                } else if (HabitAddBean.Rule.FINISH_TYPE_MONTH_TIMES.equals(currentHabitRule.getFinishType())) {//每月任意N天
                    tvDate.setText("每月" + currentHabitRule.getTimesCount() + "天");
                }
            }

        }

        public void setType(int type) {
            mType = type;
        }

    }

    /**
     * The type is set before the new data, so the rebind that follows already uses it; calls made
     * before setUpData are dropped.
     */
    public void setData(List<HabitBean> habitBeans, int type) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.setType(type);
        mAdapter.setNewData(habitBeans);
    }

    /**
     * Maps each value 1 to 7 to its weekday character after the "每周" prefix; [2,4] becomes
     * "每周二、四", and values outside 1 to 7 add no character.
     */
    private String getWeekText(List<Integer> weeks) {
        StringBuilder stringBuilder = new StringBuilder("每周");
        for (int j = 0; j < weeks.size(); j++) {
            if (1 == weeks.get(j)) {
                stringBuilder.append("一");
            }
            if (2 == weeks.get(j)) {
                stringBuilder.append("二");
            }
            if (3 == weeks.get(j)) {
                stringBuilder.append("三");
            }
            if (4 == weeks.get(j)) {
                stringBuilder.append("四");
            }
            if (5 == weeks.get(j)) {
                stringBuilder.append("五");
            }
            if (6 == weeks.get(j)) {
                stringBuilder.append("六");
            }
            if (7 == weeks.get(j)) {
                stringBuilder.append("日");
            }
            // A separator follows every entry but the last, including entries that added no
            // character.
            if (j != weeks.size() - 1) {
                stringBuilder.append("、");
            }
        }
        // trim removes only whitespace, so the prefix and the separators stay.
        return stringBuilder.toString().trim();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void eventBusCallBack(EventActionBean evebtAction) {
        String action = evebtAction.getAction_key();
        if ("EVENT_KEY_HABIT_SKIN_CHANGE".equals(action)) {
            // The skin id comes from action_data under "BASE_BEAN"; ids 1 and 2 give the dark
            // notice color and any other id gives white. Other action keys are ignored.
            int id = (Integer) evebtAction.getAction_data().get("BASE_BEAN");
            if (id == 1 || id == 2) {
                if (notice != null) {
                    notice.setTextColor(Color.parseColor("#803c3c43"));
                }
            } else {
                if (notice != null) {
                    notice.setTextColor(Color.parseColor("#ffffff"));
                }
            }
        }
    }
}
