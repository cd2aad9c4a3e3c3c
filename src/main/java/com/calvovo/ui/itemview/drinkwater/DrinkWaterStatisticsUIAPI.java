/*
 * Contract for a drink water statistics list view: it replaces its rows with IRecycleViewBean
 * items and adds header views above them.
 */
package com.calvovo.ui.itemview.drinkwater;

import android.view.View;

import com.calvovo.ui.common.IBaseViewApi;
import com.calvovo.ui.itemview.RecycleViewListenner;
import com.calvovo.ui.itemview.base.IRecycleViewBean;

import java.util.List;

public interface DrinkWaterStatisticsUIAPI<T extends IRecycleViewBean> extends IBaseViewApi<RecycleViewListenner> {

    void refreshData(List<T> datas);


    void addHeaderView(View childView);
}
