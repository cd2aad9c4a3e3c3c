/*
 * Base for the list-style holders that RecycleViewItemUIFactory builds: initView inflates a shared
 * layout, keeps its RecyclerView in a protected field and gives it a vertical LinearLayoutManager,
 * so subclasses only attach an adapter.
 */
package com.calvovo.ui.itemview.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dourong.ui.R;
import com.calvovo.ui.common.BaseViewHolder;

public abstract class ListItemUIHolder extends BaseViewHolder {
    protected RecyclerView recyclerView;

    public ListItemUIHolder(Context context) {
        super(context);
    }

    /**
     * 添加recyclerView
     */
    @Override
    protected View initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_list_base_view, null, false);
        recyclerView = view.findViewById(R.id.rl_recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        return view;
    }

}
