/*
 * Lays out cards as a vertical stack anchored at the bottom of the RecyclerView. A single pixel
 * scroll offset decides which adapter position is the front card and how far the cards behind it
 * are lifted and shrunk. onLayoutChildren and scrollVerticallyBy both clamp that offset, then call
 * layoutChild. layoutChild rebuilds the stack geometry, recycles views outside the visible range,
 * and re-adds the rest from back to front. Size setters must be called before the first layout;
 * zero sizes are replaced with defaults there.
 */
package com.calvovo.lib_qccommon.widget.cardrecyclerview.manager;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CardLayoutManager extends LinearLayoutManager {

    private int mItemCount;
    private int mItemViewHeight;
    private int mItemViewWidth;

    /**
     * Starting at MAX_VALUE makes the first layout clamp to the largest offset, item count times
     * item height. That shows the last item in front: 5 items of 200px give 1000.
     */
    private int    mScrollOffset = Integer.MAX_VALUE;
    /**
     * Per-level shrink factor: each card further back is scaled by this again.
     */
    private static float DEFAULT_SCALE = 0.95f;
    private float  mScale        = DEFAULT_SCALE;
    /**
     * Base vertical gap in dp between stacked cards, before the per-level 0.94 reduction.
     */
    private static final int DEFAULT_STACK_OFFSET = 74;
    public static final int DEFAULT_ITEM_HEIGHT = 74;
    private int mStackOffset = DEFAULT_STACK_OFFSET;

    private Context mContext;

    public CardLayoutManager(Context context) {
        super(context);
        mContext = context;
    }

    public void setScale(float scale) {
        mScale = scale;
    }

    public void setItemViewHeight(int itemViewHeight) {
        mItemViewHeight = itemViewHeight;
    }

    public void setItemViewWidth(int itemViewWidth) {
        mItemViewWidth = itemViewWidth;
    }

    public void setStackOffset(int stackOffset) {
        mStackOffset = stackOffset;
    }


    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Pre-layout passes are ignored, so no predictive item animations are produced.
        if (state.isPreLayout()) {
            return;
        }
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }


        removeAndRecycleAllViews(recycler);

        // Zero means unset. Height defaults to 74dp converted to pixels, and width to a fixed
        // fraction of the horizontal space.
        if (mItemViewHeight == 0) {
            mItemViewHeight = (int) dp2px(DEFAULT_ITEM_HEIGHT);
        }
        if (mItemViewWidth == 0) {
            mItemViewWidth = (int) ((float) getHorizontalSpace() * 0.85333335f);
        }
        mItemCount = getItemCount();
        // Keeps the offset between one item height and count times height. With 5 items of 200px,
        // any stored offset lands in 200..1000.
        mScrollOffset = Math.min(Math.max(mItemViewHeight, mScrollOffset), mItemCount * mItemViewHeight);
        layoutChild(recycler);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {

        int lastScrollOffset = mScrollOffset;

        // The same clamp is applied after adding the requested delta.
        mScrollOffset = Math.min(Math.max(mItemViewHeight, mScrollOffset + dy), mItemCount * mItemViewHeight);

        layoutChild(recycler);

        // This reduces to the distance actually moved. At offset 950 with a maximum of 1000, a dy
        // of 100 returns 50, which tells RecyclerView the edge was reached.
        return mScrollOffset - (lastScrollOffset + dy) + dy;
    }


    private void layoutChild(RecyclerView.Recycler recycler) {

        int itemCount = getItemCount();
        if (itemCount == 0) {
            return;
        }

        //计算当前下滑了多少个item
        int offsetCount = (int) Math.floor(mScrollOffset / mItemViewHeight);
        //当前的初始位置
        int initialTop = getVerticalSpace() - mItemViewHeight;

        //当前top的值
        int mScrollOffsetShow = mScrollOffset % mItemViewHeight;

        //当前top占整个item的比例
        float currentTopPercent = mScrollOffsetShow * 1.0f / mItemViewHeight;

        List<ItemViewInfo> mAllItemViews = new ArrayList<>();
        //首先计算，不是最后一个,并且能展现在屏幕中的item的位置信息
        int index = offsetCount - 1;
        //距离最后一个item的层数，从1开始
        int level = 1;
        boolean endLayout = false;
        // Walks from the item just behind the front card toward position 0. Each level's gap is
        // the stack offset times 0.94^level, and each card lifts by its gap times the top percent.
        // Scale is mScale^(level-1) reduced by (1-mScale)*percent: level 1 with 0.95 and 0.25
        // gives 0.9875.
        for (int i = index; i >= 0; i--, level++) {

            double offset = dp2px(mStackOffset) * Math.pow(0.94, level);

            int itemViewTop = (int) (initialTop - currentTopPercent * offset);
            float scale = (float) (Math.pow(mScale, level - 1) * (1 - (1 - mScale) * currentTopPercent));
            float scaleTopPercent = itemViewTop * 1.0f / getVerticalSpace();
            ItemViewInfo itemViewInfo = new ItemViewInfo(itemViewTop, scale, currentTopPercent, scaleTopPercent);
            // Inserting at the head leaves the list ordered from the back card to the front card,
            // matching ascending adapter positions.
            mAllItemViews.add(0, itemViewInfo);

            initialTop = (int) (initialTop - offset);
            //已经不可见了，再布局一个后停止
            if (initialTop <= 0) {
                if (endLayout) {
                    break;
                } else {
                    endLayout = true;
                }
            }
        }
        //还有位于offsetCount位置的item时才添加最后一个
        if (offsetCount < mItemCount ) {
            //再处理最后一个View,如果没有滚动到位，那么最后一个item是随着手指移动的
            int itemViewTop = getVerticalSpace() - mScrollOffsetShow;
            float scale = 1;
            float scaleTopPercent = itemViewTop * 1.0f / getVerticalSpace();
            ItemViewInfo itemViewInfo = new ItemViewInfo(itemViewTop, scale, mScrollOffsetShow * 1.0f / mItemViewHeight, scaleTopPercent).setIsBottom();
            mAllItemViews.add(itemViewInfo);
        } else
        {
            //已滚动到底，最后显示的是前一个位置
            offsetCount = index;
        }

        // Visible positions run contiguously, so list entry i maps to adapter position startPos +
        // i.
        int startPos = offsetCount - (mAllItemViews.size() - 1);
        int endPos = offsetCount;

        //回收越界移除的view
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            int pos = getPosition(child);
            if (pos > endPos || pos < startPos) {
                removeAndRecycleView(child, recycler);
            }
        }
        //改变所有显示View的层级关系和位置属性
        detachAndScrapAttachedViews(recycler);
        for (int i = 0; i < mAllItemViews.size(); i++) {

            View view = recycler.getViewForPosition(startPos + i);


            ItemViewInfo info = mAllItemViews.get(i);
            addView(view);

            measureChildWithExactlySize(view);
            //View的绘制区域都是矩形的
            int l = (getHorizontalSpace() - mItemViewWidth) / 2;
            int t = info.getTop();
            int r = l + mItemViewWidth;
            int b = t + mItemViewHeight;
            layoutDecoratedWithMargins(view, l, t, r, b);
            // Scale is applied on top of the laid-out bounds, so shrinking does not change layout
            // positions.
            view.setScaleX(info.getScaleXY());
            view.setScaleY(info.getScaleXY());
        }
    }

    private void measureChildWithExactlySize(View child) {
        // Exact specs force every card to the configured size regardless of its layout params.
        final int widthSpec = View.MeasureSpec.makeMeasureSpec(mItemViewWidth, View.MeasureSpec.EXACTLY);
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(mItemViewHeight, View.MeasureSpec.EXACTLY);
        child.measure(widthSpec, heightSpec);
    }

    public int getVerticalSpace() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    public int getHorizontalSpace() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }


    private float dp2px(int dp) {
        // Converts dp to pixels with the current display density.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics());
    }
}
