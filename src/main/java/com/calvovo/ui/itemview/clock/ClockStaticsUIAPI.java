/*
 * Contract for a clock statistics list view: it refreshes rows of an IRecycleViewBean type,
 * exposes its ClockStaticsAdapter and accepts header views.
 */
package com.calvovo.ui.itemview.clock;

import android.view.View;

import com.calvovo.ui.common.IBaseViewApi;
import com.calvovo.ui.itemview.RecycleViewListenner;
import com.calvovo.ui.itemview.base.IRecycleViewBean;

import java.util.List;

public interface ClockStaticsUIAPI<T extends IRecycleViewBean> extends IBaseViewApi<RecycleViewListenner> {

    void refreshData(List<T> datas);

    ClockStaticsAdapter getAdapter();
    void addHeaderView(View childView);
}
