// Stand-in for SwipeRecyclerView's SwipeMenuBridge: the tapped menu button (its index) and a way to close its menu.
package com.yanzhenjie.recyclerview;

public class SwipeMenuBridge {

    private final SwipeRecyclerView recyclerView;
    private final int position;

    SwipeMenuBridge(SwipeRecyclerView recyclerView, int position) {
        this.recyclerView = recyclerView;
        this.position = position;
    }

    /** The button's index in its menu, in the order the buttons were added. */
    public int getPosition() {
        return position;
    }

    public void closeMenu() {
        recyclerView.smoothCloseMenu();
    }
}
