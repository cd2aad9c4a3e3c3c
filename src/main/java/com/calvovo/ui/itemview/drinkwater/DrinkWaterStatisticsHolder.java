/*
 * Connects a DrinkWaterStatisticsAdapter to the recyclerView from ListItemUIHolder and keeps a
 * blank 16dp-high footer under the rows. refreshData replaces the rows and re-attaches the footer,
 * and header views pass straight to the adapter.
 */
package com.calvovo.ui.itemview.drinkwater;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.ui.itemview.RecycleViewListenner;
import com.calvovo.ui.itemview.base.ListItemUIHolder;

import java.util.List;

public class DrinkWaterStatisticsHolder extends ListItemUIHolder implements DrinkWaterStatisticsUIAPI<DrinkWaterStatisticsModel> {

    private DrinkWaterStatisticsAdapter mAdapter;
    private View mFooterView;

    public DrinkWaterStatisticsHolder(Context context) {
        super(context);
        mAdapter = new DrinkWaterStatisticsAdapter(null);
        recyclerView.setAdapter(mAdapter);

        mFooterView = new View(context);
        mFooterView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DpPxConvertUtil.dip2px(context, 16)));
    }

    @Override
    public void refreshData(List<DrinkWaterStatisticsModel> datas) {
        // A footer still attached from an earlier refresh is removed first, so repeated refreshes
        // do not stack footers.
        if (mFooterView.getParent() != null) {
            mAdapter.removeFooterView(mFooterView);
        }
        if (mAdapter != null) {
            mAdapter.setNewData(datas);
            mAdapter.addFooterView(mFooterView);
        }
    }

    @Override
    public void addHeaderView(View childView) {
        if (mAdapter != null) {
            mAdapter.addHeaderView(childView);
        }
    }
    @Override
    public void setListener(RecycleViewListenner listener) {

    }
}
