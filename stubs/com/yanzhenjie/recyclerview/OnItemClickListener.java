// Stand-in for SwipeRecyclerView's OnItemClickListener: a row was tapped.
package com.yanzhenjie.recyclerview;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View itemView, int adapterPosition);
}
