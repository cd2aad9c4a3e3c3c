// Stand-in for the SwipeRecyclerView fork's SwipeMenuCreator: builds a row's swipe menus and says whether the row has one.
package com.yanzhenjie.recyclerview;

public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position);

    /** The menu's outer margins in px: left, top, right, bottom. */
    int[] getMargins();

    boolean shouldShowSwapMenu(int position);
}
