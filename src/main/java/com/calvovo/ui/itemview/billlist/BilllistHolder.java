/*
 * Bill-list holder that RecycleViewItemUIFactory creates for BILL_LIST. refreshData builds a
 * BilllistAdapter over the given list and sets it on the inherited RecyclerView, and setListener
 * routes that adapter's item clicks and child clicks to a RecycleViewListenner.
 */
package com.calvovo.ui.itemview.billlist;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvovo.ui.itemview.RecycleViewListenner;
import com.calvovo.ui.itemview.base.IRecycleViewBean;
import com.calvovo.ui.itemview.base.ListItemUIHolder;

import java.util.List;

public class BilllistHolder extends ListItemUIHolder implements BilllistUIAPI<IRecycleViewBean> {
    BilllistAdapter schoolTimeSpaceAdapter = null;
    public BilllistHolder(Context context) {
        super(context);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * 封装的api
     */
    @Override
    public void refreshData(List<IRecycleViewBean> data) {
        // Each call makes a new adapter, so listeners attached to the previous one are lost and
        // setListener must be called again afterwards.
        schoolTimeSpaceAdapter = new BilllistAdapter(data);
        recyclerView.setAdapter(schoolTimeSpaceAdapter);
    }

    @Override
    public void setListener(final RecycleViewListenner listener) {
        // Before the first refreshData there is no adapter and the listener is silently dropped,
        // so call order matters.
        if (schoolTimeSpaceAdapter != null) {
            schoolTimeSpaceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view,int position) {
                    // A null listener is accepted, and clicks are then ignored.
                    if(listener!=null){
                        listener.setonItemClick(view,position);
                    }
                }
            });
            schoolTimeSpaceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if(listener!=null){
                        listener.setOnItemChildClick(view,position);
                    }
                }
            });
        }
    }
}
