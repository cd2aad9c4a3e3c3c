/*
 * Shows the habits of one category as a four-column grid inside HabitAllDialog's pager, and keeps
 * track of which habit is chosen. setUpView creates the list and adapter, and setUpData then fills
 * that adapter from the "habitData" and "position" arguments, so it relies on setUpView running
 * first. Tapping an item makes it the only selected habit on this page, stores it as curHabit and
 * posts the selection event string over EventBus. The dialog answers that event by calling
 * getSelectHabit on the page at its current tab.
 */
package com.calvovo.module_habit.view;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.widget.tikerview.DisplayUtil;
import com.calvovo.library.base.BaseFragment;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.module_habit.R;
import com.calvovo.module_habit.bean.HabitClassifyBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HabitAllFragment extends BaseFragment {

    private HabitClassifyBean habitData;
    /**
     * This same list instance is handed to the adapter, so clearing it, refilling it and calling
     * notifyDataSetChanged updates the grid without a new adapter.
     */
    private List<HabitClassifyBean.HabitListBean> mDatas = new ArrayList<>();
    private int fragmentPosition;

    @Override
    protected int generateLayout() {
        return R.layout.fragment_habit_all_layout;
    }

    private MyAdapter myAdapter;
    private RecyclerView mRecyclerView;


    @Override
    protected void setUpView(View rootView) {
        mRecyclerView = rootView.findViewById(R.id.mRecylcerView);
        myAdapter = new MyAdapter(mDatas);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this.context, 4));
        mRecyclerView.setAdapter(myAdapter);
    }

    @Override
    protected void setUpData(Bundle savedInstance) {
        // Expects the arguments set by HabitAllDialog.buildFragment; without them getArguments
        // returns null.
        habitData = (HabitClassifyBean) getArguments().getSerializable("habitData");
        fragmentPosition = getArguments().getInt("position");
        if (habitData != null) {
            mDatas.clear();
            mDatas.addAll(habitData.getHabitList());
            // Only page 0 preselects its first habit, so opening the dialog starts with one
            // default choice. Other pages start with curHabit null until a tap.
            if (fragmentPosition == 0 && !mDatas.isEmpty()) {
                mDatas.get(0).setSelected(true);
                curHabit = mDatas.get(0);
            }
            myAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void setListenner() {
        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // getItem returns null for a position outside the list, hence the check below.
                curHabit = (HabitClassifyBean.HabitListBean) myAdapter.getItem(i);
                if (curHabit != null) {
                    // Clears every flag on this page so exactly one item is selected here; flags
                    // on other pages are left as they are.
                    for (int j = 0; j < mDatas.size(); j++) {
                        mDatas.get(j).setSelected(false);
                    }
                    curHabit.setSelected(true);
                    myAdapter.notifyDataSetChanged();
                    noRefresh = true;
                    // The dialog's eventBusCallBack matches this exact string.
                    EventBus.getDefault().post("EVENT_KEY_HABIT_DIALOG_SELECT");
                }
            }
        });
    }

    private class MyAdapter extends BaseQuickAdapter<HabitClassifyBean.HabitListBean, BaseViewHolder> {

        public MyAdapter(@Nullable List<HabitClassifyBean.HabitListBean> data) {
            super(R.layout.habit_dialog_all_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final HabitClassifyBean.HabitListBean item) {
            ImageView imageIv = helper.getView(R.id.item_icon_iv);
            TextView nameTv = helper.getView(R.id.item_name_tv);
            View bgSelectView = helper.getView(R.id.item_select_bg);

            GlideImageUtil.loadImageFromIntenet(item.getIcon(), imageIv);
            nameTv.setText(item.getName());
            bgSelectView.setVisibility(View.GONE);
            // A non-empty color must be in a format Color.parseColor accepts, such as "#RRGGBB",
            // or it throws IllegalArgumentException. It is drawn as a rounded background of radius
            // 25dp behind the icon.
            if (!TextUtils.isEmpty(item.getColor())) {
                GradientDrawable backDrawable = new GradientDrawable();
                backDrawable.setColor(Color.parseColor(item.getColor()));
                backDrawable.setCornerRadius(DisplayUtil.dp2px(context, 25.0f));
                imageIv.setBackground(backDrawable);
            }
        }
    }

    private HabitClassifyBean.HabitListBean curHabit;

    private boolean noRefresh;

    /**
     * Null until the user taps an item, unless this is page 0 with a non-empty list.
     */
    public HabitClassifyBean.HabitListBean getSelectHabit() {
        return curHabit;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
