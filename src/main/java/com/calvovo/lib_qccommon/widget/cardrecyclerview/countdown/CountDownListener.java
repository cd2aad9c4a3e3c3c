/*
 * Callbacks from the countdown list. The holder fires the click and long-click callbacks with the
 * adapter position and the item at that position.
 */
package com.calvovo.lib_qccommon.widget.cardrecyclerview.countdown;

import android.view.View;

import com.calvovo.lib_qccommon.model.ScheduleModel;
import com.calvovo.lib_qccommon.widget.cardrecyclerview.base.BaseCardStackListener;

public interface CountDownListener extends BaseCardStackListener {
    void onItemClick(int position, ScheduleModel cardStackItem);

    void onItemLongClick(int position, View view, ScheduleModel cardStackItem);

    void onLoadMore();

    void scroll2Top();

    void scroll2Bottom();

}
