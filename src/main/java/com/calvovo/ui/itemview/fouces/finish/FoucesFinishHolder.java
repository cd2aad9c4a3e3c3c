/*
 * Shows finished focus records in the inherited recyclerView and replaces the adapter on each
 * non-empty refresh. The click listener is kept in savedListener so that every new adapter gets
 * it, whether setListener runs before or after the first refresh.
 */
package com.calvovo.ui.itemview.fouces.finish;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvovo.ui.itemview.RecycleViewListenner;
import com.calvovo.ui.itemview.base.ListItemUIHolder;

import java.util.List;

public class FoucesFinishHolder extends ListItemUIHolder implements FoucesFinishUIAPI<FoucesFinishBean> {

    FoucesFinishAdapter foucesFinishAdapter;
    private RecycleViewListenner savedListener;

    public FoucesFinishHolder(Context context) {
        super(context);
    }

    @Override
    public void refreshData(List<FoucesFinishBean> list) {
        // A null or empty list leaves the current adapter and its rows on screen unchanged.
        if (list == null || list.size() == 0) {
            return;
        }
        // The new adapter gets the last listener passed to setListener.
        foucesFinishAdapter = new FoucesFinishAdapter(list);
        setListener(savedListener);
        recyclerView.setAdapter(foucesFinishAdapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void setListener(final RecycleViewListenner listener) {
        // Before the first non-empty refresh, there is no adapter and the listener is only kept.
        savedListener = listener;
        // Both wrappers forward the listener passed in this call, not savedListener, and do
        // nothing when it is null. The position they pass is the one BaseQuickAdapter reports for
        // the clicked row.
        if (foucesFinishAdapter != null) {
            foucesFinishAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (listener != null) {
                        listener.setonItemClick(view, position);
                    }
                }
            });

            foucesFinishAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (listener != null) {
                        listener.setOnItemChildClick(view, position);
                    }
                }
            });
        }
    }
}
