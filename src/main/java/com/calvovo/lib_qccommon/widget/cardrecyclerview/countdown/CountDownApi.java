/*
 * Operations a countdown card-stack view offers on top of the shared view API: lookup by position,
 * replace, remove, append, clear, and access to the underlying RecyclerView. Positions are adapter
 * positions.
 */
package com.calvovo.lib_qccommon.widget.cardrecyclerview.countdown;

import androidx.recyclerview.widget.RecyclerView;

import com.calvovo.lib_qccommon.model.ScheduleModel;
import com.calvovo.lib_qccommon.widget.cardrecyclerview.base.BaseCardStackBean;
import com.calvovo.ui.common.IBaseViewApi;

import java.util.List;

public interface CountDownApi<T extends BaseCardStackBean> extends IBaseViewApi<CountDownListener> {
    ScheduleModel getItem(int position);
    void deleteAll();
    void setData(int adapterPosition,ScheduleModel t);
    void delete(int adapterPosition);
    void add(List<ScheduleModel> data);
    RecyclerView getRecyclerView();

}
