/*
 * Callback that receives the page holder when a pager page changes or is selected.
 */
package com.calvovo.ui.weeklyviewtable.holder;

import com.calvovo.ui.common.BaseViewHolder;

public interface IPageChangeListener<T extends BaseViewHolder> {
    void onChange(T holder);

    void onPageSelect(T holder);
}
