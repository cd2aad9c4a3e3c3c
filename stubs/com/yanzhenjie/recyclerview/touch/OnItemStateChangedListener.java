// Stand-in for SwipeRecyclerView's touch.OnItemStateChangedListener: a row's drag state changed (ItemTouchHelper.ACTION_STATE_*).
package com.yanzhenjie.recyclerview.touch;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemStateChangedListener {
    void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState);
}
