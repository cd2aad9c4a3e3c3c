/*
 * Reserves space above each group's first row and draws that group's header into it, measuring
 * headers itself instead of adding them as child views. getItemOffsets and onDrawOver share
 * getHeader, which reuses one holder per id from mHeaders and binds it to the row each time.
 */
package com.calvovo.lib_qccommon.stickyheader;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws a StickyHeaderAdapter's header above the first row of each group; the header of the group
 * at the top stays pinned there until the next group's header pushes it away.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    private final StickyHeaderAdapter mAdapter;
    private final Map<Long, RecyclerView.ViewHolder> mHeaders = new HashMap<>();

    public StickyHeaderDecoration(StickyHeaderAdapter adapter) {
        mAdapter = adapter;
    }

    private boolean isFirstOfGroup(int position) {
        // Groups are runs of equal ids, so position 0 always starts one, and any row whose id
        // differs from the row above starts another.
        return position == 0 || mAdapter.getHeaderId(position) != mAdapter.getHeaderId(position - 1);
    }

    private boolean isInData(RecyclerView parent, int position) {
        // Rejects NO_POSITION and positions at or past the adapter's item count, so getHeaderId is
        // only asked about existing rows.
        return position != RecyclerView.NO_POSITION && position < parent.getAdapter().getItemCount();
    }

    @SuppressWarnings("unchecked")
    private View getHeader(RecyclerView parent, int position) {
        long id = mAdapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = mHeaders.get(id);
        if (holder == null) {
            holder = mAdapter.onCreateHeaderViewHolder(parent);
            mHeaders.put(id, holder);
        }
        View header = holder.itemView;
        mAdapter.onBindHeaderViewHolder(holder, position);
        int width = View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.EXACTLY);
        ViewGroup.LayoutParams params = header.getLayoutParams();
        // A positive fixed layout height is used exactly; wrap_content and match_parent, which are
        // both negative, or missing params let the header measure to its content.
        int height = params != null && params.height > 0
                ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        header.measure(width, height);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return header;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (isInData(parent, position) && isFirstOfGroup(position)) {
            // Reserves the header's height above a group's first row so that the header drawn
            // later covers no row content.
            outRect.top = getHeader(parent, position).getMeasuredHeight();
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // The first visible child is always handled so its group's header can stick even in
            // the middle of a group; other children draw a header only at a group start.
            if (!isInData(parent, position) || i != 0 && !isFirstOfGroup(position)) {
                continue;
            }
            View header = getHeader(parent, position);
            int top = (int) child.getY() - header.getMeasuredHeight();
            if (i == 0) {
                // the top group's header stays at the top until the next group's header reaches it
                top = Math.max(parent.getPaddingTop(), top);
                // Scans forward to the next group start. A header 40 high over a row at y 10 gives
                // top -30, which is raised to a top padding of 0. If the next group's row is on
                // screen at y 60 with a 40-high header, its header top is 20, so top becomes
                // min(0, 20 - 40) = -20 and the pinned header slides up.
                int next = position + 1;
                while (isInData(parent, next) && !isFirstOfGroup(next)) {
                    next++;
                }
                View nextChild = isInData(parent, next) ? findChild(parent, next) : null;
                if (nextChild != null) {
                    int nextHeaderTop = (int) nextChild.getY() - getHeader(parent, next).getMeasuredHeight();
                    top = Math.min(top, nextHeaderTop - header.getMeasuredHeight());
                    header = getHeader(parent, position);
                }
            }
            canvas.save();
            canvas.translate(left, top);
            header.draw(canvas);
            canvas.restore();
        }
    }

    private View findChild(RecyclerView parent, int position) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == position) {
                return child;
            }
        }
        return null;
    }
}
