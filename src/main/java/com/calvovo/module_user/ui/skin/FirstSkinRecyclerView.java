/*
 * A horizontal RecyclerView that shows one color swatch per FirstColorIconBean and draws a ring
 * around the selected item. The view owns its list and adapter, and oldPosition holds the selected
 * index, which must stay within dataList for updates to work. setData replaces the list and
 * selects the first item. A tap selects the tapped item, notifies OnItemSelectListener and scrolls
 * smoothly to it. setSelectPosition moves the selection from code without notifying.
 */
package com.calvovo.module_user.ui.skin;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.module_user.R;
import com.calvovo.module_user.bean.FirstColorIconBean;
import com.calvovo.ui.bottompopupmenu.util.BottomPopupMenuUtil;

import java.util.ArrayList;
import java.util.List;

public class FirstSkinRecyclerView extends RecyclerView {
    private Context mContext;

    /**
     * List the adapter shows. setData copies into it rather than replacing it, so the adapter
     * keeps the same list reference.
     */
    private List<FirstColorIconBean> dataList = new ArrayList<>();
    private MyAdapter mAdapter;
    /**
     * Index of the selected item; 0 after setData and before any data.
     */
    private int oldPosition;
    private OnItemSelectListener onItemSelectListener;

    public FirstSkinRecyclerView(Context context) {
        this(context, null);
    }

    public FirstSkinRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    private void init(Context context) {
        mContext = context;
        initAdapter();
    }

    private void initAdapter() {
        CenterLayoutManager mLayoutManager = new CenterLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(mLayoutManager);

        mAdapter = new MyAdapter(dataList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The previous item is deselected before the new one is selected, so tapping the
                // selected item leaves it selected. A full refresh redraws both rings, then the
                // listener is told and the list smooth-scrolls to the tapped item.
                dataList.get(oldPosition).setSelect(false);
                dataList.get(position).setSelect(true);
                oldPosition = position;
                mAdapter.notifyDataSetChanged();
                if (onItemSelectListener != null) {
                    onItemSelectListener.onClick(position);
                }
                FirstSkinRecyclerView.this.smoothScrollToPosition(position);
            }
        });
        setAdapter(mAdapter);
    }

    private class MyAdapter extends BaseQuickAdapter<FirstColorIconBean, BaseViewHolder> {
        public MyAdapter(List<FirstColorIconBean> data) {
            super(R.layout.first_guide_recycler_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final FirstColorIconBean item) {
            String colorStr = item.getColorStr();
            String colorEndStr = item.getColorEndStr();
            CicleView circleViewTop = helper.getView(R.id.circle_view1);
            CicleView circleViewBottom = helper.getView(R.id.circle_view2);
            // Colors are set only when both strings are non-empty; otherwise a recycled holder
            // keeps the colors of the item it last showed.
            if (!TextUtils.isEmpty(colorStr) && !TextUtils.isEmpty(colorEndStr)) {
                //设置颜色代码
                circleViewTop.setColorStartStr(colorStr, colorEndStr);
                //设置样式
                circleViewBottom.setStyle(Paint.Style.STROKE);
                circleViewBottom.setWidth((int) BottomPopupMenuUtil.dp2px(46));
                // setColorStartStr comes last because only it invalidates, so the STROKE style and
                // 46dp width set just above show on that redraw. Both gradient ends use the same
                // select color, which gives a solid ring.
                circleViewBottom.setColorStartStr(item.getSkinSelectColor(), item.getSkinSelectColor());
            }
            // Only the selected item shows its ring.
            if (item.isSelect()) {
                circleViewBottom.setVisibility(View.VISIBLE);
            } else {
                circleViewBottom.setVisibility(View.GONE);
            }
        }
    }

    public void setData(List<FirstColorIconBean> dataList) {
        // Null or empty input is ignored and the current list stays. The first incoming item is
        // marked selected in the caller's list before copying, so the caller's bean changes too.
        if (null != dataList && !dataList.isEmpty()) {
            this.dataList.clear();
            dataList.get(0).setSelect(true);
            this.dataList.addAll(dataList);
            oldPosition = 0;
            mAdapter.notifyDataSetChanged();
        }
    }

    /***
     * 设置选中色彩的layout
     */
    public void setSelectPosition(int position) {
        try {
            // A repeated position is a no-op. Only the two affected rows are refreshed, and the
            // list jumps rather than smooth-scrolling. An out-of-range index throws inside get and
            // is caught and printed, and any steps done before it stay applied.
            if(oldPosition != position){
                dataList.get(oldPosition).setSelect(false);
                dataList.get(position).setSelect(true);
                mAdapter.notifyItemChanged(oldPosition);
                mAdapter.notifyItemChanged(position);
                scrollToPosition(position);
                oldPosition = position;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnItemSelectListener {
        void onClick(int position);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

}
