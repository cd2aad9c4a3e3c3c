/*
 * Shows a fixed list of five pause reasons, each a title with an icon, in the inherited
 * recyclerView. The list and its adapter are built in the constructor and not replaced in this
 * class. That means setListener only has to attach click forwarding to that one adapter, and
 * callers can reach it through getSchoolTimeSpaceAdapter.
 */
package com.calvovo.ui.itemview.fouces.pause;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dourong.ui.R;
import com.calvovo.ui.itemview.RecycleViewListenner;
import com.calvovo.ui.itemview.base.ListItemUIHolder;

import java.util.ArrayList;
import java.util.List;

public class FoucesPauseHolder extends ListItemUIHolder implements FoucesPauseUIAPI<FoucesPauseBean> {

    private FoucesPauseAdapter schoolTimeSpaceAdapter;

    public FoucesPauseHolder(Context context) {
        super(context);
        // This needs the inherited recyclerView, so it must run after super(context).
        initRecycleViewData();
    }

    private void initRecycleViewData() {
        // The order of the adds fixes the click positions: position 0 is the first entry added and
        // position 4 is the last.
        List<FoucesPauseBean> datas = new ArrayList<>();
        FoucesPauseBean foucesPause = new FoucesPauseBean();
        foucesPause.setTitle("信息");
        foucesPause.setImageRes(R.drawable.focus_icon_message);
        datas.add(foucesPause);

        foucesPause = new FoucesPauseBean();
        foucesPause.setTitle("打扰");
        foucesPause.setImageRes(R.drawable.focus_icon_disturb);
        datas.add(foucesPause);

        foucesPause = new FoucesPauseBean();
        foucesPause.setTitle("休息");
        foucesPause.setImageRes(R.drawable.focus_icon_rest);
        datas.add(foucesPause);

        foucesPause = new FoucesPauseBean();
        foucesPause.setTitle("洗手间");
        foucesPause.setImageRes(R.drawable.focus_icon_toilet);
        datas.add(foucesPause);

        foucesPause = new FoucesPauseBean();
        foucesPause.setTitle("自定义");
        foucesPause.setImageRes(R.drawable.focus_icon_others);
        datas.add(foucesPause);


        schoolTimeSpaceAdapter = new FoucesPauseAdapter(datas);
        recyclerView.setAdapter(schoolTimeSpaceAdapter);
    }

    @Override
    public FoucesPauseAdapter getSchoolTimeSpaceAdapter() {
        return schoolTimeSpaceAdapter;
    }

    @Override
    public void setListener(final RecycleViewListenner listener) {
        // The adapter is created in the constructor, so this check passes once construction has
        // finished. Each call replaces the adapter's previous click listeners.
        if (schoolTimeSpaceAdapter != null) {
            schoolTimeSpaceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Passing null as the listener makes clicks do nothing.
                    if (listener != null) {
                        listener.setonItemClick(view, position);
                    }
                }
            });

            schoolTimeSpaceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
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
