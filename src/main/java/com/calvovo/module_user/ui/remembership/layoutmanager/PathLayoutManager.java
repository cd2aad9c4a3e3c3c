/*
 * RecyclerView layout manager that keeps one float scroll offset, mOffset, and places item i at
 * distance start() + i * itemOffset - mOffset along the path. onLayoutChildren and
 * scrollVerticallyBy both keep the offset within 0 to maxOffset() and rebuild every visible child
 * through fill, which measures, centres, scales and rotates it. scrollToPosition stores a pending
 * position that the next layout turns into an offset, while smoothScrollToPosition and the idle
 * snap ask the RecyclerView to scroll by the pixel difference. The RecyclerView reference is held
 * only between attach and detach, for that snap.
 */
package com.calvovo.module_user.ui.remembership.layoutmanager;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lays the items out along a path, itemOffset pixels of path apart, each centred on its point;
 * a vertical scroll moves them along it. In SCROLL_MODE_OVERFLOW the first and the last item can
 * be brought to the selection point (the auto-select fraction of the path's length, its middle
 * when unset); in SCROLL_MODE_NORMAL the items stay on the path from its start. With auto-select
 * on, the item nearest the selection point is settled onto it whenever scrolling stops, and the
 * listener hears its position.
 */
public class PathLayoutManager extends RecyclerView.LayoutManager {
    public static final int SCROLL_MODE_NORMAL = 0;
    public static final int SCROLL_MODE_OVERFLOW = 1;

    private final PathMeasure mPathMeasure;
    /**
     * Read once here; fill, maxOffset and the scale lookups all measure against this length.
     */
    private final float mPathLength;
    private final int mItemOffset;
    /**
     * Scroll distance along the path in pixels; 0 puts item 0 at start(), and after every layout
     * or scroll it lies within 0 to maxOffset().
     */
    private float mOffset;
    private int mScrollMode = SCROLL_MODE_NORMAL;
    private boolean mItemDirectionFixed;
    private boolean mAutoSelect;
    private float mAutoSelectFraction = 0.5f;
    /**
     * Empty means no scale pairs; an odd trailing value is ignored by scaleAt.
     */
    private float[] mScaleRatios = new float[0];
    private RecyclerView mRecyclerView;
    private OnItemSelectedListener mOnItemSelectedListener;
    /**
     * Position to show at the next layout, NO_POSITION when there is none; onLayoutChildren uses
     * it and resets it.
     */
    private int mPendingPosition = RecyclerView.NO_POSITION;

    public PathLayoutManager(Path path, int itemOffset) {
        mPathMeasure = new PathMeasure(path, false);
        mPathLength = mPathMeasure.getLength();
        mItemOffset = itemOffset;
    }

    public void setItemDirectionFixed(boolean fixed) {
        mItemDirectionFixed = fixed;
        requestLayout();
    }

    public void setScrollMode(int scrollMode) {
        mScrollMode = scrollMode;
        requestLayout();
    }

    public void setAutoSelect(boolean autoSelect) {
        // No requestLayout here, so the extra scale pair for the selection point takes effect only
        // at the next layout or scroll.
        mAutoSelect = autoSelect;
    }

    public void setAutoSelectFraction(float fraction) {
        mAutoSelectFraction = fraction;
        requestLayout();
    }

    /**
     * Pairs of (fraction of the path's length, scale). An item's scale is read off the line
     * through the pairs, held at the first and last value beyond them, and is 1 where no pair is
     * given; with auto-select on, the selection point is a further pair at scale 1.
     */
    public void setItemScaleRatio(float... ratios) {
        mScaleRatios = ratios;
        requestLayout();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        mRecyclerView = null;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    /** Where along the path item 0 sits when nothing is scrolled. */
    private float start() {
        // In OVERFLOW item 0 starts at the selection point, e.g. a 1000 path at fraction 0.5 puts
        // it at 500, so it is selected without scrolling.
        return mScrollMode == SCROLL_MODE_OVERFLOW ? selectionDistance() : 0;
    }

    private float selectionDistance() {
        return mPathLength * mAutoSelectFraction;
    }

    /**
     * The last item sits (count - 1) * itemOffset past start. In OVERFLOW the offset may go until
     * that item reaches the selection point; in NORMAL it stops once the last item reaches the
     * path's end, e.g. 10 items 150 apart on a 1000 path give max(0, 1350 - 1000) = 350.
     */
    private float maxOffset() {
        float last = (getItemCount() - 1) * (float) mItemOffset;
        if (mScrollMode == SCROLL_MODE_OVERFLOW) {
            return Math.max(0, last);
        }
        return Math.max(0, last - mPathLength);
    }

    /** The scroll offset that puts the item on the selection point, within the scroll range. */
    private float offsetFor(int position) {
        // Example in OVERFLOW with a 1000 path, fraction 0.5 and itemOffset 150: position 3 gives
        // 500 + 450 - 500 = 450, then clamped. In NORMAL early positions come out negative and
        // clamp to 0, so they cannot reach the selection point.
        float offset = start() + position * (float) mItemOffset - selectionDistance();
        return Math.max(0, Math.min(maxOffset(), offset));
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items, every view goes back to the recycler and the offset resets to 0.
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            mOffset = 0;
            return;
        }
        if (mPendingPosition != RecyclerView.NO_POSITION) {
            // A pending position beyond the current item count is pulled to the last item before
            // it becomes an offset.
            mOffset = offsetFor(Math.min(mPendingPosition, getItemCount() - 1));
            mPendingPosition = RecyclerView.NO_POSITION;
        }
        // Clamped again because the item count or scroll mode may have changed since the offset
        // was last set.
        mOffset = Math.max(0, Math.min(maxOffset(), mOffset));
        fill(recycler);
    }

    private void fill(RecyclerView.Recycler recycler) {
        // Every child is scrapped and laid out again on each call, including every scroll step;
        // scrap views not reused are recycled at the end.
        detachAndScrapAttachedViews(recycler);
        float[] pos = new float[2];
        float[] tan = new float[2];
        // Walks all items, not only the visible ones, so the cost grows with the item count.
        for (int i = 0; i < getItemCount(); i++) {
            float distance = start() + i * (float) mItemOffset - mOffset;
            // Only items whose distance lies from 0 to the path's length get a view, e.g. in
            // NORMAL with offset 400 and itemOffset 150, item 2 at -100 is skipped.
            if (distance < 0 || distance > mPathLength) {
                continue;
            }
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            mPathMeasure.getPosTan(distance, pos, tan);
            // Centres the view on the path point; scale and rotation are applied afterwards, about
            // the view's pivot.
            int left = (int) (pos[0] - width / 2f);
            int top = (int) (pos[1] - height / 2f);
            layoutDecorated(view, left, top, left + width, top + height);
            // Scale is looked up by fraction of the path length, e.g. distance 250 on a 1000 path
            // is 0.25.
            float scale = scaleAt(distance / mPathLength);
            view.setScaleX(scale);
            view.setScaleY(scale);
            // Rotation is the tangent's angle in degrees, e.g. tangent (0, 1) gives 90, so items
            // turn with the path unless the direction is fixed.
            view.setRotation(mItemDirectionFixed ? 0 : (float) Math.toDegrees(Math.atan2(tan[1], tan[0])));
        }
        // Copied first because removeAndRecycleView changes the scrap list while it is iterated.
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            removeAndRecycleView(holder.itemView, recycler);
        }
    }

    /**
     * The points list is rebuilt and sorted on every call, once per laid-out item. Example: pairs
     * (0, 0.6) and (1, 0.6) with auto-select at 0.5 give 0.6 at 0, rising along the line to 1 at
     * 0.5, so 0.25 gives 0.6 + 0.4 * 0.25 / 0.5 = 0.8.
     */
    private float scaleAt(float fraction) {
        List<float[]> points = new ArrayList<>();
        for (int i = 0; i + 1 < mScaleRatios.length; i += 2) {
            points.add(new float[]{mScaleRatios[i], mScaleRatios[i + 1]});
        }
        if (mAutoSelect) {
            points.add(new float[]{mAutoSelectFraction, 1f});
        }
        if (points.isEmpty()) {
            return 1f;
        }
        Collections.sort(points, (a, b) -> Float.compare(a[0], b[0]));
        if (fraction <= points.get(0)[0]) {
            return points.get(0)[1];
        }
        for (int i = 1; i < points.size(); i++) {
            float[] a = points.get(i - 1);
            float[] b = points.get(i);
            if (fraction <= b[0]) {
                // Two points at the same fraction would divide by zero, so the later point's scale
                // is taken.
                return b[0] == a[0] ? b[1] : a[1] + (b[1] - a[1]) * (fraction - a[0]) / (b[0] - a[0]);
            }
        }
        // Beyond the last point its scale holds.
        return points.get(points.size() - 1)[1];
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The target is clamped, so a scroll stops at either end; reporting less than dy tells
        // RecyclerView the edge was reached.
        float target = Math.max(0, Math.min(maxOffset(), mOffset + dy));
        // Rounded to whole pixels so mOffset moves by exactly the amount reported as consumed.
        int consumed = Math.round(target - mOffset);
        mOffset += consumed;
        fill(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        mPendingPosition = position;
        requestLayout();
        // The listener hears the position at once, before the layout runs, and only for positions
        // within the item count; the pending position itself is clamped in onLayoutChildren.
        if (mAutoSelect && mOnItemSelectedListener != null && position >= 0 && position < getItemCount()) {
            mOnItemSelectedListener.onSelected(position);
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        // Scrolls by the difference from the current offset; the smooth scroll comes back through
        // scrollVerticallyBy, and when it goes idle the snap below runs.
        recyclerView.smoothScrollBy(0, Math.round(offsetFor(position) - mOffset));
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || !mAutoSelect || getItemCount() == 0) {
            return;
        }
        // The selection point's distance from item 0's place, e.g. in OVERFLOW offset 420 with
        // selection 500 gives 420 + 500 - 500 = 420, and 420 / 150 rounds to item 3. With
        // itemOffset 0 the division gives infinity or NaN, which rounds to Integer.MAX_VALUE or 0
        // before the clamp below.
        float fromStart = mOffset + selectionDistance() - start();
        int nearest = Math.round(fromStart / mItemOffset);
        nearest = Math.max(0, Math.min(getItemCount() - 1, nearest));
        // A non-zero delta starts a smooth scroll, which returns here when idle; the listener
        // fires only once no further move is possible, which in NORMAL can be short of the point.
        int delta = Math.round(offsetFor(nearest) - mOffset);
        // Without an attached RecyclerView the move is skipped and the listener fires for the
        // nearest item at once.
        if (delta != 0 && mRecyclerView != null) {
            mRecyclerView.smoothScrollBy(0, delta);
        } else if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onSelected(nearest);
        }
    }

    public interface OnItemSelectedListener {
        void onSelected(int position);
    }
}
