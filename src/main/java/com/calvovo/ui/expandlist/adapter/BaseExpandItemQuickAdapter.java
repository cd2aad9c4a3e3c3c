/*
 * Adds range editing to the multi-item quick adapter: removing a run of rows, replacing one row,
 * or overwriting a run in place. Each edit is followed by its change notification. Ranges that run
 * past the end of mData are cut short rather than failing.
 */
package com.calvovo.ui.expandlist.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemDragListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseExpandItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseMultiItemQuickAdapter<T, K> {

    /**
     * Kept for subclasses; this class only stores it.
     */
    protected OnItemDragListener mOnItemDragListener;
    public BaseExpandItemQuickAdapter(List<T> data) {
        super(data);
    }

    /**
     * Example: with 10 items, remove(8, 5) cuts rangeCount to 2 and removes rows 8 and 9. The
     * notification adds getHeaderLayoutCount() because adapter positions count header views before
     * data rows.
     */
    public void remove(int beginIndex, int rangeCount) {
        if (rangeCount == 0) return;
        if (mData.size() == 0) return;
        if (beginIndex + rangeCount > mData.size()) {
            rangeCount = mData.size() - beginIndex;
        }
        List<T> list = new ArrayList<>();
        // Items are gathered first so the indices don't shift while rows are being taken out.
        for (int i = 0; i < rangeCount; i++) {
            list.add(mData.get(i + beginIndex));
        }
        mData.removeAll(list);
        notifyItemRangeRemoved(beginIndex + getHeaderLayoutCount(), rangeCount);
    }

    public void replace(int startIndex, T item) {
        if (startIndex < mData.size()) {
            mData.set(startIndex, item);
            notifyItemChanged(startIndex);
        }
    }

    /**
     * Overwrites rows from startIndex with list's items in order. Example: with 6 items,
     * replaceRand(4, three items) writes rows 4 and 5 and drops the third item.
     */
    public void replaceRand(int startIndex, List<T> list) {
        int rangeCount = list.size();
        if (list.size() + startIndex > mData.size()) {
            rangeCount = mData.size() - startIndex;
        }
        for (int i = startIndex; i < startIndex + rangeCount; i++) {
            mData.set(i, list.get(i - startIndex));
        }
        notifyItemRangeChanged(startIndex, rangeCount);
    }

    public void setOnItemDragListener(OnItemDragListener onItemDragListener) {
        this.mOnItemDragListener = onItemDragListener;
    }
}
