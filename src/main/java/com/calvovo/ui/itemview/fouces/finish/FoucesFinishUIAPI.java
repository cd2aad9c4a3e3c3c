/*
 * Contract for a view that takes a list of recycler row beans to display and, through
 * IBaseViewApi, a RecycleViewListenner.
 */
package com.calvovo.ui.itemview.fouces.finish;

import com.calvovo.ui.common.IBaseViewApi;
import com.calvovo.ui.itemview.RecycleViewListenner;
import com.calvovo.ui.itemview.base.IRecycleViewBean;

import java.util.List;

public interface FoucesFinishUIAPI<T extends IRecycleViewBean> extends IBaseViewApi<RecycleViewListenner> {
    void refreshData(List<T> items);
}
