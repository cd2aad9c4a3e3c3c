/*
 * Wraps a RecyclerView in a FrameLayout and turns it into a snapping wheel. WheelAdapter is a
 * small adapter API: setAdapter wraps it in a real RecyclerView.Adapter and stores that wrapper
 * back in the WheelAdapter, so its notify calls reach the list. Scrolling fades rows by their
 * distance from the middle, and LinearSnapHelper settles a row there. When scrolling goes idle,
 * the centred row's position is reported to the listener once. onLayout pads the list so the first
 * and last rows can also reach the middle.
 */
package com.calvovo.widget.WheelView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical wheel: a list whose rows snap to the middle; the row resting in the middle is the
 * selected one.
 */
public class WheelView extends FrameLayout {

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    /**
     * The rows of a wheel, built like a RecyclerView adapter's.
     */
    public abstract static class WheelAdapter<VH extends RecyclerView.ViewHolder> {
        /**
         * Null until setAdapter runs, so notify calls made before then are dropped without effect.
         */
        private RecyclerView.Adapter<VH> mInner;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(LayoutInflater inflater, int type);

        public abstract void onBindViewHolder(VH holder, int position);

        public void notifyDataSetChanged() {
            if (mInner != null) {
                mInner.notifyDataSetChanged();
            }
        }

        public void notifyItemChanged(int position) {
            if (mInner != null) {
                mInner.notifyItemChanged(position);
            }
        }
    }

    private final RecyclerView mRecyclerView;
    private final LinearLayoutManager mLayoutManager;
    private final LinearSnapHelper mSnapHelper = new LinearSnapHelper();
    private OnItemSelectedListener mListener;
    /**
     * The last position reported. It resets to NO_POSITION on each setAdapter, so the next settle
     * is reported even if the index is unchanged.
     */
    private int mSelected = RecyclerView.NO_POSITION;
    private boolean mWheel = true;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // With clipping off, the padding added in onLayout scrolls with the content, so the edge
        // rows can move into the middle instead of leaving blank bands.
        mRecyclerView.setClipToPadding(false);
        mRecyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        // The snap helper settles the scroll on the row nearest the centre, and notifySelected
        // asks the same helper which row that is.
        mSnapHelper.attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Reporting only on idle means one callback per settle, not one for every row
                // passed during a fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    notifySelected();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Runs on every scroll step, so the alpha follows the rows continuously.
                fadeRows();
            }
        });
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * With the wheel look on (the default), rows fade with their distance from the middle; off,
     * every row shows plainly.
     */
    public void setWheel(boolean wheel) {
        mWheel = wheel;
        fadeRows();
    }

    private void fadeRows() {
        float middle = mRecyclerView.getHeight() / 2f;
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View row = mRecyclerView.getChildAt(i);
            float distance = Math.abs(row.getTop() + row.getHeight() / 2f - middle);
            // Example: a wheel 300px high has its middle at 150, and a 50px row with top 200 has
            // its centre at 225, distance 75, alpha 1 − 75/150 = 0.5; rows farther out stop at
            // 0.3. middle is 0 before the first layout, and dividing by it is avoided by showing
            // rows fully then.
            row.setAlpha(!mWheel || middle == 0 ? 1f : Math.max(0.3f, 1f - distance / middle));
        }
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public <VH extends RecyclerView.ViewHolder> void setAdapter(final WheelAdapter<VH> adapter) {
        // A new wrapper is made on each call, so a WheelAdapter set on two wheels notifies only
        // the last one.
        adapter.mInner = new RecyclerView.Adapter<VH>() {
            @Override
            public VH onCreateViewHolder(ViewGroup parent, int viewType) {
                VH holder = adapter.onCreateViewHolder(LayoutInflater.from(parent.getContext()), viewType);
                // Rows always get full width and their own height, overriding the params of the
                // inflated view. The padding in onLayout is sized from the first row.
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return holder;
            }

            @Override
            public void onBindViewHolder(VH holder, int position) {
                adapter.onBindViewHolder(holder, position);
            }

            @Override
            public int getItemCount() {
                return adapter.getItemCount();
            }
        };
        mSelected = RecyclerView.NO_POSITION;
        // Setting the adapter reports nothing; the listener fires only after a scroll goes idle.
        mRecyclerView.setAdapter(adapter.mInner);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Half the wheel's height, less half a row, above the first row and below the last lets
        // every row reach the middle.
        View first = mRecyclerView.getChildAt(0);
        if (first != null) {
            // Example: a wheel 300px high with 50px rows gives 125px of padding at the top and
            // bottom.
            int pad = Math.max(0, (getHeight() - first.getHeight()) / 2);
            // Set only when the value differs, because setPadding requests a new layout, and
            // resetting it on every pass would keep relayouting.
            if (pad != mRecyclerView.getPaddingTop()) {
                mRecyclerView.setPadding(0, pad, 0, pad);
            }
        }
    }

    private void notifySelected() {
        // findSnapView returns the child nearest the centre; null means no rows are laid out.
        View center = mSnapHelper.findSnapView(mLayoutManager);
        if (center == null) {
            return;
        }
        int position = mLayoutManager.getPosition(center);
        // A settle on the same position is skipped, so the listener hears only changes.
        if (position != mSelected) {
            mSelected = position;
            if (mListener != null) {
                mListener.onItemSelected(position);
            }
        }
    }
}
