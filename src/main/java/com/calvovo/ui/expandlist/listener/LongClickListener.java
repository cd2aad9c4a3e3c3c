/*
 * Long-press callback that passes the view holder, the position, the pressed view and the row
 * bean.
 */
package com.calvovo.ui.expandlist.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvovo.ui.expandlist.bean.ExpandBeanImpl;

public interface LongClickListener {
    void onLongClickListener(RecyclerView.ViewHolder helper,int pos, View view, ExpandBeanImpl expandBean);
}
