/*
 * Shared base for the single-layout section list adapters, which pass their row layout id up
 * through the constructor.
 */
package com.calvovo.module_baike.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public abstract class BaseSpecificListAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public BaseSpecificListAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * The cast is unchecked, so a wrong target type fails with ClassCastException at the caller's
     * assignment, not here. Z is inferred from that assignment.
     */
    public <Z extends BaseQuickAdapter> Z getSpecificAdapter() {
        return (Z) this;
    }
}
