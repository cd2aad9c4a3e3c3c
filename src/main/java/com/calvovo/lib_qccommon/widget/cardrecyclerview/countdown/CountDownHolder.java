/*
 * Builds a full-size vertical RecyclerView for countdown cards, with an empty-state view and a
 * bounce over-scroll effect, and implements CountDownApi by forwarding each call to its adapter.
 * Item clicks and long clicks go to the listener set through setListener, together with the item
 * at that position. canScrollVerticallyInner reports whether the list can scroll, using its scroll
 * metrics and counting part of the list height as extra room when scrolling up.
 */
package com.calvovo.lib_qccommon.widget.cardrecyclerview.countdown;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.ScheduleModel;
import com.calvovo.lib_qccommon.widget.cardrecyclerview.base.BaseCardStackHolder;
import com.calvovo.widget.base.overscroll.VerticalOverScrollBounceEffectDecorator;
import com.calvovo.widget.base.overscroll.adapters.RecyclerViewOverScrollDecorAdapter;

import java.util.List;

public class CountDownHolder extends BaseCardStackHolder implements CountDownApi<ScheduleModel> {
    private RecyclerView mRecyclerView;
    private CountdownAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private boolean mLoadMoreEnable;
    private CountDownListener mListener;

    public CountDownHolder(Context context) {
        super(context);
    }

    @Override
    protected View initView() {
        mRecyclerView = new RecyclerView(mContext);
        mLayoutManager = new LinearLayoutManager(mContext);
        // The adapter starts with no data, and entries arrive through add.
        mAdapter = new CountdownAdapter(null);
        mAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.ly_count_down_empty, null, false));
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The native over-scroll glow is turned off, and the bounce decorator below gives the
        // over-scroll feedback instead.
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mRecyclerView.setLayoutParams(params);
        // bindToRecyclerView sets this adapter on the list, and the click listeners are installed
        // right after.
        mAdapter.bindToRecyclerView(mRecyclerView);
        initListener();
        VerticalOverScrollBounceEffectDecorator overScrollBounceEffect = new VerticalOverScrollBounceEffectDecorator(new RecyclerViewOverScrollDecorAdapter(mRecyclerView));
        return mRecyclerView;
    }

    // When scrolling up, the last 74dp of the list height are not counted as scrollable
    public boolean canScrollVerticallyInner(int i) {
        // safeOffset is the list height minus 74dp in pixels. A 1000px list at density 3 gives
        // 1000 - 222 = 778, so scrolling up reports true until the offset falls to -778.
        int safeOffset = (mRecyclerView.getMeasuredHeight() - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 74.0F, mContext.getResources().getDisplayMetrics()));
        // This is the largest scroll offset, the content range minus the visible extent, for
        // example 2000 - 1000 = 1000.
        int computeVerticalScrollRange = mRecyclerView.computeVerticalScrollRange() - mRecyclerView.computeVerticalScrollExtent();
        int computeVerticalScrollOffset = mRecyclerView.computeVerticalScrollOffset();

        if (i < 0) {
            return (computeVerticalScrollOffset + safeOffset) > 0;
        } else if (computeVerticalScrollOffset < 0) {
            return (mRecyclerView.computeVerticalScrollRange() - computeVerticalScrollOffset) != mRecyclerView.getHeight();
        } else if (computeVerticalScrollRange == 0) {
            return false;
        } else {
            // One pixel of slack: with room 1000, an offset of 998 still scrolls but 999 does not.
            return computeVerticalScrollOffset < computeVerticalScrollRange - 1;
        }
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Without a listener, clicks are ignored.
                if (mListener != null) {
                    ScheduleModel scheduleModel = mAdapter.getItem(position);
                    mListener.onItemClick(position, scheduleModel);
                }
            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (mListener != null) {
                    ScheduleModel scheduleModel = mAdapter.getItem(position);
                    mListener.onItemLongClick(position, view, scheduleModel);
                }
                // Long clicks are always consumed, even with no listener, so no normal click
                // follows them.
                return true;
            }
        });
    }

    @Override
    public void setListener(CountDownListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public ScheduleModel getItem(int position) {
        // A missing adapter or an out-of-range position returns null instead of throwing.
        if (mAdapter != null && position>=0 && position<mAdapter.getData().size()) {
            return mAdapter.getItem(position);
        }
        return null;
    }

    @Override
    public void deleteAll() {
        if (mAdapter != null) {
            // Passing null empties the adapter's data.
            mAdapter.setNewData(null);
        }
    }

    @Override
    public void setData(int adapterPosition, ScheduleModel scheduleModel) {
        if (mAdapter != null) {
            // The position must be a valid adapter position; unlike getItem, it is not checked
            // here or in delete.
            mAdapter.setData(adapterPosition, scheduleModel);
        }
    }

    @Override
    public void delete(int adapterPosition) {
        if (mAdapter != null) {
            mAdapter.remove(adapterPosition);
        }
    }

    @Override
    public void add(List<ScheduleModel> data) {
        if (mAdapter != null) {
            // New entries are appended after the existing ones.
            mAdapter.addData(data);
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * The empty-state text turns black when isWhite is true and white otherwise.
     */
    public void updateSkin(Drawable drawable, boolean isWhite, Float alpha) {
        if (mAdapter != null && mAdapter.getEmptyView() != null) {
            TextView textView = mAdapter.getEmptyView().findViewById(R.id.qc_tv_no_data);
            textView.setTextColor(isWhite ? Color.BLACK : Color.WHITE);
        }
    }
}
