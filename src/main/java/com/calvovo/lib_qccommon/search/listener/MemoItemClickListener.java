/*
 * Receives taps and long presses on list rows, each with the clicked view and its RecordBean; long
 * presses also get the row's ViewHolder.
 */
package com.calvovo.lib_qccommon.search.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvovo.lib_qccommon.model.daily.RecordBean;

public interface MemoItemClickListener {
    void itemClickListener(View view, RecordBean item);

    void itemLongClickListener(View view, RecyclerView.ViewHolder viewHolder, RecordBean item);
}
