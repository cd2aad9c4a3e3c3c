/*
 * Click callbacks that BilllistHolder forwards from its adapter, giving the clicked view and its
 * adapter position.
 */
package com.calvovo.ui.itemview;

import android.view.View;

import com.calvovo.ui.common.IBaseViewListener;

public interface RecycleViewListenner extends IBaseViewListener {
    void setonItemClick(View view, int position);
    void setOnItemChildClick(View view, int position);
}
