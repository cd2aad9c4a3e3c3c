// Stand-in for SwipeRecyclerView's OnItemLongClickListener: a row was long-pressed.
package com.yanzhenjie.recyclerview;

import android.view.View;

public interface OnItemLongClickListener {
    void onItemLongClick(View itemView, int adapterPosition);
}
