/*
 * Shows the user's paused habits, fetched from the server into a list that backs a RecyclerView
 * adapter. Tapping a row opens that habit's detail screen, and a long press hands the row to
 * HabitItemTouchDrag, which can either reorder rows or delete a habit. Each reorder step swaps two
 * entries locally and uploads the full id order; deletes go to the server without touching the
 * local list. Both requests, on success, post the string event "EVENT_KEY_HABIT_REFRESH", which
 * this activity also receives, so it reloads the list from the server. setListenner dereferences
 * mAdapter and habitItemTouchDrag, so it relies on setUpDatas having run before it.
 */
package com.calvovo.module_habit;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.habit.HabitBean;
import com.calvovo.lib_qccommon.utils.OnRecyclerItemClickListener;
import com.calvovo.lib_qccommon.utils.VibrateUtil;
import com.calvovo.lib_qccommon.widget.dragframe.DragParentFrameLayout;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.module_habit.bean.HabitAddBean;
import com.calvovo.module_habit.bean.HabitListBean;
import com.calvovo.module_habit.detail.HabitDetailActivity;
import com.calvovo.module_habit.net.HabitAPIService;
import com.calvovo.module_habit.view.HabitItemTouchDrag;
import com.calvovo.nativepackage.util.SyncHelperUtils;
import com.calvovo.widget.toast.ToastUtils;
import com.necer.ncalendar.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Screen listing paused habits, with tap-to-open, drag-to-reorder and drag-to-delete on the rows.
 */
public class HabitPauseListActivity extends BaseTitleActivity {
    private RecyclerView mRecyclerView;
    /**
     * Handed to the adapter in setUpDatas; getDatas clears and refills this same list rather than
     * replacing it, so the adapter keeps showing it after notifyDataSetChanged.
     */
    private List<HabitBean> mDatas = new ArrayList<>();
    private MyAdapter mAdapter;
    private HabitItemTouchDrag habitItemTouchDrag;
    private DragParentFrameLayout dragParentFrameLayout;

    @Override
    protected void setUpViews() {
        // Registration lets eventBusCallBack receive refresh events, including the ones this
        // activity posts itself; it is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        mTitle.setText("已暂停习惯");
        line.setVisibility(View.GONE);
        mTitle.setTextColor(Color.parseColor("#29282B"));
        title.setBackground(null);
        mRecyclerView = findViewById(R.id.mRecylcerView);
        dragParentFrameLayout = findViewById(R.id.fl_grid_parent);
    }

    @Override
    protected void setUpDatas() {
        // Built here, before setListenner attaches its move listener and the long-press handler
        // that calls startDrag on it.
        habitItemTouchDrag = new HabitItemTouchDrag();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new MyAdapter(mDatas);
        mRecyclerView.setAdapter(mAdapter);
        // The empty-view overload that takes a layout id inflates against the bound RecyclerView,
        // so binding has to come before setEmptyView.
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.empty_habit_view3);
        mAdapter.notifyDataSetChanged();
        // The request is asynchronous, so until a response arrives the list is empty and the empty
        // view is shown.
        getDatas();
    }

    @Override
    protected void setListenner() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem returns null for a position outside the data, so a stale position opens
                // nothing.
                if (mAdapter.getItem(position) != null) {
                    Intent intent = new Intent(context, HabitDetailActivity.class);
                    intent.putExtra("habitId", mAdapter.getItem(position).getId());
                    startActivity(intent);
                }
            }
        });

        // A separate touch listener exists only for long presses; its tap callback is left empty
        // because taps are handled by the adapter's click listener above.
        mRecyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(mRecyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
            }

            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
                int adapterPosition = vh.getAdapterPosition();
                // A position equal to the data size points past the last habit, so there is
                // nothing to drag; a position of -1 falls through to getItem, which yields null
                // and is skipped below.
                if (adapterPosition == mAdapter.getData().size()) {
                    return;//位置超出数据范围，不能拖动
                }
                HabitBean item = mAdapter.getItem(adapterPosition);
                if (null != item) {
                    // A short vibration marks the start of the drag before control passes to
                    // HabitItemTouchDrag.
                    VibrateUtil.vibrate(context, 80);
                    habitItemTouchDrag.startDrag(vh, dragParentFrameLayout, null, mRecyclerView, item, context, 0);
                }
            }
        });

        habitItemTouchDrag.setOnItemMoveListener(new HabitItemTouchDrag.OnItemMoveListener() {
            @Override
            public void onDelete(RecyclerView.ViewHolder viewHolder, int position, int pageNum, HabitBean mDragSchedule) {
                // Only the server request is made here; the row disappears once the refresh event
                // from a successful delete triggers getDatas.
                deleteHabit(mDragSchedule.getId());
            }

            @Override
            public boolean onMovePre(RecyclerView.ViewHolder viewHolder, int originPosition, int targetPosition, HabitBean mDragSchedule) {
                // Both positions must index existing rows. With 3 rows, a move from 2 to 3 fails
                // the check and returns false, so nothing is swapped or uploaded.
                if (originPosition >= 0 && originPosition < mAdapter.getData().size() && targetPosition >= 0 &&
                        targetPosition < mAdapter.getData().size()) {
                    // Each accepted step swaps one pair and then uploads the whole order, so
                    // dragging a row across three others sends three sort requests.
                    Collections.swap(mAdapter.getData(), originPosition, targetPosition);
                    mAdapter.notifyItemMoved(originPosition, targetPosition);
                    LogUtil.Log.i("swipe", "originPosition=" + originPosition + ",targetPosition=" + targetPosition);
                    updateSort();
                    return true;
                }
                return false;
            }

            @Override
            public void onMoveEnd(RecyclerView.ViewHolder viewHolder, int fromPosition, int toPosition, HabitBean mDragSchedule, int
                    pageNum) {
            }
        });


    }


    /**
     * Sends the adapter's current id order to the server; on success it posts the refresh event,
     * which makes this activity reload the list from the server.
     */
    private void updateSort() {
        Map<String, Object> params = new HashMap<>();
        List<String> idList = new ArrayList<>();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            HabitBean habitBean = mAdapter.getData().get(i);
            // Null entries are left out, so the uploaded list can be shorter than the adapter
            // data.
            if (null != habitBean)
                idList.add(habitBean.getId());
        }
        // With no ids there is nothing to sort, so no request is sent.
        if (idList.isEmpty()) {

            return;
        }

        params.put("ids", idList);
        HttpUtils.createRetrofit(context, HabitAPIService.API.class).habitListSort(GsonUtils.createJsonRequestBody(params)).subscribe(new
                                                                                                                                              BaseSubscriber<BaseResult>() {
                                                                                                                                                  @Override
                                                                                                                                                  public void onNext
                                                                                                                                                          (BaseResult
                                                                                                                                                                   result) {
                                                                                                                                                      if (null != result && result
                                                                                                                                                              .isSuccessful()) {
                                                                                                                                                          // Delivered to eventBusCallBack here and to any
                                                                                                                                                          // other subscriber of the same string, each of which
                                                                                                                                                          // may reload its own habit data.
                                                                                                                                                          EventBus.getDefault().post("EVENT_KEY_HABIT_REFRESH");
                                                                                                                                                      }
                                                                                                                                                  }

                                                                                                                                                  @Override
                                                                                                                                                  public void onError
                                                                                                                                                          (ExceptionHandle
                                                                                                                                                                   .ResponeThrowable e) {
                                                                                                                                                      // A failed sort only shows the error; the locally
                                                                                                                                                      // swapped order stays on screen.
                                                                                                                                                      ToastUtils.show(e
                                                                                                                                                                              .getMessage());
                                                                                                                                                  }
                                                                                                                                              });

    }

    /**
     * Deletes the habit with the given id on the server; on success it posts the refresh event and
     * starts a habit sync, on failure it only shows the error message.
     */
    private void deleteHabit(String id) {

        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.createRetrofit(context, HabitAPIService.API.class).deleteHabit(GsonUtils.createJsonRequestBody(params)).subscribe(new
                                                                                                                                             BaseSubscriber<BaseResult>() {
                                                                                                                                                 @Override
                                                                                                                                                 public void onNext
                                                                                                                                                         (BaseResult
                                                                                                                                                                  result) {
                                                                                                                                                     if (null != result && result
                                                                                                                                                             .isSuccessful()) {
                                                                                                                                                         EventBus.getDefault().post("EVENT_KEY_HABIT_REFRESH");
                                                                                                                                                         SyncHelperUtils.syncHabit();
                                                                                                                                                     }
                                                                                                                                                 }

                                                                                                                                                 @Override
                                                                                                                                                 public void onError
                                                                                                                                                         (ExceptionHandle
                                                                                                                                                                  .ResponeThrowable e) {
                                                                                                                                                     ToastUtils.show(e
                                                                                                                                                                             .getMessage());
                                                                                                                                                 }
                                                                                                                                             });
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_habit_pause_list_layout;
    }

    /**
     * Turns day numbers 1 to 7 into weekday characters after "每周", in list order, with "、" between
     * entries. For example, [1, 3, 5] becomes "每周一、三、五". A value outside 1 to 7 adds no character
     * but still gets a separator, so [1, 9] gives "每周一、".
     */
    private String getWeekText(List<Integer> string) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("每周");
        for (int i = 0; i < string.size(); i++) {
            if ((1 == string.get(i))) {
                stringBuilder.append("一");
            }
            if ((2 == string.get(i))) {
                stringBuilder.append("二");
            }
            if ((3 == string.get(i))) {
                stringBuilder.append("三");
            }
            if ((4 == string.get(i))) {
                stringBuilder.append("四");
            }
            if ((5 == string.get(i))) {
                stringBuilder.append("五");
            }
            if ((6 == string.get(i))) {
                stringBuilder.append("六");
            }
            if ((7 == string.get(i))) {
                stringBuilder.append("日");
            }
            if (i != string.size() - 1) {
                stringBuilder.append("、");
            }
        }
        return stringBuilder.toString().trim();
    }

    /**
     * Loads the paused habits and replaces the list contents only when the response succeeds and
     * carries data; otherwise the current rows stay and an error is shown.
     */
    private void getDatas() {
        HttpUtils.createRetrofit(context, HabitAPIService.API.class).suspendHabitList().subscribe(new BaseSubscriber<BaseResult<HabitListBean>>() {
            @Override
            public void onNext(BaseResult<HabitListBean> result) {
                if (result != null && result.isSuccessful() && result.getData() != null) {
                    List<HabitBean> habitList = result.getData().getHabitList();
                    mDatas.clear();
                    // A successful response with a null habit list leaves the list empty, so the
                    // empty view appears.
                    if (habitList != null) {
                        mDatas.addAll(habitList);
                    }
                    // Guards against a response arriving while no adapter has been created.
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                ToastUtils.show(e.getMessage());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Uses EventBus's default posting mode, so getDatas runs on whatever thread posted the event;
     * other string events are ignored.
     */
    @Subscribe
    public void eventBusCallBack(String evebtAction) {
        if ("EVENT_KEY_HABIT_REFRESH".equals(evebtAction)) {
            getDatas();
        }
    }

    /**
     * Binds each HabitBean to a habit_list_item row: name, finished-day count, icon on a colored
     * rounded background, and a schedule text derived from the current rule.
     */
    private class MyAdapter extends BaseQuickAdapter<HabitBean, BaseViewHolder> {

        public MyAdapter(List<HabitBean> data) {
            super(R.layout.habit_list_item, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final HabitBean item) {
            TextView mItemNameTv, mFirstItemTimeTv, mItemDateTv;
            ImageView mItemIconIv;
            mItemNameTv = helper.getView(R.id.item_name_tv);
            mItemNameTv.setText(item.getName());
            mFirstItemTimeTv = helper.getView(R.id.first_item_time_tv);
            // The finished-day count is shown with the "天" suffix, for example 12 becomes "12天".
            mFirstItemTimeTv.setText(item.getFinishDayCount() + "天");
            mItemDateTv = helper.getView(R.id.item_date_tv);
            // Rows are recycled, so the schedule text is cleared first; the branches below may set
            // nothing, and without this reset a row could show the previous habit's schedule.
            mItemDateTv.setText("");
            mItemIconIv = helper.getView(R.id.item_icon_iv);
            GlideImageUtil.loadImageFromIntenet(item.getIcon(), mItemIconIv);
            GradientDrawable circleDrawable = new GradientDrawable();
            // A GradientDrawable with a 25dp corner radius gives the icon background its rounded
            // shape.
            circleDrawable.setCornerRadius((int) Utils.dp2px(context, 25));
            // The habit's color must be a string Color.parseColor accepts, such as "#RRGGBB";
            // parseColor throws on any other value, which would stop the row from binding.
            circleDrawable.setColor(Color.parseColor(item.getColor()));
            mItemIconIv.setBackground(circleDrawable);

            HabitBean.CurrentHabitRuleBean currentHabitRule = item.getCurrentHabitRule();
            // Without a rule or finish type, the schedule text stays empty.
            if (currentHabitRule != null && !TextUtils.isEmpty(currentHabitRule.getFinishType())) {
                if (HabitAddBean.Rule.FINISH_TYPE_WEEK_FIXED.equals(currentHabitRule.getFinishType())) {//时间段格式为每周一、二、三
                    List<Integer> fixedRuleDayList = currentHabitRule.getFixedRuleDayList();
                    if (fixedRuleDayList != null && !fixedRuleDayList.isEmpty()) {

                        // More than six fixed days means all seven, so the row shows "每天" instead
                        // of a day list. For example, [1..7] gives "每天", while [1, 2] gives
                        // "每周一、二".
                        if (fixedRuleDayList.size() > 6) {
                            mItemDateTv.setText("每天");
                        } else {
                            mItemDateTv.setText(getWeekText(fixedRuleDayList));
                        }

                    }
                } else if (HabitAddBean.Rule.FINISH_TYPE_WEEK_TIMES.equals(currentHabitRule.getFinishType())) {//时间段格式为每周N天
                    // Weekly-count rules show the count directly, for example 3 becomes "每周3天".
                    mItemDateTv.setText("每周" + currentHabitRule.getTimesCount() + "天");
                } else if (HabitAddBean.Rule.FINISH_TYPE_MONTH_TIMES.equals(currentHabitRule.getFinishType())) {//时间段格式为每月N天
                    // Monthly-count rules follow the same form, for example 10 becomes "每月10天".
                    mItemDateTv.setText("每月" + currentHabitRule.getTimesCount() + "天");
                }

            }


        }
    }
}
