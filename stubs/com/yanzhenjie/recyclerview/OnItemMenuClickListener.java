// Stand-in for SwipeRecyclerView's OnItemMenuClickListener: a swipe-menu button was tapped.
package com.yanzhenjie.recyclerview;

public interface OnItemMenuClickListener {
    void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition);
}
