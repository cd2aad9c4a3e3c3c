/*
 * Contract for a list view that takes rows of recycler beans, accepts header and footer views
 * around them, and takes a RecycleViewListenner through IBaseViewApi.
 */
package com.calvovo.ui.itemview.fouces.statics;

import android.view.View;

import com.calvovo.ui.common.IBaseViewApi;
import com.calvovo.ui.itemview.RecycleViewListenner;
import com.calvovo.ui.itemview.base.IRecycleViewBean;

import java.util.List;

public interface FoucesStatisUIAPI<T extends IRecycleViewBean> extends IBaseViewApi<RecycleViewListenner> {
    void refreshData(List<T> items);
    void addHeaderView(View headerView);

    void addFooterView(View footerView);
}
