/*
 * Wires a ClockStaticsAdapter into the recyclerView provided by ListItemUIHolder and exposes it
 * through ClockStaticsUIAPI. The adapter is created empty when the holder is built, refreshData
 * swaps in new rows, and setListener forwards row clicks and child-view clicks to a
 * RecycleViewListenner.
 */
package com.calvovo.ui.itemview.clock;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvovo.ui.itemview.RecycleViewListenner;
import com.calvovo.ui.itemview.base.ListItemUIHolder;

import java.util.List;

public class ClockStaticsHolder extends ListItemUIHolder implements ClockStaticsUIAPI<ClockStaticsBean>  {
    /**
     * Created at field initialisation, so it already exists when the constructor attaches it to
     * recyclerView.
     */
    ClockStaticsAdapter clockStaticsAdapter =new ClockStaticsAdapter(null);

    public ClockStaticsHolder(Context context) {
        super(context);
        recyclerView.setAdapter(clockStaticsAdapter);
    }

    @Override
    public void refreshData(List<ClockStaticsBean> datas) {
        // A null list is ignored and the rows already shown stay. The else branch runs only if the
        // field has been set to null.
        if(datas==null) return;
        if(clockStaticsAdapter!=null){
            clockStaticsAdapter.setNewData(datas);
        }else{
            clockStaticsAdapter =new ClockStaticsAdapter(datas);
            recyclerView.setAdapter(clockStaticsAdapter);
        }

    }

    @Override
    public ClockStaticsAdapter getAdapter() {
        return clockStaticsAdapter;
    }

    @Override
    public void addHeaderView(View childView) {
        if(clockStaticsAdapter!=null){
            clockStaticsAdapter.addHeaderView(childView);
        }
    }

    /**
     * The listener is checked for null when a click happens rather than here, so a null listener
     * makes clicks do nothing. Both the row click and the child-view click are forwarded with the
     * view and position that BaseQuickAdapter reports.
     */
    @Override
    public void setListener(RecycleViewListenner listener) {
        if(clockStaticsAdapter!=null){
            clockStaticsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if(listener!=null){
                        listener.setonItemClick(view,position);
                    }
                }
            });

            clockStaticsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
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
