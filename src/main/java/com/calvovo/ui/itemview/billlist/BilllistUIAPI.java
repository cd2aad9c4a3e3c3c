/*
 * Bill-list API that BilllistHolder implements and that callers reach through
 * RecycleViewItemUIFactory.obtain.
 */
package com.calvovo.ui.itemview.billlist;

import androidx.recyclerview.widget.RecyclerView;

import com.calvovo.ui.common.IBaseViewApi;
import com.calvovo.ui.itemview.RecycleViewListenner;
import com.calvovo.ui.itemview.base.IRecycleViewBean;

import java.util.List;

/**
 * 账单列表 - api接口
 */
public interface BilllistUIAPI<T extends IRecycleViewBean> extends IBaseViewApi<RecycleViewListenner> {

    /**
     * Exposes the inner list so callers can change it beyond what refreshData does.
     */
    RecyclerView getRecyclerView();

    /**
     * 封装的api
     */
    void refreshData(List<T> data);

}
