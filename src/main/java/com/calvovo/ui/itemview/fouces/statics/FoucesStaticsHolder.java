/*
 * Shows focus statistics in the inherited recyclerView through one adapter made in the constructor
 * and kept for the holder's life. refreshData swaps its rows, header and footer views go straight
 * to it, and setListener forwards row and child clicks to a RecycleViewListenner. getRecycleView
 * and getFoucesStaticsAdapter let callers work on both directly.
 */
package com.calvovo.ui.itemview.fouces.statics;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvovo.ui.itemview.RecycleViewListenner;
import com.calvovo.ui.itemview.base.ListItemUIHolder;

import java.util.List;

public class FoucesStaticsHolder extends ListItemUIHolder implements FoucesStatisUIAPI<FoucesStaticsBean> {
    FoucesStaticsAdapter foucesStaticsAdapter;
    public FoucesStaticsHolder(Context context) {
        super(context);
        // Because the adapter starts with no data, headers, footers and listeners can be attached
        // before the first refresh.
        foucesStaticsAdapter = new FoucesStaticsAdapter(null);
        recyclerView.setAdapter(foucesStaticsAdapter);
    }

    public RecyclerView getRecycleView(){
        return recyclerView;
    }

    public FoucesStaticsAdapter getFoucesStaticsAdapter() {
        return foucesStaticsAdapter;
    }

    @Override
    public void refreshData(List<FoucesStaticsBean> list) {
        // Only null is ignored; an empty list goes to setNewData and clears the rows.
        if (list == null) {
            return;
        }
        foucesStaticsAdapter.setNewData(list);
    }

    @Override
    public void addHeaderView(View headerView) {
        if (foucesStaticsAdapter != null) {
            foucesStaticsAdapter.addHeaderView(headerView);
        }
    }

    @Override
    public void addFooterView(View footerView) {
        if (foucesStaticsAdapter != null) {
            foucesStaticsAdapter.addFooterView(footerView);
        }
    }

    @Override
    public void setListener(final RecycleViewListenner listener) {
        if (foucesStaticsAdapter != null) {
            foucesStaticsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A click whose position equals the data size plus one is dropped before it
                    // reaches the listener.
                    if (position == foucesStaticsAdapter.getData().size()+1) {
                        return;
                    }
                    if (listener != null) {
                        listener.setonItemClick(view, position);
                    }
                }
            });

            foucesStaticsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Child clicks are forwarded without that position check.
                    if (listener != null) {
                        listener.setOnItemChildClick(view, position);
                    }
                }
            });
        }
    }
}
